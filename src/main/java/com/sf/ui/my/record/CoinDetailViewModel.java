/*
 * Loads and shows pages of coin records for the logged-in account. Each page is fetched through
 * AccountManager.getUserWelfareLogs, with 0 as the first argument and 15 rows per page. appendData
 * turns each JSON row into a WelfareLog and wraps it in a CoinCashItemViewModel, the same item
 * type the cash list uses. It also keeps the first and last flags correct across pages. The cache
 * prefix includes the account id, so cached pages of different accounts do not mix.
 */
package com.sf.ui.my.record;

import android.content.Context;
import android.view.View;

import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.WelfareLog;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.AppNavigator;

import app.net.ApiResult;

public class CoinDetailViewModel extends BaseListViewModel {

    public CoinDetailViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }

    @Override
    public void onViewClick(View view) {
        // A click only sends the user to the login prompt when no account exists; otherwise it has
        // no effect here.
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(view.getContext());
        }
    }

    @Override
    public void appendData(JSONArray data) {
        // A raw list, because adapter.addAll receives it without a type check; every element added
        // is a CoinCashItemViewModel.
        List items = new ArrayList<>();
        // A null page adds nothing, but the first and last flags below are still reapplied.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.optJSONObject(i);
                // Entries that are not JSON objects are skipped. Missing fields fall back to the
                // org.json defaults: 0 for the numbers, an empty string for text, and NaN for
                // pointNum.
                if (obj != null) {

                    WelfareLog log = new WelfareLog();
                    log.setLogId(obj.optLong("logId"));
                    log.setWelfareType(obj.optInt("welfareType"));
                    log.setPointNum(obj.optDouble("pointNum"));
                    log.setLogName(obj.optString("logName"));
                    log.setLogDate(obj.optString("logDate"));

                    // The item view model formats the amount and colour from welfareType and
                    // pointNum at construction time.
                    CoinCashItemViewModel itemViewModel = new CoinCashItemViewModel(log);
                    items.add(itemViewModel);

                }
            }
        }
        // The old tail loses isLast before the new rows are appended. For example, with 15 rows
        // shown and 15 more arriving, row 14 is cleared and row 29 is marked. The casts rely on
        // the adapter holding only CoinCashItemViewModel items.
        if (adapter.getItemCount() > 0) {
            ((CoinCashItemViewModel) adapter.getItem(adapter.getItemCount() - 1)).isLast.set(false);
        }
        adapter.addAll(items);
        if (adapter.getItemCount() > 0) {
            ((CoinCashItemViewModel) adapter.getItem(0)).isFirst.set(true);
            ((CoinCashItemViewModel) adapter.getItem(adapter.getItemCount() - 1)).isLast.set(true);
        }
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        // The first argument 0 matches the welfareType value that CoinCashItemViewModel formats as
        // rounded coins.
        return AccountManager.getInstance().getUserWelfareLogs(0, page, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        // Example key: "coin_detail_list_coin_detail_record" followed by the account id.
        return "coin_detail_list_" + tabName + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new CoinCashDetailAdapter(context);
    }


    @Override
    public int getPageSize() {
        return 15;
    }
}
