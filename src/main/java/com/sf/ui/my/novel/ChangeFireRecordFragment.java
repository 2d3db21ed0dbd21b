/*
 * One page of the record list: it creates a ChangeFireRecordViewModel for its tab position, binds
 * it, and wires the list, refresh and error views through BaseListFragment. The host activity
 * drives it with setYear, which only stores the year, and refreshData, which clears the list and
 * reloads.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentChangeFireRecordBinding;

import app.util3.StringUtils;

public class ChangeFireRecordFragment extends BaseListFragment<ChangeFireRecordViewModel, SfFragmentChangeFireRecordBinding> {
    private int catalog;
    @Override
    public int getLayoutId() {
        return R.layout.sf_fragment_change_fire_record;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    public void setupTabs() {

    }

    public void setupTabLayout() {

    }

    @Override
    public void initWithArguments(Context context, String tabTitle, int pos) {
        // The view model exists only after this runs; until then setYear and refreshData do
        // nothing.
        viewModel = new ChangeFireRecordViewModel(context, tabTitle, pos);
        binding.setViewModel(viewModel);
        this.catalog= pos;
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView,binding.errorLayout);
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.localize("空荡荡的，要加油呀~"));
    }


    public void refreshData() {
        if (viewModel != null) {
            // Clearing comes before refreshFromCache, so the previous year's rows are removed
            // first.
            viewModel.clearAdapter();
            viewModel.refreshFromCache();
        }
    }

    /**
     * 设置查询年份
     */
    public void setYear(int selectedYear) {
        if(viewModel!=null){
            viewModel.setYear(selectedYear);
        }
    }
}
