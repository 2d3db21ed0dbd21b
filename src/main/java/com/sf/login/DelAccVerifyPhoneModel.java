/*
 * Wraps the AccountManager calls used for the deletion SMS: send a code, verify a code, and fetch
 * the country code and then send. Each returned Observable runs its work on the IO scheduler and
 * delivers on the main thread. Fetching the country code stores it in this model as a side effect,
 * and the activity relies on that before it verifies a code.
 */
package com.sf.login;

import app.net.ApiResult;
import app.reader.AccountManager;

import com.sf.model.INotProguard;
import com.sf.ui.base.BaseViewModel;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DelAccVerifyPhoneModel extends BaseViewModel implements INotProguard {
    private String countryCode;
    public Observable<ApiResult> checkDelaccValiteCode(String phone, String countryCode, String code) {
        return AccountManager.getInstance().verifyDeleteAccountSms(phone, countryCode, code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> doGetDelAccSms(String phone, String contryCode) {
        return AccountManager.getInstance().sendDeleteAccountSms(phone, contryCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Observable<ApiResult> getCountryCodeAndDoGetDelAccSms(String phone) {
        return AccountManager.getInstance().getUserWithFields("countryCode")
                .subscribeOn(Schedulers.io())
                .flatMap(apiResult -> {
                    JSONObject data = (JSONObject) apiResult.getData();
                    // optInt yields 0 when the field is missing, so the stored code becomes "0"
                    // rather than staying null, and getCountryCode then returns a non-empty value.
                    int countryCode = data.optInt("countryCode");
                    // The code is stored before the SMS is requested, so it stays set even if the
                    // send fails.
                    this.countryCode = String.valueOf(countryCode);
                    return doGetDelAccSms(phone, String.valueOf(countryCode));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
