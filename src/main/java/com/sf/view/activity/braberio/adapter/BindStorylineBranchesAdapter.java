/*
 * Shows a list of branch names in a RecyclerView, each wrapped in parentheses behind a Chinese
 * prefix. The type given to the constructor picks the prefix for every row: TYPE_BRANCH gives
 * "(分支-name)" and any other value gives the storyline form "(分支剧情-name)".
 */
package com.sf.view.activity.braberio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemBindStorylineBranchesNameLayoutBinding;

import java.util.LinkedList;

import app.util3.StringUtils;

public class BindStorylineBranchesAdapter extends RecyclerView.Adapter<BindStorylineBranchesAdapter.BranchNameViewHolder> {

    public static final int TYPE_STORYLINE = 0;
    public static final int TYPE_BRANCH = 1;

    /**
     * Owned copy of the names; setBranchNames copies into it, so later edits to the caller's list
     * are not seen.
     */
    private LinkedList<String> branchNames = new LinkedList<>();
    private int type;

    public BindStorylineBranchesAdapter(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull BranchNameViewHolder holder, int position) {
        if (holder != null) {
            holder.bind(branchNames.get(position));
        }
    }

    @NonNull
    @Override
    public BranchNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_storyline_branches_name_layout, parent, false);
        return new BranchNameViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return branchNames.size();
    }

    public void setBranchNames(LinkedList<String> branchNames) {
        // Replaces the contents rather than appending; a null argument makes addAll throw a
        // NullPointerException.
        this.branchNames.clear();
        this.branchNames.addAll(branchNames);
        notifyDataSetChanged();
    }

    public class BranchNameViewHolder extends RecyclerView.ViewHolder {
        private ItemBindStorylineBranchesNameLayoutBinding binding;

        public BranchNameViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs the item layout to be a data-binding layout, or binding
            // stays null.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(String branchName) {
            if (type == TYPE_BRANCH) {
                // For example, name "A" becomes "(分支-A)" before toDisplayText.
                binding.branchNameText.setText(StringUtils.toDisplayText(String.format("(分支-%s)", branchName)));
            } else {
                binding.branchNameText.setText(StringUtils.toDisplayText(String.format("(分支剧情-%s)", branchName)));
            }
        }
    }
}
