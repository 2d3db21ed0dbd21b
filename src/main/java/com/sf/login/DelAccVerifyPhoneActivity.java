/*
 * Verifies the user's bound phone by SMS code as a step of account deletion. onCreate shows the
 * masked number, builds a 60-second resend countdown and listens for a complete code. Tapping the
 * timer view asks DelAccVerifyPhoneModel to fetch the country code and then send the SMS; a
 * successful send starts the countdown. A complete code is checked only once a country code is
 * known, and a successful check opens DelAccConfirmActivity and finishes this screen.
 * isCountingDown is shared by the countdown and the request callbacks to decide whether the resend
 * button may be enabled.
 */
package com.sf.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.model2.UserInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import com.sf.login.widget.VerifyCodeView;
import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccVerifyPhoneBinding;

import org.json.JSONObject;

import app.util3.NotchHelper;

public class DelAccVerifyPhoneActivity extends SfBaseFragmentActivity {

    /**
     * Total countdown time; with the 1000 ms interval below the label counts down in whole
     * seconds.
     */
    private static final long COUNTDOWN_MILLIS = 60000;

    private SfActivityDelaccVerifyPhoneBinding binding;

    private DelAccVerifyPhoneModel model;
    private CountDownTimer countDownTimer;
    /**
     * True from a successful send until the countdown finishes; the send request's onFinish reads
     * it to keep the button disabled.
     */
    private boolean isCountingDown;

    /**
     * Returns null when there is no user info; the phone number itself may also be empty.
     */
    public String getPhone() {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getPhoneNum();
        }
        return null;
    }

    public boolean hasBoundPhone(){
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        if (userInfo != null) {
            return !TextUtils.isEmpty(userInfo.getPhoneNum());
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc_verify_phone);
        NotchHelper.fitStatusBar(binding.statusBar);
        setupStatusBar();

        model = new DelAccVerifyPhoneModel();

        // maskPhone turns a null phone into an empty string, so the view never shows the text
        // "null".
        binding.phoneNumView.setText(maskPhone(getPhone()));
        // 创建倒计时60秒的计时器
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            // Each tick shows the remaining whole seconds; the division truncates, so 59999 ms
            // shows as 59.
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新UI显示倒计时
                binding.timeView.setText(millisUntilFinished / 1000 + ResourceUtils.localize("s重新获取"));
            }

            // The label is reset and the flag cleared before the button is enabled again, so a new
            // tap can start another send.
            @Override
            public void onFinish() {
                // 倒计时结束后，更新UI为初始状态
                binding.timeView.setText(getString(com.calvitra.base.R.string.phone_get_valite));
                isCountingDown = false;
                binding.timeView.setEnabled(true);
            }
        };

        // Only the complete callback acts; the code is sent with the phone read again from the
        // current user info.
        binding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onCodeComplete() {
                String phone = getPhone();
                String code = binding.verifyCodeView.getEditContent();
                verifyCode(phone, code);
            }

            @Override
            public void onCodeIncomplete() {

            }
        });

        binding.timeView.setOnClickListener(this::onGetCodeClick);

        binding.backImg.setOnClickListener(this::onCloseClick);

        // With a bound phone the tip, the resend label and the code input are shown at once;
        // otherwise they keep the visibility set in the layout.
        if (hasBoundPhone()) {
            //已绑手机，只显示验证手机
            binding.successTipsView.setVisibility(View.VISIBLE);
            binding.successTipsView.setText(ResourceUtils.localize("已绑定手机号码"));
            binding.timeView.setVisibility(View.VISIBLE);
            binding.verifyCodeView.setVisibility(View.VISIBLE);
        }

    }

    private void onCloseClick(View view) {
        finish();
    }

    //手机号中间几位替换为*
    private String maskPhone(String phone) {
        // Worked examples: "13812345678" (length 11) becomes "138****5678", with four stars over
        // indices 3 to 6. A length of 7 or 8 replaces two characters with three stars, so
        // "1234567" becomes "12***567". Anything shorter than 7 is returned unchanged.
        if (phone == null) {
            return "";
        }
        StringBuilder mPhone = new StringBuilder(phone);
        if (phone.length() > 8) {
            mPhone.replace(3, 7, "****");
        } else {
            if (phone.length() >= 7) {
                mPhone.replace(2, 4, "***");
            }
        }
        return mPhone.toString();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing into the binding after the screen is
        // destroyed; the model is disposed because the requests run through it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        model.dispose();
    }


    private void onGetCodeClick(View view) {
        requestSmsCode();
    }


    private void requestSmsCode() {
        // The chain first fetches the country code, stores it in the model, then requests the SMS.
        model.request(model.getCountryCodeAndDoGetDelAccSms(getPhone()),
                JSONObject.class,
                new BaseViewModel.RequestCallback<JSONObject>() {
                    @Override
                    public void onStart() {
                        // The button stays disabled while the request runs; onFinish re-enables
                        // it unless the countdown is running.
                        binding.timeView.setEnabled(false);
                        binding.timeView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        binding.timeView.setEnabled(!isCountingDown);
                    }

                    @Override
                    public void onSuccess(int messageType, String message, JSONObject result, ApiResult apiResult) {
                        binding.successTipsView.setVisibility(View.VISIBLE);
                        binding.verifyCodeView.setVisibility(View.VISIBLE);
                        // The flag is set here so that onFinish, which checks it, does not
                        // re-enable the button while the countdown runs.
                        isCountingDown = true;
                        countDownTimer.start();
                        binding.timeView.setEnabled(false);
                        binding.errorTipsView.setVisibility(View.GONE);
                        // A non-blank server message is shown from the result; otherwise a default
                        // success text is used.
                        if (!ResourceUtils.isBlank(message)) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                        } else {
                            ToastUtil.showSuccess(ResourceUtils.localize("获取验证码成功！"));
                        }
                    }

                    @Override
                    public void onError(int messageType, String message, ApiResult apiResult) {
                        // On failure the button is enabled at once so the user can retry, and the
                        // error tip shows the server message or a fixed fallback.
                        binding.timeView.setEnabled(true);
                        binding.errorTipsView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(apiResult.getMessage())) {
                            binding.errorTipsView.setText(apiResult.getMessage());
                        } else {
                            binding.errorTipsView.setText("获取验证码失败,请稍后再试。");
                        }
                    }
                });
    }

    private void verifyCode(String phone, String code) {
        //验证验证码
        if (!TextUtils.isEmpty(model.getCountryCode())) {
            model.request(model.checkDelaccValiteCode(phone, model.getCountryCode(), code),
                    String.class,
                    new BaseViewModel.RequestCallback<String>() {
                        @Override
                        public void onStart() {
                            showWaitDialog("验证中...", false);
                        }

                        @Override
                        public void onFinish() {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onSuccess(int messageType, String message, String result, ApiResult apiResult) {
                            // A correct code opens the confirm screen and finishes this one, so
                            // back does not return here.
                            CommonUtils.startActivity(DelAccVerifyPhoneActivity.this, DelAccConfirmActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(int messageType, String message, ApiResult apiResult) {
                            // A failure with an empty server message leaves the error tip as it
                            // was.
                            if (!TextUtils.isEmpty(apiResult.getMessage())) {
                                binding.errorTipsView.setVisibility(View.VISIBLE);
                                binding.errorTipsView.setText(apiResult.getMessage());
                            }
                        }
                    });
        } else {
            binding.errorTipsView.setVisibility(View.VISIBLE);
            binding.errorTipsView.setText(ResourceUtils.localize("请获取验证码"));
        }
    }

    @Override
    public void onMobPause() {
        super.onMobPause();
        //埋点
        AppConfigManager2.getInstance().recordPageView(this, "验证手机号页");
        AnalyticsUtils.onPageEnd("验证手机号页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        super.onMobResume();
        //埋点
        AppConfigManager2.getInstance().openPage(this, "验证手机号页");
        //埋点
        AnalyticsUtils.onPageStart("验证手机号页");
        AnalyticsUtils.onResume(this);
    }
}
