/*
 * Represents one chapter row in the download list, with its id taken from the chapter id. Clicking
 * a cached row opens the reader at its chapter. Clicking an uncached row posts event code 13 with
 * the row id, which the download list view model receives to toggle that row's selection.
 */
package com.sf.ui.chat.novel.download;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.event.EventMessage;
import app.model2.Chapter;
import app.reader.ReadProgressManager;
import app.util3.AppNavigator;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BrabeRioDownloadItemViewModel extends BaseViewModel {

    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableField<String> chapterName = new ObservableField<String>();

    public final ObservableBoolean cached = new ObservableBoolean(false);

    public final ObservableBoolean isLastView = new ObservableBoolean(false);

    public View.OnClickListener clickListener = view -> onItemClick(view);


    private Chapter chapter;

    public BrabeRioDownloadItemViewModel(Chapter chapter) {

        this.chapter = chapter;
        setId(chapter.getChapId());
        chapterName.set(chapter.getTitle());
        cached.set(isCached());
        // Marks the row as the last chapter read when its id equals the chapter id stored in
        // reading progress for the novel.
        isLastView.set(chapter.getChapId() == ReadProgressManager.getInstance().getChapterId(chapter.getNovelId()));

    }

    private void onItemClick(View v) {
        if (cached.get()) {
            AppNavigator.openBrabeRioReader(v.getContext(), chapter.getNovelId(), chapter.getChapId());
        } else {
            app.event.EventBus.post(new EventMessage(13, getId()));
        }
    }

    public Chapter getChapter() {
        return chapter;
    }

    /**
     * Uses isDownload, while the adapter and the download list test isDownloaded.
     */
    public boolean isCached() {
        return chapter != null && chapter.isDownload();
    }

}
