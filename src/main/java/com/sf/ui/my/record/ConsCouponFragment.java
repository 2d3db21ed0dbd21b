/*
 * Lists consumption coupon records through a ConsCouponViewModel. It reports analytics page start
 * and end each time the fragment becomes visible or hidden.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.databinding.SfBaseListFragmentBinding;

import app.util3.AnalyticsUtils;

public class ConsCouponFragment extends BaseListFragment<ConsCouponViewModel, SfBaseListFragmentBinding> {
    private static final String pageName = "代劵记录页";

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPauseWithPage(getContext(), pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getContext(), pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void initWithArguments(Context context, String tabName, int catalog) {
        // The tabName and catalog arguments are not used; the view model always gets
        // "consumption_coupon" and -1.
        viewModel = new ConsCouponViewModel(context, "consumption_coupon", -1);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initData() {
        // Only the refresh layout, the list and the error layout are passed in; unlike the record
        // activities, no title bar views are wired.
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout);
    }
}
