/*
 * Sends a verification code for the phoneOrEmail and countryCode passed in the intent, then opens
 * the change-password screen with the entered code. Whether the account already has a phone
 * number, as read from AccountManager, picks the path. Without a phone number, a code is requested
 * at once through queryPhoneStatus. With one, the code view is shown and tapping tvTime sends an
 * SMS. Each successful send starts a 60-second CountDownTimer, which counts down in verifyCodeTips
 * and re-enables tvTime when it ends. Both values survive recreation through onSaveInstanceState.
 */
package com.sf.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.login.widget.BrabeRioVerifyCodeView;
import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityBindingPhoneBinding;

import app.event.model.TypedValue2;

import io.reactivex.Observable;

import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppUtils;

import app.net.ApiResult;

import app.model2.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends SfBaseFragmentActivity {

    /**
     * The total is 60 000 ms. With 1000 ms ticks, the tips show whole seconds left, for example
     * "45" when 45 000 ms remain.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;
    private SfActivityBindingPhoneBinding binding;

    /**
     * The timer is created in onCreate, started by both send-success callbacks, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    private String phoneOrEmail;
    private String countryCode;
    private BindingPhoneViewModel viewModel;


    /**
     * 校验验证码是否可以向后走
     */
    @Deprecated
    private void requestBindPhone() {
        // The entered code is trimmed before being sent with the number and country code to
        // verifyPhoneBinding.
        String verifyCode = binding.verifyCodeView.getEditContent().trim();
        Observable<ApiResult> bindPhoneApi = viewModel.verifyPhoneBinding(phoneOrEmail, verifyCode, countryCode);
        viewModel.request(bindPhoneApi, String.class, new BaseViewModel.RequestCallback<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int code, String msg, String data, ApiResult apiResult) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccessRes(R.string.update_success);
                }
                // A TypedValue2 event (3, 0, null) is posted on the default EventBus, and the
                // account is read again before moving on to change-password.
                EventBus.getDefault().post(new TypedValue2<>(3, 0, null));
                AccountManager.getInstance().getAccount();
                AppUtils.openChangePwd(BindingPhoneActivity.this, phoneOrEmail, verifyCode, countryCode);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg, ApiResult apiResult) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 手机短信
     */
    private void requestVerifyCode() {
        // The SMS request sends only phoneOrEmail. countryCode is not passed on this path.
        viewModel.request(viewModel.sendSmsByPhone(phoneOrEmail), JSONObject.class, new BaseViewModel.RequestCallback<JSONObject>() {

            @Override
            public void onStart() {
                // tvTime is disabled while the request runs so it can't be tapped again. It is
                // re-enabled on error or when the countdown finishes.
                binding.tvTime.setEnabled(false);
                binding.tvTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int code, String msg, JSONObject data, ApiResult apiResult) {
                binding.tvTime.setVisibility(View.GONE);
                binding.tvSuccessTips.setVisibility(View.VISIBLE);
                binding.verifyCodeView.setVisibility(View.VISIBLE);
                binding.verifyCodeTips.setVisibility(View.VISIBLE);
                countDownTimer.start();
                // The number line switches to a sent-code message with the masked number. The
                // timer's onFinish puts back the plain label.
                binding.tvPhoneNum.setText(String.format("已发送短信验证码到 %s", maskPhone(phoneOrEmail)));
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("获取验证码成功！"));
                }
            }

            @Override
            public void onError(int errorCode, String msg, ApiResult apiResult) {
                binding.tvTime.setEnabled(true);
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                } else {
                    ToastUtil.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 邮箱的发送
     */
    private void requestEmailCode() {
        // The email path calls queryPhoneStatus with the country code. On success it leaves tvTime
        // visible but disabled and does not change tvPhoneNum.
        Observable<ApiResult> conAccountApi = viewModel.queryPhoneStatus(phoneOrEmail, countryCode);
        viewModel.request(conAccountApi, String.class, new BaseViewModel.RequestCallback<String>() {

            @Override
            public void onStart() {
                binding.tvTime.setEnabled(false);
                binding.tvTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int code, String msg, String data, ApiResult apiResult) {
                binding.tvSuccessTips.setVisibility(View.VISIBLE);
                binding.verifyCodeView.setVisibility(View.VISIBLE);
                countDownTimer.start();

                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("获取验证码成功！"));
                }

            }

            @Override
            public void onError(int errorCode, String msg, ApiResult apiResult) {
                // On failure the send control is usable again right away, because no countdown was
                // started.
                binding.tvTime.setEnabled(true);
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                } else {
                    ToastUtil.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void onSendClicked(View view) {
        // Accounts without a phone number take the email path, and the rest take the SMS path.
        if (!isPhoneBound()) {
            requestEmailCode();
        } else {
            requestVerifyCode();
        }

    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * phone must not be null. More than 8 characters: indices 3–6 become "****", so "13812345678"
     * gives "138****5678". With 7 or 8 characters, indices 2–3 become "***", so "1234567" gives
     * "12***567". Shorter input is returned unchanged.
     */
    private String maskPhone(String phone) {
        StringBuilder builder = new StringBuilder(phone);
        if (phone.length() > 8) {
            builder.replace(3, 7, "****");
        } else if (phone.length() >= 7) {
            builder.replace(2, 4, "***");
        }
        return builder.toString();
    }



    public boolean isPhoneBound() {
        // The account is read on every call, so the answer follows later account changes. No
        // account counts as not bound.
        UserInfo info = AccountManager.getInstance().getAccount();
        if (info != null)
            return !TextUtils.isEmpty(info.getPhoneNum());
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        // A fresh start reads the intent. Recreation reads the saved state with "" defaults, using
        // the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            phoneOrEmail = getIntent().getStringExtra("phoneOrEmail");
            countryCode = getIntent().getStringExtra("countryCode");
        } else {
            phoneOrEmail = savedInstanceState.getString("phoneOrEmail", "");
            countryCode = savedInstanceState.getString("countryCode", "");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_binding_phone);
        setupStatusBar();
        viewModel = new BindingPhoneViewModel();
        // Only a bound phone is masked. An email or unbound value is shown as is.
        binding.tvPhoneNum.setText(isPhoneBound() ? maskPhone(phoneOrEmail) : phoneOrEmail);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.verifyCodeTips.setText(millisUntilFinished / 1000 + StringUtils.localize("s后重新获取"));
            }

            @Override
            public void onFinish() {
                binding.verifyCodeTips.setText("");
                binding.verifyCodeTips.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setEnabled(true);
                // The number line is reset here because a successful SMS send replaced it with the
                // sent-code message.
                binding.tvPhoneNum.setText(isPhoneBound() ? maskPhone(phoneOrEmail) : phoneOrEmail);

            }
        };

        binding.verifyCodeView.setInputCompleteListener(new BrabeRioVerifyCodeView.InputCompleteListener() {
            @Override
            public void onCodeComplete() {
                // A complete code is passed on as typed, untrimmed, with no server check on this
                // screen, and the page closes.
                AppUtils.openChangePwd(BindingPhoneActivity.this, phoneOrEmail, binding.verifyCodeView.getEditContent(), countryCode);
                finish();
            }

            @Override
            public void onCodeIncomplete() {

            }
        });
        binding.tvTime.setOnClickListener(view -> onSendClicked(view));
        binding.backImg.setOnClickListener(view -> onCloseClicked(view));

        // Only the unbound path sends a code automatically. The bound path waits for a tap on
        // tvTime.
        if (!isPhoneBound()) {
            requestEmailCode();
        } else {
            binding.tvSuccessTips.setVisibility(View.VISIBLE);
            binding.tvSuccessTips.setText(StringUtils.localize("已绑定手机号码"));
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.verifyCodeView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops further ticks from writing to views after the activity is gone.
            countDownTimer.cancel();
        }
        viewModel.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The view model's night-mode flag is checked on every resume to choose which status
            // and navigation bar styling to apply.
            if (viewModel.isNightMode.get()) {
                resetNavigationBarColor();
            } else {
                resetStatusBarWithBlackMode();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("phoneOrEmail", phoneOrEmail);
        outState.putString("countryCode", countryCode);
    }
}
