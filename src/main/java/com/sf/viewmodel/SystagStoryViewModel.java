/*
 * Provides a paged list of novels for one tag, requested with the "bookmark" ordering over "all"
 * novels. On creation the cached page 0 is shown, or fetched when absent; refresh refetches page 0
 * and loadNextPage fetches the next page. handleSuccess replaces or extends novelList and the
 * adapter, then caches the raw page JSON under a key ending in STORY with a preference-based
 * expiry. Shared inherited flags order the calls: loading allows one request at a time, and
 * refreshing, set by an empty page, blocks further paging until page 0 succeeds.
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

public class SystagStoryViewModel extends BaseListViewModel {

    private long tagId;
    /**
     * Accumulates the novels of every loaded page; reset when page 0 arrives.
     */
    private List<Novel> novelList = new ArrayList<>();
    private NovelListAdapter adapter;

    /**
     * Turns the spinner on before the cache read, which may hand over to a network fetch on a
     * miss.
     */
    public SystagStoryViewModel(long tagId, NovelListAdapter adapter) {
        this.tagId = tagId;
        this.adapter = adapter;

        pageIndex = 0;
        isRefreshing.set(true);
        loadCachedFirstPage();
    }

    /**
     * Turns the spinner on for a pull and starts again at page 0; while another request is
     * running, loadPage ignores it.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener =
            () -> {
                isRefreshing.set(true);
                refresh();
            };

    public void refresh() {
        // Goes straight to the network for page 0 without checking refreshing, so it also works
        // once the list has ended.
        loadPage(false , 0 , tagId);
    }

    @Override
    public void requestData(boolean isShowRefresh) {
        // Ignores isShowRefresh and loads the following page.
        loadNextPage();
    }

    /**
     * 缓存中没有第 0 页时从网络加载
     */
    public void loadCacheIfAbsent() {
        if(loading) return;
        if(refreshing) return;

        String cacheKey =  cacheKey(0);
        // Existence check only; the cached text is not used here.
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
        // Example: tagId 100 and page 2 produce NOVELS_SYSTEM_CHILDTAG_CACHE_100_2_STORY, one
        // entry per page of this list.
        return "NOVELS_SYSTEM_CHILDTAG_CACHE_" + tagId  + "_"+pageIndex + "_" + "STORY";
    }

    public void loadNextPage() {
        if(loading){
            return;
        }

        if(refreshing){
            return;
        }

        // Requests pageIndex plus one; after page 0 and page 1 have loaded this asks for page 2.
        loadPage(false , this.pageIndex + 1 , tagId);
    }

    private void loadPage(boolean isFromCache ,int pageIndex , long tagId){
        // Returns early while a request is in flight, so overlapping loads cannot start.
        if(loading) return;

        if(isFromCache){
            loadFromCache(pageIndex, tagId);
        }else{
            fetchFromNetwork(pageIndex, tagId);
        }
    }

    private void refreshAdapterFromCache() {
        // Maps the whole novelList, so updateAdapter gets the complete list to set.
        List<NovelListItemViewModel> items = toItemViewModels(novelList);
        updateAdapter(items , true);
    }

    private void fetchFromNetwork(final int pageIndex , long tagId) {
        // Remains true until handleSuccess or handleFailure; the completion callback does not
        // reset it.
        loading = true;

        // bookmark 收藏
        Observable<ApiResult> apiResultObservable =
                fetchPage(pageIndex , tagId);
        // The page number is fixed per request, so each callback reports for the page it fetched.
        apiResultObservable
                .subscribe(apiResult -> handleResponse(pageIndex, apiResult),
                        error -> handleError(pageIndex, error),
                            () -> handleComplete(pageIndex));
    }

    //  收藏
    private Observable<ApiResult> fetchPage(int pageIndex, long tagId) {
        // 20 novels per request; subscription on io, delivery on the main thread so list and
        // adapter changes happen there.
        int pageSize = getPreloadCount();
        return NovelCacheManager
                .getInstance()
                .getSysTagNovels(0 , tagId, pageIndex, pageSize, "bookmark", "all", "typeName,tags")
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
            // Only a successful result moves pageIndex, so a failed page is requested again by the
            // next loadNextPage.
            this.pageIndex = pageIndex;
            // A successful page 0 clears refreshing and reopens paging.
            if (pageIndex == 0) refreshing = false;

            final JSONArray data = (JSONArray) result.getData();
            if (data != null && data.length() != 0) {
                List<Novel> novels = parseNovels(data);
                // Page 0 replaces the adapter contents; any other page appends its items.
                if (pageIndex == 0) {
                    novelList.clear();
                    novelList.addAll(novels);
                    refreshAdapterFromCache();
                } else {
                    novelList.addAll(novels);
                    List<NovelListItemViewModel> items = toItemViewModels(novels);
                    updateAdapter(items , false);
                }
                // Uses the pageIndex just set, so each page's JSON goes to its own cache entry.
                cacheNovels(data.toString());
            } else {
                // An empty page marks the end of the list; paging stops here.
                refreshing = true;
            }

            errorType.set(EmptyLayout.STATE_GONE);
            // The empty layout is shown only at the end of the list with no rows in the adapter.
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

        // Resetting loading allows a retry of the same page, since pageIndex was not moved.
        loading = false;
        isRefreshing.set(false);
    }

    private void finishLoading(int page) {
        // Hides the error layout when rows exist and stops the spinner in all cases.
        if(adapter.getItemCount() > 0){
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    private void loadFromCache(final int pageIndex, long tagId) {
        String key = cacheKey(pageIndex);
        String json = CacheManager.getCommonCache().getString(key);
        // On a miss the shown state is error when offline and loading otherwise; the fetch is
        // started either way.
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
            // Set before parsing, so a following fetch reuses this page number.
            this.pageIndex = pageIndex;
            JSONArray array = new JSONArray(json);
            List<Novel> novels = parseNovels(array);
            // No usable novels in the cached array means the page is fetched from the network.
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
        // Null input gives an empty list, and entries that are not objects are dropped.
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
        // Page size passed to getSysTagNovels in fetchPage.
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
        // Minutes from preferences, default 60, turned into seconds: 60 gives 3600 and 10 gives
        // 600.
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) *60;
    }

    private void cacheNovels(String json) {
        // Writes nothing while novelList is empty.
        if(novelList.isEmpty()) return;
        CacheManager.getCommonCache().put(cacheKey(pageIndex), json, getCacheExpirySeconds());
    }

    private synchronized void updateAdapter(final List<NovelListItemViewModel> viewModels , boolean isNew) {
        // The work is posted through the main-thread scheduler rather than run inline, so callers
        // return before the adapter changes.
        Observable.create(d->{
            // isNew sets the rows afresh and flags the first one with hasBadge; otherwise new rows
            // are added to the end.
            if(isNew) {
                adapter.setItems(viewModels);
                if(!viewModels.isEmpty()){
                    viewModels.get(0).hasBadge.set(true);
                    errorType.set(EmptyLayout.STATE_GONE);
                }
            }else{
                adapter.addAll(viewModels);
            }
            // The spinner is stopped after each adapter update.
            isRefreshing.set(false);
            d.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{}, Throwable::printStackTrace);
    }
}
