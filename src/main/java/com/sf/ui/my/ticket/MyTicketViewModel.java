/*
 * Loads the user's ticket list page by page and caches each page and the summary header.
 * handleResponse takes a server page; on page 0 it clears the cache and the adapter and keeps the
 * summary JSON in cachedTopJson, then calls appendData. appendData puts a header row first, then
 * one row per ticket, or a placeholder row when there is nothing to show. Pages and header are
 * written to CacheManager in the background, under keys built from the account id and tab index.
 */
package com.sf.ui.my.ticket;

import android.content.Context;
import android.view.View;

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
import app.reader.AppConfigManager2;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

public class MyTicketViewModel extends BaseListViewModel {
    private String cachedTopJson;
    public View.OnClickListener noteClickListener = view -> {
        AppNavigator.openWebLink(view.getContext(), AppConfigManager2.getInstance().getTicketDianyaUrl(), "月票说明");
        AnalyticsUtils.onEvent(view.getContext(), "count_ticket_note");
    };
    public View.OnClickListener ticketClickListener = view -> AppNavigator.openMyTicketRecord(view.getContext());

    public MyTicketViewModel(Context context) {
        // The super call has the same (context, category, tabIndex) shape as in
        // PastDateRecordViewModel, so tabIndex is 1 here and ends up in getCachePrefix.
        super(context, "MyTicketViewModel", 1);
    }

    private MyTicketItemViewModel toItemViewModel(@NonNull CouponInfo coupon) {
        MyTicketItemViewModel vm = new MyTicketItemViewModel();
        vm.bindTicket(coupon);
        return vm;
    }

    private MyTicketDetailTopItemViewModel toTopItemViewModel(@NonNull JSONObject json) {
        MyTicketDetailTopItemViewModel vm = new MyTicketDetailTopItemViewModel();
        vm.bind(json);
        return vm;
    }

    public static String buildCacheKeyPrefix() {
        return "my.ticket.list." + AccountManager.getInstance().getAccountId();
    }

    private void saveTopCache(JSONObject json) {
        CacheManager.getInstance().put(topCacheKey(), json.toString(), getCacheTimeout());
    }

    private void saveListCache(int page, JSONArray array) {
        CacheManager.getInstance().put(buildCacheKey(page), array.toString(), getCacheTimeout());
    }

    @Override
    public void handleResponse(ApiResult data, int page) {
        errorType.set(EmptyLayout.STATE_GONE);
        if (!data.isSuccess()) {
            // do nothing;
        } else if (data.getData() != null) {
            JSONObject resultData = (JSONObject) data.getData();
            JSONArray list = resultData.optJSONArray("tickets");
            // 第一页
            if (page == 0) {
                // The top key shares this prefix, so the old header is removed too and then
                // rewritten by saveTopCache.
                CacheManager.getInstance().removeByPrefix(getCachePrefix());
                // clearAdapter nulls cachedTopJson, so it must run before the assignment below, or
                // the new header would be wiped.
                clearAdapter();

                // 缓存月票详情相关的数据
                cachedTopJson = resultData.toString();
                StringUtils.runInBackground(() -> saveTopCache(resultData));
            }
            // currentPage is set before appendData because appendData adds the header only when it
            // is 0.
            this.currentPage = page;
            this.appendData(list);

            // 缓存月票列表数据
            StringUtils.runInBackground(() -> saveListCache(page, list));
        } else {
            this.noMoreData = true;
            this.showEmptyState(page);
        }

        // Reached on success, failure and null data alike, so the refresh indicator and loading
        // flag are always released.
        this.isRefreshing.set(false);
        this.isLoading = false;
    }

    @Override
    public void appendData(JSONArray array) {
        final List<BaseViewModel> items = new ArrayList<>();
        if (currentPage == 0) {
            // When the field is empty, such as after clearAdapter, the stored header JSON is read
            // back from the cache.
            if (StringUtils.isEmpty(cachedTopJson)) {
                cachedTopJson = CacheManager.getInstance().getString(topCacheKey());
            }
            // The header is added only to an empty adapter, so later pages never repeat it;
            // malformed JSON just skips the header.
            if (!StringUtils.isEmpty(cachedTopJson) && adapter.getItemCount() == 0) {
                // 添加顶部信息
                try {
                    items.add(toTopItemViewModel(new JSONObject(cachedTopJson)));
                } catch (Exception ex) {
                    // do nothing;
                }
            }
        }

        int length = 0;
        if (array != null && array.length() > 0) {
            length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    items.add(toItemViewModel(CouponInfo.fromJson(json)));
                }
            }
        }
        // 添加默认提示
        if (length == 0 && adapter.getItemCount() == 0) {
            items.add(new MyTicketDefaultItemViewModel());
        }
        adapter.addAll(items);
    }

    @Override
    public Observable<ApiResult> requestPage(int page) {
        // The two list view models differ only in this third argument: "not" here and "is" in
        // PastDateRecordViewModel.
        return AccountManager.getInstance().getUserTickets(page, getPageSize(), "not");
    }

    @Override
    public void clearAdapter() {
        super.clearAdapter();
        cachedTopJson = null;
    }

    public String topCacheKey() {
        // Yields the prefix plus "_top", a key inside the prefix that is cleared on page 0.
        return new StringBuilder(getCachePrefix())
                .append("_")
                .append("top")
                .toString();
    }

    @Override
    public long getCacheTimeout() {
        // The configured value times 60; the default 30 gives 1800.
        return AppConfigManager.getInstance().getCacheTime(FileCache.ranksCacheMinsKey, 30) * 60;
    }

    @Override
    public String getCachePrefix() {
        return buildCacheKeyPrefix() + "_" + tabIndex;
    }

    @Override
    public void initAdapter(Context ctx) {
        adapter = new MyTicketDetailAdapter(ctx);
    }

    @Override
    public int getPageSize() {
        return 24;
    }
}
