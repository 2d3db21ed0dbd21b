/*
 * Recycler adapter for the subscription list: every row inflates the same item layout and gets its
 * ConsSubscriptionItemViewModel set as the binding's view model.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ConsSubscriptionItemBinding;

public class ConsSubscriptionAdapter extends BaseBindingRecyclerViewAdapter<ConsSubscriptionItemViewModel, ConsSubscriptionItemBinding> {

    public ConsSubscriptionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ConsSubscriptionItemBinding binding, ConsSubscriptionItemViewModel item, int position) {
        // Binding the whole item model lets the layout read its observable fields and click
        // listeners directly.
        binding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The view type is ignored, so every row uses this one layout.
        return R.layout.sf_cons_subcription_item;
    }
}
