/*
 * Binds each TagItem to a tag cell. The layout's data binding fills the text fields from the item,
 * and Glide loads the item's image into tagImage as a circle.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;


import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfPolymerPageTagItemBinding;

import com.bumptech.glide.request.RequestOptions;

import app.novel2.TagItem;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.util3.StringUtils;

public class PolymerPageTagAdapter extends BaseBindingRecyclerViewAdapter<TagItem, SfPolymerPageTagItemBinding> {

    public PolymerPageTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_polymer_page_tag_item;
    }

    @Override
    public void bindItem(com.calvitra.braberio.databinding.SfPolymerPageTagItemBinding binding, TagItem item, int position) {
        binding.setViewModel(item);
        // executePendingBindings applies the new view model at once rather than on the next frame,
        // so the cell already shows this item's fields when it is laid out.
        binding.executePendingBindings();
        // The image is resized to a square of the sf_px_100 dimension and then circle-cropped. The
        // default cover shows while loading and again if the load fails.
        Glide.with(binding.getRoot().getContext())
                .load(item.getImageUrl())
                .override(StringUtils.getDimen(com.sf.service.R.dimen.sf_px_100), StringUtils.getDimen(com.sf.service.R.dimen.sf_px_100))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.default_main_cover)
                .error(R.drawable.default_main_cover)
                .into(binding.tagImage);
    }
}
