/*
 * Binds share-channel rows into a data-bound RecyclerView list, using one item layout for every
 * view type. Two adapter-wide settings, the four-column flag and the channel-name text size, are
 * stored here and pushed into each row at bind time, so a change only reaches rows bound
 * afterwards. refreshStatus walks the current items and copies the night-mode setting into each
 * item's selected flag.
 */
package com.sf.ui.novel.reader.reading.txtshare;

import android.content.Context;
import android.widget.TextView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfSocailShareItemBinding;

import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;

public class SocialShareAdapter extends BaseBindingRecyclerViewAdapter<SocialShareItemViewModel, SfSocailShareItemBinding> {

    public SocialShareAdapter(Context context) {
        super(context);
    }

    /**
     * A null items list means nothing has been added yet, so it returns without touching anything;
     * null entries inside the list are skipped as well.
     */
    public void refreshStatus() {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            SocialShareItemViewModel itemViewModel = items.get(i);
            if (itemViewModel != null) {
                ReaderStyle.getInstance();
                itemViewModel.selected.set(ReaderStyleSettings.isNightMode());
            }
        }
    }

    private boolean showFourColumn = false;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_socail_share_item;
    }

    @Override
    public void bindItem(SfSocailShareItemBinding binding, SocialShareItemViewModel itemViewModel,
                         int position) {
        binding.setViewModel(itemViewModel);
        // Set on every bind, so rows bound after setShowFourColumn pick up the new value.
        itemViewModel.fourColumn.set(showFourColumn);

        TextView shareChannelNameTextView = binding.shareChannelName;
        // Each name view is sized only if its binding field is present.
        if (shareChannelNameTextView != null) {
            shareChannelNameTextView.setTextSize(shareChannelNameTextSize);
        }

        TextView shareChannelNameTextView2 = binding.shareChannelName2;
        if (shareChannelNameTextView2 != null) {
            shareChannelNameTextView2.setTextSize(shareChannelNameTextSize);
        }
    }

    /**
     * Passed to TextView.setTextSize(float), which reads the number as scaled pixels; 17 applies
     * until setShareChannelNameTextSize is called.
     */
    private int shareChannelNameTextSize = 17;

    public void setShareChannelNameTextSize(int shareChannelNameTextSizeInDP) {
        this.shareChannelNameTextSize = shareChannelNameTextSizeInDP;
    }


    public void setShowFourColumn(boolean showFourColumn) {
        this.showFourColumn = showFourColumn;
    }
}
