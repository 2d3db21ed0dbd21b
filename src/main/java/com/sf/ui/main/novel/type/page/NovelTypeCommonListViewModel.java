/*
 * Loads paged book lists for one type and one set of filters, and feeds them to the adapter.
 * Integer filter codes set by setFilter or setFilterAndReload are turned into request strings:
 * sort, serial status, free or paid, update days and a char count range. These pass through
 * loadPage to requestPage, which subscribes to NovelCacheManager. handleResult merges each page
 * into novels, sets errorType and caches the raw JSON per page. isLoading blocks overlapping
 * requests, isEnd stops paging after an empty page, and adapter writes are posted to the UI
 * thread.
 */
package com.sf.ui.main.novel.type.page;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import app.cache.CacheManager;

import app.model2.Novel;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AppConfigManager;
import app.reader.NovelCacheManager;

import app.image.FileCache;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

public class NovelTypeCommonListViewModel extends BaseViewModel {
    public final ObservableInt sortType = new ObservableInt(0);//默认展示为：人气最高
    public View.OnClickListener onRetryClickListener = v -> onRetry(v);
    //刷新的监听器
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();

    /**
     * Set in requestPage and cleared in handleResult, onRequestError and setFilterAndReload. While
     * it is true, loadPage and loadNextPage return without doing anything.
     */
    private boolean isLoading = false;//判断数据是否正在加载
    /**
     * Set when a successful response has no data, and cleared only when page 0 succeeds.
     */
    private boolean isEnd = false;//是否加载到尾部
    /**
     * Only setFilterAndReload disposes this, so callbacks from a request made with old filters are
     * dropped after the filters change.
     */
    private Disposable pendingRequest;

    private ArrayList<Integer> sysTagIds = new ArrayList<>();
    private long typeId;
    private int status;
    private int attribute;
    private int updateTime;
    private int charCount;

    /**
     * The page most recently loaded successfully. loadNextPage requests currentPage + 1, so after
     * pages 0 and 1 the next request uses nav 2.
     */
    private int currentPage = 0;

    /**
     * Holds parsed novels from all loaded pages. Loading page 0 clears it first.
     */
    private List<Novel> novels = new ArrayList<>();

    private NovelTypeCommonListAdapter adapter;

    public NovelTypeCommonListViewModel(NovelTypeCommonListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs on the completion callback of every request, after the success handler.
     */
    private void onLoadEmpty(int page) {
        finishLoading();
    }

    /**
     * Clearing isLoading lets the next scroll, refresh or retry send a new request.
     */
    private void onRequestError(int page, Throwable throwable) {
        throwable.printStackTrace();
        isLoading = false;
        showError(throwable.getLocalizedMessage());
        finishLoading();
    }

    private String cachePrefix = "novel.type.";

    /**
     * 加载指定页数据，canCached 为 true 时先读取缓存
     *
     * @param nav 页码
     */
    private void loadPage(boolean canCached, long typeId, String sort, String systagids, String isfree,
                          String isfinish, String updateTime, long[] charCounts, final int nav) {
        // A call made while a request is in flight is silently dropped. That includes reload, so a
        // pull-to-refresh during paging starts nothing new.
        if (isLoading) return;
        if (canCached) {
            loadFromCache(typeId, sort, isfree, isfinish, updateTime, charCounts, nav);
            finishLoading();
        } else {
            // The full-screen loading state is used only for a first page with nothing shown yet.
            // Later pages keep the current rows visible.
            if (currentPage == 0 && adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            requestPage(typeId, sort, systagids, isfree, isfinish, updateTime, charCounts, nav);
        }
    }

    /**
     * The field list asks the server for type name, tags and discount data used by the item rows.
     * Results are observed on the io scheduler, so handleResult runs off the main thread.
     */
    private Observable<ApiResult> buildRequest(long typeId, String sort, String systagids, String isfree,
                                                String isfinish, String updateTime, long charCount1, long charCount2, final int nav) {
        return NovelCacheManager.getInstance().getNovelsByType(typeId, sort, systagids, isfree,
                isfinish, updateTime, charCount1, charCount2, nav, getPageSize(), "typeName,tags,discount,discountExpireDate")
                .observeOn(Schedulers.io());
    }

    /**
     * The parameter shadows the field. The field is updated only when the response succeeds, so a
     * failed page is requested again on the next scroll.
     */
    private void handleResult(final int currentPage, ApiResult result) {
        if (result.isSuccess()) {
            this.currentPage = currentPage;
            if (currentPage == 0) isEnd = false;
            JSONArray dataArray = (JSONArray) result.getData();
            // Page 0 replaces the whole list and rebuilds every row. Later pages append only the
            // new item models, with addAll set to false.
            if (dataArray != null && dataArray.length() != 0) {
                List<Novel> adds = parseNovels(dataArray);
                if (currentPage == 0) {
                    novels.clear();
                    novels.addAll(adds);
                    //设置显示：成功页面
                    if (adds.size() == 0) {
                        errorType.set(EmptyLayout.STATE_EMPTY);
                    } else {
                        errorType.set(EmptyLayout.STATE_GONE);
                    }
                    refreshAdapter();
                } else {
                    //设置显示：成功页面
                    errorType.set(EmptyLayout.STATE_GONE);
                    novels.addAll(adds);
                    submitList(toItemViewModels(adds),false);
                }
                // cacheResult reads the field currentPage, which was just set to this page, so
                // each page is stored under its own key.
                cacheResult(dataArray.toString());
            } else {
                // An empty or missing data array marks the end of the list. On page 0 it also
                // clears the rows and shows the empty state.
                isEnd = true;
                if (currentPage == 0) {
                    novels.clear();
                    errorType.set(EmptyLayout.STATE_EMPTY);
                    refreshAdapter();
                } else {
                    //设置显示：成功页面
                    errorType.set(EmptyLayout.STATE_GONE);
                }
            }
            // After the end is reached, the empty layout is shown if the adapter still has no
            // rows.
            if (isEnd) {
                if (adapter.getItemCount() == 0) {
                    errorType.set(EmptyLayout.STATE_EMPTY);
                }
            }
        } else {//请求失败
            // A failed response without a message falls back to a localized default text.
            // isLoading is still cleared below.
            String message = result.getMessage();
            if (message == null) message = StringUtils.localize("请求数据出错");
            showError(message);
        }
        isLoading = false;
    }


    /**
     * The raw JSON is stored under cacheKey for getCacheDuration seconds. A
     * ConcurrentModificationException from the cache is swallowed so result handling continues.
     */
    private void cacheResult(String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        try {
            CacheManager.getCommonCache().put(cacheKey(currentPage), data, getCacheDuration());
        } catch (ConcurrentModificationException ignore) {
            //写缓存时的并发修改异常直接忽略
        }
    }

    private NovelTypeCommonItemViewModel toItemViewModel(@NonNull Novel novel) {
        NovelTypeCommonItemViewModel itemViewModel = new NovelTypeCommonItemViewModel();
        itemViewModel.bindNovel(novel);
        return itemViewModel;
    }

    /**
     * Posted to the UI thread because request callbacks arrive on the io scheduler.
     */
    private void showError(final String message) {
        StringUtils.runOnUiThread(() -> showErrorMessage(message));
    }

    private void onApiSuccess(int nav, ApiResult result) throws Exception {
        handleResult(nav, result);
    }

    private void onApiError(int nav, Throwable throwable) throws Exception {
        onRequestError(nav, throwable);
    }

    private void onApiComplete(int nav) throws Exception {
        onLoadEmpty(nav);
    }

    /**
     * Requests page 0 with the current filters. pendingRequest is not disposed, so an in-flight
     * request makes loadPage drop this call.
     */
    public void reload() {
        isRefreshing.set(true);
        loadPage(false, typeId, getSortParam(), joinTags(sysTagIds), getAttributeParam(), getStatusParam(),
                getUpdateDaysParam(), getCharCountRange(), 0);
    }

    private void onRetry(View view) {
        if (AppUtils.isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_LOADING);
            isRefreshing.set(true);
            reload();
        } else {
            errorType.set(EmptyLayout.STATE_ERROR);
        }
    }

//这里是下拉刷新

    private void onRefresh() {
        reload();
    }

    private List<NovelTypeCommonItemViewModel> toItemViewModels(List<Novel> novels) {
        List<NovelTypeCommonItemViewModel> items = new ArrayList<>();
        for (Novel novel : novels) {
            items.add(toItemViewModel(novel));
        }
        return items;
    }

    /**
     * isRefreshing is cleared right after posting, before the posted adapter update has run.
     */
    private synchronized void submitList(List<NovelTypeCommonItemViewModel> items, final boolean addAll) {
        StringUtils.runOnUiThread(() -> updateAdapter(addAll, items));
        isRefreshing.set(false);
    }

    /**
     * With no rows, the message appears in the empty layout. Otherwise a non-empty message is
     * shown as a toast above the existing list.
     */
    private void showErrorMessage(String message) {
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
            errorMessage.set(message);
        } else {

            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showError(message);
            }
        }
    }

    /**
     * addAll true replaces all rows and false appends. The empty state is set only when a
     * replacement leaves the adapter empty.
     */
    private void updateAdapter(boolean addAll, List items) {
        if (addAll) adapter.clear();
        adapter.addAll(items);
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        } else if (adapter.getItemCount() == 0 && addAll)
            errorType.set(EmptyLayout.STATE_EMPTY);
    }

    /**
     * A cache miss falls back to the network for the same page. A cached page that parses to no
     * books requests page 0 again using the current getter values. Parse errors are only printed.
     */
    private void loadFromCache(long typeId, String sort, String isfree,
                               String isfinish, String update, long[] charCount, int nav) {
        String cacheResults = CacheManager.getCommonCache().getString(cacheKey(nav));
        if (cacheResults == null) {
            if (!AppUtils.isNetworkAvailable()) {
                errorType.set(EmptyLayout.STATE_ERROR);
                errorMessage.set(StringUtils.getString(R.string.error_view_network_error_click_to_refresh));
            } else {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
            requestPage(typeId, sort, joinTags(sysTagIds), isfree, isfinish, update, charCount, nav);
            return;
        }
        try {
            this.currentPage = nav;
            JSONArray jsonArray = new JSONArray(cacheResults);
            List<Novel> data = parseNovels(jsonArray);
            if (data == null || data.isEmpty()) {
                requestPage(typeId, getSortParam(), joinTags(sysTagIds),
                        getAttributeParam(), getStatusParam(), getUpdateDaysParam(), getCharCountRange(), 0);
                return;
            }
            if (nav == 0) novels.clear();
            novels.addAll(data);
            refreshAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求指定页数据，不使用缓存
     *
     * @param nav 页码
     */
    private void requestPage(final long typeId, final String sort, final String systagids, final String isfree,
                             final String isfinish, final String update, final long[] charCounts, final int nav) {

        // Set before subscribing so a second loadPage call during the request is dropped.
        isLoading = true;
        // charCounts needs two entries, min then max. getCharCountRange always returns two.
        pendingRequest = buildRequest(typeId, sort, systagids, isfree, isfinish, update, charCounts[0], charCounts[1], nav)
                .subscribe(result -> onApiSuccess(nav, result),
                        throwable -> onApiError(nav, throwable),
                        () -> onApiComplete(nav));
    }

    /**
     * Joins the ids with commas and no trailing comma: [3, 7, 12] gives "3,7,12", and an empty
     * list gives "".
     */
    private String joinTags(ArrayList<Integer> tagIds) {
        StringBuilder ids = new StringBuilder("");
        for (int i = 0; i < tagIds.size(); i++) {
            ids.append(i != tagIds.size() - 1 ? (String.valueOf(tagIds.get(i)) + ",") : tagIds.get(i));
        }
        return ids.toString();
    }


    /**
     * Tags are appended via List.toString, so typeId 5 with tags [3, 7] and page 1 gives
     * "novel.type.5.[3, 7].list1". Sort and the other filters are not part of the key.
     */
    private String cacheKey(int action) {
        return cachePrefix + typeId + "." + sysTagIds + ".list" + action;
    }

    /**
     * Hides the empty layout only when rows exist, and always stops the refresh indicator.
     */
    private void finishLoading() {
        if (adapter.getItemCount() > 0) {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
    }

    /**
     * 刷新UI
     */
    private void refreshAdapter() {
        // Rebuilds an item model for every stored novel. An empty list still submits, which clears
        // the adapter.
        List<NovelTypeCommonItemViewModel> _items = new ArrayList<>();
        if (novels != null && !novels.isEmpty()) {
            _items.addAll(toItemViewModels(novels));
        }
        submitList(_items, true);
    }

    /**
     * 解析书籍列表
     */
    private List<Novel> parseNovels(JSONArray array) {
        // Non-object entries in the array are skipped rather than failing the whole page.
        List<Novel> novels = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                if (jsonObject != null) {
                    Novel novel = Novel.fromJson(jsonObject);
                    novels.add(novel);
                }
            }
        }
        return novels;
    }

    public long getCacheDuration() {
        // The configured cache time is in minutes and is converted to seconds: the default 30
        // becomes 1800.
        return AppConfigManager.getInstance().getCacheTime(FileCache.novelsByTypeCacheMinsKey, 30) * 60;//单位是秒
    }

    /**
     * Resets neither currentPage nor sortType and starts no request. applyFilter calls reload
     * right after this.
     */
    public void setFilter(long typeId, ArrayList<Integer> sysTagId, int status, int attribute, int updateTime, int charCount) {
        this.typeId = typeId;
        this.sysTagIds = sysTagId;
        this.status = status;
        this.attribute = attribute;
        this.updateTime = updateTime;
        this.charCount = charCount;

        errorType.set(EmptyLayout.STATE_LOADING);
        L.e("===>筛选的条件：typeId:" + typeId + ",sysTagId:" + sysTagId + ",status:" + status +
                ",attribute:" + attribute + ",updateTime:" + updateTime + ",charCount:" + charCount);
    }

    /**
     * Maps the char count code to {min, max}. Code 2 gives {500000, 1000000}, code 4 gives
     * {2000000, 0}, and code 0 or any unknown code gives {0, 0}.
     */
    public long[] getCharCountRange() {
        long[] charCounts = {0, 0};
        switch (charCount) {
            case 0:
                charCounts[0] = 0;
                charCounts[1] = 0;
                break;
            case 1:
                charCounts[0] = 0;
                charCounts[1] = 500000;
                break;
            case 2:
                charCounts[0] = 500000;
                charCounts[1] = 1000000;
                break;
            case 3:
                charCounts[0] = 1000000;
                charCounts[1] = 2000000;
                break;
            case 4:
                charCounts[0] = 2000000;
                charCounts[1] = 0;
                break;
            default:
                break;
        }
        return charCounts;
    }

    public int getPageSize() {
        return 20;
    }

    /**
     * Unknown indexes fall back to "viewtimes". The order matches getSortIndex in the fragment.
     */
    public String getSortParam() {
        String sort = "viewtimes";
        switch (sortType.get()) {
            case 0:
                sort = "viewtimes";
                break;//人气
            case 1:
                sort = "latest";//最新
                break;
            case 2:
                sort = "bookmark";//收藏
                break;
            case 3:
                sort = "ticket";//月票
                break;
            case 4:
                sort = "charcount";//字数
                break;
            default:
                break;
        }
        return sort;
    }


    /**
     * Unknown codes send "both", the same as code 0.
     */
    public String getStatusParam() {
        String status = "both";//both="全部",not="连载",is="完结"

        switch (this.status) {
            case 0://全部
                status = "both";
                break;
            case 1://连载
                status = "not";
                break;
            case 2://完结
                status = "is";
                break;
            default:
                break;
        }
        return status;
    }

    /**
     * Code 1 sends "is" for free books and code 2 sends "not" for paid ones. Unknown codes send
     * "both".
     */
    public String getAttributeParam() {
        String attribute = "both";

        switch (this.attribute) {
            case 0://全部
                attribute = "both";
                break;
            case 1://免费
                attribute = "is";
                break;
            case 2://收费
                attribute = "not";
                break;
            default:
                break;
        }
        return attribute;
    }

    /**
     * typeId 5 gives "novel.type.5..current.page".
     */
    public String getCurrentPageKey(long typeId) {
        return cachePrefix + typeId + "..current.page";
    }

    /**
     * Code 0 and unknown codes send "-1". Code 1 sends "7", code 2 sends "30" and code 3 sends
     * "1".
     */
    public String getUpdateDaysParam() {
        String ud = "-1";
        switch (updateTime) {
            case 0:
                break;
            case 1:
                ud = "7";
                break;
            case 2:
                ud = "30";
                break;
            case 3:
                ud = "1";
                break;
            default:
                break;
        }
        return ud;
    }

    /**
     * Disposes any pending request and clears isLoading so the old request cannot block or
     * overwrite the new load. It then restarts from page 0 with the new sort and filters.
     */
    public void setFilterAndReload(int sortIndex, long typeId, ArrayList<Integer> sysTagIds, int status,
                                   int attribute, int updateTime, int charCount) {
        sortType.set(sortIndex);
        currentPage = 0;
        this.typeId = typeId;
        this.sysTagIds = sysTagIds;
        this.status = status;
        this.attribute = attribute;
        this.updateTime = updateTime;
        this.charCount = charCount;
        if (pendingRequest != null) pendingRequest.dispose();
        isLoading = false;
        isRefreshing.set(true);
        loadPage(false, this.typeId, getSortParam(), joinTags(this.sysTagIds), getAttributeParam(), getStatusParam(),
                getUpdateDaysParam(), getCharCountRange(), 0);
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * 加载下一页数据
     */
    public void loadNextPage() {
        if (isLoading) return;
        if (isEnd) return;
        int loadcount = currentPage + 1;

        loadPage(false, typeId, getSortParam(), joinTags(sysTagIds), getAttributeParam(), getStatusParam(),
                getUpdateDaysParam(), getCharCountRange(), loadcount);
    }

}
