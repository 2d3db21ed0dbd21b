/*
 * Shows a one-row section that hosts a nested three-column vertical grid of recommended items.
 * setItems stores the list and refreshes, and each bind replaces the inner adapter's contents with
 * that list. When the outer row leaves the window, the detach callback is passed on to each inner
 * holder that is currently laid out, and any exception from this is logged rather than thrown.
 */
package com.sf.ui.main.index.adapter;

import android.content.Context;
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
import com.calvitra.braberio.databinding.LayoutIndexBooklistRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class BookListRecommendAdapter extends RecyclerView.Adapter<BookListRecommendAdapter.BookListViewHolder> {

    private List<IndexChatFlashItemViewModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull BookListViewHolder holder, int position) {
        holder.bind(items);
    }

    @NonNull
    @Override
    public BookListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_booklist_recommend, parent, false);
        return new BookListViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BookListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Errors from the inner detach pass are logged, so they do not escape RecyclerView's own
        // detach callback.
        try {
            holder.detachInnerHolders();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public int getItemCount() {
        // The section takes one row only when there is at least one item; a null or empty list
        // removes it.
        return (items != null && !items.isEmpty()) ? 1 : 0;
    }

    public void setItems(List<IndexChatFlashItemViewModel> datas) {
        items = datas;
        notifyDataSetChanged();
    }

    public static class BookListViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexBooklistRecommendBinding binding;

        public IndexHotBookListRecommendAdapter innerAdapter;

        public BookListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutIndexBooklistRecommendBinding.bindView(itemView);
            Context context = binding.getRoot().getContext();
            // Three spans in vertical order, so seven items lay out as rows of 3, 3 and 1.
            GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
            innerAdapter = new IndexHotBookListRecommendAdapter(context);
            binding.simpleRecyclerView.setLayoutManager(manager);
            binding.simpleRecyclerView.setAdapter(innerAdapter);
        }

        public void bind(List<IndexChatFlashItemViewModel> datas) {
            // Clearing before addAll makes each bind a full replacement, so rebinding the same
            // list does not duplicate entries.
            innerAdapter.clear();
            innerAdapter.addAll(datas);
            innerAdapter.notifyDataSetChanged();
        }

        public void detachInnerHolders() {
            // findViewHolderForAdapterPosition returns null for positions not currently laid out;
            // with 9 items of which 6 are laid out, only those 6 holders get the callback.
            for (int i = 0; i < innerAdapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = binding.simpleRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    innerAdapter.onViewDetachedFromWindow(holder);
                }
            }
        }
    }
}
