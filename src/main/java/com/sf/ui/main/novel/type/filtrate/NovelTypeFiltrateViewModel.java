/*
 * Holds the filter state for one novel type and turns view clicks into load signals for
 * NovelTypeFiltrateActivity. The four ObservableInt options take fixed codes chosen by view id
 * (status 0–2, attribute 0–2, update time 0–3, character count 0–4), and selected system tags are
 * kept as a comma-separated id string. Tags come from the common cache under a key built from the
 * type id, or from NovelCacheManager when that entry is empty; a successful non-empty response is
 * cached and displayed. showTags turns the JSON into item view models, marks the selected ones,
 * caps the list and emits signal 0 so the activity redraws.
 */
package com.sf.ui.main.novel.type.filtrate;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFMultiSelectView;

import app.cache.CacheManager;
import app.image.FileCache;
import app.net.ApiResult;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NovelTypeFiltrateViewModel extends BaseViewModel {

    private long typeId;
    private String typeName;
    private String selectedTagIds = "";//已选标签id，逗号分隔
    public final ObservableInt status = new ObservableInt(0);//完结状态
    public final ObservableInt attribute = new ObservableInt(0);  //属性
    public final ObservableInt updateTime = new ObservableInt(0);  //更新时间
    public final ObservableInt charCount = new ObservableInt(0);  //字数
    /**
     * showTags sets this to true when the list was cut to the cap and to false when every tag
     * fits.
     */
    public final ObservableBoolean showAllTags = new ObservableBoolean(true);
    public final ObservableArrayList<TagListItemViewModel> tagItems = new ObservableArrayList<>();
    public View.OnClickListener onBackClick = v -> onBackClick(v);
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();
    public View.OnClickListener onMoreTagsClick = v -> expandMoreTags(v);
    public View.OnClickListener onStatusClick = v -> onStatusSelected(v);
    public View.OnClickListener onSureClick = v -> confirmFilter(v);
    public View.OnClickListener onResetClick = v -> resetFilter(v);
    public View.OnClickListener onAttributeClick = v -> selectAttribute(v);
    public View.OnClickListener onUpdateTimeClick = v -> selectUpdateTime(v);
    public View.OnClickListener onCharCountClick = v -> selectCharCount(v);
    public View.OnClickListener onTagItemClick = v -> selectTagItem(v);
    private SFMultiSelectView tagView;


    private long getCacheDuration() {
        // The preference holds minutes, default 60, multiplied by 60 here: the default gives 3600.
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) * 60;
    }

    private void onBackClick(View v) {
        // Code 10 makes the activity call finish().
        sendSignal(10, 1, null);
    }

    private void onRefresh() {
        // Skips the request while one is already running; every path in loadTagsFromServer clears
        // the flag again.
        if (isRefreshing.get()) {
            return;
        }
        loadTagsFromServer();
    }

    public void bindTagView(SFMultiSelectView tagView) {
        this.tagView = tagView;
    }

    private void selectTagItem(View v) {
        // The item view's tag carries its list position; positions outside the current tagItems
        // are dropped, so no signal is sent.
        int pos = (int) v.getTag();
        if (pos >= 0 && pos < tagItems.size()) {
            sendSignal(1, pos, 0);
        }
    }

    /**
     * Shows every cached tag while keeping earlier picks that the capped list did not include.
     */
    private void expandMoreTags(View v) {
        showAllTags.set(!showAllTags.get());
        String tagsCache = CacheManager.getCommonCache().getString(buildCacheKey(typeId));
        try {
            if (tagView != null) {
                ArrayList<Long> oldSelectedSysTagIds = tagView.getSelectedSysId();
                StringBuilder sb = new StringBuilder();
                List<Long> allSelectedSysTagIds = new ArrayList<>();
                // Example: selectedTagIds "5,9," and view selection [9, 12] give [5, 9, 12] after
                // dropping empty pieces and duplicates, stored as "5,9,12".
                String[] allTagsID = selectedTagIds.split(",");
                for (int i = 0; i < allTagsID.length; i++) {
                    String tagId = allTagsID[i];
                    if (!StringUtils.isEmpty(tagId)) {
                        allSelectedSysTagIds.add(Long.parseLong(tagId));
                    }
                }
                for (Long oldTagId : oldSelectedSysTagIds) {
                    if (allSelectedSysTagIds.indexOf(oldTagId) == -1) {
                        allSelectedSysTagIds.add(oldTagId);
                    }
                }
                for (int i = 0; i < allSelectedSysTagIds.size(); i++) {
                    sb.append(i != allSelectedSysTagIds.size() - 1 ? allSelectedSysTagIds.get(i) + "," : allSelectedSysTagIds.get(i));
                }
                selectedTagIds = sb.toString();
            }
            // An Integer.MAX_VALUE cap is always larger than the list, so showTags shows every tag
            // and sets showAllTags to false. If building the JSON or parsing an id throws, the
            // exception is swallowed and only the toggle above remains.
            showTags(new JSONArray(tagsCache), Integer.MAX_VALUE);
        } catch (Exception e) {

        }
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_type_filter_click_more_tags");
    }

    private void onStatusSelected(View v) {
        // View ids outside the three status rows leave the value as it is; the other option
        // handlers below behave the same way.
        switch (v.getId()) {
            case R.id.rlt_status_all:
                L.e("状态--全部");
                status.set(0);
                break;
            case R.id.rlt_status_online:
                L.e("状态--连载中");
                status.set(1);
                break;
            case R.id.rlt_status_over:
                L.e("状态--完结");
                status.set(2);
                break;
        }
    }

    private void confirmFilter(View v) {
        // The activity answers code 2 by reading the four options and the tag view's selection,
        // then returns them as the result.
        sendSignal(2);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_type_filter_click_sure");
    }

    private void resetFilter(View v) {
        // Cleared before the signal so that any later showTags marks no tag as selected.
        selectedTagIds = "";
        sendSignal(3);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_type_filter_click_reset");
    }

    private void selectAttribute(View v) {
        switch (v.getId()) {
            case R.id.rlt_attribute_all:
                attribute.set(0);
                L.e("属性--全部");
                break;
            case R.id.rlt_attribute_free:
                attribute.set(1);
                L.e("属性--免费");
                break;
            case R.id.rlt_attribute_vip:
                attribute.set(2);
                L.e("属性--VIP");
                break;
        }
    }

    private void selectUpdateTime(View v) {
        switch (v.getId()) {
            case R.id.rlt_update_time_all:
                L.e("更新时间--全部");
                updateTime.set(0);
                break;
            case R.id.rlt_update_time_7days:
                L.e("更新时间--7日内");
                updateTime.set(1);
                break;
            case R.id.rlt_update_time_30days:
                L.e("更新时间--30日内");
                updateTime.set(2);
                break;
            case R.id.rlt_update_time_1day:
                L.e("更新时间--1日内");
                updateTime.set(3);
                break;

        }
    }

    private void selectCharCount(View v) {
        switch (v.getId()) {
            case R.id.rlt_char_count_all:
                L.e("字数--全部");
                charCount.set(0);
                break;
            case R.id.rlt_char_count_50wan:
                L.e("字数--50万字以下");
                charCount.set(1);
                break;
            case R.id.rlt_char_count_100wan:
                L.e("字数--50-100万字");
                charCount.set(2);
                break;
            case R.id.rlt_char_count_200wan:
                L.e("字数--100-200万字");
                charCount.set(3);
                break;
            case R.id.rlt_char_count_200up:
                L.e("字数--200万字以上");
                charCount.set(4);
                break;
        }
    }

    private void onRefreshFinished() throws Exception {
        isRefreshing.set(false);
    }

    private void onTagsResponse(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            // Only a non-empty array is cached and shown; an empty or failed response leaves the
            // current tags and cache untouched, and the refresh flag is cleared either way.
            JSONArray data = (JSONArray) response.getData();
            if (data != null && data.length() > 0) {
                CacheManager.getCommonCache().put(buildCacheKey(typeId),
                        data.toString(), getCacheDuration());
                showTags(data, 12);
            }
        }
        isRefreshing.set(false);
    }

    public void loadTagsFromServer() {
        isRefreshing.set(true);
        // All three callbacks clear isRefreshing, so the refresh indicator stops after an error as
        // well as after completion.
        NovelCacheManager.getInstance().getSysTags(typeId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagsResponse, err -> {
                    err.printStackTrace();
                    isRefreshing.set(false);
                }, this::onRefreshFinished);
    }

    public String buildCacheKey(long typeId) {
        // The same key is used for writing in onTagsResponse and for reading in loadCachedTags and
        // expandMoreTags, so the tags are cached per type.
        return "system_tag_by_typeid_" + typeId;
    }

    /**
     * Every field must be set before loadCachedTags runs, because showTags reads typeId and
     * selectedTagIds.
     */
    public void setParams(long typeId, String typeName, String sysTagIds, int status, int attribute, int updateTime, int charCount) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.selectedTagIds = sysTagIds;
        this.status.set(status);
        this.attribute.set(attribute);
        this.updateTime.set(updateTime);
        this.charCount.set(charCount);
        loadCachedTags();
    }

    /**
     * Produces a trailing comma, e.g. tags 5 and 9 give "5,9,"; an empty list gives "". Parsers
     * split on commas and skip the empty pieces.
     */
    public void updateSelectedTagIds(List<TagListItemViewModel> tiviews) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < tiviews.size(); i++) {
            TagListItemViewModel tagListItemViewModel = tiviews.get(i);
            if (tagListItemViewModel != null) {
                SysTag sysTag = tagListItemViewModel.getTag();
                if (sysTag != null) {
                    sb.append(sysTag.getSysTagId() + ",");
                }
            }
        }
        selectedTagIds = sb.toString();
    }

    public void loadCachedTags() {
        String tagsCache = CacheManager.getCommonCache().getString(buildCacheKey(typeId));
        // A null or empty cache entry goes to the server. A corrupt entry is swallowed without a
        // server fallback, so no tags are shown.
        if (TextUtils.isEmpty(tagsCache)) {
            loadTagsFromServer();
        } else {
            try {
                showTags(new JSONArray(tagsCache), 12);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Example with a cap of 12: 20 tags show the first 12 with showAllTags true; 8 tags show all 8
     * with it false. Exactly 12 tags take the else branch, so all 12 show with showAllTags true.
     */
    public void showTags(JSONArray data, int maxItems) {
        List<TagListItemViewModel> tiviews = buildTagItems(data, selectedTagIds);
        if (maxItems > tiviews.size()) {
            tagItems.clear();
            tagItems.addAll(tiviews);
            showAllTags.set(false);
        } else {
            List<TagListItemViewModel> newItems = new ArrayList<>();
            for (int i = 0; i < maxItems; i++) {
                newItems.add(tiviews.get(i));
            }
            tagItems.clear();
            tagItems.addAll(newItems);
            showAllTags.set(true);
        }
        sendSignal(0);
    }

    public List<TagListItemViewModel> buildTagItems(JSONArray data, String allSelectedTagIds) {
        List<TagListItemViewModel> tagItems = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jso = data.optJSONObject(i);
                if (jso != null) {
                    SysTag tag = SysTag.build(jso);
                    TagListItemViewModel item = new TagListItemViewModel();
                    item.setTag(tag);
                    // The position is the JSON index, so it skips numbers wherever a non-object
                    // entry is left out.
                    item.setPosition(i);
                    item.selected.set(false);
                    item.setOnClickSelected(onTagItemClick);
                    // Any matching id in the comma-separated string marks the item selected; empty
                    // pieces, including a trailing-comma tail or the result of an empty string,
                    // never match.
                    String[] allTagIds = allSelectedTagIds.split(",");
                    for (int j = 0; j < allTagIds.length; j++) {
                        String tagId = allTagIds[j];
                        if (!StringUtils.isEmpty(tagId) && Long.parseLong(tagId) == tag.getSysTagId()) {
                            item.selected.set(true);
                        }
                    }
                    tagItems.add(item);
                }
            }
        }
        return tagItems;
    }

}
