/*
 * Item view model for a novel entry on the personal page. bindNovel or bindPocketEntities fills
 * its observable fields for data binding, and clickListener opens the bound novel.
 */
package com.sf.ui.personal;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.PocketEntity;

import app.model2.Novel;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class PersonalHomePageMarkItemViewModel extends BaseViewModel {
    private Novel novel;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public PersonalHomePageMarkItemViewModel() {

    }

    public void bindNovel(Novel novel) {
        this.novel = novel;
        // A null novel is stored but leaves title and subtitle as they were. subtitle receives the
        // novel's cover value.
        if (novel != null) {
            this.title.set(StringUtils.localize(novel.getNovelName()));
            this.subtitle.set(novel.getNovelCover());
        }
    }

    /**
     * Unwraps the novel from a pocket entity; a null entity or a null novel leaves the item
     * unchanged.
     */
    public void bindPocketEntities(PocketEntity fetchMarkPageQuery) {
        if (fetchMarkPageQuery != null) {
            Novel novel1 = fetchMarkPageQuery.getNovel();
            if (novel1 != null) {
                bindNovel(novel1);
            }

        }
    }


    public View.OnClickListener clickListener = v -> onItemClick(v);

    /**
     * Clicks before any novel is bound are ignored.
     */
    private void onItemClick(View view) {
        if (this.novel != null) {
            AppNavigator.openBrabeRioByNovel(view.getContext(), novel);
        }
    }



}
