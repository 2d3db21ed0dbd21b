/*
 * Binds each ranking row: it attaches the row's view model to the generated binding and loads the
 * cover image into binding.cover with Glide.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioRankItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BrabeRioRankAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioRankItemViewModel, SfBrabeRioRankItemBinding> {
    public BrabeRioRankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All rows share one layout whatever the view type.
        return R.layout.sf_chat_novel_rank_item;
    }

    /**
     * The image source is viewModel.author, which BrabeRioRankItemViewModel fills from the
     * novel's cover URL. default_main_cover is passed to both placeholder and error.
     */
    @Override
    public void bindItem(SfBrabeRioRankItemBinding binding, BrabeRioRankItemViewModel viewModel, int position) {
        binding.setViewModel(viewModel);
        Glide.with(binding.getRoot().getContext())
                .load(viewModel.author.get())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_main_cover)
                .error(R.drawable.default_main_cover)
                .into(binding.cover);
    }
}
