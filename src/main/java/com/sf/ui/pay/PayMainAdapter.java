/*
 * Binds each PayMainItemViewModel to the sf_paymain_item layout for the payment grid.
 */
package com.sf.ui.pay;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfPaymainItemBinding;

public class PayMainAdapter extends BaseBindingRecyclerViewAdapter<PayMainItemViewModel, SfPaymainItemBinding> {
    public PayMainAdapter(Context con) {
        super(con);
    }

    @Override
    public void bindItem(SfPaymainItemBinding dataBinding, PayMainItemViewModel item, int position) {
        dataBinding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_paymain_item;
    }
}
