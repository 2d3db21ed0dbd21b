/*
 * Wraps account-service calls for the phone binding and password reset screens in RxJava streams.
 * Each stream does its network work on the io scheduler and delivers results on the Android main
 * thread. Several methods chain two requests with flatMap: a verification or password step runs
 * first, and each of its emissions triggers bindAccount to update the user's phone. sendSmsByPhone
 * likewise fetches the account's country code before it sends the SMS. saveBoundPhone writes a
 * confirmed number into the in-memory account, and keepNumberChecked and saveNumberChecked run it
 * as a pass-through step inside a stream.
 */
package com.sf.login;

import com.sf.ui.base.BaseViewModel;

import app.login.ui.PhoneSaveMapper;
import app.login.ui.PhoneVerifyMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONObject;

import app.reader.AccountManager;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BindingPhoneViewModel extends BaseViewModel {

    /**
     * 验证绑定手机
     */
    @Deprecated
    public Observable<ApiResult> verifyPhoneBinding(final String phone, final String smsAuthCode, final String countryCode) {
        // The verification result is handed to bindPhoneAfterCheck but not read, so the profile
        // update runs for every item verifyBindSms emits. An error from the verification ends the
        // stream before bindAccount is called.
        return AccountManager.getInstance()
                .verifyBindSms(phone, countryCode, smsAuthCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(raw -> bindPhoneAfterCheck(phone, countryCode, smsAuthCode, raw))
                .map(new PhoneSaveMapper(BindingPhoneViewModel.this, phone));
    }

    private ObservableSource<ApiResult> bindPhoneAfterCheck(String phone, String countryCode, String smsAuthCode, ApiResult raw) throws Exception {
        // Email goes in empty, so the phone, country code and SMS code from the caller are what
        // this update carries.
        return bindAccount(phone, "", countryCode, smsAuthCode);
    }


    /**
     * 发送短信验证码
     *
     * @param phone       手机号码
     * @param countryCode 国家代号
     */
    public Observable<ApiResult> sendSmsCode(String phone, String countryCode) {
        return AccountManager.getInstance()
                .sendFindPwdSms(phone, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送短信验证码
     *
     * @param phone 手机号码
     */
    public Observable<ApiResult> sendSmsByPhone(String phone) {
        // The country code is not taken from the caller. The account record is fetched with only
        // its countryCode field, and sendSmsWithCountryCode then sends the SMS with it.
        return AccountManager.getInstance().getUserWithFields("countryCode")
                .subscribeOn(Schedulers.io())
                .flatMap(raw-> sendSmsWithCountryCode(phone, raw))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ObservableSource<ApiResult> sendSmsWithCountryCode(String phone, ApiResult raw) throws Exception {
        JSONObject accountJson = (JSONObject) raw.getData();
        // optInt yields 0 when the field is absent or cannot be read as a number, so
        // {"countryCode":86} gives "86" while a record without the field gives "0". If getData is
        // not a JSONObject, the cast throws and the stream ends with that error.
        String countryCode = String.valueOf(accountJson.optInt("countryCode"));
        return sendSmsCode(phone, countryCode);
    }

    /**
     * 发送绑定验证码
     *
     * @param phone       手机号码
     * @param countryCode 国家代号
     */
    public Observable<ApiResult> queryPhoneStatus(String phone, String countryCode) {
        // Sends the binding SMS through sendBindSms and only adds threading to it.
        return AccountManager.getInstance()
                .sendBindSms(phone, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> getCountryCodeList() {
        // Emits the account record limited to its countryCode field, the same request
        // sendSmsByPhone reads, rather than a list of codes.
        return AccountManager.getInstance()
                .getUserWithFields("countryCode")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 重置密码
     *
     * @param phone       手机号码
     * @param newPwd      新密码
     * @param smsAuthCode 短信验证码
     */
    public Observable<ApiResult> resetPassword(String phone, String newPwd, String smsAuthCode) {
        // The second argument is passed empty, so no country code reaches this reset, unlike
        // changeBindingWithAuth.
        return AccountManager.getInstance()
                .resetPasswordWithAuth(phone, "", newPwd, smsAuthCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改完密码重新绑定
     *
     * @param countryCode 国家代号
     * @param phone       手机号码
     * @param smsAuthCode 短信验证码
     * @param newPwd      新密码
     */
    public Observable<ApiResult> changeBindingWithAuth(String countryCode, String phone, String smsAuthCode, String newPwd) {
        // Resets the password with the SMS code, then rebinds the phone on each emission of that
        // call. PhoneVerifyMapper maps the update's result before delivery on the main thread.
        return AccountManager.getInstance()
                .resetPasswordBySms(countryCode, phone, smsAuthCode, newPwd)
                .subscribeOn(Schedulers.io())
                .flatMap(raw -> bindEmailAfterCheck(phone, countryCode, smsAuthCode, raw))
                .map(new PhoneVerifyMapper(BindingPhoneViewModel.this, phone))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ObservableSource<ApiResult> bindEmailAfterCheck(String phone, String countryCode, String smsAuthCode, ApiResult raw) throws Exception {
        // Binds the phone, not an email: email goes in empty and the reset result is not read.
        return bindAccount(phone, "", countryCode, smsAuthCode);
    }

    /**
     * 保存绑定的手机号码
     */
    public void saveBoundPhone(String phone) {
        // Only the phone field of the cached account changes, and then refreshUserInfo is called.
        AccountManager.getInstance().getAccount().setPhone(phone);
        AccountManager.getInstance().refreshUserInfo();
    }


    /**
     * 修改用户信息
     *
     * @param phone       手机号码
     * @param email       邮箱
     * @param countryCode 地区号码
     * @param smsAuthCode 手机验证码
     */
    public Observable<ApiResult> bindAccount(String phone, String email, String countryCode, String smsAuthCode) {
        return AccountManager.getInstance()
                .updateUserInfo(phone, email, "", countryCode, smsAuthCode, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pass-through step for a stream map: stores phone as the bound number and returns data
     * unchanged. Any exception from saving is rethrown as is.
     */
    public ApiResult keepNumberChecked(String phone, ApiResult data) {
        try {
            keepNumberAndReturn(phone, data);
            return data;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword lets the compiler accept that this
            // branch ends without a return value.
            throw sneakyThrow(throwable);
        }
    }

    private ApiResult keepNumberAndReturn(final String phone, ApiResult data) throws Exception {
        saveBoundPhone(phone);
        return data;
    }

    /**
     * Behaves exactly like keepNumberChecked: despite the parameter name, the value is always
     * saved as the phone.
     */
    public ApiResult saveNumberChecked(String phoneOrEmail, ApiResult data) {
        try {
            keepNumberAfterCheck(phoneOrEmail, data);
            return data;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private ApiResult keepNumberAfterCheck(final String phoneOrEmail, ApiResult data) throws Exception {
        saveBoundPhone(phoneOrEmail);
        return data;
    }

    // Rethrows the original exception unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast does no runtime check. Callers infer T as
        // RuntimeException, so checked exceptions escape without a throws clause.
        throw (T) thrown;
    }

}
