/*
 * Loads four sections of a novel recommendation page from NovelCacheManager: a banner list and
 * three novel lists requested as "viphotpush", "vipnewpush" and "finishpush". It turns each JSON
 * reply into models and hands each section to the view through sendSignal with its own code: 1 for
 * banners, 2 for hot, 3 for new and 4 for finish. refreshAll merges the four requests. Each parse
 * step writes successful data to the common cache under a fixed key, and after an unsuccessful
 * result it redraws from the string held in the matching cache field. Those fields are filled only
 * by loadCachedData and refreshIfCacheMissing, so one of them must run before a failed refresh has
 * anything to fall back on.
 */
package com.sf.ui.main.novel.type;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.viewmodel.RecommendRoomItemViewModel;

import app.model3.NovelDetail;
import app.cache.CacheManager;
import app.cache.CacheStore;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.net.ApiResult;
import app.image.FileCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChoicenessRoomViewModel extends BaseViewModel {
    /**
     * Keys under which each section's raw JSON array string is stored in the common cache; the
     * getters at the end of the class return them.
     */
    private static final String hotPushListKey = "viphotpush_more_list";
    private static final String newPushListKey = "vipnewpush_more_list";
    private static final String finishPushListKey = "vipfinish_more_list";
    private static final String pushCacheKey = "choicenessroom_cache_push";
    public final ObservableList<RecommendRoomItemViewModel> hotRoomItems = new ObservableArrayList<>();
    public final ObservableList<RecommendRoomItemViewModel> newRoomItems = new ObservableArrayList<>();
    public final ObservableList<RecommendRoomItemViewModel> finishRoomItems = new ObservableArrayList<>();
    /**
     * Bound to pull-to-refresh; every pull re-requests all four sections at once.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refreshAll();
    /**
     * Holds the banners from the last update that received an array; when an update gets a null
     * array this list is kept and sent again unchanged.
     */
    private List<HomePush> bannerList = new ArrayList<>();
    /**
     * Raw cached JSON strings, one per section, filled by loadCachedData and refreshIfCacheMissing
     * and used by the parse methods as the fallback when a request returns an unsuccessful result.
     */
    private String pushCache;
    private String hotListCache;
    private String newListCache;
    private String finishListCache;

    private Observable<ApiResult> loadFinishPush() {
        // Asks for 6 finished novels with the extra fields listed; both subscribeOn and observeOn
        // use the IO scheduler, so the JSON parsing and cache write in the flatMap stay off the
        // main thread.
        return NovelCacheManager.getInstance().getPushList(6, "finishpush", "sysTags,discount,discountExpireDate").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(result -> parseFinishPush(result));
    }

    private Observable<ApiResult> loadVipHotPush() {
        // Same request shape as loadFinishPush, but with 8 entries, and the result goes through
        // parseHotPush.
        return NovelCacheManager.getInstance().getPushList(8, "viphotpush", "sysTags,discount,discountExpireDate").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(result -> parseHotPush(result));
    }

    private Observable<ApiResult> loadVipNewPush() {
        // 8 entries for the new section, parsed through parseNewPush on the IO scheduler.
        return NovelCacheManager.getInstance().getPushList(8, "vipnewpush", "sysTags,discount,discountExpireDate").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(result -> parseNewPush(result));
    }

    private long getCacheTtl() {
        // Reads the user's chosen cache lifetime in minutes, 60 if unset, and multiplies it by 60,
        // so the default gives 3600, the TTL every section write uses.
        int selectedCacheMins = PrefsHolder.getInstance().getPreferences().getInt(FileCache.selectedCacheMinsKey, 60);
        return selectedCacheMins * 60;
    }

    private void onRefreshError(Throwable e) throws Exception {
        // Runs once when the merged refresh ends with an error, so the refreshing flag is cleared
        // even though some sections may already have updated.
        isRefreshing.set(false);
        e.printStackTrace();
    }

    private void onRefreshComplete() throws Exception {
        isRefreshing.set(false);
    }

    private void restoreCacheAndComplete(ObservableEmitter d) throws Exception {
        // The cache is consulted, and either redrawn or refreshed, before completion is signalled,
        // so the emitter finishes only after that work has started.
        loadCachedData();
        d.onComplete();
    }

    /**
     * On success, rebuilds the finish section from the response array, stores it under the finish
     * key with the user TTL and passes the result on. Otherwise it redraws from finishListCache
     * when that string is non-empty and returns an empty Observable, so a failed section adds no
     * item to the merged stream.
     */
    private ObservableSource parseFinishPush(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray data = (JSONArray) result.getData();
            updateFinishRooms(data);
            CacheManager.getCommonCache().put(getFinishCacheKey(), data.toString(), getCacheTtl());
            return Observable.just(result);
        } else {
            //获取缓存
            if (!TextUtils.isEmpty(finishListCache)) {
                //缓存不为空，刷新ui
                try {
                    updateFinishRooms(new JSONArray(finishListCache));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.empty();
    }

    private ObservableSource parseBannerPush(ApiResult result) throws Exception {
        // Unlike the list sections, the response is an object whose "vipPush" array holds the
        // banners. updateBanners runs even when that array is absent, which re-sends the previous
        // bannerList, but only a present array is cached.
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                JSONArray vipPush = jsonObject.optJSONArray("vipPush");
                updateBanners(vipPush);
                if (vipPush != null) {
                    CacheManager.getCommonCache().put(getPushCacheKey(),
                            vipPush.toString(), getCacheTtl());
                }
            }
            return Observable.just(result);
        } else {
            //获取缓存
            if (!TextUtils.isEmpty(pushCache)) {
                //缓存不为空，刷新ui
                try {
                    updateBanners(new JSONArray(pushCache));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Same success and fallback pattern as parseFinishPush, using the hot key and hotListCache.
     */
    private ObservableSource parseHotPush(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray data = (JSONArray) result.getData();
            updateHotRooms(data);
            CacheManager.getCommonCache().put(getHotCacheKey(), data.toString(), getCacheTtl());
            return Observable.just(result);
        } else {
            //获取缓存
            if (!TextUtils.isEmpty(hotListCache)) {
                //缓存不为空，刷新ui
                try {
                    updateHotRooms(new JSONArray(hotListCache));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Same success and fallback pattern as parseFinishPush, using the new key and newListCache.
     */
    private ObservableSource parseNewPush(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray data = (JSONArray) result.getData();
            updateNewRooms(data);
            CacheManager.getCommonCache().put(getNewCacheKey(), data.toString(), getCacheTtl());
            return Observable.just(result);
        } else {
            //获取缓存
            if (!TextUtils.isEmpty(newListCache)) {
                //缓存不为空，刷新ui
                try {
                    updateNewRooms(new JSONArray(newListCache));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Keeps at most the first 7 entries and skips any entry that is not a JSON object; missing
     * fields take the optInt/optString defaults of 0 and an empty string. A null array still sends
     * signal 4, with an empty list.
     */
    private void updateFinishRooms(JSONArray data) {
        List<RecommendRoomItemViewModel> models = new ArrayList<>();
        if (data != null) {
            //最多7本
            for (int i = 0; i < data.length(); i++) {
                if (i <= 6) {
                    JSONObject jsonObject = data.optJSONObject(i);
                    if (jsonObject != null) {
                        NovelDetail novel = new NovelDetail();
                        RecommendRoomItemViewModel model = new RecommendRoomItemViewModel();
                        novel.setNovelId(jsonObject.optInt("novelId"));
                        novel.setAuthorName(jsonObject.optString("authorName"));
                        novel.setNovelCover(jsonObject.optString("novelCover"));
                        novel.setName(jsonObject.optString("novelName"));
                        model.setNovel(novel);
                        model.setId(novel.getNovelId());
                        models.add(model);
                    }
                }
            }
        }
        sendSignal(4, "", models);
    }

    /**
     * Replaces bannerList's contents in place, so the list object sent with signal 1 is the same
     * instance on every call. Entries that are not JSON objects are skipped, as are entries of the
     * filtered type.
     */
    private void updateBanners(JSONArray vipPush) {
        if (vipPush != null) {
            List<HomePush> models = new ArrayList<>();
            for (int i = 0; i < vipPush.length(); i++) {
                JSONObject jsonObject = vipPush.optJSONObject(i);
                if (jsonObject != null) {
                    HomePush novel = new HomePush();
                    String type = jsonObject.optString("type");
                    //过滤掉iosweb类型
                    if (TextUtils.equals(type, "iosweb")) {
                        continue;
                    }
                    novel.setImgUrl(jsonObject.optString("imgUrl"));
                    novel.setLink(jsonObject.optString("link"));
                    novel.setType(type);
                    novel.setDesc(jsonObject.optString("desc"));
                    models.add(novel);
                }
            }
            bannerList.clear();
            bannerList.addAll(models);
        }
        sendSignal(1, "轮播图数据刷新成功", bannerList);
    }

    /**
     * Same conversion as updateFinishRooms but with no 7-entry cap; the list goes out as signal 2.
     */
    private void updateHotRooms(JSONArray data) {
        List<RecommendRoomItemViewModel> models = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                if (jsonObject != null) {
                    NovelDetail novel = new NovelDetail();
                    RecommendRoomItemViewModel model = new RecommendRoomItemViewModel();
                    novel.setNovelId(jsonObject.optInt("novelId"));
                    novel.setAuthorName(jsonObject.optString("authorName"));
                    novel.setNovelCover(jsonObject.optString("novelCover"));
                    novel.setName(jsonObject.optString("novelName"));
                    model.setNovel(novel);
                    model.setId(novel.getNovelId());
                    models.add(model);
                }
            }
        }
        sendSignal(2, "", models);
    }

    /**
     * Same conversion as updateHotRooms; the list goes out as signal 3.
     */
    private void updateNewRooms(JSONArray data) {
        List<RecommendRoomItemViewModel> models = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                if (jsonObject != null) {
                    NovelDetail novel = new NovelDetail();
                    RecommendRoomItemViewModel model = new RecommendRoomItemViewModel();
                    novel.setNovelId(jsonObject.optInt("novelId"));
                    novel.setAuthorName(jsonObject.optString("authorName"));
                    novel.setNovelCover(jsonObject.optString("novelCover"));
                    novel.setName(jsonObject.optString("novelName"));
                    model.setNovel(novel);
                    model.setId(novel.getNovelId());
                    models.add(model);
                }
            }
        }
        sendSignal(3, "", models);
    }

    /**
     * All four cached strings must be non-empty to draw from cache. If any one is empty, a full
     * network refresh of all four sections runs instead of drawing the sections that are present.
     */
    private void loadCachedData() {
        CacheStore cache = CacheManager.getCommonCache();
        hotListCache = cache.getString(getHotCacheKey());
        newListCache = cache.getString(getNewCacheKey());
        finishListCache = cache.getString(getFinishCacheKey());
        pushCache = cache.getString(getPushCacheKey());
        if (TextUtils.isEmpty(pushCache)
                || TextUtils.isEmpty(newListCache)
                || TextUtils.isEmpty(finishListCache)
                || TextUtils.isEmpty(hotListCache)) {
            refreshAll();
        } else {
            try {
                updateBanners(new JSONArray(pushCache));
                updateHotRooms(new JSONArray(hotListCache));
                updateNewRooms(new JSONArray(newListCache));
                updateFinishRooms(new JSONArray(finishListCache));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the home push object and routes it through parseBannerPush on the IO scheduler, like
     * the three list loaders.
     */
    public Observable<ApiResult> loadBannerPush() {
        return NovelCacheManager.getInstance().getHomePush().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(result -> parseBannerPush(result));
    }

    /**
     * Loads all four cached strings into the fallback fields first, then calls refreshAll when any
     * key reports expired. It never redraws from cache itself, so when nothing has expired the
     * view is left as it is.
     */
    public void refreshIfCacheMissing() {
        CacheStore cache = CacheManager.getCommonCache();
        pushCache = cache.getString(getPushCacheKey());
        hotListCache = cache.getString(getHotCacheKey());
        newListCache = cache.getString(getNewCacheKey());
        finishListCache = cache.getString(getFinishCacheKey());
        boolean isPushExpired = cache.isExpired(getPushCacheKey());
        boolean isHotExpired = cache.isExpired(getHotCacheKey());
        boolean isNewExpired = cache.isExpired(getNewCacheKey());
        boolean isFinishExpired = cache.isExpired(getFinishCacheKey());
        if (isPushExpired
                || isHotExpired
                || isNewExpired
                || isFinishExpired) {
            refreshAll();
        }
    }

    public void refreshAll() {
        // Set before subscribing; whichever of onRefreshError or onRefreshComplete ends the merged
        // stream clears it.
        isRefreshing.set(true);
        // mergeArrayDelayError lets every source run to its end before an error is delivered, so
        // one failing request does not cancel the other sections. Emitted items are ignored
        // because each parse step has already sent its signal.
        Observable.mergeArrayDelayError(loadBannerPush(), loadVipHotPush(), loadVipNewPush(), loadFinishPush())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }, e -> {
            onRefreshError(e);
        }, () -> {
            onRefreshComplete();
        });
    }

    public void restoreCacheAsyncOnEmit() {
        // The source only ever completes or fails, so the onNext handler receives nothing; any
        // exception thrown while restoring, including from a refreshAll started inside
        // loadCachedData, is logged through L.
        Observable.create(d -> {
            restoreCacheAndComplete(d);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                }, e -> {
                    L.e(Log.getStackTraceString(e));
                }, () -> {

                });
    }

    private String getPushCacheKey() {
        return pushCacheKey;
    }


    private String getFinishCacheKey() {
        return finishPushListKey;
    }

    private String getHotCacheKey() {
        return hotPushListKey;
    }

    private String getNewCacheKey() {
        return newPushListKey;
    }

}
