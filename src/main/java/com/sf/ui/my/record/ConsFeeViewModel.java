/*
 * Loads the user's payment records 18 at a time through AccountManager. Each JSON entry is mapped
 * into a PayRecordData and wrapped in a PayRecordItemViewModel for PayRecordAdapter. After each
 * append, the adapter's first row is marked selected.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.reader.AccountManager;

import app.model2.PayRecordData;

import app.net.ApiResult;


import org.json.JSONArray;
import org.json.JSONObject;

public class ConsFeeViewModel extends BaseListViewModel {
    @Override
    public int getPageSize() {
        return 18;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getPayRecordList(page, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        // The tab name keeps this cache apart from the other record lists. For example,
        // "consumption_fee" with account id 42 gives conslist_consumption_fee42.
        return "conslist_" + tabName + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new PayRecordAdapter(context);
    }

    @Override
    public void appendData(JSONArray data) {
        List<PayRecordItemViewModel> items = new ArrayList<>();
        // Non-object entries are skipped. Absent numbers become 0, including orderStatus through
        // optInt's own default, and absent strings become empty.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject itemJson = data.optJSONObject(i);
                if (itemJson != null) {
                    PayRecordData item = new PayRecordData();
                    item.setCostMoney(itemJson.optInt("costMoney", 0));
                    item.setFireMoney(itemJson.optInt("fireMoney", 0));
                    item.setOrderStatus(itemJson.optInt("orderStatus"));
                    item.setProductId(itemJson.optString("productId"));
                    item.setProductName(itemJson.optString("productName"));
                    item.setOrderTime(itemJson.optString("orderTime"));
                    item.setPromotion(itemJson.optInt("promotion", 0));
                    item.setDonator(itemJson.optString("donator"));
                    item.setDonatory(itemJson.optString("donatory"));
                    PayRecordItemViewModel itemViewModel = new PayRecordItemViewModel(item);
                    items.add(itemViewModel);
                }
            }
        }
        adapter.addAll(items);
        // This uses the adapter's total count, so row 0 is reselected on every append. The cast
        // requires every row to be a PayRecordItemViewModel.
        if (adapter.getItemCount() > 0) {
            PayRecordItemViewModel itemViewModel = (PayRecordItemViewModel) adapter.getItem(0);
            itemViewModel.isSelected.set(true);
        }
    }

    public ConsFeeViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }
}
