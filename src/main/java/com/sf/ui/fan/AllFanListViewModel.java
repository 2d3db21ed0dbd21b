/*
 * Runs a fan-ranking screen with two lists: fans of one novel, fetched ordered by vipLevel as
 * UserInfo2, and a monthly list across the app, fetched as RewardInfo. loadNovelFans must be
 * called first. It stores novelId, fetches the novel's rank summary into the observable text
 * fields, and loads page 0 of both lists from the common cache, falling back to the network when a
 * cached page is missing or empty. Network pages pass through loadFromNetwork into onPageLoaded,
 * which replaces (page 0) or extends the in-memory list, posts item view models to the adapters on
 * the UI thread, caches the raw JSON array and sets errorType. Per-list loading flags, end-of-list
 * flags and page counters gate loadMoreFans and block overlapping requests, and close disposes the
 * pending fan-list requests.
 */
package com.sf.ui.fan;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.ranking.fans.FansListAdapter;
import com.sf.ui.ranking.fans.FansListItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import app.model.FanRank;
import app.model.RewardInfo;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;

import app.model2.UserInfo;
import app.model2.UserInfo2;


import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import app.image.FileCache;


public class AllFanListViewModel extends BaseViewModel {

    /**
     * Page size for both fetch calls; a short page does not end paging, only an empty or missing
     * array sets the matching no-more flag.
     */
    private final static int pageSize = 20;
    /**
     * Prefix of per-novel cache keys; with novelId 42 and page 0, thisBookCacheKey yields
     * "novel.fan.42.novelfans.list0".
     */
    private static final String novelFanCachePrefix = "novel.fan.";
    /**
     * Prefix of the app-wide list keys; they omit novelId, so every novel reads the same cached
     * pages, e.g. allPageCacheKey(3) gives "all.app.fan..novelfans.list3".
     */
    private static final String allFanCachePrefix = "all.app.fan.";
    /**
     * Selected tab; reloadFansForSelected reloads only the list this picks, and the tab handlers
     * just flip it without loading anything.
     */
    public ObservableBoolean thisBookSelected = new ObservableBoolean(true);
    public final ObservableField<String> userAvatar = new ObservableField<>();
    public final ObservableField<String> fanPointText = new ObservableField<>();
    public final ObservableField<String> fanCountText = new ObservableField<>();
    public final ObservableField<String> rankHintText = new ObservableField<>();
    public final ObservableBoolean rankHintVisible = new ObservableBoolean(false);
    /**
     * Rank and title for the signed-in account, written by updateUserInfo from AccountManager
     * lookups.
     */
    public final ObservableInt myRank = new ObservableInt(0);
    public final ObservableField<String> myTitle = new ObservableField<>();
    private AllFanListAdapter thisBookAdapter;
    private FansListAdapter allAdapter;
    /**
     * Loading flags are set in loadFromNetwork and cleared in onPageLoaded or onLoadError; while
     * one is set, loadFans and loadMoreFans return without requesting that list.
     */
    private boolean isLoadingThisBook = false;
    /**
     * End-of-list flags are set when a page comes back empty and reset only when a page-0 request
     * succeeds.
     */
    private boolean noMoreThisBook = false;
    private boolean isLoadingAll = false;
    private boolean noMoreAll = false;
    /**
     * Index of the last page taken from cache or network; the cache writers build their key from
     * it, so it must be updated before a page is cached.
     */
    private int thisBookPage = 0;
    private int allPage = 0;
    private long thisBookRefreshTime = 0L;
    private long allRefreshTime = 0L;
    private long novelId;
    /**
     * Holds every loaded page of each list; refreshThisBookView and refreshAllView rebuild a whole
     * adapter from these lists.
     */
    private List<UserInfo2> thisBookFans = new ArrayList<>();
    private List<RewardInfo> allFans = new ArrayList<>();
    /**
     * Holds only the fan-list subscriptions made in loadFromNetwork; the novel-info and batch
     * user-info subscriptions are not added here, so close does not dispose them.
     */
    private final CompositeDisposable fanRequests = new CompositeDisposable();


    /**
     * Listeners exposed as fields for data binding, each forwarding to a private handler.
     */
    public View.OnClickListener onNovelTabClick = this::onNovelTabClicked;
    public View.OnClickListener onAllTabClick = this::onAllTabClicked;

    public View.OnClickListener onSignalClick = this::onSignalClicked;

    public SwipeRefreshLayout.OnRefreshListener onRefresh = this::onRefreshRequested;

    public View.OnClickListener onErrorRetryClick = this::onErrorRetryClicked;

    /**
     * The adapters come from the caller; this class only clears them, adds rows and asks them to
     * refresh.
     */
    public AllFanListViewModel(AllFanListAdapter thisBookAdapter,
                               FansListAdapter allAdapter) {
        this.thisBookAdapter = thisBookAdapter;
        this.allAdapter = allAdapter;
        userAvatar.set("res://calvitra/2131231249");
    }


    /**
     * Forwards to the inherited sendSignal with the value 1.
     */
    private void onSignalClicked(View v) {
        sendSignal(1);
    }

    /**
     * Records an analytics event, then selects the novel tab; the list is not reloaded here.
     */
    private void onNovelTabClicked(View v) {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_detail_fans_novel_rank");
        thisBookSelected.set(true);
    }

    private void onRefreshRequested() {
        reloadFansForSelected();
    }

    /**
     * Records an analytics event, then selects the app-wide tab; no load is started.
     */
    private void onAllTabClicked(View v) {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_detail_fans_all_rank");
        thisBookSelected.set(false);

    }

    /**
     * Does nothing when no account is signed in, keeping the constructor's avatar; if getAccount
     * returns null the avatar becomes "" and rank and title are looked up for account id 0.
     */
    public void updateUserInfo() {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        String avatar = "";
        long accountId = 0;
        UserInfo account = AccountManager.getInstance().getAccount();
        if (account != null) {
            avatar = account.getAvatar();
            accountId = account.getAccountId();
        }
        this.userAvatar.set(avatar);

        myRank.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        myTitle.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
    }

    /**
     * Pull-to-refresh and retry path: refreshes the novel summary and requests page 0 of the
     * selected list straight from the network, bypassing the cache; if that list is already
     * loading, the request is skipped and the in-flight one ends the refresh indicator.
     */
    public void reloadFansForSelected() {
        isRefreshing.set(true);
        loadNovelInfo(novelId);
        loadFans(false, 0, thisBookSelected.get());
    }

    private String thisBookCacheKey(int page) {
        return novelFanCachePrefix + novelId + ".novelfans.list" + page;
    }

    private String allPageCacheKey(int page) {
        return allFanCachePrefix + ".novelfans.list" + page;
    }

    public int getThisBookPage() {
        return thisBookPage;
    }

    public int getAllPage() {
        return allPage;
    }

    /**
     * Success results are handled on the main thread by onNovelInfoLoaded; errors are only
     * printed.
     */
    private void loadNovelInfo(long novelId) {
        NovelCacheManager.getInstance().fetchNovel(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNovelInfoLoaded, Throwable::printStackTrace, () -> {

                });
    }

    /**
     * Routes to the cache or the network for one list, returning early while that list has a
     * request in flight; after a cache load, updateEmptyState stops the refresh indicator.
     */
    private void loadFans(boolean fromCache, final int page, boolean thisBook) {
        if (thisBook) {
            if (isLoadingThisBook) {
                return;
            }
            if (fromCache) {
                loadFromCache(page, true);
                updateEmptyState(true);
            } else {
                loadFromNetwork(page, true);
            }
        } else {
            if (isLoadingAll) {
                return;
            }
            if (fromCache) {
                loadFromCache(page, false);
                updateEmptyState(false);
            } else {
                loadFromNetwork(page, false);
            }
        }
    }

    /**
     * Reads one cached page as a JSON array string. A miss sets the error state when offline, or
     * the loading state otherwise, and falls through to the network. A parse failure is only
     * printed, leaving the lists as they were.
     */
    private void loadFromCache(int page, boolean thisBook) {
        CacheStore cache = CacheManager.getCommonCache();
        if (thisBook) {
            String jsonArray = cache.getString(thisBookCacheKey(page));
            if (jsonArray == null) {
                if (!AppUtils.isNetworkAvailable()) {
                    errorType.set(EmptyLayout.STATE_ERROR);
                    errorMessage.set(StringUtils.getStringRes(R.string.error_view_network_error_click_to_refresh));
                } else {
                    errorType.set(EmptyLayout.STATE_LOADING);
                }
                loadFromNetwork(page, true);
                return;
            }
            try {
                // Set before parsing so that a network fallback and later cache writes use the
                // same page index.
                thisBookPage = page;
                List<UserInfo2> fans = parseThisBookFans(new JSONArray(jsonArray));
                // An empty cached array is treated like a miss and refetched.
                if (fans.isEmpty()) {
                    loadFromNetwork(page, true);
                    return;
                }
                // Page 0 replaces the accumulated list; later pages append before the full
                // rebuild.
                if (page == 0) {
                    this.thisBookFans.clear();

                }
                thisBookFans.addAll(fans);
                refreshThisBookView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Same flow for the app-wide list, under its own key and page counter.
            String jsonArray = cache.getString(allPageCacheKey(page));
            if (jsonArray == null) {
                if (!AppUtils.isNetworkAvailable()) {
                    errorType.set(EmptyLayout.STATE_ERROR);
                    errorMessage.set(StringUtils.getStringRes(R.string.error_view_network_error_click_to_refresh));
                } else {
                    errorType.set(EmptyLayout.STATE_LOADING);
                }

                loadFromNetwork(page, false);


                return;
            }
            try {
                allPage = page;
                List<RewardInfo> fans = parseAllFans(new JSONArray(jsonArray));
                if (fans.isEmpty()) {
                    loadFromNetwork(page, false);
                    return;
                }
                if (page == 0) {
                    this.allFans.clear();
                }
                this.allFans.addAll(fans);

                refreshAllView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the empty layout only when the adapter already has rows and never sets any other
     * state; the refresh indicator is always stopped.
     */
    private void updateEmptyState(boolean thisBook) {
        if (thisBook) {
            if (thisBookAdapter.getItemCount() > 0) {
                errorType.set(EmptyLayout.STATE_GONE);
            }
        } else {
            if (allAdapter.getItemCount() > 0)
                errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    /**
     * Both subscribeOn and observeOn use the io scheduler, so onPageLoaded runs off the main
     * thread; that is why adapter changes and toasts are posted through runOnUiThread.
     */
    private Observable<ApiResult> requestAllFans(int page) {
        return NovelCacheManager.getInstance()
                .fetchMonthlyFans("month", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Requests one page of this novel's fans, ordered by "vipLevel", delivered on the io
     * scheduler.
     */
    private Observable<ApiResult> requestThisBookFans(int page) {
        return NovelCacheManager.getInstance()
                .fetchVipFans(novelId, page, pageSize, "vipLevel")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Skips empty strings, stores the page under the key for the current thisBookPage for
     * getCacheDuration, and swallows ConcurrentModificationException so that a failed write does
     * not abort page handling.
     */
    private void cacheThisBookFans(String all) {
        if (StringUtils.isEmpty(all)) {
            return;
        }
        try {
            CacheManager.getCommonCache().put(thisBookCacheKey(thisBookPage), all, getCacheDuration());
        } catch (ConcurrentModificationException ignored) {

        }
    }

    /**
     * Same as cacheThisBookFans, keyed by allPage.
     */
    private void cacheAllFans(String all) {
        if (StringUtils.isEmpty(all)) {
            return;
        }
        try {
            CacheManager.getCommonCache().put(allPageCacheKey(allPage), all, getCacheDuration());
        } catch (ConcurrentModificationException ignored) {

        }
    }

    private FansListItemViewModel createFansItem(RewardInfo data) {
        FansListItemViewModel item = new FansListItemViewModel();
        item.bind(data);
        return item;
    }

    private AllFanNormalItemViewModel createNormalItem(UserInfo2 data) {
        AllFanNormalItemViewModel item = new AllFanNormalItemViewModel();
        item.bindFanData(data);
        return item;
    }

    /**
     * Posts the toast to the UI thread because callers run on the io scheduler; a null or empty
     * message shows nothing.
     */
    private void showMessage(final String message) {
        StringUtils.runOnUiThread(() -> {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showError(message);
            }
        });
    }

    /**
     * The synchronized lock only covers posting the runnable; the clear and add run later on the
     * UI thread. clear=true replaces the rows, false appends a page.
     */
    private synchronized void updateThisBookItems(final List<AllFanNormalItemViewModel> items, final boolean clear) {
        StringUtils.runOnUiThread(() -> {
            if (clear) {
                thisBookAdapter.clear();
            }
            thisBookAdapter.addAll(items);
        });
    }

    private synchronized void updateAllItems(final List<FansListItemViewModel> items, final boolean clear) {

        StringUtils.runOnUiThread(() -> {
            if (clear) {
                allAdapter.clear();
            }
            allAdapter.addAll(items);

        });
    }

    /**
     * Reads the configured minutes for fansCacheMinsKey (default 60) and multiplies by 60, so the
     * default gives 3600.
     */
    public long getCacheDuration() {
        return AppConfigManager.getInstance().getCacheTime(FileCache.fansCacheMinsKey, 60 * 1) * 60;
    }

    /**
     * Casts the data to JSONObject; an unsuccessful result or null data leaves the summary fields
     * unchanged.
     */
    private void onNovelInfoLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            Object info = result.getData();
            if (info != null) {
                bindNovelInfo(parseNovelInfo((JSONObject) info));
            }
        }
    }

    private FanRank parseNovelInfo(JSONObject obj) {
        return FanRank.fromJson(obj);

    }

    /**
     * Per-list callbacks used by the lambdas in loadFromNetwork; each fixes the thisBook argument
     * and delegates to the shared handler.
     */
    private void onThisBookError(int page, Throwable e) throws Exception {
        onLoadError(page, e, true);

    }

    private void onAllError(int page, Throwable e) throws Exception {
        onLoadError(page, e, false);
    }

    private void onThisBookFinished(int page) throws Exception {
        onLoadFinished(page, true);
    }

    private void onAllFinished(int page) throws Exception {
        onLoadFinished(page, false);
    }

    private void onThisBookPageLoaded(int page, ApiResult result) throws Exception {
        onPageLoaded(page, result, true);
    }

    private void onAllPageLoaded(int page, ApiResult result) throws Exception {
        onPageLoaded(page, result, false);

    }

    /**
     * Handles one result for either list. On success it records the page, replaces or extends the
     * list, caches the array and settles errorType. On failure it shows the server message or a
     * fallback text and the error layout, leaving the page counter and list untouched. Either way
     * the list's loading flag is cleared.
     */
    private void onPageLoaded(int page, ApiResult result, boolean thisBook) {
        if (thisBook) {
            if (result.isSuccess()) {
                thisBookPage = page;
                // A successful page 0 clears the end flag, so a refresh can resume paging after
                // the end was reached.
                if (page == 0) {
                    noMoreThisBook = false;
                }
                JSONArray array = (JSONArray) result.getData();

                // A missing or empty array marks the end and caches nothing, so a later cache read
                // of that page misses.
                if (array == null || array.length() == 0) {
                    noMoreThisBook = true;
                } else {
                    // Page 0 rebuilds every row; later pages build rows for only the new fans and
                    // append them.
                    if (page == 0) {
                        List<UserInfo2> fans = parseThisBookFans(array);
                        thisBookFans.clear();
                        thisBookFans.addAll(fans);
                        refreshThisBookView();
                    } else {
                        List<UserInfo2> fans = parseThisBookFans(array);
                        thisBookFans.addAll(fans);
                        updateThisBookItems(buildThisBookItems(fans), false);
                    }
                    cacheThisBookFans(array.toString());
                }
                // The layout is hidden first and switches to the empty state only when the end is
                // reached and the adapter has no rows.
                errorType.set(EmptyLayout.STATE_GONE);
                if (noMoreThisBook && thisBookAdapter.getItemCount() == 0) {
                    errorType.set(EmptyLayout.STATE_EMPTY);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg == null ? StringUtils.getString("请求数据出错") : msg);
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getStringRes(R.string.error_view_network_error_click_to_refresh));
            }
            isLoadingThisBook = false;
        } else {
            if (result.isSuccess()) {
                allPage = page;
                if (page == 0) {
                    noMoreAll = false;
                }
                JSONArray array = (JSONArray) result.getData();

                if (array == null || array.length() == 0) {
                    noMoreAll = true;
                } else {
                    if (page == 0) {
                        List<RewardInfo> fans = parseAllFans(array);
                        allFans.clear();
                        allFans.addAll(fans);
                        refreshAllView();
                    } else {
                        List<RewardInfo> fans = parseAllFans(array);
                        allFans.addAll(fans);
                        updateAllItems(buildAllItems(fans), false);
                    }
                    cacheAllFans(array.toString());
                }
                // Same rule for the app-wide list: empty state only when its end is reached and
                // its adapter is empty.
                errorType.set(EmptyLayout.STATE_GONE);
                if (noMoreAll && allAdapter.getItemCount() == 0) {
                    errorType.set(EmptyLayout.STATE_EMPTY);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg == null ? StringUtils.getString("请求数据出错") : msg);
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getStringRes(R.string.error_view_network_error_click_to_refresh));
            }
            isLoadingAll = false;
        }
    }

    /**
     * Only the loading flag of the list that failed is cleared.
     */
    private void onLoadError(int page, Throwable e, boolean thisBook) {
        e.printStackTrace();
        if (thisBook) {
            isLoadingThisBook = false;
        } else {
            isLoadingAll = false;
        }
        showMessage(e.getLocalizedMessage());
        errorType.set(EmptyLayout.STATE_ERROR);
        errorMessage.set(StringUtils.getStringRes(R.string.error_view_network_error_click_to_refresh));
        updateEmptyState(thisBook);
    }

    /**
     * Runs on stream completion: stops the refresh indicator and hides the empty layout when the
     * adapter has rows.
     */
    private void onLoadFinished(int page, boolean thisBook) {
        updateEmptyState(thisBook);
    }


    /**
     * Ranks 1 to 100 get the short hint; rank 0 or anything above 100 gets a hint that embeds
     * pointerToLevel100. The hint is visible only above 100. For example, rank 1000 displays
     * "1000+" with the hint shown, while rank 0 displays "0" with the hint built but hidden.
     */
    private void bindNovelInfo(FanRank fanRank) {
        long fansPoint = fanRank.getFansPoint();
        long pointerToLevel100 = fanRank.getNeedPointForTop100();
        long rank = fanRank.getRank();
        fanPointText.set(String.valueOf(fansPoint));
        String rankSummary;
        if (rank <= 100 && rank != 0) {
            rankSummary = StringUtils.getString("(榜单每15分钟更新一次)");
        } else {
            rankSummary = StringUtils.getString("(距离上榜还差" + pointerToLevel100 + "粉丝值，榜单每15分钟更新一次)");

        }
        rankHintText.set(rankSummary);
        String rankText = String.valueOf(rank);
        if (rank == 1000) {
            rankText = "1000+";
        }
        if (rank > 100) {
            rankHintVisible.set(true);
        } else {
            rankHintVisible.set(false);
        }
        fanCountText.set(rankText);
    }

    /**
     * Requests the page after the last loaded one, e.g. page 3 after page 2, and does nothing
     * while that list is loading or after its end was reached.
     */
    public void loadMoreFans(boolean thisBook) {
        if (thisBook) {
            if (isLoadingThisBook) {
                return;
            }
            if (noMoreThisBook) {
                return;
            }
            loadFans(false, thisBookPage + 1, true);
        } else {
            if (isLoadingAll) {
                return;
            }
            if (noMoreAll) {

                return;
            }

            loadFans(false, allPage + 1, false);
        }
    }

    /**
     * Offline shows the error layout, otherwise the loading layout; the reload is attempted in
     * both cases.
     */
    private void onErrorRetryClicked(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_ERROR);
        } else {
            errorType.set(EmptyLayout.STATE_LOADING);
        }
        reloadFansForSelected();
    }

    /**
     * The loading layout appears only for page 0 on an empty adapter, so refreshes and paging keep
     * the current rows visible. The loading flag is set before subscribing, and the subscription
     * is added to fanRequests.
     */
    private void loadFromNetwork(final int page, boolean thisBook) {
        if (thisBook) {
            if (page == 0 && thisBookAdapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            isLoadingThisBook = true;
            fanRequests.add(requestThisBookFans(page).subscribe(result -> onThisBookPageLoaded(page, result), e -> onThisBookError(page, e), () -> onThisBookFinished(page)));

        } else {
            if (page == 0 && allAdapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            isLoadingAll = true;
            fanRequests.add(requestAllFans(page).subscribe(result -> onAllPageLoaded(page, result), e -> onAllError(page, e), () -> onAllFinished(page)));
        }

    }

    /**
     * Entry point that must run before any other load, since cache keys and the novel fetch use
     * novelId; both lists start from cached page 0.
     */
    public void loadNovelFans(long novelId) {
        this.novelId = novelId;
        isRefreshing.set(true);
        loadNovelInfo(novelId);
        updateUserInfo();
        loadFans(true, 0, true);
        loadFans(true, 0, false);
    }

    /**
     * Disposes the pending fan-list requests before the base close; CompositeDisposable.clear
     * leaves the container reusable.
     */
    @Override
    public void close() {
        fanRequests.clear();
        super.close();
    }

    /**
     * Rebuilds rows for all accumulated novel fans. Account ids whose item reports a needed
     * refresh are joined by commas, e.g. ids 5 and 9 give "5,9" once the trailing comma is cut.
     * One batch request is sent, and on success the adapter refreshes every row. The rows
     * themselves are posted at once as a full replacement.
     */
    private void refreshThisBookView() {
        final List<AllFanNormalItemViewModel> items = new ArrayList<>();
        if (thisBookFans != null && thisBookFans.size() > 0) {
            String requestList = "";
            for (int i = 0; i < thisBookFans.size(); i++) {
                UserInfo2 userInfo = thisBookFans.get(i);
                AllFanNormalItemViewModel item = createNormalItem(userInfo);
                if (item.refreshFollowState()) {
                    requestList += userInfo.getAccountId();
                    requestList += ",";
                }
                items.add(item);
            }
            if (requestList.length() > 0) {
                requestList = requestList.substring(0, requestList.length() - 1);
                AccountManager.getInstance().getBatchUserOpenInfo2(requestList)
                        .subscribe(this::onThisBookStateRefreshed, e -> e.printStackTrace(), () -> {
                        });
            }
        }
        updateThisBookItems(items, true);

    }


    private void onThisBookStateRefreshed(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (thisBookAdapter != null) {
                thisBookAdapter.refreshAllItems();
            }

        }
    }

    /**
     * Like refreshThisBookView, but fans without UserOpenInfo get no row, so the adapter can hold
     * fewer rows than allFans.
     */
    private void refreshAllView() {
        final List<FansListItemViewModel> items = new ArrayList<>();
        if (allFans != null && allFans.size() > 0) {
            String requestList = "";
            for (int i = 0; i < allFans.size(); i++) {
                RewardInfo rewardInfo = allFans.get(i);
                FansListItemViewModel item = createFansItem(rewardInfo);
                UserOpenInfo userInfo = rewardInfo.getUserOpenInfo();
                if (userInfo != null) {
                    if (item.loadStats()) {
                        requestList += userInfo.getAccountId();
                        requestList += ",";
                    }

                    items.add(item);

                }
            }
            if (requestList.length() > 0) {
                requestList = requestList.substring(0, requestList.length() - 1);
                AccountManager.getInstance().getBatchUserOpenInfo2(requestList)
                        .subscribe(this::onAllStateLoaded, e -> e.printStackTrace(), () -> {
                        });
            }
        }
        updateAllItems(items, true);

    }

    /**
     * A successful batch lookup makes the adapter refresh its stats; failures are only printed.
     */
    private void onAllStateLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (allAdapter != null) {
                allAdapter.refreshStats();
            }
        }

    }

    /**
     * Completion target of the batch lookup started by buildAllItems; it has the same effect as
     * onAllStateLoaded.
     */
    private void onAllStateRefreshed(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (allAdapter != null) {
                allAdapter.refreshStats();
            }

        }
    }

    /**
     * Builds rows for one appended page only, starting the same batch lookup for ids that need a
     * refresh, and returns the rows for updateThisBookItems to append.
     */
    private List<AllFanNormalItemViewModel> buildThisBookItems(List<UserInfo2> fans) {
        List<AllFanNormalItemViewModel> items = new ArrayList<>();
        String requestList = "";
        for (UserInfo2 userInfo : fans) {
            AllFanNormalItemViewModel item = createNormalItem(userInfo);
            if (item.refreshFollowState()) {
                requestList += userInfo.getAccountId();
                requestList += ",";
            }
            items.add(item);
        }
        if (requestList.length() > 0) {
            requestList = requestList.substring(0, requestList.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(requestList)
                    .subscribe(this::onThisBookStateLoaded, e -> e.printStackTrace(), () -> {
                    });
        }
        return items;
    }

    /**
     * Page-only counterpart of refreshAllView; it skips fans without UserOpenInfo in the same way.
     */
    private List<FansListItemViewModel> buildAllItems(List<RewardInfo> fans) {
        List<FansListItemViewModel> items = new ArrayList<>();
        String requestList = "";
        for (RewardInfo rewardInfo : fans) {
            FansListItemViewModel item = createFansItem(rewardInfo);
            if (rewardInfo.getUserOpenInfo() != null) {
                if (item.loadStats()) {
                    requestList += rewardInfo.getUserOpenInfo().getAccountId();
                    requestList += ",";
                }

                items.add(item);
            }
        }
        if (requestList.length() > 0) {
            requestList = requestList.substring(0, requestList.length() - 1);
            AccountManager.getInstance().getBatchUserOpenInfo2(requestList)
                    .subscribe(this::onAllStateRefreshed, e -> e.printStackTrace(), () -> {
                    });
        }
        return items;
    }

    /**
     * Completion target of the batch lookup started by buildThisBookItems.
     */
    private void onThisBookStateLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (thisBookAdapter != null) {
                thisBookAdapter.refreshAllItems();
            }
        }

    }

    /**
     * Maps each JSON object by field name with opt defaults, so missing strings become "" and
     * missing numbers 0. Entries that are not objects are skipped, and a null array gives an empty
     * list.
     */
    private List<UserInfo2> parseThisBookFans(JSONArray data) {
        List<UserInfo2> fans = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                if (jsonObject != null) {
                    UserInfo2 userInfo2 = new UserInfo2();
                    String nickName = jsonObject.optString("nickName");
                    String userName = jsonObject.optString("userName");
                    String levelName = jsonObject.optString("levelName");
                    String avatar = jsonObject.optString("avatar");
                    int fansPoint = jsonObject.optInt("fansPoint");
                    long accountId = jsonObject.optLong("accountId");
                    int vipLevel = jsonObject.optInt("vipLevel");
                    userInfo2.setAccountId(accountId);
                    userInfo2.setNickName(nickName);
                    userInfo2.setUserName(userName);
                    userInfo2.setLevelName(levelName);
                    userInfo2.setAvatar(avatar);
                    userInfo2.setFansPoint(fansPoint);
                    userInfo2.setVipLevel(vipLevel);

                    fans.add(userInfo2);

                }
            }
        }
        return fans;
    }

    /**
     * Delegates each object entry to RewardInfo.fromJson, skipping entries that are not objects; a
     * null array gives an empty list.
     */
    private List<RewardInfo> parseAllFans(JSONArray data) {
        List<RewardInfo> fans = new ArrayList<RewardInfo>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                if (jsonObject != null) {
                    fans.add(RewardInfo.fromJson(jsonObject));
                }
            }
        }
        return fans;
    }
}
