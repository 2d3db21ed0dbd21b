/*
 * Hosts the money-bag screen. onCreate binds the layout, fits the status bar and top background,
 * and fills a ViewPager. XTabLayout is then tied to that pager, and the page read from the
 * launching intent is selected. The pager adapter is an inner class that reads the activity's
 * titles and fragments lists. Page views and back presses are reported to analytics.
 */
package com.sf.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pridevik.L;
import com.sf.sfutil.R;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.databinding.SfActivityMoneybagMainBinding;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.List;

import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;

import app.support.ReaderStyleSettings;

public class MoneyBagMainActivity extends BaseFragmentActivity {

    /**
     * Parallel to titles: the adapter counts pages by titles and returns pages from fragments, so
     * both lists must grow together.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private MoneyBagPagerAdapter pagerAdapter;
    private MoneyBagMainViewModel viewModel;
    private IconTextView titleView;
    /**
     * Requested start page from the pageIndex extra, 0 when absent.
     */
    private int pageIndex;

    @Override
    public void onCreate(Bundle onActivity) {
        super.onCreate(onActivity);

        SfActivityMoneybagMainBinding binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_moneybag_main);
        NotchHelper.fitStatusBarWithOffset(binding.statusBar, 0);
        NotchHelper.fitStatusBarImpl(binding.topBgView, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_384), true);

        this.tabLayout = binding.tabLayout;
        this.viewPager = binding.pager;

        binding.backImg.setOnClickListener(v -> this.onBackClicked(v));
        binding.setViewModel(viewModel = new MoneyBagMainViewModel());

        // Must run before setCurrentItem at the end of onCreate, which reads pageIndex.
        readPageIndex();
        initViewPager();

        // After initViewPager, because setupWithViewPager builds its tabs from the adapter already
        // set on the pager.
        initTabLayout();

        // With one page, ViewPager clamps any larger index to 0, so pageIndex 1 still shows the
        // fire-money page.
        viewPager.setCurrentItem(pageIndex);
    }

    /**
     * Both lists are filled before setAdapter, so the pager's first count is one page: a
     * FireMoneyFragment with an empty title.
     */
    private void initViewPager() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        pagerAdapter = new MoneyBagPagerAdapter(getSupportFragmentManager());

        titles.add("");
        fragments.add(new FireMoneyFragment());

        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the selected position; switching pages changes no state.
                L.e("===》选中tab位置：" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // Selected and unselected text share one colour, so only the indicator marks the current
        // tab.
        tabLayout.setTabTextColors(StringUtils.getColor(R.color.white), StringUtils.getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(R.color.white));
        ViewCompat.setElevation(tabLayout, 0f);
        tabLayout.setxTabDisplayNum(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void resetNavigationBarColor() {
        if (ReaderStyleSettings.isNightMode()) {
            super.resetNavigationBarColor();
        } else {
            resetStatusBarWithBlackMode();
        }
    }

    private void onBackClicked(View v) {
        // Finishes directly; unlike onBackPressedSupport, no analytics event is logged.
        this.finish();
    }

    private void readPageIndex() {
        Intent intent = getIntent();
        pageIndex = intent.getIntExtra("pageIndex", 0);
    }

    // 重写onBackPressedSupport()方法
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Logged after super, so it is sent while the activity is already finishing.
        AnalyticsUtils.onEventWithStat(MoneyBagMainActivity.this, "count_mymoneybag_back_click");
    }

    @Override
    public void onMobResume() {
        // Page name must match the one in onMobPause so page start and end pair up.
        AnalyticsUtils.onResumeWithPage(this, "账户充值主界面");
        AnalyticsUtils.onPageStart("账户充值主界面");
        AnalyticsUtils.onEventWithStat(MoneyBagMainActivity.this, "count_mymoneybag_main");
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "账户充值主界面");
        AnalyticsUtils.onPageEnd("账户充值主界面");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Non-static so it can read the activity's lists; null lists give a count of 0, a blank
     * Fragment or an empty title.
     */
    public class MoneyBagPagerAdapter extends FragmentStatePagerAdapter {
        public MoneyBagPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments == null ? new Fragment() : fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? "" : titles.get(position);
        }
    }
}
