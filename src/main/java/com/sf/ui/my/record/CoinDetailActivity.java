/*
 * Lists the user's coin records by building a CoinDetailViewModel and handing the base list views
 * to setupList, then styling the empty state and the top bars. initViewModel creates the view
 * model and runs refreshIfLoggedIn. onNewIntent runs it again, clearing the view model's current
 * cache only while an account is logged in. On resume and pause it reports page start and end
 * under one page name, and the view model is closed before the activity is destroyed.
 */
package com.sf.ui.my.record;

import app.reader.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class CoinDetailActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {
    private static final String pageName = "金币明细页";

    /**
     * Does nothing if the view model has not been built yet or no user is logged in.
     */
    private void refreshIfLoggedIn() {
        if (viewModel != null) {
            if (AccountManager.getInstance().isLogin()) {
                viewModel.clearCurrentCache();
            }
        }
    }

    @Override
    public void initViewModel(Context context) {
        // The tab name "coin_detail_record" becomes part of the cache key built in
        // CoinDetailViewModel.getCachePrefix; catalog -1 is passed to the base class unchanged.
        viewModel = new CoinDetailViewModel(context, "coin_detail_record", -1);
        // The cast is needed because the inherited field has the base view model type, while the
        // binding expects the concrete class.
        binding.setViewModel((CoinDetailViewModel) viewModel);
        refreshIfLoggedIn();
    }

    @Override
    public String getTitleText() {
        return StringUtils.toDisplayText("金币明细");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);
        // The empty state reuses the cash record image; only the button text differs from the cash
        // screen.
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.toDisplayText("这里空空如也~"));
        binding.errorLayout.setEmptyButtonTitle(StringUtils.toDisplayText("去赚金币"));
        binding.errorLayout.setEmptyBtnBg(R.drawable.shape_boxbtn_gradient);

        // The status bar and the title bar share the same gradient, so the top of the screen reads
        // as one block.
        binding.mystatebar.setBackgroundResource(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient);
        binding.titleBarLayout.setBackgroundResource(com.calvitra.base.R.drawable.shape_top_menu_bg_gradient);
    }

    @Override
    public void onDestroy() {
        // Closes the view model before the base class tears the activity down.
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
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        refreshIfLoggedIn();
    }
}
