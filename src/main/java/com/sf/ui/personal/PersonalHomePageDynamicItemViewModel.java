/*
 * Holds the display fields of one novel entry on the personal page, filled by bindNovel. The
 * stored novel is opened when the item is tapped.
 */
package com.sf.ui.personal;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.PaintUtils;
import app.util3.StringUtils;

public class PersonalHomePageDynamicItemViewModel extends BaseViewModel {
    /**
     * Stored as given, even when null, and passed unchanged to the navigator on click.
     */
    private Novel novel;

    public final ObservableField<String> novelName; // 小说名
    public final ObservableField<String> wordCount; // 字数
    public final ObservableField<String> author; // 作者
    public final ObservableField<String> viewCountText; // 作品热度
    public final ObservableField<String> status; // 是否完结
    /**
     * isHighlighted, subtitle, tagText and dateText get only their constructor defaults in this
     * class.
     */
    public final ObservableBoolean isHighlighted;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> tagText;
    public final ObservableField<String> dateText;
    public final ObservableBoolean isOnline;

    public View.OnClickListener onItemClick; // 点击动态之后打开对应的小说

    public PersonalHomePageDynamicItemViewModel() {
        novelName = new ObservableField<>();
        wordCount = new ObservableField<>();
        author = new ObservableField<>();
        viewCountText = new ObservableField<>();
        status = new ObservableField<>();
        isHighlighted = new ObservableBoolean(false);
        subtitle = new ObservableField<>();
        tagText = new ObservableField<>();
        dateText = new ObservableField<>();
        isOnline = new ObservableBoolean(false);

        onItemClick = v -> openNovel(v);
    }

    private void openNovel(View v) {
        AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
    }

    public Novel getNovel() {
        return novel;
    }

    public void bindNovel(Novel novel) {
        this.novel = novel;

        // With a null novel, the observable fields keep whatever they held before.
        if (novel != null) {
            novelName.set(StringUtils.localize(novel.getNovelName()));
            author.set(novel.getAuthorName());
            // The character count and view count are both formatted with PaintUtils.formatNumber.
            wordCount.set(PaintUtils.formatNumber(novel
                    .getCharCount()));
            viewCountText.set(PaintUtils.formatNumber(novel
                    .getViewTimes()));
            // The finished flag becomes a localized "完结" or "连载中" label.
            status.set(StringUtils.localize(novel.isFinished() ? "完结"
                    : "连载中"));
            isOnline.set(novel.isOnline());
        }
    }
}
