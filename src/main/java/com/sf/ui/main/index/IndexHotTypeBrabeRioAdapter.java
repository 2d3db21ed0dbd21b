/*
 * Binds cards with a cover image and a blurred strip. The image URL is read from the view model's
 * title field and loaded as a fixed-size bitmap with rounded corners, then shown in
 * typeBrabeRioCover. Inside that load's callback, a strip is cut from the bottom of the bitmap and
 * loaded a second time, blurred, tinted and rounded on two corners, into favBlurImg. The strip
 * load therefore only starts after the cover load succeeds.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import app.reader2.RoundedCornersTransform;
import app.util3.StringUtils;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.databinding.ItemTypeContentBrabeRioLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.ui2.BlurTransformation;
import app.ui2.ColorFilterTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class IndexHotTypeBrabeRioAdapter extends BaseBindingRecyclerViewAdapter<IndexChatFlashItemViewModel, ItemTypeContentBrabeRioLayoutBinding> {
    public IndexHotTypeBrabeRioAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.item_type_content_chat_novel_layout;
    }

    @Override
    public void bindItem(ItemTypeContentBrabeRioLayoutBinding binding, IndexChatFlashItemViewModel viewModel, int position) {
        if (null == binding || null == viewModel) {
            return;
        }
        binding.setViewModel(viewModel);

        RequestOptions requestOptions;

        // One radius serves both the cover rounding and the strip rounding, so the strip's rounded
        // corners follow the cover's.
        int imageBorderRadius = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20);

        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(imageBorderRadius));

        // The bitmap is decoded at sf_px_180 by sf_px_225, and those sizes bound the strip cut
        // below. The cover is set by hand in onResourceReady, because the target is not tied to a
        // view.
        Glide.with(binding.getRoot())
                .asBitmap()
                .override(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_180), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_225))
                .load(viewModel.title.get())
                .apply(requestOptions)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.typeBrabeRioCover.setImageBitmap(resource);
                        // Cuts a region starting at x 0 and y = height minus sf_px_40, sf_px_128
                        // wide and sf_px_40 tall. Bitmap.createBitmap throws
                        // IllegalArgumentException if the region leaves the bitmap. For example,
                        // if sf_px_40 were 40 px and the height 225, the strip would cover rows
                        // 185 to 224.
                        final Bitmap bitmap = Bitmap.createBitmap(resource,
                                0,
                                resource.getHeight() - StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40),
                                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_128),
                                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40));

                        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(binding.getRoot().getContext(), imageBorderRadius);
                        // Only two of the four corner flags are set, unlike the all-corner
                        // rounding on the cover.
                        roundedCornersTransform.setCorners(false, true, true, false);

                        // Transformations run in the order given: blur with radius 16, then the
                        // colour filter, then the partial rounding.
                        Glide.with(binding.getRoot())
                                .load(bitmap)
                                .transform(new BlurTransformation(binding.getRoot().getContext(), 16),
                                        new ColorFilterTransformation(Color.parseColor("#99333333")),
                                        roundedCornersTransform)
                                .into(binding.favBlurImg);
                    }

                    // The cover drops the loaded bitmap here and shows the placeholder.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        binding.typeBrabeRioCover.setImageDrawable(placeholder);
                    }
                });
    }
}
