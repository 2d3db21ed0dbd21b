/*
 * Shows the signed-in account's nickname, VIP icon, avatar and monthly ticket count, and lets the
 * user change the password or replace the avatar. onCreate finds the views in init, which fills
 * them through refreshUserInfo, and then binds the click handlers. The password form and the
 * avatar upload share the base class post lock. A request is sent only while getPostLock() is
 * true, the lock is set false for the request, and the request's callback sets it true again. The
 * avatar path runs from showAvatarDialog through TakePhoto, which hands the cropped file to
 * takeSuccess for upload.
 */
package com.sf.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;

import java.io.File;

import org.json.JSONObject;

import app.event.model.TypedValue2;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.model2.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TakeResultListener to receive the picked and cropped image, and InvokeListener so
 * that TakePhoto's permission checks are routed through invoke.
 */
public class UserInfoEditActivity extends SfBaseFragmentActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Entries for the avatar picker dialog. Their order must match the switch in showAvatarDialog,
     * where index 0 picks from the gallery and index 1 opens the camera.
     */
    private String[] mItems = new String[]{"选择本地图片", "拍照"};
    
    private IconTextView backButton;
    private TextView titleText;

    private Button submitButton;
    private Button cancelButton;

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    private SimpleDraweeView avatarView;
    private ImageView vipTipView;
    /**
     * Bundle received in onCreate, kept so that initTakePhoto can pass it to TakePhoto.onCreate
     * when it runs later from onCreateView.
     */
    private Bundle savedState;
    private TextView nicknameText;
    private TextView levelText;
    private TextView fireCoinText;
    private TextView oldPasswordText;
    private TextView newPasswordText;
    private TextView confirmPasswordText;
    private TakePhoto takePhoto;
    /**
     * Pending TakePhoto call kept while a permission request is outstanding. invoke sets it only
     * on WAIT, and onRequestPermissionsResult uses it.
     */
    private InvokeParam invokeParam;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    /**
     * Show monthly vote tickets in the TextView
     */
    private void showMonthlyTickets(int ticketCount) {
        // A negative count means unknown or failed and is shown as a dash. Zero is a real count
        // and is shown as 0.
        if (ticketCount >= 0) {
            fireCoinText.setText(StringUtils.localize(" 月票：" + ticketCount + "张"));
        }
        else {
            fireCoinText.setText(StringUtils.localize(" 月票：-张"));
        }
    }

    /**
     * Load user current monthly ticket count info
     */
    private void loadMonthlyTicketCount() {
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they write to fireCoinText. The completion action is empty, so only the success and
        // error callbacks change the display.
        AccountManager.getInstance().loadUserTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMonthlyTicketsLoaded, this::onMonthlyTicketsError,
                        () -> {
                        });
    }

    private void bindClickListeners(){
        backButton.setOnClickListener(this::onBackClick);
        submitButton.setOnClickListener(this::onSubmitPasswordClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        avatarView.setOnClickListener(this::onAvatarClick);
    }
    /**
     * On success the total is read from the x-total-count response header, not from the body. A
     * header of "7" posts a TypedValue2(2, 0, 7) event for other listeners and shows 7 tickets. A
     * header that cannot be parsed falls back to the dash. If the call succeeds but the header is
     * missing, nothing is written, so the placeholder set by refreshUserInfo stays.
     */
    private void onMonthlyTicketsLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            String total = result.getHeaders().get("x-total-count");
            if (total != null) {
                try {
                    int ticketCount = Integer.parseInt(total);
                    EventBus.getDefault().post(
                            new TypedValue2<>(2, 0,
                                    ticketCount));
                    showMonthlyTickets(ticketCount);
                }
                catch (Exception e) {
                    showMonthlyTickets(-1);
                }
            }

        }
        else {
            showMonthlyTickets(-1);
        }
    }

    /**
     * Load monthly ticket info failed
     */
    private void onMonthlyTicketsError(Throwable error) throws Exception {
        showMonthlyTickets(-1);
        error.printStackTrace();
    }

    /**
     * 返回键被点击
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Call the API to change password success
     */
    private void onPasswordChanged(ApiResult result) throws Exception {
        // Releases the post lock first so that a failed change can be submitted again. On success
        // a toast is shown and the screen closes. On failure the server result is shown as an
        // error and the form keeps its contents.
        setPostLock(true);
        dismissWaitDialog();
        if (result.isSuccess()) {
            ToastUtil.showSuccess(StringUtils.getString(R.string.alter_password_success));
            finish();
        }
        else {
            ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Network error
     */
    private void onPasswordChangeError(Throwable error) throws Exception {

        // Does the same unlock and dialog cleanup as the success path, so a network failure does
        // not leave later submits blocked by the lock.
        setPostLock(true);
        dismissWaitDialog();

        ToastUtil.show(error.getLocalizedMessage());
        error.printStackTrace();
    }

    /**
     * Submit button is clicked to change password
     */
    private void onSubmitPasswordClick(View v) {

        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // network, then a logged-in account, then empty old, new and confirmation fields, and
        // finally whether the new password and the confirmation match.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.show(getString(R.string.net_error_tip));
            return;
        }

        // Without a logged-in account the password cannot be changed
        if (!AccountManager.getInstance().hasAccount()) {
            ToastUtil.show(getString(R.string.platform_cant_fixpsw));
            return;
        }

        String oldpassword = oldPasswordText.getText().toString();
        String newPassword = newPasswordText.getText().toString();
        String confirmNewpassward = confirmPasswordText.getText().toString();

        if (oldpassword == null || "".equals(oldpassword)) {
            ToastUtil.show(getString(R.string.old_password_is_null));

        }
        else if (newPassword == null || "".equals(newPassword)) {
            ToastUtil.show(getString(R.string.new_password_is_null));

        }
        else if (confirmNewpassward == null || "".equals(confirmNewpassward)) {
            ToastUtil.show(getString(R.string.new_passwordsure_is_null));
        }
        else {
            if (newPassword.equals(confirmNewpassward)) {

                // The wait dialog is shown before the lock test. If a request is already in flight
                // the method returns here, and that request's callback dismisses the dialog.
                this.showWaitDialog(R.string.update_loading, true);

                if (!getPostLock())
                    return;
                else
                    setPostLock(false);

                // The old password is sent along with the new one. Both onPasswordChanged and
                // onPasswordChangeError reopen the lock.
                AccountManager.getInstance().updatePassword(oldpassword, newPassword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPasswordChanged, this::onPasswordChangeError,
                                () -> {
                                });
            }
            else {
                ToastUtil.show(getString(R.string.second_psw_is_null));
            }
        }

    }

    /**
     * Clear the password inputs and close
     */
    private void onCancelClick(View v) {
        clearPasswordFields();
        finish();
    }

    /**
     * A tap on the avatar opens the source chooser. The upload itself starts only after TakePhoto
     * reports a result to takeSuccess.
     */
    private void onAvatarClick(View v) {
        showAvatarDialog();
    }

    /**
     * Handles the result of the avatar upload
     */
    private void onAvatarUploaded(ApiResult result) throws Exception {

        // Releases the lock but leaves the wait dialog to onAvatarUploadFinally, which runs on
        // completion. When the response has data, its avatar field becomes the new URL: the
        // account info is refreshed and a USER_INFO_CHANGE event carrying that URL is posted for
        // other screens.
        String msg = result.getMessage();
        setPostLock(true);
        JSONObject jsobj = (JSONObject) result.getData();
        if (jsobj != null) {
            String imgurl = jsobj.optString("avatar");
            AccountManager accountManager = AccountManager.getInstance();
            accountManager.refreshUserInfo();

            // Notify that the avatar has changed so other pages refresh
            EventBus.getDefault().post(
                    new MessageEvent(MessageEvent.BusEventType.USER_INFO_CHANGE, imgurl));
        }
        // A non-empty message is treated as a failure and shown as an error toast. Only an empty
        // message counts as success.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);

        }
        else {
            ToastUtil.showSuccess(StringUtils.getString(R.string.update_head_portrait_success));
        }
    }

    private void onAvatarUploadError(Throwable error) throws Exception {
        // The error path must dismiss the dialog itself, because an Rx completion action never
        // runs after onError.
        setPostLock(true);
        dismissWaitDialog();

        ToastUtil.show(StringUtils.getString(R.string.newwork_load_failed_again));
        error.printStackTrace();
    }

    private void onAvatarUploadFinally() throws Exception {
        dismissWaitDialog();
    }

    private void showAvatarDialog() {
        new AlertDialog.Builder(this).setTitle("设置头像")
                .setItems(mItems, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each pick writes to a new file under the temp folder of the app root,
                        // named after System.currentTimeMillis(), so picks made in different
                        // milliseconds do not overwrite each other. The folder is created on first
                        // use.
                        File file = new File(FileUtils.getRootDir(), "/temp/"
                                + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(file);

                        // Both branches crop with the shared cropOptions, which initTakePhoto must
                        // have built beforehand. Any other index does nothing.
                        switch (which) {
                        case 0:
                            takePhoto.onPickFromGalleryWithCrop(
                                    imageUri, cropOptions);
                            break;
                        case 1:

                            takePhoto.onPickFromCaptureWithCrop(
                                    imageUri, cropOptions);
                            break;
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Returns null without touching the views when no account is logged in. Otherwise it fills the
     * views and returns "ok". If the account object is null, the labels are still written with an
     * empty nickname and avatar.
     */
    public String refreshUserInfo() {

        if (!AccountManager.getInstance().hasAccount()) {
            return null;
        }
        UserInfo account = AccountManager.getInstance().getAccount();
        String avatar = "";
        String nickName = "";
        if (account != null) {

            avatar = account.getAvatar();

            nickName = account.getNickName();
        }

        nicknameText.setText(StringUtils.localize("昵称：") + nickName);
        levelText.setText(StringUtils.localize("等级："));
        // The ticket request starts before the dash placeholder is written. Its callbacks arrive
        // later through the main-thread scheduler, so the loaded count replaces the placeholder
        // and not the other way round.
        loadMonthlyTicketCount();
        showMonthlyTickets(-1);
        //昵称旁边小图标
        int vipResIdFromIntMoney = AccountManager.getVipResIdFromMoney();
        vipTipView.setImageResource(vipResIdFromIntMoney);
        // 设置头像
        avatarView.setImageURI(avatar);
        return "ok";
    }

    public TakePhoto getTakePhoto() {
        // Created once and then reused. The TakePhotoImpl is wrapped by TakePhotoInvocationHandler
        // and bound to this activity, so calls that need a permission are checked through invoke
        // first. Results come back to takeSuccess, takeFail and takeCancel here.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Decodes the cropped file and shows it in the avatar view at once, before the upload.
        // Without a network the preview stays, but nothing is sent and no toast is shown. If
        // another post is in flight, the upload is skipped as well. A missing path or a file that
        // cannot be decoded shows the callback error toast instead.
        L.d("takeSuccess：" + result.getImage().getPath());
        String ImgPath = result.getImage().getPath();
        if (ImgPath != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(ImgPath, opts);
            if (bitmap != null) {
                avatarView.setImageBitmap(bitmap);
                if(!AppUtils.isNetworkAvailable()){
                    return;
                }

                if (!getPostLock())
                    return;
                else
                    setPostLock(false);

                this.showWaitDialog(R.string.upload_loading, true);
                AccountManager accountManager = AccountManager.getInstance();
                // The upload's success, error and completion callbacks split the work: the first
                // two reopen the lock, and the error callback and the completion action dismiss
                // the wait dialog.
                accountManager.updateAvatar(new File(ImgPath))
                        .subscribe(this::onAvatarUploaded,
                                this::onAvatarUploadError,
                                this::onAvatarUploadFinally);
            }
            else {
                ToastUtil.show(StringUtils.getString(R.string.callback_error));
            }
        }
        else {
            ToastUtil.show(StringUtils.getString(R.string.callback_error));
        }
    }

    /**
     * Failures and cancellations from TakePhoto are ignored, so the current avatar stays as it
     * was.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the requested TakePhoto method may run now. On WAIT the
        // call is stored in invokeParam so that onRequestPermissionsResult can resume it once the
        // user answers. The type is returned in every case for TakePhoto to act on.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives every activity result first, because the gallery, camera and crop
        // screens it launches report back here.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 with a newNickName extra is what UserInfoModifyNicknameActivity sets after
        // a successful change. The label is set to that nickname alone, and the account info is
        // refreshed.
        if (requestCode == 1 && resultCode == 1) {
            String strTest = data.getStringExtra("newNickName");
            nicknameText.setText(strTest);
            AccountManager.getInstance().refreshUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;

        setContentView(R.layout.activity_useredit);
        setupStatusBar();
        // Initialize the main components
        init();
        // Must follow init, because init assigns the views these listeners are attached to.
        bindClickListeners();
    }

    public void initTakePhoto() {
        // Restores TakePhoto's saved state from the bundle that onCreate kept.
        getTakePhoto().onCreate(savedState);
        //设置裁剪参数
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).setMaxOutputX(120).setMaxOutputY(120).setMincrop(120).create();
        //设置压缩参数
        compressConfig = new CompressConfig.Builder().setMaxSize(95 * 1024).enableQualityCompress(true).enablePixelCompress(false).create();
        // Applies the settings built above: a square 1:1 crop with TakePhoto's own cropper, output
        // capped at 120 by 120, and a size cap of 95 * 1024 = 97280 bytes reached by lowering
        // quality rather than pixel size.
        getTakePhoto().onEnableCompress(compressConfig, true);
    }

    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // initTakePhoto runs on each onCreateView call, so TakePhoto and cropOptions exist before
        // the avatar dialog can be opened.
        initTakePhoto();
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * Initialize the main components
     */
    public void init() {
        // Looks up every view this screen writes to. refreshUserInfo has to come last, because it
        // writes to the nickname, level, ticket, VIP and avatar views found here.
        titleText = findViewById(R.id.title_tv);
        titleText.setText(R.string.my_account);

        backButton = findViewById(R.id.back_img);
        backButton.setVisibility(View.VISIBLE);

        oldPasswordText = findViewById(R.id.oldpassword);
        newPasswordText = findViewById(R.id.newpassword);
        confirmPasswordText = findViewById(R.id.comfirmpassword);

        submitButton = findViewById(R.id.editcommit);
        cancelButton = findViewById(R.id.editcancal);

        nicknameText = findViewById(R.id.nickname);
        levelText = findViewById(R.id.level);
        vipTipView = findViewById(R.id.vip_tip);
        fireCoinText = findViewById(R.id.firecoin);

        avatarView = findViewById(R.id.picurl);

        // Refresh user info
        refreshUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the raw grant results into a type and uses it to resume or fail
        // the invokeParam that invoke stored.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto writes its own state into the bundle before super saves the rest.
        // initTakePhoto reads it back through savedState.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 修改密码，清除输入框数据
     */
    public void clearPasswordFields() {
        oldPasswordText.setText("");
        newPasswordText.setText("");
        confirmPasswordText.setText("");
    }

    @Override
    public void onMobPause() {
        // The page name must be the same as in onMobResume so that the analytics page start and
        // end pair up.
        AppConfigManager2.getInstance().recordPageView(this, "用户资料编辑");

        AnalyticsUtils.onPageEnd("用户资料编辑");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().openPage(this, "用户资料编辑");

        AnalyticsUtils.onPageStart("用户资料编辑");
        AnalyticsUtils.onResume(this);
    }
}
