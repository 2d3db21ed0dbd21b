/*
 * Binds hot type chips and keeps one of them selected. A click clears the selected flag on every
 * item in the adapter's list, sets it on the clicked item, then tells the optional listener. The
 * selection state lives only in each view model's selected field.
 */
package com.sf.ui.main.index;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.main.novel.talk.IndexHotTypeViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemIndexHotTypeLayoutBinding;

import java.util.List;

public class IndexHotTypeAdapter extends BaseBindingRecyclerViewAdapter<IndexHotTypeViewModel, ItemIndexHotTypeLayoutBinding> {

    private OnTypeSelectedListener listener;

    /**
     * Called after the selected flags have been updated, so the listener sees the new selection.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(IndexHotTypeViewModel indexHotTypeViewModel);
    }

    public IndexHotTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_index_hot_type_layout;
    }

    @Override
    public void bindItem(ItemIndexHotTypeLayoutBinding binding, IndexHotTypeViewModel viewModel, int position) {
        if (null == binding || null == viewModel) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before setting leaves exactly the clicked item selected, even if it was
                // already selected.
                clearAllSelected();
                viewModel.selected.set(true);
                if (null != listener) {
                    listener.onTypeSelected(viewModel);
                }
            }
        });
    }

    private void clearAllSelected() {
        List<IndexHotTypeViewModel> modelList = getItems();
        for (IndexHotTypeViewModel typeViewModel : modelList) {
            typeViewModel.selected.set(false);
        }
    }

    /**
     * May stay null; clicks still update the selection without a callback.
     */
    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }
}
