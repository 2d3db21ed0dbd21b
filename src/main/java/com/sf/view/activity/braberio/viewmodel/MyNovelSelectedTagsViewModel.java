/*
 * Drives a tag picker screen: it holds the tags the user has chosen, three candidate lists kept in
 * tagListMap under the IP, all-IP and system keys, and a paged search whose results go into the
 * injected adapter. initSelection must run first, since it stores the preselected system and IP
 * ids and puts the three empty lists that later lookups read; it then fills the lists either from
 * the common cache or through NovelCacheManager requests. Request results are moved to the main
 * thread, cached as raw JSON under each key plus 1, and turned into BrabeRioCusTagsItemViewModel
 * items whose checked flag mirrors equality with an entry in selectedTags. Selection changes go
 * through addTagToSelection and removeSelectedTag, which keep selectedTags, the flattened
 * selectedTagIds and the checked flags in step, and close disposes every pending request.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.adapter.BrabeRioSelectedCutomTagAdapter;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import app.cache.CacheManager;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import braberio.steps.TagUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyNovelSelectedTagsViewModel extends BaseViewModel{
    /**
     * Index of the last page applied by onPageLoaded; onSearchTextChanged resets it to 0 for new
     * text, and publishTagList reads it to choose the state for an empty list.
     */
    private int currentPage;
    /**
     * Set while a search or page request is in flight; loadNextPage returns early while it is
     * true, and each result and error handler of those requests clears it.
     */
    private boolean isRequesting;
    /**
     * Set by onPageLoaded when a page comes back with no items, so loadNextPage stops asking;
     * cleared by new search text or a successful page 0.
     */
    private boolean noMoreData;
    /**
     * Receives search and paging results; only updateAdapter and the empty-text branch of
     * onSearchTextChanged touch it.
     */
    private final BrabeRioSelectedCutomTagAdapter adapter;
    /**
     * These four fields drive the two expand and collapse sections and their button labels;
     * updateToggleState is the only code here that changes them after construction.
     */
    public final ObservableBoolean showAllIpTags = new ObservableBoolean(false);
    public final ObservableBoolean showSysTags = new ObservableBoolean(false);
    public final ObservableField<String> allTagsButtonText = new ObservableField<>(StringUtils.localize("查看全部标签"));
    public final ObservableField<String> recommendButtonText = new ObservableField<>(StringUtils.localize("展开推荐标签"));

    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    /** The text the search panel's input (etInput) is bound to. */
    public final ObservableField<String> ipTips = new ObservableField<>();

    /**
     * Search list state: 0 after the search text is cleared with a request pending, 1 when
     * publishTagList has items or is past page 0, 2 when page 0 is empty or a search fails.
     */
    public final ObservableInt listState = new ObservableInt(0);

    /**
     * Cache key prefixes; every read and write in this class appends 1 to them, so the stored keys
     * end in _1. The values are the raw JSON item arrays from the matching requests.
     */
    public static final String SYS_TAGS_CACHE_KEY = "CREATE_NOVEL_SYS_TAGS_TYPEID_CATEGORYID_";
    public static final String IP_TAGS_CACHE_KEY = "CREATE_NOVEL_IP_TAGS_TYPEID_CATEGORYID_";
    public static final String ALL_IP_TAGS_CACHE_KEY = "CREATE_NOVEL_ALL_IP_TAGS_TYPEID_CATEGORYID_";

    /**
     * Keys into tagListMap for the recommended IP list, the full IP list and the system tag list.
     */
    public static final String IP_TAG_LIST_KEY = "ipTagList";
    public static final String ALL_IP_TAG_LIST_KEY = "AllIpTagList";
    public static final String SYS_TAG_LIST_KEY = "sysTagList";
    /**
     * Guard flags read by loadTags; the IP and system load handlers and onTagLoadError reset them
     * to false.
     */
    private boolean sysTagsLoading;
    private boolean ipTagsLoading;
    /**
     * Preselected system tag ids as strings, stored by initSelection as given; setSysTags and
     * toSelectedSysViewModels parse each with Long.valueOf, so the list must be set and hold
     * numeric strings before system tags arrive, or a NullPointerException or
     * NumberFormatException follows.
     */
    private ArrayList<String> selectedSysIds;
    /**
     * Current selection in display order: custom tags of type 0 or 2 are inserted at the front,
     * other types appended at the end, and matching preselected system tags are appended by
     * setSysTags.
     */
    private List<BrabeRioCusTagsItemViewModel> selectedTags = new ArrayList<>();
    /**
     * Holds the three candidate lists in insertion order; the setters clear and refill an existing
     * list in place rather than put a new one, so a list returned earlier by a getter stays
     * current.
     */
    private LinkedHashMap<String, List<BrabeRioCusTagsItemViewModel>> tagListMap = new LinkedHashMap<>();
    /**
     * Preselected IP tag ids from initSelection, joined with commas by joinSelectedIpIds for
     * fetchTagsByIds.
     */
    private ArrayList<String> selectedIpIds = new ArrayList<>();
    /**
     * Flattened ids of the selected custom tags: each tag contributes its custom id, its relate id
     * and its parent's two ids, skipping any that are 0 or less, so one tag can add up to four
     * entries and equal ids from different tags are kept twice.
     */
    private ArrayList<Integer> selectedTagIds = new ArrayList<>();
    // 输入的搜索内容
    public String searchText = "";

    /**
     * The single search or paging subscription; a new search disposes the previous one, and close
     * disposes it separately from the CompositeDisposable.
     */
    private Disposable requestDisposable = null;

    /**
     * This holds the tag load subscriptions so that close can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * When true, the next search result replaces the adapter contents; onSearchTextChanged sets it
     * false when the same text is sent again so that result is appended, and each search or page
     * callback sets it back to true.
     */
    public boolean shouldReset = true;

    public MyNovelSelectedTagsViewModel(final BrabeRioSelectedCutomTagAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Handles the full IP list response: on success with an items array it caches the raw array
     * and rebuilds the all-IP list; a failed result or a missing array leaves both list and cache
     * as they were and sends no signal.
     */
    private void onAllIpTagsLoaded(final ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                final JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    CacheManager.getCommonCache().put(MyNovelSelectedTagsViewModel.ALL_IP_TAGS_CACHE_KEY + 1, items.toString(), MyNovelSelectedTagsViewModel.getCacheDuration());
                    final List<CustomTag> customTags = CustomTag.buildCustomTagList(items);
                    this.setAllIpTags(customTags);
                }
            }
        }
    }

    /**
     * Shared completion handler for the load subscriptions; it only sends signal 3.
     */
    private void onLoadComplete() {
        this.sendSignal(3);
    }

    /**
     * Turns one search page into item view models, type 2 where isSecondTag is true and 0
     * otherwise, and hands them to publishTagList, which clears the adapter first only when
     * shouldReset is true. Unlike onPageLoaded it leaves currentPage and noMoreData alone.
     */
    private void onSearchResult(final ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            final JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                final JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    final List<CustomTag> customTags = CustomTag.buildCustomTagList(items);
                    final List<BrabeRioCusTagsItemViewModel> tagItems = new ArrayList<>();
                    for (final CustomTag customTag : customTags) {
                        int tagType = 0;
                        if (customTag.isSecondTag()) {
                            tagType = 2;
                        }
                        final BrabeRioCusTagsItemViewModel item = new BrabeRioCusTagsItemViewModel(customTag, tagType);
                        tagItems.add(item);
                    }
                    this.publishTagList(tagItems, this.shouldReset);
                }
            }
        }
        // Runs on success and failure alike, so the append mode chosen by onSearchTextChanged
        // lasts for one result only.
        this.shouldReset = true;
        this.isRequesting = false;
    }

    /**
     * Common error path of the tag loads: clears both loading guards so loadTags can run again,
     * then sends the same signal 3 as a normal completion.
     */
    private void onTagLoadError(Throwable throwable) {
        throwable.printStackTrace();
        this.ipTagsLoading = false;
        this.sysTagsLoading = false;
        this.sendSignal(3);
    }

    /**
     * The static forward methods only pass the result to the matching private handler;
     * fetchAllTags calls all four from its zip function.
     */
    public static void forwardSelectIpResult(MyNovelSelectedTagsViewModel myNovelSelectedTagsViewModel,
                                             ApiResult apiResult) {
        myNovelSelectedTagsViewModel.applySelectedIpResult(apiResult);
    }

    /**
     * On success with an items array it caches the raw array and rebuilds the recommended IP list
     * through setIpTags; ipTagsLoading is cleared on every outcome.
     */
    private void onIpTagsLoaded(final ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                final JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    CacheManager.getCommonCache().put(MyNovelSelectedTagsViewModel.IP_TAGS_CACHE_KEY + 1, items.toString(), MyNovelSelectedTagsViewModel.getCacheDuration());
                    final List<CustomTag> customTags = CustomTag.buildCustomTagList(items);
                    this.setIpTags(customTags);
                }
            }
        }
        this.ipTagsLoading = false;
    }

    /**
     * Receives the system tag response that loadFromCache requests when IP tags were cached but
     * system tags were not.
     */
    private void onSelectedIpTagsFetched(final ApiResult apiResult) throws Exception {
        this.onSysTagsLoaded(apiResult);
    }

    public static void forwardIpTagsResult(MyNovelSelectedTagsViewModel myNovelSelectedTagsViewModel,
                                           ApiResult apiResult) {
        myNovelSelectedTagsViewModel.onIpTagsLoaded(apiResult);
    }

    /**
     * Search failure: resets the request flags as a result would and sets listState 2, the same
     * value publishTagList uses for an empty first page.
     */
    private void onSearchError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.shouldReset = true;
        this.isRequesting = false;
        this.listState.set(2);
    }

    /**
     * Applies the response for the preselected IP ids: rebuilds selectedTagIds from the returned
     * tags and replaces selectedTags with checked view models of them. A failed result or a
     * missing items array keeps the previous selection.
     */
    private void applySelectedIpResult(final ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            final JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                final JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    final List<CustomTag> customTags = CustomTag.buildCustomTagList(items);
                    this.rebuildSelectedIds(customTags);
                    final List<BrabeRioCusTagsItemViewModel> tagItems = this.toSelectedViewModels(customTags);
                    this.setSelectedTags(tagItems);
                }
            }
        }
    }

    /**
     * System tag responses carry the JSONArray itself as data, unlike the IP responses that wrap
     * it in an items field; the array is cached and passed to setSysTags, and sysTagsLoading is
     * cleared on every outcome.
     */
    private void onSysTagsLoaded(final ApiResult apiResult) {
        if (apiResult.isSuccess()) {
            JSONArray items = (JSONArray) apiResult.getData();
            if (items != null) {
                CacheManager.getCommonCache().put(MyNovelSelectedTagsViewModel.SYS_TAGS_CACHE_KEY + 1, items.toString(), MyNovelSelectedTagsViewModel.getCacheDuration());
                List<SysTag> sysTags = SysTag.buildSysTagList(items);
                this.setSysTags(sysTags);
            }
        }
        this.sysTagsLoading = false;
    }

    public static void forwardSysTagsResult(MyNovelSelectedTagsViewModel myNovelSelectedTagsViewModel,
                                            ApiResult apiResult) {
        myNovelSelectedTagsViewModel.onSysTagsLoaded(apiResult);
    }

    public static void forwardAllIpTagsResult(MyNovelSelectedTagsViewModel myNovelSelectedTagsViewModel,
                                              ApiResult apiResult) {
        myNovelSelectedTagsViewModel.onAllIpTagsLoaded(apiResult);
    }

    /**
     * Runs on the UI thread through publishTagList; clearing first is what turns an append into a
     * replace.
     */
    private void updateAdapter(final boolean clearAdapter, final List<BrabeRioCusTagsItemViewModel> dealwithdata) {
        if (clearAdapter) {
            this.adapter.clear();
        }
        this.adapter.addAll(dealwithdata);
    }

    /**
     * Builds view models for tags that are already chosen: the same type rule as the other
     * builders, with checked set so they show as selected.
     */
    private List<BrabeRioCusTagsItemViewModel> toSelectedViewModels(final List<CustomTag> customTags) {
        final List<BrabeRioCusTagsItemViewModel> items = new ArrayList<>();
        for (final CustomTag customTag : customTags) {
            int tagType = 0;
            if (customTag.isSecondTag()) {
                tagType = 2;
            }
            final BrabeRioCusTagsItemViewModel item = new BrabeRioCusTagsItemViewModel(customTag, tagType);
            item.checked.set(true);
            items.add(item);
        }
        return items;
    }

    /**
     * Requests the custom tags for a comma-separated id string and delivers the result on the main
     * thread.
     */
    private Observable<ApiResult> fetchTagsByIds(String ids) {
        return NovelCacheManager.getInstance().getCustomTagsByIds(ids).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The preselected IP tags are applied before the candidate lists load from the cache path, so
     * the lists built there can check their items against the new selection.
     */
    private void onSelectIpSavedResult(ApiResult selectIpResult) throws Exception {
        this.applySelectedIpResult(selectIpResult);
        this.loadTags(true);
    }

    /**
     * Requests the system tags with the arguments 0L and 1 and delivers the result on the main
     * thread; callers route it to onSysTagsLoaded.
     */
    private Observable<ApiResult> fetchSysTags() {
        return NovelCacheManager.getInstance().getSysTags(0L, 1).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses selectedSysIds to longs, keeps the tags TagUtils.filterSysTags returns for those ids,
     * and wraps each one as a checked view model.
     */
    private List<BrabeRioCusTagsItemViewModel> toSelectedSysViewModels(final List<SysTag> sysTags) {
        final List<BrabeRioCusTagsItemViewModel> items = new ArrayList<>();
        long[] selectedSysIdsLong = new long[selectedSysIds.size()];
        for (int i = 0; i < selectedSysIds.size(); i++) {
            selectedSysIdsLong[i] = Long.valueOf(selectedSysIds.get(i));
        }
        final List<SysTag> selectedSysTags = TagUtils.filterSysTags(sysTags, selectedSysIdsLong);
        for (SysTag sysTag : selectedSysTags) {
            final BrabeRioCusTagsItemViewModel item = new BrabeRioCusTagsItemViewModel(sysTag);
            item.checked.set(true);
            items.add(item);
        }
        return items;
    }

    /**
     * Checks the equal item in each of the three candidate lists. contains and indexOf use the
     * view model's equals, so the list's own instance is updated, not the one passed in; all three
     * keys must hold a list, which initSelection ensures. Signal 2 follows.
     */
    private void markTagSelected(BrabeRioCusTagsItemViewModel addTagItem) {

        final List<BrabeRioCusTagsItemViewModel> tagViewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY);
        final List<BrabeRioCusTagsItemViewModel> list1 = this.tagListMap.get(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY);
        if (list1.contains(addTagItem)) {
            final int tagIndex = list1.indexOf(addTagItem);
            final BrabeRioCusTagsItemViewModel tagViewModel = list1.get(tagIndex);
            tagViewModel.checked.set(true);
        }
        if (tagViewModels.contains(addTagItem)) {
            final int tagIndex = tagViewModels.indexOf(addTagItem);
            final BrabeRioCusTagsItemViewModel tagViewModel = tagViewModels.get(tagIndex);
            tagViewModel.checked.set(true);
        }
        final List<BrabeRioCusTagsItemViewModel> sysViewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.SYS_TAG_LIST_KEY);
        if (sysViewModels.contains(addTagItem)) {
            final int tagIndex2 = sysViewModels.indexOf(addTagItem);
            sysViewModels.get(tagIndex2).checked.set(true);
        }
        this.sendSignal(2);

    }

    /**
     * When the preselected IP tags cannot be fetched, the candidate lists still load from the
     * cache path before signal 3 is sent.
     */
    private void onSelectIpSaveError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.loadTags(true);
        this.sendSignal(3);
    }

    /**
     * Reverses addSelectedTagId for one tag. The ids are boxed so List.remove(Object) drops the
     * first equal entry; a plain int would call remove(int) and remove whatever sits at that
     * index.
     */
    private void removeSelectedTagIds(BrabeRioCusTagsItemViewModel tagViewModel) {
        final CustomTag selectedTag = tagViewModel.getCustomTag();
        if (selectedTag != null) {
            final int customId = selectedTag.getCustomTagID();
            if (customId > 0) {
                this.selectedTagIds.remove(new Integer(customId));
            }
            final int relateId = selectedTag.getRelateId();
            if (relateId > 0) {
                this.selectedTagIds.remove(new Integer(relateId));
            }
            CustomTag parenttag = selectedTag.getParentTag();
            if (parenttag != null) {
                int pcustomId = parenttag.getCustomTagID();
                if (pcustomId > 0) {
                    this.selectedTagIds.remove(new Integer(pcustomId));
                }
                int prelateId = parenttag.getRelateId();
                if (prelateId > 0) {
                    this.selectedTagIds.remove(new Integer(prelateId));
                }
            }
        }
    }

    /**
     * Error and completion callbacks of the system tag request started by handleCachedSysTags.
     */
    private void onCachedSysTagsError(Throwable throwable) throws Exception {
        this.onTagLoadError(throwable);
    }

    private void onCachedSysComplete() throws Exception {
        this.onLoadComplete();
    }

    /**
     * Entry point for filling the candidate lists: it does nothing while either loading guard is
     * set, takes the cache path when isFromCache is true, and otherwise issues all four requests
     * through fetchAllTags.
     */
    private void loadTags(boolean isFromCache) {
        if (this.sysTagsLoading || this.ipTagsLoading) {
            return;
        }
        if (isFromCache) {
            this.loadFromCache();
            // Sent as soon as loadFromCache returns, which can be before requests it started for
            // uncached lists finish; those send their own signal 3 on completion.
            this.sendSignal(3);
            return;
        }
        this.fetchAllTags();
    }

    /**
     * Joins ids with commas and no trailing separator; the flag skips the comma before the first
     * id, so [3, 5, 8] becomes "3,5,8", an empty list gives an empty string and null gives null.
     */
    public static String joinIds(List<Integer> ids) {
        if (ids == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        boolean flag = false;
        for (Integer id : ids) {
            if (flag) {
                sb.append(",");
            } else {
                flag = true;
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * Runs when IP tags were not cached and the IP request has answered: applies that answer, then
     * uses the cached system tags if present, or else starts the system tag request. A cached
     * string that is not valid JSON throws JSONException, which RxJava passes to the
     * subscription's error handler, onSysTagsLoadError.
     */
    private void handleCachedSysTags(final String sysTagsCachedValue, final ApiResult idsResult) throws Exception {
        this.onIpTagsLoaded(idsResult);
        if (!TextUtils.isEmpty(sysTagsCachedValue)) {
            setSysTags(SysTag.buildSysTagList(new JSONArray(sysTagsCachedValue)));
            return;
        }
        this.disposables.add(this.fetchSysTags()
                .subscribe(this::onSysFallbackLoaded, this::onCachedSysTagsError, this::onCachedSysComplete));
    }

    /**
     * Same comma join as joinIds for strings, e.g. ["12", "7"] gives "12,7".
     */
    public static String joinStrings(List<String> ids) {
        if (ids == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        boolean flag = false;
        for (String id : ids) {
            if (flag) {
                sb.append(",");
            } else {
                flag = true;
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * Error and completion callbacks of the IP request that loadFromCache starts when no IP tags
     * are cached.
     */
    private void onSysTagsLoadError(final Throwable throwable) throws Exception {
        this.onTagLoadError(throwable);
    }

    private void onSysTagsComplete() throws Exception {
        this.onLoadComplete();
    }

    /**
     * Used by the system tag fallback in loadFromCache and by the zip in fetchAllTags; both end in
     * onTagLoadError or signal 3.
     */
    private void onSelectedIpError(final Throwable throwable) throws Exception {
        this.onTagLoadError(throwable);
    }

    /**
     * Appends a comma after each id and cuts the last character, e.g. ["12", "34"] becomes
     * "12,34," and then "12,34". No ids give an empty string, and a null list is replaced by an
     * empty one first.
     */
    private String joinSelectedIpIds() {
        if (this.selectedIpIds == null) {
            this.selectedIpIds = new ArrayList<>();
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.selectedIpIds.size(); ++i) {
            sb.append(this.selectedIpIds.get(i) + ",");
        }
        if (sb.length() > 1) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    private void onSelectedComplete() throws Exception {
        this.onLoadComplete();
    }

    /**
     * Result handler of the system tag request in handleCachedSysTags.
     */
    private void onSysFallbackLoaded(final ApiResult apiResult) throws Exception {
        this.onSysTagsLoaded(apiResult);
    }

    /**
     * Handles one page requested by loadNextPage. currentPage moves to the returned page only on
     * success, so after a failure the next call asks for the same page; results are always
     * appended.
     */
    private void onPageLoaded(final int resultPage, final ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            this.currentPage = resultPage;
            if (resultPage == 0) {
                this.noMoreData = false;
            }
            final JSONObject data = (JSONObject) apiResult.getData();
            if (data != null) {
                final JSONArray items = data.optJSONArray("items");
                if (items != null) {
                    final List<CustomTag> customTags = CustomTag.buildCustomTagList(items);
                    final List<BrabeRioCusTagsItemViewModel> tagItems = new ArrayList<>();
                    for (final CustomTag customTag : customTags) {
                        int tagType = 0;
                        if (customTag.isSecondTag()) {
                            tagType = 2;
                        }
                        final BrabeRioCusTagsItemViewModel item = new BrabeRioCusTagsItemViewModel(customTag, tagType);
                        tagItems.add(item);
                    }
                    // An empty page ends paging; publishTagList then keeps listState at 1 because
                    // currentPage is already past 0.
                    if (tagItems.size() == 0) {
                        this.noMoreData = true;
                    }
                    this.publishTagList(tagItems, false);
                }
            }
        }
        this.shouldReset = true;
        this.isRequesting = false;
    }

    /**
     * Clears the request flags only; currentPage stays, so the next loadNextPage retries the same
     * page.
     */
    private void onPageError(final Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.shouldReset = true;
        this.isRequesting = false;
    }

    /**
     * Replaces selectedTagIds with a new list built by the same rule as addSelectedTagId; e.g. a
     * tag with custom id 10, relate id 0 and a parent with custom id 3 and relate id 7 adds 10, 3
     * and 7.
     */
    private void rebuildSelectedIds(final List<CustomTag> customTags) {
        this.selectedTagIds = new ArrayList<>();
        for (int i = 0; i < customTags.size(); ++i) {
            final CustomTag selectedTag = customTags.get(i);
            if (selectedTag != null) {
                final int customId = selectedTag.getCustomTagID();
                if (customId > 0) {
                    this.selectedTagIds.add(customId);
                }
                final int relateId = selectedTag.getRelateId();
                if (relateId > 0) {
                    this.selectedTagIds.add(relateId);
                }
                final CustomTag parenttag = selectedTag.getParentTag();
                if (parenttag != null) {
                    final int customId2 = parenttag.getCustomTagID();
                    if (customId2 > 0) {
                        this.selectedTagIds.add(customId2);
                    }
                    final int relateId2 = parenttag.getRelateId();
                    if (relateId2 > 0) {
                        this.selectedTagIds.add(relateId2);
                    }
                }
            }
        }
    }

    private void onAllTagsError(final Throwable throwable) throws Exception {
        this.onTagLoadError(throwable);
    }

    private void onAllTagsComplete() throws Exception {
        this.onLoadComplete();
    }

    /**
     * Fills the candidate lists from the common cache and requests whatever is missing. System
     * tags are handled inside the IP branch: directly when IP tags are cached, otherwise after the
     * IP response in handleCachedSysTags; the full IP list is handled on its own. A cached string
     * that fails to parse leaves its list as it was, since the setters return early on null.
     */
    private void loadFromCache() {
        final String sysTagsCachedValue = CacheManager.getCommonCache().getString(MyNovelSelectedTagsViewModel.SYS_TAGS_CACHE_KEY + 1);
        final String ipTagsCachedValue = CacheManager.getCommonCache().getString(MyNovelSelectedTagsViewModel.IP_TAGS_CACHE_KEY + 1);
        final String ipAllTagsCachedValue = CacheManager.getCommonCache().getString(MyNovelSelectedTagsViewModel.ALL_IP_TAGS_CACHE_KEY + 1);
        if (!TextUtils.isEmpty(ipTagsCachedValue)) {
            List<CustomTag> ipTags;
            try {
                ipTags = CustomTag.buildCustomTagList(new JSONArray(ipTagsCachedValue));
            } catch (JSONException e) {
                e.printStackTrace();
                ipTags = null;
            }
            this.setIpTags(ipTags);
            if (!TextUtils.isEmpty(sysTagsCachedValue)) {
                List<SysTag> sysTags;
                try {
                    sysTags = SysTag.buildSysTagList(new JSONArray(sysTagsCachedValue));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sysTags = null;
                }
                this.setSysTags(sysTags);
            } else {
                this.disposables.add(this.fetchSysTags()
                        .subscribe(this::onSelectedIpTagsFetched, this::onSelectedIpError, this::onSelectedComplete));
            }
        } else {
            // fetchIpTags observes on the io scheduler, so the result is moved back to the main
            // thread here before any state is touched.
            this.disposables.add(this.fetchIpTags(1, 1, "0", "", 0, 999).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> this.handleCachedSysTags(sysTagsCachedValue, r), this::onSysTagsLoadError, this::onSysTagsComplete));
        }
        if (!TextUtils.isEmpty(ipAllTagsCachedValue)) {
            List<CustomTag> ipAllTags = null;
            try {
                ipAllTags = CustomTag.buildCustomTagList(new JSONArray(ipAllTagsCachedValue));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.setAllIpTags(ipAllTags);
        } else {
            this.disposables.add(this.fetchAllIpTags(2, 2, "0", "", 0, 999).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> this.onAllIpTagsLoaded(r), this::onTagLoadError, this::onLoadComplete));
        }
    }

    /**
     * Requests the preselected IP tags, the recommended IP tags, the system tags and the full IP
     * list together. zip waits for one result from each and applies them in a fixed order: the
     * selection first, since setSelectedTags clears selectedTags and would drop the system tags
     * setSysTags adds, and so the lists built after it check their items against it. An error from
     * any request goes to onSelectedIpError and the zip function does not run.
     */
    private void fetchAllTags() {
        final Observable<ApiResult> fetchIps = this.fetchTagsByIds(this.joinSelectedIpIds());
        final Observable<ApiResult> recommend = this.fetchIpTags(1, 1, "0", "", 0, 999).observeOn(AndroidSchedulers.mainThread());
        final Observable<ApiResult> fetchSysTags = this.fetchSysTags();
        final Observable<ApiResult> fetchAllIpTags = this.fetchAllIpTags(2, 2, "0", "", 0, 999).observeOn(AndroidSchedulers.mainThread());
        this.disposables.add(Observable.zip(fetchIps, recommend, fetchSysTags, fetchAllIpTags, new Function4<ApiResult, ApiResult, ApiResult, ApiResult, ApiResult>() {
            @NonNull
            @Override
            public ApiResult apply(@NonNull ApiResult apiResult, @NonNull ApiResult apiResult2, @NonNull ApiResult apiResult3, @NonNull ApiResult apiResult4) throws Exception {
                // 更新已选择的标签
                MyNovelSelectedTagsViewModel.forwardSelectIpResult(MyNovelSelectedTagsViewModel.this, apiResult);
                // 先加载推荐的IP标签
                MyNovelSelectedTagsViewModel.forwardIpTagsResult(MyNovelSelectedTagsViewModel.this, apiResult2);
                // 再加载推荐的系统标签
                MyNovelSelectedTagsViewModel.forwardSysTagsResult(MyNovelSelectedTagsViewModel.this, apiResult3);
                // 展示所有的IP标签
                MyNovelSelectedTagsViewModel.forwardAllIpTagsResult(MyNovelSelectedTagsViewModel.this, apiResult4);

                // The combined result succeeds only when the recommended IP and system requests
                // did; the subscriber ignores it.
                ApiResult apiResult_ = new ApiResult();
                if (apiResult2.isSuccess() && apiResult3.isSuccess()) {
                    apiResult_.setSuccess(true);
                }
                return apiResult_;
            }
        }).subscribe(r -> {}, this::onSelectedIpError, this::onSelectedComplete));
    }

    /**
     * Four or more selected tags count as full; addTagToSelection does not check this.
     */
    public boolean isSelectionFull() {
        return this.selectedTags.size() >= 4;
    }

    /**
     * fetchAllIpTags and fetchIpTags make the same getCustomTags request and both observe on the
     * io scheduler, so each caller here adds observeOn(mainThread) before touching state.
     */
    public Observable<ApiResult> fetchAllIpTags(final int isStandard, final int isRecommend, final String superTagId, final String customTagName, final int pageIndex, final int pageSize) {
        return NovelCacheManager.getInstance().getCustomTags(isStandard, isRecommend, superTagId, customTagName, pageIndex, pageSize).observeOn(Schedulers.io());
    }

    /**
     * Adds the tag's custom id, relate id and parent ids that are above 0, up to four entries per
     * tag; removeSelectedTagIds takes the same ones out.
     */
    public void addSelectedTagId(final BrabeRioCusTagsItemViewModel tagViewModel) {
        final CustomTag selectedTag = tagViewModel.getCustomTag();
        if (selectedTag != null) {
            final int customId = selectedTag.getCustomTagID();
            if (customId > 0) {
                this.selectedTagIds.add(customId);
            }
            final int relateId = selectedTag.getRelateId();
            if (relateId > 0) {
                selectedTagIds.add(relateId);
            }
            CustomTag parenttag = selectedTag.getParentTag();
            if (parenttag != null) {
                int pcustomId = parenttag.getCustomTagID();
                if (pcustomId > 0) {
                    this.selectedTagIds.add(pcustomId);
                }
                int prelateId = parenttag.getRelateId();
                if (prelateId > 0) {
                    this.selectedTagIds.add(prelateId);
                }
            }
        }
    }


    public Observable<ApiResult> fetchIpTags(final int isStandard, final int isRecommend, final String superTagId, final String customTagName, final int pageIndex, final int pageSize) {
        return NovelCacheManager.getInstance().getCustomTags(isStandard, isRecommend, superTagId, customTagName, pageIndex, pageSize).observeOn(Schedulers.io());
    }

    /**
     * Differs from fetchIpTags only by calling searchCustomTags with a sort type; the result is
     * also observed on the io scheduler.
     */
    public Observable<ApiResult> searchTags(final int isStandard, final int isRecommend, final String superTagId, final String customTagName, final int pageIndex, final int pageSize, int sortType) {
        return NovelCacheManager.getInstance().searchCustomTags(isStandard, isRecommend, superTagId, customTagName, pageIndex, pageSize, sortType).observeOn(Schedulers.io());
    }

    /**
     * Sets both section flags and swaps each button between its expanded and collapsed localized
     * label; initSelection starts both collapsed.
     */
    public void updateToggleState(boolean ipExpanded, boolean sysExpanded) {
        showAllIpTags.set(ipExpanded);
        String ipButtonText = ipExpanded ? StringUtils.localize("收起") : StringUtils.localize("查看全部标签");
        allTagsButtonText.set(ipButtonText);

        showSysTags.set(sysExpanded);
        String sysButtonText = sysExpanded ? StringUtils.localize("收起推荐标签") : StringUtils.localize("展开推荐标签");
        recommendButtonText.set(sysButtonText);
    }

    /**
     * Removes the tag's ids and the tag itself from the selection, then unchecks the equal item in
     * each candidate list. Matching uses equals, so a candidate-list instance works as well as the
     * selected one; all three list keys must be present, and unlike markTagSelected no signal is
     * sent.
     */
    public void removeSelectedTag(final BrabeRioCusTagsItemViewModel tagViewModel) {
        this.removeSelectedTagIds(tagViewModel);
        this.selectedTags.remove(tagViewModel);
        final List<BrabeRioCusTagsItemViewModel> tagViewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY);
        if (tagViewModels.contains(tagViewModel)) {
            final int tagIndex = tagViewModels.indexOf(tagViewModel);
            tagViewModels.get(tagIndex).checked.set(false);
        }
        final List<BrabeRioCusTagsItemViewModel> list1 = this.tagListMap.get(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY);
        if (list1.contains(tagViewModel)) {
            final int tagIndex2 = list1.indexOf(tagViewModel);
            list1.get(tagIndex2).checked.set(false);
        }
        final List<BrabeRioCusTagsItemViewModel> sysViewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.SYS_TAG_LIST_KEY);
        if (sysViewModels.contains(tagViewModel)) {
            final int tagIndex3 = sysViewModels.indexOf(tagViewModel);
            sysViewModels.get(tagIndex3).checked.set(false);
        }
    }

    /**
     * Starts a search for new text from page 0, or asks again for the current page of unchanged
     * text in append mode. Empty text only clears the adapter and resets listState when a request
     * subscription exists.
     */
    public void onSearchTextChanged(String text) {
        if (this.searchText.equals(text)) {
            this.shouldReset = false;
        } else {
            this.currentPage = 0;
            this.noMoreData = false;
            this.shouldReset = true;
        }
        this.searchText = text;
        // The previous subscription is disposed first so an older, slower response cannot land
        // after the new one.
        if (text != null && text.length() != 0) {
            if (this.requestDisposable != null) {
                this.requestDisposable.dispose();
                this.requestDisposable = null;
            }
            this.isRequesting = true;
            this.requestDisposable = this.searchTags(2, 2, "-1", this.searchText, this.currentPage, 20, 3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> this.onSearchResult(r), this::onSearchError, () -> {});
        } else {
            if (this.requestDisposable != null) {
                this.requestDisposable.dispose();
                this.requestDisposable = null;
                this.adapter.clear();
                this.listState.set(0);
            }
        }
    }

    /**
     * The list getters return the live lists from tagListMap, which the setters refill in place.
     */
    public List<BrabeRioCusTagsItemViewModel> getAllIpTagList() {
        return this.tagListMap.get(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY);
    }

    /**
     * Disposes the search subscription and every load in the CompositeDisposable; clear, unlike
     * dispose, leaves the container usable afterwards.
     */
    @Override
    public void close() {
        if (this.requestDisposable != null) {
            this.requestDisposable.dispose();
            this.requestDisposable = null;
        }
        this.disposables.clear();
        super.close();
    }

    /**
     * Returns only the type 0 tags of the selection, in selection order, in a new list.
     */
    public ArrayList<CustomTag> getSelectedCustomTags() {
        final ArrayList<CustomTag> customViewModelList = new ArrayList<>();
        for (BrabeRioCusTagsItemViewModel tag : this.selectedTags) {
            if (tag.getTagType() == 0) {
                customViewModelList.add(tag.getCustomTag());
            }
        }
        return customViewModelList;
    }

    public List<BrabeRioCusTagsItemViewModel> getIpTagList() {
        return this.tagListMap.get(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY);
    }

    public int getSelectedCount() {
        return this.selectedTags.size();
    }

    /**
     * Returns the internal selection list itself, so changes made by the caller change this view
     * model's selection.
     */
    public List<BrabeRioCusTagsItemViewModel> getSelectedViewModels() {
        return this.selectedTags;
    }

    public List<BrabeRioCusTagsItemViewModel> getSysTagList() {
        return tagListMap.get(SYS_TAG_LIST_KEY);
    }


    /**
     * Posts the adapter update to the UI thread and sets listState at once on the calling thread:
     * an empty list gives 2 on page 0 and 1 on later pages, any items give 1. A null list changes
     * nothing.
     */
    public synchronized void publishTagList(final List<BrabeRioCusTagsItemViewModel> dealwithdata, final boolean clearAdapter) {
        if (dealwithdata == null) {
            return;
        }
        StringUtils.runOnUiThread(() -> this.updateAdapter(clearAdapter, dealwithdata));
        if (dealwithdata.size() == 0) {
            if (this.currentPage == 0) {
                this.listState.set(2);
            } else {
                this.listState.set(1);
            }
        } else {
            this.listState.set(1);
        }
    }

    /**
     * Rebuilds the full IP list in place: null entries are skipped, each tag gets type 2 when
     * isSecondTag is true and 0 otherwise, and items equal to a selected tag start checked. Unlike
     * setIpTags it sends no signal.
     */
    public synchronized void setAllIpTags(List<CustomTag> allTags) {
        if (allTags == null) {
            return;
        }
        List<BrabeRioCusTagsItemViewModel> viewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY);
        if (viewModels != null) {
            viewModels.clear();
        } else {
            viewModels = new ArrayList<>();
        }
        for (int i = 0; i < allTags.size(); ++i) {
            final CustomTag customTag = allTags.get(i);
            if (customTag != null) {
                int tagType = 0;
                if (customTag.isSecondTag()) {
                    tagType = 2;
                }
                final BrabeRioCusTagsItemViewModel viewModel = new BrabeRioCusTagsItemViewModel(customTag, tagType);
                if (this.selectedTags != null && this.selectedTags.contains(viewModel)) {
                    viewModel.checked.set(true);
                }
                viewModels.add(viewModel);
            }
        }
        this.tagListMap.put(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY, viewModels);
    }

    /**
     * The caller's lists are stored as given. Empty IP, all-IP and system lists are put first so that
     * lookups in markTagSelected and removeSelectedTag find a list.
     */
    public void initSelection(final ArrayList<String> selectedSysTagIds,
                              final ArrayList<String> selectedIpTagIds) {
        this.selectedSysIds = selectedSysTagIds;
        this.selectedIpIds = selectedIpTagIds;
        this.tagListMap.put(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY, new ArrayList<>());
        this.tagListMap.put(MyNovelSelectedTagsViewModel.ALL_IP_TAG_LIST_KEY, new ArrayList<>());
        this.tagListMap.put(MyNovelSelectedTagsViewModel.SYS_TAG_LIST_KEY, new ArrayList<>());
        this.updateToggleState(false, false);

        // With no preselected IP ids only the cache path runs; otherwise the selection is fetched
        // first and the lists load afterwards in onSelectIpSavedResult or onSelectIpSaveError.
        if (selectedIpTagIds == null || selectedIpTagIds.size() == 0) {
            this.loadTags(true);
            return;
        }
        // Without a network the candidate lists are not loaded at all; an error toast is shown and
        // signal 3 sent.
        if (SfReaderApplication.getInstance().isNetworkAvailable()) {
            this.disposables.add(this.fetchTagsByIds(this.joinSelectedIpIds())
                    .subscribe(r -> this.onSelectIpSavedResult(r), this::onSelectIpSaveError, () -> {}));
        } else {
            ToastUtil.showErrorRes(R.string.newwork_load_failed_again);
            this.sendSignal(3);
        }

    }

    /**
     * Same in-place rebuild as setAllIpTags for the recommended IP list, followed by signal 1.
     */
    public synchronized void setIpTags(List<CustomTag> ipTags) {
        if (ipTags == null) {
            return;
        }
        List<BrabeRioCusTagsItemViewModel> viewModels = this.tagListMap.get(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY);
        if (viewModels != null) {
            viewModels.clear();
        } else {
            viewModels = new ArrayList<>();
        }
        for (int i = 0; i < ipTags.size(); ++i) {
            final CustomTag customTag = ipTags.get(i);
            if (customTag != null) {
                int tagType = 0;
                if (customTag.isSecondTag()) {
                    tagType = 2;
                }
                final BrabeRioCusTagsItemViewModel viewModel = new BrabeRioCusTagsItemViewModel(customTag, tagType);
                if (this.selectedTags != null && this.selectedTags.contains(viewModel)) {
                    viewModel.checked.set(true);
                }
                viewModels.add(viewModel);
            }
        }
        this.tagListMap.put(MyNovelSelectedTagsViewModel.IP_TAG_LIST_KEY, viewModels);
        this.sendSignal(1);
    }

    /**
     * Replaces the contents but keeps the same list object, so references from
     * getSelectedViewModels stay valid; signal 2 follows.
     */
    public void setSelectedTags(List<BrabeRioCusTagsItemViewModel> selectedTags) {
        if (this.selectedTags == null) {
            this.selectedTags = new ArrayList<>();
        }
        this.selectedTags.clear();
        this.selectedTags.addAll(selectedTags);
        this.sendSignal(2);
    }

    /**
     * Appends the preselected system tags to the selection as checked items, then rebuilds the
     * system list with items checked when equal to a selected tag, and sends signals 0 and 2. Each
     * call appends the matched tags again without removing those added by an earlier call.
     */
    public synchronized void setSysTags(List<SysTag> sysTags) {
        if (sysTags == null) {
            return;
        }
        List<BrabeRioCusTagsItemViewModel> sysTagViewmodels = this.tagListMap.get(MyNovelSelectedTagsViewModel.SYS_TAG_LIST_KEY);
        if (sysTagViewmodels != null) {
            sysTagViewmodels.clear();
        } else {
            sysTagViewmodels = new ArrayList<>();
        }
        long[] selectedSysIdsLong = new long[selectedSysIds.size()];
        for (int i = 0; i < selectedSysIds.size(); i++) {
            selectedSysIdsLong[i] = Long.valueOf(selectedSysIds.get(i));
        }
        final List<SysTag> selectedSysTags = TagUtils.filterSysTags(sysTags, selectedSysIdsLong);
        final List<BrabeRioCusTagsItemViewModel> viewModels = this.toSelectedSysViewModels(selectedSysTags);
        this.selectedTags.addAll(viewModels);

        for (int j = 0; j < sysTags.size(); ++j) {
            final SysTag sysTag = sysTags.get(j);
            if (sysTag != null) {
                final BrabeRioCusTagsItemViewModel viewModel = new BrabeRioCusTagsItemViewModel(sysTag);
                if (this.selectedTags != null && this.selectedTags.contains(viewModel)) {
                    viewModel.checked.set(true);
                }
                sysTagViewmodels.add(viewModel);
            }
        }
        this.tagListMap.put(MyNovelSelectedTagsViewModel.SYS_TAG_LIST_KEY, sysTagViewmodels);
        this.sendSignal(0);
        this.sendSignal(2);
    }

    /**
     * Custom tags of type 0 or 2 go to the front of the selection and add their ids to
     * selectedTagIds; any other type is appended without touching the ids. The candidate lists are
     * then checked to match.
     */
    public void addTagToSelection(BrabeRioCusTagsItemViewModel selectViewModel) {
        if (selectViewModel.getTagType() != 0 && selectViewModel.getTagType() != 2) {
            this.selectedTags.add(selectViewModel);
        } else {
            this.selectedTags.add(0, selectViewModel);
            this.addSelectedTagId(selectViewModel);
        }
        this.markTagSelected(selectViewModel);
    }

    /**
     * True as soon as any selected tag has type 0; an empty selection gives false.
     */
    public boolean hasStandardSelected() {
        for (final BrabeRioCusTagsItemViewModel viewModel : this.selectedTags) {
            if (viewModel.getTagType() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests page currentPage + 1, 20 items, for the current search text, unless a request is
     * running or an empty page was already seen; e.g. after page 0 it asks for page 1, and
     * onPageLoaded moves currentPage to 1 only on success.
     */
    public void loadNextPage() {
        if (this.isRequesting) {
            return;
        }
        if (this.noMoreData) {
            return;
        }
        final int nextPage = this.currentPage + 1;
        this.isRequesting = true;
        this.requestDisposable = this.fetchIpTags(2, 2, "-1", this.searchText, nextPage, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> this.onPageLoaded(nextPage, r), this::onPageError, () -> {});
    }

    /**
     * The duration passed with all three cache writes in this class.
     */
    public static long getCacheDuration() {
        return 300L;
    }
}
