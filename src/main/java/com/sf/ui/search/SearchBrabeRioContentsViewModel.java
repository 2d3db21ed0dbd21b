/*
 * Loads and renders search results for one tab, where tabIndex holds the search mode. Novel mode
 * pages through chat novel search, tag mode pages through tag search, and general mode merges one
 * tag query and one novel query into a single page. Novel and tag responses go to the base class's
 * handleResponse, while toJsonArray and appendData turn their rows into SearchContentsAdapter
 * items. General responses are laid out here instead: the adapter is cleared, a tag section and a
 * novel section are built, and noMoreData is set. The sort order is held here, and changing it
 * calls refreshFromCache.
 */
package com.sf.ui.search;

import android.content.Context;

import app.reader.NovelCacheManager;
import app.reader.SupportApi;

import com.calvitra.ui.EmptyLayout;
import com.sf.bean.CustomTag;
import com.sf.ui.base.BaseListViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.BiFunction;

import app.net.ApiResult;

public class SearchBrabeRioContentsViewModel extends BaseListViewModel {
    /**
     * Cache key stems per mode. getCachePrefix appends the keyword and mode so each search keeps
     * its own cache.
     */
    private static final String TAG_CACHE_PREFIX = "chat_novel_search_tag_content_";
    private static final String NOVEL_CACHE_PREFIX = "chat_novel_search_novel_content_";
    private static final String GENERAL_CACHE_PREFIX = "chat_novel_search_general_content_";
    /**
     * Keys of the combined object that searchGeneral builds and renderMixedResults reads back.
     */
    private static final String CUSTOM_TAG_KEY = "customtag";
    private static final String CHAT_NOVELS_KEY = "chatnovels";
    /**
     * Source-only marker holding the three sort constants. sortType starts at SORT_WEEK.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
        int SORT_WEEK = 0;
        int SORT_ALL = 1;
        int SORT_LATEST = 2;
    }

    public int sortType = SortType.SORT_WEEK;
    private String keyword;

    /**
     * Leaves keyword null. The four-argument constructor below is the one the fragment uses.
     */
    public SearchBrabeRioContentsViewModel(Context context, String name, int index) {
        super(context, name, index);
    }

    /**
     * Ten rows per page for the novel and tag requests. General mode fixes its own sizes.
     */
    @Override
    public int getPageSize() {
        return 10;
    }

    public SearchBrabeRioContentsViewModel(Context context, String name, int index, String keyword) {
        super(context, name, index);
        this.keyword = keyword;
    }

    /**
     * Novel search goes through SupportApi and tag search through NovelCacheManager. Both take
     * keyword, page and page size in that order.
     */
    private Observable<ApiResult> searchBrabeRio(int page, String keyword, int pageSize) {
        return SupportApi.getInstance().searchChatNovels(keyword, page, pageSize);
    }

    private Observable<ApiResult> searchTag(int page, String keyword, int pageSize) {
        return NovelCacheManager.getInstance().searchTags(keyword, page, pageSize);
    }

    /**
     * Runs the tag query (3 per page) and the novel query (10 per page) together. zip emits once
     * both have produced a result and fails if either fails. The merged result is always marked
     * successful and holds a chatnovels array and a customtag array, either of which may be empty.
     */
    private Observable<ApiResult> searchGeneral(int page, String keyword) {
        return Observable.zip(searchTag(page, keyword, 3), searchBrabeRio(page, keyword, 10), new BiFunction<ApiResult, ApiResult, ApiResult>() {
            @Override
            public @NonNull
            ApiResult apply(@NonNull ApiResult tagApiResult, @NonNull ApiResult brabeRioApiResult) throws JSONException {
                ApiResult apiResult = new ApiResult();
                JSONObject generalObjectData = new JSONObject();
                JSONArray brabeRioJsonArray = new JSONArray();

                if (brabeRioApiResult.getData() != null) {
                    // Novel data is a bare JSON array, while tag data is an object with its rows
                    // under items. Rows are copied one by one with optJSONObject.
                    JSONArray array = (JSONArray) brabeRioApiResult.getData();
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            brabeRioJsonArray.put(array.optJSONObject(i));
                        }
                    }
                }
                generalObjectData.putOpt(CHAT_NOVELS_KEY, brabeRioJsonArray);

                JSONArray tagJsonArray = new JSONArray();
                if (tagApiResult.getData() != null) {
                    JSONObject jsonObject = (JSONObject) tagApiResult.getData();
                    JSONArray array = jsonObject.optJSONArray("items");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            tagJsonArray.put(array.optJSONObject(i));
                        }
                    }
                }
                generalObjectData.putOpt(CUSTOM_TAG_KEY, tagJsonArray);

                apiResult.setSuccess(true);
                apiResult.setData(generalObjectData);

                return apiResult;
            }
        });
    }

    @Override
    public void initAdapter(Context context) {
        adapter = new SearchContentsAdapter(context);
    }

    /**
     * Calls the base loadPage only when a request could be built for the page.
     */
    @Override
    public void loadPage(int page) {
        Observable<ApiResult> observable = requestPage(page);
        if (observable != null) {
            super.loadPage(page);
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
    }

    /**
     * The mode decides the request. Any value other than novel or tag falls through to general,
     * which ignores getPageSize.
     */
    @Override
    public Observable<ApiResult> requestPage(int page) {
        if (tabIndex == SearchBrabeRioContentsFragment.TYPE_NOVEL) {
            return searchBrabeRio(page, keyword, getPageSize());
        } else if (tabIndex == SearchBrabeRioContentsFragment.TYPE_TAG) {
            return searchTag(page, keyword, getPageSize());
        } else {
            return searchGeneral(page,keyword);
        }
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Stores the new order, then calls refreshFromCache.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        refreshFromCache();
    }

    /**
     * Example: keyword cat in novel mode (1) gives chat_novel_search_novel_content__cat_1. The
     * prefix's trailing underscore plus the added one makes the double underscore.
     */
    @Override
    public String getCachePrefix() {
        if(tabIndex ==SearchBrabeRioContentsFragment.TYPE_NOVEL ){
            return NOVEL_CACHE_PREFIX+"_"+keyword+"_"+tabIndex;
        }else if(tabIndex == SearchBrabeRioContentsFragment.TYPE_TAG){
            return TAG_CACHE_PREFIX+"_"+keyword+"_"+tabIndex;
        }else {
            return GENERAL_CACHE_PREFIX+"_"+keyword+"_"+tabIndex;
        }
    }

    /**
     * Tag results arrive as an object, so their rows are taken from items. Other modes use the
     * base conversion.
     */
    @Override
    public JSONArray toJsonArray(Object data) {
        if (tabIndex == SearchBrabeRioContentsFragment.TYPE_TAG) {
            return ((JSONObject) data).optJSONArray("items");
        }
        return super.toJsonArray(data);
    }

    /**
     * General mode: on success the adapter is cleared and refilled from the combined object, and
     * noMoreData is set to true so the mode is treated as a single page. On failure the existing
     * rows stay. In both cases refreshing stops and isLoading is reset so another load can start.
     * The page number is not used on this path.
     */
    @Override
    public void handleResponse(ApiResult res, int page) {
        if ((tabIndex != SearchBrabeRioContentsFragment.TYPE_NOVEL && tabIndex != SearchBrabeRioContentsFragment.TYPE_TAG)) {
            errorType.set(EmptyLayout.STATE_GONE);
            if (res.isSuccess()) {
                clearAdapter();
                JSONObject vr = (JSONObject) res.getData();
                if (vr != null) {
                    renderMixedResults(vr);
                }
                noMoreData = true;
            }
            hideRefreshing();
            isLoading = false;
        } else {
            super.handleResponse(res, page);
        }
    }

    /**
     * Rows are added in this order: tag header, tag rows or a no-data row, novel header, novel
     * rows or a no-data row. If both arrays are empty, only one empty-page row is added. Both
     * arrays are read with optJSONArray, so both keys must be present, and searchGeneral always
     * puts them.
     */
    private void renderMixedResults(JSONObject vr) {
        SearchContentsAdapter adapter = (SearchContentsAdapter) this.adapter;
        JSONArray brabeRioJsonArray = vr.optJSONArray(CHAT_NOVELS_KEY);
        JSONArray customTagJsonArray = vr.optJSONArray(CUSTOM_TAG_KEY);
        if (brabeRioJsonArray.length() > 0 || customTagJsonArray.length() > 0) {


            // System tags (isSystem equal to 1) use the four-argument row. Any other value,
            // including a missing field, uses the three-argument row.
            if (customTagJsonArray != null && customTagJsonArray.length() > 0) {
                List<SearchTagContentsItemViewModel> customTagJsonArrayItems = new ArrayList<>();
                adapter.addItem(new SearchTagContentsItemViewModel(null, true, keyword));
                for (int i = 0; i < customTagJsonArray.length(); i++) {
                    JSONObject jsonObject = customTagJsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        CustomTag customTag = CustomTag.build(jsonObject);
                        if(jsonObject.optInt("isSystem") != 1){
                            customTagJsonArrayItems.add(new SearchTagContentsItemViewModel(customTag,false,keyword));
                        }else {
                            customTagJsonArrayItems.add(new SearchTagContentsItemViewModel(customTag,false,true,keyword));
                        }
                    }
                }
                adapter.addTagItems(customTagJsonArrayItems);
            } else {
                adapter.addItem(new SearchTagContentsItemViewModel(null, true, keyword));
                adapter.addItem(new SearchContentsAdapter.TagOrNovelNoDataViewModel());
            }

            // At most three novels are shown, skipping rows that fail to parse and any row equal
            // to one already kept. Example: five rows where the second equals the first give rows
            // one, three and four.
            if (brabeRioJsonArray.length() > 0) {
                adapter.addItem(new SearchNovelContentsItemViewModel(true));
                List<SearchNovelContentsItemViewModel> novelJsonArray = new ArrayList<>();
                for (int i = 0; i < brabeRioJsonArray.length(); i++) {
                    if(novelJsonArray.size()<3){
                        JSONObject jsonObject = brabeRioJsonArray.optJSONObject(i);
                        if (jsonObject != null) {
                            SearchNovelContentsItemViewModel model = SearchNovelContentsItemViewModel.fromJson(jsonObject);
                            if (model != null  && !novelJsonArray.contains(model)) {
                                novelJsonArray.add(model);
                            }
                        }
                    }
                }
                adapter.addNovelItems(novelJsonArray);
            } else {
                adapter.addItem(new SearchNovelContentsItemViewModel(true));
                adapter.addItem(new SearchContentsAdapter.TagOrNovelNoDataViewModel());
            }

        } else {
            adapter.addItem(new SearchContentsAdapter.EmptyPageViewModel());
        }
    }

    /**
     * Appends parsed rows in novel and tag modes. General mode adds nothing here, and null or
     * empty arrays are ignored. Unlike the general layout, novel rows here are neither capped nor
     * de-duplicated.
     */
    @Override
    public void appendData(JSONArray array) {
        if (tabIndex == SearchBrabeRioContentsFragment.TYPE_NOVEL) {
            if (array != null && array.length() > 0) {
                List<SearchNovelContentsItemViewModel> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    if (obj != null) {
                        SearchNovelContentsItemViewModel model = SearchNovelContentsItemViewModel.fromJson(obj);
                        if (model != null) items.add(model);
                    }
                }
                ((SearchContentsAdapter) adapter).addNovelItems(items);
            }
        } else if (tabIndex == SearchBrabeRioContentsFragment.TYPE_TAG) {
            if (array != null && array.length() > 0) {
                List<SearchTagContentsItemViewModel> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    if (obj != null) {
                        CustomTag customTag = CustomTag.build(obj);
                        if(obj.optInt("isSystem") != 1){
                            items.add(new SearchTagContentsItemViewModel(customTag,false,keyword));
                        }else {
                            items.add(new SearchTagContentsItemViewModel(customTag,false,true,keyword));
                        }


                    }
                }
                ((SearchContentsAdapter) adapter).addTagItems(items);
            }
        }
    }

}
