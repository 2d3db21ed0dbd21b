/*
 * Loads the system and IP tag lists for the tag page into two adapters: from the cache when both
 * cached strings exist, and from the network otherwise. A network load zips the two tag requests,
 * rebuilds the shared sysTags and ipTags lists, writes the raw arrays back to the cache and posts
 * the adapter refill to the main thread. A cache load parses the stored arrays into the same
 * lists. Each load reports its end through sendSignal(1), and the swipe-refresh listener starts a
 * new network load while isRefreshing tracks it.
 */
package com.sf.ui.main.tags;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.index.ChatHotTagsItemViewModel;
import com.sf.ui.main.index.IndexHotTagsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.NovelCacheManager;

import io.reactivex.annotations.NonNull;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;

import io.reactivex.functions.BiFunction;

import app.net.ApiResult;

public class IndexTagListViewModel extends BaseViewModel {
    /**
     * Suffixes for the two cache entries; cacheKey turns "_sys_tags" into
     * "index_tags_page___sys_tags0", which is the prefix, an extra "_", the suffix and page 0 with
     * no separator.
     */
    public static final String SYS_TAGS_KEY = "_sys_tags";
    public static final String IP_TAGS_KEY = "_ip_tags";
    /**
     * Both sections start expanded; each toggle listener below flips its own flag.
     */
    public final ObservableBoolean sysExpanded = new ObservableBoolean(true);
    public final ObservableBoolean ipExpanded = new ObservableBoolean(true);
    /**
     * Public and filled by restoreFromCache or by the zip in fetchTags; the zip re-creates either
     * list if it has been set to null.
     */
    public List<ChatHotTagsItemViewModel> sysTags = new ArrayList<>(), ipTags = new ArrayList<>();
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefresh();
    /**
     * Holds the running network load so refreshTags can cancel it before starting another.
     */
    private Disposable disposable;

    /**
     * Cancels any earlier fetch first, so a quick second refresh drops the older zipped load
     * instead of letting both rebuild sysTags and ipTags.
     */
    private void refreshTags() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
        // The emitted result is ignored because all the work happens inside the zip function;
        // error and completion only end the refreshing state, and the error path also sends signal
        // 1.
        disposable = fetchTags()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                        }, error -> onLoadError(error),
                        () -> onLoadComplete());
    }

    private String cacheKey(String prefix) {
        return buildCacheKey(prefix, 0);
    }

    /**
     * Sends signal 1 so the fragment hides its loading indicator even when the fetch fails.
     */
    private void onLoadError(Throwable error) throws Exception {
        isRefreshing.set(false);
        sendSignal(1);
    }

    private void onLoadComplete() throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Appends without clearing the adapters, unlike the store step in fetchTags, which clears them
     * first.
     */
    private void updateAdapters() {
        sysAdapter.addAll(sysTags);
        ipAdapter.addAll(ipTags);
    }

    private final String cacheKeyPrefix = "index_tags_page_";
    private IndexHotTagsAdapter sysAdapter, ipAdapter;

    public IndexTagListViewModel(IndexHotTagsAdapter sysAdapter, IndexHotTagsAdapter ipAdapter) {
        this.sysAdapter = sysAdapter;
        this.ipAdapter = ipAdapter;
    }

    /**
     * Expiry passed to every cache put in fetchTags; the value 300 is handed over unchanged.
     */
    private long cacheDuration() {
        int expireSecond = 300;
        return expireSecond;
    }

    /**
     * Called by the swipe listener; isRefreshing is set before the fetch and cleared by
     * onLoadError or onLoadComplete.
     */
    private void onRefresh() {
        isRefreshing.set(true);
        refreshTags();
    }

    public View.OnClickListener ipToggleListener = view -> toggleIpExpanded(view);

    private void toggleIpExpanded(View view) {
        ipExpanded.set(!ipExpanded.get());
    }

    public View.OnClickListener sysToggleListener = view -> toggleSysExpanded(view);

    private void toggleSysExpanded(View view) {
        sysExpanded.set(!sysExpanded.get());
    }

    /**
     * Appends to sysTags and ipTags without clearing them, and skips entries that are not objects.
     * A string that is not a JSON array leaves that list unchanged and only prints the error.
     * Parsing runs on the caller's thread and only the adapter update is posted to the main
     * thread, so the signal may be sent before that update runs.
     */
    private void restoreFromCache(String sysTagsStr, String ipTagsStr) {
        if (!TextUtils.isEmpty(sysTagsStr)) {
            try {
                JSONArray jsonArray = new JSONArray(sysTagsStr);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject tagJSON = jsonArray.optJSONObject(i);
                    if (tagJSON != null) {
                        SysTag sysTag = SysTag.build(tagJSON);
                        ChatHotTagsItemViewModel itemViewModel = new ChatHotTagsItemViewModel(sysTag);
                        sysTags.add(itemViewModel);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(ipTagsStr)) {
            try {
                JSONArray jsonArray = new JSONArray(ipTagsStr);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject tagJSON = jsonArray.optJSONObject(i);
                    if (tagJSON != null) {
                        CustomTag ipTag = CustomTag.build(tagJSON);
                        ChatHotTagsItemViewModel itemViewModel = new ChatHotTagsItemViewModel(ipTag);
                        ipTags.add(itemViewModel);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringUtils.runOnMainThread(() -> updateAdapters());
        sendSignal(1);
    }

    private Observable<ApiResult> fetchSysTags() {
        return NovelCacheManager.getInstance().getSysTags(0L, 1);
    }

    private Observable<ApiResult> fetchIpTags() {
        return NovelCacheManager.getInstance().getHotIpTags();
    }

    /**
     * zip waits for one result from each request and fails as a whole if either one errors, so a
     * failure leaves both the cache and the lists untouched by this load.
     */
    private Observable<ApiResult> fetchTags() {
        return Observable.zip(fetchSysTags(), fetchIpTags(),
                new BiFunction<ApiResult, ApiResult, ApiResult>() {
                    // Posted to the main thread; clearing each adapter before refilling it keeps
                    // repeated refreshes from duplicating tags.
                    private void store() {
                        IndexTagListViewModel.this.sysAdapter.clear();
                        IndexTagListViewModel.this.sysAdapter.addAll(IndexTagListViewModel.this.sysTags);
                        IndexTagListViewModel.this.ipAdapter.clear();
                        IndexTagListViewModel.this.ipAdapter.addAll(IndexTagListViewModel.this.ipTags);
                    }

                    @Override
                    @NonNull
                    public ApiResult apply(@NonNull ApiResult hotSysApiResult, @NonNull ApiResult hotIpApiResult) throws Exception {
                        JSONArray items = new JSONArray();
                        // System data is expected to be a JSONArray, and IP data a JSONObject
                        // whose "items" key holds the array. A missing IP object or "items" key
                        // becomes an empty array, while a null system array skips both parsing and
                        // caching for system tags.
                        JSONArray sysTagItems = (JSONArray) hotSysApiResult.getData();
                        JSONObject ipTagObject = (JSONObject) hotIpApiResult.getData();
                        JSONArray ipTagItems = new JSONArray();
                        if (ipTagObject != null) {
                            ipTagItems = ipTagObject.optJSONArray("items");
                        }
                        if (ipTagItems == null) {
                            ipTagItems = new JSONArray();
                        }
                        if (IndexTagListViewModel.this.sysTags == null) {
                            IndexTagListViewModel.this.sysTags = new ArrayList<>();
                        }
                        if (IndexTagListViewModel.this.ipTags == null) {
                            IndexTagListViewModel.this.ipTags = new ArrayList<>();
                        }
                        // Both lists are emptied before they are rebuilt, so store() shows only
                        // this response.
                        IndexTagListViewModel.this.sysTags.clear();
                        IndexTagListViewModel.this.ipTags.clear();
                        if (sysTagItems != null) {
                            for (int i = 0; i < sysTagItems.length(); ++i) {
                                JSONObject sysTagJSON = sysTagItems.optJSONObject(i);
                                if (sysTagJSON != null) {
                                    SysTag sysTag = SysTag.build(sysTagJSON);
                                    ChatHotTagsItemViewModel sysTagViewModel = new ChatHotTagsItemViewModel(sysTag);
                                    IndexTagListViewModel.this.sysTags.add(sysTagViewModel);
                                    // items collects system entries first and IP entries after
                                    // them; for example, 3 system and 2 IP objects give a 5-entry
                                    // array in that order.
                                    items.put(sysTagJSON);
                                }
                            }
                        }
                        for (int i = 0; i < ipTagItems.length(); ++i) {
                            JSONObject ipTagJSON = ipTagItems.optJSONObject(i);
                            if (ipTagJSON != null) {
                                CustomTag ipTag = CustomTag.build(ipTagJSON);
                                ChatHotTagsItemViewModel ipTagViewModel = new ChatHotTagsItemViewModel(ipTag);
                                IndexTagListViewModel.this.ipTags.add(ipTagViewModel);
                                items.put(ipTagJSON);
                            }
                        }
                        if (sysTagItems != null) {
                            CacheManager.getCommonCache().put(IndexTagListViewModel.this.cacheKey(SYS_TAGS_KEY), sysTagItems.toString(), IndexTagListViewModel.this.cacheDuration());
                        }
                        // The IP array is cached even when empty; "[]" is non-empty text, so the
                        // next loadCachedTags treats it as a hit and shows no IP tags.
                        CacheManager.getCommonCache().put(IndexTagListViewModel.this.cacheKey(IP_TAGS_KEY), ipTagItems.toString(), IndexTagListViewModel.this.cacheDuration());
                        StringUtils.runOnMainThread(() -> store());
                        ApiResult combinedResult = new ApiResult();
                        // Succeeds only when both requests report success; its data, the merged
                        // items array, is discarded by refreshTags.
                        if (hotSysApiResult.isSuccess() && hotIpApiResult.isSuccess()) {
                            combinedResult.setSuccess(true);
                        }
                        combinedResult.setData(items);
                        // Sent from the io thread once parsing and caching are done; the fragment
                        // observes it on the main thread.
                        IndexTagListViewModel.this.sendSignal(1);
                        return combinedResult;
                    }
                });
    }

    /**
     * A cache hit needs both strings to be non-empty; if either is missing, both lists are fetched
     * again from the network.
     */
    public void loadCachedTags() {
        String cachedSysTags = CacheManager.getCommonCache().getString(cacheKey(SYS_TAGS_KEY));
        String cachedIpTags = CacheManager.getCommonCache().getString(cacheKey(IP_TAGS_KEY));
        if (!TextUtils.isEmpty(cachedSysTags) && !TextUtils.isEmpty(cachedIpTags)) {
            restoreFromCache(cachedSysTags, cachedIpTags);
            return;
        }
        refreshTags();
    }

    private String buildCacheKey(String subString, int page) {
        return cacheKeyPrefix + "_" + subString + page;
    }
}
