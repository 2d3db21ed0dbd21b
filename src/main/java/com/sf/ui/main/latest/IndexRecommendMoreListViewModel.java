/*
 * Loads the lists for a recommendation page, from a local cache when every list is present and
 * from one network request otherwise. loadPage records the page type, which the parse and cache
 * methods read later, then picks the cache path or the refresh path. Both paths turn JSON arrays
 * into ranked IndexChatFlashItemViewModel rows and push them straight into the two adapters passed
 * to the constructor. The page-7 hot-book list instead travels to the fragment as a SIGNAL_LIST
 * signal. Network results are written back to the cache as raw JSON strings under keys built by
 * buildKey.
 */
package com.sf.ui.main.latest;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.index.IndexHotViewTimesBrabeRioAdapter;
import com.sf.ui.main.latest.adapter.HotBookListRecommendAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.model2.Novel;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reader.NovelCacheManager;

import io.reactivex.disposables.Disposable;

import app.util3.CommonUtils;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IndexRecommendMoreListViewModel extends BaseViewModel {

    /**
     * Exposed to the layout through data binding; none of these flags change inside this class.
     */
    public final ObservableBoolean canLoadMore = new ObservableBoolean(true);
    public final ObservableBoolean isShowHotList = new ObservableBoolean(true);
    public final ObservableBoolean isShowReadyLatestList = new ObservableBoolean(true);
    public final ObservableBoolean isShowLatestList = new ObservableBoolean(true);

    /**
     * Signal types read by the fragment's handleResult. STATE_EMPTY is not sent anywhere in this
     * class.
     */
    public static final int SIGNAL_LIST = 2;
    public static final int STATE_EMPTY = 3;

    public static final int STATE_ERROR = 4;

    /**
     * Pull-to-refresh shows the spinner before starting the request. onError and onComplete clear
     * it; onDataLoaded does not.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        isRefreshing.set(true);
        refresh();
    };

    private Disposable subscription;

    public static final String HOT_LIST_KEY = "_hot_list";
    public static final String READY_LATEST_KEY = "_ready_latest_list";
    public static final String LATEST_KEY = "_latest_list";

    public static final String FINISH_HIGH_POINT_KEY = "_finish_high_point_list";
    public static final String FINISH_GOOD_KEY = "_finish_good_list";

    private final HotBookListRecommendAdapter hotBookAdapter;

    private final IndexHotViewTimesBrabeRioAdapter latestAdapter;

    public IndexRecommendMoreListViewModel(HotBookListRecommendAdapter readyLatestAdapter, IndexHotViewTimesBrabeRioAdapter latestAdapter) {
        this.hotBookAdapter = readyLatestAdapter;
        this.latestAdapter = latestAdapter;
    }

    /**
     * Disposing a request still in flight stops an older response from overwriting the lists after
     * a newer refresh starts. Work runs on the io scheduler and results arrive on the main thread,
     * so the adapter updates in onDataLoaded happen on the UI thread.
     */
    private void refresh() {
        if (null != subscription) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
        }
        subscription = buildRequest().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onDataLoaded,
                        this::onError,
                        this::onComplete);
    }

    private final String keyPrefix = "index_latest_finish_";

    /**
     * keyPrefix already ends with an underscore and each key starts with one, so HOT_LIST_KEY
     * becomes index_latest_finish___hot_list, with three underscores in the middle.
     */
    private String buildKey(String withKey) {
        return keyPrefix + "_" + withKey;
    }

    /**
     * A null array adds nothing. Otherwise each element adds the Novel built from its entity
     * object, in array order.
     */
    private void parseBooks(List<Novel> result, JSONArray booksData) {
        if (null != booksData) {
            for (int i = 0; i < booksData.length(); i++) {
                result.add(Novel.fromJson(booksData.optJSONObject(i).optJSONObject("entity")));
            }
        }
    }

    /**
     * Unlike parseBooks, this needs a non-null array, and every caller checks that first. Rankings
     * follow array positions starting at 0. pageType must already be set because each row binds
     * with it.
     */
    private void parseFlashItems(List<IndexChatFlashItemViewModel> result, int moreListType, JSONArray arrayData) {
        for (int i = 0; i < arrayData.length(); i++) {
            Novel novel = Novel.fromJson(arrayData.optJSONObject(i).optJSONObject("entity"));
            IndexChatFlashItemViewModel flashItem = new IndexChatFlashItemViewModel();
            flashItem.setRanking(i);
            flashItem.setMoreListType(moreListType);
            flashItem.bindNovel(novel, pageType);
            result.add(flashItem);
        }

    }

    private int pageType = 7;

    /**
     * A result that is not successful, or whose data is not a JSONObject, leaves all lists
     * untouched. On page 7 the hot-book signal is sent even when brabeRioNewHot is missing; it
     * then carries an empty list that clears the fragment's branch section. Each array is cached
     * only when present, so a missing array keeps its old cache entry.
     */
    private void onDataLoaded(ApiResult responses) throws Exception {
        ArrayList<Novel> hotBooks = new ArrayList<>();
        ArrayList<IndexChatFlashItemViewModel> readyToNewList = new ArrayList<>();
        ArrayList<IndexChatFlashItemViewModel> latestList = new ArrayList<>();
        if (responses.isSuccess() && null != responses.getData()) {
            if (responses.getData() instanceof JSONObject) {
                JSONObject resultData = (JSONObject) responses.getData();
                if (pageType == 7) {
                    JSONArray hotData = resultData.optJSONArray("brabeRioNewHot");
                    parseBooks(hotBooks, hotData);
                    sendSignal(IndexRecommendMoreListViewModel.SIGNAL_LIST, 0, hotBooks);

                    if (null != hotData) {
                        CacheManager.getCommonCache().putDefault(buildKey(HOT_LIST_KEY), hotData.toString());
                    }

                    JSONArray readyData = resultData.optJSONArray("brabeRioNewPotential");
                    if (null != readyData) {
                        parseFlashItems(readyToNewList, 0, readyData);
                        CacheManager.getCommonCache().putDefault(buildKey(READY_LATEST_KEY), readyData.toString());
                    }

                    JSONArray latestData = resultData.optJSONArray("brabeRioNewWin");
                    if (null != latestData) {
                        parseFlashItems(latestList, 1, latestData);
                        CacheManager.getCommonCache().putDefault(buildKey(LATEST_KEY), latestData.toString());
                    }

                } else if (pageType == 8) {
                    JSONArray highPointData = resultData.optJSONArray("brabeRioFinishHighPoint");
                    if (null != highPointData) {
                        parseFlashItems(readyToNewList, 0, highPointData);
                        CacheManager.getCommonCache().putDefault(buildKey(FINISH_HIGH_POINT_KEY), highPointData.toString());
                    }

                    JSONArray goodData = resultData.optJSONArray("brabeRioFinishGood");
                    if (null != goodData) {
                        parseFlashItems(latestList, 1, goodData);
                        CacheManager.getCommonCache().putDefault(buildKey(FINISH_GOOD_KEY), goodData.toString());
                    }
                }
                // Both adapters are replaced on every successful object response. A page whose
                // arrays are all missing therefore ends up with empty sections.
                hotBookAdapter.setItems(readyToNewList);
                latestAdapter.clear();
                latestAdapter.addAll(latestList);
            }
        }
    }

    /**
     * Stops the refresh spinner, then passes the throwable to the fragment as a STATE_ERROR
     * signal.
     */
    private void onError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        sendSignal(IndexRecommendMoreListViewModel.STATE_ERROR, 0, throwable);
    }

    private void onComplete() throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Reads the page-7 keys first and, for page 8, swaps in the finished-novel keys. Malformed
     * JSON throws in the JSONArray constructor, so the matching list stays empty and its adapter
     * is cleared.
     */
    private void loadCache() {
        String hotBooksJson = CacheManager.getCommonCache().getString(buildKey(HOT_LIST_KEY));
        String readyLatestJson = CacheManager.getCommonCache().getString(buildKey(READY_LATEST_KEY));
        String latestJson = CacheManager.getCommonCache().getString(buildKey(LATEST_KEY));

        if (pageType == 7) {
            ArrayList<Novel> novels = new ArrayList<>();
            if (!TextUtils.isEmpty(hotBooksJson)) {
                try {
                    parseBooks(novels, new JSONArray(hotBooksJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Sent even when the list is empty, as on the network path.
            sendSignal(IndexRecommendMoreListViewModel.SIGNAL_LIST, 0, novels);

        } else if (pageType == 8) {
            readyLatestJson = CacheManager.getCommonCache().getString(buildKey(FINISH_HIGH_POINT_KEY));
            latestJson = CacheManager.getCommonCache().getString(buildKey(FINISH_GOOD_KEY));
        }

        ArrayList<IndexChatFlashItemViewModel> readyLatestList = new ArrayList<>();
        ArrayList<IndexChatFlashItemViewModel> latestParsedList = new ArrayList<>();

        if (!TextUtils.isEmpty(readyLatestJson)) {
            try {
                parseFlashItems(readyLatestList, 0, new JSONArray(readyLatestJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        hotBookAdapter.setItems(readyLatestList);

        if (!TextUtils.isEmpty(latestJson)) {
            try {
                parseFlashItems(latestParsedList, 1, new JSONArray(latestJson));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        latestAdapter.clear();
        latestAdapter.addAll(latestParsedList);
    }


    /**
     * The names in each comma list match the keys onDataLoaded reads. Any page type other than 8
     * requests the page-7 set.
     */
    private Observable<ApiResult> buildRequest() {
        String hotList;
        if (pageType == 7) {
            hotList = "brabeRioNewHot,brabeRioNewPotential,brabeRioNewWin";

        } else if (pageType == 8) {
            hotList = "brabeRioFinishHighPoint,brabeRioFinishGood";
        } else {
            hotList = "brabeRioNewHot,brabeRioNewPotential,brabeRioNewWin";
        }

        return NovelCacheManager.getInstance().getBrabeRioHot(hotList, "isbranch,typeName,intro,sysTags,customTag,novelExtend");
    }

    /**
     * pageType is stored first because the parse methods and onDataLoaded read it later. One empty
     * cached list forces a full network refresh, for example page 8 with only the high-point list
     * cached. When every list is cached, no request is made at all. Other page types skip both
     * checks and go straight to loadCache.
     */
    public void loadPage(int pageType) {
        this.pageType = pageType;
        if (pageType == 7) {
            String hotBooksJson = CacheManager.getCommonCache().getString(buildKey(HOT_LIST_KEY));
            String readyLatestJson = CacheManager.getCommonCache().getString(buildKey(READY_LATEST_KEY));
            String latestJson = CacheManager.getCommonCache().getString(buildKey(LATEST_KEY));
            if (CommonUtils.isEmptyString(hotBooksJson)
                    || CommonUtils.isEmptyString(readyLatestJson)
                    || CommonUtils.isEmptyString(latestJson)) {
                refresh();
                return;
            }
        } else if (pageType == 8) {
            String highPointJson = CacheManager.getCommonCache().getString(buildKey(FINISH_HIGH_POINT_KEY));
            String goodJson = CacheManager.getCommonCache().getString(buildKey(FINISH_GOOD_KEY));
            if (CommonUtils.isEmptyString(highPointJson)
                    || CommonUtils.isEmptyString(goodJson)) {
                refresh();
                return;
            }
        }
        loadCache();
    }
}
