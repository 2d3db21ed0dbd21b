/*
 * Drives the search screen. A second adapter holds a search-history row, a hot-word header and the
 * hot-word list, while the main adapter receives novel search results parsed from responses. Hot
 * words are first read from the common cache when state is reset, falling back to paged network
 * requests of ten words. Each successful page updates historyKeywords, pushes item view models to
 * the adapter on the UI thread and, throttled, writes the list and page number back to the cache.
 * Typed keywords are kept in client preferences as comma-separated history, capped at ten.
 */
package com.sf.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calvitra.ui.EmptyLayout;
import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.reader.PrefsHolder;
import app.reader.SupportApi;
import app.gson.GsonFactory;
import app.model2.Novel;
import app.net.ApiResult;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.HashUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

public class SearchViewModel extends BaseListViewModel {
    public final ObservableBoolean showEmpty = new ObservableBoolean(true);
    public final ObservableBoolean showLoading = new ObservableBoolean(true);
    public final ObservableBoolean showFailed = new ObservableBoolean(false);
    public final ObservableInt sortType = new ObservableInt(0);
    public final ObservableField<String> cancelText = new ObservableField<>(StringUtils.getString(com.calvitra.base.R.string.cancel));
    public String keyword;
    public SearchHisotryAdapter historyAdapter;
    public SearchHistoryItemViewModel historyItemViewModel;
    public SearchHotWordItemViewModel hotWordItemViewModel;
    public SearchHotWordHeaderViewModel hotWordHeaderViewModel;
    private String systemTagIds;
    private static final int PAGE_SIZE3 = 10;
    private List<String> historyKeywords = new ArrayList<>();
    public View.OnClickListener onRetryClick = view -> onRetryClicked(view);
    public View.OnClickListener onSearchClick = view -> onSearchClicked(view);
    public View.OnClickListener onSortClick = view -> onRefreshClick(view);

    private static final String HOT_CACHE_KEY_PREFIX = "search_history_hot_";
    /**
     * Gson type for List<String>, created in initHistory; both the cache read and the cache write
     * depend on it, so initAdapter must have run before either.
     */
    private Type listType;
    /**
     * Set while a network page is in flight; fetchPage and loadNextPage2 return early while it is
     * true, and it is cleared in handleResult or onLoadFailed.
     */
    private boolean isLoading2 = false;
    /**
     * Set when a page comes back empty and reset by a fresh page 0, which stops loadNextPage2
     * until then.
     */
    private boolean hasNoMore = false;
    /**
     * Last page loaded from the network or restored from the cache; the next page request uses
     * this value plus one.
     */
    private int currentPage2 = 0;
    private long lastSaveTime = 0;

    public SearchViewModel(Context context, String titleText, int catalog) {
        super(context, titleText, catalog);
    }


    /**
     * Marks loading before subscribing, so overlapping calls through fetchPage are refused.
     * Results arrive on an io thread, which is why list changes go through updateList.
     */
    private void loadPageFromNetwork(final int pageNum) {
        isLoading2 = true;
        requestHotWords(pageNum)
                .subscribe(result -> handleLoadSuccess(pageNum, result),
                        e -> handleLoadError(pageNum, e),
                        () -> handleLoadComplete(pageNum));

    }

    private void handleLoadSuccess(int page, ApiResult result) throws Exception {
        handleResult(page, result);
    }

    private void handleLoadError(int page, Throwable e) throws Exception {
        onLoadFailed(page, e);
    }

    private void handleLoadComplete(int page) throws Exception {
        onLoadFinished(page);
    }

    /**
     * On success, page 0 replaces historyKeywords and rebuilds the adapter with its header rows,
     * while later pages append to both the list and the adapter. An empty or missing array only
     * sets hasNoMore, yet currentPage2 still advances and a cache save is still attempted. A
     * failed result is logged and leaves the list as it was; isLoading2 is cleared in every case.
     */
    private void handleResult(int page, ApiResult result) {
        if (result.isSuccess()) {
            currentPage2 = page;
            if (page == 0) {
                hasNoMore = false;
            }
            JSONArray jsonArray = (JSONArray) result.getData();
            if (jsonArray != null && jsonArray.length() != 0) {
                List<String> parsedItems = parseKeywords(jsonArray);
                if (page == 0) {
                    historyKeywords.clear();
                    historyKeywords.addAll(parsedItems);
                    refreshHotWords();
                } else {
                    historyKeywords.addAll(parsedItems);
                    List<SearchHotWordItemViewModel> viewModels = buildHotWordItems(parsedItems);
                    updateList(viewModels,false);
                }
            } else {
                hasNoMore = true;
            }
            saveCacheIfStale();
        } else {
            String message = result.getMessage();
            L.e(message != null ? message : StringUtils.convertText("请求数据出错"));
        }
        isLoading2 = false;
    }

    private void onLoadFailed(int page, Throwable error) {
        error.printStackTrace();
        isLoading2 = false;
        notifyLoadFinished();

    }

    private void onLoadFinished(int page) {
        notifyLoadFinished();
    }

    // writes the cache at most once every five seconds
    private void saveCacheIfStale() {
        // lastSaveTime is updated only in the completion callback after the write. Calls arriving
        // while a write is running still see the old time and may start another write.
        if (System.currentTimeMillis() - lastSaveTime > 5000L) {
            Observable.create(e -> saveCacheAsync(e))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(r -> {
                    }, e -> e.printStackTrace(), () -> markLoadTime());

        }
    }

    private void markLoadTime() throws Exception {
        lastSaveTime = System.currentTimeMillis();
    }

    /**
     * Runs the cache write on the subscribing io thread, then completes so that markLoadTime
     * fires.
     */
    private void saveCacheAsync(final ObservableEmitter<Object> emitter) throws Exception {
        saveCache();
        emitter.onComplete();
    }

    /**
     * Keeps the non-empty strings in array order, and a null array gives an empty list; for
     * example ["a", "", "b"] becomes [a, b].
     */
    public List<String> parseKeywords(JSONArray jsonArray) {
        List<String> result = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.optString(i);
                if (!StringUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    private void refreshHotWords() {
        updateList(buildHotWordItems(historyKeywords),true);
    }

    /**
     * Asks the API for category "chatnovels" at pageNum with ten words per page. Subscription and
     * observation are both on io threads, so subscribers run off the UI thread.
     */
    private Observable<ApiResult> requestHotWords(int pageNum) {
        Observable<ApiResult> observable = SupportApi.getInstance()
                .searchHotwords(getCategory(), pageNum, PAGE_SIZE3)
                .subscribeOn(Schedulers.io());
        return observable.observeOn(Schedulers.io());
    }

    private String getCategory() {
        return "chatnovels";
    }

    /**
     * Nothing is written when the list is empty, so an empty result never overwrites a cached
     * list. Both entries use getCacheTimeout(), 120, as their timeout.
     */
    private void saveCache() {
        if (historyKeywords != null && historyKeywords.isEmpty()) {
            return;
        }

        // A ConcurrentModificationException, raised when Gson walks historyKeywords while another
        // thread changes it, is swallowed and only this save is dropped.
        try {
            CacheStore cacheStore = CacheManager.getCommonCache();
            cacheStore.put(getCurrentPageKey(), String.valueOf(currentPage2), getCacheTimeout());
            String json = GsonFactory.createGson().toJson(historyKeywords, listType);
            cacheStore.put(getHotListKey(), json, getCacheTimeout());
        } catch (ConcurrentModificationException e) {
        }
    }

    private String getCurrentPageKey() {
        return getPageKey();
    }

    /**
     * Resolves to "search_history_hot_.current.page" and, being static, can be read without an
     * instance.
     */
    public static String getPageKey() {
        return HOT_CACHE_KEY_PREFIX + ".current.page";
    }

    private String getHotListKey() {
        return HOT_CACHE_KEY_PREFIX + ".hot.list";
    }

    /**
     * Hands the rows to the UI thread, because callers run on io threads; refresh true rebuilds
     * the adapter from scratch.
     */
    private synchronized void updateList(final List<SearchHotWordItemViewModel> dataList, final boolean refresh) {
        StringUtils.runOnUiThread(() -> applyHotWords(refresh, dataList));
    }

    /**
     * A refresh clears the adapter and re-adds the history row and the hot-word header first, so
     * they always precede the hot words; otherwise rows are simply appended.
     */
    private void applyHotWords(boolean refresh, List dataList) {
        if (refresh) {
            historyAdapter.clear();
            historyAdapter.addItem(historyItemViewModel);
            historyAdapter.addItem(hotWordHeaderViewModel);
        }
        historyAdapter.addAll(dataList);
    }

    private SearchHotWordItemViewModel createHotWordItem(String item) {
        return new SearchHotWordItemViewModel(item);
    }

    private List<SearchHotWordItemViewModel> buildHotWordItems(List<String> sourceList) {
        List<SearchHotWordItemViewModel> target = new ArrayList<>();
        for (String item : sourceList) {
            target.add(createHotWordItem(item));
        }
        return target;
    }

    /**
     * Maps each sort button to a sortType code that getSortName turns into an API sort name. For
     * example, the collection button sets 2, read back as "marknum", and the update button sets 4,
     * read back as "charcount". An unmatched id keeps the current sort but still refreshes.
     */
    private void onRefreshClick(View view) {
        switch (view.getId()) {
            case com.calvitra.braberio.R.id
                .search_sorttype_collection:
                sortType.set(2);
                break;
            case com.calvitra.braberio.R.id.search_sorttype_ticket:
                sortType.set(3);
                break;
            case com.calvitra.braberio.R.id.search_sorttype_update:
                sortType.set(4);
                break;
            case com.calvitra.braberio.R.id.search_sorttype_newest:
                sortType.set(1);
                break;
            case com.calvitra.braberio.R.id.search_sorttype_hot:
                sortType.set(0);
                break;
        }
        refreshFromCache();
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_search_novel_click_sort");
    }

    private String getNoCacheKey() {
        return String.format("Search_no_use_cache_%s", getSortName());
    }

    /**
     * Codes outside 1 to 4, including the default 0, map to "hot".
     */
    private String getSortName() {
        String sort;
        switch (sortType.get()) {
            case 1:
                sort = "update";
                break;
            case 2:
                sort = "marknum";
                break;
            case 3:
                sort = "ticket";
                break;
            case 4:
                sort = "charcount";
                break;
            default:
                sort = "hot";
                break;
        }
        return sort;
    }

    /**
     * Clears the shown results before reloading, so a new search does not append to old rows.
     */
    private void onSearchClicked(View view) {
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_search_search_result_chat_fiction_click");
        adapter.clear();
        refreshFromCache();
    }

    private void onRetryClicked(View view) {
        refreshSearch();
    }

    private void resetLoadingState() {
        showLoading.set(false);
        showEmpty.set(false);
        showFailed.set(false);
    }

    /**
     * With checkCache, the cache path runs even for a non-zero page; without it, the page comes
     * from the network. Any call made while a load is running is ignored.
     */
    private void fetchPage(boolean checkCache, final int pageNum) {
        if (isLoading2) {
            return;
        }
        if (checkCache) {
            loadFromCache(pageNum);
            notifyLoadFinished();
        } else {
            loadPageFromNetwork(pageNum);
        }
    }

    // falls back to the network when nothing usable is cached
    private void loadFromCache(int nextPage) {
        CacheStore cache = CacheManager.getCommonCache();
        String pageValue = cache.getString(getCurrentPageKey());
        // A missing page entry means nothing was saved, so the requested page is fetched from the
        // network instead.
        if (pageValue == null) {
            loadPageFromNetwork(nextPage);
            return;
        }
        // An unparsable page value is only logged; currentPage2 keeps its old value and the cached
        // list is still read.
        try {
            currentPage2 = Integer.parseInt(pageValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = cache.getString(getHotListKey());
        List<String> cachedList = GsonFactory.createGson()
                .fromJson(json, listType);
        // A cached list that is absent or empty also sends the request to the network. Otherwise
        // it replaces historyKeywords and rebuilds the adapter without any network call.
        if (cachedList == null || cachedList.isEmpty()) {
            loadPageFromNetwork(nextPage);
        } else {
            if (historyKeywords == null) {
                historyKeywords = new ArrayList<>();
            }
            historyKeywords.clear();
            historyKeywords.addAll(cachedList);
            refreshHotWords();
        }
    }

    /**
     * Puts the history row and the hot-word header at the top of the history adapter and creates
     * the Gson list type once.
     */
    private void initHistory(Context context) {
        historyItemViewModel = new SearchHistoryItemViewModel(context);
        hotWordHeaderViewModel = new SearchHotWordHeaderViewModel();
        historyAdapter.clear();
        historyAdapter.addItem(historyItemViewModel);
        historyAdapter.addItem(hotWordHeaderViewModel);
        if (listType == null) {
            listType = new TypeToken<List<String>>() {
            }.getType();
        }

    }

    /**
     * Requests the page after currentPage2 from the network, but only when no load is running and
     * the last page was not empty.
     */
    public void loadNextPage2() {
        if (isLoading2) {
            return;
        }
        if (hasNoMore) {
            return;
        }
        fetchPage(false, currentPage2 + 1);
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new SearchAdapter(context);
        historyAdapter = new SearchHisotryAdapter(context);
        initHistory(context);
    }

    @Override
    public void appendData(JSONArray jsonArray) {
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        return null;
    }

    /**
     * Turns each entry of the "novels" array into a row view model and appends it to the main
     * adapter. The first row's unusedFlag is set, and errorType hides the empty layout when the
     * adapter holds any row and otherwise shows the empty state. A null object changes nothing.
     */
    public void parseNovels(JSONObject object) {
        if (object != null) {
            List<SearchItemViewModel> arOp = new ArrayList<>();
            JSONArray arr = object.optJSONArray("novels");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject itemObj = arr.optJSONObject(i);
                    SearchItemViewModel item = new SearchItemViewModel();
                    item.bindNovel(Novel.parse(itemObj));
                    arOp.add(item);
                }
            }
            adapter.addAll(arOp);

            if (adapter.getItemCount() > 0) {
                ((SearchItemViewModel) adapter.getItem(0)).unusedFlag.set(true);
                errorType.set(EmptyLayout.STATE_GONE);
            } else {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        }
    }

    @Override
    public void loadPage(int page) {
        Observable<ApiResult> result = requestPage(page);
        if (result != null) {
            super.loadPage(page);
        }
    }

    public void showNetworkError() {
        showLoading.set(false);
        showEmpty.set(true);
        showFailed.set(false);
        errorType.set(EmptyLayout.STATE_GONE);
    }

    public void showLoadFailed() {
        showLoading.set(false);
        showEmpty.set(false);
        showFailed.set(true);
        errorType.set(EmptyLayout.STATE_GONE);
    }

    public void researchKeyword() {
        if (!TextUtils.isEmpty(keyword))
            saveHistory(keyword);
    }

    @Override
    public void handleResponse(ApiResult apiResult, int nextPageNo) {
        if (apiResult.isSuccess()) {
            JSONObject jsonObject = (JSONObject) apiResult.getData();
            if (nextPageNo == 0) {
                clearAdapter();
            }
            if (jsonObject != null) {
                parseNovels(jsonObject);
                currentPage = nextPageNo;
            } else {
                noMoreData = true;
                showEmptyState(nextPageNo);
            }
        }
        this.isRefreshing.set(false);
        this.isLoading = false;
    }

    // moves the keyword to the front and keeps at most ten entries
    public void saveHistory(String historyMsg) {
        // Trace: with history "a,b,c," and keyword "b", the removal turns ",a,b,c," into ",a,c,",
        // cutting the leading comma gives "a,c,", and the insert below gives "b,a,c,".
        SharedPreferences config = PrefsHolder.getInstance().getClientPrefs();
        String history = config.getString("history", "");
        if (history.contains(historyMsg + ",")) {
            history = ("," + history).replace("," + historyMsg + ",", ",").substring(1);
        }
        String[] newKey = history.split(",");
        // With ten or more stored entries only the first nine are kept, so the list holds at most
        // ten once the new keyword is prepended. Every entry, the last included, ends with a
        // comma.
        if (newKey != null && newKey.length > 9) {
            history = TextUtils.join(",", Arrays.copyOf(newKey, 9)) + ",";
        }
        StringBuilder builder = new StringBuilder(history);
        builder.insert(0, historyMsg + ",");
        if (builder.length() > 0) {
            SharedPreferences.Editor editor = config.edit();
            editor.putString("history", builder.toString());
            editor.commit();
        }
        // Reloads the history row and clears its held view, so the adapter redraws it with the new
        // list.
        historyItemViewModel.loadHistory();
        historyAdapter.clearHistoryView();
        historyAdapter.notifyDataSetChanged();
    }

    public void showRetryView() {
        showFailed.set(true);
        errorType.set(EmptyLayout.STATE_GONE);
    }

    public void setSystemTagIds(String systemTagsIdString) {
        this.systemTagIds = systemTagsIdString;
    }

    /**
     * Only with a network and a non-empty keyword does it save the keyword and refresh; with a
     * network but no keyword it still switches to the loading state. Without a network, all flags
     * are cleared and the error layout is shown.
     */
    public void refreshSearch() {
        if (AppUtils.isNetworkAvailable()) {
            showEmpty.set(false);
            showFailed.set(false);
            if (!TextUtils.isEmpty(keyword)) {
                saveHistory(keyword);
                refresh(true);
            }
            errorType.set(EmptyLayout.STATE_LOADING);
            showLoading.set(true);

        } else {
            resetLoadingState();
            errorType.set(EmptyLayout.STATE_ERROR);
        }
    }

    /**
     * Deletes the whole preference entry, then refreshes the history row the same way saveHistory
     * does.
     */
    public void clearHistory() {
        SharedPreferences.Editor edt = PrefsHolder.getInstance().getClientPrefs().edit();
        edt.remove("history");
        edt.commit();
        ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.clean_success));
        historyItemViewModel.loadHistory();
        historyAdapter.clearHistoryView();
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetState() {
        super.resetState();
        // A reset reloads hot words from page 0, trying the cache before the network.
        fetchPage(true, 0);
    }

    private void notifyLoadFinished() {
    }

    @Override
    public long getCacheTimeout() {
        // Returns 60 × 2 = 120, which saveCache also passes as the timeout for both hot-word
        // entries.
        return 60L * 2;
    }

    @Override
    public String getCachePrefix() {
        // Varies with sort and keyword: sort code 0 with an empty keyword gives
        // "Search_no_use_cache_hot_", and a non-empty keyword adds its MD5 hash after the last
        // underscore.
        return String.format("Search_no_use_cache_%s_%s", getSortName(), TextUtils.isEmpty(keyword) ? "" : HashUtils.md5Hash(keyword));
    }
}
