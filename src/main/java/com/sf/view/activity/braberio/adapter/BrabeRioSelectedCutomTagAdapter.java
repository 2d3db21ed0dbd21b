/*
 * Shows one row per custom tag view model with a single layout for every view type. The item is
 * set on the row's binding, and a tap on the row passes the item and its bound position to the
 * registered OnTagClickListener. With no listener set, taps are ignored.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemBrabeRioCustomTagsBinding;

public class BrabeRioSelectedCutomTagAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioCusTagsItemViewModel, ItemBrabeRioCustomTagsBinding> {
    private OnTagClickListener tagClickListener;

    public BrabeRioSelectedCutomTagAdapter(Context context) {
        super(context);
    }

    private void notifyTagClick(BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel, int position, View v) {
        if (tagClickListener != null) {
            tagClickListener.onTagClick(brabeRioCusTagsItemViewModel, position);
        }
    }

    @Override
    public void bindItem(ItemBrabeRioCustomTagsBinding binding, BrabeRioCusTagsItemViewModel item, int position) {
        binding.setViewModel(item);
        // The listener is looked up at click time, so one registered after binding still receives
        // taps.
        binding.getRoot().setOnClickListener(v -> notifyTagClick(item, position, v));
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_chat_novel_custom_tags;
    }

    public interface OnTagClickListener {

        void onTagClick(BrabeRioCusTagsItemViewModel viewModel, int position);
    }

    public void onIdSelected(int id) {
    }

}
