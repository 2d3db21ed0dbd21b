/*
 * Drives the hot section of the index page: banners, editor picks, a daily book list, novel types
 * with paged latest novels, a most-viewed list, and a tag used by the branch button. A section
 * stored as a JSON string in the common cache is read from there. Otherwise it is fetched through
 * NovelCacheManager, written back with a TTL, converted to item view models and pushed to the view
 * through sendSignal with a SIGNAL_ code. loadHotData is the cache-first start, requestAll
 * refetches everything for pull-to-refresh, and loadMore pages the type novels. systemTagId and
 * pageIndex together pick both the cache key and the requested page, and LatestNovelFetcher and
 * LatestNovelMapper change them through the static accessors.
 */
package com.sf.ui.main.index;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.model2.Novel;
import app.model2.TypeInfo2;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;

import java.util.ArrayList;
import java.util.List;


import io.reactivex.Observable;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function5;
import io.reactivex.functions.Function;

public class IndexHotChildViewModel extends BaseViewModel {
    /**
     * TTL passed to put for every section entry through getCacheTtlSeconds; sysTagsTtl is the
     * shorter TTL used only for the stored tag list.
     */
    private static final long cacheTtl = 3600 ;
    private static final long sysTagsTtl = 300;
    /**
     * Shared start of all section keys, so getBannerKey gives "hot_child_data_banner".
     */
    public static final String CACHE_KEY_PREFIX = "hot_child_data_";
    public static final String SYS_TAGS_KEY_SUFFIX = "_sys_tags";
    /**
     * Codes passed to sendSignal, each naming the section whose items go with it; SIGNAL_ERROR is
     * sent without items by LatestNovelFetcher.
     */
    public static final int SIGNAL_BANNER = 0;
    public static final int SIGNAL_EDITOR = 1;
    public static final int SIGNAL_BOOK_LIST = 2;
    public static final int SIGNAL_TYPE_CHAT_NOVEL_PAGE = 3;
    public static final int SIGNAL_TYPE_CHAT_NOVEL = 4;
    public static final int SIGNAL_MOST_VIEW = 5;
    public static final int SIGNAL_HOT_LOOKING = 6;
    public static final int SIGNAL_SYSTEM_TYPE = 7;
    public static final int SIGNAL_ERROR = 8;
    /**
     * Kept so subscribeSysTags can dispose a running tag request before starting another one.
     */
    private Disposable tagDisposable;
    /**
     * Stays -1 until a tag with the fixed name turns up in the tag list; branchClickListener
     * ignores clicks until then.
     */
    private int hotTagId = -1;
    private String hotTagName = "";

    /**
     * Type whose latest novels are shown. It is set from the first cached type, by selectSystemTag
     * or by LatestNovelFetcher, and it is part of the type novel cache key.
     */
    private long systemTagId;
    /**
     * Next page of type novels to load. It advances after each non-empty page, so it also picks
     * which cached page loadMore reads.
     */
    private int pageIndex = 0;
    private final String tagsPagePrefix = "index_tags_page_";

    public String getBannerKey() {
        return CACHE_KEY_PREFIX + "banner";
    }

    public String getEditorKey() {
        return CACHE_KEY_PREFIX + "editor_recommend";
    }

    public String getBookListKey() {
        return CACHE_KEY_PREFIX + "book_list";
    }

    /**
     * Keyed by type and page: systemTagId 5 with pageIndex 2 gives
     * "hot_child_data_type_chat_novel_5_2", so the key changes whenever either field changes.
     */
    public String getTypeBrabeRioCacheKey() {
        return CACHE_KEY_PREFIX + "type_chat_novel_" + systemTagId + "_" + pageIndex;
    }

    /**
     * Unlike the type key this has no type or page part, so only one most-viewed list is cached.
     */
    public String getMostViewKey() {
        return CACHE_KEY_PREFIX + "most_view_times_chat_novel_";
    }

    public String getSystemTypeKey() {
        return CACHE_KEY_PREFIX + "system_type";
    }

    /**
     * Each has/get pair reads the same key. An entry stored as an empty string counts as absent,
     * so loadHotData requests that section again.
     */
    private boolean hasBannerCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getBannerKey()));
    }

    private String getBannerCache() {
        return CacheManager.getCommonCache().getString(getBannerKey());
    }

    private boolean hasEditorCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getEditorKey()));
    }

    private String getEditorCache() {
        return CacheManager.getCommonCache().getString(getEditorKey());
    }

    private boolean hasBookListCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getBookListKey()));
    }

    private String getBookListCache() {
        return CacheManager.getCommonCache().getString(getBookListKey());
    }

    private boolean hasTypeBrabeRioCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getTypeBrabeRioCacheKey()));
    }

    private String getTypeBrabeRioCache() {
        return CacheManager.getCommonCache().getString(getTypeBrabeRioCacheKey());
    }

    private boolean hasMostViewCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getMostViewKey()));
    }

    private String getMostViewCache() {
        return CacheManager.getCommonCache().getString(getMostViewKey());
    }

    private boolean hasSystemTypeCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getSystemTypeKey()));
    }

    private String getSystemTypeCache() {
        return CacheManager.getCommonCache().getString(getSystemTypeKey());
    }

    /**
     * A stored tag list is applied directly; with none the list is fetched, and that result fills
     * the cache.
     */
    private void loadSysTagsFromCache() {
        String cacheKey = buildCacheKey(SYS_TAGS_KEY_SUFFIX);
        String cache = CacheManager.getCommonCache().getString(cacheKey);
        if (TextUtils.isEmpty(cache)) {
            subscribeSysTags();
            return;
        }
        applySysTagsCache(cache);
    }

    /**
     * Stops at the first tag with the fixed name and takes its id and name. A parse error is only
     * printed, leaving hotTagId and hotTagName as they were.
     */
    private void applySysTagsCache(String cache) {
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(cache);
            for (int i = 0; i < array.length(); i++) {
                JSONObject tagObj = array.optJSONObject(i);
                if (tagObj == null) {
                    continue;
                }
                SysTag tag = SysTag.build(tagObj);
                if (tag != null && tag.getTagName().equals("分支小说")) {
                    hotTagId = (int) tag.getSysTagId();
                    hotTagName = tag.getTagName();
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors and completion are ignored, so a failed request leaves hotTagId unchanged until a
     * later loadHotData tries again.
     */
    private void subscribeSysTags() {
        if (tagDisposable != null) {
            if (!tagDisposable.isDisposed()) {
                tagDisposable.dispose();
            }
            tagDisposable = null;
        }
        // Both the request and the result handling run on io threads.
        tagDisposable = requestSysTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(apiResult ->{
                    cacheSysTags(apiResult);
                },throwabe->{}, () -> {});
    }

    /**
     * Does the same scan as applySysTagsCache, then caches the whole array even when no tag
     * matched.
     */
    private void cacheSysTags(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            JSONArray array = (JSONArray) apiResult.getData();
            if (array == null) {
                return;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject tagObj = array.optJSONObject(i);
                if (tagObj == null) {
                    continue;
                }
                SysTag tag = SysTag.build(tagObj);
                if (tag != null && tag.getTagName().equals("分支小说")) {
                    hotTagId = (int) tag.getSysTagId();
                    hotTagName = tag.getTagName();
                    break;
                }
            }
            // The key here is "index_tags_page___sys_tags0", which loadSysTagsFromCache reads
            // until sysTagsTtl runs out.
            CacheManager.getCommonCache().put(buildCacheKey(SYS_TAGS_KEY_SUFFIX), array.toString(), sysTagsTtl);
        }
    }

    /**
     * Sections with a cache entry are signalled at once from it, and the rest are collected and
     * requested together. Without cached system types, requestTypeBrabeRio fetches the types and
     * then chains the first page of their novels.
     */
    public void loadHotData() {
        // Only sections without a cache entry go in here; cached sections are signalled
        // synchronously below.
        List<Observable<ApiResult>> requests = new ArrayList<>();
        if (hasBannerCache()) {
            sendSignal(SIGNAL_BANNER, 0, getBannerItems());
        } else {
            requests.add(requestBanners());
        }

        if (hasEditorCache()) {
            sendSignal(SIGNAL_EDITOR, 0, getEditorItems());
        } else {
            requests.add(requestEditorRecommend());
        }

        if (hasBookListCache()) {
            sendSignal(SIGNAL_BOOK_LIST, 0, getBookListItems());
        } else {
            requests.add(requestBookList());
        }

        // getSystemTypes must run before hasTypeBrabeRioCache, because it sets systemTagId from
        // the first cached type and the novel key depends on it. A first type with id 5 and
        // pageIndex 0 checks "hot_child_data_type_chat_novel_5_0".
        if (hasSystemTypeCache()) {
            sendSignal(SIGNAL_SYSTEM_TYPE, 0, getSystemTypes());
            if (hasTypeBrabeRioCache()) {
                sendSignal(SIGNAL_TYPE_CHAT_NOVEL_PAGE, 0, getTypeBrabeRioItems());
                // The cached page counts as loaded, so the next loadMore asks for page 1.
                pageIndex++;
            } else {
                // Not collected with the others, because this call subscribes by itself and
                // handles paging in its own Observer.
                requestLatestNovels(false);
            }
        } else {
            // With isPage true, LatestNovelMapper signals the fetched first page as
            // SIGNAL_TYPE_CHAT_NOVEL_PAGE and advances pageIndex.
            requests.add(requestTypeBrabeRio(true));
        }

        if (hasMostViewCache()) {
            sendSignal(SIGNAL_MOST_VIEW, 0, getMostViewItems());
        } else {
            requests.add(requestMostViewBrabeRio());
        }

        // mergeDelayError subscribes to every pending request and holds any error until the rest
        // finish. One failing section therefore does not stop the others from caching and
        // signalling, and the held error is then logged.
        if (requests.size() > 0) {
            Observable.mergeDelayError(requests).doOnError((throwable -> {
                L.e(throwable);
            })).subscribe();
        }

        // Runs apart from the merged requests and only affects the branch button.
        loadSysTagsFromCache();
    }

    /**
     * Called before a full refresh so the type novel request starts again at page 0 with paging
     * enabled.
     */
    private void resetPaging() {
        pageIndex = 0;
        noMoreData = false;
    }

    /**
     * Builds banners from the cached JSON. Unparsable cache is printed and yields an empty list,
     * and the same holds for the getters below.
     */
    public List<HomePush> getBannerItems() {
        List<HomePush> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getBannerCache());
            result.addAll(parseHomePushes(array));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The number passed to toFlashItemsTyped is the mode given to bindNovel (9 editor, 10 book
     * list, 11 most viewed), the same values the fresh-response paths use.
     */
    public List<IndexChatFlashItemViewModel> getEditorItems() {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getEditorCache());
            result.addAll(toFlashItemsTyped(array, 9));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<IndexChatFlashItemViewModel> getBookListItems() {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getBookListCache());
            result.addAll(toFlashItemsTyped(array, 10));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses toFlashItems because novel-list entries are plain novel objects, not wrapped in
     * "entity".
     */
    public List<IndexChatFlashItemViewModel> getTypeBrabeRioItems() {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getTypeBrabeRioCache());
            result.addAll(toFlashItems(array));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<IndexChatFlashItemViewModel> getMostViewItems() {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getMostViewCache());
            result.addAll(toFlashItemsTyped(array, 11));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Also sets systemTagId to the first type, which later key and request calls rely on. If entry
     * 0 is not an object, systemTagId keeps its old value. Any exception is printed, and the types
     * parsed so far are returned.
     */
    public List<TypeInfo2> getSystemTypes() {
        List<TypeInfo2> result = new ArrayList<>();
        try {
            String json = getSystemTypeCache();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneObj = jsonArray.optJSONObject(i);
                if (oneObj == null) {
                    continue;
                }
                TypeInfo2 info = TypeInfo2.fromJson(oneObj);
                result.add(info);
                if (i == 0) {
                    systemTagId = info.getTypeId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The map caches and signals as a side effect and passes the result on unchanged.
     */
    private Observable<ApiResult> requestBanners() {
        return NovelCacheManager.getInstance().getBrabeRioBanner("brabeRioHotbanners")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::onBannerResult);
    }

    public ApiResult onBannerResult(ApiResult apiResult) throws Exception {
        handleBannerResponse(apiResult);
        return apiResult;
    }

    /**
     * On success the banner array is parsed, cached and signalled, and a response without it
     * changes nothing. On failure a banner list still held in the cache is signalled instead, so
     * the view keeps banners while the entry lives.
     */
    private ApiResult handleBannerResponse(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data == null) {
                return apiResult;
            }
            JSONArray brabeRioBannerHot = data.optJSONArray("brabeRioHotbanners");
            if (brabeRioBannerHot != null) {
                List<HomePush> items = parseHomePushes(brabeRioBannerHot);
                String cacheKey = getBannerKey();
                // The raw array is stored, not the filtered pushes, so getBannerItems filters
                // again when it reads.
                CacheManager.getCommonCache().put(cacheKey, brabeRioBannerHot.toString(), getCacheTtlSeconds());
                sendSignal(SIGNAL_BANNER, 0, items);
            }
            data.optJSONArray("chatnovelbannerPush");
        } else {
            String cacheKey = getBannerKey();
            String cache = CacheManager.getCommonCache().getString(cacheKey);
            if (!TextUtils.isEmpty(cache)) {
                try {
                    JSONArray array = new JSONArray(cache);
                    List<HomePush> items = parseHomePushes(array);
                    sendSignal(SIGNAL_BANNER, 0, items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return apiResult;
    }

    /**
     * Caches the editor array, signals its items and replaces the result's data with them. A
     * missing or empty array is stored as "", so it counts as uncached, and a missing data object
     * returns the result untouched.
     */
    public Observable<ApiResult> requestEditorRecommend() {
        return NovelCacheManager.getInstance().getBrabeRioHot("brabeRioHotEditor", "markCount,typeName,novelExtend")
                .map(apiResult -> {
                    if (apiResult.isSuccess()) {
                        JSONObject data = (JSONObject) apiResult.getData();
                        if (data == null) {
                            return apiResult;
                        }
                        JSONArray array = data.optJSONArray("brabeRioHotEditor");
                        String cacheKey = getEditorKey();
                        CacheManager.getCommonCache().put(cacheKey, array != null && array.length() > 0 ? array.toString() : "", getCacheTtlSeconds());
                        List<IndexChatFlashItemViewModel> items = toFlashItemsTyped(array, 9);
                        sendSignal(SIGNAL_EDITOR, 0, items);
                        apiResult.setData(items);
                    }
                    return apiResult;
                });
    }

    /**
     * Same steps as requestEditorRecommend, but the map runs on the main thread, so caching and
     * signalling happen there.
     */
    public Observable<ApiResult> requestBookList() {
        return NovelCacheManager.getInstance().getBrabeRioHot("brabeRioHotDaily", "viewTimes,typeName,isbranch,novelExtend")
                .observeOn(AndroidSchedulers.mainThread())
                .map(apiResult -> {
                    if (apiResult.isSuccess()) {
                        JSONObject data = (JSONObject) apiResult.getData();
                        if (data == null) {
                            return apiResult;
                        }
                        JSONArray array = data.optJSONArray("brabeRioHotDaily");
                        String cacheKey = getBookListKey();
                        CacheManager.getCommonCache().put(cacheKey, array != null && array.length() > 0 ? array.toString() : "", getCacheTtlSeconds());
                        List<IndexChatFlashItemViewModel> items = toFlashItemsTyped(array, 10);
                        sendSignal(SIGNAL_BOOK_LIST, 0, items);
                        apiResult.setData(items);
                    }
                    return apiResult;
                });
    }

    /**
     * Same caching as the other hot lists. The fresh items are signalled as SIGNAL_HOT_LOOKING,
     * while the cached path in loadHotData uses SIGNAL_MOST_VIEW.
     */
    public Observable<ApiResult> requestMostViewBrabeRio() {
        return NovelCacheManager.getInstance().getBrabeRioHot("brabeRioHotLooking", "intro,sysTags,typeName,isbranch,customTag,novelExtend")
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONObject data = (JSONObject) apiResult.getData();
                            if (data == null) {
                                return apiResult;
                            }
                            JSONArray array = data.optJSONArray("brabeRioHotLooking");
                            String cacheKey = getMostViewKey();
                            CacheManager.getCommonCache().put(cacheKey, array != null && array.length() > 0 ? array.toString() : "", getCacheTtlSeconds());
                            List<IndexChatFlashItemViewModel> items = toFlashItemsTyped(array, 11);
                            sendSignal(SIGNAL_HOT_LOOKING, 0, items);
                            apiResult.setData(items);
                        }
                        return apiResult;
                    }
                });
    }

    private Observable<ApiResult> requestSysTagList() {
        return NovelCacheManager.getInstance().getSysTags(0L, 1);
    }

    /**
     * Loads page pageIndex, 20 novels, of the current type's latest novels. The map caches and
     * signals the page, then onNext advances pageIndex on a non-empty page or sets noMoreData on
     * an empty one. loading stays true from subscription until completion or error, and loadMore
     * checks it.
     */
    public void requestLatestNovels(boolean isPage) {
        NovelCacheManager.getInstance().getNovelList(
                systemTagId,
                "latest",
                "",
                "both",
                "both",
                -1,
                "1,4",
                pageIndex,
                20,
                "intro,fav,typeName,novelExtend")
                .observeOn(AndroidSchedulers.mainThread())
                .map(apiResult -> {
                    if (apiResult.isSuccess()) {
                        JSONArray array = (JSONArray) apiResult.getData();
                        if (array == null) {
                            return apiResult;
                        }
                        // The key is computed before onNext advances pageIndex, so type 5 page 1
                        // is stored under "..._5_1", the page it was fetched as.
                        String cacheKey = getTypeBrabeRioCacheKey();
                        // An empty page is stored as "", so hasTypeBrabeRioCache treats it as not
                        // cached.
                        CacheManager.getCommonCache().put(cacheKey, array.length() > 0 ? array.toString() : "", getCacheTtlSeconds());
                        List<IndexChatFlashItemViewModel> items = toFlashItems(array);
                        // loadMore passes true and gets SIGNAL_TYPE_CHAT_NOVEL_PAGE; loadHotData
                        // and selectSystemTag pass false and get SIGNAL_TYPE_CHAT_NOVEL.
                        sendSignal(isPage ? SIGNAL_TYPE_CHAT_NOVEL_PAGE : SIGNAL_TYPE_CHAT_NOVEL, 0, items);
                        apiResult.setData(items);
                    }
                    return apiResult;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loading = true;
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult.isSuccess()) {
                            // On success the map above has swapped the data to the item list,
                            // which is what this cast expects.
                            List<IndexChatFlashItemViewModel> items = (List<IndexChatFlashItemViewModel>) apiResult.getData();
                            if (items.size() > 0) {
                                pageIndex++;
                            } else {
                                noMoreData = true;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                        loading = false;
                    }
                });
    }

    /**
     * Switching type restarts paging at 0, so the cache check refers to page 0 of the new type. A
     * cached first page is signalled and pageIndex advanced.
     */
    public void selectSystemTag(long newSystemTypeId) {
        systemTagId = newSystemTypeId;
        pageIndex = 0;
        noMoreData = false;
        if (hasTypeBrabeRioCache()) {
            // Uses the same code that requestLatestNovels(false) sends for a fetched first page.
            sendSignal(SIGNAL_TYPE_CHAT_NOVEL, 0, getTypeBrabeRioItems());
            pageIndex++;
        } else {
            requestLatestNovels(false);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Created on first use; requestAll posts true to it after each completed refresh round.
     */
    public MutableLiveData<Boolean> getRefreshLiveData() {
        if (refreshLiveData == null) {
            refreshLiveData = new MutableLiveData<>();
        }
        return refreshLiveData;
    }

    private long getCacheTtlSeconds() {
        return cacheTtl;
    }

    /**
     * Fetches the types, caches the array, signals the parsed list and sets the first type as the
     * result's data. LatestNovelFetcher then turns that type into a novel-list request. Along the
     * chain the data changes from JSONArray to TypeInfo2 to the item list.
     */
    public Observable<ApiResult> requestTypeBrabeRio(boolean isPage) {
        return NovelCacheManager.getInstance().fetchNovelTypes(1, null)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            JSONArray array = (JSONArray) apiResult.getData();
                            if (array == null) {
                                return apiResult;
                            }
                            String cacheKey = getSystemTypeKey();
                            CacheManager.getCommonCache().put(cacheKey, array.toString(), getCacheTtlSeconds());
                            List<TypeInfo2> types = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject oneObj = array.optJSONObject(i);
                                if (oneObj == null) {
                                    continue;
                                }
                                TypeInfo2 info = TypeInfo2.fromJson(oneObj);
                                types.add(info);
                                if (i == 0) {
                                    apiResult.setData(info);
                                }
                            }
                            sendSignal(SIGNAL_SYSTEM_TYPE, 0, types);
                        }
                        return apiResult;
                    }
                }).flatMap(new LatestNovelFetcher(this, isPage));
    }

    /**
     * 启动刷新
     */
    private void startRefresh() {
        // Stops a second refresh while one runs; requestAll clears the flag in onComplete or
        // onError.
        if (isRefreshing.get()) {
            return;
        }
        isRefreshing.set(true);
        requestAll();
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> startRefresh();

    public View.OnClickListener branchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing until the tag-list steps have found a tag with the fixed name.
            if (hotTagId != -1) {
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_branch_novel_click");
                AppNavigator.openBrabeRioTopicPolymer(v.getContext(),
                        hotTagName, hotTagId,
                        "property_tag_page");
            }
        }
    };

    /**
     * Builds items with mode -1 from plain novel objects. Non-object entries are skipped, and a
     * null array gives an empty list.
     */
    private List<IndexChatFlashItemViewModel> toFlashItems(JSONArray data) {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject oneObj = data.optJSONObject(i);
                if (oneObj != null) {
                    IndexChatFlashItemViewModel viewModel = new IndexChatFlashItemViewModel();
                    viewModel.bindNovel(Novel.parse(oneObj), -1);
                    result.add(viewModel);
                }
            }
        }
        return result;
    }

    /**
     * Each entry wraps its novel in an "entity" object, and mode is passed on to bindNovel.
     * Non-object entries are skipped, and null or empty input gives an empty list.
     */
    private List<IndexChatFlashItemViewModel> toFlashItemsTyped(JSONArray data, int mode) {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject itemObj = data.optJSONObject(i);
                if (itemObj == null) {
                    continue;
                }
                JSONObject entity = itemObj.optJSONObject("entity");
                IndexChatFlashItemViewModel viewModel = new IndexChatFlashItemViewModel();
                viewModel.bindNovel(Novel.parse(entity), mode);
                result.add(viewModel);
            }
        }
        return result;
    }

    /**
     * Full refresh: paging is reset first so the type request fetches page 0. zip emits once,
     * after every source has emitted, and fails as soon as one source fails; in that case onError
     * only clears the refreshing flag and logs.
     */
    public void requestAll() {
        resetPaging();
        // requestTypeBrabeRio(false) makes LatestNovelMapper skip its signal, so the combiner
        // below sends the first page instead.
        Observable.zip(requestBanners(), requestEditorRecommend(), requestBookList(), requestTypeBrabeRio(false), requestMostViewBrabeRio(), new Function5<ApiResult, ApiResult, ApiResult, ApiResult, ApiResult, ApiResult>() {
            @Override
            public ApiResult apply(ApiResult apiResult, ApiResult apiResult2, ApiResult apiResult3, ApiResult apiResult4, ApiResult apiResult5) throws Exception {
                // only the type chat novel result is used when combining
                if (apiResult4.isSuccess()) {
                    // A successful result whose data is not the item list, such as a response
                    // without an array, marks paging finished. A failed result from
                    // LatestNovelFetcher signals nothing here.
                    if (apiResult4.getData() instanceof ArrayList) {
                        ArrayList<?> items = (ArrayList<?>) apiResult4.getData();
                        List<IndexChatFlashItemViewModel> viewModels = (List<IndexChatFlashItemViewModel>) items;
                        sendSignal(SIGNAL_TYPE_CHAT_NOVEL, 0, viewModels);
                    } else {
                        noMoreData = true;
                    }
                }
                // The combined result carries nothing; the subscriber only uses the fact that it
                // arrived.
                return new ApiResult();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        // Posted on the main thread once all five sections have answered.
                        getRefreshLiveData().setValue(true);
                    }

                    @Override
                    public void onComplete() {
                        isRefreshing.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        L.e(e.getMessage());
                    }
                });
    }

    /**
     * Page-0 key for the tag list; with SYS_TAGS_KEY_SUFFIX it is "index_tags_page___sys_tags0".
     */
    private String buildCacheKey(String name) {
        return buildPageCacheKey(name, 0);
    }

    private String buildPageCacheKey(String name, int page) {
        return tagsPagePrefix + "_" + name + page;
    }

    /**
     * These static accessors let LatestNovelFetcher and LatestNovelMapper read and change the
     * private paging state, and each setter returns the value it set.
     */
    public static long setSystemTagId(IndexHotChildViewModel viewModel, long systemTagId) {
        viewModel.systemTagId = systemTagId;
        return systemTagId;
    }

    public static long getSystemTagId(IndexHotChildViewModel viewModel) {
        return viewModel.systemTagId;
    }

    public static int getPageIndex(IndexHotChildViewModel viewModel) {
        return viewModel.pageIndex;
    }

    /**
     * Post-increment: it returns the page before advancing, so 2 is returned and pageIndex becomes
     * 3.
     */
    public static int incrementPageIndex(IndexHotChildViewModel viewModel) {
        return viewModel.pageIndex++;
    }

    public static boolean setNoMoreData(IndexHotChildViewModel viewModel, boolean noMoreData) {
        viewModel.noMoreData = noMoreData;
        return noMoreData;
    }

    public static long getCacheTtl(IndexHotChildViewModel viewModel) {
        return viewModel.getCacheTtlSeconds();
    }

    public static List<IndexChatFlashItemViewModel> getFlashItems(IndexHotChildViewModel viewModel, JSONArray data) {
        return viewModel.toFlashItems(data);
    }

    /**
     * loading blocks overlapping loadMore calls. noMoreData stops paging after an empty page until
     * resetPaging or selectSystemTag clears it.
     */
    private boolean loading;
    private boolean noMoreData;
    private MutableLiveData<Boolean> refreshLiveData;

    /**
     * Does nothing after an empty page or while a request runs. A page already cached for the
     * current pageIndex is signalled and counted as loaded; otherwise it is fetched with isPage
     * true.
     */
    public void loadMore() {
        if (noMoreData) {
            return;
        }
        if (loading) {
            return;
        }
        if (hasTypeBrabeRioCache()) {
            // loading is set and cleared inside this call because the cached path finishes
            // synchronously.
            loading = true;
            sendSignal(SIGNAL_TYPE_CHAT_NOVEL_PAGE, 0, getTypeBrabeRioItems());
            pageIndex++;
            loading = false;
        } else {
            requestLatestNovels(true);
        }
    }

    /**
     * Keeps only pushes that are not of type "iosweb" and not finished. Null or empty input gives
     * an empty list.
     */
    public List<HomePush> parseHomePushes(JSONArray array) {
        List<HomePush> items = new ArrayList<>();
        if (array == null || array.length() <= 0) {
            return items;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemObj = array.optJSONObject(i);
            if (itemObj == null) {
                continue;
            }
            HomePush push = HomePush.build(itemObj);
            if (!push.getType().equals("iosweb") && !push.isFinish()) {
                items.add(push);
            }
        }
        return items;
    }
}
