/*
 * Shows pay and consume records as rows of a single layout, binding each PayRecordItemViewModel to
 * its row.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfPayRecordItemBinding;

/**
 * Built on the plain binding base, not the diffing base used by DetailListGatherAdapter.
 */
public class PayRecordAdapter extends BaseBindingRecyclerViewAdapter<PayRecordItemViewModel,SfPayRecordItemBinding> {
    public PayRecordAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId(int type) {
        return R.layout.sf_pay_record_item;
    }

    @Override
    public void bindItem(SfPayRecordItemBinding binding, PayRecordItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
