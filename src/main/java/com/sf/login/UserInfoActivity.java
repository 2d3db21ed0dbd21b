/*
 * Shows and edits the signed-in user's profile screen. onCreate binds the layout to a new
 * UserInfoViewModel and subscribes to its loadSignal stream on the main thread. handleUiEvent then
 * turns each integer signal into a screen action: closing the screen, opening editors, asking for
 * image or camera permission, or showing and hiding a wait dialog. Picked images come back through
 * onActivityResult under request codes 23 and 24 and are handed to the view model for upload.
 * onResume reloads the account each time the screen returns to the front, so edits made in other
 * screens show up here.
 */
package com.sf.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityUserinfoBinding;

import app.base.AppConfig;

import app.ui.ImagePickerHelper;

import java.util.List;

import app.chat.ui.DonatoryInputDialog;

import app.reader.AccountManager;
import app.reader.PermissionNames;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.PermissionHelper;
import app.ui2.PermissionDialog;
import app.ui2.LoadSignal;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

import app.model2.UserInfo;

public class UserInfoActivity extends SfBaseFragmentActivity {


    /**
     * Generated data binding for the layout, set once in onCreate and used for the back button,
     * the intro text view and the tip images.
     */
    private SfActivityUserinfoBinding binding;
    private UserInfoViewModel viewModel;
    private TextView introText;
    /**
     * Request code passed to the image picker for avatars; onActivityResult matches it to send the
     * picked path to uploadAvatar.
     */
    private final static int REQUEST_AVATAR_IMAGE = 23;
    /**
     * Request code for background images; onActivityResult matches it to send the picked path to
     * uploadBackground.
     */
    private final static int REQUEST_BACKGROUND_IMAGE = 24;
    /**
     * The nickname input dialog this screen currently holds, or null; each path that replaces or
     * closes it calls dismissIfShowing first, so an earlier copy is not left open.
     */
    private DonatoryInputDialog inputDialog;


    private void onBackClick(View view) {
        finish();
    }


    private void showNicknameDialog() {
        // Closes any earlier dialog before the reference is replaced, since the old instance would
        // otherwise stay on screen with nothing left to dismiss it.
        if (inputDialog != null) {
            inputDialog.dismissIfShowing();
        }
        inputDialog = new DonatoryInputDialog(this);
        // Prefill comes from the intro text view: empty text, or the placeholder shown when no
        // intro is set, falls back to an input hint, while any other text is put into the field.
        String nickname = introText.getText().toString();
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.equals(StringUtils.getString(com.calvitra.base.R.string.user_info_null_hint))) {
                inputDialog.setNickHint(StringUtils.getString(com.calvitra.base.R.string.content_input_tip));
            } else {
                inputDialog.setNickText(StringUtils.translate(nickname));
            }
        } else {
            inputDialog.setNickHint(StringUtils.getString(com.calvitra.base.R.string.content_input_tip));
        }
        inputDialog.setCommitHint(StringUtils.getString(com.calvitra.base.R.string.commit_tip));
        inputDialog.adjustTipLayout();
        inputDialog.setCallback(new DonatoryInputDialog.DonatoryCallback() {
            @Override
            public void onConfirm(String nick) {
                // Empty input is rejected with a toast, and the callback returns without touching
                // the view model.
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showErrorRes(com.calvitra.base.R.string.content_is_null);
                    return;
                }
                // Goes through the static accessor so the inner class reads the activity's current
                // view model, and skips the update when none is set.
                if (UserInfoActivity.getViewModel(UserInfoActivity.this) != null) {
                    UserInfoActivity.getViewModel(UserInfoActivity.this).updateIntro(nick);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        inputDialog.show();
    }

    private void pickBackgroundImage() {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                // Background picks use request code 24 and pass 3 and 2 to the picker, where the
                // avatar picker below passes 1 and 1.
                ImagePickerHelper.pickImage(UserInfoActivity.this, REQUEST_BACKGROUND_IMAGE, 3, 2, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                // Called when the image permission request is refused.
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    private void pickAvatarImage() {
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                ImagePickerHelper.pickImage(UserInfoActivity.this, REQUEST_AVATAR_IMAGE, 1, 1, dialog);
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }
        });
    }

    /**
     * Static accessor used by the anonymous callbacks; it returns null until onCreate has assigned
     * the view model.
     */
    public static UserInfoViewModel getViewModel(UserInfoActivity activity) {
        return activity.viewModel;
    }

    private void checkVerifyToken() {

        // Reads the token from app settings with an empty default, so a missing key and a stored
        // empty value both give the error toast; a present token leads to no further action here.
        String verifyToken = AppSettingManager.getInstance().getString("real.name.auth.verifyToken", "");
        if (TextUtils.isEmpty(verifyToken)) {
            ToastUtil.showError(StringUtils.translate("认证Token为空，请稍后再试。"));
        }
    }


    private void handleUiEvent(LoadSignal loadSignal) throws Exception {
        // Signal codes come from UserInfoViewModel.loadSignal: 0 closes the screen, 1, 2, 3, 6 and
        // 7 open editors or pickers, 4 refreshes the account, 5 closes the nickname dialog, 8
        // checks the verify token, 9 asks for camera permission, and 10 and 11 show and hide the
        // wait dialog; any other value is ignored.
        switch (loadSignal.getSignal()) {
            case 0:
                finish();
                break;
            case 1:
                // The analytics event is logged before the picker opens, so the tap is counted
                // even if the user then cancels the pick.
                AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(), "count_mine_main_personalpage", "personalpage_personal_information", "修改头像");
                pickAvatarImage();
                break;
            case 2:
                AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(), "count_mine_main_personalpage", "personalpage_personal_information", "编辑个人简介");
                AppUtils.openUserInfoEditIntro(UserInfoActivity.this);
                break;
            case 3:
                pickBackgroundImage();
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.refreshAccount();
                }
                break;
            case 5:
                if (inputDialog != null) {
                    inputDialog.dismissIfShowing();
                    inputDialog = null;
                }
                break;
            case 6:
                AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(), "count_mine_main_personalpage", "personalpage_personal_information", "修改昵称");
                AppUtils.openModifyNickname(UserInfoActivity.this);
                break;
            case 7:
                AnalyticsUtils.onEventWithSubKey(AppConfig.getApplication(), "count_mine_main_personalpage", "personalpage_avatar_box", "进入头像框");
                AppUtils.openUserAvatarBoxList(UserInfoActivity.this);
                break;
            case 8:
                checkVerifyToken();
                break;
            case 9:
                // Two steps: the description dialog comes first, then RxPermissions makes the real
                // system request; the description dialog is dismissed once the system answer
                // arrives.
                showPermissionDescDialog("android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void clickConfirm(Dialog dialog) {
                        final Dialog tempdialog = dialog;
                        new com.tbruyelle.rxpermissions2.RxPermissions(UserInfoActivity.this)
                                .request("android.permission.CAMERA")
                                .subscribe(granted -> {
                                    if (tempdialog != null) {
                                        tempdialog.dismiss();
                                    }
                                    if (granted) //已获得权限
                                    {
                                        if (UserInfoActivity.getViewModel(UserInfoActivity.this) != null) {
                                            UserInfoActivity.getViewModel(UserInfoActivity.this).refreshProfile();
                                        }
                                    } else {
                                        // On refusal the helper's camera permission flow starts;
                                        // on grant the view model refreshes the profile.
                                        PermissionHelper.requestCameraPermission(UserInfoActivity.this);
                                    }
                                }, Throwable::printStackTrace, () -> {
                                });
                    }

                    @Override
                    public void showRequestPermissionFail(Activity activity) {
                        PermissionHelper.requestCameraPermission(activity);
                    }
                });

                break;
            case 10:
                // Shows the wait dialog with the loading text; signal 11 closes it.
                showWaitDialog(StringUtils.getString(com.calvitra.base.R.string.loading_text), true);
                break;
            case 11:
                dismissWaitDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with result code 1 is the nickname editor returning: a non-empty
        // newNickName updates the bound display name at once, and the account is refreshed whether
        // or not a name came back.
        if (requestCode == 1 && resultCode == 1) {
            String newNickName = data.getStringExtra("newNickName");
            if (!TextUtils.isEmpty(newNickName)) {
                viewModel.displayName.set(newNickName);
            }
            AccountManager.getInstance().refreshUserInfo();
        }

        if (REQUEST_AVATAR_IMAGE == requestCode && Activity.RESULT_OK == resultCode) {
            // 获取返回的图片list
            com.zhihu.matisse.Matisse.obtainResult(data);
            List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            L.e("OnActivityResult " + paths);
            // Exactly one path is expected; an empty list or several paths give an error toast
            // instead of an upload.
            if (paths.size() == 1) {
                viewModel.uploadAvatar(paths.get(0));
            } else {
                ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.callback_error));
            }
        }

        if (REQUEST_BACKGROUND_IMAGE == requestCode && Activity.RESULT_OK == resultCode) {
            // 获取返回的图片list
            com.zhihu.matisse.Matisse.obtainResult(data);
            List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            L.e("OnActivityResult " + paths);
            // Same single-path rule as the avatar branch, but the path goes to the background
            // upload.
            if (paths.size() == 1) {
                viewModel.uploadBackground(paths.get(0));
            } else {
                ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.callback_error));
            }
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view lookups that follow, since tvInstro, ivTips,
        // backImg and vipTip are all read from it.
        binding = DataBindingUtil.setContentView(UserInfoActivity.this, com.calvitra.base.R.layout.sf_activity_userinfo);
        setupStatusBar();
        introText = binding.tvInstro;
        viewModel = new UserInfoViewModel();
        binding.setViewModel(viewModel);
        // In a Traditional Chinese locale a different nickname tip image is swapped in; otherwise
        // the layout's default image stays.
        if (AppConfigManager2.getInstance().isTraditionalChinese())
            binding.ivTips.setImageDrawable(StringUtils.getDrawable(com.calvitra.base.R.drawable.modify_nickname_tip_zn));
        // Signals are moved to the main thread before handleUiEvent runs, because it touches views
        // and dialogs; the Disposable is kept in the view model's list.
        Disposable disposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> handleUiEvent(signal), e -> e.printStackTrace(), () -> {
                });
        viewModel.getDisposableArrayList().add(disposable);
        binding.backImg.setOnClickListener(view -> onBackClick(view));
        // The VIP badge is loaded only for a signed-in account whose user info reports isNewVip;
        // Glide loads the growup level image for that account id into vipTip.
        if (AccountManager.getInstance().hasAccount()) {
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            if (userInfo != null && userInfo.isNewVip()) {
                com.bumptech.glide.Glide.with(this).load(AccountManager.getInstance().getGrowupLv(userInfo.getAccountId())).into(binding.vipTip);
            }
        }


    }


    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the nickname dialog on destroy so it does not outlive the activity.
        if (inputDialog != null) {
            inputDialog.dismissIfShowing();
            inputDialog = null;
        }
    }

    /**
     * onMobPause and onMobResume use the same page name, so each page start record has a matching
     * end record.
     */
    @Override
    public void onMobPause() {
        AppConfigManager2.getInstance().recordPageView(this, "用户详情页");
        AnalyticsUtils.onPageEnd("用户详情页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().openPage(this, "用户详情页");
        AnalyticsUtils.onPageStart("用户详情页");
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadAccount runs on every resume, not only the first, so changes made in the nickname,
        // intro or avatar box screens appear on return.
        if (this.viewModel != null) {
            this.viewModel.loadAccount();
        }
    }
}
