/*
 * Loads the monthly fans ranking page by page, 20 rows each, and keeps the adapter, the
 * empty-state view and the pull-to-refresh spinner in step. refresh reads page 0 from the common
 * cache first and falls back to the network, refreshList always goes to the network for page 0,
 * and loadNextPage fetches currentPage + 1. Parsed entries accumulate in rankList; page 0 rebuilds
 * the whole adapter with the first entry as the top-one row, while later network pages are
 * appended as plain rows. The loading flag blocks overlapping requests, and noMore stops paging
 * after an empty page.
 */
package com.sf.ui.ranking.fans;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import app.model.RewardInfo;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;


import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;



import app.image.FileCache;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppUtils;

import app.net.ApiResult;

/**
 * 功能说明：数据列表管理
 */

public class FansListViewModel extends BaseViewModel {
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;
    public View.OnClickListener clickListener = this::onRetryClick;
    /**
     * Set only by fetchFromNetwork and cleared in onSuccess and onError; while it is true,
     * loadPage, loadNextPage and retry clicks do nothing.
     */
    private boolean loading = false;    // 加载中
    /**
     * Set when a network page comes back empty; only a successful network page 0 clears it.
     */
    private boolean noMore = false;  // 没有更多数据
    private int currentPage = 0;  // 当前页码
    /**
     * All entries parsed so far, in rank order; buildTopList shows index 0 as the top-one row.
     */
    private List<RewardInfo> rankList = new ArrayList<>();
    private String cacheKeyPrefix = "fanslist.all.";
    private FansListAdapter adapter;

    /**
     * 构造方法
     *
     * @param adapter 数据列表适配器
     */
    public FansListViewModel(FansListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 转换成列表项viewModel
     *
     * @param item 原数据项
     * @return 转换后的ViewModel数据
     */
    private FansListItemViewModel toItemViewModel(@NonNull RewardInfo item) {
        FansListItemViewModel viewModel = new FansListItemViewModel();
        viewModel.bind(item);
        return viewModel;
    }

    /**
     * 构建分页请求。
     *
     * @param nextPage 请求页码
     * @return 网络请求对象
     */
    private Observable<ApiResult> buildPageRequest(int nextPage) {
        // Requests the "month" ranking for one page; subscription and result delivery both use the
        // io scheduler, so the callbacks below run off the main thread.
        return NovelCacheManager.getInstance().fetchMonthlyFans("month", nextPage, getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 缓存过期时间
     *
     * @return 返回缓存过期时间
     */
    public long getCacheExpireSeconds() {
        // Converts the configured minutes to seconds: a value of 30 gives 1800 seconds.
        return AppConfigManager.getInstance().getCacheTime(FileCache.ranksCacheMinsKey, 30) * 60;
    }

    /**
     * 返回一页数据的条数
     *
     * @return 一页数据的条数
     */
    public int getPageSize() {
        return 20;
    }

    public String getCurrentPageKey() {
        return cacheKeyPrefix + ".current.page";
    }


    /**
     * 显示数据
     *
     * @param viewModels 数据转换成对应的ViewModel数据
     * @param isRefresh  加载方式，true:加载最新，false:加载更多
     */
    private synchronized void publishList(List<BaseViewModel> viewModels, boolean isRefresh) {

        // Adapter changes are posted to the UI thread because this runs from network callbacks on
        // io threads.
        StringUtils.runOnUiThread(() -> {
            updateAdapter(isRefresh, viewModels);
        });

        isRefreshing.set(false);

        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void updateAdapter(boolean isRefresh, List viewModels) {
        if (isRefresh) {
            // A refresh replaces the list; loading more appends to it.
            adapter.clear();
        }

        adapter.addAll(viewModels);
    }

    private void onRefresh() {
        refreshList();
    }

    /**
     * 重试点击事件
     *
     * @param view 点击事件控件
     */
    private void onRetryClick(View view) {
        if (loading) {
            return;
        }

        // Both branches still start a network refresh; connectivity only decides whether the error
        // view or the loading view shows in the meantime.
        if (!AppUtils.isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_ERROR);
        } else {
            errorType.set(EmptyLayout.STATE_LOADING);
        }

        refreshList();
    }

    /**
     * 显示错误信息
     *
     * @param errorMessageText 错误信息
     */
    private void showErrorMessage(String errorMessageText) {
        // With no rows, the message goes into the empty view; with rows shown, it appears as a
        // toast, and an empty message shows nothing.
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(errorMessageText);
        } else {
            if (!TextUtils.isEmpty(errorMessageText)) {
                ToastUtil.showError(errorMessageText);
            }
        }
    }

    /**
     * 构建cache key
     *
     * @param nextPage 页码
     * @return 返回完整的cache key
     */

    private String cacheKey(int nextPage) {
        // For example, page 2 gives fanslist.all.2.list, so each page has its own cache entry.
        return cacheKeyPrefix + nextPage + ".list";
    }

    /**
     * 保存缓存
     *
     * @param rawJson 请求接口返回的JSON数据
     */
    private void saveCache(String rawJson) {
        if (StringUtils.isEmpty(rawJson)) {
            return;
        }

        try {
            // Keyed by currentPage, so onSuccess must set currentPage before calling this. A
            // ConcurrentModificationException from the put is ignored, and the page is then not
            // cached.
            CacheManager.getCommonCache().put(cacheKey(currentPage), rawJson, getCacheExpireSeconds());
        } catch (ConcurrentModificationException e) {
        }
    }

    private List<BaseViewModel> toViewModels(List<RewardInfo> fansList) {
        List<BaseViewModel> baseViewModels = new ArrayList<>();

        for (RewardInfo rankInfo : fansList) {
            baseViewModels.add(toItemViewModel(rankInfo));
        }

        return baseViewModels;
    }

    public void refresh() {
        isRefreshing.set(true);
        loadPage(true, 0);
    }

    @Override
    public void close() {
        super.close();
    }

    public void loadNextPage() {
        if (loading) {
            return;
        }

        if (noMore) {
            return;
        }

        // Page numbers start at 0, so after the first page this asks for page 1.
        loadPage(false, currentPage + 1);
    }

    public void refreshList() {
        isRefreshing.set(true);
        loadPage(false, 0);
    }

    /**
     * 加载数据
     *
     * @param fromCache 是否缓存
     * @param nextPage  页码
     */
    private void loadPage(boolean fromCache, final int nextPage) {
        if (loading) {
            return;
        }

        if (fromCache) {
            loadFromCache(nextPage);
            updateErrorState();
        } else {
            fetchFromNetwork(nextPage);
        }
    }

    private FansListTopOneItemViewModel toTopOneViewModel(@NonNull RewardInfo item) {
        FansListTopOneItemViewModel viewModel = new FansListTopOneItemViewModel();
        viewModel.bind(item);
        return viewModel;
    }

    private void loadFromCache(int nextPage) {
        // A missing entry shows the error or loading view, depending on connectivity, and then
        // falls through to a network fetch of the same page.
        String rawJson = CacheManager.getCommonCache().getString(cacheKey(nextPage));

        if (rawJson == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }

            fetchFromNetwork(nextPage);
            return;
        }

        try {
            // Updated before parsing, so currentPage holds nextPage even if the cached JSON fails
            // to parse.
            currentPage = nextPage;

            JSONArray jsonArray = new JSONArray(rawJson);

            List<RewardInfo> fansList = parseList(jsonArray);

            // An empty cached page is treated like a miss and fetched again.
            if (fansList == null || fansList.isEmpty()) {
                fetchFromNetwork(nextPage);
                return;
            }

            if (nextPage == 0) {
                rankList.clear();
            }

            rankList.addAll(fansList);

            // Rebuilds the whole adapter from rankList, including earlier pages when nextPage is
            // above 0.
            buildTopList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateErrorState() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }

        isRefreshing.set(false);
    }

    private void fetchFromNetwork(int nextPage) {
        // Set before subscribing so that a second load cannot start until onSuccess or onError
        // clears it.
        loading = true;
        requestPage(nextPage).subscribe(
                apiResult -> onPageSuccess(nextPage, apiResult),
                throwable -> onPageError(nextPage, throwable),
                () -> onPageComplete(nextPage)
        );
    }

    private Observable<ApiResult> requestPage(int nextPage) {
        return buildPageRequest(nextPage);
    }

    private void onPageSuccess(int nextPage, ApiResult apiResult) throws Exception {
        onSuccess(nextPage, apiResult);
    }

    private void onPageError(int nextPage, Throwable throwable) throws Exception {
        onError(nextPage, throwable);
    }

    private void onPageComplete(int nextPage) throws Exception {
        onComplete(nextPage);
    }

    private void onComplete(int nextPage) {
        updateErrorState();
    }

    private void onError(int nextPage, Throwable throwable) {
        throwable.printStackTrace();
        loading = false;
        showErrorToast(throwable.getLocalizedMessage());
        updateErrorState();
    }

    private void onSuccess(int nextPage, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = nextPage;

            if (nextPage == 0) {
                noMore = false;
            }

            JSONArray result = (JSONArray) apiResult.getData();

            // An empty or missing array marks the end of the list and is not cached.
            if (result == null || result.length() == 0) {
                noMore = true;
            } else {
                List<RewardInfo> fansList = parseList(result);

                // Page 0 replaces rankList and rebuilds the adapter so the new leader becomes the
                // top-one row; later pages append only their own rows as plain items.
                if (nextPage == 0) {
                    rankList.clear();
                    rankList.addAll(fansList);
                    buildTopList();
                } else {
                    rankList.addAll(fansList);
                    publishList(toViewModels(fansList), false);
                }

                saveCache(result.toString());
            }

            // Hides the empty view, then shows the empty state again if paging has ended with no
            // rows.
            errorType.set(EmptyLayout.STATE_GONE);

            if (noMore && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String errorMessage = apiResult.getMessage();

            if (errorMessage == null) {
                errorMessage = StringUtils.safeText("请求数据出错");
            }

            showErrorToast(errorMessage);
        }

        loading = false;
    }

    private List<RewardInfo> parseList(JSONArray result) {
        // This local list shadows the field, so the field rankList is not changed here.
        List<RewardInfo> rankList = new ArrayList<>();

        if (result == null) {
            return rankList;
        }

        for (int i = 0; i < result.length(); i++) {
            JSONObject json = result.optJSONObject(i);
            // Skips entries that are not JSON objects and entries for which fromJson returns null.
            if (json == null) {
                continue;
            }

            RewardInfo fansRankInfo = RewardInfo.fromJson(json);
            if (fansRankInfo != null) {
                rankList.add(fansRankInfo);
            }
        }

        return rankList;
    }

    private void buildTopList() {
        List<BaseViewModel> data = new ArrayList<>();

        // An empty rankList still publishes with refresh set to true, which clears the adapter.
        if (rankList == null || rankList.isEmpty()) {
            publishList(data, true);
            return;
        }

        // For example, 25 entries give one top-one model followed by 24 plain item models.
        data.add(toTopOneViewModel(rankList.get(0)));

        for (int i = 1; i < rankList.size(); i++) {
            data.add(toItemViewModel(rankList.get(i)));
        }

        publishList(data, true);
    }

    private void showErrorToast(final String errorMessageText) {
        // Posted to the UI thread because it may change views or show a toast from an io callback.
        StringUtils.runOnUiThread(() -> showErrorMessage(errorMessageText));
    }
}
