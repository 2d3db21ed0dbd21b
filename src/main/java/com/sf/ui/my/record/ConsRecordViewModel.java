/*
 * Loads coupon usage records 24 at a time and maps each JSON entry into a ConsumueLogs. The rows
 * use CouponRecordItemViewModel and the same CouponRecordAdapter as the coupon list. After each
 * append, the adapter's first row is flagged as having detail.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;

import com.sf.model.ConsumueLogs;
import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.reader.AccountManager;

import app.net.ApiResult;


import org.json.JSONArray;
import org.json.JSONObject;

public class ConsRecordViewModel extends BaseListViewModel {
    @Override
    public Observable<ApiResult> requestPage(int page) {
        // The third argument is passed as 0 on every request.
        return AccountManager.getInstance().getCouponUsageList(page, getPageSize(), 0);
    }

    @Override
    public String getCachePrefix() {
        // This shares its prefix and account id with the coupon list's key, so only tabName
        // ("consumption_coupon_record" from ConsRecordFragment) keeps the two caches apart.
        return "conslist_" + tabName + AccountManager.getInstance().getAccountId();
    }

    @Override
    public int getPageSize() {
        return 24;
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new CouponRecordAdapter(context);
    }

    @Override
    public void appendData(JSONArray data) {
        List<CouponRecordItemViewModel> couponRecordItemViewModels = new ArrayList<>();
        // Non-object entries are skipped. A missing coupon becomes 0, and missing text fields
        // become empty strings.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject couponJson = data.optJSONObject(i);
                if (couponJson != null) {
                    ConsumueLogs logs = new ConsumueLogs();
                    long coupon = couponJson.optLong("coupon", 0);
                    String consumeDate = couponJson.optString("consumeDate");
                    String consumeName = couponJson.optString("consumeName");
                    logs.coupon = coupon;
                    logs.consumeDate = consumeDate;
                    logs.consumeName = consumeName;
                    CouponRecordItemViewModel couponItemViewModel = new CouponRecordItemViewModel(logs);
                    couponRecordItemViewModels.add(couponItemViewModel);
                }
            }
        }
        adapter.addAll(couponRecordItemViewModels);
        // Counted over the whole adapter, so row 0 is flagged again after every page, even an
        // empty one.
        if (adapter.getItemCount() > 0) {
            CouponRecordItemViewModel couponItemViewModel = (CouponRecordItemViewModel) adapter.getItem(0);
            couponItemViewModel.hasDetail.set(true);
        }
    }

    public ConsRecordViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }
}
