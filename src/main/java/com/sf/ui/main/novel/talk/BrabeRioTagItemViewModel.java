/*
 * Wraps one system tag for a selectable tag list. setSysTag stores the tag and copies its name
 * into tagName. selected starts false and is not changed by this class.
 */
package com.sf.ui.main.novel.talk;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.SysTag;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.util3.StringUtils;

public class BrabeRioTagItemViewModel extends BaseViewModel {
    private SysTag sysTag;
    public final ObservableField<String> tagName = new ObservableField<>();
    public final ObservableField<String> unusedText = new ObservableField<>();
    public final ObservableField<String> unusedLabel = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public SysTag getSysTag() {
        return sysTag;
    }

    /**
     * sysTag must not be null, because its name is read at once.
     */
    public void setSysTag(SysTag sysTag) {
        this.sysTag = sysTag;
        tagName.set(StringUtils.safeText(sysTag.getTagName()));
    }
}
