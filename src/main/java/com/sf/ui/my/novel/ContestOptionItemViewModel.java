/*
 * Item view model for one tag option: bindSysTag keeps the tag and shows its localized name, and a
 * click posts an EventMessage with code 17 carrying that tag through EventBus. tagId is set
 * separately by the caller and is not taken from the tag.
 */
package com.sf.ui.my.novel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.event.EventBus;
import app.event.EventMessage;

import app.util3.StringUtils;

public class ContestOptionItemViewModel extends BaseViewModel {

    public final ObservableField<String> tagName = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean(false);


    private SysTag sysTag;

    public View.OnClickListener clickListener = v -> onItemClick(v);
    /**
     * Stays -1 until setTagId is called.
     */
    private long tagId = -1;

    private void onItemClick(View v) {
        // Posts whatever tag was bound last; before bindSysTag it carries null.
        EventBus.post(new EventMessage(17, sysTag));
    }

    public long getTagId() {
        return tagId;
    }

    public void bindSysTag(SysTag sysTag) {
        this.sysTag = sysTag;
        tagName.set(StringUtils.localize("" + sysTag.getTagName()));

    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
