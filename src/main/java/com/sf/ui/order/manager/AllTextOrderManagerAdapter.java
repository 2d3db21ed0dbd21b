/*
 * Binds the whole-book auto-order rows to one item layout, shows the switch on the first row only,
 * and can turn the arrow of every row on or off at once.
 */
package com.sf.ui.order.manager;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.OrderManagerItemBinding;

public class AllTextOrderManagerAdapter extends BaseBindingRecyclerViewAdapter<OrderManagerItemViewModel , OrderManagerItemBinding> {

    public AllTextOrderManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_order_manager_item;
    }

    @Override
    public void bindItem(OrderManagerItemBinding binding, OrderManagerItemViewModel itemViewModel, int position) {
        binding.setViewModel(itemViewModel);
        // Each bind resets the next-chapter flag to false for rows in this list.
        itemViewModel.setNextChapter(false);
        // The else branch clears the switch explicitly, so an item that was once bound at position
        // 0 loses it when bound elsewhere.
        if (position == 0){
            itemViewModel.showSwitch.set(true);
        }else {
            itemViewModel.showSwitch.set(false);
        }
    }

    /**
     * Used by the view model to disable rows while an auto-order change is pending; items must be
     * non-null when this is called.
     */
    public void setAllItemsEnabled(final boolean isEnable){
        for (int i=0;i<items.size();i++){
            items.get(i).showArrow.set(isEnable);
        }
    }

}
