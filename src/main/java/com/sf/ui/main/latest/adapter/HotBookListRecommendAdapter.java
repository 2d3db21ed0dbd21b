/*
 * Shows a grid of IndexChatFlashItemViewModel entries as one row of an outer RecyclerView, with a
 * title and background set by the caller. The row count is 1 when the list is non-empty and 0
 * otherwise. setItems and setTitle refresh the row, and each bind copies the title and background
 * and then fully replaces the inner adapter's contents. The inner three-column grid uses a layout
 * manager whose onMeasure limits the height to the total height of the rows that fit. Detaching
 * the outer row forwards the detach to every inner holder that can still be found.
 */
package com.sf.ui.main.latest.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.main.index.IndexHotBookListRecommendAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutMoreRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import app.util3.ResourceUtils;

public class HotBookListRecommendAdapter extends RecyclerView.Adapter<HotBookListRecommendAdapter.HotBookListViewHolder> {

    private List<IndexChatFlashItemViewModel> items = new ArrayList<>();
    private String title;

    private Drawable background;

    @Override
    public void onBindViewHolder(@NonNull HotBookListRecommendAdapter.HotBookListViewHolder holder, int position) {
        LayoutMoreRecommendBinding binding = holder.binding;
        // This replaces the tip text set in the constructor on every bind, so the caller's title,
        // passed through getStringOrDefault, is what shows.
        binding.tvSecondTitle.setText(ResourceUtils.getStringOrDefault(title));
        // If setItemBackground was never called this is null, and setBackground(null) leaves the
        // content layout without a background.
        binding.layoutContent.setBackground(background);
        holder.bindItems(items);
    }

    @NonNull
    @Override
    public HotBookListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_recommend, parent, false);
        return new HotBookListViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull HotBookListRecommendAdapter.HotBookListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            holder.detachChildHolders();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public int getItemCount() {
        return items != null && !items.isEmpty() ? 1 : 0;
    }

    public void setItems(List<IndexChatFlashItemViewModel> datas) {
        items = datas;
        notifyDataSetChanged();
    }

    public void setItemBackground(Drawable drawable) {
        // This does not call notifyDataSetChanged, so the drawable appears only on the next bind,
        // for example after setItems or setTitle.
        background = drawable;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public static class HotBookListViewHolder extends RecyclerView.ViewHolder {
        public LayoutMoreRecommendBinding binding;

        public IndexHotBookListRecommendAdapter adapter;

        public HotBookListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutMoreRecommendBinding.bind(itemView);
            binding.tvSecondTitle.setText(ResourceUtils.getString(R.string.ready_latest_recommend_tips));

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            // The top margin is applied once, when the holder is created, and is not reset on
            // bind.
            layoutParams.topMargin = ResourceUtils.getDimen(com.sf.login.R.dimen.sf_px_20);
            binding.layoutContent.setLayoutParams(layoutParams);

            Context context = itemView.getContext();
            adapter = new IndexHotBookListRecommendAdapter(context);
            // After the normal measure pass, the height is cut down to the sum of row heights. The
            // first item of each row (positions 0, 3, 6 and so on) stands in for its row. Rows are
            // added until the sum reaches the height super measured. Example: measured height 500
            // with rows of 180 each. With 7 items, positions 0, 3 and 6 give 540, and the result
            // is min(500, 540) = 500. With 4 items, positions 0 and 3 give 360, and the result is
            // 360.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                @Override
                public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                    int width = binding.readyLatestRv.getMeasuredWidth();
                    int height = binding.readyLatestRv.getMeasuredHeight();
                    int wSpec;
                    int hSpec;
                    int itemCount = state.getItemCount();
                    int heightSum = 0;
                    // Sum the heights of the first item of each row until the measured height is reached
                    for (int i = 0; i < itemCount; i++) {
                        try {
                            View childAt = recycler.getViewForPosition(i);
                            if (childAt == null) {
                                continue;
                            }
                            // Once the sum has reached the measured height, each further view is
                            // only recycled and not measured.
                            if (heightSum >= height) {
                                recycler.recycleView(childAt);
                                continue;
                            }
                            // Positions that do not start a row are skipped, so each row is
                            // counted once.
                            if(i % 3 != 0) {
                                recycler.recycleView(childAt);
                                continue;
                            }
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                            // Child specs are taken from the parent specs minus the layout
                            // manager's padding, combined with the child's own layout size.
                            wSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                            hSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                            childAt.measure(wSpec, hSpec);
                            int childHeight = childAt.getMeasuredHeight();
                            // Vertical margins are counted too, so a row of 160 with 10 top and 10
                            // bottom margin adds 180.
                            heightSum += childHeight + lp.bottomMargin + lp.topMargin;
                            // Each view taken from the recycler is given back after measuring, so
                            // this pass leaves no views attached.
                            recycler.recycleView(childAt);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    // The width stays as super measured it. The height never grows past it and
                    // drops to the row sum when fewer rows exist.
                    setMeasuredDimension(width, Math.min(height, heightSum));
                }
            };
            binding.readyLatestRv.setLayoutManager(layoutManager);
            binding.readyLatestRv.setAdapter(adapter);
        }

        public void bindItems(List<IndexChatFlashItemViewModel> datas) {
            // Clearing before adding makes each bind a full replacement rather than an append.
            adapter.clear();
            adapter.addAll(datas);
            adapter.notifyDataSetChanged();
        }

        public void detachChildHolders() throws Exception {
            for (int i = 0; i < adapter.getItemCount(); ++i) {
                RecyclerView.ViewHolder holder = binding.readyLatestRv.findViewHolderForAdapterPosition(i);
                // Unlike the branch adapter, any non-null holder type is passed to the inner
                // adapter's detach.
                if (holder != null) {
                    adapter.onViewDetachedFromWindow(holder);
                }
            }
        }
    }
}
