/*
 * Wraps one row of the unsubmitted-novel list: a volume header, a chapter, a local draft, an
 * add-chapter row or a tip. Each constructor stores its source object and the viewType and sets
 * the title. The parent view model sets first and last, and may later change a tip's title and
 * color. A click opens the chapter editor with ids chosen by viewType.
 */
package com.sf.ui.my.novel.apply;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.login.R;
import com.sf.ui.my.novel.MyNovelBaseViewModel;

import app.model2.ChapterDetail;
import app.model2.MyDraftChapter;
import app.model2.NovelVolume;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;

public class MyNovelNoApplyedItemViewModel extends MyNovelBaseViewModel{

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Set by the list builder on the first and last rows; nothing in this class resets them.
     */
    public final ObservableBoolean first = new ObservableBoolean(false);
    public final ObservableBoolean last = new ObservableBoolean(false);
    /**
     * The list builder uses 0 for volume headers, 1 for chapters and drafts, 2 for the add-chapter
     * row, and 3 and 4 for the two tip rows.
     */
    public final ObservableInt viewType = new ObservableInt();
    public final ObservableInt titleColor = new ObservableInt(ResourceUtils.getColor(R.color.black));
    /**
     * True only for rows built from a MyDraftChapter.
     */
    public final ObservableBoolean draft = new ObservableBoolean(false);

    public NovelVolume volume;
    public ChapterDetail chapter;
    public MyDraftChapter draftChapter;

    public ChapterDetail getChapter() {
        return chapter;
    }

    public MyDraftChapter getDraftChapter() {
        return draftChapter;
    }

    public NovelVolume getVolume() {
        return volume;
    }

    public void setChapter(ChapterDetail chapter) {
        this.chapter = chapter;
    }

    public void setDraftChapter(MyDraftChapter draftChapter) {
        this.draftChapter = draftChapter;
    }

    public void setVolume(NovelVolume volume) {
        this.volume = volume;
    }

    public MyNovelNoApplyedItemViewModel(NovelVolume data, int type) {
        this.setVolume(data);
        this.viewType.set(type);
        // data must be non-null, because its title is read right away.
        title.set(getVolume().getTitle());
    }

    /**
     * Carries text only, with no volume, chapter or draft, so a click on this row does nothing.
     */
    public MyNovelNoApplyedItemViewModel(String text, int type) {
        this.viewType.set(type);
        title.set(text);
    }


    /**
     * Used for add-chapter rows: keeps the volume for the click and takes the label from text.
     */
    public MyNovelNoApplyedItemViewModel(NovelVolume data, String text, int type) {
        this.setVolume(data);
        this.viewType.set(type);
        title.set(text);
    }

    public MyNovelNoApplyedItemViewModel(ChapterDetail data, int type) {
        this.setChapter(data);
        this.viewType.set(type);
        title.set(getChapter().getTitle());
    }

    public MyNovelNoApplyedItemViewModel(MyDraftChapter data, int type) {
        this.setDraftChapter(data);
        this.draft.set(true);
        this.viewType.set(type);
        title.set(data.getTitle());
    }

    public View.OnClickListener onClickListener = view -> onItemClick(view);

    private void onItemClick(View view) {
        // Types 0, 3 and 4 have no case, so clicks on those rows do nothing.
        switch(viewType.get()){
            case 1:
                if (chapter != null) {
                    // Edits an existing chapter by its chapter id, with 0 for the draft id.
                    AppNavigator.openEditChapter(view.getContext(), chapter.getNovelId(), chapter.getVolumeId(), chapter.getChapId(), 0, 0);
                }
                if (draftChapter != null) {
                    // Edits a local draft: the chapter id is 0 and the draft's own id is passed
                    // last.
                    AppNavigator.openEditChapter(view.getContext(), draftChapter.getNovelId(), draftChapter.getVolumeId(), 0, 0, draftChapter.getDraftId());
                }
                break;
            case 2:
                if(volume != null) {
                    // Both trailing ids are 0, so only the novel and volume identify what the
                    // editor opens.
                    AppNavigator.openEditChapter(view.getContext(), volume.getNovelId(), volume.getVolumeId(), 0, 0, 0);
                }
                break;
        }
    }

}
