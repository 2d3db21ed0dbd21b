/*
 * Loads a paged novel ranking, caches each page's JSON and feeds the results to a
 * RankNovelBaseListAdapter as item view models. loadRankType selects the ranking through
 * applyRankType and tries the cache for page 0 first, while refresh and loadNextPage go to the
 * network. Network results arrive on an io scheduler and pass through onSuccess, onError and
 * onComplete, which update the shared novels list, currentPage, noMoreData and loading. Adapter
 * changes are posted to the UI thread. Page 0 rebuilds the whole list with a top-one item first,
 * and later pages append normal items.
 */
package com.sf.ui.ranking;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;


import app.cache.CacheManager;

import app.image.FileCache;

import app.model2.Novel;

import app.net.ApiResult;


import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;

import org.json.JSONArray;
import org.json.JSONObject;


import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class RankNovelBaseViewModel extends BaseViewModel {
    private RankNovelBaseListAdapter adapter;
    private int typeId;
    private String rankType;
    private String novelType;
    /**
     * timeRank starts at "week", but rankType and novelType start null, so a request made before
     * applyRankType passes null for both.
     */
    private String timeRank = "week";
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::refresh;
    public View.OnClickListener onRetryClickListener = v -> onRetryClick(v);

    /**
     * While loading is true, new page loads are blocked. noMoreData stops loadNextPage once a page
     * comes back empty.
     */
    private boolean loading = false;
    private boolean noMoreData = false;
    private Disposable disposable;

    private int currentPage = 0;
    /**
     * Holds every novel loaded so far across pages, in order; rebuildList turns it into the full
     * adapter list.
     */
    private List<Novel> novels = new ArrayList<>();
    private String cacheKeyPrefix = "rank.";

    public RankNovelBaseViewModel(RankNovelBaseListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    private Observable<ApiResult> requestPage(int page) {
        return requestRank(page, rankType, novelType, timeRank);
    }

    private Observable<ApiResult> requestRank(int page, String rtype, String ntype, String timeRank) {
        // subscribeOn and observeOn both use Schedulers.io, so the success, error and completion
        // callbacks run off the UI thread. That is why list changes reach the adapter only through
        // StringUtils.runOnUiThread. The fourth argument is fixed at 0, and the page number and
        // getPageSize select the slice.
        return NovelCacheManager.getInstance().getRankNovels(timeRank, rtype, ntype, 0, page, getPageSize(), "typeName,tags").subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private RankNovelItemViewModel toItemViewModel(@NonNull Novel novel) {
        RankNovelItemViewModel vm = new RankNovelItemViewModel();
        vm.bindNovel(novel);
        return vm;
    }

    private RankNovelTopOneItemViewModel toTopOneItemViewModel(@NonNull Novel novel) {
        RankNovelTopOneItemViewModel vm = new RankNovelTopOneItemViewModel();
        vm.bindNovel(novel);
        return vm;
    }

    private List<BaseViewModel> toItemViewModels(List<Novel> list) {
        List<BaseViewModel> items = new ArrayList();
        for (Novel novel : list) {
            items.add(toItemViewModel(novel));
        }
        return items;
    }

    /**
     * Only the adapter change is posted to the UI thread. isRefreshing and errorType are set on
     * the calling thread without waiting for that posted change.
     */
    private synchronized void updateList(List<BaseViewModel> list, boolean rebuild) {
        StringUtils.runOnUiThread(() -> {
            applyList(rebuild, list);
        });
        isRefreshing.set(false);
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void updateErrorState() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void showErrorMessage(final String message) {
        StringUtils.runOnUiThread(() -> {
            showError(message);
        });
    }

    /**
     * While loading is true, every call returns without effect. The cache path may itself fall
     * through to a network load inside loadFromCache.
     */
    private void loadPage(boolean isCache, final int page) {
        if (loading) {
            return;
        }

        if (isCache) {
            loadFromCache(page);
            updateErrorState();
            return;
        }

        loadFromNetwork(page);
    }

    private void onRequestSuccess(int page, ApiResult data) throws Exception {
        onSuccess(page, data);
    }

    private void onRequestError(int page, Throwable error) throws Exception {
        onError(page, error);
    }

    private void onRequestComplete(int page) throws Exception {
        onComplete(page);
    }

    /**
     * Does nothing while loading. Otherwise the empty layout shows the error state when offline or
     * the loading state when online, and page 0 is then reloaded from the network either way.
     */
    private void onRetryClick(View view) {
        if (loading) {
            return;
        }

        if (!AppUtils.isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_ERROR);
        } else {
            errorType.set(EmptyLayout.STATE_LOADING);
        }

        refresh();
    }

    public void refresh() {
        isRefreshing.set(true);
        loadPage(false, 0);
    }

    /**
     * Reads the ranks cache lifetime in minutes from AppConfigManager, with a default of 30, and
     * converts it to seconds: 30 minutes gives 1800.
     */
    public long getCacheExpireSeconds() {
        return AppConfigManager.getInstance().getInt(FileCache.ranksCacheMinsKey, 30) * 60;
    }

    /**
     * After applyRankType(1), rankId 7 gives "sale.7.current.page".
     */
    public String getCurrentPageKey(long rankId) {
        return cacheKeyPrefix + rankId + ".current.page";
    }

    /**
     * When the adapter is empty, the message goes into the empty layout. Otherwise a non-empty
     * message is shown as a toast and errorType is left as it is.
     */
    private void showError(String err) {
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(err);
        } else if (!TextUtils.isEmpty(err)) {
            ToastUtil.show(err);
        }
    }

    private void applyList(boolean reset, List items) {
        if (reset) {
            adapter.clear();
        }

        adapter.addAll(items);
    }

    /**
     * A cache hit with a non-empty list sets currentPage, replaces novels on page 0 or appends to
     * them otherwise, and rebuilds the whole adapter list. A miss or an empty list goes on to
     * loadFromNetwork. On a miss the empty layout first shows the network error when offline, or
     * the loading state when online. A JSON parse failure is only printed.
     */
    private void loadFromCache(int page) {
        String json = CacheManager.getCommonCache().getString(getCacheKey(page));
        if (json == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            loadFromNetwork(page);
        } else {
            try {
                currentPage = page;
                List<Novel> list = parseNovels(new JSONArray(json));
                if (list != null && !list.isEmpty()) {
                    if (page == 0) {
                        novels.clear();
                    }
                    novels.addAll(list);
                    rebuildList();
                    return;
                }
                loadFromNetwork(page);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * typeId and page are joined with no separator, so after applyRankType(4), page 1 gives
     * "ticket.41.list".
     */
    private String getCacheKey(int page) {
        return cacheKeyPrefix + typeId + page + ".list";
    }

    /**
     * Entries that are not JSON objects are skipped, and a null array yields an empty list rather
     * than null.
     */
    private List<Novel> parseNovels(JSONArray array) {
        List<Novel> list = new ArrayList();

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(Novel.fromJson(json));
                }
            }
        }

        return list;
    }

    private void loadFromNetwork(int page) {
        // Set before subscribing. onSuccess, onError and a rank type switch clear it, and
        // onComplete does not.
        loading = true;
        disposable = requestPage(page).subscribe(data -> {
            onRequestSuccess(page, data);
        }, error -> {
            onRequestError(page, error);
        }, () -> {
            onRequestComplete(page);
        });
    }

    /**
     * Ids 1 to 4 select a ranking, and any other id falls back to "view". Only "ticket" uses the
     * monthly period. The page, the end-of-data flag and the cache prefix are reset.
     */
    public void applyRankType(int rankType) {
        typeId = rankType;
        switch (rankType) {
            case 1:
                this.rankType = "sale";
                novelType = "origin";
                timeRank = "week";
                break;
            case 2:
                this.rankType = "newhit";
                novelType = "origin";
                timeRank = "week";
                break;
            case 3:
                this.rankType = "mark";
                novelType = "origin";
                timeRank = "week";
                break;
            case 4:
                this.rankType = "ticket";
                novelType = "origin";
                timeRank = "month";
                break;
            case 0:
            default:
                this.rankType = "view";
                novelType = "origin";
                timeRank = "week";
                break;
        }

        currentPage = 0;
        noMoreData = false;
        cacheKeyPrefix = this.rankType + ".";
    }

    /**
     * The previous request is disposed and loading is cleared before applyRankType, so the new
     * ranking can start even while the old one is still loading. If loading stayed true, loadPage
     * would return at once.
     */
    public void loadRankType(int rankType) {
        if (disposable != null) {
            disposable.dispose();
        }
        loading = false;
        applyRankType(rankType);
        isRefreshing.set(true);
        loadPage(true, 0);
    }

    /**
     * Disposes the last network subscription before the base class closes.
     */
    @Override
    public void close() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.close();
    }

    /**
     * Requests currentPage + 1. currentPage moves only when a page loads from the network or the
     * cache, so a page that failed is requested again on the next call.
     */
    public void loadNextPage() {
        if (loading) {
            return;
        }

        if (noMoreData) {
            return;
        }
        loadPage(false, currentPage + 1);
    }

    /**
     * Only brings the empty layout and the refresh indicator up to date after the stream ends.
     */
    private void onComplete(int page) {
        updateErrorState();
    }

    /**
     * Posts the error's localized message for display and clears loading so that refresh or
     * loadNextPage can try again. currentPage is left unchanged.
     */
    private void onError(int page, Throwable e) {
        e.printStackTrace();
        loading = false;
        showErrorMessage(e.getLocalizedMessage());

        updateErrorState();
    }

    /**
     * For a result whose isSuccess is true, the data is cast to JSONArray. A non-empty page 0
     * replaces novels and rebuilds the list, while later pages append only the new items as normal
     * rows. A null or empty array sets noMoreData, and the empty state is shown if the adapter
     * still holds nothing. A failed result shows its message or a localized fallback. loading is
     * cleared in both cases.
     */
    private void onSuccess(int page, ApiResult data) {
        if (data.isSuccess()) {
            currentPage = page;
            if (page == 0) {
                // A successful page 0 clears noMoreData, as does a rank type switch.
                noMoreData = false;
            }

            JSONArray array = (JSONArray) data.getData();
            if (array != null && array.length() != 0) {
                List<Novel> list = parseNovels(array);

                if (page == 0) {
                    novels.clear();
                    novels.addAll(list);
                    rebuildList();
                } else {
                    novels.addAll(list);
                    List<BaseViewModel> itemViewModels = toItemViewModels(list);
                    updateList(itemViewModels, false);
                }

                // The raw array is cached under the key for currentPage, which was set to page
                // just above.
                cacheNovelList(array.toString());
            } else {
                noMoreData = true;
            }

            errorType.set(EmptyLayout.STATE_GONE);
            if (noMoreData && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String message = data.getMessage();
            if (message == null) {
                message = StringUtils.localize("请求数据出错");
            }

            showErrorMessage(message);
        }

        loading = false;
    }

    // The first novel gets the highlighted top-one item, the rest the normal item
    private void rebuildList() {
        List<BaseViewModel> items = new ArrayList<>();
        if (novels != null && !novels.isEmpty()) {
            items.add(toTopOneItemViewModel(novels.get(0)));

            for (int i = 1; i < novels.size(); i++) {
                items.add(toItemViewModel(novels.get(i)));
            }
        }

        updateList(items, true);
    }

    /**
     * Writes the JSON with the lifetime from getCacheExpireSeconds. A
     * ConcurrentModificationException from the cache is ignored.
     */
    private void cacheNovelList(String json) {
        if (StringUtils.isEmpty(json)) {
            return;
        }

        try {
            CacheManager.getCommonCache().put(getCacheKey(currentPage), json, getCacheExpireSeconds());
        } catch (ConcurrentModificationException e) {
        }
    }

    /**
     * Sent as the page size with every ranking request.
     */
    public int getPageSize() {
        return 20;
    }
}
