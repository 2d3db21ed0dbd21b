/*
 * Shows one recommendation block as a single row of an outer RecyclerView, and inside it a
 * sideways-scrolling grid of novels driven by a BranchRecommendAdapter. setItems replaces the list
 * and refreshes, which makes the row appear when the list has novels and disappear when it is null
 * or empty. Each bind passes the whole list to the inner adapter through addNovels. When the outer
 * row leaves the window, the inner holders that can still be found are detached as well, and any
 * exception is logged instead of thrown.
 */
package com.sf.ui.main.latest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.widget.BranchRecommendAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutMoreRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

import app.util3.ResourceUtils;

public class BranchRecommendNewAdapter extends RecyclerView.Adapter<BranchRecommendNewAdapter.BranchRecommendNewViewHolder> {

    private List<Novel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BranchRecommendNewViewHolder holder, int position) {
        // position is not used because the count is at most 1, so the only row always receives the
        // full list.
        holder.bindItems(items);
    }

    @NonNull
    @Override
    public BranchRecommendNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_recommend, parent, false);
        return new BranchRecommendNewViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BranchRecommendNewViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Exceptions from detaching inner holders are caught and logged, so the outer detach
        // callback still completes normally.
        try {
            holder.detachChildHolders();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public int getItemCount() {
        // This gives 1 for a non-empty list and 0 for null or empty, so setItems(null) hides the
        // whole block.
        return items != null && !items.isEmpty() ? 1 : 0;
    }

    public void setItems(List<Novel> datas) {
        items = datas;
        notifyDataSetChanged();
    }

    public static class BranchRecommendNewViewHolder extends RecyclerView.ViewHolder {
        public LayoutMoreRecommendBinding binding;

        public BranchRecommendAdapter adapter;

        public BranchRecommendNewViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutMoreRecommendBinding.bind(itemView);
            binding.tvSecondTitle.setText(ResourceUtils.getString(R.string.hot_recommend_tips));
            binding.layoutContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_ffffff_bottom_round_30));

            Context context = itemView.getContext();
            adapter = new BranchRecommendAdapter();
            // A span count of 2 in HORIZONTAL orientation lays the novels out in two rows that
            // scroll sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
            binding.readyLatestRv.setLayoutManager(layoutManager);
            binding.readyLatestRv.setAdapter(adapter);
        }

        public void bindItems(List<Novel> datas) {
            adapter.addNovels(datas);
        }

        public void detachChildHolders() throws Exception {
            // findViewHolderForAdapterPosition returns null for positions with no laid-out holder,
            // so only holders currently in the grid are detached.
            for (int i = 0; i < adapter.getItemCount(); ++i) {
                RecyclerView.ViewHolder holder = binding.readyLatestRv.findViewHolderForAdapterPosition(i);
                if (holder != null && holder instanceof BranchRecommendAdapter.BranchRecommendViewHolder) {
                    BranchRecommendAdapter.BranchRecommendViewHolder recommendViewHolder = (BranchRecommendAdapter.BranchRecommendViewHolder) holder;
                    adapter.onViewDetachedFromWindow(recommendViewHolder);
                }
            }
        }
    }
}
