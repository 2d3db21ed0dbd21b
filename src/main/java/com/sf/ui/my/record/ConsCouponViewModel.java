/*
 * Loads the user's coupon records page by page and turns each JSON entry into a row for
 * CouponRecordAdapter. The base list view model calls requestPage and feeds the returned array to
 * appendData. After every append, the adapter's first row is marked as having detail.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.reader.AccountManager;

import app.model2.CouponInfo2;

import app.net.ApiResult;


import org.json.JSONArray;
import org.json.JSONObject;

public class ConsCouponViewModel extends BaseListViewModel {
    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getCouponList(page, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        // The key includes the tab name and account id, so other tabs and accounts keep separate
        // cached pages. For example, tabName "t" and account id 42 give conslist_t42.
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
        // A null array adds nothing, and non-object entries are skipped. Missing fields fall back
        // to 0, false, or the empty string that optString returns.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject couponJson = data.optJSONObject(i);
                if (couponJson != null) {
                    CouponInfo2 couponInfo = new CouponInfo2();
                    long coupon = couponJson.optLong("coupon", 0);
                    String date = couponJson.optString("getDate");
                    String expireDate = couponJson.optString("expireDate");
                    boolean isExpired = couponJson.optBoolean("isExpired", false);
                    long usedCoupon = couponJson.optLong("usedCoupon", 0);
                    couponInfo.setCoupon(coupon);
                    couponInfo.setDate(date);
                    couponInfo.setExpireDate(expireDate);
                    couponInfo.setExpired(isExpired);
                    couponInfo.setUsedCoupon(usedCoupon);
                    CouponRecordItemViewModel couponItemViewModel = new CouponRecordItemViewModel(couponInfo);
                    couponRecordItemViewModels.add(couponItemViewModel);
                }
            }
        }
        adapter.addAll(couponRecordItemViewModels);
        // This checks the adapter's whole count rather than this page's list, so row 0 is flagged
        // even when the new page was empty. The cast assumes every row is a
        // CouponRecordItemViewModel.
        if (adapter.getItemCount() > 0) {
            CouponRecordItemViewModel couponItemViewModel = (CouponRecordItemViewModel) adapter.getItem(0);
            couponItemViewModel.hasDetail.set(true);
        }
    }

    public ConsCouponViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }
}
