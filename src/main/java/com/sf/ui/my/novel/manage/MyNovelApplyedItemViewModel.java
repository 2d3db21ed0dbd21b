/*
 * One row of the chapter-management list, wrapping a volume, a published chapter or a draft
 * chapter; viewType sets both the row's role and what a click does. A volume-name row posts an
 * event so the list screen can select that volume, while chapter, draft and second-volume rows
 * open the chapter editor with their own ids, passing zeros for the others.
 */
package com.sf.ui.my.novel.manage;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

import app.model2.ChapterDetail;
import app.model2.MyDraftChapter;
import app.model2.NovelVolume;

import app.util3.AppNavigator;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;

public class MyNovelApplyedItemViewModel extends MyNovelBaseViewModel {

    //根实体字段，类型是NovelVolume
    public NovelVolume volume;

    public ChapterDetail chapter;

    public MyDraftChapter draftChapter;

    /**
     * Passed to the editor on every click; false unless setVip is called.
     */
    public boolean vip = false;

    public final ObservableBoolean selectable = new ObservableBoolean(false);

    public final ObservableBoolean checkable = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> subtitle = new ObservableField<>();

    // 0,卷名，1,章节或草稿，2,卷
    public final ObservableInt viewType = new ObservableInt();

    /**
     * Set only by the draft constructor.
     */
    public final ObservableBoolean isDraft = new ObservableBoolean(false);

    public View.OnClickListener clickListener = this::onItemClick;

    //chap
    public MyNovelApplyedItemViewModel(ChapterDetail chapter, int viewType) {
        setChapter(chapter);
        this.viewType.set(viewType);
        // The title comes from the wrapped chapter and is run through translate.
        title.set(StringUtils.translate((getChapter().getTitle())));
    }

    //draft
    public MyNovelApplyedItemViewModel(MyDraftChapter chapter, int viewType) {
        setDraftChapter(chapter);
        this.viewType.set(viewType);
        this.isDraft.set(true);
        title.set(StringUtils.translate(chapter.getTitle()));
    }

    //volume
    public MyNovelApplyedItemViewModel(NovelVolume volume, int viewType) {
        setVolume(volume);
        this.viewType.set(viewType);
        title.set(StringUtils.translate(getVolume().getTitle()));
    }

    //volume2
    public MyNovelApplyedItemViewModel(NovelVolume volume, String subtitle, int viewType) {
        setVolume(volume);
        this.viewType.set(viewType);
        // The title shows the given subtitle, not the volume's own title, while the volume still
        // supplies ids on click.
        title.set(StringUtils.translate(subtitle));
    }

    private void onItemClick(View view) {
        switch (viewType.get()) {
            //点击卷名字段
            case 0:
                // MyNovelChapsEditFragment handles this by selecting the volume in its view model
                // and toggling the soft keyboard.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYNOVLE_FIX_VOLUME, volume.getVolumeId()));
                break;
            //点击chapter字段
            case 1:
                if (chapter != null) {
                    AppNavigator.openEditChapterWithVip(view.getContext(), chapter.getNovelId(), chapter.getVolumeId(), chapter.getChapId(), 0, 0, vip);
                }
                // A row holds a chapter or a draft depending on its constructor; the draft call
                // passes 0 as chapter id and the draft id in the second-to-last id slot.
                if (draftChapter != null) {
                    //草稿章节
                    AppNavigator.openEditChapterWithVip(view.getContext(), draftChapter.getNovelId(), draftChapter.getVolumeId(), 0, 0, draftChapter.getDraftChapterId(), vip);
                }
                break;
            //点击卷名2字段
            case 2:
                if (volume != null) {
                    // Only novel and volume ids are passed; every chapter-related id is 0.
                    AppNavigator.openEditChapterWithVip(view.getContext(), volume.getNovelId(), volume.getVolumeId(), 0, 0, 0, vip);
                }
                break;

        }
    }

    public ChapterDetail getChapter() {
        return chapter;
    }

    public MyDraftChapter getDraftChapter() {
        return draftChapter;
    }

    public NovelVolume getVolume() {
        return volume;
    }

    public boolean isVip() {
        return vip;
    }

    public void setChapter(ChapterDetail chapter) {
        this.chapter = chapter;
    }

    public void setDraftChapter(MyDraftChapter draftChapter) {
        this.draftChapter = draftChapter;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVolume(NovelVolume volume) {
        this.volume = volume;
    }
}
