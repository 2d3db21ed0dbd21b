/*
 * Works the same way as the first custom tag adapter, but uses the second tag layout and its
 * binding and reports taps through OnSecondTagClickListener. Each row binds its view model, and a
 * tap passes the item and the position captured at bind time. Taps are dropped while no listener
 * is set.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemBrabeRioSecondCustomTagsBinding;

public class BrabeRioSelectedSecondCutomTagAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioCusTagsItemViewModel, ItemBrabeRioSecondCustomTagsBinding> {
    private OnSecondTagClickListener tagClickListener;

    public BrabeRioSelectedSecondCutomTagAdapter(Context context) {
        super(context);
    }

    private void notifyTagClick(BrabeRioCusTagsItemViewModel brabeRioCusTagsItemViewModel, int position, View v) {
        if (tagClickListener != null) {
            tagClickListener.onTagClick(brabeRioCusTagsItemViewModel, position);
        }
    }

    @Override
    public void bindItem(ItemBrabeRioSecondCustomTagsBinding binding, BrabeRioCusTagsItemViewModel item, int position) {
        binding.setViewModel(item);
        // Because the position is captured here, a row moved without being rebound reports its old
        // index.
        binding.getRoot().setOnClickListener(v -> notifyTagClick(item, position, v));
    }

    public void setOnTagClickListener(OnSecondTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_chat_novel_second_custom_tags;
    }

    public interface OnSecondTagClickListener {

        void onTagClick(BrabeRioCusTagsItemViewModel viewModel, int position);
    }
}
