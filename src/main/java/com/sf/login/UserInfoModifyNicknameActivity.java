/*
 * Lets the user change their nickname. The layout is bound to UserInfoModifyNicknameViewModel, and
 * the activity reacts to its load signal. Action 0 calls submitNickname, which decides whether a
 * confirmation dialog is needed, and updateNickname then validates the text before asking the view
 * model to change it. Actions 1 and 2 end the request. Action 2 also returns the new nickname to
 * the caller with result code 1 and closes the screen.
 */
package com.sf.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityModifyNicknameBinding;

import app.login.ui.ModifyNicknameDialog;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class UserInfoModifyNicknameActivity extends SfBaseFragmentActivity {


    private UserInfoModifyNicknameViewModel viewModel;
    private SfActivityModifyNicknameBinding binding;
    private Bundle savedState;
    /**
     * Confirmation dialog shown by submitNickname. It is kept so it can be dismissed and cleared
     * when the request ends.
     */
    private ModifyNicknameDialog loadingDialog;

    /**
     * 返回键被点击
     */
    private void onBackClick(View v) {

        finish();

    }

    /**
     * Without an account the login screen opens instead. Real-name authenticated accounts of level
     * 2 or higher, and unauthenticated accounts with VIP level 5 or higher, update at once. All
     * others, including an authenticated account below level 2, must confirm in
     * ModifyNicknameDialog first, and cancelling there does nothing.
     */
    private void submitNickname() {

        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(this);
            return;
        }

        if(TextUtils.isEmpty(binding.etnick.getText().toString())) {
            ToastUtil.show(getString(R.string.nick_is_null));
            return;
        }

        boolean isRealAuthed = AccountManager.getInstance().isRealNameAuthed();
        if(isRealAuthed){
            if(AccountManager.getAccountLevel() >= 2){
                showWaitDialog(R.string.update_loading, true);
                updateNickname();
                return;
            }
        }else{
            int vip = AccountManager.getAccountVipLevel();
            if(vip >= 5){
                showWaitDialog(R.string.update_loading, true);
                updateNickname();
                return;
            }
        }
        loadingDialog = new ModifyNicknameDialog(this);
        loadingDialog.setListener(new ModifyNicknameDialog.ConfirmListener() {
            @Override
            public void onConfirm(Object other) {
                showWaitDialog(R.string.update_loading, true);
                updateNickname();
            }

            @Override
            public void onCancel() {

            }
        });
        loadingDialog.show();
    }

    private void applyTextColors() {

        binding.backImg.setTextColor(
                StringUtils.getColor(R.color.color_333333));
        binding.titleTv.setTextColor(
                StringUtils.getColor(R.color.color_333333));
        binding.saveTv.setTextColor(
                StringUtils.getColor(R.color.color_333333));
    }

    /**
     * Action 0 is the submit request and leaves the wait dialog open; every other action closes
     * it. Actions 1 and 2 also drop the confirmation dialog. Only action 2 returns the typed
     * nickname through result code 1 and finishes, and UserInfoEditActivity reads that code and
     * the newNickName extra.
     */
    private void onNicknameLoadSignal(LoadSignal state) throws Exception {
        if (state.getAction() != 0) {
            dismissWaitDialog();
        }

        switch (state.getAction()) {
        case 0:
            if (binding != null) {
                submitNickname();
            }
            break;

        case 1:
        case 2:

            if (loadingDialog != null) {
                loadingDialog.dismissIfShowing();
                loadingDialog = null;
            }

            if (state.getAction() == 2) {
                Intent intent = new Intent();
                if (binding != null) {
                    intent.putExtra("newNickName", binding.etnick.getText().toString());
                }
                setResult(1, intent);
                finish();
            }

            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);
        savedState = savedInstanceState;
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_modify_nickname);
        setupStatusBar();
        viewModel = new UserInfoModifyNicknameViewModel();
        binding.setViewModel(viewModel);
        // Signals are observed on the main thread because the handler changes views and dialogs.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNicknameLoadSignal, (error) -> error.printStackTrace(),
                        () -> {
                        });
        binding.backImg.setOnClickListener(this::onBackClick);
        applyTextColors();

    }
    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onMobPause() {
        AppConfigManager2.getInstance().recordPageView(this, "修改昵称");

        AnalyticsUtils.onPageEnd("修改昵称");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().openPage(this, "修改昵称");

        AnalyticsUtils.onPageStart("修改昵称");
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Callers show the wait dialog first, so each rejection dismisses it here. Length is
     * String.length() in UTF-16 units and must be from 2 to 10 inclusive: "A" or an 11-unit name
     * is refused, and "AB" passes.
     */
    public void updateNickname() {

        if(binding == null) {
            return;
        }

        String nickname = binding.etnick.getText().toString();

        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(getString(R.string.nick_is_null));
            dismissWaitDialog();
            return;
        }

        if (nickname.length() < 2 || nickname.length() > 10) {
            ToastUtil.show(getString(R.string.nick_is_wrong));
            dismissWaitDialog();
            return;
        }
        viewModel.modifyNickname(nickname);
    }
}
