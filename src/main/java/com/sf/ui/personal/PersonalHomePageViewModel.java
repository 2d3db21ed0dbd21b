/*
 * Drives a user's personal home page: a header bound from the user's open info, and one list that
 * shows either the user's published works or their paged feed, depending on the selected tab.
 * loadAccount starts everything. It records the account, fetches the header and the works, and
 * registers for event-bus messages; close unregisters. List data is read first from the common
 * cache, keyed by account (and by page for feeds). On a miss it falls back to network requests
 * whose results are parsed into models, turned into item view models, cached again, and copied
 * into displayList for the adapter. The isLoading flag blocks loadPage, refresh, paging and tab
 * clicks while a network list load is running.
 */
package com.sf.ui.personal;

import static com.sf.ui.personal.PersonalHomePageViewModel.ModeFlags.MODE_FIRST;
import static com.sf.ui.personal.PersonalHomePageViewModel.ModeFlags.MODE_SECOND;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.UserOpenInfo;
import com.sf.login.R;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.event.EventMessage;
import app.model.PostNovelInfo;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.DynamicsRepository;
import app.reader.PrefsHolder;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalHomePageViewModel extends BaseViewModel {

    /**
     * Number of feed entries requested per page from the dynamics repository; works are fetched in
     * one request without paging.
     */
    private static final int PAGE_SIZE = 20;

    public static final String USER_INFO_CACHE_PREFIX = "personal.homepage.user.info";
    public static final String NOVELS_CACHE_PREFIX = "personal.homepage.user.novels";
    //动态
    public static final String FEED_CACHE_PREFIX = "personal.homepage.feed";
    /**
     * The list the adapter shows. It holds either the works items or the feed items, never a mix,
     * because each rebuild clears it before copying one of the two lists in.
     */
    public final ObservableList<BaseViewModel> displayList = new ObservableArrayList<>();
    public ObservableList<PersonalHomePageOpusItemViewModel> feedOpusList = new ObservableArrayList<>();//用于动态页
    public ObservableList<PersonalHomePageOpusItemViewModel> novelOpusList = new ObservableArrayList<>();//用于个人主页作品页
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Set true when loadFromNetwork starts. Set back to false by handleNovelsResult,
     * handleFeedResult or onLoadError.
     */
    private boolean isLoading = false;
    /**
     * Set when a feed page comes back empty, which stops loadNextPage. A successful page 0 resets
     * it.
     */
    private boolean hasNoMore = false;
    /**
     * Index of the last feed page loaded from network or cache. It is also the page number used as
     * the feed cache key.
     */
    private int currentPage = 0;
    private List<Novel> novels = new ArrayList<Novel>();
    private List<PostNovelInfo> feeds = new ArrayList<PostNovelInfo>();

    /**
     * Whether the viewed account is the logged-in one. loadAccount sets it, and bindUserInfo
     * passes it to the header.
     */
    private boolean isMine = true;
    //当前选中的tab type（动态|发布作品）
    private int tabType = 0;

    /**
     * Id of the viewed account. Zero means the user does not exist; tab clicks then only hide the
     * empty layout.
     */
    private long accountId;
    /**
     * Swipe-to-refresh is ignored while a load is running; otherwise it triggers reload.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    /**
     * Updated by the tab click handlers. tabType only follows once switchTab runs, and paging and
     * empty messages read tabType.
     */
    public final ObservableInt selectedTab = new ObservableInt(0);

    public static String userInfoKey(long accountId) {
        // For account 12 this gives "personal.homepage.user.info_12"; the event-bus handler uses
        // the same key to drop the logged-in user's entry.
        return USER_INFO_CACHE_PREFIX + "_" + accountId;
    }

    private String novelsKey(long accountId) {
        // Works are cached as one entry per account, e.g. "personal.homepage.user.novels_12", with
        // no page part because works are not paged.
        return NOVELS_CACHE_PREFIX + "_" + accountId;
    }

    //动态作品列表
    private String feedListKey(int page) {
        // Account id and page are separated by "_". Account 12 with page 3 gives
        // "personal.homepage.feed_12_3.list".
        return FEED_CACHE_PREFIX + "_" + accountId + "_" + page + ".list";
    }

    //动态作品当前页
    private String currentPageKey() {
        // For account 12 this gives "personal.homepage.feed_12.current.page".
        return FEED_CACHE_PREFIX + "_" + accountId + ".current.page";
    }

    public View.OnClickListener onWorksClick = v -> onWorksTabClick(v);
    public View.OnClickListener onDynamicClick = v -> onDynamicTabClick(v);
    /**
     * Empty listener for bindings that need a click handler doing nothing.
     */
    public View.OnClickListener noOpClick = View -> {
    };
    private PersonalHomePageAdapter adapter;
    public View.OnClickListener onDetailClick = v -> onDetailTabClick(v);
    /**
     * Header view model; bindUserInfo fills it from the open-info response or the cached copy.
     */
    public PersonalHomePageDetailItemViewModel itemDetail = new PersonalHomePageDetailItemViewModel();

    /**
     * Source-only annotation grouping the two tab modes used as type and mode arguments
     * throughout: 0 for works, 1 for feed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeFlags {
        int MODE_FIRST = 0;//个人作品
        int MODE_SECOND = 1;//个人动态
    }

    private void onDetailTabClick(View v) {
        // Unlike the works and feed handlers, this changes neither selectedTab nor loading state;
        // it only emits signal 3 through the base class.
        sendSignal(3);
    }

    private void onDynamicTabClick(View v) {
        AnalyticsUtils.onEventWithStat(v.getContext(), "count_mine_dynamic");
        // Switching while a network load runs is refused with a toast, so a late result cannot
        // fill displayList under the wrong tab.
        if (isLoading()) {
            ToastUtil.showError(StringUtils.getResString(R.string.mulu_loading));
            return;
        }
        if (selectedTab.get() == MODE_SECOND) {
            return;
        }
        selectedTab.set(MODE_SECOND);
        // With no valid account there is nothing to load, so the tab is marked selected and the
        // loading view is hidden instead.
        if (accountId == 0) {
            errorType.set(EmptyLayout.STATE_GONE);
            return;
        }
        errorType.set(EmptyLayout.STATE_LOADING);
        switchTab(selectedTab.get());
    }

    private void refreshTabList(int type) {
        // Rebuilds the chosen tab's whole item list from the stored models (novels or feeds) and
        // replaces its display list; paged feed appends go through updateFeedList with refresh
        // false instead.
        switch (type) {
            case MODE_FIRST:
                List<PersonalHomePageOpusItemViewModel> novelViewModels = toNovelItems(novels, type);
                updateNovelList(novelViewModels, true);
                break;
            case MODE_SECOND:
                List<PersonalHomePageOpusItemViewModel> feedViewModels = toFeedItems(feeds, type);
                updateFeedList(feedViewModels, true);
                break;
        }
    }

    //作品tab的点击事件
    private void onWorksTabClick(View view) {
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_mine_works");
        if(isLoading()){
            ToastUtil.showError(StringUtils.getResString(R.string.mulu_loading));
            return;
        }
        // Clicking the tab that is already selected does nothing, so the current list is not
        // reloaded.
        if (selectedTab.get() == MODE_FIRST) {
            return;
        }
        selectedTab.set(MODE_FIRST);
        if (accountId == 0) {
            errorType.set(EmptyLayout.STATE_GONE);
            return;
        }
        errorType.set(EmptyLayout.STATE_LOADING);
        switchTab(selectedTab.get());
    }

    /**
     * Must be called before loadAccount: notifyAdapterChanged and showError use the adapter
     * without a null check.
     */
    public void setAdapter(PersonalHomePageAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void loadAccount(long userId) {
        // isMine and accountId are stored before the zero check, so even a missing user leaves
        // accountId at 0, which the tab handlers test.
        isMine = isOwnAccount(userId);
        accountId = userId;
        if (userId == 0) {
            // user does not exist
            itemDetail.nickName.set(StringUtils.localize("该用户不存在"));
            errorType.set(EmptyLayout.STATE_GONE);
            return;
        }
        if (isMine) {
            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_mine_main_personalpage");
        } else {
            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_personalpage");
        }
        // Order matters here. The header fetch and cached works load run only for a real account.
        // Event-bus registration happens last, and only on this path.
        sendSignal(2);
        StringUtils.runOnUiThread(this::notifyAdapterChanged);
        resetOpenInfoRefresh();
        fetchUserDetail(true, userId);
        loadNovels(true, userId);
        app.event.EventBus.getBus().register(this);
    }

    @Override
    public void close() {
        // Unregisters from the event bus that loadAccount registered with, so events stop reaching
        // this instance after close.
        super.close();
        app.event.EventBus.getBus().unregister(this);
    }

    public void switchTab(int type) {
        // tabType is set before loading so that showEmptyMessage and loadNextPage follow the new
        // tab. The display is cleared and page 0 is read from cache first, with a network
        // fallback.
        tabType = type;
        emptyTitle.set("");
        scheduleClearDisplay();
        loadPage(true, 0, tabType);
    }

    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    private void scheduleClearDisplay() {
        // Clearing is posted through StringUtils.runOnUiThread rather than done inline, so it is
        // ordered with the other displayList changes that are posted the same way.
        StringUtils.runOnUiThread(this::clearDisplayList);
    }

    private void clearDisplayList() {
        displayList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    private void onRefresh() {
        if (isLoading) {
            return;
        }
        reload();
    }

    /**
     * Paging applies only to the feed tab. For example, with currentPage 2 it requests page 3 from
     * the network; it stops once hasNoMore is set.
     */
    public void loadNextPage() {
        if (isLoading) {
            return;
        }
        //仅当前动态tab有分页加载
        if (tabType == MODE_SECOND) {
            if (hasNoMore) {
                return;
            }
            loadPage(false, currentPage + 1, MODE_SECOND);
        }
    }

    public void reload() {
        // Refetches the header, reloads page 0 of the current tab from the network (bypassing
        // cache), and clears the open-info refresh preference.
        fetchUserDetail(false, accountId);
        loadPage(false, 0, tabType);
        resetOpenInfoRefresh();
    }

    //加载作品或者动态列表
    private void loadPage(boolean cache, int page, int mode) {
        if (isLoading) {
            return;
        }
        // The cache path signals completion at once, even if loadFromCache fell back to the
        // network. The network path signals completion later, from its complete or error callback.
        if (cache) {
            loadFromCache(page, mode);
            notifyLoadFinished();
        } else {
            loadFromNetwork(page, mode);
        }
    }

    private void onNovelsLoaded(ApiResult apiResult) throws Exception {
        handleNovelsResult(apiResult);
    }

    private void handleNovelsResult(ApiResult apiResult) {
        // Results arrive on an io scheduler thread. On success with items, the novels list is
        // replaced in place and the works tab rebuilt. An empty or null array shows the empty
        // message for the current tabType.
        if (apiResult.isSuccess()) {
            JSONArray array = (JSONArray) apiResult.getData();
            if (array != null && array.length() != 0) {
                List<Novel> all = parseNovels(array);
                novels.clear();
                novels.addAll(all);
                //刷新列表
                refreshTabList(MODE_FIRST);
            } else {
                showEmptyMessage();
            }
        } else {
            // A null server message falls back to a localized generic error text.
            String msg = apiResult.getMessage();
            if (msg == null) {
                msg = StringUtils.localize("请求数据出错");
            }
            showError(msg);
        }
        // Cleared on every outcome so the next tab click, refresh or page load is accepted.
        isLoading = false;
    }

    private void showError(String errorMsg) {
        // The error is toasted only when the adapter already shows items; with an empty list
        // nothing is shown here.
        if (adapter.getItemCount() > 0) {
            ToastUtil.showError(errorMsg);
        }
    }

    private void onNovelsError(int page, Throwable throwable) throws Exception {
        onLoadError(page, throwable);
    }

    private void finishLoad(int page) {
        // The page argument is not used; completion is reported the same way for every page.
        notifyLoadFinished();
    }

    //赋值动态和作品的Item
    private void loadFromNetwork(final int page, int mode) {
        // Marked loading before subscribing, so loadPage and the tab handlers reject new work
        // until a result or error handler clears the flag.
        isLoading = true;
        Disposable disposable = null;
        switch (mode) {
            case MODE_FIRST:
                // Works come back in one response. onNext handles the data, onError goes through
                // onLoadError, and onComplete reports the load finished.
                disposable = fetchNovels(accountId).subscribe(s -> {
                    onNovelsFetched(s);
                }, e -> onNovelsError(page, e), () -> onNovelsDone(page));
                break;
            case MODE_SECOND:
                disposable = fetchFeedPage(page).subscribe(s -> {
                    onFeedResult(page, s);
                }, e -> onFeedError(page, e), () -> onFeedDone(page));
                break;
        }

        if (disposable != null) {
            // The subscription is kept in the base class's disposable list, alongside every other
            // request started here.
            getDisposableArrayList().add(disposable);
        }
    }

    private void onNovelsFetched(ApiResult s) throws Exception {
        handleNovelsResult(s);

    }

    private void onNovelsDone(int page) throws Exception {
        finishLoad(page);
    }

    /**
     * Loads the works list during loadAccount. Cache hits are parsed and shown directly. On a
     * miss, or when cache is false, the list is fetched and handled by handleNovelsResult. This
     * path does not set isLoading.
     */
    private void loadNovels(boolean cache, long userId) {
        Disposable disposable;
        if (cache) {
            String value = CacheManager.getCommonCache().getString(novelsKey(userId));
            if (!TextUtils.isEmpty(value)) {
                try {
                    // The field is reassigned rather than cleared and refilled. If parsing fails,
                    // the exception is logged and the old list stays.
                    novels = parseNovels(new JSONArray(value));
                    refreshTabList(MODE_FIRST);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                disposable = null;
            } else {
                disposable = fetchNovels(userId).subscribe(s -> onCachedNovels(s), Throwable::printStackTrace, () -> {
                });
                getDisposableArrayList().add(disposable);
            }
        } else {
            disposable = fetchNovels(userId).subscribe(s -> onNovelsLoaded(s), Throwable::printStackTrace, () -> {
            });
        }
        if (disposable != null) {
            getDisposableArrayList().add(disposable);
        }
    }

    private void loadFromCache(int page, int tabType) {
        CacheStore cache = CacheManager.getCommonCache();
        switch (tabType) {
            case MODE_FIRST:
                // The works tab has a single cache entry, so the page argument only matters when
                // falling back to the network.
                String value = cache.getString(novelsKey(accountId));
                if (CommonUtils.isEmptyString(value)) {
                    loadFromNetwork(page, tabType);
                } else {
                    try {
                        novels = parseNovels(new JSONArray(value));
                        refreshTabList(tabType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MODE_SECOND:
                // Feed pages are cached one per key, so each page number hits or misses
                // separately.
                value = cache.getString(feedListKey(page));
                if (CommonUtils.isEmptyString(value)) {
                    loadFromNetwork(page, tabType);
                } else {
                    // currentPage is taken from the cached page so that loadNextPage continues
                    // from it.
                    currentPage = page;
                    // This local list shadows the feeds field; this.feeds below refers to the
                    // field.
                    List<PostNovelInfo> feeds = null;
                    try {
                        feeds = parseFeeds(new JSONArray(value));
                        if (feeds == null && feeds.isEmpty()) {
                            // invalid cache
                            loadFromNetwork(page, tabType);
                            return;
                        }
                        if (feeds != null) {
                            // Page 0 replaces the stored feed; later pages are appended before the
                            // whole feed tab is rebuilt.
                            if (page == 0) {
                                this.feeds.clear();
                            }
                            this.feeds.addAll(feeds);
                        }
                        refreshTabList(tabType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private ApiResult cacheNovelsResult(long userId, ApiResult apiResult) throws Exception {
        // Only a successful, non-empty array is written to the cache, so an empty works list never
        // overwrites an earlier cached one. The result is passed through unchanged either way.
        if (apiResult.isSuccess()) {
            Object data = apiResult.getData();
            if (data != null) {
                JSONArray aData = (JSONArray) data;
                if (aData.length() == 0) {
                    return apiResult;
                }
                if (aData.length() > 0) {
                    // Stored as the array's JSON text under the account's works key, with the
                    // duration from getCacheDuration.
                    CacheManager.getCommonCache().put(novelsKey(userId), aData.toString(),
                            getCacheDuration());
                }
            }
        }
        return apiResult;
    }

    private void onFeedResult(int page, ApiResult apiResult) throws Exception {
        handleFeedResult(page, apiResult);
    }

    private void handleFeedResult(int page, ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            // currentPage moves to the requested page before caching, so cacheFeedPage stores the
            // data under this page's key.
            currentPage = page;
            if (page == 0) {
                hasNoMore = false;
            }
            JSONArray aData = (JSONArray) apiResult.getData();
            // An empty page ends paging. The empty message is shown only for page 0, so running
            // out of later pages leaves the list as it is.
            if (aData == null || aData.length() == 0) {
                hasNoMore = true;
                if (page == 0) {
                    showEmptyMessage();
                }
            } else {
                List<PostNovelInfo> pageFeeds = parseFeeds(aData);
                // Page 0 replaces the stored feed and rebuilds the list. Later pages are appended
                // to feeds and only their new items are inserted, so existing rows are not
                // rebuilt.
                if (page == 0) {//第一页
                    feeds.clear();
                    feeds.addAll(pageFeeds);
                    refreshTabList(MODE_SECOND);
                } else {
                    feeds.addAll(pageFeeds);
                    List<PersonalHomePageOpusItemViewModel> listViewModels = toFeedItems(pageFeeds, MODE_SECOND);
                    updateFeedList(listViewModels, false);
                }
                // Only non-empty pages are cached, so a later cache read of this page never sees
                // an empty array written from here.
                cacheFeedPage(aData.toString());
            }
        } else {
            String msg = apiResult.getMessage();
            if (msg == null) {
                msg = StringUtils.localize("请求数据出错");
            }
            showError(msg);
        }
        isLoading = false;
    }

    /**
     * Switches the empty layout to its empty state and picks the message by tabType (feed, works,
     * or a generic text for any other value).
     */
    private void showEmptyMessage() {
        errorType.set(EmptyLayout.STATE_EMPTY);
        switch (tabType) {
            case MODE_SECOND:
                errorMessage.set(StringUtils.localize("还没有任何动态~"));
                break;
            case MODE_FIRST:
                errorMessage.set(StringUtils.localize("还没有发表任何作品~"));
                break;
            default:
                errorMessage.set(StringUtils.localize("暂无任何内容呢~"));
                break;
        }
    }

    private void cacheFeedPage(String pageString) {
        try {
            CacheStore cache = CacheManager.getCommonCache();
            if (!CommonUtils.isEmptyString(pageString)) {
                // currentPage has already been set to the page just loaded, so the key matches the
                // page the data came from.
                cache.put(feedListKey(currentPage), pageString, getCacheDuration());
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

    }

    private void onCachedNovels(ApiResult apiResult) throws Exception {
        handleNovelsResult(apiResult);
    }

    private List<PostNovelInfo> parseFeeds(JSONArray aData) {
        List<PostNovelInfo> results = new ArrayList<>();
        for (int i = 0; i < aData.length(); i++) {
            // Entries that are not JSON objects are skipped, so the result can be shorter than the
            // array.
            JSONObject jo = aData.optJSONObject(i);
            if (jo != null) {
                results.add(PostNovelInfo.fromJson(jo));
            }
        }
        return results;
    }

    private List<Novel> parseNovels(JSONArray aData) {
        List<Novel> results = new ArrayList<>();
        for (int i = 0, count = aData.length(); i < count; i++) {
            JSONObject jo = aData.optJSONObject(i);
            if (jo != null) {
                Novel novel = parseNovel(jo);
                // Only novels with status 1 or 4 are kept. For example, an array of three entries
                // with statuses 1, 2 and 4 yields two novels.
                if (novel.getStatus() == 1 || novel.getStatus() == 4) {
                    results.add(novel);
                }
            }
        }
        return results;
    }

    private void onLoadError(int page, Throwable e) {
        // Clears the loading flag before reporting, so a refresh or tab click right after an error
        // is not rejected.
        e.printStackTrace();
        isLoading = false;
        showError(e.getLocalizedMessage());
        notifyLoadFinished();
    }

    private void onFeedError(int page, Throwable e) throws Exception {
        onLoadError(page, e);
    }

    private void onFeedDone(int page) throws Exception {
        finishLoad(page);
    }

    public Novel parseNovel(JSONObject jo) {
        return Novel.fromJson(jo);
    }

    public static long getCacheDuration() {
        // Shared cache lifetime passed to CacheStore.put for user info, works and feed pages.
        return 600L;
    }

    private List<PersonalHomePageOpusItemViewModel> toNovelItems(List<Novel> source, int tabType) {
        List<PersonalHomePageOpusItemViewModel> items = new ArrayList<>();
        // One item per novel, in input order, each tagged with the tab type.
        for (Novel novel : source) {
            PersonalHomePageOpusItemViewModel item = createNovelItem(novel, tabType);
            items.add(item);
        }
        return items;
    }

    private PersonalHomePageOpusItemViewModel createNovelItem(Novel novel, int type) {
        final PersonalHomePageOpusItemViewModel item = new PersonalHomePageOpusItemViewModel();
        item.bindNovel(novel);
        item.setItemType(type);
        return item;
    }

    /**
     * Request and result handling both run on the io scheduler. The map step caches a non-empty
     * works array before the result reaches the subscriber, so every network fetch also refreshes
     * the works cache.
     */
    private Observable<ApiResult> fetchNovels(final long abtMasterId) {
        return AccountManager.getInstance()
                .getAccountNovels2(abtMasterId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(result -> cacheNovelsAndReturn(abtMasterId, result));
    }

    private void updateNovelList(List<PersonalHomePageOpusItemViewModel> items, boolean refresh) {
        // On refresh the works list is replaced and displayList is rebuilt through runOnUiThread.
        // Otherwise, new items are added to novelOpusList and the whole list is added to
        // displayList directly on the current thread.
        if (refresh) {
            novelOpusList.clear();
            novelOpusList.addAll(items);
            StringUtils.runOnUiThread(this::refreshNovelDisplay);
        } else {
            novelOpusList.addAll(items);
            if (adapter != null) {
                displayList.addAll(novelOpusList);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    showEmptyMessage();
                } else {
                    errorType.set(EmptyLayout.STATE_GONE);
                }
            }
        }
    }


    private List<PersonalHomePageOpusItemViewModel> toFeedItems(List<PostNovelInfo> source, int tabType) {
        List<PersonalHomePageOpusItemViewModel> items = new ArrayList<>();
        String lastDate = "";
        for (PostNovelInfo novel : source) {
            // Items are compared by formatted post date, so entries posted on the same formatted
            // day share one date header. For dates X, X, Y the second item gets showDate false and
            // the third true. For appended pages this runs on the new page alone, so the
            // comparison restarts at the page boundary.
            final String date = DateUtils.formatDate(novel.getPostDate());
            PersonalHomePageOpusItemViewModel item = createFeedItem(novel, tabType, !lastDate.equals(date));
            items.add(item);
            lastDate = date;
        }
        return items;
    }

    private PersonalHomePageOpusItemViewModel createFeedItem(PostNovelInfo novel,
                                                             int type, boolean showDate) {
        final PersonalHomePageOpusItemViewModel item = new PersonalHomePageOpusItemViewModel();
        item.bindOpus(novel, showDate);
        item.setItemType(type);
        return item;
    }

    /**
     * Synchronized with refreshFeedDisplay on this instance, so building the feed list here and
     * copying it there do not interleave.
     */
    private synchronized void updateFeedList(List<PersonalHomePageOpusItemViewModel> items, boolean refresh) {
        if (refresh) {
            feedOpusList.clear();
            feedOpusList.addAll(items);
            StringUtils.runOnUiThread(this::refreshFeedDisplay);
        } else {
            feedOpusList.addAll(items);
            // The display size is captured now, before posting. The posted append then inserts
            // from that position: with 20 rows shown and 20 new items it reports 20 items inserted
            // at position 20.
            int count = displayList.size();
            StringUtils.runOnUiThread(() -> appendFeedItems(items, count));
        }
    }

    private void appendFeedItems(List items, int oldSize) {
        displayList.addAll(items);
        if (adapter != null) {
            adapter.notifyItemRangeInserted(oldSize, items.size());
        }
        // Any appended page means the list has content, so the empty or loading layout is hidden
        // unconditionally.
        errorType.set(EmptyLayout.STATE_GONE);
    }

    private synchronized void refreshFeedDisplay() {
        displayList.clear();
        displayList.addAll(feedOpusList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // After the rebuild, an empty adapter shows the tab's empty message; otherwise the empty
        // layout is hidden.
        if (adapter.getItemCount() == 0) {
            showEmptyMessage();
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    private void refreshNovelDisplay() {
        // Nothing is rebuilt until an adapter is attached; novelOpusList keeps the items in the
        // meantime.
        if (adapter != null) {
            displayList.clear();
            displayList.addAll(novelOpusList);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                showEmptyMessage();
            } else {
                errorType.set(EmptyLayout.STATE_GONE);
            }
        }
    }

    private boolean isOwnAccount(long account) {
        return AccountManager.getInstance().getAccountId() == account;
    }

    private void resetOpenInfoRefresh() {
        // Writes false to the "refreshUserOpenInstro" client preference with commit, which writes
        // synchronously. Both loadAccount and reload do this.
        SharedPreferences.Editor editor = PrefsHolder.getInstance().getClientPrefs()
                .edit();
        editor.putBoolean("refreshUserOpenInstro", false);
        editor.commit();
    }

    private void notifyLoadFinished() {
        sendSignal(1);
    }

    private Observable<ApiResult> fetchFeedPage(int page) {
        // Requests one feed page of PAGE_SIZE entries for the current accountId field, with both
        // subscription and delivery on the io scheduler.
        return DynamicsRepository.getInstance()
                .getUserDynamicsForBrabeRio(accountId, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<ApiResult> fetchFollowState(final long accountId) {
        // Calls putViewTimes for the account on the io scheduler and passes the result through
        // identityResult.
        return AccountManager.getInstance().putViewTimes(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(PersonalHomePageViewModel::identityResult);
    }

    private void prefetchFollowState() {
        // All three callbacks ignore the outcome except to log errors; the subscription is still
        // tracked with the others.
        Disposable prefetch = fetchFollowState(accountId).subscribe(result -> {
                },
                Throwable::printStackTrace,
                () -> {
                });
        getDisposableArrayList().add(prefetch);
    }


    public void fetchUserDetail(boolean cache, long userId) {
        // Asks for the listed comma-separated open-info fields. The result is handled in
        // handleUserInfo; errors are only logged, and the cache argument is not read.
        Disposable disposable = AccountManager.getInstance()
                .getUserOpenInfo2(userId,
                        "introduction,bigAvatar,avatar,backgroundPic,fansNum,followNum,followyou,youfollow,verifyType,verifyInfo,avatarFrame,youblock,viewCount,vipLevel,vipInfo")
                .subscribe(s -> {
                    onUserInfoResult(s);
                }, Throwable::printStackTrace, () -> {
                });
        if (disposable != null) {
            getDisposableArrayList().add(disposable);
        }
    }

    private void onUserInfoResult(ApiResult s) throws Exception {
        handleUserInfo(s);
    }

    private void handleUserInfo(ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            // On success the header is bound and the raw JSON is cached under the accountId
            // field's key, not under the requested id. On failure a previously cached copy, if
            // any, is parsed and bound instead.
            JSONObject data = (JSONObject) apiResult.getData();
            UserOpenInfo info = AccountManager.parseUserOpenInfo(data);
            bindUserInfo(info);
            if (!TextUtils.isEmpty(data.toString())) {
                CacheManager.getCommonCache()
                        .put(userInfoKey(accountId), data.toString(), getCacheDuration());
            }
        } else {
            //请求用户信息失败显示缓存
            String value = CacheManager.getCommonCache().getString(userInfoKey(accountId));
            if (!TextUtils.isEmpty(value)) {
                try {
                    UserOpenInfo info = AccountManager.parseUserOpenInfo(new JSONObject(value.toString()));
                    bindUserInfo(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindUserInfo(UserOpenInfo info) {
        // isMine tells the header whether this is the logged-in user's own page.
        if (itemDetail != null) {
            itemDetail.bindUser(isMine, info);
        }
    }

    public Disposable followUser(final long followUserId) {
        // Sends a blockUser request for the given id, delivered on the main thread. It shows the
        // server message unless that is empty or the text "null", then refetches the header to
        // show the new state. The caller owns the returned disposable.
        return AccountManager.getInstance()
                .blockUser(followUserId)//拉黑用户
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (!TextUtils.isEmpty(apiResult.getMessage()) && !TextUtils.equals("null", apiResult.getMessage())) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                        fetchUserDetail(false, followUserId);
                    }
                });
    }

    public Disposable unfollowUser(final long unfollowAccount) {
        // Sends a deleteBlocks2 request for the given id on the main thread. It shows the same
        // message filtering as followUser, then refetches the header.
        return AccountManager.getInstance().deleteBlocks2(unfollowAccount).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (!TextUtils.isEmpty(apiResult.getMessage()) && !TextUtils.equals("null", apiResult.getMessage())) {
                            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                        }
                        fetchUserDetail(false, unfollowAccount);
                    }
                });
    }

    public ApiResult cacheNovelsAndReturn(long accountId, ApiResult apiResult) {
        // Lets the works fetch cache results inside map. Any throwable from cacheNovelsResult is
        // rethrown unchanged through sneakyThrow, so the subscriber's error callback receives the
        // original exception rather than a wrapper.
        try {
            cacheNovelsResult(accountId, apiResult);
            return apiResult;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static ApiResult identityResult(ApiResult result) throws Exception {
        // Returns its argument unchanged; used as the map step in fetchFollowState.
        return result;
    }

    @Subscribe
    public void onReceiveEventBusEvent(EventMessage msg) {
        int code = msg.getCode();
        // Codes 29 and 30 are handled the same way. A positive id in the message data reloads the
        // header and current tab. In both cases the cached user info of the logged-in account, not
        // necessarily the viewed one, is removed.
        switch (code) {
            case 29:
            case 30:
                long novelId = (Long) msg.getData();
                if (novelId > 0) {
                    reload();
                }
                //清除当前用户的信息
                CacheManager.getCommonCache().remove(userInfoKey(AccountManager.getInstance().getAccountId()));
                break;
        }
    }
}
