/*
 * Backs a novel list screen filtered by type: it shows a row of type entries, a set of system tags
 * and pages of novels fetched with the current filters. Type entries come from a shared cache
 * entry or the network through loadTypesOnlineOrCache, with loadingTypes blocking overlapping
 * loads, and reach the view through sendSignal(1, ...). System tags go through
 * loadSysTagsFromCache and reach the view through sendSignal(0). The filter fields feed both
 * requestPage and buildCacheKey, so each filter setter updates them before it triggers a reload.
 * close disposes both pending requests.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;
import android.text.TextUtils;

import app.cache.CacheManager;
import app.image.FileCache;
import app.model2.Novel;
import app.model2.TypeInfo2;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.util3.StringUtils;

import com.sf.model.SysTag;
import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BrabeRioTypeViewModel extends BaseListViewModel {

    /**
     * Set by appendData once it marks an item selected and cleared by refresh, so each refresh
     * marks one item again.
     */
    private boolean firstItemMarked;
    private Disposable typeRequest;
    private Disposable sysTagRequest;
    /**
     * Sent with every page request and matched against entries in showTypeItems; 0 matches the
     * first entry that showTypeItems adds ahead of the parsed types.
     */
    private long selectedTypeId;
    /**
     * Filter codes that getStatusParam, getAttributeParam and getSortParam turn into request
     * strings; sortType starts at 2, which maps to latest.
     */
    private int status = 0;
    private int attribute = 0;
    private int sortType = 2;
    /**
     * Indexes read by getUpdateTimeParam and getCharCountRange; both start at 0, which gives -1
     * and {0, 0}.
     */
    private int updateTimeSelect;
    private int charCountSelect;
    private String sysTagId;
    private List<SysTag> sysTags;
    /**
     * True while a type load is in flight; loadTypesOnlineOrCache returns early while it is set,
     * and the error and completion handlers of fetchTypes clear it.
     */
    private boolean loadingTypes;

    public BrabeRioTypeViewModel(Context context, String tabName, int catalog) {
        super(context, tabName, catalog);
        // Starts empty, and parseSysTags always returns a new list, so getSysTags never returns
        // null.
        this.sysTags = new ArrayList();
        this.loadingTypes = false;
    }

    private void disposeTypeRequest() {
        if (typeRequest != null) {
            typeRequest.dispose();
            typeRequest = null;
        }
    }

    // the preference holds minutes, the cache expects seconds
    private long getCacheExpireSeconds() {
        // With no stored value the default of 60 gives 3600.
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) * 60;
    }

    private void onOnlineTypesLoaded(ApiResult result) throws Exception {
        // Only a successful, non-empty array replaces the cached and shown tags; an empty or
        // failed result leaves the previous ones in place. Refreshing is cleared either way.
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null && array.length() > 0) {
                CacheManager.getCommonCache().put(getSysTagCacheKey(), array.toString(), getCacheExpireSeconds());
                setSysTagsFromJson(array);
            }
        }
        this.isRefreshing.set(false);
    }

    private void onTypesLoadComplete() throws Exception {
        this.isRefreshing.set(false);
    }

    /**
     * Handles the network result of fetchTypes: a successful array is shown and written to the
     * shared type cache, a successful null result changes nothing, and a failed result falls back
     * to whatever the cache still holds. The busy flags are left for onFetchComplete.
     */
    private void onCachedTypesLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray array = (JSONArray) result.getData();
            if (array != null) {
                showTypeItems(array);
                CacheManager.getCommonCache().put(getTypeCacheKey(), array.toString(), getCacheExpireSeconds());
                return;
            }
            return;
        }
        String string = CacheManager.getCommonCache().getString(getTypeCacheKey());
        if (!TextUtils.isEmpty(string)) {
            try {
                showTypeItems(new JSONArray(string));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On a network error the last cached type list, if it parses, is shown instead, and both busy
     * flags are cleared here because an RxJava stream does not complete after an error.
     */
    private void onTypesLoadError(Throwable error) throws Exception {
        String string = CacheManager.getCommonCache().getString(getTypeCacheKey());
        if (!TextUtils.isEmpty(string)) {
            try {
                showTypeItems(new JSONArray(string));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.loadingTypes = false;
        this.isRefreshing.set(false);
        error.printStackTrace();
    }

    private void onFetchComplete() throws Exception {
        this.loadingTypes = false;
        this.isRefreshing.set(false);
    }

    /**
     * Puts one entry with type id 0 ahead of the parsed types, then one per JSON object, skipping
     * non-object elements. An entry is selected when its id equals selectedTypeId, so with
     * selectedTypeId 0 only the first entry is selected, and with an id absent from the array none
     * is. Observers receive the list as signal 1.
     */
    private void showTypeItems(JSONArray array) {
        if (array == null) {
            return;
        }
        final List list = new ArrayList();
        final BrabeRioTypeTopItemViewModel allModel = new BrabeRioTypeTopItemViewModel();
        TypeInfo2 novelType = new TypeInfo2();
        novelType.setTypeId(0);
        novelType.setTypeName(StringUtils.getString("全部"));
        allModel.setNovelType(novelType);
        allModel.selected.set(this.selectedTypeId == 0);
        list.add(allModel);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                TypeInfo2 novelType2 = new TypeInfo2();
                novelType2.setTypeId(object.optLong("typeId"));
                novelType2.setTypeName(object.optString("typeName"));
                BrabeRioTypeTopItemViewModel typeModel = new BrabeRioTypeTopItemViewModel();
                typeModel.setNovelType(novelType2);
                typeModel.selected.set(this.selectedTypeId == novelType2.getTypeId());
                list.add(typeModel);
            }
        }

        sendSignal(1, "", list);
    }

    /**
     * Returns the parsed shared type list, or null when nothing is cached or the text does not
     * parse.
     */
    public JSONArray getCachedTypes() {
        String string = CacheManager.getCommonCache().getString(getTypeCacheKey());
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void loadTypes() {
        loadTypesOnlineOrCache(false);
    }

    /**
     * Network load of system tags; on success the tags are cached under getSysTagCacheKey and
     * applied. Unlike fetchTypes it does not touch loadingTypes.
     */
    public void fetchOnlineTypes() {
        this.isRefreshing.set(true);
        this.sysTagRequest = NovelCacheManager.getInstance().fetchSysTags(0L, -1, "1,4")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onOnlineTypesLoaded(apiResult), e -> {
                    e.printStackTrace();
                    this.isRefreshing.set(false);
                }, () -> onTypesLoadComplete());
    }

    /**
     * Sets loadingTypes itself but does not check it; only loadTypesOnlineOrCache gates on that
     * flag.
     */
    public void fetchTypes() {
        this.loadingTypes = true;
        this.isRefreshing.set(true);
        this.typeRequest = NovelCacheManager.getInstance().fetchNovelTypes(-1, "1,4")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onCachedTypesLoaded(apiResult),
                        e -> onTypesLoadError(e),
                        () -> onFetchComplete());
    }

    /**
     * Changes only the field; unlike setTypeFilter it triggers no reload.
     */
    public void setSelectedTypeId(long typeId) {
        this.selectedTypeId = typeId;
    }

    @Override
    public void appendData(JSONArray data) {
        // Wraps each JSON object as a list item through bindNovel, skipping non-object elements.
        // The first-item mark checks index 0 of this batch, so if that element is not an object
        // nothing is marked and the flag stays clear for the next batch.
        List list = new ArrayList();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                if (object != null) {
                    IndexChatFlashItemViewModel model = new IndexChatFlashItemViewModel();
                    model.bindNovel(Novel.fromJson(object), -1);
                    // only the very first item after a refresh starts selected
                    if (i == 0 && !firstItemMarked) {
                        model.selected.set(true);
                        firstItemMarked = true;
                    }
                    list.add(model);
                }
            }
        }
        this.adapter.addAll(list);
    }

    @Override
    public void close() {
        // Disposing both requests keeps their handlers from running on this model after it is
        // closed.
        super.close();
        disposeTypeRequest();
        if (sysTagRequest != null) {
            sysTagRequest.dispose();
            sysTagRequest = null;
        }
    }

    @Override
    public String getCachePrefix() {
        // Prefix of every page key built by buildCacheKey.
        return "NOVEL_TYPE_LIST_CACHE";
    }

    @Override
    public void initAdapter(Context context) {
        this.adapter = new BrabeRioTypeFlashAdapter(context);
    }

    @Override
    public Observable<ApiResult> requestPage(int pageNum) {
        // Reads the filter fields at call time, with a page size of 20, so the setters must run
        // before the refresh that requests pages.
        return NovelCacheManager.getInstance().fetchNovelsByType(this.selectedTypeId,
                getSortParam(),
                getSysTagParam(),
                getAttributeParam(),
                getStatusParam(),
                getUpdateTimeParam(),
                getCharCountRange(),
                -1,
                "1,4",
                pageNum, 20,
                "typeName,tags,intro,sysTags,chapterCount,customTag,novelExtend");
    }


    @Override
    public void refresh(boolean online) {
        // Cleared before the base refresh so appendData can mark the first item of the new data as
        // selected again.
        this.firstItemMarked = false;
        super.refresh(online);
    }

    public void loadTypesOnlineOrCache(boolean online) {
        // With online false and a readable cache, the list is shown at once and the gate reopens
        // right away. A missing or unreadable cache, or online true, falls through to fetchTypes,
        // whose handlers reopen the gate.
        if (this.loadingTypes) {
            return;
        }
        this.loadingTypes = true;
        if (online) {
            fetchTypes();
            return;
        }
        JSONArray cachedTypes = getCachedTypes();
        if (cachedTypes == null) {
            fetchTypes();
            return;
        }
        showTypeItems(cachedTypes);
        this.loadingTypes = false;
    }

    /**
     * Changes three filters and reloads through refreshFromCache; the update-time, character-count
     * and tag filters keep their values.
     */
    public void setFilters(int status, int attribute, int sortType) {
        this.status = status;
        this.attribute = attribute;
        this.sortType = sortType;
        refreshFromCache();
    }

    /**
     * Replaces all six filters and goes through this class's refresh with online true, which also
     * resets firstItemMarked.
     */
    public void applyFilters(int status,
                             int attribute,
                             int sortType,
                             int updateTimeSelect,
                             int charCountSelect,
                             String sysTagId) {
        this.status = status;
        this.attribute = attribute;
        this.sortType = sortType;
        this.updateTimeSelect = updateTimeSelect;
        this.charCountSelect = charCountSelect;
        this.sysTagId = sysTagId;
        refresh(true);
    }

    /**
     * Like setFilters, this and setTypeFilter change one filter and reload through
     * refreshFromCache.
     */
    public void setSysTagFilter(String id) {
        this.sysTagId = id;
        refreshFromCache();
    }

    public void setTypeFilter(long id) {
        this.selectedTypeId = id;
        refreshFromCache();
    }

    /**
     * The key covers type, sort, system tag, attribute, status, update time, character count and
     * page. Type 5, defaults and page 1 give NOVEL_TYPE_LIST_CACHE_5_latest__both_both_-1_0_1.
     */
    @Override
    public String buildCacheKey(int page) {
        // Uses charCountSelect itself rather than its range, so index 0 and an unmapped index such
        // as 9 both request {0, 0} but get different keys. Unmapped status or attribute codes all
        // produce an empty segment and share keys.
        return new StringBuilder().append(getCachePrefix())
                .append("_")
                .append(this.selectedTypeId)
                .append("_")
                .append(getSortParam())
                .append("_")
                .append(getSysTagParam())
                .append("_")
                .append(getAttributeParam())
                .append("_")
                .append(getStatusParam())
                .append("_")
                .append(getUpdateTimeParam())
                .append("_")
                .append(this.charCountSelect)
                .append("_")
                .append(page)
                .toString();
    }

    // {min, max} character count, 0 meaning no bound
    public long[] getCharCountRange() {
        // Unmapped indexes keep the initial {0, 0}. Example: index 6 gives {500000, 1000000},
        // while index 2 gives {1000000, 0}, a lower bound only.
        long[] range = new long[]{0, 0};
        switch (this.charCountSelect) {
            case 0:
                range[0] = 0;
                range[1] = 0;
                break;
            case 1:
                range[0] = 2000000;
                range[1] = 0;
                break;
            case 2:
                range[0] = 1000000;
                range[1] = 0;
                break;
            case 3:
                range[0] = 500000;
                range[1] = 0;
                break;
            case 4:
                range[0] = 200000;
                range[1] = 0;
                break;
            case 5:
                range[0] = 1000000;
                range[1] = 2000000;
                break;
            case 6:
                range[0] = 500000;
                range[1] = 1000000;
                break;
            case 7:
                range[0] = 200000;
                range[1] = 500000;
                break;
            case 8:
                range[0] = 0;
                range[1] = 200000;
                break;
        }
        return range;
    }

    public String getSortParam() {
        // Unmapped sort codes fall back to viewtimes, the same as code 0.
        String sortParam = "viewtimes";
        switch (this.sortType) {
            case 0:
                sortParam = "viewtimes";
                break;
            case 1:
                sortParam = "bookmark";
                break;
            case 2:
                sortParam = "latest";
                break;
            default:
                break;
        }
        return sortParam;
    }

    public String getStatusParam() {
        // Codes 1 and 2 map to not and is here, the reverse of getAttributeParam; any other code
        // gives an empty string.
        switch (this.status) {
            case 0:
                return "both";
            case 1:
                return "not";
            case 2:
                return "is";
            default:
                return "";
        }
    }

    public String getAttributeParam() {
        switch (this.attribute) {
            case 0:
                return "both";
            case 1:
                return "is";
            case 2:
                return "not";
            default:
                return "";
        }
    }

    public String getSysTagParam() {
        // Null and empty ids both give an empty string, which also leaves an empty segment in the
        // cache key.
        if (TextUtils.isEmpty(this.sysTagId)) {
            return "";
        }
        return String.valueOf(this.sysTagId);
    }

    public String getSysTagCacheKey() {
        // A fixed key, system_tag_by_typeid_, shared by all instances and all selected types.
        return new StringBuilder()
                .append("system_tag_by_typeid")
                .append("_")
                .toString();
    }

    public List<SysTag> getSysTags() {
        // Returns the live list, which setSysTagsFromJson clears before swapping in a new one, so
        // a reference held by a caller can end up empty.
        return this.sysTags;
    }

    public String getUpdateTimeParam() {
        // Index 1 gives 7, 2 gives 30 and 3 gives 1; index 0 and unmapped indexes give -1.
        String param = "-1";
        switch (this.updateTimeSelect) {
            case 0:
                param = "-1";
                break;
            case 1:
                param = "7";
                break;
            case 2:
                param = "30";
                break;
            case 3:
                param = "1";
                break;
        }
        return param;
    }

    public void reloadAll() {
        // Type loading prefers the cache; tags use the cache when present and the network
        // otherwise.
        loadTypes();
        loadSysTagsFromCache();
    }

    public void loadSysTagsFromCache() {
        // When cached text exists but fails to parse, the exception is swallowed and the current
        // tags stay; no network request is made in that case.
        final String string = CacheManager.getCommonCache().getString(getSysTagCacheKey());
        if (TextUtils.isEmpty(string)) {
            fetchOnlineTypes();
        } else {
            try {
                setSysTagsFromJson(new JSONArray(string));
            } catch (Exception e) {
            }
        }
    }

    public void setSysTagsFromJson(JSONArray datas) {
        if (this.sysTags != null) {
            this.sysTags.clear();
        }
        this.sysTags = parseSysTags(datas);
        // Signal 0 tells observers the tag list changed; it fires even when the new list is empty.
        sendSignal(0);
    }

    public List<SysTag> parseSysTags(JSONArray jsonArray) {
        // Null input gives an empty list, and non-object elements are skipped.
        List<SysTag> sysTags = new ArrayList();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    sysTags.add(SysTag.build(object));
                }
            }
        }
        return sysTags;
    }

    private String getTypeCacheKey() {
        // Fixed key shared by every instance; fetchNovelTypes takes none of the filters.
        return "NOVEL_TYPE_CACHE";
    }
}
