/*
 * Screen listing the user's top-up (充值) records in the shared list layout, backed by
 * ConsFeeViewModel under the tab name "consumption_fee". Whenever it is created or receives a new
 * intent while the device is online, it clears the view model's cached pages. It reports page
 * start and end to analytics as it resumes and pauses.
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

public class ConsFeeActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {
    private static final String pageName = "充值记录";

    @Override
    public void initViewModel(Context context) {
        viewModel = new ConsFeeViewModel(context,
                "consumption_fee", -1);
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
        return StringUtils.localize("充值记录");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout,
                binding.backImg,
                binding.titleTv,
                binding.mystatebar);
        // The empty state gets its own image and an offset from the shared dimension resources
        // instead of being centered.
        binding.errorLayout.setEmptyImage(R.drawable.icon_chat_novel_yaya_no_data);
        binding.errorLayout.setSpecialEmptyLayoutNoCenterInParent(StringUtils.getDimensionPixel(com.sf.login.R.dimen.sf_px_164));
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
