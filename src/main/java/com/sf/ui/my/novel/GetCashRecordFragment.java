/*
 * A list page of withdrawal records that builds its GetCashRecordViewModel from the tab arguments
 * and binds it to the layout. The activity calls setYear and refreshData from outside. Both do
 * nothing until the view model exists, so a year set earlier is lost.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentGetCashRecordBinding;

public class GetCashRecordFragment extends BaseListFragment<GetCashRecordViewModel, SfFragmentGetCashRecordBinding> {

    @Override
    public void initWithArguments(Context context, String tabName, int linkString) {
        viewModel = new GetCashRecordViewModel(context, tabName, linkString);
        binding.setViewModel(viewModel);
    }


    @Override
    public void initData() {
        // Attaches the base list handling to the swipe layout, list view and error view, then sets
        // the empty-state image.
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout);
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_fragment_get_cash_record;
    }

    public void refreshData() {
        if (viewModel != null) {
            viewModel.refreshFromCache();
        }
    }

    public void setYear(int year) {
        if (viewModel != null) {
            viewModel.setYear(year);
        }
    }
}
