/*
 * Supplies the country-code list. Construction starts loadCountryCodes, which prefers a JSON array
 * stored in the common cache and otherwise requests the config from the service. Either source is
 * turned into row view models by populateList. The last array that parsed or loaded is kept in
 * cachedCodes, so setUserCountry can rebuild the rows with a new selection without loading again.
 * loading2 is shared by the load path and the touch listener.
 */
package com.sf.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.login.ui.ServiceHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.ToastUtil;

import app.net.ApiResult;

public class CountryCodesViewModel extends LoginBaseViewModel {
    public View.OnTouchListener touchListener;
    public CountryCodesAdapter adapter;

    /**
     * Set just before the network request starts, and cleared in both its success and its error
     * callback.
     */
    private boolean loading2 = false;
    private String userCountry = "";
    private JSONArray cachedCodes;


    public CountryCodesViewModel(Context context) {
        touchListener = (view, motionEvent) -> onTouch(view, motionEvent);
        adapter = new CountryCodesAdapter(context);
        loadCountryCodes();
    }

    /**
     * Rebuilds the whole adapter content. Each element's countryCode and countryName become a row,
     * and the org.json opt getters give 0 and an empty string when a key is absent. Each row's
     * selection is computed against the current userCountry before the adapter is cleared and
     * refilled.
     */
    private void populateList(JSONArray results) {
        List<CountryCodesItemViewModel> dataList = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject itemGroup = results.optJSONObject(i);
            CountryCodesItemViewModel codesItemViewModel = new CountryCodesItemViewModel();
            codesItemViewModel.setCountry(itemGroup.optInt("countryCode"), itemGroup.optString("countryName"));
            codesItemViewModel.updateSelection(userCountry);
            dataList.add(codesItemViewModel);
        }
        adapter.clear();
        adapter.addAll(dataList);

    }

    // Consumes touches on the list while a network request is in progress.
    private boolean onTouch(View emptyView, MotionEvent motionEvent) {
        return loading2;
    }

    private void handleResponse(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            JSONArray results = (JSONArray) response.getData();
            populateList(results);
            // Stored only after a successful response, so a later setUserCountry can reuse it. The
            // response data is cast to JSONArray.
            cachedCodes = results;

        } else {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
    }

    public void loadCountryCodes() {

        // While a request is in progress, further loads are blocked, including the cache read below.
        if (loading2) {
            return;
        }
        String jsonText=CacheManager.getCommonCache().getString("user_phone_country_codes");
        if(!TextUtils.isEmpty(jsonText)){
            try {
                // A parse failure throws before populateList runs, so cachedCodes keeps its
                // earlier value.
                JSONArray results=new JSONArray(jsonText);
                populateList(results);
                cachedCodes=results;
                return;
            }catch (Exception ex){
                // unreadable cache: fall back to the request below
            }
        }

        loading2 = true;

        ServiceHolder.getInstance().getService().requestConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading2 = false;
                    handleResponse(response);
                }, eror -> {
                    loading2 = false;
                    ToastUtil.showNetworkError(eror);
                    eror.printStackTrace();

                }, () -> {

                });

    }

    /**
     * Null is ignored. If codes are not loaded yet, the name is stored and applied when
     * populateList next runs after a load.
     */
    public void setUserCountry(String country_name) {
        if (null == country_name) {
            return;
        }
        this.userCountry = country_name;
        if (cachedCodes != null) {
            populateList(cachedCodes);

        }

    }
}
