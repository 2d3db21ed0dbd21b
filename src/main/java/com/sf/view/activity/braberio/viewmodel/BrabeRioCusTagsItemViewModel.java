/*
 * Item model shared by system tags and custom tags. Each constructor copies the tag's display text
 * into observable fields for binding. equals compares two items by the id of the tag kind they
 * both hold.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.StringUtils;

/**
 * 描    述:共用 系统标签和自定义标签
 */
public class BrabeRioCusTagsItemViewModel extends BaseViewModel{
    public final ObservableField<String> tagText = new ObservableField<>();
    public final ObservableBoolean hasParent = new ObservableBoolean(false);
    public final ObservableField<String> subTitle = new ObservableField<String>("");
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableBoolean isStandard = new ObservableBoolean(false);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableField<String> categoryPath = new ObservableField<>();

    public View.OnClickListener clickListener;
    private SysTag sysTag;
    private CustomTag customTag;

    public int getTagType() {
        return tagType;
    }

    /**
     * Set to 1 by the system-tag constructor and to the caller's value by the custom-tag
     * constructor; it stays 0 for the empty constructor.
     */
    private int tagType =0;
    private int position;

    public int getPosition() {
        return position;
    }

    public CustomTag getCustomTag() {
        return customTag;
    }

    public SysTag getSysTag() {
        return sysTag;
    }


    /**
     * customTag must be non-null, since its fields are read at once.
     */
    public BrabeRioCusTagsItemViewModel(CustomTag customTag,int type) {
        this.customTag = customTag;
        this.tagType=type;
        isStandard.set(customTag.getIsStandard());
        tagText.set(StringUtils.toDisplayText(customTag.getTagName()));
        CustomTag parent = customTag.getParentTag();
        // Only a second-level tag that has a parent gets a category path and subtitle; with
        // category "A" and parent "B" the path reads "A / B". Otherwise hasParent stays false and
        // subTitle keeps its empty default.
        if (customTag.isSecondTag() && parent != null) { //是附属标签

            String parentTagName=parent.getTagName();
            categoryPath.set(customTag.getCategoryName() + " / " + parentTagName);
            subTitle.set(
                    String.format("%s - 附属标签", parent.getTagName()));
            hasParent.set(true);
        }
        else {
            hasParent.set(false);
        }
    }


    /**
     * Only tagText is filled here; hasParent, subTitle and categoryPath keep their defaults.
     */
    public BrabeRioCusTagsItemViewModel(SysTag systemTag) {
        this.sysTag = systemTag;
        this.tagType=1;
        tagText.set(StringUtils.toDisplayText(sysTag.getTagName()));
    }





    /**
     * Leaves both tags null, so equals for such an item always falls through to the base class
     * comparison.
     */
    public BrabeRioCusTagsItemViewModel() {

    }


    public void setOnClickSelected(View.OnClickListener onClickSelected) {
        this.clickListener = onClickSelected;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrabeRioCusTagsItemViewModel that = (BrabeRioCusTagsItemViewModel) o;
        // System tags are checked first, and ids must match and be positive; two items whose
        // system tag id is 0 are therefore not equal even though the ids match.
        if (sysTag != null && that.getSysTag() != null) {
            return that.getSysTag().getSysTagId() == sysTag.getSysTagId()&&sysTag.getSysTagId()>0;
        } else if (customTag != null && that.getCustomTag() != null) {
            return that.getCustomTag().getCustomTagID() == customTag.getCustomTagID()&&customTag.getCustomTagID()>0;
        } else {
            // Reached when the two items do not both hold a system tag or both hold a custom tag,
            // for example one system and one custom.
            return super.equals(o);
        }
    }

  
}
