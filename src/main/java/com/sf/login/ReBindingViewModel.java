/*
 * Backs the rebinding screen with bindable texts and flags, and with Rx requests for sending and
 * verifying the SMS code and for loading the appeal record. setPageType fills the texts for phone
 * (0) or email (any other value), masking the current contact. Button clicks become numbered
 * signals for the activity. The request observables run on an IO thread and deliver on the main
 * thread, updating loading, buttonEnabled and the clicked view as side effects, so callers only
 * need to subscribe.
 */
package com.sf.login;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.bean.AppealPhoneBean;
import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.R;

import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.SupportApi;
import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.ToastUtil.ToastType;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class ReBindingViewModel extends BaseViewModel {

    public final ObservableField<String> phoneText = new ObservableField<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<String> actionText = new ObservableField<>();
    /**
     * Starts true and only turns false through onHintClick; while true, the activity loads the
     * appeal record on resume.
     */
    public final ObservableBoolean emailHintVisible = new ObservableBoolean(true);
    public final ObservableBoolean phoneVisible = new ObservableBoolean(false);
    public final ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    /**
     * Observed by the activity to show or hide the wait dialog while a code is verified.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    private int pageType;


    public View.OnClickListener onNextClickListener = this::onNextClick;
    public View.OnClickListener onHintClickListener = this::onHintClick;

    public ReBindingViewModel() {
        buttonText.set(StringUtils.getString(R.string.phone_get_valite));
    }

    /**
     * Email pages send 6, which the activity turns into checkEmail, and phone pages send 0, which
     * starts SMS code verification.
     */
    private void onNextClick(View view) {
        if (pageType != 0) {// 邮箱类型
            sendSignal(6);
        } else {
            sendSignal(0);
        }
    }

    private void onHintClick(View view) {
        emailHintVisible.set(false);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        if (pageType == 0) {
            phoneVisible.set(true);
            titleText.set(StringUtils.getString(R.string.phone_title));
            tipText.set(StringUtils.getString(R.string.binded_phone_tip));
            actionText.set(StringUtils.getString(R.string.update_bind_phone));
            // Reads the current account's phone number directly, so an account must exist before
            // this is called.
            phoneText.set(StringUtils.getFormattedString(R.string.binded_phone_txt, PaintUtils.formatPhone(AccountManager.getInstance().getAccount().getPhoneNum())));
        } else {
            phoneVisible.set(false);
            titleText.set(StringUtils.getString(R.string.email_reg_title));
            tipText.set(StringUtils.getString(R.string.binded_email_tip));
            actionText.set(StringUtils.getString(R.string.update_bind_email));
            String email = AccountManager.getInstance().getAccount().getEmail();
            StringBuffer sb = new StringBuffer(email);
            if (sb.indexOf("@") > 3) {
                sb.replace(3, sb.indexOf("@"), "***");
            } else {
                sb.replace(0, sb.indexOf("@"), "***");
            }
            phoneText.set(StringUtils.getFormattedString(R.string.binded_email_txt, sb.toString()));
        }
    }

    /**
     * Does nothing on phone pages. On email pages an exact, case-sensitive match with the stored
     * email sends signal 1, and anything else shows an error toast.
     */
    public void checkEmail(final String inputEmail) {
        if (pageType != 0) {// 邮箱类型
            String email = AccountManager.getInstance().getAccount().getEmail();
            if (TextUtils.equals(inputEmail, email)) {
                sendSignal(1);
            } else {
                ToastUtil.showErrorRes(R.string.binded_email_input_tip);
            }
        }
    }


    /**
     * Disables the clicked view from subscription until a response or error arrives; the toast
     * uses the server message when present and a fixed text otherwise. The Observable is cold, so
     * nothing is sent until the caller subscribes.
     */
    public Observable<ApiResult> sendPhoneCode(View v, String phone, String countryCode) {
        return AccountManager.getInstance().sendSmsByType(phone, countryCode, "modifyphone")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(result -> v.setEnabled(false))
                .doOnNext(result -> {
                    v.setEnabled(true);
                    String message = result.getMessage();
                    if (result.isSuccess()) {
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtil.showMessageInfo(result, ToastType.SUCCESS);
                        } else {
                            ToastUtil.showSuccess(StringUtils.localize("获取验证码成功！"));
                        }
                    } else {
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtil.showMessageInfo(result, ToastType.ERROR);
                        } else {
                            ToastUtil.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
                        }
                    }
                })
                .doOnError(throwable -> {
                    v.setEnabled(true);
                    throwable.printStackTrace();
                });
    }


    /**
     * Sets loading and disables the button on subscribe, then resets both on a result or an error;
     * it uses the same "modifyphone" type as sendPhoneCode.
     */
    public Observable<ApiResult> verifyPhoneCode(String phoneNumber, String countryCode, String dynamicSmsPassword) {
        return AccountManager.getInstance().verifySmsByType(phoneNumber,
                countryCode,
                dynamicSmsPassword,
                "modifyphone")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(result -> onSendCodeStart(result))
                .doOnNext(result -> onVerifyCodeResult(phoneNumber, result))
                .doOnError(this::onVerifyCodeError);
    }

    public Observable<ApiResult> fetchAppealPhone() {
        return SupportApi.getInstance().getUserAppealPhoneRecord2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    if (!result.isSuccess()
                            || result.getData() == null
                            || !(result.getData() instanceof JSONObject)) {
                        return;
                    }
                    JSONObject data = (JSONObject) result.getData();
                    if (data != null) {
                        AppealPhoneBean record = AppealPhoneBean.parse(data);
                        if (record!= null){
                            result.setData(record);
                        }
                    }
                })
                .doOnError(e -> {
                    // Errors are only logged here and still reach the subscriber.
                    L.e(e);
                });
    }


    private void onSendCodeStart(Disposable disposable) throws Exception {
        loading.set(true);
        buttonEnabled.set(false);
    }

    /**
     * On success, signal 5 carries the verified phone to the activity, which opens the next
     * binding page. In both branches a toast appears only when the server sent a message.
     */
    private void onVerifyCodeResult(String phone, ApiResult result) throws Exception {
        loading.set(false);
        buttonEnabled.set(true);
        String message = result.getMessage();
        if (result.isSuccess()) {
            // 验证成功，开始下一步操作
            sendSignal(5, phone);
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastType.SUCCESS);
            }
        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastType.ERROR);
            }
        }
    }

    private void onVerifyCodeError(Throwable throwable) throws Exception {
        loading.set(false);
        buttonEnabled.set(true);
        throwable.printStackTrace();
    }

    public int getPageType() {
        return pageType;
    }

}
