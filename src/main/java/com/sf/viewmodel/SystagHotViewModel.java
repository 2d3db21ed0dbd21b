/*
 * Loads a paged list of novels for one tag ordered by the "viewtimes" option over "all" novels.
 * The constructor shows cached page 0 or fetches it; refresh asks the network for page 0 again,
 * and loadNextPage asks for pageIndex plus one. Successful responses reach handleSuccess, which
 * updates novelList and the adapter and writes the page's JSON to the common cache under a key
 * ending in HOT. The inherited loading flag blocks overlapping requests, and refreshing, set by an
 * empty page, stops paging until a page 0 result clears it.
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

public class SystagHotViewModel extends BaseListViewModel {

    private long tagId;
    /**
     * All novels loaded so far across pages; cleared whenever page 0 is loaded.
     */
    private List<Novel> novelList = new ArrayList<>();
    private NovelListAdapter adapter;

    /**
     * The spinner is turned on first because loadCachedFirstPage may fall through to a network
     * fetch.
     */
    public SystagHotViewModel(long tagId, NovelListAdapter adapter) {
        this.tagId = tagId;
        this.adapter = adapter;

        pageIndex = 0;
        isRefreshing.set(true);
        loadCachedFirstPage();
    }

    /**
     * A pull sets the spinner and restarts at page 0; while a request is running, the pull is
     * dropped by loadPage.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener =
            () -> {
                isRefreshing.set(true);
                refresh();
            };

    public void refresh() {
        // Skips the refreshing check, so a pull still works after the end of the list was reached.
        loadPage(false , 0 , tagId);
    }

    @Override
    public void requestData(boolean isShowRefresh) {
        // The flag argument is not used; this always loads the next page.
        loadNextPage();
    }

    /**
     * 缓存中没有第 0 页时从网络加载
     */
    public void loadCacheIfAbsent() {
        if(loading) return;
        if(refreshing) return;

        String cacheKey =  cacheKey(0);
        // Tests only that page 0 is cached; the stored text is not parsed here.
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
        // Example: tagId 7 and page 0 give NOVELS_SYSTEM_CHILDTAG_CACHE_7_0_HOT, which keeps this
        // list apart from the other tag lists.
        return "NOVELS_SYSTEM_CHILDTAG_CACHE_" + tagId  + "_"+pageIndex + "_" + "HOT";
    }

    public void loadNextPage() {
        if(loading){
            return;
        }

        if(refreshing){
            return;
        }

        // Asks for the page after the last one loaded; since failures leave pageIndex alone, a
        // failed page is asked for again.
        loadPage(false , this.pageIndex + 1 , tagId);
    }

    private void loadPage(boolean isFromCache ,int pageIndex , long tagId){
        // One request at a time: a call made while loading is true does nothing.
        if(loading) return;

        if(isFromCache){
            loadFromCache(pageIndex, tagId);
        }else{
            fetchFromNetwork(pageIndex, tagId);
        }
    }

    private void refreshAdapterFromCache() {
        // Converts the full novelList, so the adapter ends up with exactly the stored list.
        List<NovelListItemViewModel> items = toItemViewModels(novelList);
        updateAdapter(items , true);
    }

    private void fetchFromNetwork(final int pageIndex, long tagId) {
        // Cleared by handleSuccess or handleFailure; completion alone does not clear it.
        loading = true;

        Observable<ApiResult> apiResultObservable =
                fetchPage(pageIndex , tagId);
        // RxJava delivers either the error or the completion callback, so the spinner is stopped
        // by one of them.
        apiResultObservable
                .subscribe(apiResult -> handleResponse(pageIndex, apiResult),
                        error -> handleError(pageIndex, error),
                            () -> handleComplete(pageIndex));
    }

    //HOT
    private Observable<ApiResult> fetchPage(int pageIndex, long tagId) {
        // Page size is 20; the request runs on the io scheduler and the callbacks run on the main
        // thread.
        int pageSize = getPreloadCount();
        return NovelCacheManager
                .getInstance()
                .getSysTagNovels(0 , tagId, pageIndex, pageSize, "viewtimes", "all", "typeName,tags")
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
            // Moved only here on success; that is what lets loadNextPage retry after a failure.
            this.pageIndex = pageIndex;
            // A fresh page 0 reopens paging after the end was reached.
            if (pageIndex == 0) refreshing = false;

            final JSONArray data = (JSONArray) result.getData();
            if (data != null && data.length() != 0) {
                List<Novel> novels = parseNovels(data);
                // Page 0 swaps the adapter contents; other pages are appended.
                if (pageIndex == 0) {
                    novelList.clear();
                    novelList.addAll(novels);
                    refreshAdapterFromCache();
                } else {
                    novelList.addAll(novels);
                    List<NovelListItemViewModel> items = toItemViewModels(novels);
                    updateAdapter(items , false);
                }
                // pageIndex was set above, so cacheNovels stores this page under its own key.
                cacheNovels(data.toString());
            } else {
                // Returned empty: no more pages are requested until page 0 loads again.
                refreshing = true;
            }

            errorType.set(EmptyLayout.STATE_GONE);
            // Shows the empty layout only if the end was reached with nothing in the adapter.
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

        // loading must be reset here or every later load would return early.
        loading = false;
        isRefreshing.set(false);
    }

    private void finishLoading(int page) {
        // The error layout is hidden only when rows exist; the spinner stops regardless.
        if(adapter.getItemCount() > 0){
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void loadFromCache(final int pageIndex, long tagId) {
        String key = cacheKey(pageIndex);
        String json = CacheManager.getCommonCache().getString(key);
        // With no cached page the view shows an error when offline or a loading state otherwise,
        // and the fetch is attempted either way.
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
            // pageIndex is set before the parse, even if a fetch for the same page then follows.
            this.pageIndex = pageIndex;
            JSONArray array = new JSONArray(json);
            List<Novel> novels = parseNovels(array);
            // A cached array with no usable novels triggers a network fetch instead.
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
        // Non-object entries are skipped and a null array gives an empty list, never null.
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
        // Number of novels requested per page by fetchPage.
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
        // Converts the stored minutes to seconds: the default 60 minutes becomes 3600, and 30
        // becomes 1800.
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) *60;
    }

    private void cacheNovels(String json) {
        // Skips the write when novelList holds nothing.
        if(novelList.isEmpty()) return;
        CacheManager.getCommonCache().put(cacheKey(pageIndex), json, getCacheExpirySeconds());
    }

    private synchronized void updateAdapter(final List<NovelListItemViewModel> viewModels , boolean isNew) {
        // Posted to the main thread through a scheduler, so the adapter is updated after this
        // method has returned.
        Observable.create(d->{
            // isNew replaces the rows and sets hasBadge on the first item; otherwise rows are
            // appended.
            if(isNew) {
                adapter.setItems(viewModels);
                if(!viewModels.isEmpty()){
                    viewModels.get(0).hasBadge.set(true);
                    errorType.set(EmptyLayout.STATE_GONE);
                }
            }else{
                adapter.addAll(viewModels);
            }
            // Every adapter update also stops the spinner.
            isRefreshing.set(false);
            d.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{}, Throwable::printStackTrace);
    }
}
