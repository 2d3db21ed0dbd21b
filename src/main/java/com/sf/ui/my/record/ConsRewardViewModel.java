/*
 * Loads reward records 15 at a time from AccountManager's consume list, filtered by a fixed
 * consume type. Each JSON entry becomes a ConsumeRecord2 wrapped in a PayRecordItemViewModel, so
 * the fee list's PayRecordAdapter draws these rows too. A row's id is the millisecond value of its
 * consume time when that time parses. After each append, the adapter's first row is marked
 * selected.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.reader.AccountManager;

import app.model2.ConsumeRecord2;

import app.net.ApiResult;


import app.util3.DateUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reward records, 15 per page, filtered by the "brabeRioReward" type and shown with
 * PayRecordAdapter.
 */
public class ConsRewardViewModel extends BaseListViewModel {
    @Override
    public int getPageSize() {
        return 15;
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getConsumeList("brabeRioReward", page, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        // The tab name keeps this cache apart from the other record lists. For example,
        // "consumption_reward" with account id 42 gives conslist_consumption_reward42.
        return "conslist_" + tabName + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new PayRecordAdapter(context);
    }

    @Override
    public void appendData(JSONArray data) {
        // The list is typed as BaseViewModel so setId can be called on each row. The adapter still
        // receives only PayRecordItemViewModel instances.
        List<BaseViewModel> items = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject itemJson = data.optJSONObject(i);
                if (itemJson != null) {
                    ConsumeRecord2 item = new ConsumeRecord2();
                    item.setConsumeType(itemJson.optString("consumeType"));
                    item.setConsumeTime(itemJson.optString("consumeTime"));
                    item.setConsumeInfo(itemJson.optString("consumeInfo"));
                    // A missing consumeFireMoney becomes 0, and missing text fields become empty
                    // strings.
                    item.setConsumeFireMoney(itemJson.optInt("consumeFireMoney"));
                    BaseViewModel itemViewModel = new PayRecordItemViewModel(item);
                    // The consume time doubles as the item id when it can be parsed.
                    Date timeRet = DateUtils.parseDate(item.getConsumeTime());
                    // If the time does not parse, setId is skipped and the row keeps its default
                    // id. Two rows with the same consume time get the same id.
                    if (timeRet != null) {
                        itemViewModel.setId(timeRet.getTime());
                    }
                    items.add(itemViewModel);
                }
            }
        }
        adapter.addAll(items);
        // Counted over the whole adapter, so row 0 is reselected after every page. The cast relies
        // on every row being a PayRecordItemViewModel.
        if (adapter.getItemCount() > 0) {
            PayRecordItemViewModel itemViewModel = (PayRecordItemViewModel) adapter.getItem(0);
            itemViewModel.isSelected.set(true);
        }
    }

    public ConsRewardViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }
}
