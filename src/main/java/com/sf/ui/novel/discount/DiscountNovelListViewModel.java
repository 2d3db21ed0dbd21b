/*
 * Loads the discount novel list ten per page from NovelCacheManager into an observable items list
 * shared with the adapter, and caches each fetched page's JSON text under a per-page key.
 * refresh() first tries page 0 from the cache and fetches only when nothing is stored; scrolling
 * near the end calls loadNextPage(), which also reads the cache before the network. The loading
 * flag lets one load run at a time, noMoreData stops paging after an empty page, and currentPage
 * records the last page appended. errorType and isRefreshing drive what the layout shows.
 */
package com.sf.ui.novel.discount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.viewmodel.NovelListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.model2.Novel;

import app.net.ApiResult;

import app.reader.NovelCacheManager;

import app.util3.ResourceUtils;
import app.util3.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;


public class DiscountNovelListViewModel extends BaseViewModel {
    private static final String CACHE_KEY_PREFIX = "discount_novel_list_";
    public DiscountNovelListAdapter adapter;
    public final ObservableList<NovelListItemViewModel> items = new ObservableArrayList<>();

    /**
     * This is ignored while a load runs; otherwise it fetches page 0 from the network and skips
     * the cache.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
                   if (this.loading) {
                       return;
                   }
                   isRefreshing.set(true);
                   loadData(true);
               }
            ;

    public View.OnTouchListener touchListener = (v, event) -> onTouch(v, event);

    private boolean loading = false;
    private boolean noMoreData = false;
    private int currentPage = 0;

    public DiscountNovelListViewModel() {
        // reset only clears items and flags, so it needs no adapter yet.
        reset();
        adapter = new DiscountNovelListAdapter(items);
    }

    private String cacheKey(int pageNum) {
        // Example: page 2 gives "discount_novel_list__2", because the prefix already ends in an
        // underscore; removeByPrefix with the bare prefix matches these keys.
        return CACHE_KEY_PREFIX + "_" + pageNum;
    }

    /**
     * Sets errorType to 4 when rows exist and to 3 when the list is empty.
     */
    private void showEmptyState() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        } else {
            errorType.set(EmptyLayout.STATE_EMPTY);
        }
        isRefreshing.set(false);
    }

    private void onPageResult(ApiResult result, int pageNum) {
        if (result.isSuccess()) {
            JSONArray dataArray = (JSONArray) result.getData();
            if (dataArray != null && dataArray.length() > 0) {
                // A non-empty page 0 replaces everything: cached pages are dropped by prefix and
                // the list is cleared before appending, so a refresh does not stack onto old rows.
                if (pageNum == 0) {
                    CacheManager.getCommonCache().removeByPrefix(CACHE_KEY_PREFIX);
                    // 清空之前的数据
                    items.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                appendItems(dataArray);
                String key = cacheKey(pageNum);
                // The page is stored with getCacheDuration(), so a later readCache for this page
                // can skip the network.
                long duration = getCacheDuration();
                CacheManager.getCommonCache()
                        .put(key, dataArray.toString(), duration);
                currentPage = pageNum;
            } else {
                // An empty page marks the end, and loadNextPage does nothing until loadData clears
                // the flag.
                noMoreData = true;
            }
        }
        // Runs for every result, failed ones included, so a failed page leaves items and
        // currentPage unchanged but still frees the next request.
        isRefreshing.set(false);
        loading = false;
    }

    private void loadData(boolean online) {
        noMoreData = false;
        if (online) {
            requestPage(0);
        } else {
            // loading is held while the cache is read, so a refresh or scroll does not start
            // another load at the same time.
            loading = true;
            // load cache
            JSONArray json = readCache(0);
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(ResourceUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            if (json == null) {
                // no cache
                loading = false;
                // loading was cleared first because requestPage returns at once while it is true.
                requestPage(0);
            } else {
                appendItems(json);
                currentPage = 0;
                loading = false;
                isRefreshing.set(false);
            }
        }
    }

    private int getAdapterItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Only the flags are reset; errorType is left as it was, so the error layout keeps its current
     * state.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        isRefreshing.set(false);
        loading = false;
    }

    /**
     * Completion is the only path that recomputes the empty state from the adapter count.
     */
    private void onLoadComplete() throws Exception {
        showEmptyState();
    }

    private boolean onTouch(View view, MotionEvent event) {
        // block touches on the list while refreshing
        return isRefreshing.get();
    }

    /**
     * Returns null when nothing is cached or the text fails to parse, and callers treat both as a
     * cache miss.
     */
    private JSONArray readCache(int pageNum) {
        String cacheKey = cacheKey(pageNum);
        String dataString = CacheManager.getCommonCache().getString(cacheKey);
        if (!TextUtils.isEmpty(dataString)) {
            try {
                return new JSONArray(dataString);
            } catch (Exception je) {
                je.printStackTrace();
            }
        }
        return null;
    }

    private void requestPage(int pageNum) {
        if (loading) {
            return;
        }
        loading = true;
        // Asks for ten novels of the discount list with the listed extra fields; results and
        // errors arrive on the main thread, where the flags are read and written.
        NovelCacheManager.getInstance()
                .getNovelList(pageNum, 10, "discount",
                        "typeName,discountExpireDate,discount,originTotalNeedFireMoney,totalNeedFireMoney")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onPageResult(apiResult, pageNum),
                        throwable -> onLoadError(throwable), () -> onLoadComplete());
    }

    private void loadNextPage() {
        if (noMoreData) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        // Pages advance one at a time from currentPage, which is updated only after a page has
        // been appended.
        int nextPage = currentPage + 1;
        JSONArray dataArray = readCache(nextPage);
        if (dataArray == null) {
            // The flag is released first because requestPage's own guard would otherwise drop the
            // request.
            loading = false;
            requestPage(nextPage);
        } else {
            appendItems(dataArray);
            currentPage = nextPage;
            loading = false;
        }
    }

    /**
     * A linear scan by id that returns false for a null item or an empty list.
     */
    public boolean containsItem(List<? extends BaseViewModel> items, BaseViewModel item) {
        boolean result = false;
        int size = items.size();
        if (item != null) {
            for (int i = 0; i < size; i++) {
                if (item.getId() == items.get(i).getId()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * reset some status
     */
    public void reset() {
        // clear existing items
        items.clear();
        isRefreshing.set(false);
        noMoreData = false;
    }

    public void onScrollLoadMore(int lastVisibleItem, int visibleItemCount, int totalItemCount, int dy) {
        if (getAdapterItemCount() == 0) {
            return;
        }
        // 说明已经到底部了，准备加载更多
        if ((visibleItemCount * 4) >= (totalItemCount - lastVisibleItem)
                && dy > 0 /*向下滑动*/) {

            loadNextPage();
        }
    }

    /**
     * append parsed data to list
     */
    public void appendItems(JSONArray json) {
        if (json == null) {
            return;
        }
        List<NovelListItemViewModel> newItems = new ArrayList<>();
        // Entries that are not JSON objects are skipped, and each row is marked as discounted
        // before binding.
        for (int i = 0; i < json.length(); i++) {
            JSONObject item = json.optJSONObject(i);
            if (item != null) {
                    Novel novel = Novel.fromJson(item);
                    NovelListItemViewModel itemViewModel = new NovelListItemViewModel();
                    itemViewModel.hasDiscount.set(true);
                    itemViewModel.bindNovel(novel);
                    newItems.add(itemViewModel);
            }
        }

        // Only rows whose id already appears in items are dropped; duplicates within the same
        // batch are kept. i steps back after a removal because the next row shifts into the
        // removed slot.
        for (int i = 0; i < newItems.size(); i++) {
            if (containsItem(items, newItems.get(i))) {
                // duplicate data
                newItems.remove(i);
                i--;
            }
        }

        int oldSize = items.size();

        items.addAll(newItems);

        // When rows existed before this append, the first row gets its badge flag set.
        if (oldSize > 0) {
            NovelListItemViewModel itemViewModel = items.get(0);
            if (itemViewModel != null) {
                itemViewModel.hasBadge.set(true);
            }
        }

        if (adapter != null) {
            // Example: 10 old rows plus 7 new rows that survive filtering give a range starting at
            // 10 with length 7; when no new rows remain, the count is 0.
            adapter.notifyItemRangeInserted(oldSize, items.size() - oldSize);
        }

        if (items.size() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    /**
     * Goes through the cache path rather than forcing a network load; only the swipe listener
     * calls loadData(true).
     */
    public void refresh() {
        isRefreshing.set(true);
        loadData(false);
    }

    /**
     * Passed as the duration to CacheManager.put for every cached page.
     */
    public long getCacheDuration() {
        return 600;
    }
}
