/*
 * Backs the header of the table of contents: chapter count text, last update text, and an expand
 * toggle that posts its new state through the app event bus.
 */
package com.sf.ui.chat.novel.detail;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import app.util3.DateUtils;
import app.util3.ResourceUtils;

public class BrabeRioDetailMuluTopViewModel extends BaseViewModel {
    public final ObservableField<String> countText;

    public final ObservableField<String> updateText;

    /**
     * 是否展开目录
     */
    public final ObservableBoolean isExpanded;
    public View.OnClickListener expandClick;

    public BrabeRioDetailMuluTopViewModel() {
        // Starts expanded, so the first click collapses the list.
        this.isExpanded = new ObservableBoolean(true);
        this.countText = new ObservableField<>();
        this.updateText = new ObservableField<>();
        this.expandClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMuluTopViewModel.this.onExpandClick(view);
            }
        };
    }

    /**
     * Flips the flag, then posts event 14 carrying 1 when the list is now expanded and 0 when it
     * is collapsed.
     */
    private void onExpandClick(final View view) {
        this.isExpanded.set(!this.isExpanded.get());
        app.event.EventBus.post(new EventMessage(14, Integer.valueOf(this.isExpanded.get() ? 1 : 0)));
    }

    /**
     * The count text is the translated pattern filled with the chapter count. The update text is
     * the formatted last update date, a space, then the translated pattern filled with the last
     * update text.
     */
    public void bindNovel(final Novel novel) {
        final String countText = String.format(ResourceUtils.translate("共%d话"), Integer.valueOf(novel.getChapterCount()));
        final String dateText = DateUtils.formatDate(novel.getLastUpdate());
        final String updateToText = String.format(ResourceUtils.translate("更新至%s"), novel.getLastUpdateText());
        this.countText.set(countText);
        this.updateText.set(dateText + " " + updateToText);
    }

}
