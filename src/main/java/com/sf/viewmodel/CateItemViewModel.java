/*
 * Wraps one ChapterRead as observable fields for a row and reports clicks through EventBus. The
 * constructor copies the localized volume title, chapter title and content, plus the raw time and
 * progress, into title, subtitle, summary, iconUrl and extraInfo. These fields are not refreshed
 * if cate changes later.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.ChapterRead;

import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

@Deprecated
public class CateItemViewModel extends BaseViewModel {
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean checked = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> extraInfo = new ObservableField<>();

    public ChapterRead cate;

    public CateItemViewModel(ChapterRead cate) {
        this.cate = cate;
        title.set(StringUtils.localize(cate.getVolTitle()));
        subtitle.set(StringUtils.localize(cate.getChapterTitle()));
        summary.set(StringUtils.localize(cate.getContent()));
        iconUrl.set(cate.getTime());
        extraInfo.set(cate.getProgress());
    }

    public View.OnClickListener itemClickListener = v -> onItemClick(v);
    private void onItemClick(View v) {
        // Posts the wrapped ChapterRead itself, so the receiver gets the clicked entry.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_ON_CLICK_ITEMCATE, cate));
    }

    public View.OnClickListener checkClickListener = v -> onCheckClick(v);

    private void onCheckClick(View v) {
        // Toggles first and then posts with a null payload, so a receiver must read the checked
        // state from the items rather than from the event.
        checked.set(!checked.get());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_ON_CLICK_CATE, null));
    }

    public ChapterRead getCate() {
        return cate;
    }
}
