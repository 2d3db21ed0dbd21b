/*
 * Subscription list screen: it builds a ConsSubscriptionViewModel, binds it, and hands the
 * layout's refresh, list, error, back, title and status-bar views to the base list setup. It also
 * reports page start and end plus a click event to analytics, and picks the status-bar style from
 * the night-mode setting.
 */
package com.sf.ui.my.record;

import android.content.Context;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityBuyrecordBinding;

import app.support.ReaderStyleSettings;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class ConsSubscriptionActivity extends BaseListActivity<ConsSubscriptionViewModel, ActivityBuyrecordBinding> {
    @Override
    public void initViewModel( Context context) {
        // The -1 is passed as the catalog, so this screen's model carries no content category; the
        // class name becomes the tab name.
        viewModel = new ConsSubscriptionViewModel(context,ConsSubscriptionActivity.class.getName() , -1);
        binding.setViewModel(viewModel);
    }
    @Override
    public String getTitleText() {
        return StringUtils.localizeText("订阅清单");
    }

    @Override
    public void initData() {
        // The binding and view model must already exist here, because setupList reads views from
        // the binding.
        setupList(binding.swipeRefreshLayout,binding.baseListView,binding.errorLayout,binding.backIcon,
                binding.titleText,binding.statusBarView);
    }
    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "订阅清单界面");
        AnalyticsUtils.onPageEnd("订阅清单界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "订阅清单界面");
        AnalyticsUtils.onPageStart("订阅清单界面");
        // Each resume counts as one more stat event, as well as a page start.
        AnalyticsUtils.onEventWithStat(this,"count_mine_main_recharge_spend_click");
    }
    @Override
    public void resetNavigationBarColor() {
        // Night mode keeps the base colouring; day mode switches the status bar to the
        // black-content style for a light background.
        if(ReaderStyleSettings.isNightMode()){
            super.resetNavigationBarColor();
        }else {
            resetStatusBarWithBlackMode();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_buyrecord;
    }
}
