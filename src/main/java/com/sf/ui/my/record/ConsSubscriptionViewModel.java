/*
 * Paged model for the subscription list. It turns each JSON page into ConsumeRecord rows wrapped
 * in ConsSubscriptionItemViewModel, and uses the last consume date as each row's id when it
 * parses. Requests always ask for the "novel" type, with the base class's page size. The cache key
 * uses only the account id.
 */
package com.sf.ui.my.record;

import io.reactivex.Observable;
import android.content.Context;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model2.ConsumeRecord;


import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.StringUtils;
import app.util3.DateUtils;

import app.net.ApiResult;

public class ConsSubscriptionViewModel extends BaseListViewModel {

    public ConsSubscriptionViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
        // This message is what the base list shows when the result is empty.
        errorMessage.set(StringUtils.localizeText("数据为空"));
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new ConsSubscriptionAdapter(context);
    }

    @Override
    public void appendData(JSONArray array) {
        List<BaseViewModel> viewModels = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    // Objects that are not JSON objects give null and are skipped, so the row
                    // count can be lower than the array length.
                    ConsumeRecord item = ConsumeRecord.fromJson(object);
                    BaseViewModel baseViewModel = new ConsSubscriptionItemViewModel(item);
                    Date date = DateUtils.parseDate(item.getLastConsumeDate());
                    // An unparseable or missing date leaves the row's id at its default.
                    if (date != null) {
                        baseViewModel.setId(date.getTime());
                    }
                    viewModels.add(baseViewModel);
                }
            }
        }
        adapter.addAll(viewModels);
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        // The "novel" type is fixed here, whatever catalog the base class was given.
        return AccountManager.getInstance().getUserConsumeItems("novel", pageNum, getPageSize());
    }

    @Override
    public String getCachePrefix() {
        String prefix = "conslist";
        // The prefix leaves out the tab name and catalog, so every instance for one account builds
        // the same key.
        return prefix + "_" + AccountManager.getInstance().getAccountId();
    }
}
