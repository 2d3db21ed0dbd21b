/*
 * Loads one tab of records a page at a time. requestPage asks AccountManager for a page filtered
 * by the stored year and a status code picked from the tab index. appendData turns each returned
 * JSON object into an AuthorChangeRecordItemViewModel for AuthorChangeRecordAdapter. The year
 * starts at the current year and changes only through setYear, which takes effect on the next
 * request.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.YearlyWithdrawal;

import app.net.ApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.DateUtils;
import app.util3.StringUtils;

/**
 * 作家转换记录
 */
public class ChangeFireRecordViewModel extends BaseListViewModel {
    public final ObservableInt catalog = new ObservableInt(0);//标签页位置
    /**
     * Year sent with each page request; setYear changes it without reloading.
     */
    private int currentYear = 0;
    public ChangeFireRecordViewModel(Context ctx, String tabTitle, int pos) {
        super(ctx,tabTitle,pos);

        //获取今天时间
        Calendar cd = Calendar.getInstance();
        currentYear = cd.get(Calendar.YEAR);

        catalog.set(pos);

        errorMessage.set(StringUtils.localize("空荡荡的，要加油呀~"));
    }
    /**
     * 按标签页返回要查询的转换状态，全部时为 -1
     */
    private int getChangeType() {
        // Tab 1 maps to status 2 and tab 2 to status 1; tab 0 and any other index give -1, meaning
        // no filter.
        int result = -1;
        int tab = tabIndex;
        switch (tab) {
            case 0: //全部
                result = -1;
                break;
            case 1: //已转换
                result = 2;
                break;
            case 2: //拒绝转换
                result = 1;
                break;
        }
        return result;
    }

    @Override
    public void appendData(JSONArray data) {
        List<BaseViewModel> items = new ArrayList<BaseViewModel>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject json = data.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the row count can be lower
                // than data.length().
                if (json != null) {
                    YearlyWithdrawal item = YearlyWithdrawal.fromJson(json);
                    AuthorChangeRecordItemViewModel itemVM = new AuthorChangeRecordItemViewModel(item, true);
                    Date startTime = DateUtils.parseDate(item.getApplyDate());
                    if (startTime != null) {
                        // The row id is the apply date in epoch milliseconds; if the date does not
                        // parse, the id is left unset.
                        itemVM.setId(startTime.getTime());
                    }
                    items.add(itemVM);
                }
            }
        }
        adapter.setItems(items);
    }

    @Override
    public Observable<ApiResult> requestPage(int param) {
        return AccountManager.getInstance().getAuthorIncomeWithdraws2(param, getPageSize(),currentYear, getChangeType());
    }

    @Override
    public String buildCacheKey(int page) {
        return null;
    }

    @Override
    public String getCachePrefix() {
        // Tab index and account id are joined with no separator, e.g. tab 1 and account 42 give
        // "authorchangefirelist_142".
        return "authorchangefirelist_" + tabIndex + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context ctx) {
        adapter = new AuthorChangeRecordAdapter(ctx);
    }

    public void setYear(int selectedYear) {
        currentYear = selectedYear;
    }
}
