/*
 * Holds the state and click handlers the registration layout binds to, and runs the network steps
 * against the login service. Those steps are sending an SMS code, checking the account with that
 * code, optionally registering, then logging in with the stored password. Progress reaches the
 * activity as numbered events through emitEvent. The base class's enabled flag lets only one
 * request run at a time: each request method returns early while it is false and clears it before
 * calling the service, and the result, error or completion handlers set it back. A 60-second
 * countdown blocks a new code request after a successful send.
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

import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;

import app.login.ui.ServiceHolder;
import app.reader.AppSettingManager;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiResult;

public class CoolRegisterViewModel extends com.sf.login.LoginBaseViewModel {
    /**
     * Kept as the decimal string of the numeric code, written only by setCountryCode.
     */
    private String countryCode;

    private String countryName;

    /**
     * Set by register(); read by login, doRegister and the activity's completion extras.
     */
    private String password;

    /**
     * Written by register() and setPhone; the activity compares it with the phone field before
     * submitting.
     */
    private String phone;

    /**
     * Seconds left before a new code may be requested; startCountdown resets it to 60.
     */
    private int countdown = 60;

    public final ObservableField<String> title = new ObservableField<>(StringUtils.getLocalText("注册"));
    public final ObservableField<String> sendCodeText = new ObservableField<>();
    public final ObservableField<Drawable> sendCodeIcon = new ObservableField<>();
    public final ObservableField<String> countryCodeText = new ObservableField<>();
    public final ObservableField<String> countryNameText = new ObservableField<>();
    public final ObservableBoolean passwordHidden = new ObservableBoolean(true);
    public final ObservableInt pageState = new ObservableInt(0);

    public final ObservableBoolean passwordVisible = new ObservableBoolean(false); // 密码是否显示密码

    public final ObservableInt countryCheckState = new ObservableInt(0); // 0表示正常状态 1 表示号码可能属于中国大陆地区 2 号码不属于中国大陆地区
    public final ObservableField<String> tipText = new ObservableField<>();
    /** True while tipText holds a region warning (countryCheckState 1 or 2). */
    public final ObservableBoolean checkedState = new ObservableBoolean(false);
    public final ObservableField<String> phoneText = new ObservableField<>("");

    public final ObservableBoolean sendEnabled = new ObservableBoolean(false);

    public final ObservableBoolean quickRegister = new ObservableBoolean(false);
    public final ObservableField<Drawable> decreaseTipIcon = new ObservableField<>();

    /**
     * Listeners exposed to the layout; each either flips an observable or emits an event for the
     * activity.
     */
    public View.OnClickListener passwordToggleClick = this::onPasswordToggle;
    public View.OnClickListener viewClick = this::onViewClicked;
    public View.OnClickListener quickRegClick = this::onQuickRegClick;
    public View.OnClickListener passwordVisibleClick = this::onPasswordVisibleToggle;
    public View.OnClickListener nextStepClick = this::onNextStep;
    public View.OnClickListener nextStepTwoClick = this::onNextStepTwo;
    public View.OnClickListener sendCodeClick = this::onSendCodeClick;
    public View.OnClickListener countryClick = this::onCountryClick;

    private String smsCode;
    private Disposable timerDisposable;
    private Drawable sendCodeDrawable;
    private Drawable timerDrawable;

    public CoolRegisterViewModel(boolean quickReg) {
        loading.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
        quickRegister.set(quickReg);

        sendCodeText.set(StringUtils.getLocalText("发送验证码"));
        sendEnabled.set(true);
        sendCodeDrawable = StringUtils.getDrawable(R.drawable.sf_login_shape_valte_btn);
        timerDrawable = StringUtils.getDrawable(R.drawable.sf_login_shape_valite_timer);
        sendCodeIcon.set(sendCodeDrawable);
        if (quickReg) {
            title.set(StringUtils.getLocalText("快捷注册"));
            String tipStr = ServiceHolder.getInstance().getService().getNewbiePackageCache();
            // The newbie package cache is parsed as JSON. Only a decreasePrice of 10 or 5 sets a
            // tip icon; any other value, or a parse failure, leaves it empty.
            if (!StringUtils.isNullOrEmpty(tipStr)) {
                try {
                    JSONObject regCfg = new JSONObject(tipStr);
                    int decreasePrice = regCfg.optInt("decreasePrice");
                    if (decreasePrice == 10) {
                        decreaseTipIcon.set(StringUtils.getDrawable(R.drawable.sf_login_new_reg_b_tip_10));
                    } else if (decreasePrice == 5) {
                        decreaseTipIcon.set(StringUtils.getDrawable(R.drawable.sf_login_new_reg_b_tip_5));
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
        // A missing or unparseable cached code falls back to 86, and a missing name falls back to
        // the mainland label.
        int code = StringUtils.parseIntOrDefault(CacheManager.getCommonCache().getString("userCountryCode"), 86);
        String name = CacheManager.getCommonCache().getString("userCountryName");
        if (StringUtils.isEmpty(name)) {
            name = "中国大陆";
        }
        setCountryCode(code, name);
    }

    private void doRegister() {
        // Sends the phone, password, country code and SMS code stored by register() on to
        // quickRegister.
        quickRegister(getPhone(), getPassword(), "", getCountryCode(), getSmsCode());
    }

    private void onCheckAccountResult(ApiResult result) throws Exception {
        // Re-enabling first matters here: doRegister calls quickRegister, which would return early
        // while the flag is still false.
        setEnabled(true);
        if (result.isSuccess()) {
            if (quickRegister.get()) {
                doRegister();
            } else {
                // Event 3 lets the activity choose between completing registration and showing the
                // conflict dialog.
                emitEvent(3);
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            emitEvent(1);
        }
    }

    private void onCheckAccountError(Throwable throwable) throws Exception {
        setEnabled(true);
        emitEvent(1);
        ToastUtil.showNetworkError(throwable);
        throwable.printStackTrace();
    }

    private void onLoginResult(ApiResult result) throws Exception {
        // The enabled flag is restored by onLoginComplete or onLoginError, not here.
        onLoginAfterRegister(result);
    }

    private void onLoginError(Throwable throwable) throws Exception {
        setEnabled(true);
        throwable.printStackTrace();
    }

    private void onLoginComplete() throws Exception {
        setEnabled(true);
    }

    private void onRegisterResult(ApiResult result) throws Exception {
        // Re-enabling first lets login() pass its own guard.
        setEnabled(true);
        if (result.isSuccess()) {
            // A success without a data object is treated like a failure and emits -1.
            JSONObject resultJson = (JSONObject) result.getData();
            if (resultJson != null) {
                emitEvent(6);
                ToastUtil.showSuccess(StringUtils.getLocalText("注册成功！正在登录中..."));
                if (quickRegister.get()) {
                    ServiceHolder.getInstance().getService().onEvent(AppConfig.getApplication(), " count_cashcoupon_B_speedyregist_success");
                }
                login();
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

    // 获取验证码结果
    private void onSendCodeResult(ApiResult result) throws Exception {
        setEnabled(true);
        String error = result.getMessage();
        if (result.isSuccess()) {
            // On success, event 1 is emitted before 101 so that the activity stores the number;
            // 101 follows in both branches and only dismisses the wait dialog.
            startCountdown();
            emitEvent(1);
        } else {
            // Restores the send icon that sendCode swapped for the timer icon.
            sendCodeIcon.set(sendCodeDrawable);
            if (!StringUtils.isNullOrEmpty(error)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.getLocalText("获取验证码失败,请稍后再试。"));
            }
        }
        emitEvent(101);
    }

    // 获取验证码异常回调
    private void onSendCodeError(Throwable throwable) throws Exception {
        setEnabled(true);
        sendCodeIcon.set(sendCodeDrawable);
        emitEvent(101);
        ToastUtil.showNetworkError(throwable);
        throwable.printStackTrace();
    }

    private void onPasswordToggle(View view) {
        passwordHidden.set(!passwordHidden.get());
    }

    private void onViewClicked(View view) {
        emitEventText(5, String.valueOf(view.getId()));
    }

    private void onQuickRegClick(View view) {
        // 是否快捷注册
        if (quickRegister.get()) {
            // 屏蔽快捷注册跳转
            return;
        }
        emitEvent(4);
    }

    private void onPasswordVisibleToggle(View v) {
        passwordVisible.set(!passwordVisible.get());
        emitEvent(100);
    }

    private void onNextStep(View v) {
        emitEvent(2);
    }

    private void onNextStepTwo(View v) {
        emitEvent(2);
    }

    private void onSendCodeClick(View view) {
        // The label equals the send text only outside a countdown, because ticks replace it with
        // the remaining seconds. Taps during the countdown therefore emit nothing.
        if (TextUtils.equals(sendCodeText.get(), StringUtils.getLocalText("发送验证码"))) {
            emitEvent(0);
        }
    }

    private void onCountryClick(View v) {
        // State 1 switches straight to the mainland code 86 and clears the tip. State 2 clears the
        // tip and opens the picker. State 0 does nothing.
        if (countryCheckState.get() == 1) {
            setCountryCode(86, "中国大陆");
            setCountryCheckState(0);
        } else if (countryCheckState.get() == 2) {
            setCountryCheckState(0);
            emitEvent(4);
        }
    }

    private void onCountdownTick(Long l) throws Exception {
        // Starting from 60, the first tick after one second shows 59. The sixtieth tick reaches 0,
        // stops the timer and restores the send label, icon and enabled state.
        countdown = countdown - 1;
        if (countdown <= 0) {
            timerDisposable.dispose();
            sendCodeText.set(StringUtils.getLocalText("发送验证码"));
            sendEnabled.set(true);
            sendCodeIcon.set(sendCodeDrawable);
        } else {
            sendCodeText.set(countdown + StringUtils.getLocalText("s重新获取"));
            sendEnabled.set(false);
        }
    }

    // 注册成功后登录
    private void onLoginAfterRegister(ApiResult apiResult) {
        // onLoginSuccess(false) runs on every success. The newbie flag, notifyReady and the
        // LOGIN_TYPE_CHANGE event also need a data object.
        if (apiResult.isSuccess()) {
            AppConfig.getInstance().enablePrivacy();
            ServiceHolder.getInstance().getService().onLoginFinish();
            JSONObject resultJson = (JSONObject) apiResult.getData();
            if (resultJson != null) {
                AppSettingManager.getInstance().putBoolean("need_todo_green_hand", true);
                ServiceHolder.getInstance().getService().notifyReady();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, true));
            }
            ServiceHolder.getInstance().getService().onLoginSuccess(false);
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    // 登录
    private void login() {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        // Logs in with the phone and password register() stored; the result goes to
        // onLoginAfterRegister on the main thread.
        ServiceHolder.getInstance().getService().loginByPassword(getPhone(), getPassword()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoginResult, this::onLoginError, this::onLoginComplete);
    }


    // 计时器开始计时
    private void startCountdown() {
        countdown = 60;
        // Disposing any earlier timer stops two intervals from decrementing countdown together.
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
        sendCodeIcon.set(timerDrawable);
        // Ticks arrive on the main thread because they update bound fields.
        timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCountdownTick, Throwable::printStackTrace, () -> {});
    }

    // 获取CountryCode
    public String getCountryCode() {
        return countryCode;
    }

    // 获取密码
    public String getPassword() {
        return password;
    }

    // 获取手机号
    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    // 发送验证码
    public void sendCode(String account, String countryCode) {
        // 检测输入是否合法
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showErrorRes(R.string.phone_valite_tip);
            return;
        }
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        // The timer icon shows as soon as the request starts; both failure handlers put the send
        // icon back.
        sendCodeIcon.set(timerDrawable);
        ServiceHolder.getInstance().getService().sendSmsCode(account, countryCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSendCodeResult, this::onSendCodeError, () -> {});
    }

    // 检查账户
    public void checkAccount(String account, String certCode, String countryCode) {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        // Verifies the code through the service's SMS login call; the result decides between
        // registering and the event-3 path.
        ServiceHolder.getInstance().getService().loginBySms(account, countryCode, certCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCheckAccountResult, this::onCheckAccountError, () -> {});
    }

    // 更新CountryCode
    public void setCountryCode(int countryCode, String countryName) {
        // For example, 852 is stored as "852" and shown as "+852"; the name goes through
        // localization for display.
        this.countryCode = countryCode + "";
        this.countryName = countryName;
        countryCodeText.set("+" + countryCode);
        countryNameText.set(StringUtils.getLocalText(countryName));
    }

    // 手机号检查完成
    public void setCountryCheckState(int countryCheckState) {
        this.countryCheckState.set(countryCheckState);
        // Only states 1 and 2 set checkedState and a tip; any other value leaves the tip empty.
        checkedState.set(countryCheckState == 1 || countryCheckState == 2);
        tipText.set("");
        if (countryCheckState == 1) {
            tipText.set(StringUtils.getLocalText("该手机号可能属于中国大陆地区，"));
        }
        if (countryCheckState == 2) {
            tipText.set(StringUtils.getLocalText("该手机号不属于中国大陆地区，"));
        }
    }

    // 注册
    public void register(String phone, String password, String smsCode, final String countryCode) {
        // Stored before the check, so later steps and the completion screen use the same values
        // the code was checked with.
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        checkAccount(phone, smsCode, countryCode);
    }

    // 更新手机号
    public void setPhone(String phoneNumber) {
        this.phone = phoneNumber;
        // Also updates the bound phoneText.
        phoneText.set(phoneNumber);
    }


    // 接口：快捷注册,传自己的参数进行注册
    public void quickRegister(final String nickname, String phoneNumber, String password, final String countryCode, String certCode) {
        if (!isEnabled()) {
            return;
        }
        setEnabled(false);
        // 发送注册请求
        ServiceHolder.getInstance().getService().register(nickname, password, "", phoneNumber == null ? "" : phoneNumber, countryCode, certCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRegisterResult, this::onRegisterError, () -> {});
    }
}
