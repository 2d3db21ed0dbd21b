/*
 * Binds hot book-list recommendation items and logs exposure statistics as items enter and leave
 * the window. Attach and detach map the item's page type and more-list type to the same stats
 * label; attach sends it through StatsFacade.logClick and detach through StatsFacade.logView.
 * Items with no bound position or no novel are skipped. bindItem shows a default cover first, then
 * loads a bitmap; when the bitmap is ready, it shows it and loads the bitmap's bottom strip into
 * the count background, tinted, blurred and rounded.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.databinding.ItemHotBookListRecommendLayoutBinding;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.stats.StatsFacade;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.MultiTransformation;

import app.model2.Novel;

import app.ui2.BlurTransformation;
import app.ui2.ColorFilterTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.StringUtils;

public class IndexHotBookListRecommendAdapter extends BaseBindingRecyclerViewAdapter<IndexChatFlashItemViewModel, ItemHotBookListRecommendLayoutBinding> {
    public IndexHotBookListRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Context context = holder.itemView.getContext();
        // A position of -1 means the holder is not bound to an adapter position, so getItem cannot
        // be called with it.
        int position = holder.getBindingAdapterPosition();
        if (-1 == position) {
            return;
        }
        IndexChatFlashItemViewModel itemViewModel = getItem(position);
        Novel novel = itemViewModel.getNovel();
        if (novel == null) {
            return;
        }
        // At most one label is chosen, in the order checked. Page type 10 matches whatever the
        // more-list type is, and any combination not listed logs nothing. For example, page type 8
        // with more-list type 1 logs hot_completed_completed_novel.
        boolean hotWinnowBestseller = itemViewModel.getPageType() == 7 && itemViewModel.getMoreListType() == 0;
        boolean hotWinnowAwardWinningNovel = itemViewModel.getPageType() == 7 && itemViewModel.getMoreListType() == 1;
        boolean hotCompletedHighScoreNovel = itemViewModel.getPageType() == 8 && itemViewModel.getMoreListType() == 0;
        boolean hotCompletedFinishedNovel = itemViewModel.getPageType() == 8 && itemViewModel.getMoreListType() == 1;
        boolean hotTodayRecommend = itemViewModel.getPageType() == 10;
        if (hotWinnowBestseller) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_bestseller");
        } else if (hotWinnowAwardWinningNovel) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_Award_winning_novel");
        } else if (hotCompletedHighScoreNovel) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_high_score_novel");
        } else if (hotCompletedFinishedNovel) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_completed_novel");
        } else if (hotTodayRecommend) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_today_recommend");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Context context = holder.itemView.getContext();
        int position = holder.getBindingAdapterPosition();
        if (-1 == position) {
            return;
        }
        IndexChatFlashItemViewModel itemViewModel = getItem(position);
        Novel novel = itemViewModel.getNovel();
        if (novel == null) {
            return;
        }
        // The same mapping as on attach is used, so an item logs under the same label when it
        // leaves the window as when it entered.
        boolean hotWinnowBestseller = itemViewModel.getPageType() == 7 && itemViewModel.getMoreListType() == 0;
        boolean hotWinnowAwardWinningNovel = itemViewModel.getPageType() == 7 && itemViewModel.getMoreListType() == 1;
        boolean hotCompletedHighScoreNovel = itemViewModel.getPageType() == 8 && itemViewModel.getMoreListType() == 0;
        boolean hotCompletedFinishedNovel = itemViewModel.getPageType() == 8 && itemViewModel.getMoreListType() == 1;
        boolean hotTodayRecommend = itemViewModel.getPageType() == 10;
        if (hotWinnowBestseller) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_bestseller");
        } else if (hotWinnowAwardWinningNovel) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_Award_winning_novel");
        } else if (hotCompletedHighScoreNovel) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_high_score_novel");
        } else if (hotCompletedFinishedNovel) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_completed_novel");
        } else if (hotTodayRecommend) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_today_recommend");
        }
    }

    @Override
    public void bindItem(final ItemHotBookListRecommendLayoutBinding binding, final IndexChatFlashItemViewModel viewModel, int position) {
        if (binding == null || viewModel == null) {
            return;
        }
        // These options round only the corners of the main cover load.
        int roundingRadius = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20);
        RoundedCorners roundedCorners = new RoundedCorners(roundingRadius);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        // The strip transformation runs in this order: a semi-transparent dark color filter, then
        // the blur, then the same rounded corners as the cover.
        ColorFilterTransformation colorFilterTransformation = new ColorFilterTransformation(Color.parseColor("#99333333"));
        BlurTransformation blurTransformation = new BlurTransformation(binding.getRoot().getContext(), 16);
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(colorFilterTransformation, blurTransformation, roundedCorners);
        binding.setViewModel(viewModel);
        // The default cover is set first so a recycled view does not keep showing the previous
        // item's image while the new load runs.
        binding.bookListBrabeRioCover.setImageDrawable(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.default_cover));
        // The tag holds the same string that is passed to load below, and the callback compares
        // against it.
        binding.bookListBrabeRioCover.setTag(viewModel.title.get());
        int width = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_214);
        int height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_270);
        // The override fixes the decoded size to the sf_px_214 by sf_px_270 dimensions, so the
        // strip is cut from a bitmap of known size.
        Glide.with(binding.getRoot()).asBitmap().override(width, height).load(viewModel.title.get()).apply(requestOptions).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The tag guards against a recycled view showing another item's cover or strip.
                if (!viewModel.title.get().equals(binding.bookListBrabeRioCover.getTag())) {
                    return;
                }
                binding.bookListBrabeRioCover.setImageBitmap(resource);
                // The bottom strip of the cover becomes the blurred background of the count.
                int height2 = resource.getHeight() - StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40);
                int width2 = resource.getWidth();
                int heightH = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40);
                // createBitmap needs the strip to lie inside the source bitmap. For example, if
                // the bitmap is 270 px tall and the strip height resolves to 40 px, rows 230 to
                // 269 are copied across the full width.
                Bitmap bitmap = Bitmap.createBitmap(resource, 0, height2, width2, heightH);
                // The cropped strip is loaded through Glide again so that all three
                // transformations of multi are applied before it reaches the background view.
                Glide.with(binding.getRoot()).load(bitmap).apply(RequestOptions.bitmapTransform(multi)).into(binding.blurClickCountBgImg);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout.
        return com.calvitra.braberio.R.layout.item_hot_book_list_recommend_layout;
    }
}
