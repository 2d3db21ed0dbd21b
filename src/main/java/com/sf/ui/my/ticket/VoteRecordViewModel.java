/*
 * Turns pages of the user's ticket logs into list rows. requestPage fetches one page of
 * getPageSize entries. appendData parses each JSON entry into TicketItemData, wraps it in a
 * MyTicketItemViewModel and adds it to the VoteTicketRecordAdapter that initAdapter created.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.TicketItemData;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;

import app.image.FileCache;

import io.reactivex.annotations.NonNull;

import app.net.ApiResult;

public class VoteRecordViewModel extends BaseListViewModel {

    public VoteRecordViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }

    private MyTicketItemViewModel toItemViewModel(@NonNull TicketItemData itemData) {
        MyTicketItemViewModel item = new MyTicketItemViewModel();
        item.bindTicketLog(itemData);
        return item;
    }

    @Override
    public void appendData(JSONArray data) {
        List<BaseViewModel> books = new ArrayList<>();
        // A null array, non-object entries and entries that parse to null are skipped, so a bad
        // page still calls addAll, just with fewer rows or none.
        if(data != null) {
            JSONObject jsonItem;
            TicketItemData book;
            for(int i=0; i<data.length(); i++) {
                jsonItem = data.optJSONObject(i);
                if(jsonItem != null) {
                    book = TicketItemData.parse(jsonItem);
                    if(book != null) {
                        books.add(toItemViewModel(book));
                    }
                }
            }
        }

        adapter.addAll(books);
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getUserTicketLogs(page, getPageSize());
    }

    //缓存有效期，配置为分钟，换算成秒
    @Override
    public long getCacheTimeout() {
        // The configured value is in minutes; with the default of 30 the timeout is 30 * 60 = 1800
        // seconds.
        return AppConfigManager.getInstance().getCacheTime(FileCache.ranksCacheMinsKey, 30) * 60;
    }

    @Override
    public String getCachePrefix() {
        // The prefix is keyed per account and tab, so cached pages are not shared between
        // accounts; for example, account 42 on tab 0 gives "vote.ticket.list.42.0".
        return "vote.ticket.list." + AccountManager.getInstance().getAccountId() + "." + tabIndex;
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new VoteTicketRecordAdapter(context);
    }

    @Override
    public int getPageSize() {
        return 24;
    }

}
