package com.sf.ui.main.novel.talk;

import android.content.Context;

import app.reader.core.e_2;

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
        return R.layout.sf_chat_novel_rank_item;
    }

    /**
     * The image source is viewModel.author, which BrabeRioRankItemViewModel fills from the
     * novel's cover URL. default_main_cover is passed to both y0 and x.
     */
    @Override
    public void bindItem(SfBrabeRioRankItemBinding binding, BrabeRioRankItemViewModel viewModel, int position) {
        binding.setViewModel(viewModel);
        e_2.j(binding.getRoot().getContext())
                .i(viewModel.author.get())
                .r(DiskCacheStrategy.ALL)
                .y0(R.drawable.default_main_cover)
                .x(R.drawable.default_main_cover)
                .n1(binding.cover);
    }
}
