/*
 * Shows ManagePocketItemViewModel rows in a RecyclerView, inflating the same item layout for every
 * view type. The list returned by getItems is the one ManagePocketViewModel scans to find and
 * reset the row being edited.
 */
package com.sf.ui.main.shelf;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfManagePocketItemBinding;

/**
 * 分类管理的适配器
 */
public class ManagePocketAdapter extends BaseBindingRecyclerViewAdapter<ManagePocketItemViewModel, SfManagePocketItemBinding> {


    public ManagePocketAdapter(Context context) {
        super(context);
    }

    @Override
    public ObservableList<ManagePocketItemViewModel> getItems() {
        return items;
    }

    @Override
    public void bindItem(SfManagePocketItemBinding binding, ManagePocketItemViewModel item, int position) {
        // The link runs both ways: the layout reads the view model, and the view model keeps the
        // binding so it can later read, clear and focus the row's name field.
        binding.setViewModel(item);
        item.setBinding(binding);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_manage_pocket_item;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

    }
}
