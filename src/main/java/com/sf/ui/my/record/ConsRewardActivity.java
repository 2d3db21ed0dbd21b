/*
 * Screen listing the user's reward (打赏) records, backed by ConsRewardViewModel under the tab name
 * "consumption_reward". It styles its own empty state and clears the view model's cached pages on
 * creation or on a new intent when the device is online. It reports page start and end to
 * analytics as it resumes and pauses.
 */
package com.sf.ui.my.record;

import android.content.Context;
import android.content.Intent;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;

public class ConsRewardActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {
    private static final String pageName = "打赏记录页";

    @Override
    public void initViewModel(Context context) {
        viewModel = new ConsRewardViewModel(context,
                "consumption_reward", -1);
        binding.setViewModel(viewModel);
        loadDataIfNetworkAvailable();
    }
    /**
     * When offline, the cache is kept. The null check covers a call made before initViewModel has
     * assigned viewModel.
     */
    private void loadDataIfNetworkAvailable() { if (viewModel != null && AppUtils.isNetworkAvailable()) viewModel.clearCurrentCache(); }

    @Override
    public String getTitleText() {
        return StringUtils.localize("打赏记录");
    }

    @Override
    public void initData() {
        setupEmptyView();
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout,
                binding.backImg,
                binding.titleTv,
                binding.mystatebar);
    }

    /**
     * The empty image is square, with both sides taken from one dimension resource. The empty
     * state also gets a fixed message, a top offset instead of centering, and a gap above the
     * message.
     */
    private void setupEmptyView() {
        binding.errorLayout.setEmptyImageWithSize(R.drawable.icon_chat_novel_yaya_no_data,
                StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_350),
                StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_350));
        binding.errorLayout.setErrorMessage("咦？！居然什么都没有！");
        binding.errorLayout.setSpecialEmptyLayoutNoCenterInParent(StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_164));
        binding.errorLayout.setEmptyMessageMarginTop(StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_20));
    }

    @Override
    public void onDestroy() {
        // The view model is closed before the base teardown runs.
        viewModel.close();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so later getIntent calls see it, and then the cache is cleared
        // again.
        setIntent(intent);
        loadDataIfNetworkAvailable();
    }

}
