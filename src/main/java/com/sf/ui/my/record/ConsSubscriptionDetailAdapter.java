/*
 * Recycler adapter for the per-title detail list: each row inflates the detail item layout and
 * binds its ConsSubscriptionDetailItemViewModel.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ConsSubscriptionDetailItemBinding;

public class ConsSubscriptionDetailAdapter extends BaseBindingRecyclerViewAdapter<ConsSubscriptionDetailItemViewModel, ConsSubscriptionDetailItemBinding> {

    public ConsSubscriptionDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ConsSubscriptionDetailItemBinding binding, ConsSubscriptionDetailItemViewModel item, int position) {
        // The layout binds to the item model's observables and its onClickListener.
        binding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is not used, so all rows share one layout.
        return R.layout.sf_cons_subscription_detail_item;
    }
}
