/*
 * Drives a screen that binds a new phone or email to the signed-in account, exposing data-binding
 * fields plus click listeners that forward through sendSignal. initPage must run first to set
 * pageType, the original phone and the cached country. submitBinding checks input and requests a
 * code, and a successful send starts a 60-second button countdown. sendVerifyCode verifies the
 * code via bindPhone or bindEmail, and on success submitAccountChange updates the profile, saves
 * it locally, sends signal 3 and posts an EventBus event. All requests share the base post lock:
 * isPostLock() true means free, starters take it, and every handler releases it.
 */
package com.sf.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.R;

import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;

import app.event.model.TypedValue2;

import io.reactivex.Observable;

import app.reader.AccountManager;

import io.reactivex.disposables.Disposable;

import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class BindingViewModel extends BaseViewModel {
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> sendButtonText = new ObservableField<>();
    public final ObservableField<Drawable> sendButtonBackground = new ObservableField<>();
    public final ObservableField<String> countryCodeText = new ObservableField<>();
    public final ObservableField<String> countryNameText = new ObservableField<>();
    /**
     * Written only through setErrorState, which ignores the email page, and read by onTipClick.
     */
    public final ObservableInt stateFlag = new ObservableInt(0);
    /*错误状态 0：无错误；1：该手机号可能属于中国大陆地区；2：该手机号不属于中国大陆地区。*/
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableInt pageType = new ObservableInt(0);/* 页面类型 0：手机绑定，1：邮箱绑定*/
    /**
     * Loaded once in the constructor. The timer background shows while a send or countdown is
     * active, and this normal one returns when the countdown ends or a phone send fails.
     */
    private Drawable sendButtonNormalBg;
    private Drawable sendButtonTimerBg;
    /**
     * Seconds left on the countdown. startCountdown resets it to 60 and each tick lowers it by
     * one.
     */
    private int countdownSeconds = 60;
    /**
     * Handle of the running countdown interval. It is disposed before a new countdown starts, when
     * the count reaches zero, and in close.
     */
    private Disposable countdownDisposable;

    private String countryCode;
    private String countryName;
    /**
     * Original phone given to initPage. It is sent with a phone-page update after phone
     * verification and cleared by close.
     */
    private String originPhoneNum;
    /**
     * Phone or email being bound, recorded by bindPhone or bindEmail so the later update and
     * saveBoundAccount use the verified value.
     */
    private String targetAccount;
    private String authCode;
    public BindingViewModel() {
        // The default label doubles as the enabled state. onGetCodeAction acts only while the
        // button text equals this string, so countdown labels block repeat taps.
        sendButtonText.set(StringUtils.getString(R.string.phone_get_valite));
        sendButtonNormalBg = StringUtils.getDrawable(R.drawable.shape_valte_btn);
        sendButtonTimerBg = StringUtils.getDrawable(R.drawable.shape_valite_timer);
        sendButtonBackground.set(sendButtonNormalBg);
    }

    /**
     * Each listener only forwards to a private handler: next sends signal 2, switch sends 4,
     * get-code may send 0, and the country tip uses stateFlag.
     */
    public View.OnClickListener onNextClick = view -> signalSwitch(view);
    public View.OnClickListener onSwitchClick = view1 -> signalCancel(view1);
    public View.OnClickListener onGetCodeClick = view -> onGetCodeAction(view);
    public View.OnClickListener onCountryClick = view -> onTipClick(view);

    private void onTipClick(View view) {
        // State 1 switches the country to +86 and clears the hint. State 2 clears it and sends
        // signal 4, the same signal as the switch button. State 0 does nothing.
        if (stateFlag.get() == 1) {
            setCountry(86, "中国大陆");
            setErrorState(0);
        } else if (stateFlag.get() == 2) {
            setErrorState(0);
            sendSignal(4);
        }
    }

    /**
     * Runs on the main thread. Starting from 60, the first tick shows "59秒", and the 60th tick
     * restores the default label. Restoring that label re-enables onGetCodeAction.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            // Disposing before the label resets stops further ticks, so the counter is not lowered
            // again.
            countdownDisposable.dispose();
            sendButtonText.set(StringUtils.getString(R.string.phone_get_valite));
            sendButtonBackground.set(sendButtonNormalBg);
        } else {
            sendButtonText.set(countdownSeconds + StringUtils.localize("秒"));
        }
    }

    private void onUpdateResult(ApiResult raw) throws Exception {
        // Releases the post lock that submitAccountChange took.
        setPostLock(true);
        String msg = raw.getMessage();
        if (raw.isSuccess()) {
            // The in-memory account changes only on success, using targetAccount from the verify
            // step.
            saveBoundAccount();
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(R.string.update_success);
            }
            sendSignal(3);
            // The second value carries the page type, 0 for a phone bind and 1 for an email bind.
            EventBus.getDefault().post(new TypedValue2<>(3, pageType.get(), null));
        } else {
            ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            isRefreshing.set(false);
        }
    }

    private void onUpdateError(Throwable ex) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showNetworkError(ex);
        L.e(ex);
        ex.printStackTrace();
    }

    private void onPhoneBindResult(String countryCode, String smsAuthCode, ApiResult raw) throws Exception {
        // The lock must be released first, because submitAccountChange returns at once while the
        // lock is taken.
        setPostLock(true);
        if (raw.isSuccess()) {
            if (pageType.get() == 0) {
                // The phone page sends the country code, SMS code and original number. Any other
                // page type sends only the email, with the rest empty.
                submitAccountChange(targetAccount, "", countryCode, smsAuthCode, originPhoneNum);
            } else {
                submitAccountChange("", targetAccount, "", "", originPhoneNum);
            }
        } else {
            ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            isRefreshing.set(false);
        }
    }

    private void onBindError(Throwable ex) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showNetworkError(ex);
        ex.printStackTrace();
    }

    private void startCountdown() {
        countdownSeconds = 60;
        // Without disposing the earlier countdown, two intervals would lower the same counter and
        // end it in about half the time.
        if (countdownDisposable != null) countdownDisposable.dispose();
        sendButtonBackground.set(sendButtonTimerBg);
        // The first tick arrives after one second, so the button keeps its default label for that
        // first second.
        countdownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> onCountdownTick(aLong),
                        ex -> ex.printStackTrace(),
                        () -> {
                        });
    }

    private void onEmailBindResult(String smsAuthCode, ApiResult raw) throws Exception {
        setPostLock(true);
        if (raw.isSuccess()) {
            if (pageType.get() == 0) {
                // Unlike onPhoneBindResult, the phone page here sends no country code or original
                // number.
                submitAccountChange(targetAccount, "", "", smsAuthCode, "");
            } else {
                submitAccountChange("", targetAccount, "", smsAuthCode, "");
            }
        } else {
            ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            isRefreshing.set(false);
        }
    }

    private void onEmailBindError(Throwable ex) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showNetworkError(ex);
        ex.printStackTrace();
    }

    /**
     * Handles email code sends, which do not switch the button background beforehand. Failure
     * leaves the background alone, success starts the countdown, and refreshing is cleared on both
     * outcomes.
     */
    private void onSendCodeResult(ApiResult raw) throws Exception {
        setPostLock(true);
        String msg = raw.getMessage();
        if (raw.isSuccess()) {
            startCountdown();
            // The server message is shown when present; otherwise a fixed localized text is used.
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.localize("获取验证码成功！"));
            }
        } else {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
            }
        }
        isRefreshing.set(false);
    }

    private void onSendCodeError(Throwable ex) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        ToastUtil.showNetworkError(ex);
        ex.printStackTrace();
    }

    private void onResendResult(ApiResult raw) throws Exception {
        setPostLock(true);
        String msg = raw.getMessage();
        if (raw.isSuccess()) {
            startCountdown();
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.localize("获取验证码成功！"));
            }
        } else {
            // sendPhoneCode switched to the timer background before sending, so a failed send
            // switches it back.
            sendButtonBackground.set(sendButtonNormalBg);
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(raw, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
            }
        }
        isRefreshing.set(false);
    }

    private void onResendError(Throwable ex) throws Exception {
        setPostLock(true);
        isRefreshing.set(false);
        // Same restore as a failed result, because the request never produced a countdown.
        sendButtonBackground.set(sendButtonNormalBg);
        ToastUtil.showNetworkError(ex);
        ex.printStackTrace();
    }

    private void signalCancel(View view) {
        sendSignal(4);
    }

    private void signalSwitch(View view1) {
        sendSignal(2);
    }

    private void onGetCodeAction(View view) {
        // The default label is shown only when no countdown runs, so taps during a countdown are
        // ignored.
        if (TextUtils.equals(sendButtonText.get(), StringUtils.getString(R.string.phone_get_valite))) {
            sendSignal(0);
        }
    }

    /**
     * 第一，二次验证的接口
     *
     * @param account     手机、邮箱账号
     */
    public void sendVerifyCode(String account, String authCode, String countryCode) {
        // The phone page verifies without a format check. The email page rejects an invalid
        // address with a toast before any request and without setting refreshing.
        if (pageType.get() == 0) {
            isRefreshing.set(true);
            bindPhone(account, authCode, countryCode);
        } else {
            if (PaintUtils.isValidEmail(account) == false) {
                ToastUtil.showErrorRes(R.string.email_input_error);
                return;
            } else {
                isRefreshing.set(true);
                bindEmail(account, authCode);
            }
        }
    }

    /**
     * 绑定手机/判断是否是绑定手机的第一次需要重新绑定
     */
    public void bindPhone(final String phone, final String smsAuthCode, final String countryCode) {
        // Allows one request at a time and returns silently while another holds the lock.
        if (!isPostLock()) return;
        setPostLock(false);
        targetAccount = phone;
        authCode = smsAuthCode;
        Disposable disp = AccountManager.getInstance().verifyBindSms(phone, countryCode, smsAuthCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> onPhoneBindResult(countryCode, smsAuthCode, raw),
                        ex -> onBindError(ex),
                        () -> {
                        });
        // Added to the base class's list of subscriptions.
        getDisposableArrayList().add(disp);
    }

    public void bindEmail(String email, String smsAuthCode) {
        if (!isPostLock()) return;
        setPostLock(false);
        targetAccount = email;
        authCode = smsAuthCode;
        Disposable disp = AccountManager.getInstance().verifyBindEmail(email, smsAuthCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> onEmailBindResult(smsAuthCode, raw),
                        ex -> onEmailBindError(ex),
                        () -> {

                        });
        getDisposableArrayList().add(disp);
    }

    public void sendEmailCode(String email) {
        if (!isPostLock()) return;
        setPostLock(false);
        Disposable disp = AccountManager.getInstance().sendEmailBind(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> onSendCodeResult(raw),
                        ex -> onSendCodeError(ex),
                        () -> {

                        });
        getDisposableArrayList().add(disp);
    }

    public void sendPhoneCode(String phone, String countryCode) {
        if (!isPostLock()) return;
        setPostLock(false);
        // Switches to the timer background before the request, and onResendResult or onResendError
        // switch it back if the send fails.
        sendButtonBackground.set(sendButtonTimerBg);
        Disposable disp = AccountManager.getInstance().sendBindSms(phone, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> onResendResult(raw),
                        ex -> onResendError(ex),
                        () -> {
                        });
        getDisposableArrayList().add(disp);
    }

    /**
     * 提交绑定
     *
     * @param phoneOrEmail 手机、邮箱
     * @param countryCode  国家码
     */
    public void submitBinding(String phoneOrEmail, String countryCode) {
        if (pageType.get() == 0) {
            // A phone equal to the account's current phone is rejected with a toast. The email
            // branch does the same for the current email.
            if (TextUtils.equals(phoneOrEmail, AccountManager.getInstance().getAccount().getPhone())) {
                ToastUtil.showErrorRes(R.string.binding_phone_input_tip);
                return;
            }
            isRefreshing.set(true);
            sendPhoneCode(phoneOrEmail, countryCode);
        } else {
            if (PaintUtils.isValidEmail(phoneOrEmail) == false) {
                ToastUtil.showErrorRes(R.string.email_input_error);
                return;
            } else {
                if (TextUtils.equals(phoneOrEmail, AccountManager.getInstance().getAccount().getEmail())) {
                    ToastUtil.showErrorRes(R.string.binding_email_input_tip);
                    return;
                }
                isRefreshing.set(true);
                sendEmailCode(phoneOrEmail);
            }
        }
    }


    /**
     * @param type 0：手机绑定，1：邮箱绑定
     */
    public void initPage(int type, String originPhoneNum) {
        pageType.set(type);
        this.originPhoneNum = originPhoneNum;
        if (pageType.get() == 0) {
            titleText.set(StringUtils.getString(R.string.phone_title));
            tipText.set(StringUtils.getString(R.string.bind_phone_tip));
        } else {
            titleText.set(StringUtils.getString(R.string.email_reg_title));
            tipText.set(StringUtils.getString(R.string.bind_email_tip));
        }
        // Falls back to 86 when parseIntOrDefault cannot use the cached value; a cached "852"
        // gives +852. A blank cached name becomes 中国大陆.
        int code = StringUtils.parseIntOrDefault(CacheManager.getInstance().getString("userCountryCode"), 86);
        String userName = CacheManager.getInstance().getString("userCountryName");
        if (StringUtils.isBlank(userName)) userName = "中国大陆";
        setCountry(code, userName);
    }

    public void saveBoundAccount() {
        // pageType selects which field of the in-memory account receives targetAccount before the
        // refresh.
        if (pageType.get() == 0) {
            AccountManager.getInstance().getAccount().setPhone(targetAccount);
        } else {
            AccountManager.getInstance().getAccount().setEmail(targetAccount);
        }
        AccountManager.getInstance().refreshUserInfo();
    }

    public void setCountry(int code, String name) {
        // Stores the code as text for requests and shows it with a plus sign, so 86 gives "86" and
        // "+86".
        countryCode = "" + code;
        countryName = name;
        countryCodeText.set("+" + code);
        countryNameText.set(name);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setErrorState(int i) {
        // Only the phone page shows these hints. On the email page the call is ignored and
        // stateFlag keeps its value.
        if (pageType.get() != 0) return;
        stateFlag.set(i);
        // Cleared first, so values other than 1 and 2 leave no hint.
        hintText.set("");
        if (i == 1) {
            hintText.set(StringUtils.localize("该手机号可能属于中国大陆地区，"));
        }
        if (i == 2) {
            hintText.set(StringUtils.localize("该手机号不属于中国大陆地区，"));
        }
    }

    public void setCountryCode(String countryCode) {
        // Changes only the stored code; countryCodeText and countryNameText keep their old values.
        this.countryCode = countryCode;
    }

    /**
     * 修改用户信息
     *
     * @param phone          手机号码
     * @param email          邮箱
     * @param countryCode    地区号码
     * @param smsAuthCode    手机验证码
     * @param originPhoneNum 原手机号码
     */
    public void submitAccountChange(String phone, String email, String countryCode, String smsAuthCode, String originPhoneNum) {
        if (!isPostLock()) return;
        setPostLock(false);

        // Uses the eight-argument overload, which also carries the original phone number. The
        // result reaches onUpdateResult or onUpdateError on the main thread.
        AccountManager.getInstance().updateUserInfo(
                phone,
                email,
                "",
                countryCode,
                smsAuthCode,
                "",
                -1,
                originPhoneNum
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        raw -> onUpdateResult(raw),
                        ex -> onUpdateError(ex),
                        () -> {
                        });
    }

    @Override
    public void close() {
        // Stops the countdown so no ticks update the fields after close, then clears the original
        // number.
        super.close();
        if (countdownDisposable != null) countdownDisposable.dispose();
        originPhoneNum = "";
    }
}
