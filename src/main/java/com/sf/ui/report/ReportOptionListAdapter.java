/*
 * Binds ReportOptionItemViewModel items to the single blb_report_option_item layout for every view
 * type, setting each item as the row binding's viewModel.
 */
package com.sf.ui.report;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReportOptionItemBinding;

public class ReportOptionListAdapter extends BaseBindingRecyclerViewAdapter<ReportOptionItemViewModel, ReportOptionItemBinding> {

    public ReportOptionListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.blb_report_option_item;
    }

    @Override
    public void bindItem(ReportOptionItemBinding binding,
                            ReportOptionItemViewModel item, int position) {
        binding.setViewModel(item);
    }
}
