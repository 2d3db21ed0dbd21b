/*
 * Drives the chat-novel recommendation tab. It loads a paged feed of novels and a set of banner
 * and secondary push entries, then hands results to the view through sendSignal with the TYPE_
 * constants. Feed pages are fetched on the io scheduler. Page 0 merges a personal and a system
 * list, and later pages use the system list alone. Pages loaded through loadNextPage are kept as
 * raw JSON in the common cache for an hour, under a key built from pageIndex. loadData and
 * loadMore prefer that cache and fall back to loadNextPage, while a swipe refresh restarts at page
 * 0 and reloads the pushes alongside. pageIndex, reachedEnd and isLoading are shared by all these
 * paths, and the secondary push decides currentPush, pushImageUrl and showPush for the clickable
 * push image.
 */
package com.sf.ui.main.index;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.stats.StatsFacade;
import app.util3.AppNavigator;
import app.util3.DateUtils;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

/**
 * Extends BaseViewModel, from which sendSignal and isRefreshing come.
 */
public class IndexRecommendChildViewModel extends BaseViewModel {

    /**
     * Signal types passed to sendSignal: TYPE_PUSH carries a List of HomePush for the banner,
     * TYPE_ITEMS a page of item view models, and TYPE_RECOMMEND the first page produced by a
     * refresh.
     */
    public static final int TYPE_PUSH = 1;
    public static final int TYPE_ITEMS = 2;
    public static final int TYPE_RECOMMEND = 3;
    /**
     * Every cache key of this class starts with this prefix: the banner key ends in banner, the
     * second push key in CHAT_NOVEL_SECOND_PUSH_KEY, and page keys in braberio plus the page
     * number.
     */
    public static final String CACHE_KEY_PREFIX = "recommend_child_data_";
    public static final String CHAT_NOVEL_SECOND_PUSH_KEY = "chat_novel_second_push";

    /**
     * The first unfinished secondary push, chosen by handleSecondPush and opened by onPushClick;
     * stays null until one is found.
     */
    private HomePush currentPush;
    /**
     * Zero-based number of the next feed page to load; it also forms the page cache key and is
     * advanced after each page is shown.
     */
    private int pageIndex = 0;
    /**
     * Set when a feed response succeeds with no items; loadMore then does nothing until refresh
     * clears it.
     */
    private boolean reachedEnd = false;
    /**
     * Recomputed by every handleSecondPush call; true once an unfinished secondary push was found.
     */
    private boolean hasActivePush = false;

    /**
     * Image of currentPush and whether the push image is shown, both written by handleSecondPush.
     */
    public ObservableField<String> pushImageUrl = new ObservableField<>("");
    public ObservableBoolean showPush = new ObservableBoolean(false);

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::handleRefreshRequest;

    public View.OnClickListener onPushClickListener = this::onPushClick;

    /**
     * Keeps the first occurrence of each item in its original order, comparing through contains
     * and so through the item view model's equals. Each item is checked against all kept ones, so
     * the cost grows with the square of the list size. A null list throws NullPointerException.
     */
    public static List<IndexChatFlashItemViewModel> removeDuplicates(List<IndexChatFlashItemViewModel> list) {
         List<IndexChatFlashItemViewModel> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!newList.contains(list.get(i))) {
                newList.add(list.get(i));
            }
        }
        return newList ;
    }

    @SuppressLint("CheckResult")
    private Observable<ApiResult> buildRecommendRequest(int pageIndex) {
        Observable<ApiResult> mergedRequest ;
        // Both lists ask for 20 entries of the given page with the same field selection; only the
        // source name differs between the personal and the system request.
        Observable<ApiResult> personApiResult = NovelCacheManager.getInstance().fetchNovelList(pageIndex, 20, "chatnovelsuperpush_person", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,isbranch,novelExtend").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io());
        Observable<ApiResult> sysApiResult = NovelCacheManager.getInstance().fetchNovelList(pageIndex, 20, "chatnovelsuperpush_system", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,isbranch,novelExtend").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io());
        // On page 0 the two requests run together, and zip waits for one result from each before
        // combining them.
        if(pageIndex == 0) {
            mergedRequest = Observable.zip(personApiResult, sysApiResult, new io.reactivex.functions.BiFunction<ApiResult, ApiResult, ApiResult>() {
                @Override
                @NonNull
                public ApiResult apply(@NonNull ApiResult personApiResult, @NonNull ApiResult sysApiResult) throws Exception {
                    JSONArray jsonArray = new JSONArray();
                    // Person entries go first, then system entries, and non-object elements are
                    // dropped. Example: 3 person and 20 system entries give one array of 23.
                    JSONArray personArray = (JSONArray) personApiResult.getData();
                    JSONArray sysArray = (JSONArray) sysApiResult.getData();
                    for (int i = 0; i < personArray.length(); i++) {
                        JSONObject jsonObject = personArray.optJSONObject(i);
                        if (jsonObject != null) {
                            jsonArray.put(jsonObject);
                        }
                    }
                    for (int i = 0; i < sysArray.length(); i++) {
                        JSONObject jsonObject = sysArray.optJSONObject(i);
                        if (jsonObject != null) {
                            jsonArray.put(jsonObject);
                        }
                    }
                    // The merged result is marked successful only when both parts are, yet its
                    // data is always the merged array, so a failure on one side still carries the
                    // other side's entries.
                    ApiResult finalApiResult = new ApiResult();
                    if (personApiResult.isSuccess() && sysApiResult.isSuccess()) {
                        finalApiResult.setSuccess(true);
                    }
                    finalApiResult.setData(jsonArray);
                    return finalApiResult;
                }
            });
        }else {
            // 后续页只请求系统推荐，不请求个人推荐
            L.e("request system chat novel data page is" + pageIndex);
            mergedRequest = sysApiResult;
        }
        return mergedRequest;
    }

    private void refresh() {
        // Starting again at page 0 and clearing reachedEnd lets loadMore continue after an earlier
        // end of list.
        resetPageIndex();
        reachedEnd = false;

        // Banner and first-page requests run together. The banner side does its work inside
        // applyBannerResponse, and the combined value is discarded, so the observer only ends the
        // refresh.
        Observable.zip(
                buildBannerRequest(),
                buildRecommendRequest(pageIndex),
                new io.reactivex.functions.BiFunction<ApiResult, ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult bannerPush, ApiResult recommend) throws Exception {
                        // A successful page sends TYPE_RECOMMEND and moves pageIndex to 1, so the
                        // next loadMore asks for page 1. This path writes no page cache and does
                        // no duplicate removal.
                        if (recommend.isSuccess()) {
                            JSONArray newBooks = (JSONArray) recommend.getData();
                            List<IndexChatFlashItemViewModel> recommendResult = parseItems(newBooks);
                            if (recommendResult != null && recommendResult.size() > 0) {
                                sendSignal(TYPE_RECOMMEND, 0, recommendResult);
                                pageIndex++;
                            } else {
                                // 接口返回空，标记到底
                                reachedEnd = true;
                            }
                        }

                        return new ApiResult();
                    }
                }).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ApiResult value) {
            }

            // Both error and completion clear isRefreshing, which handleRefreshRequest set, so a
            // later swipe can start another refresh.
            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
                isRefreshing.set(false);
            }

            @Override
            public void onComplete() {
                isRefreshing.set(false);
            }
        });
    }

    private void resetPageIndex() {
        pageIndex = 0;
    }

    /**
     * The banner response is handled inside map, so subscribing is enough to update the pushes;
     * the emitted value is the response unchanged.
     */
    private Observable<ApiResult> buildBannerRequest() {
        return NovelCacheManager.getInstance().getBannerPushes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::applyBannerResponse);
    }

    /**
     * Null or empty input gives an empty list, which refresh treats as the end of the feed.
     */
    private List<IndexChatFlashItemViewModel> parseItems(JSONArray items) {
        List<IndexChatFlashItemViewModel> result = new ArrayList<>();
        if (items != null && items.length() > 0) {
            result.addAll(buildItems(items, "chatnovelpush"));
        }
        return result;
    }

    /**
     * On success it reads two arrays from the data object, caches each for getCacheSeconds and
     * updates the view. A failed response instead replays whatever banner and second push JSON is
     * cached. The response is returned as given.
     */
    private ApiResult handleResponse(ApiResult it) throws Exception {
        if (it.isSuccess()) {
            JSONObject data = (JSONObject) it.getData();
            if (data != null) {
                // Process banner push data
                JSONArray homePages = data.optJSONArray("brabeRioPush");
                if (homePages != null) {
                    List<HomePush> homePushes = parsePushes(homePages);
                    // The raw array is cached, not the filtered pushes, so parsePushes runs again
                    // on every read of the cache.
                    CacheManager.getCommonCache().put(getBannerCacheKey(), homePages.toString(), getCacheSeconds());
                    sendSignal(TYPE_PUSH, 0, homePushes);
                }

                // Process second push data
                JSONArray secondPush = data.optJSONArray("chatnovelbannerPush");
                if (secondPush != null) {
                    handleSecondPush(secondPush);
                    CacheManager.getCommonCache().put(getSecondPushKey(), secondPush.toString(), getCacheSeconds());
                }
            }
        } else {
            // Load from cache when request fails
            CacheStore cacheStore = CacheManager.getCommonCache();
            // A cached string that fails to parse is only logged, and the second push cache is
            // still tried.
            String pushCache = cacheStore.getString(getBannerCacheKey());
            if (!TextUtils.isEmpty(pushCache)) {
                try {
                    sendSignal(TYPE_PUSH, 0, parsePushes(new JSONArray(pushCache)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String secondPushCache = cacheStore.getString(getSecondPushKey());
            if (!TextUtils.isEmpty(secondPushCache)) {
                try {
                    handleSecondPush(new JSONArray(secondPushCache));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return it;
    }

    /**
     * 构建瀑布流数据
     */
    private List<IndexChatFlashItemViewModel> buildItems(JSONArray jsonArray, String key) {
        // Each JSON object becomes one item view model bound to its parsed Novel; elements that
        // are not objects are skipped, and a null array gives an empty list.
        List<IndexChatFlashItemViewModel> items = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    IndexChatFlashItemViewModel itemViewModel = new IndexChatFlashItemViewModel();
                    itemViewModel.bindNovel(Novel.fromJson(object), 0);
                    items.add(itemViewModel);
                }
            }
        }
        return items;
    }

    private String getBannerCacheKey() {
        return CACHE_KEY_PREFIX + "banner";
    }

    private String getPageCacheKey() {
        // Depends on the current pageIndex, so it must be read before pageIndex is incremented.
        // For pageIndex 2 this gives "recommend_child_data_braberio_2".
        return CACHE_KEY_PREFIX + "braberio" + "_" + pageIndex;
    }

    private String getSecondPushKey() {
        return CACHE_KEY_PREFIX + CHAT_NOVEL_SECOND_PUSH_KEY;
    }


    private String getCachedPage() {
        CacheStore cacheStore = CacheManager.getCommonCache();
        return cacheStore.getString(getPageCacheKey());
    }

    private boolean hasBannerCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getBannerCacheKey()));
    }

    /**
     * True while a page load is in flight; loadNextPage returns early while it is set.
     */
    private boolean isLoading = false;

    /**
     * Shows a cached page synchronously and advances pageIndex, so the next load reads the next
     * page key. Example: with pageIndex 0 and page 0 cached, the page is sent as TYPE_ITEMS and
     * pageIndex becomes 1. If the JSON does not parse, pageIndex stays, so the same cached page is
     * tried again next time.
     */
    private void loadFromCache(String cache) {
        isLoading = true;
        try {
            sendSignal(TYPE_ITEMS, 0, parseItems(new JSONArray(cache)));
            isLoading = false;
            pageIndex++;
        } catch (JSONException e) {
            e.printStackTrace();
            isLoading = false;
        }
    }

    private boolean hasPageCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getPageCacheKey()));
    }

    private boolean hasSecondPushCache() {
        return !TextUtils.isEmpty(CacheManager.getCommonCache().getString(getSecondPushKey()));
    }

    /**
     * 60 * 60 = 3600 seconds, so each put in this class keeps its entry for one hour.
     */
    private long getCacheSeconds() {
        return (60 * 60);
    }

    /**
     * Page content and pushes load independently. The page comes from cache when the current page
     * key is stored. Pushes come from cache only when both the banner and the second push entries
     * exist; with either missing, the banner request is sent, which refreshes both.
     */
    public void loadData() {
        if (hasPageCache()) {
            // 直接显示缓存，无需请求
            loadFromCache(getCachedPage());
        } else {
            // 无缓存才请求
            loadNextPage();
        }
        if (hasBannerCache() && hasSecondPushCache()) {
            // 只读缓存，不请求
            String bannerCache = CacheManager.getCommonCache().getString(getBannerCacheKey());
            String secondPushCache = CacheManager.getCommonCache().getString(getSecondPushKey());
            try {
                sendSignal(TYPE_PUSH, 0, parsePushes(new JSONArray(bannerCache)));
                handleSecondPush(new JSONArray(secondPushCache));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // 无缓存才请求
            buildBannerRequest()
                    .subscribe();
        }

    }

    public HomePush getCurrentPush() {
        return currentPush;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * After an empty page nothing happens until refresh; otherwise the next page comes from cache
     * when stored, or from the network.
     */
    public void loadMore() {
        if (reachedEnd) {
            return;
        }
        if (!hasPageCache()) {
            loadNextPage();
        } else {
            String cachedPage = getCachedPage();
            loadFromCache(cachedPage);
        }
    }

    private void loadNextPage() {
        // Stops overlapping page requests. The flag is set in onSubscribe() and cleared on both error and
        // completion.
        if (isLoading) return;

        // Requests the page at pageIndex; map runs on the io scheduler and results reach the view
        // on the main thread as TYPE_ITEMS.
        buildRecommendRequest(pageIndex)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(res -> {
                    List<IndexChatFlashItemViewModel> list = new ArrayList<>();
                    // A failed response yields an empty list that is still sent, with pageIndex
                    // and reachedEnd unchanged.
                    if (res.isSuccess()) {
                        JSONArray array = (JSONArray) res.getData();
                        if (array != null && array.length() > 0) {
                            list.addAll(buildItems(array, "chatnovelpush"));
                            // The page is cached under the key for pageIndex before pageIndex is
                            // advanced, so the key matches the page just fetched.
                            CacheManager.getCommonCache()
                                    .put(getPageCacheKey(), array.toString(), getCacheSeconds());
                            pageIndex++;
                        } else {
                            // 返回空，到底
                            reachedEnd = true;
                        }
                    }
                    // Duplicates are removed only within this page, not against items sent
                    // earlier.
                    return removeDuplicates(list);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<IndexChatFlashItemViewModel>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        isLoading = true;
                    }
                    @Override
                    public void onNext(List<IndexChatFlashItemViewModel> items) {
                            sendSignal(TYPE_ITEMS, 0, items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {
                        isLoading = false;
                    }
                });
    }

    /**
     * Builds pushes from the second push array and skips the iosweb and ioscontest types. An
     * androidcontest entry is not shown, but its link, desc and imgUrl are stored under fixed keys
     * with putDefault.
     */
    private void handleSecondPush(JSONArray result) {
        List<HomePush> pushInfo = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            if (object != null) {
                HomePush push = new HomePush();
                String pushType = object.optString("type");
                if (!TextUtils.equals(pushType, "iosweb") && !TextUtils.equals(pushType, "ioscontest")) {
                    if (TextUtils.equals(pushType, "androidcontest")) {
                        CacheManager.getCommonCache().putDefault("androidcontest", object.optString("link"));
                        CacheManager.getCommonCache().putDefault("androidcontestdesc", object.optString("desc"));
                        CacheManager.getCommonCache().putDefault("androidcontestimgUrl", object.optString("imgUrl"));
                    } else {
                        push.setImgUrl(object.optString("imgUrl"));
                        push.setLink(object.optString("link"));
                        push.setType(pushType);
                        push.setDesc(object.optString("desc"));
                        push.setEndDate(DateUtils.parseDate(object.optString("endDate")));
                        pushInfo.add(push);
                    }
                }
            }
        }

        // The first unfinished push becomes currentPush and sets the image and showPush; later
        // ones are ignored. Example: with a finished push followed by an active one, showPush is
        // set false on the first pass, then true with the second push's image before the loop
        // stops. If every push is finished, showPush ends false, and pushImageUrl and currentPush
        // keep their previous values.
        hasActivePush = false;
        if (!pushInfo.isEmpty()) {
            for (HomePush push : pushInfo) {
                if (push != null && !push.isFinish()) {
                    hasActivePush = true;
                    currentPush = push;
                    pushImageUrl.set(push.getImgUrl());
                }
                showPush.set(hasActivePush);
                if(hasActivePush){
                    break;
                }
            }
        } else {
            // An empty list hides the push and clears its image, but currentPush keeps any earlier
            // value.
            pushImageUrl.set("");
            showPush.set(false);
        }
    }

    /**
     * Turns the banner array into HomePush objects in order, dropping the iosweb and
     * androidcontest types and pushes already finished; null or empty input gives an empty list.
     */
    public List<HomePush> parsePushes(JSONArray result) {
        List<HomePush> pushInfo = new ArrayList<>();
        if (result != null && result.length() > 0) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                if (object != null) {
                    String pushType = object.optString("type");
                    HomePush push = HomePush.build(object);
                    if (!push.getType().equals("iosweb")
                            && !push.getType().equals("androidcontest")
                            && !push.isFinish()) {
                        if (TextUtils.equals(pushType, "androidcontest")) {
                            CacheManager.getCommonCache().putDefault("androidcontest", object.optString("link"));
                            CacheManager.getCommonCache().putDefault("androidcontestdesc", object.optString("desc"));
                            CacheManager.getCommonCache().putDefault("androidcontestimgUrl", object.optString("imgUrl"));
                        } else {
                            pushInfo.add(push);
                        }
                    }
                }
            }
        }
        return pushInfo;
    }



    /**
     * Ignores a swipe while a refresh is running. The flag is set before refresh, so the guard
     * holds until refresh's observer clears it.
     */
    private void handleRefreshRequest() {
        if (isRefreshing.get()) return;
        isRefreshing.set(true);
        refresh();
    }

    /**
     * Does nothing until handleSecondPush has picked a push; otherwise it opens the push and logs
     * a click event tagged recommend_second_column.
     */
    private void onPushClick(View view) {
        if (currentPush != null) {
            AppNavigator.openHomePush(view.getContext(), currentPush);
            StatsFacade.logEventWithExtend(view.getContext(), "count_book_exposure_click", currentPush.getProductType(), currentPush.getEntityId(), "recommend_second_column", 0L, currentPush.getDescription());
        }
    }

    /**
     * Used as the banner map step: it runs handleResponse for its side effects and passes the
     * result on. Any exception leaves through sneakyThrow unwrapped, so the stream's onError
     * receives the original.
     */
    public ApiResult applyBannerResponse(ApiResult result) {
        try {
            handleResponse(result);
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as it is; the return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
