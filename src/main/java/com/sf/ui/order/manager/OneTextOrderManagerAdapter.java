/*
 * Binds OrderManagerItemViewModel rows to one item layout and lets the owner show or hide every
 * row's arrow at once.
 */
package com.sf.ui.order.manager;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.OrderManagerItemBinding;

public class OneTextOrderManagerAdapter extends BaseBindingRecyclerViewAdapter<OrderManagerItemViewModel, OrderManagerItemBinding> {
    public OneTextOrderManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_order_manager_item;
    }

    @Override
    public void bindItem(OrderManagerItemBinding binding, OrderManagerItemViewModel item, int position) {
        binding.setViewModel(item);
        // Each bound row is marked as next-chapter. Only position 0 shows the switch, and this is
        // set again on every bind because row views are recycled.
        item.setNextChapter(true);
        if(position==0){
            item.showSwitch.set(true);
        }else{
            item.showSwitch.set(false);
        }
    }

    /**
     * The view model calls this with false while a toggle request runs and with true once it ends.
     */
    public void setAllEnable(final boolean isEnable) {
        for(int i=0;i<items.size();i++){
            OrderManagerItemViewModel item = items.get(i);
            item.showArrow.set(isEnable);
        }
    }
}
