/*
 * Backs an interactive-novel directory entry. setNovel stores the novel and builds a single line
 * of text from its formatted last-update time and latest chapter title. A click on the directory
 * opens the chapter list and logs an analytics event, but only for novels of type 4.
 */
package com.sf.ui.chat.novel.detail;

import android.view.View;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.ResourceUtils;
import app.util3.DateUtils;

import app.util3.AnalyticsUtils;

import app.bridge.PageRouter;

public class BrabeRioDetailInteractMuluViewModel extends BaseViewModel {
    public final ObservableField<String> updateText = new ObservableField<>();

    /**
     * Bound once at construction; it reads whatever novel is current at click time.
     */
    public View.OnClickListener directoryClickListener = this::onDirectoryClick;

    private void onDirectoryClick(View view) {
        if (novel == null) {
            return;
        }
        // Novels of any other type ignore the click entirely, with no navigation and no analytics
        // event.
        if (novel.getType() == 4) {
            PageRouter.openDirList(novel.getNovelId(), novel.getType());
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_chat_fiction_detail_interaction_directory_click");
        }
    }

    private Novel novel;

    /**
     * A null novel is ignored, so the previous novel and update text stay in place.
     */
    public void setNovel(Novel novel) {
        if (novel == null) {
            return;
        }
        this.novel = novel;
        // The chapter-title part is localized together with its fixed label. The date part comes
        // from the date formatter and is not localized here.
        String updateDateStr = DateUtils.formatUpdateTime(novel.getLastUpdateTime());
        this.updateText.set(updateDateStr +
                ResourceUtils.localizeText(" 更新至 " + novel.getLatestChapterTitle()));
    }

}
