/*
 * Holds the display state for one chapter row in a novel's table of contents: the title text,
 * whether it is the chapter last read, the VIP flag and the price. A click opens the reader at
 * that chapter.
 */
package com.sf.ui.chat.novel.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Chapter;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import app.reader.ReadProgressManager;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;

public class BrabeRioDetailMuluItemViewModel extends BaseViewModel {
    public final ObservableField<String> chapterName;
    public final ObservableBoolean isLastView;

    /**
     * 是否vip章节
     */
    public final ObservableBoolean isVip;

    public final ObservableLong needFirMoney;
    public View.OnClickListener clickListener;
    private Chapter chapter;

    /**
     * All fields are filled once here, and the chapter must be non-null because its title is read
     * immediately.
     */
    public BrabeRioDetailMuluItemViewModel(final Chapter chapter) {
        this.chapterName = new ObservableField<>();
        this.isLastView = new ObservableBoolean(false);
        this.isVip = new ObservableBoolean(false);
        this.needFirMoney = new ObservableLong(0L);
        this.clickListener = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMuluItemViewModel.this.onChapterClick(view);
            }
        };
        this.chapter = chapter;
        String translate = "";
        // Shows the title alone when it equals the normalized title; otherwise it joins both with
        // two spaces.
        if (TextUtils.equals(chapter.getTitle(), chapter.getNormalizedTitle())) {
            translate = chapter.getTitle();
        } else {
            translate = chapter.getTitle() + "  " + chapter.getNormalizedTitle();
        }
        this.chapterName.set(ResourceUtils.translate(translate));
        // Marks the row whose chapter id equals the chapter saved in read progress for this novel.
        this.isLastView.set(chapter.getChapId() == ReadProgressManager.getInstance().getChapterId(chapter.getNovelId()));
        this.isVip.set(chapter.isVipChapter());
        this.needFirMoney.set(chapter.getNeedFireMoney());
    }

    /**
     * Opens the reader at this chapter, then posts event 37 through the app's own EventBus.
     */
    private void onChapterClick(final View view) {
        if (this.chapter == null) {
            return;
        }
        AppNavigator.openBrabeRioReader(view.getContext(), this.chapter.getNovelId(), this.chapter.getChapId());
        app.event.EventBus.post(new EventMessage(37));
    }

}
