/*
 * Loads paged lists of recommended users for one account, keeps them in an accumulated
 * UserOpenInfo list and feeds item view models into FocusRecommendAdapter. loadAccount, refresh
 * and loadNextPage all go through loadPage, which either reads a cached JSON page or requests nine
 * users per page from DynamicsRepository on an io thread. The requesting flag allows one request
 * at a time, while currentPage and noMoreData drive paging. Successful network pages are cached
 * per account and page. Loading, empty and error states go out through the inherited isRefreshing,
 * errorType and errorMessage fields, and adapter changes are posted to the UI thread.
 */
package com.sf.ui.my.register;

import io.reactivex.Observable;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;
import app.image.FileCache;
import app.net.ApiResult;
import app.reader.AppConfigManager;
import app.reader.DynamicsRepository;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;


import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关注推荐列表
 */
public class FocusRecommendViewModel extends BaseViewModel {
    /**
     * Set by loadAccount before the first load and used in the request and in both cache key
     * builders.
     */
    private long accountId;

    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> refresh();

    /**
     * True from loadFromNetwork until success or failure handling. loadPage and loadNextPage do
     * nothing while it is set, so only one page request runs at a time.
     */
    private boolean requesting = false;
    /**
     * Set when a page returns no entries and cleared when page 0 loads again. loadNextPage stops
     * once it is set.
     */
    private boolean noMoreData = false;
    /**
     * Index of the last page loaded, starting at 0; the next page requested is this plus one.
     */
    private int currentPage = 0;
    private static final int PAGE_SIZE = 9;
    private static final String CACHE_KEY_PREFIX = "user.open.info.";
    /**
     * All users loaded so far, in page order. Page 0 results replace it and later pages append to
     * it.
     */
    private List<UserOpenInfo> userOpenInfos = new ArrayList<>();
    public FocusRecommendAdapter adapter;

    public FocusRecommendViewModel(Context context) {
        adapter = new FocusRecommendAdapter(context);
    }

    /**
     * Always starts from page 0 over the network, showing the refresh indicator first.
     */
    public void loadAccount(long accountId) {
        this.accountId = accountId;
        isRefreshing.set(true);
        loadPage(false, 0);
    }

    @Override
    public void close() {
        super.close();
    }

    public long getCacheDuration() {
        // Configured minutes, 30 by default, times 60; for example 30 gives 1800.
        long count = AppConfigManager.getInstance().getCacheTime(FileCache.commentCacheMinsKey, 30);
        //缓存时间
        return count * 60;
    }

    private void onPageResult(int page, ApiResult apiResult) throws Exception {
        onLoadSuccess(page, apiResult);
    }

    private void onPageError(int page, Throwable throwable) throws Exception {
        onLoadFailed(page, throwable);
    }

    private void onPageComplete(int page) throws Exception {
        onRequestFinished(page);
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        if (requesting)
            return;
        if (noMoreData)
            return;
        // After pages 0 and 1 have loaded, currentPage is 1, so page 2 is requested.
        int nextPage = currentPage + 1;
        loadPage(false, nextPage);
    }

    /**
     * Reloads page 0. A successful result rebuilds every item, so earlier selections are replaced
     * by new items that start selected.
     */
    public void refresh() {
        //正在刷新
        isRefreshing.set(true);
        loadPage(false, 0);
    }

    /**
     * For example, account 12 gives "user.open.info.12.current.page".
     */
    public static String getCurrentPageKey(long accountId) {
        return CACHE_KEY_PREFIX + accountId + ".current.page";
    }

    /**
     * 加载指定页
     *
     * @param fromCache 是否从缓存中读取
     */
    private void loadPage(final boolean fromCache, final int page) {
        // Ignored while a request is running, so a refresh during a pending load does nothing.
        if (requesting) return;
        if (fromCache) {
            // Reading the cache is synchronous, so finishLoading runs at once, even when
            // loadFromCache has started a network fallback.
            loadFromCache(page);
            finishLoading();
        } else {
            loadFromNetwork(page);
        }
    }

    private void finishLoading() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void loadFromCache(int page) {
        String cacheData = CacheManager.getCommonCache().getString(buildListCacheKey(page));
        // With no cached page, the empty view shows a network error when offline or a loading
        // state otherwise, and the network load runs in both cases.
        if (cacheData == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            loadFromNetwork(page);
        } else {
            try {
                // currentPage moves to this page before parsing, so it has already moved if
                // parsing throws.
                currentPage = page;
                //解析缓存数据
                List<UserOpenInfo> cacheList = parseUserOpenInfos(new JSONArray(cacheData));
                // An empty cached page falls back to the network instead of showing nothing.
                if (cacheList == null || cacheList.isEmpty()) {
                    //加载网络数据
                    loadFromNetwork(page);
                    return;
                }
                // Page 0 replaces the list; later pages append, and then the whole adapter is
                // rebuilt.
                if (page == 0) {
                    userOpenInfos.clear();
                }
                userOpenInfos.addAll(cacheList);
                refreshAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds one UserOpenInfo per JSON object and skips entries that are not objects. A missing
     * accountId reads as 0 and missing strings as empty. Avatar and verifyInfo come only from the
     * nested expand object.
     */
    private List<UserOpenInfo> parseUserOpenInfos(JSONArray infosData) {
        List<UserOpenInfo> infos = new ArrayList<>();
        if (infosData != null) {
            for (int i = 0; i < infosData.length(); i++) {
                JSONObject infoData = infosData.optJSONObject(i);
                if (infoData != null) {
                    UserOpenInfo userOpenInfo = new UserOpenInfo();
                    userOpenInfo.setAccountId(infoData.optLong("accountId"));
                    userOpenInfo.setUserName(infoData.optString("userName"));
                    userOpenInfo.setNickName(infoData.optString("nickName"));
                    JSONObject expandData = infoData.optJSONObject("expand");
                    if (expandData != null) {
                        userOpenInfo.setAvatar(expandData.optString("avatar"));
                        userOpenInfo.setVerifyInfo(expandData.optString("verifyInfo"));
                    }
                    infos.add(userOpenInfo);
                }
            }
        }
        return infos;
    }

    private void refreshAdapter() {
        // Builds new item view models for the whole accumulated list and replaces the adapter
        // contents with them.
        List<FocusRecommendItemViewModel> models = createItemViewModels(userOpenInfos);
        updateList(models, true);
    }

    private void loadFromNetwork(int page) {
        // Set before subscribing, so any load attempt while this request is pending is refused.
        requesting = true;
        //请求执行的页码
        int requestPage = page;
        requestPage(requestPage)
                .subscribe(apiResult -> onPageResult(requestPage, apiResult), e -> onPageError(requestPage, e), () -> onPageComplete(requestPage));
    }

    /**
     * Results are also observed on an io thread, so the handlers run off the main thread and
     * adapter changes go through runOnUiThread.
     */
    private Observable<ApiResult> requestPage(int page) {
        //推荐列表数据
        return DynamicsRepository.getInstance().getRecommendUsers2(accountId, "avatar,verifyInfo", page, PAGE_SIZE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private void cacheList(String jsonArrayString) {
        if (StringUtils.isEmpty(jsonArrayString)) return;
        try {
            // Keyed by currentPage, which onLoadSuccess has already set to the page just received.
            // A ConcurrentModificationException from the put leaves the page uncached.
            CacheManager.getCommonCache().put(buildListCacheKey(currentPage), jsonArrayString, getCacheDuration());
        } catch (ConcurrentModificationException e) {
        }
    }

    private String buildListCacheKey(int page) {
        // Account id and page are joined with a ".", e.g. account 12, page 3 gives
        // "user.open.info.12.3.list".
        return CACHE_KEY_PREFIX + accountId + "." + page + ".list";
    }

    private void postErrorMessage(String e) {
        // showError changes view state, so it is posted to the UI thread from the io-thread
        // callbacks.
        StringUtils.runOnUiThread(() -> showError(e));
    }

    private void showError(String e) {
        // With no items the message goes to the empty view. Otherwise the loaded list stays and
        // only a non-empty message is shown as a toast.
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(e);
        } else {
            if (!TextUtils.isEmpty(e)) {
                ToastUtil.showError(e);
            }
        }
    }

    private void onLoadFailed(int page, Throwable e) {
        e.printStackTrace();
        // Clearing the flag lets refresh or loadNextPage try again after a failure.
        requesting = false;
        postErrorMessage(e.getLocalizedMessage());
        finishLoading();
    }

    private void onLoadSuccess(int page, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            currentPage = page;
            // Page 0 is a fresh start, so the end-of-data flag is reset before the data is
            // checked.
            if (page == 0) {
                noMoreData = false;
            }
            JSONArray infosData = (JSONArray) apiResult.getData();
            // An empty page marks the end. Nothing is appended or cached, yet currentPage still
            // moves to this page.
            if (infosData == null || infosData.length() == 0) {
                noMoreData = true;
            } else {
                List<UserOpenInfo> infos = parseUserOpenInfos(infosData);
                if (page == 0) {
                    userOpenInfos.clear();
                    userOpenInfos.addAll(infos);
                    refreshAdapter();
                } else {
                    // Later pages append only their own new item view models to the adapter
                    // instead of rebuilding it.
                    userOpenInfos.addAll(infos);
                    List<FocusRecommendItemViewModel> models = createItemViewModels(infos);
                    updateList(models, false);
                }
                //缓存
                cacheList(infosData.toString());
            }
            errorType.set(EmptyLayout.STATE_GONE);
            // The empty view shows only when the end is reached with no items at all.
            if (noMoreData && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            String message = apiResult.getMessage();
            // A missing server message falls back to a fixed localized text.
            if (message == null) {
                message = StringUtils.localize("请求数据出错");
            }
            //提示错误信息
            postErrorMessage(message);
        }
        // Cleared after both success and server error; the complete callback then ends the refresh
        // indicator.
        requesting = false;
    }

    private void onRequestFinished(int page) {
        finishLoading();
    }

    private void onItemRangeInserted(int positionStart, int itemCount) {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void updateAdapter(boolean clear, List<? extends FocusRecommendItemViewModel> viewModels) {
        // clear is true for full rebuilds from refreshAdapter and false when a later page is
        // appended.
        if (clear) {
            adapter.clear();
        }
        adapter.addAll(viewModels);
    }

    private synchronized void updateList(List<FocusRecommendItemViewModel> viewModels, final boolean clear) {
        // The adapter changes on the UI thread, while isRefreshing and errorType are set directly
        // on the calling thread.
        StringUtils.runOnUiThread(() -> updateAdapter(clear, viewModels));
        isRefreshing.set(false);
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private FocusRecommendItemViewModel createItemViewModel(UserOpenInfo info) {
        FocusRecommendItemViewModel itemViewModel = new FocusRecommendItemViewModel();
        itemViewModel.setUserOpenInfo(info);
        return itemViewModel;
    }

    /**
     * One item view model per info, kept in the same order.
     */
    private List<FocusRecommendItemViewModel> createItemViewModels(List<UserOpenInfo> infos) {
        List<FocusRecommendItemViewModel> viewModels = new ArrayList<>();
        for (UserOpenInfo news : infos) {
            FocusRecommendItemViewModel viewModel = createItemViewModel(news);
            viewModels.add(viewModel);
        }
        return viewModels;
    }

}
