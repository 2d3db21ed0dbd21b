package com.sf.ui.pay.phone;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PayPhoneCardProductItemBinding;

/**
 * Grid of recharge products for the card payments. A tap checks that product alone; the screen
 * pays for the first checked one.
 */
public class PayProductPhoneCardAdapter
        extends BaseBindingRecyclerViewAdapter<PayProductItemViewModel, PayPhoneCardProductItemBinding> {

    public PayProductPhoneCardAdapter(Context context) {
        super(context);
    }

    private void onItemClicked(PayProductItemViewModel viewModel) {
        for (int i = 0; i < getItemCount(); i++) {
            PayProductItemViewModel item = getItem(i);
            item.checked.set(item == viewModel);
        }
    }

    @Override
    public void bindItem(PayPhoneCardProductItemBinding binding, PayProductItemViewModel item, int position) {
        binding.setViewModel(item);
        binding.container.setOnClickListener(v -> onItemClicked(item));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_pay_phone_product;
    }
}
