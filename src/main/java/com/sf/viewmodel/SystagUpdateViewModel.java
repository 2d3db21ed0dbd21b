/*
 * Runs a paged list of novels for one tag, requested with the "latest" ordering over "all" novels.
 * Page 0 comes from the common cache at construction, or from the network when the cache has none;
 * refresh fetches page 0 anew and loadNextPage fetches the page after pageIndex. handleSuccess
 * merges each successful page into novelList and the adapter and saves the page JSON in the cache
 * under a key ending in UPDATE. The inherited loading flag keeps requests from overlapping, and
 * refreshing, set when a page is empty, halts paging until page 0 succeeds again.
 */
package com.sf.viewmodel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.image.FileCache;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.util3.AppUtils;
import app.util3.StringUtils;

import com.sf.view.adapter.NovelListAdapter;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SystagUpdateViewModel extends BaseListViewModel {

    private long tagId;
    /**
     * Novels from all loaded pages in order; page 0 results clear it.
     */
    private List<Novel> novelList = new ArrayList<>();
    private NovelListAdapter adapter;

    /**
     * The spinner is set before the first load, which may read the cache or fetch page 0.
     */
    public SystagUpdateViewModel(long tagId, NovelListAdapter adapter) {
        this.tagId = tagId;
        this.adapter = adapter;

        pageIndex = 0;
        isRefreshing.set(true);
        loadCachedFirstPage();
    }

    /**
     * A pull sets the spinner and refetches page 0; if a request is already in progress, loadPage
     * drops it.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener =
            () -> {
                isRefreshing.set(true);
                refresh();
            };

    public void refresh() {
        // No refreshing check here, so page 0 can be reloaded after the end was reached.
        loadPage(false , 0 , tagId);
    }

    @Override
    public void requestData(boolean isShowRefresh) {
        // The parameter is unused by this override; it loads the next page.
        loadNextPage();
    }

    /**
     * 缓存中没有第 0 页时从网络加载
     */
    public void loadCacheIfAbsent() {
        if(loading) return;
        if(refreshing) return;

        String cacheKey =  cacheKey(0);
        // Only the presence of a cached page 0 is tested.
        String weight = CacheManager.getCommonCache().getString(cacheKey);
        if(weight == null){
            isRefreshing.set(true);
            fetchFromNetwork(0 , tagId);
        }
    }

    /**
     * 加载缓存的第 0 页
     */
    public void loadCachedFirstPage() {
        loadPage(true , 0 , tagId);
    }

    public String cacheKey(int pageIndex) {
        // Example: tagId 5 and page 1 give NOVELS_SYSTEM_CHILDTAG_CACHE_5_1_UPDATE, so pages and
        // list types do not share entries.
        return "NOVELS_SYSTEM_CHILDTAG_CACHE_" + tagId  + "_"+pageIndex + "_" + "UPDATE";
    }

    public void loadNextPage() {
        if(loading){
            return;
        }

        if(refreshing){
            return;
        }

        // Fetches the page after the last successful one; a failed page keeps pageIndex, so it is
        // asked for again.
        loadPage(false , this.pageIndex + 1 , tagId);
    }

    private void loadPage(boolean isFromCache ,int pageIndex , long tagId){
        // Only one request runs at a time; calls made during loading are dropped.
        if(loading) return;

        if(isFromCache){
            loadFromCache(pageIndex, tagId);
        }else{
            fetchFromNetwork(pageIndex, tagId);
        }
    }

    private void refreshAdapterFromCache() {
        // The adapter gets view models for every stored novel, replacing what it held.
        List<NovelListItemViewModel> items = toItemViewModels(novelList);
        updateAdapter(items , true);
    }

    private void fetchFromNetwork(final int pageIndex, long tagId) {
        // Cleared in handleSuccess or handleFailure; handleComplete does not touch it.
        loading = true;

        // latest
        Observable<ApiResult> apiResultObservable =
                fetchPage(pageIndex , tagId);
        // Either the error or the completion callback runs after the result, and both stop the
        // spinner.
        apiResultObservable
                .subscribe(apiResult -> handleResponse(pageIndex, apiResult),
                        error -> handleError(pageIndex, error),
                            () -> handleComplete(pageIndex));
    }

    private Observable<ApiResult> fetchPage(int pageIndex, long tagId) {
        // Requests 20 novels on the io scheduler and handles the result on the main thread.
        int pageSize = getPreloadCount();
        return NovelCacheManager
                .getInstance()
                .getSysTagNovels(0 , tagId, pageIndex, pageSize, "latest", "all", "typeName,tags")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void handleComplete(int page) throws Exception {
        finishLoading(page);
    }

    private void handleError(int pageIndex, Throwable throwable) throws Exception {
        handleFailure(pageIndex, throwable);
    }

    private void handleResponse(int page, ApiResult apiResult) throws Exception {
        handleSuccess(page , apiResult);
    }

    private void handleSuccess(int pageIndex, ApiResult result) {
        if (result.isSuccess()) {
            // pageIndex changes only on success, which is what makes retries repeat the failed
            // page.
            this.pageIndex = pageIndex;
            // Loading page 0 successfully reopens paging.
            if (pageIndex == 0) refreshing = false;

            final JSONArray data = (JSONArray) result.getData();
            if (data != null && data.length() != 0) {
                List<Novel> novels = parseNovels(data);
                // Page 0 resets the adapter; later pages are appended.
                if (pageIndex == 0) {
                    novelList.clear();
                    novelList.addAll(novels);
                    refreshAdapterFromCache();
                } else {
                    novelList.addAll(novels);
                    List<NovelListItemViewModel> items = toItemViewModels(novels);
                    updateAdapter(items , false);
                }
                // Stored under the key of the pageIndex set above.
                cacheNovels(data.toString());
            } else {
                // An empty page ends paging until page 0 is loaded again.
                refreshing = true;
            }

            errorType.set(EmptyLayout.STATE_GONE);
            // Empty layout only when paging has ended and the adapter has no rows.
            if (refreshing && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else if (result.getMessage() == null) {
            StringUtils.showToast("请求数据出错");
        }
        loading = false;
    }

    private void handleFailure(int pageIndex, Throwable error) {
        error.printStackTrace();

        // Resetting loading lets the next call retry the same page.
        loading = false;
        isRefreshing.set(false);
    }

    private void finishLoading(int page) {
        // The error layout is hidden when rows exist; the spinner stops in every case.
        if(adapter.getItemCount() > 0){
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void loadFromCache(final int pageIndex, long tagId) {
        String key = cacheKey(pageIndex);
        String json = CacheManager.getCommonCache().getString(key);
        // Without a cached page the view shows error when offline, loading otherwise, and the
        // fetch runs in both cases.
        if (json == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            fetchFromNetwork(pageIndex , tagId);
            return;
        }
        try {
            // Updated before parsing, so a fallback fetch targets the same page.
            this.pageIndex = pageIndex;
            JSONArray array = new JSONArray(json);
            List<Novel> novels = parseNovels(array);
            // If the cached array holds no usable novels, the page is fetched instead.
            if (novels == null || novels.isEmpty()) {
                fetchFromNetwork(pageIndex , tagId);
                return;
            }
            if (pageIndex == 0) novelList.clear();
            novelList.addAll(novels);
            refreshAdapterFromCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Novel> parseNovels(JSONArray infos) {
        List<Novel> novels = new ArrayList<>();
        // A null array gives an empty list; non-object entries are skipped.
        if(infos != null){
            for (int i = 0; i < infos.length(); i++) {
                JSONObject info = infos.optJSONObject(i);
                if (info == null) continue;
                Novel novel = Novel.fromJson(info);
                novels.add(novel);
            }
        }
        return novels;
    }

    @Override
    public int getPreloadCount() {
        // Number of novels per page requested by fetchPage.
        return 20;
    }

    /**  工具方法 **/
    private NovelListItemViewModel toItemViewModel(Novel item) {
        NovelListItemViewModel viewModel = new NovelListItemViewModel();
        viewModel.bindNovel(item);
        return viewModel;
    }

    private List<NovelListItemViewModel> toItemViewModels(List<Novel> items) {
        List<NovelListItemViewModel> viewModels = new ArrayList<>();
        for (Novel item : items) {
            viewModels.add(toItemViewModel(item));
        }
        return viewModels;
    }

    private long getCacheExpirySeconds() {
        // Stored minutes, default 60, times 60: the default expiry is 3600 seconds and 20 minutes
        // gives 1200.
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) *60;
    }

    private void cacheNovels(String json) {
        // This list skips the write when StringUtils.isEmpty reports the JSON text empty;
        // handleSuccess only calls it with a non-empty array.
        if(StringUtils.isEmpty(json)) return;
        CacheManager.getCommonCache().put(cacheKey(pageIndex), json, getCacheExpirySeconds());
    }

    private synchronized void updateAdapter(final List<NovelListItemViewModel> viewModels , boolean init) {
        // The change is posted to the main thread through the scheduler, so it lands after this
        // method returns.
        Observable.create(d->{
            // init replaces the rows and sets hasBadge on the first; otherwise the new rows are
            // appended.
            if(init) {
                adapter.setItems(viewModels);
                if(!viewModels.isEmpty()){
                    viewModels.get(0).hasBadge.set(true);
                    errorType.set(EmptyLayout.STATE_GONE);
                }
            }else{
                adapter.addAll(viewModels);
            }
            // Each adapter update ends by stopping the spinner.
            isRefreshing.set(false);
            d.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{}, Throwable::printStackTrace);
    }
}
