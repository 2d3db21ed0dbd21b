/*
 * Holds the display state for one tag in a list: the tag itself, its list position, an observable
 * localized name and an observable selection flag. The name appears only after setTag runs,
 * because setTag is the only place that fills tagName.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.ResourceUtils;

public class TagListItemViewModel extends BaseViewModel {

    private int position;

    private SysTag tag;

    public final ObservableField<String> tagName = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(false);

    public View.OnClickListener onClickSelected;


    public int getPosition() {
        return position;
    }

    public SysTag getTag() {
        return tag;
    }

    public void setOnClickSelected(View.OnClickListener onClickSelected) {
        this.onClickSelected = onClickSelected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(SysTag tag) {
        this.tag = tag;
        // The name is localized before it is bound, and a null tag throws here.
        tagName.set(ResourceUtils.localize(tag.getTagName()));
    }

}
