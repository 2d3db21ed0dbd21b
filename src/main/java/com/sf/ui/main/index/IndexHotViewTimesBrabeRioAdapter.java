/*
 * Binds novel cards with a cover, a blurred strip and a row of tag chips. The cover URL comes from
 * the view model's title field; the bitmap is shown in viewTimesBrabeRioCover, and its bottom
 * strip is blurred into blurClickCountBgImg by a second load. The chips come first from the
 * novel's system tag JSON, then from the view model's tags, capped at three chips and at a width
 * budget estimated from a cached Paint. Attaching and detaching an item report exposure stats,
 * with a source label chosen from the item's page type and more-list type.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.model2.Novel;
import app.stats.StatsFacade;
import app.util3.DensityUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.databinding.ItemViewTimesBrabeRioLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;

import android.view.View;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.MultiTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.BlurTransformation;
import app.ui2.ColorFilterTransformation;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class IndexHotViewTimesBrabeRioAdapter extends BaseBindingRecyclerViewAdapter<IndexChatFlashItemViewModel, ItemViewTimesBrabeRioLayoutBinding> {
    /**
     * Null until getTextPaint first runs; then reused for every width estimate.
     */
    private Paint mTextPaint;

    public IndexHotViewTimesBrabeRioAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.item_view_times_chat_novel_layout;
    }

    @NonNull
    private LinearLayout.LayoutParams createTagLayoutParams(int index) {
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLayoutParams.leftMargin = (index == 0) ? StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_0) : StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_5);
        tagLayoutParams.rightMargin = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_5);
        return tagLayoutParams;
    }

    /**
     * The left margin is zero only when index is 0 and firstAware is true; callers pass whether
     * the row is still empty. A first chip whose source index is not 0 still gets the sf_px_5 left
     * margin. The right margin is always sf_px_5.
     */
    @NonNull
    private LinearLayout.LayoutParams createFirstAwareTagLayoutParams(int index, boolean firstAware) {
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLayoutParams.leftMargin = ((index == 0) && firstAware) ? StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_0) : StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_5);
        tagLayoutParams.rightMargin = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_5);
        return tagLayoutParams;
    }

    /**
     * TextView.setTextSize treats 12 as sp. Horizontal padding is sf_px_12 on the left and
     * sf_px_11 on the right, with none above or below.
     */
    private TextView createTagView(Context context, String tag) {
        TextView tagView = new TextView(context);
        tagView.setTextSize(12);
        tagView.setTextColor(Color.parseColor("#999999"));
        tagView.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_bg_chat_novel_sys_tags));
        tagView.setPadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_12), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_0),
                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_11), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_0));
        tagView.setText(tag);
        return tagView;
    }

    /**
     * Gives one character width from the cached paint; addTagViews multiplies it by the character
     * count to estimate a chip's width.
     */
    private int measureCharWidth() {
        return PaintUtils.getCharWidth(getTextPaint());
    }

    /**
     * Built on first use from a size of 13 converted by DensityUtils.toPixels with the adapter's
     * context, then cached.
     */
    private Paint getTextPaint() {
        if (null == mTextPaint) {
            int spSize = DensityUtils.toPixels(context, 13);
            mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setTextSize(spSize);
        }
        return mTextPaint;
    }

    /**
     * Chips are rebuilt on each bind; removing the old ones first keeps a recycled row from mixing
     * tags of two novels.
     */
    private void addTagViews(ItemViewTimesBrabeRioLayoutBinding binding, IndexChatFlashItemViewModel viewModel) {
        binding.brabeRioTagLayout.removeAllViews();
        // Without model tags, system tags are still read; the row stays empty only with no novel.
        boolean noModelTags = null == viewModel.tags || viewModel.tags.length <= 0;
        if (noModelTags && null == viewModel.getNovel()) {
            return;
        }

        LinearLayout brabeRioTagLayout = binding.brabeRioTagLayout;

        // Width budget for the whole row: a chip is only added while the running total stays below
        // it.
        int guideLine = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_400);

        int curWidth = 0;
        String systemTags = viewModel.getNovel().getSysTags();
        if (null != systemTags && !systemTags.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(systemTags);
                // Only JSON indexes 0 to 2 are examined, so entries skipped as null or nameless
                // still count toward the three.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    if ((i == 3)) {
                        break;
                    }
                    JSONObject indexObject = jsonArray.optJSONObject(i);
                    if (null == indexObject) {
                        continue;
                    }
                    String tagName = indexObject.optString("tagName");
                    if (tagName.isEmpty()) {
                        continue;
                    }
                    LinearLayout.LayoutParams tagLayoutParams = createFirstAwareTagLayoutParams(i, brabeRioTagLayout.getChildCount() == 0);
                    TextView sysTagView = createTagView(context, tagName);

                    // The estimate is charWidth times the name length capped at 8, plus twice the
                    // left padding, plus the right margin. If charWidth were 20, padding 12 and
                    // margin 5, a 10-character name would count 20*8 + 24 + 5 = 189.
                    int ll = measureCharWidth() * Math.min(tagName.length(), 8) + sysTagView.getPaddingLeft() * 2 + tagLayoutParams.rightMargin;
                    // A chip that does not fit ends the system tag loop instead of being skipped,
                    // so later, shorter names are not tried.
                    if ((curWidth + ll) >= guideLine) {
                        break;
                    }
                    curWidth += ll;
                    brabeRioTagLayout.addView(sysTagView, tagLayoutParams);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // View model tags only fill the slots left, up to three chips in total, and they share
        // curWidth with the system tags.
        if (!noModelTags && brabeRioTagLayout.getChildCount() < 3) {
            // Add other tags
            for (int i = 0; i < viewModel.tags.length; ++i) {
                // The cap counts chips actually added, not loop indexes, so skipped empty tags do
                // not use up slots.
                if ((brabeRioTagLayout.getChildCount() >= 3)) {
                    break;
                }
                String tag = viewModel.tags[i];
                if (tag.isEmpty()) {
                    continue;
                }
                LinearLayout.LayoutParams tagLayoutParams = createFirstAwareTagLayoutParams(i, brabeRioTagLayout.getChildCount() == 0);
                TextView sysTagView = createTagView(context, tag);

                // Unlike system tags, the full tag length is counted here, with no cap at 8
                // characters.
                int ll = (measureCharWidth() * tag.length() + sysTagView.getPaddingLeft() * 2 + tagLayoutParams.rightMargin);
                if ((curWidth + ll) >= guideLine) {
                    break;
                }
                curWidth += ll;
                brabeRioTagLayout.addView(sysTagView, tagLayoutParams);

            }
        }
    }

    /**
     * Logs the exposure on attach. Page type 8 with more-list type 1 gets the completed label,
     * page type 7 with more-list type 1 the award label, and anything else the everyone-watching
     * label; the two special cases cannot both hold.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Context context = holder.itemView.getContext();
        int adapterPosition = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == adapterPosition) {
            return;
        }
        IndexChatFlashItemViewModel item = getItem(adapterPosition);
        Novel novel = item.getNovel();
        if (null == novel) {
            return;
        }

        boolean isAwardBooks = ((item.getPageType() == 7) && (item.getMoreListType() == 1));
        boolean isCompletedBooks = ((item.getPageType() == 8) && (item.getMoreListType() == 1));
        if (isCompletedBooks) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_completed_novel");
        } else if(isAwardBooks) {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_Award_winning_novel");
        } else {
            StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_everyone_watching");
        }
    }

    /**
     * Same guards and label choice as onViewAttachedToWindow, reported through logView instead of
     * logClick.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Context context = holder.itemView.getContext();
        int adapterPosition = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == adapterPosition) {
            return;
        }
        IndexChatFlashItemViewModel item = getItem(adapterPosition);
        Novel novel = item.getNovel();
        if (null == novel) {
            return;
        }

        boolean isAwardBooks = ((item.getPageType() == 7) && (item.getMoreListType() == 1));
        boolean isCompletedBooks = ((item.getPageType() == 8) && (item.getMoreListType() == 1));
        if (isCompletedBooks) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_completed_completed_novel");
        } else if(isAwardBooks) {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_winnow_Award_winning_novel");
        } else {
            StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_everyone_watching");
        }
    }

    @Override
    public void bindItem(ItemViewTimesBrabeRioLayoutBinding binding, IndexChatFlashItemViewModel viewModel, int position) {
        if (null == binding || null == viewModel) {
            return;
        }
        binding.setViewModel(viewModel);

        // Read as a float and cast back to int for RoundedCorners, so the radius stays a whole
        // pixel count.
        float imageBorderRadius = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20);
        RoundedCorners roundedCorners = new RoundedCorners((int)imageBorderRadius);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);

        // Built once per bind and used only by the strip load: colour filter first, then blur with
        // radius 16, then rounding with the same radius as the cover.
        MultiTransformation multiTransformation = new MultiTransformation(
                new ColorFilterTransformation(Color.parseColor("#99333333")),
                new BlurTransformation(binding.getRoot().getContext(), 16),
                roundedCorners);

        // CustomViewTarget ties the request to viewTimesBrabeRioCover, so starting a load on that
        // view again clears the earlier request. The bitmap is decoded at sf_px_214 by sf_px_270.
        Glide.with(binding.getRoot())
                .asBitmap()
                .override(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_214), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_270))
                .load(viewModel.title.get())
                .apply(requestOptions)
                .into(new CustomViewTarget<View, Bitmap>(binding.viewTimesBrabeRioCover) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.viewTimesBrabeRioCover.setImageBitmap(resource);
                        // The strip spans the bitmap's full width and its bottom sf_px_40 rows;
                        // Bitmap.createBitmap throws if the bitmap is shorter than sf_px_40.
                        final Bitmap bitmap = Bitmap.createBitmap(resource,
                                0,
                                resource.getHeight() - StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40),
                                resource.getWidth(),
                                StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_40));

                        Glide.with(binding.getRoot())
                                .load(bitmap)
                                .transform(multiTransformation)
                                .into(binding.blurClickCountBgImg);
                    }

                    // On failure neither view is changed and no strip load starts.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    // The views drop the bitmaps from the cleared request.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Both views let go of their bitmaps: the cover's is set to null, and the
                        // strip request made in onResourceReady is cleared as well.
                        binding.viewTimesBrabeRioCover.setImageBitmap(null);
                        Glide.with(binding.getRoot()).clear(binding.blurClickCountBgImg);
                    }
                });
        // Tags are built right after the image load is started and do not depend on whether it
        // succeeds.
        addTagViews(binding, viewModel);
    }
}
