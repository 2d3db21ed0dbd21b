/*
 * Loads past-date ticket records page by page, using the same request as MyTicketViewModel with a
 * different filter argument. Rows are shown through VoteTicketRecordAdapter as
 * MyTicketItemViewModel rows. handleResponse clears the cache and adapter on page 0, appends rows
 * when a page has tickets, and otherwise ends paging with the empty state. Each non-empty page is
 * cached in the background.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import com.calvitra.ui.EmptyLayout;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.image.FileCache;
import app.model2.CouponInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.util3.StringUtils;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

public class PastDateRecordViewModel extends BaseListViewModel {
    @Override
    public void appendData(JSONArray data) {
        final List<BaseViewModel> items = new ArrayList<>();
        // No header or placeholder row is added; handleResponse shows an empty result through
        // showEmptyState instead.
        if (data != null) {
            int length = data.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = data.optJSONObject(i);
                if (obj != null) {
                    CouponInfo info = CouponInfo.fromJson(obj);
                    items.add(toItemViewModel(info));
                }
            }
        }
        adapter.addAll(items);
    }

    @Override
    public String getCachePrefix() {
        // Begins with different text than MyTicketViewModel's prefix, so clearing one prefix
        // leaves the other's entries.
        return "past.ticket.list." + AccountManager.getInstance().getAccountId() + "." + tabIndex;
    }

    @Override
    public long getCacheTimeout() {
        return AppConfigManager.getInstance().getCacheTime(FileCache.ranksCacheMinsKey, 30) * 60;
    }

    @Override
    public void handleResponse(ApiResult data, int page) {
        errorType.set(EmptyLayout.STATE_GONE);

        if (!data.isSuccess()) {
            // do nothing;
        } else {
            // Page 0 is cleared before the data is checked, so a refresh that returns no tickets
            // still removes the old rows.
            if (page == 0) {
                CacheManager.getInstance().removeByPrefix(getCachePrefix());
                clearAdapter();
            }
            if (data.getData() != null) {
                final JSONObject resultData = (JSONObject) data.getData();
                final JSONArray list = resultData.optJSONArray("tickets");
                // An empty or missing tickets array on any page ends paging and passes that page
                // number to showEmptyState.
                currentPage = page;
                if (list == null || list.length() <= 0) {
                    noMoreData = true;
                    showEmptyState(page);
                } else {
                    appendData(list);
                    // 缓存列表数据
                    StringUtils.runInBackground(() -> saveListCache(page, list));
                }
            } else {
                noMoreData = true;
                showEmptyState(page);
            }
        }
        // Reached on every path, including failure, so the refresh spinner and loading flag are
        // always cleared.
        isRefreshing.set(false);
        isLoading = false;
    }

    @Override
    public void initAdapter(Context ctx) {
        adapter = new VoteTicketRecordAdapter(ctx);
    }

    private void saveListCache(int page, JSONArray array) {
        CacheManager.getInstance().put(buildCacheKey(page), array.toString(), getCacheTimeout());
    }

    private MyTicketItemViewModel toItemViewModel(@NonNull CouponInfo coupon) {
        MyTicketItemViewModel vm = new MyTicketItemViewModel();
        vm.bindTicket(coupon);
        return vm;
    }

    @Override
    public int getPageSize() {
        return 24;
    }

    public PastDateRecordViewModel(Context context, String category, int tabIndex) {
        super(context, category, tabIndex);
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        return AccountManager.getInstance().getUserTickets(page, getPageSize(), "is");
    }
}
