/*
 * Holds the observable fields that one novel row binds to, fills them from a Novel in bindNovel,
 * and opens that novel when the row's click listener fires. The novel is kept so the click can
 * navigate to it, so bindNovel must run first or the click passes a null novel.
 */
package com.sf.ui.novel.discount;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.ResourceUtils;

public class DiscountNovelListItemViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableList<Drawable> drawables = new ObservableArrayList<>();

    private Novel novel;

    public int position;

    public View.OnClickListener clickListener = v -> onItemClick(v);

    private void onItemClick(View v) {
        AppNavigator.openBrabeRioByNovel(v.getContext(), novel);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets the base id from the novel id, formats the name and author through ResourceUtils, and
     * stores the cover URL as given; subtitle, selected and drawables are not touched here.
     */
    public void bindNovel(Novel novel) {
        this.novel = novel;
        setId(novel.getNovelId());
        title.set(ResourceUtils.formatText(novel.getNovelName()));
        author.set(ResourceUtils.formatText(novel.getAuthorName()));
        coverUrl.set(novel.getCoverUrl());
    }
}
