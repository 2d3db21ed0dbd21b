/*
 * Turns one Novel into the observable strings a ranking row binds to, and opens that novel when
 * the row is tapped. The constructor sets every text field once from the model and keeps the Novel
 * for the click.
 */
package com.sf.ui.main.novel.talk;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.PaintUtils;
import app.util3.StringUtils;

/**
 * One row of a ranking list. rank and rankText are filled by BrabeRioRankViewModel.appendData,
 * not here.
 */
public class BrabeRioRankItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> chapterStatus = new ObservableField<>();
    public final ObservableField<String> typeName = new ObservableField<>();
    public final ObservableField<String> clickCountText = new ObservableField<>();
    public final ObservableInt rank = new ObservableInt(0);
    public final ObservableField<String> rankText = new ObservableField<>();
    /**
     * Kept as a public field so data binding can attach it. It forwards the stored Novel to
     * AppNavigator.openBrabeRioByNovel.
     */
    public View.OnClickListener onItemClickListener = this::onItemClick;
    /**
     * Ranking index copied in by BrabeRioRankViewModel: 0 for the view ranking, or the ticket
     * catalog value. Nothing in this class reads it.
     */
    private int type;
    private Novel novel;

    public BrabeRioRankItemViewModel(Novel model) {
        novel = model;
        // The novel id becomes the item id.
        setId(model.getNovelId());
        title.set(StringUtils.safeText(model.getNovelName()));
        typeName.set(StringUtils.safeText(model.getTypeName()));
        // author holds the cover URL and cover holds the author name; BrabeRioRankAdapter loads
        // the image from author.
        author.set(model.getCoverUrl());
        // The number is formatted by PaintUtils.formatNumber and substituted for %s after the 点击数
        // label.
        clickCountText.set(
                String.format(StringUtils.safeText("点击数%s"),
                        PaintUtils.formatNumber(model.getClickCount())));
        // Produces the chapter info, a slash, then 已完结 when the novel is finished or 连载中
        // otherwise, as in "<chapter info>/连载中".
        chapterStatus.set(StringUtils.safeText(String.format("%s/%s",
                model.getChapterInfo(), model.isFinished() ? "已完结" : "连载中")));
        cover.set(StringUtils.safeText(model.getAuthorName()));
    }

    private void onItemClick(View view) {
        AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
