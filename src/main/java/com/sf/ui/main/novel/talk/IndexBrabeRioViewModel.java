/*
 * Drives the chat-novel home section: a recommendation row, a type row, a banner carousel, one
 * second banner and a paged "latest" list, each backed by the common cache. Network results are
 * handled inside RxJava map steps on the io scheduler. Each handler renders its data into an
 * adapter or observable field, then writes the raw JSON back to the cache under a key from
 * buildCacheKey. initFromCache and reloadIfCached load the top rows, while loadLatest followed by
 * loadMoreLatest pages the list. The refresh listener clears every stored key before refetching.
 */
package com.sf.ui.main.novel.talk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.image.FileCache;
import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;
import app.reader.SupportApi;
import app.model2.Novel;
import app.model2.TypeInfo2;
import app.net.ApiResult;
import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class IndexBrabeRioViewModel extends BaseViewModel {

    /**
     * Replaced wholesale by savePushes with the carousel entries left after filtering; the same
     * list object is sent with signal 1.
     */
    public List<HomePush> pushes = new ArrayList<>();
    /**
     * Shared by refreshAll and initFromCache, so starting either one disposes the other's
     * in-flight merged requests.
     */
    public Disposable requestDisposable;
    public ObservableField<String> bannerImageUrl = new ObservableField<>("");
    public ObservableBoolean hasBanner =  new ObservableBoolean(false);
    /**
     * Set by saveSecondPush. currentBannerPush is the last unfinished entry seen and stays null
     * until one arrives; it is what bannerClickListener opens.
     */
    private boolean hasPush = false;
    private HomePush currentBannerPush;

    /**
     * Unlike reloadIfCached, pull-to-refresh first removes every cached key, so a request that
     * fails afterwards finds no cached copy to fall back on.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        isRefreshing.set(true);
        reloadFromNetwork();
    };

    public View.OnClickListener moreClickListener = v -> onMoreClicked(v);

    public View.OnClickListener bannerClickListener = this::onBannerClicked;

    /**
     * Each is disposed before its request restarts, so only the newest type or latest-page request
     * delivers.
     */
    private Disposable hotTypeDisposable;
    private Disposable latestDisposable;

    private CacheStore cacheStore;

    /**
     * All five are suffixes passed through buildCacheKey, so every stored key begins with
     * recommendPagePrefix; reloadFromNetwork's prefix removal relies on that.
     */
    public static final String RECOMMEND_CACHE_KEY = "_braberio_recommend";
    public static final String LATEST_CACHE_KEY = "_braberio_latest_";
    public static final String SPECIAL_PUSH_CACHE_KEY = "_SPECIALPUSH";
    public static final String TALK_TYPE_CACHE_KEY = "_talk_type";
    public static final String SECOND_PUSH_CACHE_KEY = "chat_novel_second_push";

    private IndexBrabeRioTypeAdapter typeAdapter;
    private IndexChatFlashAdapter recommendAdapter;
    private IndexChatFlashAdapter latestAdapter;
    /**
     * Never reset, so the latest badge appears only on the first item of the first latest batch
     * for the life of this view model.
     */
    private boolean latestTagShown = false;
    /**
     * Paging state for the latest list. loadingLatest blocks overlapping loads, noMoreLatest stops
     * paging after an empty page, and latestPage is the last page appended.
     */
    public boolean loadingLatest = false;
    private boolean noMoreLatest = false;
    private int latestPage = 0;

    private final String recommendPagePrefix = "talk_recommend_page_";

    public IndexBrabeRioViewModel(IndexBrabeRioTypeAdapter typeAdapter, IndexChatFlashAdapter recommendAdapter, IndexChatFlashAdapter latestAdapter) {
        this.typeAdapter = typeAdapter;
        this.recommendAdapter = recommendAdapter;
        this.latestAdapter = latestAdapter;
    }

    private void requestLatestPage(int page) {
        if (latestDisposable != null) {
            latestDisposable.dispose();
        }
        latestDisposable = NovelCacheManager.getInstance().fetchNovelList(page, getLatestPageSize(), "latest", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,novelExtend")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(jsonArray -> {
                    final List<IndexChatFlashItemViewModel> list = new ArrayList<>();
                    // A failed result leaves noMoreLatest and latestPage unchanged and yields an
                    // empty list, so the next loadMoreLatest retries the same page.
                    if (jsonArray.isSuccess()) {
                        JSONArray data = (JSONArray) jsonArray.getData();
                        if (data != null && data.length() > 0) {
                            list.addAll(toFlashItems(data, "latest"));
                            // Cached per page so loadMoreLatest can replay it from cache; for
                            // example, page 2 is stored under the latest key ending in 2.
                            CacheManager.getCommonCache().put(buildCacheKey(LATEST_CACHE_KEY, page), data.toString(), getCacheDuration());
                            latestPage = page;
                        } else {
                            noMoreLatest = true;
                        }
                    }

                    // Cleared here on the io thread, before the list reaches addLatest on the main
                    // thread; thrown errors clear it in onLatestRequestFailed instead.
                    loadingLatest = false;
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> addLatest(list),
                        throwable -> onLatestRequestFailed(throwable),
                        () -> {

                        });
    }


    /**
     * Requests up to 6 pushed novels and passes the result to onRecommendResponse, which fills the
     * recommendation row.
     */
    private Observable<ApiResult> buildPushRequest() {
        return NovelCacheManager.getInstance().fetchNovelList(0, 6, "chatnovelpush", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::onRecommendResponse);
    }

    /**
     * Fetches the type list, but its handler reads the "brabeRioPush" and "chatnovelbannerPush"
     * arrays from it and caches both push keys.
     */
    private Observable<ApiResult> buildTypeRequest() {
        return NovelCacheManager.getInstance().getBannerPushes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::onSpecialPushResponse);
    }

    /**
     * Fetches the type list (page 1, no filter) and hands it to onTypeResponse. Unlike the other
     * two builders it sets no subscribeOn of its own.
     */
    private Observable<ApiResult> buildRecommendRequest() {
        return NovelCacheManager.getInstance().fetchNovelTypes(1, null)
                .observeOn(Schedulers.io())
                .map(this::onTypeResponse);
    }

    /**
     * Error and completion hooks for the merged requests; each only clears the refresh indicator.
     */
    private void onRecommendRefreshFailed(Throwable throwable) throws Exception {
        isRefreshing.set(false);
    }

    private void onRefreshDone() throws Exception {
        isRefreshing.set(false);
    }

    private void onTypeRefreshDone() throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Refetches types, banner pushes and recommendations together without reading the cache first.
     * mergeDelayError lets the remaining requests finish when one fails, and reports the error
     * only after all are done.
     */
    private void refreshAll() {
        isRefreshing.set(true);
        List<Observable<ApiResult>> allApi = new ArrayList<>();
        allApi.add(buildRecommendRequest());
        allApi.add(buildTypeRequest());
        allApi.add(buildPushRequest());

        if (requestDisposable != null) {
            requestDisposable.dispose();
        }

        // onNext is ignored because each request's map handler already applies and caches its own
        // result. isRefreshing is cleared on completion or on error.
        requestDisposable = Observable.mergeDelayError(allApi)
                .observeOn(Schedulers.io())
                .subscribe(
                        item -> {
                        },
                        throwable -> onHotRequestFailed(throwable),
                        () -> onRefreshDone());
        // Sent right after subscribing, not when the requests finish.
        sendSignal(2);
    }

    /**
     * Removes every key this class stored, latest pages included, so a later loadMoreLatest cannot
     * replay old pages from cache.
     */
    private void reloadFromNetwork() {
        CacheManager.getCommonCache().removeByPrefix("talk_recommend_page_");
        refreshAll();
    }

    /**
     * Success with data renders and caches it, success with an empty array renders the cached
     * copy, and a failed result changes nothing. The result is returned unchanged to the merged
     * stream.
     */
    private ApiResult onRecommendResponse(ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            JSONArray jsonArray = (JSONArray) apiResult.getData();
            if (jsonArray != null && jsonArray.length() > 0) {
                showRecommend(jsonArray);
                CacheStore commonCache = CacheManager.getCommonCache();
                commonCache.put(getCacheKey(RECOMMEND_CACHE_KEY), jsonArray.toString(), getCacheDuration());
            } else {
                String jsonArrayString = CacheManager.getCommonCache().getString(getCacheKey(RECOMMEND_CACHE_KEY));
                if (!TextUtils.isEmpty(jsonArrayString)) {
                    try {
                        showRecommend(new JSONArray(jsonArrayString));
                    } catch (Exception e) {
                        L.e("--------->requestRecommendData Exception");
                    }
                }
            }
        }
        return apiResult;
    }

    /**
     * On success each array is handled independently, so a response missing one key keeps that
     * banner's previous state. On failure both are restored from cache.
     */
    private ApiResult onSpecialPushResponse(ApiResult response) {
        if (response.isSuccess()) {
            JSONObject jsonObject = (JSONObject) response.getData();
            if (jsonObject != null) {
                JSONArray jsonArray = jsonObject.optJSONArray("brabeRioPush");
                if (jsonArray != null) {
                    savePushes(jsonArray);
                    CacheStore commonCache = CacheManager.getCommonCache();
                    commonCache.put(getCacheKey(SPECIAL_PUSH_CACHE_KEY), jsonArray.toString(), getCacheDuration());
                }
                JSONArray secondBannerArray = jsonObject.optJSONArray("chatnovelbannerPush");
                if (secondBannerArray != null) {
                    saveSecondPush(secondBannerArray);
                    CacheStore commonCache = CacheManager.getCommonCache();
                    commonCache.put(getCacheKey(SECOND_PUSH_CACHE_KEY), secondBannerArray.toString(), getCacheDuration());
                }
            }
        } else {
            CacheStore commonCache = CacheManager.getCommonCache();
            String pushJson = commonCache.getString(getCacheKey(SPECIAL_PUSH_CACHE_KEY));
            if (!TextUtils.isEmpty(pushJson)) {
                try {
                    JSONArray jsonArray = new JSONArray(pushJson);
                    savePushes(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String secondPushJson = commonCache.getString(getCacheKey(SECOND_PUSH_CACHE_KEY));
            if (!TextUtils.isEmpty(secondPushJson)) {
                try {
                    JSONArray secondBannerArray = new JSONArray(secondPushJson);
                    saveSecondPush(secondBannerArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Success renders and caches the type array; failure re-renders the cached copy if it parses.
     */
    private ApiResult onTypeResponse(ApiResult response) {
        if (response.isSuccess()) {
            JSONArray jsonArray = (JSONArray) response.getData();
            loadHotTypes(jsonArray);
            CacheStore commonCache = CacheManager.getCommonCache();
            commonCache.put(getCacheKey(TALK_TYPE_CACHE_KEY), jsonArray.toString(), getCacheDuration());
        } else {
            String jsonArrayString = CacheManager.getCommonCache().getString(getCacheKey(TALK_TYPE_CACHE_KEY));
            if (!TextUtils.isEmpty(jsonArrayString)) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonArrayString);
                    loadHotTypes(jsonArray);
                } catch (Exception e) {
                    L.e("--------->requestHotData Exception");
                }
            }
        }
        return response;
    }

    /**
     * Multiplies the configured value (default 720) by 60, so the default gives 43200 for every
     * cache put in this class.
     */
    private long getCacheDuration() {
        long minutes = AppConfigManager.getInstance().getCacheTime(FileCache.homeCacheMinsKey, 12 * 60) * 60;
        return minutes;
    }

    private String getCacheKey(String type) {
        return buildCacheKey(type, 0);
    }

    /**
     * Example: RECOMMEND_CACHE_KEY at page 0 gives "talk_recommend_page___braberio_recommend0";
     * LATEST_CACHE_KEY at page 2 gives "talk_recommend_page___braberio_latest_2".
     */
    private String buildCacheKey(String cacheKey, int page) {
        return recommendPagePrefix + "_" + cacheKey + page;
    }

    private void onHotRequestFailed(Throwable throwable) throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Rebuilds the carousel from the array, then notifies the view layer through signal 1.
     */
    private void savePushes(JSONArray jsonArray) {
        List<HomePush> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            HomePush homePush = new HomePush();
            String type = jsonObject.optString("type");
            // Entries of these two types are dropped entirely.
            if (TextUtils.equals(type, "iosweb") || TextUtils.equals(type, "ioscontest")) {
                continue;
            }
            // A contest entry produces no carousel item; its link, desc and imgUrl are written to
            // the cache through putDefault instead.
            if (TextUtils.equals(type, "androidcontest")) {
                CacheStore commonCache = CacheManager.getCommonCache();
                commonCache.putDefault("androidcontest", jsonObject.optString("link"));
                commonCache.putDefault("androidcontestdesc", jsonObject.optString("desc"));
                commonCache.putDefault("androidcontestimgUrl", jsonObject.optString("imgUrl"));
            } else {
                homePush.setImgUrl(jsonObject.optString("imgUrl"));
                homePush.setLink(jsonObject.optString("link"));
                homePush.setType(type);
                homePush.setDesc(jsonObject.optString("desc"));
                list.add(homePush);
            }
        }
        // Cleared and refilled in place, so anyone holding the pushes list sees the new entries.
        this.pushes.clear();
        this.pushes.addAll(list);
        sendSignal(1,
                "轮播图数据刷新成功",
                this.pushes);
    }

    /**
     * Applies the same filtering as savePushes and adds an end date to each entry, but keeps only
     * one banner instead of a list.
     */
    private void saveSecondPush(JSONArray jsonArray) {
        List<HomePush> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            HomePush homePush = new HomePush();
            String type = jsonObject.optString("type");
            if (TextUtils.equals(type, "iosweb") || TextUtils.equals(type, "ioscontest")) {
                continue;
            }
            if (TextUtils.equals(type, "androidcontest")) {
                CacheStore commonCache = CacheManager.getCommonCache();
                commonCache.putDefault("androidcontest", jsonObject.optString("link"));
                commonCache.putDefault("androidcontestdesc", jsonObject.optString("desc"));
                commonCache.putDefault("androidcontestimgUrl", jsonObject.optString("imgUrl"));
            } else {
                homePush.setImgUrl(jsonObject.optString("imgUrl"));
                homePush.setLink(jsonObject.optString("link"));
                homePush.setType(type);
                homePush.setDesc(jsonObject.optString("desc"));
                homePush.setEndDate(DateUtils.parseDate(jsonObject.optString("endDate")));
                list.add(homePush);
            }
        }
        // Reset first so a response containing only finished entries hides the banner.
        hasPush = false;
        if (!list.isEmpty()) {
            // Each unfinished entry overwrites the previous choice, so the last one wins: for [A
            // open, B finished, C open], C is shown. If all entries are finished, hasBanner goes
            // false but bannerImageUrl and currentBannerPush keep their earlier values.
            for (HomePush homePush : list) {
                if(homePush!=null && !homePush.isFinish()){
                    hasPush = true;
                    currentBannerPush = homePush;
                    bannerImageUrl.set(homePush.getImgUrl());
                }
                hasBanner.set(hasPush);
            }
        }else{
            bannerImageUrl.set("");
            hasBanner.set(false);
        }
    }

    /**
     * Builds the items on the calling io thread, then swaps them into the recommendation adapter
     * on the UI thread.
     */
    private void showRecommend(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        final List<IndexChatFlashItemViewModel> list = toFlashItems(jsonArray, "chatnovelpush");
        StringUtils.runOnUiThread(() -> showRecommendList(list));
    }

    /**
     * Turns each non-null JSON object into a flash item. type decides the first-item badge and the
     * mode passed to bindNovel: 1 for latest, 0 otherwise.
     */
    private List<IndexChatFlashItemViewModel> toFlashItems(JSONArray jsonArray, String type) {
        final List<IndexChatFlashItemViewModel> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            IndexChatFlashItemViewModel itemViewModel = new IndexChatFlashItemViewModel();
            Novel novel = Novel.fromJson(jsonObject);
            // The badge is tied to JSON index 0, so if that element is not an object, no item in
            // the batch gets it.
            if (i == 0) {
                //显示最新tag
                if (!latestTagShown && TextUtils.equals(type, "latest")) {
                    itemViewModel.selected.set(true);
                    itemViewModel.subtitle.set(StringUtils.translate("超新对话"));
                    latestTagShown = true;
                }
                if (TextUtils.equals(type, "chatnovelpush")) {
                    itemViewModel.selected.set(true);
                    itemViewModel.subtitle.set(StringUtils.translate("高能推荐"));
                }
            }
            itemViewModel.bindNovel(novel, TextUtils.equals(type, "latest") ? 1 : 0);
            list.add(itemViewModel);
        }
        return list;
    }

    private void onLatestRequestFailed(Throwable throwable) throws Exception {
        loadingLatest = false;
    }

    private void onMoreClicked(View view) {
        doUmStat("count_chat_fiction_more_list");
        sendSignal(3);
    }

    private void onBannerClicked(View view) {
        AppNavigator.openHomePush(view.getContext(), currentBannerPush);
    }

    /**
     * Replaces the row's contents, whereas the latest list is only appended to.
     */
    private void showRecommendList(List<IndexChatFlashItemViewModel> list) {
        recommendAdapter.clear();
        recommendAdapter.addAll(list);
    }

    /**
     * Builds the type row from jsonArray and uses the getBrabeRioTypes map, keyed by typeId as a
     * string, for each item's second value. On error only the stack trace is printed and the
     * adapter is left as it was.
     */
    private void loadHotTypes(JSONArray jsonArray) {
        // A null array leaves the current type row and any in-flight type request untouched.
        if (jsonArray == null) {
            return;
        }
        if (hotTypeDisposable != null) {
            hotTypeDisposable.dispose();
        }
        hotTypeDisposable = SupportApi.getInstance().getBrabeRioTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(map -> {
                    List<ChatTypeItemViewModel> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (jsonObject == null) {
                            continue;
                        }
                        TypeInfo2 typeInfo2 = new TypeInfo2();
                        typeInfo2.setTypeId(jsonObject.optLong("typeId"));
                        typeInfo2.setTypeName(jsonObject.optString("typeName"));
                        ChatTypeItemViewModel typeModel = new ChatTypeItemViewModel();
                        typeModel.bind(typeInfo2, map.get(String.valueOf(typeInfo2.getTypeId())));
                        list.add(typeModel);
                    }
                    // A catch-all entry with typeId 0 and an empty second value is always appended
                    // last, so the row holds one more item than there are objects in jsonArray.
                    ChatTypeItemViewModel typeModel = new ChatTypeItemViewModel();
                    TypeInfo2 typeInfo2 = new TypeInfo2();
                    typeInfo2.setTypeId(0);
                    typeInfo2.setTypeName(StringUtils.translate("全部"));
                    typeModel.bind(typeInfo2, "");
                    list.add(typeModel);
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showTypes(list), e -> e.printStackTrace(), () -> {

                });
    }

    private void showTypes(List<ChatTypeItemViewModel> list) throws Exception {
        typeAdapter.clear();
        typeAdapter.addAll(list);
    }

    /**
     * Refetches everything when the recommendation or banner-push cache has expired; the type and
     * second-push entries are not checked.
     */
    public void reloadIfCached() {
        final CacheStore cache = CacheManager.getCommonCache();
        final boolean cacheRecommendExpire = cache.isExpired(getCacheKey(RECOMMEND_CACHE_KEY));
        final boolean cacheSpecialExpire = cache.isExpired(getCacheKey(SPECIAL_PUSH_CACHE_KEY));

        if (cacheRecommendExpire  || cacheSpecialExpire) {
            refreshAll();
        }
    }

    /**
     * Starts the latest list at page 0 and resets noMoreLatest either way. Offline mode appends
     * cached page 0 without clearing the adapter, and falls back to the network when nothing
     * usable is cached.
     */
    public void loadLatest(boolean requestOnline) {
        noMoreLatest = false;
        if (requestOnline) {
            requestLatestPage(0);
            return;
        }
        loadingLatest = true;
        JSONArray jsonArray = loadLatestCache(0);
        if (jsonArray != null) {
            latestPage = 0;
            latestAdapter.addAll(toFlashItems(jsonArray, "latest"));

            loadingLatest = false;
            isRefreshing.set(false);
        } else {
            loadingLatest = false;
            requestLatestPage(0);
        }

    }

    /**
     * Returns the parsed cached page, or null when the entry is missing, empty or unparsable.
     */
    private JSONArray loadLatestCache(int page) {
        final String cache = CacheManager.getCommonCache().getString(buildCacheKey(LATEST_CACHE_KEY, page));
        if (!TextUtils.isEmpty(cache)) {
            JSONArray array = null;
            try {
                array = new JSONArray(cache);
                return array;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Loads page latestPage + 1 from cache first; after page 0, for example, it tries page 1's
     * key. On a miss, loadingLatest stays true until requestLatestPage's stream clears it.
     */
    public void loadMoreLatest() {
        if (noMoreLatest) {
            return;
        }
        if (loadingLatest) {
            return;
        }
        loadingLatest = true;
        int pageNum = latestPage + 1;
        JSONArray jsonArray = loadLatestCache(pageNum);
        if (jsonArray != null) {
            latestAdapter.addAll(toFlashItems(jsonArray, "latest"));
            latestPage = pageNum;
            loadingLatest = false;
        } else {
            //无缓存
            loadingLatest = true;
            requestLatestPage(pageNum);
        }
    }

    /**
     * Renders types and both banners from cache and queues requests only for the missing parts. A
     * missing type entry queues buildRecommendRequest, which fetches types, and the banner request
     * is queued unless both push entries exist. A cached string that fails to parse is dropped
     * silently and not refetched, and recommendations are not read here.
     */
    public void initFromCache() {
        cacheStore = CacheManager.getCommonCache();
        final String typeJson = cacheStore.getString(getCacheKey(TALK_TYPE_CACHE_KEY));
        final String specialPush = cacheStore.getString(getCacheKey(SPECIAL_PUSH_CACHE_KEY));
        final String secondPush = cacheStore.getString(getCacheKey(SECOND_PUSH_CACHE_KEY));
        List<Observable<ApiResult>> allApi = new ArrayList<>();


        if (!TextUtils.isEmpty(typeJson)) {
            try {
                JSONArray jsonArray = new JSONArray(typeJson);
                loadHotTypes(jsonArray);
            } catch (Exception e) {
            }
        } else {
            allApi.add(buildRecommendRequest());
        }
        // Both push entries are required; if only one exists, both are fetched again.
        if (!TextUtils.isEmpty(specialPush) && !TextUtils.isEmpty(secondPush)) {
            try {
                JSONArray jsonArray = new JSONArray(specialPush);
                savePushes(jsonArray);
                JSONArray secondPushArray = new JSONArray(secondPush);
                saveSecondPush(secondPushArray);
            } catch (Exception e) {
            }
        } else {
            allApi.add(buildTypeRequest());
        }
        if (allApi.size() > 0) {
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            // Observed on the main thread, unlike the merged request in refreshAll.
            requestDisposable = Observable.mergeDelayError(allApi)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> {

                            },
                            throwable -> onRecommendRefreshFailed(throwable),
                            () -> onTypeRefreshDone());
        }
    }

    private void addLatest(List<IndexChatFlashItemViewModel> list) throws Exception {
        latestAdapter.addAll(list);
    }

    /**
     * Page size sent with each latest-list request.
     */
    public int getLatestPageSize() {
        return 20;
    }
}
