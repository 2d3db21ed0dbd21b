/*
 * Holds the observable state and the network calls of the registration screen. Layout click
 * listeners and the results of the SMS, register and login requests become integer signals through
 * emitEvent, and the activity acts on them. The four request methods all check the inherited
 * enabled flag, so only one request runs at a time. startRegister stores phone, password and code,
 * which the later register and auto-login calls read back. In quick-register mode a verified code
 * leads straight to register and then login; otherwise signal 3 hands control back to the
 * activity.
 */
package com.sf.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;

import app.base.AppConfig;
import app.cache.CacheManager;
import app.event.MessageEvent;
import app.net.ApiResult;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.login.ui.ServiceHolder;
import app.reader.AppSettingManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.json.JSONObject;

public class RegisterViewModel extends LoginBaseViewModel {

    public final ObservableField<String> title = new ObservableField<>(StringUtils.translate("注册"));
    public final ObservableField<String> sendCodeText = new ObservableField<>();
    public final ObservableField<Drawable> sendCodeIcon = new ObservableField<>();
    public final ObservableField<String> countryCodeText = new ObservableField<>();
    public final ObservableField<String> countryNameText = new ObservableField<>();

    //是否同意用户协议
    public final ObservableBoolean agreeChecked = new ObservableBoolean(true);
    /**
     * Starts at 0. On signal 1 the activity sets it to 1 and focuses the code input.
     */
    public final ObservableInt step = new ObservableInt(0);
    public final ObservableBoolean passwordVisible = new ObservableBoolean(false);
    /**
     * 0 shows no tip. Values 1 and 2 each set their own tip text in setPhoneRegionType and change
     * what onRegionClick does.
     */
    public final ObservableInt phoneRegionType = new ObservableInt(0);
    public final ObservableField<String> phoneRegionTip = new ObservableField<>();
    public final ObservableField<String> phoneInput = new ObservableField<>("");
    /**
     * After construction this is false only while the resend countdown runs.
     */
    public final ObservableBoolean sendCodeEnabled = new ObservableBoolean(false);

    /**
     * 标记为快捷注册
     */
    public final ObservableBoolean quickRegister = new ObservableBoolean(false);

    public final ObservableField<Drawable> discountIcon = new ObservableField<>();
    /**
     * Read once from the service's app type when the model is built.
     */
    public final ObservableInt regType = new ObservableInt(ServiceHolder.getInstance().getService().getAppType());

    /**
     * Listeners used by the layout. Each forwards to a private handler, and most handlers only
     * emit a signal code.
     */
    public View.OnClickListener toggleAgreeListener = view -> toggleAgree(view);
    public View.OnClickListener idClickListener = view -> onIdClick(view);
    public View.OnClickListener quickLoginClickListener = view -> onQuickLoginClick(view);
    public View.OnClickListener backClickListener = view -> onBackClick(view);
    public View.OnClickListener nextStepClickListener = view -> onNextStepClick(view);
    public View.OnClickListener sendVerifyClickListener = view -> onSendVerifyCodeClick(view);
    public View.OnClickListener passwordVisibleListener = view -> togglePasswordVisible(view);
    public View.OnClickListener regionClickListener = view -> onRegionClick(view);

    /**
     * 注册信息
     */
    private String phone;
    private String password;
    private String smsCode;
    private String countryCode;
    private String countryName;

    /**
     * Seconds left on the resend timer. startCountdown sets it to 60 and each tick lowers it by
     * one.
     */
    private int countdown = 60;
    private Disposable timerDisposable;
    /**
     * The send-code button has two backgrounds: the timer style while a code request or countdown
     * is active, and the normal style otherwise.
     */
    private Drawable normalBackground;
    private Drawable timerBackground;

    /**
     * needCheck turns on quick-register mode, which changes the title and may show a discount icon
     * based on the cached newbie-package JSON. A decreasePrice of 10 or 5 picks its own icon;
     * other values leave the icon empty, and JSON errors are logged and ignored. The region starts
     * from the cached country code and name. The code falls back to 86 through parseIntOrDefault,
     * and a blank name is replaced by a fixed default name.
     */
    public RegisterViewModel(boolean needCheck) {
        // The inherited loading flag follows the service's reader-style setting.
        this.loading.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
        this.quickRegister.set(needCheck);
        sendCodeText.set(StringUtils.translate("发送验证码"));
        sendCodeEnabled.set(true);
        normalBackground = StringUtils.getDrawable(R.drawable.sf_login_shape_valte_btn);
        timerBackground = StringUtils.getDrawable(R.drawable.sf_login_shape_valite_timer);
        sendCodeIcon.set(normalBackground);

        if (needCheck) {
            title.set(StringUtils.translate("快捷注册"));
            String configJson = ServiceHolder.getInstance().getService().getNewbiePackageCache();
            if (!StringUtils.isEmpty(configJson)) {
                try {
                    JSONObject rootObj = new JSONObject(configJson);
                    int decrease = rootObj.optInt("decreasePrice");
                    if (decrease == 10) {
                        discountIcon.set(StringUtils.getDrawable(R.drawable.sf_login_new_reg_b_tip_10));
                    } else if (decrease == 5) {
                        discountIcon.set(StringUtils.getDrawable(R.drawable.sf_login_new_reg_b_tip_5));
                    }
                } catch (Exception ex) {
                    L.e(ex);
                }
            }
        }

        int code = StringUtils.parseIntOrDefault(CacheManager.getCommonCache().getString("userCountryCode"), 86);
        String name = CacheManager.getCommonCache().getString("userCountryName");
        setRegion(code, StringUtils.isBlank(name) ? "中国大陆" : name);
    }

    /**
     * The stored fields are passed by position: the password fills register's name parameter and
     * the country code fills its psd parameter. The service call therefore receives phone, two
     * empty strings, password, country code and SMS code, in that order.
     */
    private void doRegister() {
        register(getPhone(), getPassword(), "", getCountryCode(), getSmsCode());
    }

    /**
     * Handles the result of the SMS login check started by requestSmsCode. The enabled flag is
     * released first so that doRegister can start its own request. On success, quick mode
     * registers at once and normal mode emits 3; on failure the message is shown and 1 is emitted.
     */
    private void onSendCodeResult(ApiResult result) throws Exception {
        setEnabled(true);
        final boolean success = result.isSuccess();
        if (success) {
            if (quickRegister.get()) {
                doRegister();
            } else {
                emitEvent(3);
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            emitEvent(1);
        }
    }

    private void onSendCodeError(Throwable throwable) throws Exception {
        setEnabled(true);
        emitEvent(1);
        ToastUtil.showNetworkError(throwable);
        throwable.printStackTrace();
    }

    private void onLoginResult(ApiResult result) throws Exception {
        handleLoginResult(result);
    }

    /**
     * A login failure only re-enables requests; no message is shown here.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        setEnabled(true);
        throwable.printStackTrace();
    }

    private void onLoginComplete() throws Exception {
        setEnabled(true);
    }

    /**
     * Registration counts as successful only when the data is a non-null JSON object. In that case
     * 6 is emitted, a toast is shown, quick mode sends one more analytics event, and autoLogin
     * starts. Null data or a failed result emits -1. setEnabled(true) must come first, or
     * autoLogin would return at its guard.
     */
    private void onRegisterResult(ApiResult result) throws Exception {
        setEnabled(true);
        if (result.isSuccess()) {
            JSONObject object = ((JSONObject) result.getData());
            if (object != null) {
                emitEvent(6);
                ToastUtil.showSuccess(StringUtils.translate("注册成功！正在登录中..."));

                if (quickRegister.get()) {
                    ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), " count_cashcoupon_B_speedyregist_success");
                }
                autoLogin();
            } else {
                emitEvent(-1);
            }
        } else {
            ToastUtil.showError(result.getMessage());
            emitEvent(-1);
        }
    }

    private void onRegisterError(Throwable throwable) throws Exception {
        setEnabled(true);
        emitEvent(-1);
        ToastUtil.showNetworkError(throwable);
        throwable.printStackTrace();
    }

    /**
     * On success the resend countdown starts and 1 moves the activity to the code step. On failure
     * the button background is restored and the server message, or a fallback text, is shown. 101
     * is emitted in both cases.
     */
    private void onVerifyCodeResult(ApiResult result) throws Exception {
        setEnabled(true);
        String message = result.getMessage();
        if (result.isSuccess()) {
            startCountdown();
            emitEvent(1);
        } else {
            sendCodeIcon.set(normalBackground);
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.translate("获取验证码失败,请稍后再试。"));
            }
        }
        emitEvent(101);
    }

    private void onVerifyCodeError(Throwable throwable) throws Exception {
        setEnabled(true);
        sendCodeIcon.set(normalBackground);
        emitEvent(101);
        ToastUtil.showNetworkError(throwable);
        throwable.printStackTrace();
    }

    private void toggleAgree(View view) {
        agreeChecked.set(!agreeChecked.get());
    }

    /**
     * Emits 5 with the clicked view's id as text.
     */
    private void onIdClick(View view) {
        emitEventText(5, String.valueOf(view.getId()));
    }

    /**
     * Ignored in quick-register mode. Otherwise it emits 4, which the activity answers by opening
     * the country-code picker.
     */
    private void onQuickLoginClick(View view) {
        if (quickRegister.get()) {
            return;
        }
        emitEvent(4);
    }

    private void togglePasswordVisible(View view) {
        passwordVisible.set(!passwordVisible.get());
        emitEvent(100);
    }

    /**
     * Emits 1, the same code the activity uses to enter the code step.
     */
    private void onBackClick(View view) {
        emitEvent(1);
    }

    private void onNextStepClick(View view) {
        emitEvent(2);
    }

    /**
     * Acts only while the label still equals the idle text set in the constructor, so taps during
     * the countdown are ignored.
     */
    private void onSendVerifyCodeClick(View view) {
        if (TextUtils.equals(sendCodeText.get(), StringUtils.translate("发送验证码"))) {
            emitEvent(0);
        }
    }

    /**
     * With tip type 1, the region is reset to the default code 86 and the tip is cleared. With
     * type 2, the tip is cleared and 4 is emitted so a region can be chosen. Type 0 does nothing.
     */
    private void onRegionClick(View view) {
        if (this.phoneRegionType.get() == 1) {
            setRegion(86, "中国大陆");
            setPhoneRegionType(0);
        } else if (this.phoneRegionType.get() == 2) {
            setPhoneRegionType(0);
            emitEvent(4);
        }
    }

    /**
     * Runs once a second on the main thread. With countdown at 60, the first tick shows 59. The
     * 60th tick reaches 0, disposes the timer, and restores the idle label, the enabled state and
     * the normal background.
     */
    private void onCountdownTick(Long i) throws Exception {
        if (--countdown <= 0) {
            //reset
            timerDisposable.dispose();
            sendCodeText.set(StringUtils.translate("发送验证码"));
            sendCodeEnabled.set(true);
            sendCodeIcon.set(normalBackground);
        } else {
            sendCodeText.set(countdown + StringUtils.translate("s重新获取"));
            sendCodeEnabled.set(false);
        }
    }

    /**
     * On success it enables privacy and notifies the service. Only with non-null data does it set
     * the newbie flag, signal readiness and post LOGIN_TYPE_CHANGE, which closes RegisterActivity.
     * onLoginSuccess runs on every success either way.
     */
    private void handleLoginResult(ApiResult result) {
        if (result.isSuccess()) {
            AppConfig.getInstance().enablePrivacy();
            ServiceHolder.getInstance().getService().onLoginFinish();
            JSONObject resultObj = ((JSONObject) result.getData());
            if (resultObj != null) {
                AppSettingManager.getInstance().putBoolean("need_todo_green_hand", true);
                ServiceHolder.getInstance().getService().notifyReady();
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, Boolean.TRUE));
            }
            ServiceHolder.getInstance().getService().onLoginSuccess(false);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Logs in with the stored phone and password right after registration. It is skipped if
     * another request holds the enabled flag.
     */
    private void autoLogin() {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        ServiceHolder.getInstance().getService().loginByPassword(getPhone(), getPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoginResult(result),
                        error -> onLoginError(error),
                        () -> onLoginComplete());
    }

    /**
     * Any running timer is disposed first, so two timers never count down the same field. The
     * interval first fires after one second, runs on the io scheduler and delivers its ticks on
     * the main thread.
     */
    private void startCountdown() {
        countdown = 60;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        sendCodeIcon.set(timerBackground);
        timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> onCountdownTick(i),
                        error -> error.printStackTrace(), () -> {
                        });
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    /**
     * First-step request. An empty phone shows a toast and stops; if another request is running,
     * the method stops without a message. The timer background is set at once, and the failure
     * handlers put the normal one back.
     */
    public void sendVerifyCode(String phone, String countryCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showErrorRes(R.string.phone_valite_tip);
            return;
        }
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        sendCodeIcon.set(timerBackground);

        ServiceHolder.getInstance().getService().sendSmsCode(phone, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onVerifyCodeResult(result),
                        error -> onVerifyCodeError(error),
                        () -> {
                        });
    }

    /**
     * Calls the service's loginBySms with phone, country code and code, in that order. The result
     * goes to onSendCodeResult.
     */
    public void requestSmsCode(String phone, String smsCode, String countryCode) {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        ServiceHolder.getInstance().getService().loginBySms(phone, countryCode, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSendCodeResult(result),
                        error -> onSendCodeError(error),
                        () -> {
                        });
    }

    /**
     * countryCode is kept as the decimal string of code: 86 gives "86" and the label "+86". The
     * name is translated only for display.
     */
    public void setRegion(int code, String name) {
        this.countryCode = "" + code;
        this.countryName = name;
        this.countryCodeText.set("+" + code);
        this.countryNameText.set(StringUtils.translate(name));
    }

    /**
     * The tip is cleared first, so any type other than 1 or 2 leaves it empty.
     */
    public void setPhoneRegionType(int type) {
        this.phoneRegionType.set(type);
        phoneRegionTip.set("");
        if (type == 1) {//本国手机号
            phoneRegionTip.set(StringUtils.translate("该手机号可能属于中国大陆地区，"));
        }
        if (type == 2) {//非本国手机号
            phoneRegionTip.set(StringUtils.translate("该手机号不属于中国大陆地区，"));
        }
    }

    /**
     * Stores phone, password and code for doRegister, autoLogin and the activity's
     * complete-registration intent. The countryCode argument is only passed on; later calls read
     * the field that setRegion set.
     */
    public void startRegister(String phone, String password, String smsCode, String countryCode) {
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        requestSmsCode(phone, smsCode, countryCode);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        this.phoneInput.set(phone);
    }

    /**
     * Takes the enabled flag like the other requests. Its parameters reach the service as phone,
     * reName, an empty string, name (null becomes empty), psd and authCode.
     */
    public void register(String phone, String name, String reName, String psd, String authCode) {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        ServiceHolder.getInstance().getService().register(phone, reName, "", name == null ? "" : name, psd, authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRegisterResult(result),
                        error -> onRegisterError(error),
                        () -> {
                        });
    }
}
