/*
 * Item view model for a novel row. bindNovel copies the name, cover, word count, label and
 * category into observable fields, clickListener opens the novel, and hide clears the visible
 * flag.
 */
package com.sf.ui.personal;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class PersonalHomePageNovelsItemViewModel extends BaseViewModel {
    private Novel novel;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> wordCount = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public PersonalHomePageNovelsItemViewModel() {

    }

    public void bindNovel(Novel novel) {
        this.novel = novel;
        // With a null novel the stored novel becomes null, while the displayed fields keep their
        // previous values.
        if (novel != null) {
            this.title.set(StringUtils.localize(novel.getNovelName()));
            this.subtitle.set(novel.getNovelCover());
            String countText = formatCount(novel.getCharCount());
            // The localized word suffix is appended after formatCount's text, so 25800 becomes 2万
            // followed by that suffix.
            this.wordCount.set(countText + StringUtils.localize("字"));
            this.label.set(StringUtils.localize(novel.getLabel()));
            this.category.set(StringUtils.localize(novel.getCategory()));
        }
    }

    public View.OnClickListener clickListener = v -> onItemClick(v);

    private void onItemClick(View view) {
        AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
    }
    public void hide() {
        visible.set(false);
    }

    /**
     * Above 10000, the count is integer-divided into units of 万 and the remainder is dropped:
     * 25800 becomes 2万 and 19999 becomes 1万. Exactly 10000 or less prints the plain number.
     */
    private String formatCount(long count) {
        if (count > 10000) {
            return "" + (count / 10000) + StringUtils.localize("万");//万为单位
        } else {
            return "" + count;
        }
    }
}
