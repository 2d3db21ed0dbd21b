/*
 * Holds the binding inflated for a row and uses its root view as the item view, keeping the two
 * paired.
 */
package com.sf.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingRecyclerViewViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BaseBindingRecyclerViewViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
