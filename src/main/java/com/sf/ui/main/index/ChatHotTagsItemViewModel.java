/*
 * Builds the display state of one hot-tag item from either a system tag or a custom tag, and
 * handles its click. Each constructor fills the three observable fields the layout binds to; the
 * click listener reads whichever tag was stored, logs an analytics event keyed by the tag id and
 * opens that tag's topic page.
 */
package com.sf.ui.main.index;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.PaintUtils;
import app.util3.StringUtils;

public class ChatHotTagsItemViewModel extends BaseViewModel {
    /**
     * Each constructor sets only one of these two fields, and onItemClick checks sysTag first.
     */
    private CustomTag customTag;

    private SysTag sysTag;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> countText = new ObservableField<>();
    public View.OnClickListener clickListener = view -> onItemClick(view);

    public ChatHotTagsItemViewModel(SysTag sysTag) {
        this.sysTag = sysTag;
        if (sysTag != null) {
            this.title.set(StringUtils.toDisplayText(sysTag.getTagName()));
            this.imageUrl.set(sysTag.getImageUrl());
            // The formatted novel count gets the fixed suffix appended before the whole string
            // goes through toDisplayText.
            this.countText.set(StringUtils.toDisplayText(PaintUtils.formatCount(sysTag.getNovelCount()) + " 作品"));
        }
    }

    public ChatHotTagsItemViewModel(CustomTag customTag) {
        this.customTag = customTag;
        if (customTag != null) {
            this.title.set(StringUtils.toDisplayText(customTag.getTagName()));
            this.imageUrl.set(customTag.getImageUrl());
            this.countText.set(StringUtils.toDisplayText(PaintUtils.formatCount(customTag.getTotalCount()) + " 作品"));
        }
    }

    // Reports the click and opens the page of the system or custom tag.
    private void onItemClick(View v) {
        // These defaults apply when both tags are null: an empty name, id 0 and the custom page
        // type.
        String tagName = "";
        int tagId = 0;
        String pageType = "custom_tag_page";
        SysTag sysTag = this.sysTag;
        if (sysTag != null) {
            tagName = sysTag.getTagName();
            // The system tag id is narrowed to int by the cast.
            tagId = (int) this.sysTag.getSysTagId();
            pageType = "property_tag_page";
        } else {
            CustomTag customTag = this.customTag;
            if (customTag != null) {
                tagName = customTag.getTagName();
                tagId = this.customTag.getCustomTagID();
            }
        }
        // For example, tag id 12 gives the event name count_chat_hot_label_type12_click.
        String event = String.format("count_chat_hot_label_type%d_click", Integer.valueOf(tagId));
        AnalyticsUtils.onEventWithStat(v.getContext(), event);
        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tagName, tagId, pageType);
    }
}
