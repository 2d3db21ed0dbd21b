/*
 * Binds each row of the feedback issue list to its AuthorFeedBackItemViewModel and loads the
 * issue's first image as a rounded thumbnail, falling back to a default feedback icon.
 */
package com.sf.ui.my.help.author;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.databinding.SfAuthorFeedbackItemLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import app.ui.image.RoundedCornersTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util3.StringUtils;

/**
 * @描述 作者反馈列表 adapter
 */
public class AuthorFeedBackListAdapter extends BaseBindingRecyclerViewAdapter<AuthorFeedBackItemViewModel, SfAuthorFeedbackItemLayoutBinding> {

    public AuthorFeedBackListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.sf_author_feedback_item_layout;
    }

    @Override
    public void bindItem(SfAuthorFeedbackItemLayoutBinding binding, AuthorFeedBackItemViewModel item, int position) {
        // firstImageUrl is null for issues without images. placeholder and error both receive the
        // same default drawable.
        binding.setViewModel(item);

        // The corner radius comes from the sf_px_10 dimension, and a new transformation and option
        // object are built on every bind.
        RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(StringUtils.getDimension(R.dimen.sf_px_10));
        RequestOptions options = new RequestOptions().transform(transformation);
        // DiskCacheStrategy.ALL keeps both the source image and the transformed thumbnail in
        // Glide's disk cache.
        Glide.with(binding.getRoot().getContext())
                .load(item.firstImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.calvitra.braberio.R.drawable.icon_defualt_feedback)
                .error(com.calvitra.braberio.R.drawable.icon_defualt_feedback)
                .apply(options)
                .into(binding.feedBackUser);

    }
}
