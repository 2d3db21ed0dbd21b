/*
 * Keeps a list of Novel items for a RecyclerView and inflates one
 * item_hot_book_list_recommend_layout row per position. The row is not attached to the parent,
 * because RecyclerView attaches rows itself. setData stores the caller's list by reference, so
 * later changes to that list show only after another notify call. A null list yields zero rows.
 */
package com.sf.ui.main.latest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

public class ReadyLatestAdapter extends RecyclerView.Adapter<ReadyLatestAdapter.ReadyLatestViewHolder> {

    private List<Novel> items = new ArrayList<>() ;

    @NonNull
    @Override
    public ReadyLatestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rlRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_book_list_recommend_layout, parent, false);
        return new ReadyLatestViewHolder(rlRootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReadyLatestViewHolder holder, int position) {

    }

    public void setData(List<Novel> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public static class ReadyLatestViewHolder extends RecyclerView.ViewHolder {

        public ReadyLatestViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
