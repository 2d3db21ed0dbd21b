/*
 * Shows a one-row section that hosts a nested horizontal list of editor-recommended items.
 * setItems stores the list and triggers a refresh, and binding fully replaces the inner adapter's
 * contents. When the outer row detaches from the window, the detach callback is passed on to the
 * inner holders that are currently laid out, and any exception is logged rather than thrown.
 */
package com.sf.ui.main.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.main.index.IndexHotEditorRecommendAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutIndexRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class EditorRecommendAdapter extends RecyclerView.Adapter<EditorRecommendAdapter.EditorViewHolder> {

    private List<IndexChatFlashItemViewModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull EditorViewHolder holder, int position) {
        holder.bind(items);
    }

    @NonNull
    @Override
    public EditorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_recommend, parent, false);
        return new EditorViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EditorViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Logging instead of rethrowing keeps a failure in the inner adapter from breaking the
        // outer RecyclerView's detach handling.
        try {
            holder.detachInnerHolders();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public int getItemCount() {
        // One row when the list has items, none when it is null or empty, so an empty section
        // takes no space.
        return (items != null && !items.isEmpty()) ? 1 : 0;
    }

    public void setItems(List<IndexChatFlashItemViewModel> datas) {
        // The list reference is stored as is and read again on each bind, so a later change to the
        // caller's list shows on the next rebind.
        this.items = datas;
        notifyDataSetChanged();
    }

    public static class EditorViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexRecommendBinding binding;

        public IndexHotEditorRecommendAdapter innerAdapter;

        public EditorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutIndexRecommendBinding.bind(itemView);
            Context context = binding.getRoot().getContext();
            innerAdapter = new IndexHotEditorRecommendAdapter(context);
            // Horizontal and not reversed, so items run left to right and scroll sideways inside
            // the vertical page.
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.rvSimple.setLayoutManager(manager);
            binding.rvSimple.setAdapter(innerAdapter);
        }

        public void bind(List<IndexChatFlashItemViewModel> datas) {
            // Clear then addAll replaces the contents rather than appending, which keeps repeated
            // binds from stacking copies.
            innerAdapter.clear();
            innerAdapter.addAll(datas);
            innerAdapter.notifyDataSetChanged();
        }

        public void detachInnerHolders() {
            for (int i = 0; i < innerAdapter.getItemCount(); i++) {
                // Positions that are off screen have no holder and are skipped, so only visible
                // inner items receive the detach callback.
                RecyclerView.ViewHolder holder = binding.rvSimple.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    innerAdapter.onViewDetachedFromWindow(holder);
                }
            }
        }
    }
}
