/*
 * Hosts the password-recovery screen and carries out the steps its view model signals. Each
 * LoadSignal from FindPswViewModel arrives on the main thread, closes the wait dialog and is
 * dispatched by step code. The method it reaches validates input, shows the wait dialog and calls
 * back into the view model. Once a code is verified, the screen opens CompleteFindPswActivity with
 * the account and code. It also picks a country code through CountryCodesActivity, hides the
 * keyboard on taps outside the focused text field, and closes itself when a FIND_PSW_SUCC event
 * arrives on EventBus.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityFindpswBinding;
import com.utils.KeyboardUtils;

import app.reader.AppConfigManager2;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.ChineseTextUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindPswActivity extends SfBaseFragmentActivity {
    private SfActivityFindpswBinding binding;

    private FindPswViewModel viewModel;

    private Boolean countryChanged = false;

    /**
     * For a non-empty number, getPhoneType checks it against the selected country code. A nonzero
     * result is stored as the view-model state, which shows its tip, and stops here. Only a number
     * that passes reaches checkPhoneAndSubmit. The empty-number toast appears only while
     * canGetCode is true.
     */
    private void checkPhoneAndSendCode() {
        if (binding == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(R.string.net_error_tip));
            return;
        }
        String phone;
        if (binding.etPhone.getText().length() > 0) {
            phone = binding.etPhone.getText().toString();
            int cn = ChineseTextUtils.getPhoneType(phone, Integer.parseInt(viewModel.getCountryCode()));
            if (cn != 0) {
                viewModel.setState(cn);
                return;
            }
        }
        phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (viewModel.canGetCode.get()) {
                ToastUtil.showError(StringUtils.translate("手机号不能为空"));
            }
            return;
        }
        showWaitDialog(R.string.send_message, true);
        checkPhoneAndSubmit();
    }

    private void checkEmailAndSubmit() {
        if (binding == null) {
            return;
        }
        String email = binding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showError(StringUtils.translate("邮箱地址不能为空"));
            return;
        }
        // Addresses that fail the PaintUtils.isEmail check return silently, with no toast and no
        // wait dialog.
        if (PaintUtils.isEmail(email)) {
            showWaitDialog(R.string.send_message, true);
            viewModel.sendPhoneCode(email);
        }
    }

    private void checkPhoneAndSubmit() {
        if (binding == null) {
            return;
        }
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showError(StringUtils.translate("手机号码不能为空"));
            return;
        }
        showWaitDialog(R.string.send_message, true);
        // sendEmailCode requests the SMS code through sendFindPwdSms; on success the view model
        // signals STEP_SEND_PHONE.
        viewModel.sendEmailCode(phone);
    }

    /**
     * Both values are stored by resetByPhone or resetByEmail before verifying, and STEP_DONE is
     * only signalled after a successful verification.
     */
    private void goToCompleteActivity() {
        if (viewModel == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("checkStr", viewModel.getPhoneOrEmail());
        intent.putExtra("authCode", viewModel.getAuthCode());
        intent.setClass(this, CompleteFindPswActivity.class);
        startActivity(intent);
    }


    /**
     * Every signal closes the wait dialog first. Codes with no case, such as the 1 sent after most
     * results and errors, do nothing else. For example, a successful SMS request sends 11: the
     * typed number is copied into the view model, step becomes 1, and 300 ms later the code view
     * takes focus and the soft keyboard is hidden.
     */
    private void handleStepResult(LoadSignal signal) throws Exception {
        dismissWaitDialog();
        switch (signal.getStep()) {
            case FindPswViewModel.STEP_CHECK_PHONE:
                checkPhoneAndSendCode();
                break;
            case FindPswViewModel.STEP_SEND_PHONE:
                // 验证码已发送，切换到输入验证码
                viewModel.setPhoneInput(binding.etPhone.getText().toString());
                viewModel.step.set(1);
                binding.verifyCodeView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.verifyCodeView.focusInput();
                        KeyboardUtils.hideSoftInput(FindPswActivity.this);
                    }
                }, 300);
                break;
            case FindPswViewModel.STEP_CHECK_EMAIL:
                checkEmailAndSubmit();
                break;
            case FindPswViewModel.STEP_CHECK_PHONE_CODE:
                verifyPhoneCode();
                break;
            case FindPswViewModel.STEP_CHECK_EMAIL_CODE:
                verifyEmailCode();
                break;
            case FindPswViewModel.STEP_DONE:
                goToCompleteActivity();
                break;
            case FindPswViewModel.STEP_COUNTRY_CODE:
                openCountryCodes();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void verifyPhoneCode() {
        String code = binding.verifyCodeView.getEditContent();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showError(getString(R.string.phone_valitecode_tip));
            return;
        }
        // Verification runs only while canGetCode is true; otherwise the call returns without
        // feedback.
        if (viewModel.canGetCode.get()) {
            showWaitDialog(R.string.send_message, true);
            viewModel.resetByPhone(binding.etPhone.getText().toString(), code, viewModel.getCountryCode());
        }
    }

    private void verifyEmailCode() {
        if (binding == null) {
            return;
        }

        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(getString(R.string.net_error_tip));
            return;
        }

        String email = binding.etEmail.getText().toString();
        String code = binding.etValiteCodeEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showError(StringUtils.translate("邮箱地址不能为空"));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showError(getString(R.string.phone_valitecode_tip));
            return;
        }
        // This is the inverse of verifyPhoneCode: the email code is verified only while canGetCode
        // is false.
        if (!viewModel.canGetCode.get()) {
            showWaitDialog(R.string.send_message, true);
            viewModel.resetByEmail(email, code);
        }
    }

    /**
     * 判断触摸点是否落在输入框之外
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        // Returns false for a null or non-EditText view, so the caller then leaves the keyboard
        // alone. The bounds are strict: with left 100 and width 200 the right edge is 300, and a
        // touch at x = 300 counts as outside.
        boolean outside = false;
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                outside = false;
            } else {
                outside = true;
            }
        }
        return outside;

    }

    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(FindPswActivity.this, CountryCodesActivity.class);
        // The result comes back in onActivityResult, where it is matched by resultCode.
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击非输入区域时收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isTouchOutsideEditText returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Events other than down take the same path Activity.dispatchTouchEvent uses: the window's
        // views first, then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is recognised by its resultCode, and code defaults to 0 when absent.
        // The phone type is re-evaluated against the new code so the tip matches the chosen
        // country.
        if (resultCode == CountryCodesActivity.countryRequestCode) {
            int code = data.getIntExtra("code", 0);
            String countryName = data.getStringExtra("name");
            L.e("==========>> resultCode = " + resultCode);
            L.e("==========>> code = " + code);
            L.e("==========>> name = " + countryName);

            viewModel.setCountry(code, countryName);
            viewModel.setState(ChineseTextUtils.getPhoneType(binding.etPhone.getText().toString(), code));
            countryChanged = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_findpsw);
        setupStatusBar();
        resetStatusBarWithBlackMode();

        viewModel = new FindPswViewModel();
        binding.setViewModel(viewModel);

        // An error prints its trace and ends the RxJava stream, after which no further steps are
        // handled.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newValue -> handleStepResult(newValue),
                        e -> e.printStackTrace(),
                        () -> {
                        });

        binding.backImg.setOnClickListener(v -> onBackClick(v));

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Balances the EventBus.getDefault().register(this) call made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onMessageResult(MessageEvent event) {
        // All other event types are ignored.
        if (event.type == MessageEvent.BusEventType.FIND_PSW_SUCC) {
            finish();
        }
    }

    @Override
    public void onMobPause() {
        // Page-view and analytics tracking end here, under the same page label that onMobResume
        // starts.
        AppConfigManager2.getInstance().recordPageView(this, "找回密码页面");
        AnalyticsUtils.onPageEnd("找回密码页面");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().openPage(this, "找回密码页面");
        AnalyticsUtils.onPageStart("找回密码页面");
        AnalyticsUtils.onResume(this);
    }
}
