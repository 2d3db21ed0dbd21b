/*
 * Binds hot tag items in one of two layouts chosen by orientationType: the value 1 selects the
 * grid item layout, and any other value selects the default hot tags layout. bindItem branches on
 * the generated binding class rather than on orientationType, so each layout must keep producing
 * its matching binding type. Both branches set the view model and load the tag image from imageUrl
 * through Glide. The default layout gets all-corner rounding, and the grid layout a circular image
 * with a grey border.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import app.reader2.RoundedCornersTransform;
import app.ui.image.CircleBorderTransformation;
import app.util3.StringUtils;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfIndexHotTagsItemBinding;
import com.calvitra.braberio.databinding.SfTagsListGridItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class IndexHotTagsAdapter extends BaseBindingRecyclerViewAdapter<ChatHotTagsItemViewModel, ViewDataBinding> {

    /**
     * Only the exact value 1 means grid; 0 and every other value fall back to the default layout.
     */
    private int orientationType = 0;

    public IndexHotTagsAdapter(Context context, int orientationType) {
        super(context);
        this.orientationType = orientationType;
    }

    /**
     * Leaves orientationType at 0, so this adapter uses the default hot tags layout until
     * setOrientationType changes it.
     */
    public IndexHotTagsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (1 == orientationType) {
            return R.layout.sf_tags_list_grid_item;
        }
        return R.layout.sf_index_hot_tags_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, ChatHotTagsItemViewModel viewModel, int position) {
        // instanceof is false for null, so a null view model or a binding of any other class binds
        // nothing.
        if ((binding instanceof SfIndexHotTagsItemBinding) && viewModel instanceof ChatHotTagsItemViewModel) {
            SfIndexHotTagsItemBinding hotTagsItemBinding = (SfIndexHotTagsItemBinding) binding;
            ChatHotTagsItemViewModel hotTagsItemViewModel = viewModel;
            hotTagsItemBinding.setViewModel(hotTagsItemViewModel);

            // Radius sf_px_10 on all four corners, set through the four setCorners flags.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(hotTagsItemBinding.getRoot().getContext(), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10));
            roundedCornersTransform.setCorners(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.placeholder(R.drawable.default_main_cover).transform(roundedCornersTransform);
            // apply(requestOptions) runs after the builder's own placeholder call, so the options
            // it carries, including the default_main_cover placeholder and the rounded transform,
            // are merged over it. The error drawable is set afterwards and keeps
            // shape_index_chat_novel.
            Glide.with(hotTagsItemBinding.getRoot().getContext()).load(hotTagsItemViewModel.imageUrl.get())
                    .placeholder(R.drawable.shape_index_chat_novel).apply(requestOptions).error(R.drawable.shape_index_chat_novel)
                    .into(hotTagsItemBinding.itemImage);
        } else if ((binding instanceof SfTagsListGridItemBinding) && viewModel instanceof ChatHotTagsItemViewModel) {
            SfTagsListGridItemBinding tagsAllItem = (SfTagsListGridItemBinding) binding;
            ChatHotTagsItemViewModel hotTagsItemViewModel = viewModel;
            tagsAllItem.setViewModel(hotTagsItemViewModel);

            // Placeholder and error share the same round shape. The border is sf_px_6 wide, and
            // CircleBorderTransformation draws it with the colour parsed from the literal.
            Glide.with(tagsAllItem.getRoot().getContext()).load(hotTagsItemViewModel.imageUrl.get()).placeholder(R.drawable.shape_round_e2e2e2_1000px)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new CircleBorderTransformation(tagsAllItem.getRoot().getContext(),
                            StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_6), Color.parseColor("#ffE2E2E2")))
                    .error(R.drawable.shape_round_e2e2e2_1000px)
                    .into(tagsAllItem.itemImage);
        }
    }

    /**
     * Changes what later getLayoutId calls return; the binding branch then follows the class of
     * the binding that gets created.
     */
    public void setOrientationType(int orientationType) {
        this.orientationType = orientationType;
    }
}
