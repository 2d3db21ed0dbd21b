/*
 * Loads withdrawal records page by page for the record list. requestPage asks AccountManager for a
 * page filtered by tabIndex and hands the result to handleResponse on the main thread. On success
 * the JSON array is parsed through Gson into item models that are added to
 * CashRecordDetailAdapter.
 */
package com.sf.ui.my.cash.viewmodel;

import com.calvitra.ui.EmptyLayout;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.my.cash.adapter.CashRecordDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.gson.GsonFactory;


import org.json.JSONArray;

import app.reader.AccountManager;

import app.net.ApiResult;



public class CashRecordViewModel extends BaseListViewModel {
    public CashRecordViewModel(Context context, String url, int position) {
        super(context, url, position);
    }

    public final ObservableInt selectedIndex = new ObservableInt(0);

    @Override
    public void handleResponse(ApiResult result, int pageNo) {
        // Hides the empty layout before the result is examined. A failed result changes nothing
        // but the refresh and loading flags below.
        errorType.set(EmptyLayout.STATE_GONE);
        if (result.isSuccess()) {
            JSONArray json = toJsonArray(result.getData());
            // Page 0 is a fresh load, so the cached entry and the current rows are dropped first;
            // otherwise a refresh would append duplicates.
            if (pageNo == 0) {
                CacheManager.getCommonCache().remove(getCachePrefix());
                clearAdapter();
            }
            // A null or empty array ends paging. currentPage advances only when rows actually
            // arrive.
            if (json != null && json.length() > 0) {
                appendData(json);
                currentPage = pageNo;
            } else {
                noMoreData = true;
                showEmptyState(pageNo);
            }
        }
        // Both flags are reset on every path, including failure.
        isRefreshing.set(false);
        isLoading = false;
    }


    @Override
    public void appendData(JSONArray data) {
        L.d("parseJson", data.toString());
        Gson gson = GsonFactory.createGson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CashRecordItemViewModel objects.
        List<CashRecordItemViewModel> list = gson.fromJson(data.toString(), new TypeToken<ArrayList<CashRecordItemViewModel>>() {
        }.getType());
        adapter.addAll(list);
    }


    @Override
    public Observable<ApiResult> requestPage(int pageNo) {
        // Requests six records per page. Results are moved to the main thread so handleResponse
        // can touch the adapter.
        return AccountManager.getInstance().getWelfarePayApply(pageNo, 6, tabIndex).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getCachePrefix() {
        return "";
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new CashRecordDetailAdapter(context);
    }

}
