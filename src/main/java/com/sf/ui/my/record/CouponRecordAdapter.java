/*
 * Recycler adapter for coupon records: every row, whether a grant or a consumption, inflates the
 * coupon item layout and binds its CouponRecordItemViewModel.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfConsCouponItemBinding;

public class CouponRecordAdapter extends BaseBindingRecyclerViewAdapter<CouponRecordItemViewModel, SfConsCouponItemBinding> {

    public CouponRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfConsCouponItemBinding binding, CouponRecordItemViewModel item, int position) {
        // The layout reads the item's flags to decide how a grant or a consumption row looks.
        binding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so both kinds of row share this layout.
        return R.layout.sf_cons_coupon_item;
    }

}
