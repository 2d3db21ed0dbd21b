/*
 * Holds a list of Novel items for a RecyclerView and reports how many there are. setData swaps in
 * the given list by reference and redraws the whole list. A null list counts as zero rows. The
 * view holder only wraps the row view passed to it.
 */
package com.sf.ui.main.latest;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model2.Novel;

public class LatestAdapter extends RecyclerView.Adapter<LatestAdapter.LatestViewHolder> {

    private List<Novel> items = new ArrayList<>();

    @NonNull
    @Override
    public LatestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull LatestViewHolder holder, int position) {

    }

    public void setData(List<Novel> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public static class LatestViewHolder extends RecyclerView.ViewHolder {
        public LatestViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
