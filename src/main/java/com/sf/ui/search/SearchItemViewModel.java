/*
 * Turns a Novel into observable text, cover and status fields for a search result row. bindNovel
 * fills the fields and decides whether the novel counts as normal or special. A click logs an
 * event and then opens either the detail screen or the novel, depending on category.
 */
package com.sf.ui.search;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.UiUtils;

public class SearchItemViewModel extends BaseViewModel {
    /**
     * These codes serve two fields: novelType uses only NORMAL and SPECIAL, and statusType uses
     * NORMAL, SIGNED and VIP.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_SIGNED = 1;

    public static final int TYPE_VIP = 2;

    public static final int TYPE_SPECIAL = 3;

    private int novelType = 0;
    private Novel novel;

    public final ObservableField<String> nameText = new ObservableField();
    public final ObservableField<String> infoText = new ObservableField();
    public final ObservableField<String> authorText = new ObservableField();
    public final ObservableField<String> coverUrl = new ObservableField();
    public final ObservableBoolean unusedFlag = new ObservableBoolean(false);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableList<Drawable> icons = new ObservableArrayList<>();
    public final ObservableInt statusType = new ObservableInt(0);
    public final ObservableInt progress = new ObservableInt(0);
    public View.OnClickListener clickListener = view -> onItemClicked(view);


    /**
     * Counts above 10000 are divided by 10000 with truncation and get the converted "万" suffix.
     * For example 25000 gives "2万", while 10000 stays "10000". It returns "" while no novel is
     * bound.
     */
    private String formatCount(long oldCount) {
        if (novel == null) {
            return "";
        }
        if (oldCount > 10000) {
            return oldCount / 10000 + UiUtils.convertText("万");
        }
        return oldCount + "";
    }

    private void onItemClicked(View v) {
        AnalyticsUtils.onEventWithStat(v.getContext(), "count_search_search_result_item_click");
        // Category 4 always opens the detail screen, whatever novelType holds.
        if (novel != null && novel.getCategoryId() == 4) {
            AppNavigator.openBrabeRioDetail(v.getContext(), novel.getNovelId());
            return;
        }
        // NORMAL and SPECIAL open the novel the same way, and any other value does nothing.
        switch (novelType) {
            case TYPE_NORMAL:
                AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
                break;
            case TYPE_SPECIAL:
                AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
                break;
            default:
                break;
        }
    }

    public Novel getNovel() {
        return this.novel;
    }

    public void bindNovel(Novel novel) {
        // A null novel is ignored and the earlier values stay.
        if (novel == null) {
            return;
        }
        // Category 0 counts as normal and every other category counts as special.
        novelType = (novel.getCategoryId() == 0 ? TYPE_NORMAL : TYPE_SPECIAL);
        // Must be set before formatCount runs below, because formatCount returns "" while novel is
        // null.
        this.novel = novel;
        setId(novel.getId());
        nameText.set(UiUtils.convertText(novel.getName()));
        // Example: author "A", type "T" and 25000 characters give "A/T2万字", with no separator
        // between the type and the count.
        infoText.set(UiUtils.convertText(novel.getAuthorName() + "/" + novel.getTypeName()
                + formatCount(novel.getCharCount()) + "字"));
        // authorText receives the novel's intro.
        authorText.set(UiUtils.convertText(novel.getIntro()));
        coverUrl.set(novel.getCoverUrl());

        // Selection and progress are reset each time a novel is bound.
        isSelected.set(false);
        progress.set(0);
        // The status follows the sign type name. A name matching none of the three leaves
        // statusType as it was.
        if ("普通".equals(novel.getSignTypeName())) {
            statusType.set(TYPE_NORMAL);
        } else if ("签约".equals(novel.getSignTypeName())) {
            statusType.set(TYPE_SIGNED);
        } else if ("VIP".equals(novel.getSignTypeName())) {
            statusType.set(TYPE_VIP);
        }
    }
}
