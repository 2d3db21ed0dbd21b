/*
 * Holds the novel filter state as observable ints bound to the layout, plus a list of system tag
 * item view models, and talks to BrabeRioTypeFiltrateActivity through integer signals. setFilter
 * stores the incoming values and loads tags from a shared cache keyed by type id, falling back to
 * a network request that fills that cache. showTags builds the items, marks those whose ids appear
 * in sysTagIds, trims the list to a maximum and emits signal 0. Option clicks write codes straight
 * into the observables, while confirm, reset, close and tag clicks only emit signals for the
 * activity to act on.
 */
package com.sf.ui.main.novel.talk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.viewmodel.TagListItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFMultiSelectView;

import app.image.FileCache;
import app.cache.CacheManager;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.net.ApiResult;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrabeRioTypeFiltrateViewModel extends BaseViewModel {

    public final ObservableInt status=new ObservableInt(0);             //状态
    public final ObservableInt attribute=new ObservableInt(0);          //属性
    public final ObservableInt sortType=new ObservableInt(0);           //排序
    public final ObservableInt updateTime=new ObservableInt(0);         //更新时间
    public int filterTypeId;                                            //小说分类id
    /**
     * Comma-separated ids used to preselect items in buildTagItems; it may end with a comma when
     * set by updateSelectedTagIds, which parsing tolerates because empty pieces are skipped.
     */
    private String sysTagIds ="";   //系统标签id
    public final ObservableInt charCount=new ObservableInt(0);          //字数
    /**
     * Set by showTags: true when the list was cut to maxNum, false when all tags fit.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(true);
    public final ObservableArrayList<TagListItemViewModel> tagItems = new ObservableArrayList<>();
    /**
     * Emits signal 10, which makes the activity finish.
     */
    public View.OnClickListener closeClickListener=this::onCloseClick;
    //状态
    public View.OnClickListener statusClickListener=this::onStatusClick;
    //确定按钮
    public View.OnClickListener sureClickListener=this::onSureClick;
    //重置按钮
    public View.OnClickListener resetClickListener=this::onResetClick;
    //属性
    public View.OnClickListener attributeClickListener=this::onAttributeClick;
    //排序
    public View.OnClickListener sortClickListener=this::onSortClick;
    //更新时间
    public View.OnClickListener updateTimeClickListener=new View.OnClickListener() {
            // Codes are 0 for all, 1 for within 7 days and 2 for within 30 days; an unlisted view
            // id leaves the value unchanged.
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rlt_update_time_30days:
                        L.e("更新时间--30日内");
                        updateTime.set(2);
                        break;
                    case R.id.rlt_update_time_7days:
                        L.e("更新时间--7日内");
                        updateTime.set(1);
                        break;
                    case R.id.rlt_update_time_all:
                        L.e("更新时间--全部");
                        updateTime.set(0);
                        break;
                }
            }
    };
    //字数
    public View.OnClickListener charCountClickListener =this::onCharCountClick;
    //标签
    public View.OnClickListener moreTagsClickListener=this::onMoreTagsClick;
    //具体的某个系统标签的点击事件
    public View.OnClickListener tagItemClickListener=this::onTagItemClick;

    /**
     * Set by the activity after setFilter; read only when expanding tags, to merge the view's
     * current selection.
     */
    private SFMultiSelectView tagView;
    /**
     * The cache lifetime is a minutes preference, default 60, times 60, so by default tag lists
     * are kept for 3600 seconds.
     */
    private long getCacheSeconds() {
        return PrefsHolder.getInstance().getSfClientPrefs().getInt(FileCache.novelsByTypeCacheMinsKey, 60) * 60;
    }

    private void onCloseClick(View v){
        sendSignal(10, 1,null);
    }
    /**
     * Status codes are 0 for all, 1 for ongoing and 2 for finished; an unlisted view id leaves the
     * value unchanged.
     */
    private void onStatusClick(View v){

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

    /**
     * Confirm only signals; the activity reads the observables and the tag view to build its
     * result.
     */
    private void onSureClick(View v){
        sendSignal(2);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_novel_type_filter_click_sure");
    }

    private void onResetClick(View v){
        // Cleared before signal 3 so tags rebuilt afterwards start with nothing preselected.
        sysTagIds="";
        sendSignal(3);
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_novel_type_filter_click_reset");
    }

    private void onAttributeClick(View v){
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

    /**
     * Sort codes 0, 1 and 2 belong to the hot, story and update buttons.
     */
    private void onSortClick(View v){
        switch (v.getId()) {
            case R.id.rlt_sort_type_hot:
                sortType.set(0);
                break;
            case R.id.rlt_sort_type_story:
                sortType.set(1);
                break;
            case R.id.rlt_sort_type_update:
                sortType.set(2);
                break;
        }
    }

    /**
     * Codes run opposite to the bucket size, going by the log labels: 8 is under 200k characters
     * and 1 is over 2 million, with 0 meaning all.
     */
    private void onCharCountClick(View v){
        switch (v.getId()) {
            case R.id.rlt_char_count_20down:
                L.e("字数--20万字以下");
                charCount.set(8);
                break;
            case R.id.rlt_char_count_20_50wan:
                L.e("字数--20-50万字");
                charCount.set(7);
                break;
            case R.id.rlt_char_count_50_100wan:
                L.e("字数--50-100万字");
                charCount.set(6);
                break;
            case R.id.rlt_char_count_100_200wan:
                L.e("字数--100-200万字");
                charCount.set(5);
                break;
            case R.id.rlt_char_count_20wan:
                L.e("字数--20万字以上");
                charCount.set(4);
                break;
            case R.id.rlt_char_count_50wan:
                L.e("字数--50万字以上");
                charCount.set(3);
                break;
            case R.id.rlt_char_count_100up:
                L.e("字数--100万字以上");
                charCount.set(2);
                break;
            case R.id.rlt_char_count_200up:
                L.e("字数--200万字以上");
                charCount.set(1);
                break;
            case R.id.rlt_char_count_all:
                L.e("字数--全部");
                charCount.set(0);
                break;
        }
    }

    private void onMoreTagsClick(View v){
        // When showTags runs below with Integer.MAX_VALUE it takes the show-all branch and sets
        // expanded back to false, overriding this toggle.
        expanded.set(!expanded.get());

        String tagCacheKey = getTagCacheKey(filterTypeId);
        String cache = CacheManager.getCommonCache().getString(tagCacheKey);
        try {
            if (tagView!=null) {
                // Merges the stored ids with the view's current selection, keeping the stored
                // order and skipping duplicates: a stored "5" and a selection of [9, 5] give
                // "5,9".
                ArrayList<Long> selectedSysId = tagView.getSelectedSysId();
                StringBuilder stringBuilder=new StringBuilder();
                //1.将之前保存好的标签ID读出来变为集合
                ArrayList<Long> ids=new ArrayList<Long>();
                String[] split = sysTagIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    if(!StringUtils.isEmpty(s)){
                        ids.add(Long.parseLong(s));
                    }
                }
                //2.将新的集合整合进去
                for (Long longx : selectedSysId) {
                    if(!ids.contains(longx)){
                        ids.add(longx);
                    }
                }
                //3.再变回一个字符串
                for (int i = 0; i < ids.size(); i++) {
                    if(i!=ids.size()-1){
                        stringBuilder.append(ids.get(i)+",");
                    }else{
                        stringBuilder.append(ids.get(i));
                    }
                }
                sysTagIds = stringBuilder.toString();
            }
            // Shows every cached tag; any exception here, such as an unparsable cache or a
            // non-numeric stored id, is only printed.
            showTags(new JSONArray(cache),Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();

        }
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),"count_novel_type_filter_click_more_tags");
    }

    private void onTagItemClick(View v){
        if (v.getTag()==null){
            return;
        }
        // The clicked view's tag holds an Integer position; null tags and positions outside
        // tagItems are ignored, so the activity only sees valid indexes.
        int pos = (Integer) v.getTag();
        if (pos>=0&&pos< tagItems.size()) {
            sendSignal(1, pos,0);
        }
    }

    /**
     * Each type id gets its own key, so each category caches its own tag list; -1 is used when no
     * typeId extra was passed.
     */
    public String getTagCacheKey(long typeId){
        return "system_tag_by_typeid_chat_novel_type_"+typeId;
    }

    /**
     * Replaces every filter value and then reloads tags; sysTagId is split by buildTagItems, so it
     * should be non-null.
     */
    public void setFilter( int status, int attribute, int sortType, int typeId, int updateTime, int charCount,String sysTagId) {

        this.status.set(status);
        this.attribute.set(attribute);
        this.sortType.set(sortType);
        filterTypeId = typeId;
        this.sysTagIds = sysTagId;
        this.updateTime.set(updateTime);
        this.charCount.set(charCount);

        loadCachedTags();
    }

    public void updateSelectedTagIds(List<TagListItemViewModel> selectedViewModel) {
        // Rebuilds the id string from the given selection with a comma after each id, so ids 5 and
        // 9 give "5,9,"; null items and null tags are skipped, and an empty list yields an empty
        // string.
        StringBuilder stringBuilder=new StringBuilder("");
        for (int i = 0; i < selectedViewModel.size(); i++) {
            TagListItemViewModel tagListItemViewModel = selectedViewModel.get(i);
            if (tagListItemViewModel!=null){
                SysTag tag = tagListItemViewModel.getTag();
                if (tag!=null){
                    stringBuilder.append(tag.getSysTagId()+",");
                }
            }
        }
        sysTagIds = stringBuilder.toString();
    }

    public void loadCachedTags() {
        final String tagCacheKey = getTagCacheKey(filterTypeId);
        String cache = CacheManager.getCommonCache().getString(tagCacheKey);

        // An empty or missing cache triggers a network load; otherwise at most 9 tags are shown,
        // and a parse failure is silently ignored.
        if (TextUtils.isEmpty(cache)) {
            requestTags();
        }else {
            try {
                showTags(new JSONArray(cache),9);
            } catch (Exception e) {

            }
        }
    }
    public void showTags(JSONArray items, int maxNum) {

            final List<TagListItemViewModel> viewModels = buildTagItems(items, sysTagIds);

            // With a limit of 9, 5 tags are all shown with expanded false, while 9 or 12 tags show
            // the first 9 with expanded true, because the comparison is strict.
            if (maxNum > viewModels.size()) {
                tagItems.clear();
                tagItems.addAll(viewModels);
                expanded.set(false);
            } else {
                List<TagListItemViewModel> temp = new ArrayList<>();
                for (int i = 0; i < maxNum; i++) {
                    temp.add(viewModels.get(i));
                }

                tagItems.clear();
                tagItems.addAll(temp);
                expanded.set(true);
            }

        // Signal 0 makes the activity push tagItems into autofitTagView.
        sendSignal(0);
    }

    public List<TagListItemViewModel> buildTagItems(JSONArray items, String sysTagId) {
        final List<TagListItemViewModel> viewModels = new ArrayList<>();

        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject tagObj = items.optJSONObject(i);
                if (tagObj != null) {
                    SysTag tag = SysTag.build(tagObj);

                    TagListItemViewModel vm = new TagListItemViewModel();
                    vm.setTag(tag);
                    // The position is the JSON index, so it also counts entries skipped as
                    // non-objects.
                    vm.setPosition(i);
                    vm.selected.set(false);
                    vm.setOnClickSelected(tagItemClickListener);

                    // The item is selected when any non-empty piece of sysTagId parses to this
                    // tag's id; a non-numeric piece throws NumberFormatException out of this
                    // method.
                    String[] split = sysTagId.split(",");
                    for (int j = 0; j < split.length; j++) {
                        String s = split[j];
                        if(!StringUtils.isEmpty(s)){
                            long parseLong = Long.parseLong(s);
                            boolean b = parseLong==tag.getSysTagId();
                            if(b){
                                vm.selected.set(true);
                            }
                        }
                    }

                    viewModels.add(vm);
                }
            }
        }
        return viewModels;
    }

    public void requestTags() {
        isRefreshing.set(true);
        // isRefreshing is cleared on each path: after a result, on error and on completion.
        NovelCacheManager.getInstance().getSysTags(0L, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onTagsLoaded(res)
                        , e -> { e.printStackTrace(); onTagsLoadFailed(); }
                        , () -> onTagsLoadFailed());
    }

    private void onTagsLoaded(ApiResult res) throws Exception {
        if (res.isSuccess()) {
            JSONArray data = (JSONArray) res.getData();
            // Only a successful, non-empty array is cached and shown; otherwise the current tags
            // stay as they are.
            if (data != null && data.length() > 0) {
                // The entry is stored under the current filterTypeId's key and expires after
                // getCacheSeconds().
                CacheManager.getCommonCache().put(getTagCacheKey(filterTypeId), data.toString(), getCacheSeconds());
                showTags(data,9);
            }
        }
        isRefreshing.set(false);
    }

    private void onTagsLoadFailed() throws Exception {
        isRefreshing.set(false);
    }

    public void setTagView(SFMultiSelectView autoFlowTagView) {
        tagView = autoFlowTagView;
    }
}
