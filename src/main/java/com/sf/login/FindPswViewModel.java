/*
 * Holds the state of the password-recovery screen and makes its AccountManager requests. Click
 * listeners bound from the layout send step codes through sendSignal, and the hosting activity
 * answers by calling sendPhoneCode, sendEmailCode, resetByPhone or resetByEmail. Each of these
 * runs only while the post lock is set and clears it; the result or error handler sets it again,
 * updates observable fields, shows a toast and signals the next step. A successful code request
 * starts a 60-second countdown that relabels one of two buttons. A successful verification stores
 * the account and code for the next screen.
 */
package com.sf.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.R;

import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class FindPswViewModel extends BaseViewModel {
    /**
     * These values go through sendSignal and are switched on in FindPswActivity. The 1 sent after
     * most results has no constant and only closes the wait dialog there.
     */
    public final static int STEP_CHECK_PHONE = 10;
    public final static int STEP_SEND_PHONE = 11;
    public final static int STEP_CHECK_EMAIL = 0;
    public final static int STEP_CHECK_PHONE_CODE = 12;
    public final static int STEP_CHECK_EMAIL_CODE = 2;
    public final static int STEP_DONE = 3;
    public final static int STEP_COUNTRY_CODE = 4;

    /**
     * Countdown type for the SMS-code button; any other value, such as the 2 the email flow uses,
     * drives codeButtonText instead.
     */
    private final static int COUNTDOWN_TYPE_PHONE_GET = 1;

    public final ObservableField<String> getCodeText = new ObservableField<>();
    public final ObservableField<Drawable> getCodeBackground = new ObservableField<>();
    public final ObservableField<String> codeButtonText = new ObservableField<>();
    public final ObservableField<Drawable> codeButtonBackground = new ObservableField<>();
    public final ObservableField<String> countryCodeText = new ObservableField<>();
    public final ObservableField<String> countryNameText = new ObservableField<>();
    /**
     * Gates the flows in FindPswActivity: phone code verification requires true, email code
     * verification requires false.
     */
    public final ObservableBoolean canGetCode = new ObservableBoolean(true);
    public final ObservableInt step = new ObservableInt(0);
    public final ObservableInt state = new ObservableInt(0);// 0:未完成； 1：国内；2：国外
    public final ObservableField<String> stateTip = new ObservableField<>();
    public final ObservableField<String> phoneInput = new ObservableField<>("");
    public final ObservableBoolean canClickGetCode = new ObservableBoolean(false);

    public View.OnClickListener onBackClickListener = v -> onBackClick(v);
    public View.OnClickListener onNextClickListener = v -> onNextClick(v);
    public View.OnClickListener onGetCodeClickListener = v -> onGetCodeClick(v);
    public View.OnClickListener onPhoneSwitchClickListener = v -> onPhoneSwitch(v);
    public View.OnClickListener onEmailSwitchClickListener = v -> onEmailSwitch(v);
    public View.OnClickListener onPhoneTabClickListener = v -> onPhoneTabClick(v);
    public View.OnClickListener enableGetCodeClickListener = v -> enableGetCode(v);
    public View.OnClickListener disableGetCodeClickListener = v -> disableGetCode(v);
    public View.OnClickListener onCountryClickListener = v -> onCountryClick(v);

    /**
     * Remaining countdown seconds, reset to 60 by startCountdown.
     */
    private int countdownSeconds = 60;
    private Drawable grayDrawable;
    private Drawable blueDrawable;
    private String countryCode;
    private String countryName;
    private Disposable countdownDisposable;
    private String phoneOrEmail;
    private String authCode;


    public FindPswViewModel() {
        // 设置初始数据
        getCodeText.set(StringUtils.translate("发送验证码"));
        codeButtonText.set(StringUtils.getString(R.string.phone_get_valite));
        canClickGetCode.set(true);

        grayDrawable = StringUtils.getDrawable(R.drawable.shape_valte_btn);
        blueDrawable = StringUtils.getDrawable(R.drawable.shape_valite_timer);
        getCodeBackground.set(grayDrawable);
        codeButtonBackground.set(grayDrawable);

        // 国家信息
        int code = StringUtils.getInt(CacheManager.getCommonCache().getString("userCountryCode"), 86);
        String name = CacheManager.getCommonCache().getString("userCountryName");
        if (StringUtils.isEmpty(name)) {
            name = "中国大陆";
        }
        setCountry(code, name);
    }

    private void onPhoneSwitch(View v) {
        sendSignal(STEP_CHECK_PHONE);
    }

    private void onEmailSwitch(View v) {
        sendSignal(STEP_CHECK_EMAIL);
    }

    private void onPhoneTabClick(View v) {
        sendSignal(STEP_CHECK_PHONE_CODE);
    }

    private void enableGetCode(View v) {
        if (canGetCode.get()) {
            return;
        }
        canGetCode.set(true);
    }

    private void disableGetCode(View v) {
        if (!canGetCode.get()) {
            return;
        }
        canGetCode.set(false);
    }

    private void onPhoneResetError(Throwable e) throws Exception {
        setPostLock(true);
        sendSignal(1);
        ToastUtil.showError(e.getLocalizedMessage());
        e.printStackTrace();
    }

    private void onCountryClick(View v) {
        // State 1 resets the country to +86 and clears the tip. State 2 clears the tip and opens
        // the country picker. State 0 does nothing.
        if (state.get() == 1) {
            setCountry(86, "中国大陆");
            setState(0);
            return;
        }
        if (state.get() == 2) {
            setState(0);
            sendSignal(STEP_COUNTRY_CODE);
            return;
        }
    }

    /**
     * Runs on the main thread once per second. After startCountdown the count is 60; the first
     * tick shows 59, and the sixtieth reaches 0. At 0 it disposes the timer, restores both labels
     * and gray backgrounds, and allows getting a code again. Type 1 relabels the SMS button and
     * blocks canClickGetCode; other types relabel the email button.
     */
    private void onCountdownTick(int type, Long tick) throws Exception {
        countdownSeconds--;

        if (countdownSeconds <= 0) {
            countdownDisposable.dispose();
            getCodeText.set(StringUtils.translate("发送验证码"));
            canClickGetCode.set(true);
            getCodeBackground.set(grayDrawable);

            codeButtonText.set(StringUtils.getString(R.string.phone_get_valite));
            codeButtonBackground.set(grayDrawable);
        } else {
            if (type == COUNTDOWN_TYPE_PHONE_GET) {
                getCodeText.set(countdownSeconds + StringUtils.translate("s重新获取"));
                canClickGetCode.set(false);

                codeButtonText.set(StringUtils.getString(R.string.phone_get_valite));
            } else {
                codeButtonText.set(countdownSeconds + StringUtils.translate("秒"));
                getCodeText.set(StringUtils.getString(R.string.phone_get_valite));
            }
        }
    }

    /**
     * Both reset handlers signal STEP_DONE on success, which makes the activity open the
     * completion screen.
     */
    private void onPhoneResetResult(ApiResult result) throws Exception {
        setPostLock(true);
        if (result.isSuccess()) {
            sendSignal(STEP_DONE);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(1);
        }
    }

    private void onEmailResetResult(ApiResult result) throws Exception {
        setPostLock(true);
        if (result.isSuccess()) {
            sendSignal(STEP_DONE);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(1);
        }
    }

    private void onEmailResetError(Throwable e) throws Exception {
        setPostLock(true);
        sendSignal(1);
        ToastUtil.showError(e.getLocalizedMessage());
        e.printStackTrace();
    }

    /**
     * Disposing any previous timer keeps a single countdown running. The type decides which button
     * turns blue while the other is set to gray.
     */
    private void startCountdown(int type) {
        countdownSeconds = 60;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        if (type == 1) {
            getCodeBackground.set(blueDrawable);
            codeButtonBackground.set(grayDrawable);
        } else {
            codeButtonBackground.set(blueDrawable);
            getCodeBackground.set(grayDrawable);
        }

        // interval emits its first tick after one second, so the label never shows 60.
        countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newValue -> onCountdownTick(type, newValue),
                        e -> e.printStackTrace(),
                        () -> {
                        });
    }

    /**
     * On success this starts the type-2 countdown. The server message is shown when present,
     * otherwise a fixed text. Signal 1 follows in both cases and only closes the wait dialog.
     */
    private void onSendCodeResult(ApiResult result) throws Exception {
        setPostLock(true);
        String message = result.getMessage();
        if (result.isSuccess()) {
            startCountdown(2);

            if (!StringUtils.isBlank(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.translate("获取验证码成功！"));
            }
        } else {
            if (!StringUtils.isBlank(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.translate("获取验证码失败,请稍后再试。"));
            }
        }

        sendSignal(1);
    }

    private void onSendCodeError(Throwable e) throws Exception {
        setPostLock(true);
        sendSignal(1);
        ToastUtil.showError(e.getLocalizedMessage());
        e.printStackTrace();
    }

    /**
     * On success this starts the type-1 countdown and sends 11 (STEP_SEND_PHONE), which moves the
     * screen to code entry. On failure it resets the SMS button to gray, undoing sendEmailCode,
     * and sends 1.
     */
    private void onCheckCodeResult(ApiResult result) throws Exception {
        setPostLock(true);
        String message = result.getMessage();
        if (result.isSuccess()) {
            startCountdown(1);
            sendSignal(11);

            if (!StringUtils.isBlank(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.translate("获取验证码成功！"));
            }
        } else {
            getCodeBackground.set(grayDrawable);

            if (!StringUtils.isBlank(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.translate("获取验证码失败,请稍后再试。"));
            }

            sendSignal(1);
        }
    }

    private void onCheckCodeError(Throwable e) throws Exception {
        setPostLock(true);
        getCodeBackground.set(grayDrawable);
        sendSignal(1);
        ToastUtil.showError(e.getLocalizedMessage());
        e.printStackTrace();
    }

    private void onBackClick(View v) {
        // Sends STEP_COUNTRY_CODE, so the activity opens the country picker.
        sendSignal(STEP_COUNTRY_CODE);
    }

    private void onNextClick(View v) {
        sendSignal(STEP_CHECK_EMAIL_CODE);
    }

    private void onGetCodeClick(View v) {
        // Allowed only while codeButtonText shows its default label. During a type-2 countdown it
        // shows seconds, so repeat email requests are refused until the timer ends; a type-1
        // countdown keeps the default label and does not block this.
        if (!TextUtils.equals(codeButtonText.get(), StringUtils.getString(R.string.phone_get_valite))) {
            return;
        }
        sendSignal(STEP_CHECK_EMAIL);
    }


    public void resetByPhone(String phone, String code, String countryCode) {
        if (!isPostLock()) {
            return;
        }

        setPostLock(false);

        // 缓存账号和验证码，进入下一步时使用
        this.phoneOrEmail = phone;
        this.authCode = code;
        this.countryCode = countryCode;

        // The code is checked together with the country code stored above, and the result is
        // handled on the main thread by onPhoneResetResult.
        AccountManager.getInstance()
                .verifyFindPwdSms(phone, countryCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aNewValue -> onPhoneResetResult(aNewValue),
                        e -> onPhoneResetError(e),
                        () -> {
                        });
    }

    public void resetByEmail(String email, String code) {
        if (!isPostLock()) {
            return;
        }

        setPostLock(false);

        // 缓存账号和验证码，进入下一步时使用
        this.phoneOrEmail = email;
        this.authCode = code;

        // Handled like the phone reset: onEmailResetResult signals STEP_DONE on success.
        AccountManager.getInstance()
                .verifyFindPwdEmail(email, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aNewValue -> onEmailResetResult(aNewValue),
                        e -> onEmailResetError(e),
                        () -> {
                        });
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getPhoneOrEmail() {
        return this.phoneOrEmail;
    }

    /**
     * Passes the value to sendFindPwdEmail. onSendCodeResult then starts the email-button
     * countdown on success.
     */
    public void sendPhoneCode(String phone) {
        if (!isPostLock()) {
            return;
        }

        setPostLock(false);

        AccountManager.getInstance()
                .sendFindPwdEmail(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aNewValue -> onSendCodeResult(aNewValue),
                        e -> onSendCodeError(e),
                        () -> {
                        });
    }

    /**
     * Sends the number with the current country code to sendFindPwdSms. The SMS button turns blue
     * at once, and onCheckCodeResult or onCheckCodeError decides whether it stays blue.
     */
    public void sendEmailCode(String phone) {
        if (!isPostLock()) {
            return;
        }

        setPostLock(false);

        getCodeBackground.set(blueDrawable);

        AccountManager.getInstance()
                .sendFindPwdSms(phone, getCountryCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aNewValue -> onCheckCodeResult(aNewValue),
                        e -> onCheckCodeError(e),
                        () -> {
                        });
    }

    public void setCountry(int code, String name) {
        // Stored as a decimal string so FindPswActivity can parse it back: setCountry(852, name)
        // stores "852" and shows "+852". Only the displayed name is translated.
        this.countryCode = code + "";
        this.countryName = name;
        this.countryCodeText.set("+" + code);
        this.countryNameText.set(StringUtils.translate(name));
    }

    public void setState(int state) {
        this.state.set(state);
        // Cleared first so that state 0 leaves no tip; states 1 and 2 each set their own text.
        stateTip.set("");
        if (state == 1) {
            stateTip.set(StringUtils.translate("该手机号可能属于中国大陆地区，"));
        }
        if (state == 2) {
            stateTip.set(StringUtils.translate("该手机号不属于中国大陆地区，"));
        }
    }

    public void setPhoneInput(String phone) {
        phoneInput.set(phone);
    }

    public String getCountryCode() {
        return countryCode;
    }

}
