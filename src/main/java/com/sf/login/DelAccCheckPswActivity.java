/*
 * Drives the password check step of account deletion. The view model emits integer signals, and
 * onCreate routes them on the main thread to onPasswordAction; 0 hides the wait dialog and 1 shows
 * it. A submit sends the typed password to AccountManager.updatePassword on the io scheduler. The
 * base class's post lock stops another submit from starting until onUpdateResult or onUpdateError
 * releases it. Success opens the phone verification screen and closes this one, while failure
 * shows the message inline or as a toast.
 */
package com.sf.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccCheckpswBinding;
import com.calvitra.ui.SFEditText;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

public class DelAccCheckPswActivity extends SfBaseFragmentActivity {
    private SfActivityDelaccCheckpswBinding binding;
    private DelAccCheckPswViewModel viewModel;

    /**
     * Releases the post lock first so the user can submit again, then hides the wait dialog and
     * shows the error's localized message as a toast.
     */
    private void onUpdateError(Throwable err) throws Exception {
        this.setPostLock(true);
        dismissWaitDialog();
        ToastUtil.showError(err.getLocalizedMessage());
        err.printStackTrace();
    }

    // 99: submit the password, 100: toggle password visibility
    private void onPasswordAction(LoadSignal signal) throws Exception {
        switch (signal.getCode()) {
            case 0:
                dismissWaitDialog();
                break;
            case 1:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true);
                break;
            case 99:
                String psw = binding.etPassword.getText().toString();
                // An empty field only sets the inline error; nothing is sent and the post lock is
                // left as it was.
                if (StringUtils.isEmpty(psw)) {
                    viewModel.errorMessage.set(getString(com.calvitra.base.R.string.password_is_null));

                } else {
                    // getPostLock is false while an earlier submit is still pending, so this tap
                    // is dropped.
                    if (!getPostLock()) {
                        return;
                    }
                    this.setPostLock(false);
                    this.showWaitDialog(com.calvitra.base.R.string.update_loading, true);
                    // Both callbacks run on the main thread, where the dialog and the view model
                    // are updated.
                    AccountManager.getInstance().updatePassword(psw, psw).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe((v) -> {
                        onUpdateResult(v);
                    }, (err) -> {
                        onUpdateError(err);
                    }, () -> {
                    });

                }
                break;
            case 100:
                // The view model flips passwordVisible before it sends signal 100, so false here
                // means the text should now be hidden and true means it should be shown.
                EditText pswBox = (SFEditText) findViewById(com.calvitra.base.R.id.etPassword);
                if (pswBox != null) {
                    if (!viewModel.passwordVisible.get()) {
                        pswBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        pswBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
                break;
        }

    }

    private void onBackClick(View target) {
        finish();
    }

    private void navigateToVerifyPhone() {
        CommonUtils.startActivity(this, DelAccVerifyPhoneActivity.class);

    }


    private void onUpdateResult(ApiResult response) throws Exception {
        // Released before the result is checked, so either outcome allows another submit; the wait
        // dialog is dismissed last in both branches.
        this.setPostLock(true);
        if (response.isSuccess()) {
            navigateToVerifyPhone();
            finish();

        } else {
            viewModel.errorMessage.set(response.getMessage());

        }
        dismissWaitDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window, which holds a
        // password field.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc_checkpsw);
        NotchHelper.fitStatusBar(binding.mystatebar);
        viewModel = new DelAccCheckPswViewModel();
        binding.setViewModel(viewModel);
        // Subscribed once for the life of the activity; stream errors are only printed.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe((signal) -> {
            onPasswordAction(signal);
        }, (err) -> err.printStackTrace(), () -> {
        });
        binding.backImg.setOnClickListener((v) -> onBackClick(v));
    }


    @Override
    public void onMobResume() {
        // The same fixed page name is used here and in onMobPause, so the start and end events for
        // this page pair up.
        AppConfigManager2.getInstance().openPage(this, "注销账号验证密码页");
        AnalyticsUtils.onPageStart("注销账号验证密码页");
        AnalyticsUtils.onResume(this);

    }

    @Override
    public void onMobPause() {
        AppConfigManager2.getInstance().recordPageView(this, "注销账号验证密码页");
        AnalyticsUtils.onPageEnd("注销账号验证密码页");
        AnalyticsUtils.onPause(this);

    }

}
