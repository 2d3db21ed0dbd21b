/*
 * Holds one menu row: its title, a showAcross flag and the novel and chapter ids it acts on. A
 * click picks its action by comparing the title with the translated labels. The auto-play row
 * posts event 8, and the report row looks up the cached chapter and novel before opening the
 * report screen.
 */
package com.sf.ui.chat.novel.more;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model2.Chapter;
import app.model2.Novel;
import app.reader.NovelCacheManager;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import app.event.EventMessage;

public class BrabeRioReaderMoreItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean showAcross = new ObservableBoolean();
    /**
     * The listener is a method reference to onItemClick, so the layout binding can attach it
     * directly.
     */
    public View.OnClickListener clickListener = this::onItemClick;

    private long novelId;
    private long chapId;

    public BrabeRioReaderMoreItemViewModel(long novelId, long chapId, String title, boolean isShowAcross) {
        this.title.set(title);
        this.showAcross.set(isShowAcross);
        this.novelId = novelId;
        this.chapId = chapId;
    }

    private void onItemClick(View v) {
        // Dispatch depends on the title text, so the labels given by BrabeRioReaderMoreViewModel
        // must match these translations exactly; a title that matches neither does nothing.
        if (TextUtils.equals(title.get(), StringUtils.translate("自动播放"))) {
            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_reader_auto_click");
            // BrabeRioReaderMoreActivity receives event 8 and closes the menu.
            app.event.EventBus.post(new EventMessage(8));
        } else if (TextUtils.equals(title.get(), StringUtils.translate("举报"))) {

            Chapter chapter = NovelCacheManager.getInstance().getChapter(chapId);
            Novel novel = NovelCacheManager.getInstance().getNovel(novelId);
            // The report screen opens only when the chapter is in the cache and the novel id is
            // positive; otherwise the click is silently ignored.
            if (chapter != null && novelId > 0) {
                // The novel's name is passed as the first title, falling back to the chapter title
                // when the novel is not cached.
                AppNavigator.openReport(v.getContext(), 9, chapId, novel == null ? chapter.getTitle() : novel.getName(), chapter.getTitle());
            }
        }
    }

}
