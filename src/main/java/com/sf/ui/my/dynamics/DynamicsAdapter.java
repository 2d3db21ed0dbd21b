/*
 * Binds feed items to the feed item layout. Each item fills its own texts, media and image grid
 * into the binding. refreshItems lets the owning view model re-derive every item's verification
 * state after extra data arrives.
 */
package com.sf.ui.my.dynamics;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFeedItemBinding;

public class DynamicsAdapter extends BaseBindingRecyclerViewAdapter<DynamicsItemViewModel, SfFeedItemBinding> {

    public DynamicsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_feed_item;
    }

    @Override
    public void bindItem(SfFeedItemBinding binding, DynamicsItemViewModel item, int position) {
        // A null slot is skipped and keeps whatever the recycled row last showed.
        if (item == null) {
            return;
        }

        binding.setModel(item);
        item.bindTexts(binding);
        item.bindMedia(binding);
        item.bindImageGrid(binding);
    }

    /**
     * Walks every position and asks each non-null item to recompute its verify type.
     */
    public void refreshItems() {
        for (int i = 0; i < getItemCount(); i++) {
            DynamicsItemViewModel item = getItem(i);
            if (item != null) {
                item.refreshVerifyType();
            }
        }
    }

}
