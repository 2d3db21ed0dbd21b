/*
 * One tab of the ranking screen: a list fragment whose view model pages through the monthly-ticket
 * ranking, using the same layout and list wiring as the popularity tab.
 */
package com.sf.ui.main.novel.talk;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioRankFragmentBinding;

import app.util3.StringUtils;

/**
 * The hard-coded 1 makes BrabeRioRankViewModel request the "ticket" ranking. The catalog argument
 * is only stored.
 */
public class BrabeRioRankTicketFragment extends BaseListFragment<BrabeRioRankViewModel, SfBrabeRioRankFragmentBinding> {
    private int catalog;

    @Override
    public void initWithArguments(Context context, String catalogName, int catalog) {
        viewModel = new BrabeRioRankViewModel(context, catalogName, 1);
        binding.setViewModel(viewModel);
        // The error view gets the novel detail background, matching the popularity tab.
        binding.errorLayout.setBackgroundColor(StringUtils.getColor(R.color.novel_detail_bg));
        this.catalog = catalog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_chat_novel_rank_fragment;
    }

    @Override
    public void initData() {
        // setupList receives the refresh layout, list and error layout from the binding. The list
        // data comes from the view model created in initWithArguments.
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout);
    }

    /**
     * Tab visibility changes cause no work here; both hooks are empty.
     */
    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
