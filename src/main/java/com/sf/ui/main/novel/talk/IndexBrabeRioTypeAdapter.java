/*
 * Binds each card type item to its grid cell and loads its cover with Glide, rounding the first
 * two corners. An item whose id is 0 shows a bundled drawable instead of its URL.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.databinding.SfTalkTypeItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.reader2.RoundedCornersTransform;

import app.util3.ResourceUtils;

/**
 * card type adapter
 */
public class IndexBrabeRioTypeAdapter extends BaseBindingRecyclerViewAdapter<ChatTypeItemViewModel, SfTalkTypeItemBinding> {
    public IndexBrabeRioTypeAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItem(SfTalkTypeItemBinding binding, ChatTypeItemViewModel itemViewModel, int position) {
        binding.setViewModel(itemViewModel);
        // Corner radius comes from a dimension; the four flags choose which corners are rounded,
        // and only the first two are set.
        RoundedCornersTransform transform = new RoundedCornersTransform(binding.getRoot().getContext(), ResourceUtils.getDimen(R.dimen.sf_px_10));
        transform.setCorners(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                .transform(transform);
        // Id 0L selects the bundled drawable; any other id loads the URL held by the item view
        // model. The error drawable shows if the load fails.
        Glide.with(binding.getRoot().getContext())
                .load(itemViewModel.getId() == 0L ? Integer.valueOf(com.calvitra.braberio.R.drawable.all) : itemViewModel.url.get())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.calvitra.braberio.R.drawable.shape_index_chat_novel).apply(options)
                .error(com.calvitra.braberio.R.drawable.shape_index_chat_novel).into(binding.itemImage);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each card uses the same layout whatever its view type.
        return com.calvitra.braberio.R.layout.sf_talk_type_item;
    }


}
