/*
 * Binds hot editor recommendation cards: each bind sets the view model, gives the card a rounded
 * diagonal gradient background picked at random, and loads the novel cover with rounded corners
 * through Glide. The gradient choice keeps shared state in lastGradientIndex, so two binds in a
 * row do not get the same gradient. The constructor fills the gradient list before any bind can
 * run. Attaching an item's view reports an exposure through StatsFacade.logClick and detaching it
 * through logView, with the same event name and source label.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.model2.Novel;
import app.stats.StatsFacade;
import app.util3.StringUtils;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.databinding.ItemIndexHotEditorRecommendLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class IndexHotEditorRecommendAdapter extends BaseBindingRecyclerViewAdapter<IndexChatFlashItemViewModel, ItemIndexHotEditorRecommendLayoutBinding> {

    /**
     * Filled once by initGradients from the constructor; pickGradient draws an index from its
     * size, so it must hold at least one entry before the first bind.
     */
    private final List<GradientDrawable> gradientDrawables = new ArrayList<>();
    private Random random = new Random(System.currentTimeMillis());
    /**
     * -1 means no gradient has been handed out yet; otherwise it is the index pickGradient last
     * returned.
     */
    private int lastGradientIndex = -1;

    public IndexHotEditorRecommendAdapter(Context context) {
        super(context);
        initGradients();
    }

    /**
     * Each call builds a new drawable: corner radius from sf_px_20, a linear gradient running
     * top-left to bottom-right between the two given colours.
     */
    private GradientDrawable createGradientDrawable(int startColor, int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float cornerRadius = StringUtils.getDimensionPixelSize(R.dimen.sf_px_20);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        gradientDrawable.setColors(new int[]{startColor, endColor});
        return gradientDrawable;
    }

    /**
     * Two entries are added, so pickGradient can only draw index 0 or 1.
     */
    private void initGradients() {
        gradientDrawables.add(createGradientDrawable(
                Color.parseColor("#CBBAFF"),
                Color.parseColor("#EDE7FF")
        ));
        gradientDrawables.add(createGradientDrawable(
                Color.parseColor("#A5D2FF"),
                Color.parseColor("#E3F1FF")
        ));
    }

    /**
     * Attach is treated as the item becoming visible; nothing is logged if the holder has lost its
     * position or the item has no novel.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Context context = holder.itemView.getContext();
        int adapterPosition = holder.getBindingAdapterPosition();
        // NO_POSITION is -1, and passing it to getItem would index outside the list, so the method
        // stops here.
        if (RecyclerView.NO_POSITION == adapterPosition) {
            return;
        }
        IndexChatFlashItemViewModel item = getItem(adapterPosition);
        Novel novel = item.getNovel();
        if (null == novel) {
            return;
        }
        StatsFacade.logClick(context, "count_book_exposure", 0, novel.getNovelId(), "hot_editor_recommend");
    }

    /**
     * Mirror of onViewAttachedToWindow with the same guards, but it reports through logView
     * instead of logClick.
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
        StatsFacade.logView(context, "count_book_exposure", 0, novel.getNovelId(), "hot_editor_recommend");
    }

    /**
     * Draws a random index and accepts it on the first call; afterwards a draw equal to the last
     * index recurses to draw again. With the two gradients this alternates: if the last pick was
     * 0, draws of 0 are retried until 1 comes up, then lastGradientIndex becomes 1. The list's own
     * instances are returned, not new drawables.
     */
    public GradientDrawable pickGradient() {
        //100%概率更换渐变色
        int newGradientIndex = random.nextInt(gradientDrawables.size());

        if (lastGradientIndex == -1) {
            lastGradientIndex = newGradientIndex;
            return gradientDrawables.get(newGradientIndex);
        } else if (lastGradientIndex == newGradientIndex) {
            //重新选取
            return pickGradient();
        } else {
            lastGradientIndex = newGradientIndex;
            return gradientDrawables.get(newGradientIndex);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.item_index_hot_editor_recommend_layout;
    }

    /**
     * The background is picked again on every bind, so a position that is rebound can change
     * colour.
     */
    @Override
    public void bindItem(ItemIndexHotEditorRecommendLayoutBinding binding, IndexChatFlashItemViewModel viewModel, int position) {
        if (null == binding || null == viewModel) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.editorRecommendBackground.setBackground(pickGradient());
        // Cover and title text are only set when a novel is present.
        if (null != viewModel.getNovel()) {
            // Cover corners use sf_px_10, half the sf_px_20 radius of the card gradient.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(StringUtils.getDimensionPixelSize(R.dimen.sf_px_10)));
            Glide.with(binding.getRoot().getContext()).load(viewModel.getNovel().getCoverUrl()).apply(requestOptions).into(binding.editorRecommendCover);
            binding.typeText.setText(viewModel.novelName.get());
        }
    }
}
