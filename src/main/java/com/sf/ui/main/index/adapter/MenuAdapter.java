/*
 * Shows a single fixed row of four menu entries. Each bind hands the current view model to the
 * data binding and attaches click handlers, and each handler logs an analytics event and then
 * navigates to a screen. setChildViewModel swaps the bound model and refreshes the row.
 */
package com.sf.ui.main.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.index.IndexHotChildViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutIndexMenuBinding;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * May still be null when the row is first bound, since getItemCount reports a row whether or
     * not a model has been set.
     */
    private IndexHotChildViewModel childViewModel;

    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.MenuViewHolder holder, int position) {
        LayoutIndexMenuBinding binding = holder.binding;
        binding.setIndexHotChildViewModel(childViewModel);

        // Listeners are set again on every bind and replace the earlier ones on the same views, so
        // rebinding does not stack handlers.
        binding.menuRank.setOnClickListener(v -> {
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_ranking_click");
            AppNavigator.openChatRankList(v.getContext(), 0);
        });

        binding.menuTag.setOnClickListener(v -> {
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_label_click");
            // Each entry passes its own constant to openFragmentContainer together with its own
            // event name; keep the two paired when changing an entry.
            AppNavigator.openFragmentContainer(v.getContext(), 6);
        });

        binding.menuNewBrabeRio.setOnClickListener(v -> {
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_new_click");
            AppNavigator.openFragmentContainer(v.getContext(), 7);
        });

        binding.menuFinishedNovel.setOnClickListener(v -> {
            AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_hot_end_click");
            AppNavigator.openFragmentContainer(v.getContext(), 8);
        });
    }

    @NonNull
    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_menu, parent, false);
        return new MenuViewHolder(view);
    }

    public void setChildViewModel(IndexHotChildViewModel viewModel) {
        this.childViewModel = viewModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, unlike the sibling adapters whose row depends on having data.
        return 1;
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexMenuBinding binding;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutIndexMenuBinding.bind(itemView);
        }
    }
}
