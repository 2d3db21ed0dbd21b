/*
 * Loads pages of chat novels for one tab and turns them into item view models for
 * IndexTypeContentAdapter. requestPage picks the network request from tabIndex. loadNextPage and
 * refresh(false) try a cached page first and fall back to loadPage, whose result arrives in
 * handleResponse. handleResponse clears the list on page 0 and appends otherwise. It also caches
 * pages for three tab types and marks the end when a page comes back empty. The isLoading,
 * noMoreData, currentPage and isFirstPageLoad fields are shared across these calls.
 */
package com.sf.ui.main.novel.talk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.calvitra.ui.EmptyLayout;
import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;

import app.cache.CacheManager;

import app.model2.Novel;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.NovelCacheManager;

import io.reactivex.annotations.NonNull;

import io.reactivex.schedulers.Schedulers;

import app.util3.StringUtils;

import app.net.ApiResult;

import io.reactivex.functions.BiFunction;

public class IndexTypeContentViewModel extends BaseListViewModel {

    /**
     * The prefix already ends with an underscore and getCachePrefix adds another, so tab 2 gives
     * "chat_novel_rank_type_content__2".
     */
    private static final String CHAT_NOVEL_RANK_CONTENT_PREFIX = "chat_novel_rank_type_content_";

    /**
     * [TYPE_SUPER_PUSH] 超推
     */
    private static final int TYPE_SUPER_PUSH = 0;

    /**
     * [TYPE_LATEST] 最新闪聊
     */
    private static final int TYPE_LATEST = 1;

    /**
     * [TYPE_GIRL_PUSH] 少女推荐
     */
    private static final int TYPE_GIRL_PUSH = 2;

    /**
     * [TYPE_TAG_LATEST] 标签-最新
     */
    private static final int TYPE_TAG_LATEST = 3;
    /**
     * [TYPE_TAG] 标签
     */
    private static final int TYPE_TAG = 4;
    /**
     * [TYPE_TOPIC_LATEST] 话题-最新
     */
    private static final int TYPE_TOPIC_LATEST = 5;
    /**
     * [TYPE_IP_TAG_LATEST] IP标签-最新
     */
    private static final int TYPE_IP_TAG_LATEST = 6;
    /**
     * [TYPE_IP_TAG] IP标签
     */
    private static final int TYPE_IP_TAG = 7;

    /**
     * When true, appendData marks every item as highlighted.
     */
    private boolean showLatestChat;
    /**
     * Set by refresh. It is cleared once the super-push merge is built or once page 0 comes from
     * the cache. Only getSuperPushObservable reads it.
     */
    private boolean isFirstPageLoad = true;
    /**
     * When true, no item is marked selected, so no card refreshes its date view.
     */
    private boolean hideDateView = false;
    /**
     * Passed to the tag and topic requests. It stays -1 until the fragment sets it.
     */
    private int polymerPageId = -1; //聚合页id

    public IndexTypeContentViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
    }

    /**
     * 缓存键前缀
     */
    @Override
    public String getCachePrefix() {
        return CHAT_NOVEL_RANK_CONTENT_PREFIX + "_" + tabIndex;
    }

    public void setPolymerPageId(int polymerPageContentID) {
        this.polymerPageId = polymerPageContentID;
    }

    @Override
    public int getPageSize() {
        if (tabIndex == TYPE_GIRL_PUSH) {//少女推荐一页6条
            return 6;
        }
        return super.getPageSize();
    }

    /**
     * 初始化适配器
     */
    @Override
    public void initAdapter(Context context) {
        adapter = new IndexTypeContentAdapter(context, tabIndex);
    }

    @Override
    public boolean canLoadMore() {
        // Always true; the end of paging is tracked by noMoreData instead.
        return true;
    }

    @Override
    public Observable<ApiResult> requestPage(int currentPage) {
        if(tabIndex == TYPE_SUPER_PUSH) {
            return getSuperPushObservable(currentPage);
        }else if(tabIndex == TYPE_LATEST) {
            return getLatestObservable(currentPage);
        } else if(tabIndex == TYPE_GIRL_PUSH) {
            return getGirlPushObservable(currentPage);
        } else if(tabIndex == TYPE_TAG_LATEST || tabIndex == TYPE_TAG || tabIndex == TYPE_IP_TAG_LATEST || tabIndex == TYPE_IP_TAG) {
            return getTagObservable(currentPage);
        } else if(tabIndex == TYPE_TOPIC_LATEST) {
            return getTopicObservable(currentPage);
        }
        return Observable.error(new IllegalStateException("unknown type"));
    }

    /**
     * 加载下一页：缓存存在时使用缓存，否则请求下一页
     */
    @Override
    public void loadNextPage() {
        if(noMoreData || isLoading) {
            return;
        }
        isLoading = true;
        // With currentPage 2, this looks for page 3 in the cache. On a hit, the page is appended
        // now and currentPage advances here. On a miss, currentPage moves only when handleResponse
        // receives a non-empty page.
        final int nextPage = currentPage + 1;
        JSONArray cached = loadCachedPage(nextPage);
        if(cached == null) {
            // isLoading is cleared before loadPage, leaving the flag as it was before this call.
            // The cached branch holds it only across the synchronous append.
            isLoading = false;
            loadPage(nextPage);
        }
        else {
            appendData(cached); //使用缓存
            currentPage = nextPage;
            isLoading = false;
        }
    }

    @Override
    public void handleResponse(ApiResult response, int pageIndex) {
        errorType.set(EmptyLayout.STATE_GONE);
        if(!response.isSuccess()) {
            // A failed page leaves the list as it is. The empty state shows only when nothing is
            // on screen.
            if(adapter.getItemCount() == 0) {
                errorType.set(EmptyLayout.STATE_EMPTY);
            }
        } else {
            JSONArray novelList = toJsonArray(response.getData());
            if(pageIndex == 0) {
                // Page 0 replaces the list: the entry under the cache prefix is removed and the
                // adapter cleared before the new items are added.
                CacheManager.getCommonCache().remove(getCachePrefix()); //clear
                clearAdapter();
            }
            if(novelList == null || novelList.length() <= 0) {
                // An empty page stops further loadNextPage calls until refresh resets noMoreData.
                noMoreData = true;
                if (tabIndex == TYPE_GIRL_PUSH) {
                    // For the girl recommendation tab, the footer row is appended after the last
                    // cards, and noMoreData keeps it last.
                    adapter.addItem(new GirlRecommendFooterViewModel());
                }
                showEmptyState(pageIndex);
            } else {
                appendData(novelList);
                // The cache write is deferred via StringUtils.runLater. currentPage moves only
                // when a page has items.
                StringUtils.runLater(() -> saveCache(pageIndex, novelList));//写缓存
                currentPage = pageIndex;
            }
        }
        // These resets run for success, failure and empty pages alike.
        hideRefreshing();
        isLoading = false;
        isRefreshing.set(false);
    }

    @Override
    public void appendData(JSONArray novelList) {
        if(novelList == null || TextUtils.isEmpty(novelList.toString())) {
            return;
        }
        ArrayList<IndexChatFlashItemViewModel> flashItems = new ArrayList<>();
        for(int i = 0; i < novelList.length(); i++) {
            JSONObject novelJson = novelList.optJSONObject(i);
            if(novelJson != null) {
                Novel novel = Novel.fromJson(novelJson);
                IndexChatFlashItemViewModel novelItemViewModel = new IndexChatFlashItemViewModel();
                // An item is selected only when it is element 0 of a batch, the adapter is still
                // empty and dates are not hidden. On a first page of ten novels, item 0 shows the
                // date and later pages add none. If element 0 is not a JSON object, no item in
                // that batch is selected.
                novelItemViewModel.selected.set(i == 0 && adapter.getItemCount() == 0 && !hideDateView); //首条显示日期
                if(showLatestChat) {
                    novelItemViewModel.highlighted.set(true);
                } else {
                    novelItemViewModel.highlighted.set(false);
                }
                // bindNovel receives the tab type along with the parsed novel.
                novelItemViewModel.bindNovel(novel, tabIndex);
                flashItems.add(novelItemViewModel);
            }
        }

        ((IndexTypeContentAdapter) adapter).addFlashItems(flashItems);
    }

    @Override
    public void refreshFromCache() {
        super.refreshFromCache();
    }

    @Override
    public void refresh(boolean online) {
        // Resets the super-push merge and the end-of-data flag on every refresh, online or not.
        isFirstPageLoad = true; //超推第一次请求需要请求两个接口，一个用户超推，一个系统超推，之后只请求系统超推
        noMoreData = false;
        if (online) {
            loadPage(0);
        } else {
            isLoading = true;
            JSONArray cached = loadCachedPage(0);
            if (cached == null) {
                isLoading = false;
                loadPage(0);
            } else {
                // The cached page 0 counts as the first load, so the next super-push network page
                // asks only for the system list.
                isFirstPageLoad = false;
                currentPage = 0;
                // clearAdapter and resetState run before appendData, so the cached page replaces
                // the list and its first item can be marked selected.
                clearAdapter();
                resetState();
                appendData(cached);
                isLoading = false;
                hideRefreshing();
            }
        }
    }

    /**
     * Despite the parameter name, true hides the date on the first item.
     */
    public void setHideDateView(boolean isShow) {
        this.hideDateView = isShow;
    }

    public void setShowLatestChat(boolean isShowLatestChatStyle) {
        showLatestChat = isShowLatestChatStyle;
    }

    /**
     * 标签、IP标签
     */
    private Observable<ApiResult> getTagObservable(int pageIndex) {
        String apiType = "";
        // apiType stays empty for other tabs, but requestPage calls this only for the four tag
        // tabs.
        switch (tabIndex) {
            case TYPE_TAG_LATEST:
                apiType = "chatnoveltaglatest";
                break;
            case TYPE_TAG:
                apiType = "chatnoveltagview";
                break;
            case TYPE_IP_TAG_LATEST:
                apiType = "chatnoveliptaglatest";
                break;
            case TYPE_IP_TAG:
                apiType = "chatnoveliptagview";
                break;
        }
        // Tag and tag-latest use the latest-tag request; the two IP tabs use the plain tag
        // request. Every request here subscribes and observes on the io scheduler.
        if(tabIndex == TYPE_TAG_LATEST || tabIndex == TYPE_TAG) {
            return NovelCacheManager.getInstance().fetchNovelListByLatestTag(pageIndex, getPageSize(), apiType, -1, "1,4", polymerPageId, "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }
        return NovelCacheManager.getInstance().fetchNovelListByTag(pageIndex, getPageSize(), apiType, -1, "1,4", polymerPageId, "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<ApiResult> getGirlPushObservable(int pageIndex) {
        return NovelCacheManager.getInstance().fetchNovelList(pageIndex, getPageSize(), "chatnovelgirlpush", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<ApiResult> getLatestObservable(int pageIndex) {
        return NovelCacheManager.getInstance().fetchNovelList(pageIndex, getPageSize(), "chatnovellatest", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @SuppressLint("CheckResult")
    private Observable<ApiResult> getSuperPushObservable(int pageIndex) {
        // Both requests are built on every call. After the first load, only the system one is
        // returned.
        Observable<ApiResult> personBrabeRioSuperPushObservable =
                NovelCacheManager.getInstance().fetchNovelList(pageIndex, getPageSize(), "chatnovelsuperpush_person", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
        Observable<ApiResult> systemBrabeRioSuperPushObservable =
                NovelCacheManager.getInstance().fetchNovelList(pageIndex, getPageSize(), "chatnovelsuperpush_system", -1, "1,4", "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
        // The merged list puts person entries first, then system entries, skipping non-object
        // elements. It reports success when either result succeeds.
        if(isFirstPageLoad) { //第一次，超推双接口请求
            // The flag is cleared when the zip is built, not when it succeeds. Any later request
            // in the same refresh therefore asks only for the system list, even if this one fails.
            isFirstPageLoad = false;
            // zip waits for one result from each source. An error from either source ends the
            // combined stream with that error.
            return Observable.zip(personBrabeRioSuperPushObservable, systemBrabeRioSuperPushObservable, new BiFunction<ApiResult, ApiResult, ApiResult>() {
                @Override
                @NonNull
                public ApiResult apply(@NonNull ApiResult personApiResult, @NonNull ApiResult systemApiResult) throws Exception {
                    JSONArray mergeArray = new JSONArray();
                    JSONArray personSuperPushJsonArray = toJsonArray(personApiResult.getData());
                    JSONArray systemSuperPushJsonArray = toJsonArray(systemApiResult.getData());
                    if(personSuperPushJsonArray == null) {
                        personSuperPushJsonArray = new JSONArray();
                    }
                    if(systemSuperPushJsonArray == null) {
                        systemSuperPushJsonArray = new JSONArray();
                    }
                    for(int i = 0; i < personSuperPushJsonArray.length(); i++) {
                        JSONObject object = personSuperPushJsonArray.optJSONObject(i);
                        if(object != null) {
                            mergeArray.put(object);
                        }
                    }
                    for(int j = 0; j < systemSuperPushJsonArray.length(); j++) {
                        JSONObject object = systemSuperPushJsonArray.optJSONObject(j);
                        if(object != null) {
                            mergeArray.put(object);
                        }
                    }
                    ApiResult result = new ApiResult();
                    if(personApiResult.isSuccess() || systemApiResult.isSuccess()) {
                        result.setSuccess(true);
                    }
                    result.setData(mergeArray);
                    return result;
                }
            });
        } else {//之后只请求系统超推数据
            // Logs the page index at error level before returning the system-only request.
            L.e("request system chat novel data page is" + pageIndex);
            return systemBrabeRioSuperPushObservable;
        }
    }

    /**
     * 话题-最新
     */
    private Observable<ApiResult> getTopicObservable(int pageIndex) {
        String apiType = "chatnoveltopiclatest";
        return NovelCacheManager.getInstance().fetchTopicNovelList(pageIndex, getPageSize(), apiType, -1, "1,4", polymerPageId, "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private void saveCache(int currentPage, JSONArray jsonArray) {
        //只缓存超推、最新、少女推荐
        if(tabIndex == TYPE_SUPER_PUSH || tabIndex == TYPE_LATEST || tabIndex == TYPE_GIRL_PUSH) {
            // The parameter shadows the currentPage field. The page is stored under buildCacheKey
            // for that page, with getCacheTimeout as its lifetime.
            CacheManager.getCommonCache().put(buildCacheKey(currentPage), jsonArray.toString(), getCacheTimeout());
        }
    }

}
