/*
 * List fragment for coupon usage records, backed by ConsRecordViewModel. It reports page start and
 * end to analytics as it becomes visible or hidden.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.databinding.SfBaseListFragmentBinding;

import app.util3.AnalyticsUtils;

public class ConsRecordFragment extends BaseListFragment<ConsRecordViewModel, SfBaseListFragmentBinding> {
    private static final String pageName = "代劵使用记录页";

    @Override
    public void initWithArguments(Context context, String tabName, int catalog) {
        // The passed tabName and catalog are ignored. The view model always gets this fixed tab
        // name and -1.
        viewModel = new ConsRecordViewModel(context,
                "consumption_coupon_record", -1);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getContext(), pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getContext(), pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }
}
