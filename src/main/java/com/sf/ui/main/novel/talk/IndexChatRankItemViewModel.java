/*
 * Item model for one ranked novel: it exposes the translated title, the cover URL and a rank set
 * by IndexChatRankViewModel, and opens the novel on click.
 */
package com.sf.ui.main.novel.talk;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model2.Novel;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class IndexChatRankItemViewModel extends BaseViewModel {
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt rank = new ObservableInt(0);
    private Novel novel;

    /**
     * novel must be non-null; title and cover are copied once here and are not updated later.
     */
    public IndexChatRankItemViewModel(Novel novel) {
        this.novel = novel;
        title.set(StringUtils.translate(novel.getTitle()));
        coverUrl.set(novel.getCoverUrl());
    }

    public View.OnClickListener itemClickListener = v -> onItemClicked(v);

    private void onItemClicked(View view) {
        AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
    }

}
