/*
 * Loads one tab's withdrawal records page by page for the chosen year, mapping the tab index to a
 * status code for the request. Each returned JSON object becomes an item view model added to the
 * adapter. setYear only stores the year, so the caller must refresh to load it.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.BaseListViewModel;

import app.model.YearlyWithdrawal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;

import app.util3.DateUtils;
import app.util3.StringUtils;

import app.net.ApiResult;

public class GetCashRecordViewModel extends BaseListViewModel {

    /**
     * Holds the position given at construction.
     */
    public final ObservableInt currentCatalog = new ObservableInt(0);

    private int year = 0;

    public GetCashRecordViewModel(Context context, String tabKey, int linkStr) {
        super(context, tabKey, linkStr);
        // Defaults to the current year until setYear changes it.
        this.year = Calendar.getInstance().get(Calendar.YEAR);
        currentCatalog.set(linkStr);
        this.errorMessage.set(StringUtils.localize("空荡荡的，要加油呀~"));
    }

    @Override
    public String getCachePrefix() {
        // The tab index and account id are joined without a separator: tab 2 with account 123
        // gives "authorgetcashlist_2123".
        return "authorgetcashlist_" + tabIndex + AccountManager.getInstance().getAccountId();
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new AuthorChangeRecordAdapter(context);
    }

    // 标签页对应的提现状态，-1 表示全部
    private int resolveStatusCode() {
        // Tab 1 requests status 0, tab 2 status 2 and tab 3 status 1.
        int status = -1;
        switch (this.tabIndex) {
            case 0:
            default:
                break;
            case 1:
                status = 0;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 1;
                break;
        }

        return status;
    }

    @Override
    public void appendData(JSONArray data) {
        List list = new ArrayList();
        if (data != null) {
            for (int i = 0; i < data.length(); ++i) {
                // Entries that are not objects are skipped.
                JSONObject obj = data.optJSONObject(i);
                if (obj != null) {
                    YearlyWithdrawal withdrawal = YearlyWithdrawal.fromJson(obj);
                    AuthorChangeRecordItemViewModel vm = new AuthorChangeRecordItemViewModel(withdrawal, false);
                    // An apply date that parses becomes the item id in milliseconds; otherwise the
                    // id is left unset.
                    Date date= DateUtils.parseDate(withdrawal.getApplyDate());
                    if (date != null) {
                        vm.setId(date.getTime());
                    }
                    list.add(vm);
                }
            }
        }

        this.adapter.addAll(list);
    }

    @Override
    public String buildCacheKey(int offset) {
        return null;
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNo) {
        // Each page request carries the stored year and this tab's status code.
        return AccountManager.getInstance().getAuthorIncomeWithdraws2(pageNo, getPageSize(), this.year, this.resolveStatusCode());
    }

    public void setYear(int year) {
        this.year = year;
    }

}
