/*
 * Issues the withdrawal requests through AccountManager: reading and saving the payout account,
 * loading the amounts that can be applied for, and submitting an application. Every method returns
 * an Observable observed on the Android main thread so subscribers can update views directly. Only
 * the account-info read also moves its subscription and parsing onto the IO scheduler.
 */
package com.sf.ui.my.cash.viewmodel;

import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.bean.INotProguard;
import com.sf.bean.WelfarePayInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;



import app.reader.AccountManager;

import app.net.ApiResult;




public class CashViewModel extends BaseViewModel implements INotProguard {

    public Observable<ApiResult> getWelfarePayinfo() {
        // subscribeOn(io) makes both the request and the parsing in map run off the main thread.
        // Only the final emission is switched back.
        return AccountManager.getInstance().getWelfarePayInfo().subscribeOn(Schedulers.io()).map(CashViewModel::parseWelfarePayInfo).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the raw data in place with a WelfarePayInfo parsed from its string form. Failed or
     * data-less results pass through unchanged, so callers must check isSuccess before using the
     * data as WelfarePayInfo. A Gson parse error surfaces as a stream error.
     */
    public static ApiResult parseWelfarePayInfo(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess() && apiResult.getData() != null) {
            L.d("parseJson", apiResult.getData().toString());
            Gson gson = new Gson();
            apiResult.setData(gson.fromJson(apiResult.getData().toString(), WelfarePayInfo.class));
        }
        return apiResult;
    }


    public Observable<ApiResult> postWelfarePayinfo(String name, String id) {
        // The server reads the account under the keys accountName and accountID.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountName", name);
        params.put("accountID", id);
        return AccountManager.getInstance().postWelfarePayInfo(params).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<Integer>> getWelfareApplyCashItems() {
        // A failed or empty response emits an empty list instead of an error.
        return AccountManager.getInstance().getWelfareApplyCashItems2().map(apiResult -> {
            if (apiResult.isSuccess() && apiResult.getData() != null) {
                Gson gson = new Gson();
                return gson.fromJson(apiResult.getData().toString(), new TypeToken<ArrayList<Integer>>() {
                }.getType());
            } else {
                return new ArrayList<Integer>();
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> postWelfarePayapply(int money) {
        // The amount is sent as an integer under the key "money".
        HashMap<String, Integer> params = new HashMap<>();
        params.put("money", money);
        return AccountManager.getInstance().postWelfarePayApply(params).observeOn(AndroidSchedulers.mainThread());
    }


}
