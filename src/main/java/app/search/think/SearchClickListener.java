/*
 * Forwards a click to the fragment's selectWeekSort together with six views captured at
 * construction.
 */
package app.search.think;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sf.ui.search.SearchBrabeRioContentsFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchBrabeRioContentsFragment fragment;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView tagView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public SearchClickListener(SearchBrabeRioContentsFragment fragment, TextView titleView, TextView contentView, TextView tagView, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.contentView = contentView;
        this.tagView = tagView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    /**
     * The views are passed in constructor order with the clicked view last, so one instance can
     * serve any view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        fragment.selectWeekSort(this.titleView, this.contentView, this.tagView, this.firstIcon, this.secondIcon, this.thirdIcon, view);
    }
}
