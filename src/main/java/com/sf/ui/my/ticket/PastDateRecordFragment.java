/*
 * Shows the past-date ticket tab. initWithArguments builds a PastDateRecordViewModel from the
 * category and position and binds it, and initData attaches the list widgets and styles the empty
 * state. Visibility changes report page start and end to analytics.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfBaseListFragmentBinding;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class PastDateRecordFragment extends BaseListFragment<BaseListViewModel, SfBaseListFragmentBinding> {
    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd("过期月票记录");
        AnalyticsUtils.onPause(getContext(), "过期月票记录");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResume(getContext(), "过期月票记录");
        AnalyticsUtils.onPageStart("过期月票记录");
    }

    @Override
    public void initWithArguments(Context ctx, String category, int position) {
        viewModel = new PastDateRecordViewModel(ctx, category, position);
        // The field is declared as BaseListViewModel, so it is cast back to the concrete class for
        // the binding's setter.
        binding.setViewModel((PastDateRecordViewModel) viewModel);
    }

    @Override
    public void initData() {
        // Only three widgets are passed here, unlike MyTicketActivity, which also passes back,
        // title and status bar views.
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout);
        binding.errorLayout.setEmptyImage(R.drawable.icon_chat_novel_yaya_good);
        binding.errorLayout.setErrorMessage(StringUtils.convert("没有过期记录，棒棒哒~"));
        binding.errorLayout.setEmptyButtonSize(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_370), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_86));
        binding.errorLayout.setContentTopMargin(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_62));
    }
}
