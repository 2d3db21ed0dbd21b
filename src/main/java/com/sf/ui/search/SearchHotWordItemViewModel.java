/*
 * Represents one hot search word. The adapter sets rank, rankColor, isHighlighted and the click
 * listener when it binds the row. A click logs an analytics event and passes the displayed title
 * to the listener.
 */
package com.sf.ui.search;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.util3.AnalyticsUtils;
import app.util3.UiUtils;

public class SearchHotWordItemViewModel extends BaseViewModel {

    public final ObservableField<String> rank = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Starts with the colour used for ranks beyond 3.
     */
    public final ObservableInt rankColor = new ObservableInt(UiUtils.getColor(R.color.search_hot_txt_bg_othor));
    public final ObservableBoolean isHighlighted = new ObservableBoolean(true);

    public View.OnClickListener clickListener = view -> onItemClicked(view);
    public OnHotWordClickListener hotWordListener;

    private void onItemClicked(View view) {
        // With no listener set, a click does nothing and no analytics event is logged.
        if (hotWordListener != null) {
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_search_click_hot_word");
            // Passes the title after convertText, not the raw string given to the constructor.
            hotWordListener.onHotWordClick(title.get());
        }
    }

    public SearchHotWordItemViewModel(String title) {
        this.title.set(UiUtils.convertText(title));
    }

    public void setHotWordClickListener(OnHotWordClickListener listener) {
        this.hotWordListener = listener;
    }

    public interface OnHotWordClickListener {
        void onHotWordClick(String title);
    }

}
