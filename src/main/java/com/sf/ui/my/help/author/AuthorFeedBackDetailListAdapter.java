/*
 * Binds the rows of the feedback detail list. The row at position 0 uses the header layout and
 * shows the issue with up to four rounded thumbnails. Every later row uses the reply layout and
 * fills either its right or its left side, depending on the row model's viewType. The owning list
 * view model places an AuthorFeedBackDetailTopViewModel at index 0 and pairs of
 * AuthorFeedBackDetailItemViewModel rows after it. bindItem picks its branch by checking both the
 * binding class and the model class.
 */
package com.sf.ui.my.help.author;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.SfAuthorFeedbackDetailItemBinding;
import com.calvitra.braberio.databinding.SfAuthorFeedbackDetailTopBinding;

import app.util3.StringUtils;

import app.ui.image.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * @描述 作者反馈详情列表 adapter
 */
public class AuthorFeedBackDetailListAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    public AuthorFeedBackDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 0 maps to the header layout. Because getItemViewType returns the position
        // itself, that means only the first row; positions 1, 2, 3 and so on all get the reply
        // layout.
        return (viewType == 0) ?
                com.calvitra.braberio.R.layout.sf_author_feedback_detail_top :
                com.calvitra.braberio.R.layout.sf_author_feedback_detail_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        // Both instanceof checks must hold, so a header model on a reply binding (or the reverse)
        // is bound by neither branch and the row stays unfilled.
        if (binding instanceof SfAuthorFeedbackDetailTopBinding && item instanceof AuthorFeedBackDetailTopViewModel) {
            SfAuthorFeedbackDetailTopBinding topBinding = (SfAuthorFeedbackDetailTopBinding) binding;
            AuthorFeedBackDetailTopViewModel topViewModel = (AuthorFeedBackDetailTopViewModel) item;
            topBinding.setViewModel(topViewModel);

            // One rounded-corner option object is built per bind and shared by all four thumbnail
            // loads below.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(StringUtils.getDimension(R.dimen.sf_px_10));
            RequestOptions options = new RequestOptions().transform(transformation);

            // The four size checks fill image1 to image4 in order from the first four URLs. A list
            // of 2 URLs fills image1 and image2 and leaves image3 and image4 untouched, and URLs
            // past the fourth are never shown here.
            if (topViewModel.imageUrls.size() > 0){
                Glide.with(binding.getRoot().getContext())
                        .load(topViewModel.imageUrls.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                        .error(com.calvitra.braberio.R.drawable.default_cover)
                        .apply(options)
                        .into(topBinding.image1);
            }

            if (topViewModel.imageUrls.size() > 1){
                Glide.with(binding.getRoot().getContext())
                        .load(topViewModel.imageUrls.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                        .error(com.calvitra.braberio.R.drawable.default_cover)
                        .apply(options)
                        .into(topBinding.image2);

            }

            if (topViewModel.imageUrls.size() > 2){
                Glide.with(binding.getRoot().getContext())
                        .load(topViewModel.imageUrls.get(2))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                        .error(com.calvitra.braberio.R.drawable.default_cover)
                        .apply(options)
                        .into(topBinding.image3);
            }

            if (topViewModel.imageUrls.size() > 3){
                Glide.with(binding.getRoot().getContext())
                        .load(topViewModel.imageUrls.get(3))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_cover)
                        .error(com.calvitra.braberio.R.drawable.default_cover)
                        .apply(options)
                        .into(topBinding.image4);
            }

        }

        if (binding instanceof SfAuthorFeedbackDetailItemBinding && item instanceof AuthorFeedBackDetailItemViewModel) {
            SfAuthorFeedbackDetailItemBinding detailItemBinding = (SfAuthorFeedbackDetailItemBinding) binding;
            AuthorFeedBackDetailItemViewModel itemViewModel = (AuthorFeedBackDetailItemViewModel) item;
            detailItemBinding.setViewModel(itemViewModel);

            // viewType 1 fills the right-hand views and viewType 2 the left-hand views, each with
            // its own fallback drawable. Any other value, such as the time-only rows built from a
            // plain string, loads no images at all.
            if (itemViewModel.viewType.get() == 1) {
                // The attached image is requested only when the URL is non-empty, so text-only
                // replies skip this Glide call.
                if (!StringUtils.isEmpty(itemViewModel.imageUrl.get())) {
                    Glide.with(binding.getRoot().getContext())
                            .load(itemViewModel.imageUrl.get())
                            .into(detailItemBinding.rightImage);
                }

                // The circle-cropped image falls back to the default logo both while loading and
                // on failure.
                Glide.with(binding.getRoot().getContext())
                        .load(itemViewModel.replierName.get())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.base.R.drawable.deflogo)
                        .error(com.calvitra.base.R.drawable.deflogo)
                        .circleCrop()
                        .into(detailItemBinding.rightAvatar);

            }

            if (itemViewModel.viewType.get() == 2) {

                if (!StringUtils.isEmpty(itemViewModel.imageUrl.get())) {
                    Glide.with(binding.getRoot().getContext())
                            .load(itemViewModel.imageUrl.get())
                            .into(detailItemBinding.leftImage);
                }


                Glide.with(binding.getRoot().getContext())
                        .load(itemViewModel.replierName.get())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.sfgirl_client)
                        .error(com.calvitra.braberio.R.drawable.sfgirl_client)
                        .circleCrop()
                        .into(detailItemBinding.leftAvatar);

            }

        }


    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. getLayoutId therefore sees 0
        // only for the header row, and the recycler reuses a row's views only for that same
        // position.
        return position;
    }

}
