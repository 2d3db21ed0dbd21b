/*
 * An abstract paged list for data-bound screens: it fetches pages through requestPage, adds them
 * to the list through appendData, and stores each non-empty page in the common cache as a JSON
 * string under getCachePrefix() + "_" + page. The refresh listeners call refresh, which either
 * reloads page 0 from the network or, when online is false, takes page 0 from the cache.
 * onScrolled calls loadNextPage, which tries the cache first and otherwise calls loadPage.
 * loadPage hands the result to handleResponse, or the error to onLoadError. The fields isLoading,
 * noMoreData and currentPage are shared by all of these paths; they stop a second load from
 * starting while one is running and decide which page comes next. Subclasses supply initAdapter,
 * getCachePrefix, appendData and requestPage.
 */
package com.sf.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CacheManager;
import app.model2.Post;
import app.model2.TimedEntry;
import app.net.ApiResult;
import app.util3.AppUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.ui.EmptyLayout;

import io.reactivex.Observable;

import org.json.JSONArray;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseListViewModel extends BaseViewModel {


    public ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    /** Shows the list's sign-in hint; the layout binds its visibility to this. */
    public final ObservableBoolean showLoginTips = new ObservableBoolean(false);
    public int tabIndex = 1;
    public String tabName = "";

    /**
     * These are cache key prefixes. buildCacheKey joins the prefix returned by getCachePrefix to
     * "_" and a page number, so a subclass can return one of these to pick where its pages are
     * stored.
     */
    public static final String MY_MESSAGE_FAV_PREFIX = "my_message_fav_";

    public static final String TOPIC_LIST_PREFIX = "topiclist_";
    public static final String CASH_DETAIL_LIST_PREFIX = "cash_detail_list_";
    public static final String COIN_DETAIL_LIST_PREFIX = "coin_detail_list_";


    public static final String CHAT_NOVEL_LIST_PREFIX = "chatnovellist_";
    public static final String CHAT_NOVEL_RANK_LIST_PREFIX = "chatnovelranklist_";
    public static final String CHAT_NOVEL_UPDATE_LIST_PREFIX = "chatnovelupdatelist_";
    public static final String AUTHOR_NOTICE_LIST_PREFIX = "authornoticelist_";
    public static final String AUTHOR_CHANGE_FIRE_LIST_PREFIX = "authorchangefirelist_";

    public static final String AUTHOR_INCOME_LIST_PREFIX = "authorincomelist_";
    public static final String MY_NOVEL_CHAPTER_MANAGER_PREFIX = "mynovelchaptermananger_";
    public static final String AUTHOR_GET_CASH_LIST_PREFIX = "authorgetcashlist_";

    public static final String MY_STORY_AUTHOR_FEEDBACK_PREFIX = "my_story_my_author_feedback_";

    /**
     * getPageSize returns this unless a subclass overrides it.
     */
    public static final int PAGE_SIZE = 12;

    public static final String CACHE_KEY_PREFIX_LIST = "cache_key_prefix_list_";

    public static final String SHUKU_LIST_PREFIX = "shukulist_";
    public static final String CONS_LIST_PREFIX = "conslist_";
    public static final String DYNAMICS_LIST_PREFIX = "dynamics_list_";

    public static final String DYNAMICS_DETAIL_PREFIX = "dynamics_detail_";
    public static final String MY_MESSAGE_REPOST_PREFIX = "my_message_repost_";
    public static final String DYNAMICS_CMT_PREFIX = "dynamics_cmt_";

    public static final String MY_MESSAGE_REPLY_PREFIX = "my_message_reply_";

    /**
     * A pull gesture is ignored while a load is running, so two requests for page 0 cannot
     * overlap. Otherwise the spinner is shown and page 0 is fetched from the network, not from the
     * cache.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (this.isLoading) {
            return;
        }
        showRefreshing();
        refresh(true);
    };

    /**
     * Opens the sign-in flow with the context of the clicked view.
     */
    public View.OnClickListener onBackClickListener = (view) -> {
        AppUtils.openLogin(view.getContext());
    };


    public View.OnClickListener onRefreshClickListener = (v) -> {
        onRefreshClick(v);
    };


    public View.OnClickListener onRetryClickListener = (v) -> {
        onRetryClick(v);
    };


    public BaseBindingRecyclerViewAdapter adapter;
    public boolean isLoading = false;
    public boolean noMoreData = false;
    public int currentPage = 0;

    /**
     * This only forwards to onViewClick, which does nothing unless a subclass overrides it.
     */
    private void onRetryClick(View v) {
        onViewClick(v);
    }

    /**
     * When offline, the empty layout shows the error state, but refresh(true) is still called, so
     * a request is made either way. If that request fails, onLoadError sets the layout to
     * STATE_GONE.
     */
    private void onRefreshClick(View v) {
        if (isLoading) {
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_ERROR);
        } else {
            errorType.set(EmptyLayout.STATE_LOADING);
        }
        refresh(true);
    }

    public abstract void initAdapter(Context context);

    /**
     * onScrolled checks this first, so a subclass that returns false turns off preloading on
     * scroll.
     */
    public boolean canLoadMore() {
        return true;
    }

    public void onViewClick(View view) {

    }

    /**
     * The listener returns isRefreshing, so touches are consumed while the refresh spinner is
     * showing and reach the list only when it is hidden.
     */
    public View.OnTouchListener onTouchListener = (view, motionEvent) -> {
        return onTouchBlocked(view, motionEvent);
    };

    private boolean onTouchBlocked(View view, MotionEvent motionEvent) {
        return isRefreshing.get();
    }

    /**
     * initAdapter runs inside this constructor, before the subclass constructor body. Subclass
     * fields assigned there, or in field initializers, are not yet set when initAdapter runs.
     */
    public BaseListViewModel(Context context, String tabName, int index) {
        this.tabName = tabName;
        this.tabIndex = index;
        initAdapter(context);
        resetState();
    }


    public static void removeCache(String cacheKey) {
        CacheManager.getCommonCache().remove(cacheKey);
    }

    /**
     * Only the two dynamics and repost prefixes are cleared here, all of their pages at once,
     * whatever prefix the current list uses.
     */
    public static void removeListCaches() {
        CacheManager.getCommonCache().removeByPrefix(DYNAMICS_LIST_PREFIX);
        CacheManager.getCommonCache().removeByPrefix(MY_MESSAGE_REPOST_PREFIX);
    }

    /**
     * This returns 0 when there is no adapter. showEmptyState, loadPage and handleResponse call
     * adapter.getItemCount() directly and need a non-null adapter.
     */
    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * The page is stored as newData.toString() with the lifetime from getCacheTimeout.
     * loadCachedPage reads the same key back and parses it into a JSONArray.
     */
    private void cachePage(int nextPage, JSONArray newData) {
        long cacheTime = getCacheTimeout();
        String cacheKey = buildCacheKey(nextPage);
        CacheManager.getCommonCache().put(cacheKey, newData.toString(),
                cacheTime);
    }

    private void onPageResponse(int nextPage, ApiResult response) throws Exception {
        handleResponse(response, nextPage);
    }

    /**
     * Clearing isLoading lets later loads start again. currentPage and noMoreData are left as they
     * were, so the next scroll asks for the same page again.
     */
    private void onLoadError(Throwable e) throws Exception {
        e.printStackTrace();
        L.e(e);
        hideRefreshing();
        isLoading = false;
        errorType.set(EmptyLayout.STATE_GONE);
    }

    public void onRefreshStart() {

    }

    /**
     * This lifetime is passed to every cache put in cachePage. Subclasses override it to keep
     * their pages for a shorter or longer time.
     */
    public long getCacheTimeout() {
        return 600L;
    }

    public abstract String getCachePrefix();

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /**
     * The empty state is shown only when the list has no items. An empty page that comes after
     * earlier pages just hides the state layout.
     */
    public void showEmptyState(int nextPage) {
        errorType.set(EmptyLayout.STATE_GONE);
        if (adapter.getItemCount() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        }
    }

    public void clearCurrentCache() {
        removeCachedPages();
    }

    /**
     * Pages 0 to currentPage are removed even if they are missing. After that, removal goes on
     * while the next page still has a cached string, which also catches pages left from an
     * earlier, longer session. Example: with currentPage 2 and pages 0 to 4 cached, pages 0, 1 and
     * 2 are removed, then 3 and 4, and the loop stops at page 5, which is empty.
     */
    private void removeCachedPages() {
        int page = 0;
        while (page <= currentPage
                || !TextUtils.isEmpty(CacheManager.getCommonCache().getString(buildCacheKey(page)))) {
            removeCache(buildCacheKey(page));
            page++;
        }
    }

    /**
     * Returns null for a missing or empty entry and for text that is not valid JSON. Callers treat
     * null as a cache miss and load from the network.
     */
    public JSONArray loadCachedPage(int nextPage) {
        String cacheKey = buildCacheKey(nextPage);
        String cacheStr = CacheManager.getCommonCache().getString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                return new JSONArray(cacheStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null data value casts to null. handleResponse treats that like an empty page and sets
     * noMoreData.
     */
    public JSONArray toJsonArray(Object object) {
        return (JSONArray) object;
    }

    public abstract void appendData(JSONArray paramJSONArray);

    public abstract Observable<ApiResult> requestPage(int paramInt);

    /**
     * Returns null for a null argument, for an id of 0, or when no item matches. Otherwise it
     * scans the list in order and returns the first adapter item whose getId() is equal. Every
     * adapter item is cast to BaseViewModel.
     */
    public BaseViewModel findItem(BaseViewModel novelItemViewModel) {
        if (adapter == null) {
            return null;
        }
        int size = adapter.getItemCount();
        if (novelItemViewModel != null && novelItemViewModel.getId() != 0) {

            long novelId = novelItemViewModel.getId();
            for (int i = 0; i < size; i++) {
                BaseViewModel itemViewModel = (BaseViewModel) adapter.getItem(i);
                if (itemViewModel != null && novelId == itemViewModel.getId()) {
                    return itemViewModel;
                }
            }

        }
        return null;
    }

    /**
     * The isLoading check makes this a no-op while a load is running, so callers that use the flag
     * themselves must clear it first. Page 0 turns on the spinner, and it shows the loading state
     * only when the list is still empty. The result is observed on the main thread, so
     * handleResponse and onLoadError can change the bound fields directly.
     */
    public void loadPage(int nextPage) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (nextPage == 0) {
            showRefreshing();
            // list为空时，显示loading
            if (adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_LOADING);
            }
        }
        requestPage(nextPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((apiResult) -> {
                    onPageResponse(nextPage, apiResult);
                }, (e) -> {
                    onLoadError(e);
                }, () -> {
                });
    }


    /**
     * On a cache hit the page is added right away and currentPage moves forward, with no network
     * call.
     */
    public void loadNextPage() {
        if (noMoreData) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        int nextPage = currentPage + 1;
        JSONArray cacheData = loadCachedPage(nextPage);
        if (cacheData == null) {
            // loadPage returns at once if isLoading is still true, so the flag set just above has
            // to be cleared here first.
            isLoading = false;
            loadPage(nextPage);
            return;
        }
        appendData(cacheData);
        currentPage = nextPage;
        isLoading = false;
    }


    // 滚动接近列表底部时预加载下一页
    public void onScrolled(int first, int count, int total, int y) {
        if (!canLoadMore()) {
            return;
        }
        if (isLoading) {
            return;
        }
        if (getItemCount() == 0) {
            return;
        }
        // Loading goes ahead only when the items from the first visible one to the end are at most
        // four times the visible count, and only when y is positive. Example: count 5 and total 40
        // give 5 * 4 = 20. With first 20, 40 - 20 = 20 is not more than 20, so the page loads.
        // With first 19, 40 - 19 = 21 is more than 20, so the method returns.
        if (count * 4 < total - first || y <= 0) {
            return;
        }
        loadNextPage();
    }


    /**
     * On success, page 0 replaces the list and later pages are added to it. Only a non-empty page
     * moves currentPage forward. On failure, the items already shown are kept, and the empty state
     * appears only if the list is empty. Both paths end by hiding the spinner and clearing
     * isLoading.
     */
    public void handleResponse(ApiResult apiResult, int nextPage) {
        errorType.set(EmptyLayout.STATE_GONE);
        if (apiResult.isSuccess()) {
            JSONArray newData = toJsonArray(apiResult.getData());
            if (nextPage == 0) {
                // This runs before currentPage is updated, so it clears the pages of the previous
                // session up to its last page.
                removeCachedPages();
                clearAdapter();
            }

            if (newData == null || newData.length() <= 0) {
                noMoreData = true;
                showEmptyState(nextPage);
            } else {
                appendData(newData);
                // The list is updated with appendData before the same array is given to
                // StringUtils.runInBackground to be cached.
                StringUtils.runInBackground(() -> {
                    cachePage(nextPage, newData);
                });
                currentPage = nextPage;
            }
        } else {
            if (adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        }

        hideRefreshing();
        isLoading = false;

    }

    /**
     * The spinner is turned on here. refresh(false) turns it off on a cache hit; on a miss,
     * handleResponse turns it off.
     */
    public void refreshFromCache() {
        showRefreshing();
        refresh(false);
    }

    public void reload() {
        refresh(true);
    }

    public void showRefreshing() {
        isRefreshing.set(true);
    }

    /**
     * noMoreData is reset so that loading on scroll works again after an earlier empty page. On
     * the cache path, isLoading stays true while page 0 is put in place, which blocks other loads.
     * A cache miss falls back to the network path.
     */
    public void refresh(boolean online) {
        noMoreData = false;
        if (online) {
            loadPage(0);
            return;
        }
        isLoading = true;
        JSONArray cacheData = loadCachedPage(0);
        if (cacheData == null) {
            isLoading = false;
            loadPage(0);
            return;
        }
        currentPage = 0;
        clearAdapter();
        // This hook is called only on the cache path, after the list is cleared and before the
        // cached items are added. handleResponse does not call it.
        onRefreshStart();
        appendData(cacheData);
        isLoading = false;
        hideRefreshing();
    }

    public void clearAdapter() {
        if (adapter != null) {
            adapter.clear();
        }
    }


    /**
     * This updates only when the item's id equals postId. The post holder's post is checked before
     * the post item, and the first match wins. The count shown goes through adjustFavCount. It
     * returns whether anything was updated.
     */
    public boolean updateFavNum(DynamicsItemViewModel item, long postId, int favNum) {
        if (item == null) {
            return false;
        }
        // The item's own id must equal postId before either nested post is checked. A nested post
        // with that id under an item with a different id is left unchanged.
        if (item.getId() == postId) {
            TimedEntry dynamics = item.getDynamics();
            if (dynamics != null) {
                if (dynamics.getPostHolder() != null) {
                    Post post = dynamics.getPostHolder().getPost();
                    if (post != null) {
                        if (post.getPostId() == postId) {
                            post.setFavNum(favNum);
                            item.favCount.set(String.valueOf(item.adjustFavCount(favNum)));
                            return true;
                        }
                    }

                }
                if (dynamics.getPostItem() != null) {
                    if (dynamics.getPostItem().getId() == postId) {
                        dynamics.getPostItem().setFavNum(favNum);
                        item.favCount.set(String.valueOf(item.adjustFavCount(favNum)));
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * This uses the same matching as updateFavNum. The repost number is written to commentCount as
     * the plain number, not through adjustFavCount.
     */
    public boolean updateRepostNum(DynamicsItemViewModel item, long postId, int num) {
        if (item == null) {
            return false;
        }
        if (item.getId() == postId) {
            TimedEntry dynamics = item.getDynamics();
            if (dynamics != null) {
                if (dynamics.getPostHolder() != null) {
                    Post post = dynamics.getPostHolder().getPost();
                    if (post != null) {
                        if (post.getPostId() == postId) {
                            post.setRepostNum(num);
                            item.commentCount.set(String.valueOf(num));
                            return true;
                        }
                    }

                }
                if (dynamics.getPostItem() != null) {
                    if (dynamics.getPostItem().getId() == postId) {
                        dynamics.getPostItem().setRepostNum(num);
                        item.commentCount.set(String.valueOf(num));
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Example: the prefix "dynamics_list_" and page 3 give "dynamics_list__3". The key has two
     * underscores because the prefix constants already end with "_".
     */
    public String buildCacheKey(int page) {
        StringBuilder key = new StringBuilder(getCachePrefix());
        key.append("_").append(page);
        return key.toString();
    }


    public void hideRefreshing() {
        isRefreshing.set(false);
    }

    /**
     * currentPage and isLoading are not reset here.
     */
    public void resetState() {
        hideRefreshing();
        noMoreData = false;
    }


}
