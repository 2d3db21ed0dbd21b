package com.sf.model;

import com.sf.bean.CustomTag;

/**
 * A second-level custom tag in the tag picker, with whether the user has picked it.
 */
public class SecondLevelTagModel {
    private final CustomTag tag;
    private boolean selected;

    public SecondLevelTagModel(CustomTag tag) {
        this.tag = tag;
    }

    public CustomTag getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
