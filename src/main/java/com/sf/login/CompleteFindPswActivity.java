/*
 * Lets the user set a new password at the end of password recovery. The previous screen passes
 * checkStr (an email or a phone) and authCode as intent extras. The submit button in
 * CompleteFindPswViewModel emits signal 0, and onResetResult answers it with submitNewPassword,
 * which validates the fields and asks the view model to reset by email or by phone. On success the
 * view model posts FIND_PSW_SUCC on EventBus, and this activity, registered in onCreate, finishes
 * when it receives it. A show-password checkbox switches both password fields between hidden and
 * visible.
 */
package com.sf.login;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityCompletefindpswBinding;

import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.event.MessageEvent;

public class CompleteFindPswActivity extends SfBaseFragmentActivity {
    private CompleteFindPswViewModel viewModel;
    private SfActivityCompletefindpswBinding binding;

    private String checkStr;
    private String authCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_completefindpsw);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the password screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setupStatusBar();
        resetStatusBarWithBlackMode();
        viewModel = new CompleteFindPswViewModel();
        binding.titleTv.setText(StringUtils.convertText("设置新密码"));
        binding.setViewModel(viewModel);
        // Errors in the signal stream are only printed, and the completion handler does nothing.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onResetResult(s), t -> t.printStackTrace(), () -> {});
        binding.backImg.setOnClickListener(v -> onBackClick(v));
        binding.checkShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both fields switch together. After each input type change the cursor is put at
                // the end of the text, and empty fields are skipped.
                if (b) {
                    if (binding.etPassword != null) {
                        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        int length = binding.etPassword.getText().length();
                        if (length > 0) {
                            binding.etPassword.setSelection(length);
                        }
                    }
                    if (binding.etSurePassword != null) {
                        binding.etSurePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        int length = binding.etSurePassword.getText().length();
                        if (length > 0) {
                            binding.etSurePassword.setSelection(length);
                        }
                    }
                } else {
                    if (binding.etPassword != null) {
                        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        int length = binding.etPassword.getText().length();
                        if (length > 0) {
                            binding.etPassword.setSelection(length);
                        }
                    }
                    if (binding.etSurePassword != null) {
                        binding.etSurePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        int length = binding.etSurePassword.getText().length();
                        if (length > 0) {
                            binding.etSurePassword.setSelection(length);
                        }
                    }
                }
            }
        });
        // Extras are null when absent, and submitNewPassword rejects that case.
        checkStr = getIntent().getStringExtra("checkStr");
        authCode = getIntent().getStringExtra("authCode");
        EventBus.getDefault().register(this);
    }

    private void onResetResult(LoadSignal signal) throws Exception {
        // Only signal 0 triggers work. Signal 1, sent on failure, just closes the wait dialog.
        dismissWaitDialog();
        switch (signal.getType()) {
            case 0:
                if (binding != null) {
                    submitNewPassword();
                }
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // Same keyboard-hiding dispatch as the register screen: only ACTION_DOWN outside the
            // focused EditText hides it.
            if (isOutsideEditText(view, event)) { // 点击位置在获取焦点的 EditText 之外时隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
    }

    /**
     * Strict bounds, so touching exactly on the EditText edge counts as outside.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));// 点击位置是否在EditText的范围内
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageResult(MessageEvent event) {
        // FIND_PSW_SUCC is posted by CompleteFindPswViewModel after a successful reset.
        if (event.type == MessageEvent.BusEventType.FIND_PSW_SUCC) {
            finish();
        }
    }

    @Override
    public void onMobPause() {
        // Ends page tracking under the same page name that onMobResume starts.
        AppConfigManager2.getInstance().onPageEnd(this, "完成找回密码页面");
        AnalyticsUtils.onPageEnd("完成找回密码页面");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().onPageStart(this, "完成找回密码页面");
        AnalyticsUtils.onPageStart("完成找回密码页面");
        AnalyticsUtils.onResume(this);
    }

    public void submitNewPassword() {
        // A missing target only shows a toast. A missing authCode also closes the screen, so the
        // user goes back to obtain a code.
        if (TextUtils.isEmpty(checkStr)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.phone_email_valite_tip));
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.phone_valitecode_tip));
            finish();
            return;
        }

        if (binding == null) return;
        String pswd1 = binding.etPassword.getText().toString();
        String pswd2 = binding.etSurePassword.getText().toString();

        if (TextUtils.isEmpty(pswd1)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.password_is_null));
            return;
        }
        // Checked in order: empty, then length outside 6–16, then a mismatch with the
        // confirmation. For example, "abc12" fails the range check before the two fields are
        // compared.
        if (pswd1.length() < 6 || pswd1.length() > 16) {
            ToastUtil.showErrorRes(com.calvitra.base.R.string.psw_is_wrong);
            return;
        }

        if (!pswd1.equals(pswd2)) {
            ToastUtil.showError(getString(com.calvitra.base.R.string.second_psw_is_null));
            return;
        }
        // PaintUtils.isEmail decides which reset call is made. Both branches show the same wait
        // dialog, which signal 1 dismisses on failure.
        if (PaintUtils.isEmail(checkStr)) {
            showWaitDialog(com.calvitra.base.R.string.send_message, true);
            viewModel.resetPasswordByEmail(checkStr, pswd1, authCode);
        } else {
            showWaitDialog(com.calvitra.base.R.string.send_message, true);
            viewModel.resetPasswordByPhone(checkStr, pswd1, authCode);
        }
    }
}
