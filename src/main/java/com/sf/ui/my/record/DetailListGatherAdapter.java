/*
 * Binds each DetailListGatherItemViewModel into a single row layout by setting it as the binding's
 * view model, and both diff checks report a mismatch for every pair of items.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfDetailListGatherItemBinding;

public class DetailListGatherAdapter extends BaseDiffBindingRecyclerViewAdapter<DetailListGatherItemViewModel, SfDetailListGatherItemBinding> {
    public DetailListGatherAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.sf_detail_list_gather_item;
    }

    @Override
    public void bindItem(SfDetailListGatherItemBinding binding, DetailListGatherItemViewModel item, int position) {
        binding.setViewModel(item);

    }

    @Override
    public boolean areItemsTheSame2(DetailListGatherItemViewModel oldItem, DetailListGatherItemViewModel newItem) {
        // Returning false for every pair means no old item is ever matched as the same item as a
        // new one.
        return false;
    }

    @Override
    public boolean areContentsTheSame2(DetailListGatherItemViewModel oldItem, DetailListGatherItemViewModel newItem) {
        // Likewise, no pair is ever reported as having equal contents.
        return false;
    }
}
