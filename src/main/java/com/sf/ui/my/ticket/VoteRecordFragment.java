/*
 * Shows the user's vote ticket log as a paged list tab, and reports page start and end to
 * analytics as the tab becomes visible or hidden. The base list fragment calls initWithArguments
 * to install a VoteRecordViewModel, which supplies the data and the adapter. It calls initData to
 * wire the shared refresh, list and error views and to turn the empty state into a prompt whose
 * button posts two event-bus messages.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import app.event.EventMessage;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListFragment;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfBaseListFragmentBinding;

/**
 * 投票记录列表
 */
public class VoteRecordFragment extends BaseListFragment<BaseListViewModel, SfBaseListFragmentBinding> {

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd("投票记录");
        AnalyticsUtils.onPauseWithPage(getContext(),"投票记录");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onResumeWithPage(getContext(),"投票记录");
        AnalyticsUtils.onPageStart("投票记录");
        AnalyticsUtils.onEventWithStat(getContext(), "count_ticket_list");
    }

    @Override
    public void initWithArguments(Context context, String tabName, int catalog) {
        // The base field is typed BaseListViewModel, so the cast is needed to hand the binding its
        // concrete view model type.
        viewModel = new VoteRecordViewModel(context, tabName, catalog);
        binding.setViewModel((VoteRecordViewModel)viewModel);
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout);
        binding.errorLayout.setEmptyImage(R.drawable.icon_chat_novel_yaya_wink);
        binding.errorLayout.setErrorMessage(StringUtils.localize("投票可是对作者大大的帮助呢"));
        binding.errorLayout.setEmptyButtonTitle(StringUtils.localize("去投票"));
        binding.errorLayout.setEmptyButtonSize(StringUtils.getDimenPixels(com.sf.login.R.dimen.sf_px_370), StringUtils.getDimenPixels(com.sf.login.R.dimen.sf_px_86));
        binding.errorLayout.setOnButtonClickListener(v -> {
            app.event.EventBus.post(new EventMessage(28, 0));
            app.event.EventBus.post(new EventMessage(7));
        });
        binding.errorLayout.setContentTopMargin(StringUtils.getDimenPixels(com.sf.login.R.dimen.sf_px_62));
    }

}
