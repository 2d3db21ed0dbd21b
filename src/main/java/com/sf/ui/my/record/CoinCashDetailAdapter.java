package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCoinCashDetailItemBinding;

/**
 * Binds each CoinCashItemViewModel to one sf_coin_cash_detail_item layout, whatever the view type.
 * bindItem sets the item as the binding's viewModel, and the layout reads its observable fields.
 */
public class CoinCashDetailAdapter extends BaseBindingRecyclerViewAdapter<CoinCashItemViewModel, SfCoinCashDetailItemBinding> {

    public CoinCashDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_coin_cash_detail_item;
    }

    @Override
    public void bindItem(SfCoinCashDetailItemBinding binding, CoinCashItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
