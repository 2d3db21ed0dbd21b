/*
 * Builds the welfare center screen: two tab fragments in a ViewPager, with custom tab headers that
 * stay in step with the pager whichever side starts the change. Pull-to-refresh asks every tab
 * fragment to reload, and the refresh spinner is stopped by the asset-update event handler, not by
 * the refresh callback. An app bar offset listener shows a substitute title bar only while the
 * header is fully collapsed. Event bus messages can close the screen, open the money bag page, or
 * write new asset totals and then post a follow-up event that makes the exchange tab redraw its
 * lists.
 */
package com.sf.ui.main.mine.welfare;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.google.android.material.appbar.AppBarLayout;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ActivityWelfareCenterBinding;

import app.event.EventBus;
import app.event.EventMessage;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * 福利中心页面
 */
public class WelfareCenterActivity extends BaseFragmentActivity {

    /**
     * List order is the pager order: index 0 is the task center and index 1 is the exchange tab,
     * which selectTab and both header click handlers depend on.
     */
    private List<BaseFragment> tabFragments;

    private ActivityWelfareCenterBinding binding;

    /**
     * Remembers whether the substitute bar is showing, so its visibility is changed only when the
     * state actually flips, not on every offset callback.
     */
    private boolean toolbarCollapsed;//折叠状态下，显示替代标题栏

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_welfare_center);
        // Listeners and the adapter are set up before selectTab(0, true), because that call moves
        // the pager and needs the adapter already attached.
        bindListeners();
        initTabs();
        selectTab(0,true);

        // Registration here is paired with unregister in onDestroy, so events are received for the
        // activity's whole lifetime, including while it is paused.
        EventBus.register(this);//接收关闭页面及资产更新事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.unregister(this);
    }


    private void initTabs(){
        tabFragments  =new ArrayList<>();
        tabFragments.add(TaskCenterFragment.newInstance());
        tabFragments.add(WelfareExchangeFragment.newInstance());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.tabContainer.setAdapter(pagerAdapter);
        binding.tabContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // A swipe has already moved the pager, so only the header styling is updated;
               // passing true would ask the pager to move to the page it is already on.
               selectTab(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void bindListeners() {
        binding.tabTaskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true moves the pager; the resulting onPageSelected callback then styles
                // the headers again with false.
                selectTab(0,true);
            }
        });

        binding.tabWelfareExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1,true);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each fragment reloads through onLazyInitView(null); the spinner keeps running
                // until the code-42 event handler calls finishRefresh.
                for(BaseFragment fragment : tabFragments){
                    if(fragment != null){
                        fragment.onLazyInitView(null);
                    }
                }
            }
        });

        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.hideBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset is 0 when expanded and negative when collapsing, so the ratio runs from 0
                // to 1; e.g. range 300 and offset -300 give 1, offset -210 gives 0.7.
                float scale = -verticalOffset * 1.0f / appBarLayout.getTotalScrollRange();
                scale = Math.abs(scale);
                // Show the bar only at full collapse and hide it only at or below 0.75; between
                // those values nothing changes, which keeps the bar from flickering near the edge.
                if(scale == 1){
                    if (toolbarCollapsed) 
                        return;
                    else{
                        toolbarCollapsed = true;
                        binding.layout.setVisibility(View.VISIBLE);
                    }
                }else if(scale <= 0.75){
                    if (!toolbarCollapsed) 
                        return;
                    else{
                        binding.layout.setVisibility(View.GONE);
                        toolbarCollapsed = false;
                    }
                }
            }
        });

        // Both asset rows open the same detail list page, with argument 1 for tickets and 0 for
        // the other asset, and log a separate stat event.
        binding.userRaffleTicketInfo.setOnClickListener(v -> onRaffleTicketClick(v));

        binding.userYaliCountInfo.setOnClickListener(v -> onYaliClick(v));
    }

    private void onRaffleTicketClick(View v){
        AppNavigator.openDetailListGather(v.getContext(), 1);
        AnalyticsUtils.onEventWithStat(this,"count_welfare_center_raffleticket_click");
    }

    private void onYaliClick(View v){
        AppNavigator.openDetailListGather(v.getContext(), 0);
        AnalyticsUtils.onEventWithStat(this,"count_welfare_center_yali_click");
    }

    /**
     * 选择标签
     * @param position 标签序号
     * @param needSetItem 需要切换显示fragment
     */
    public void selectTab(int position, boolean needSetItem){
        // Any position other than 0 is styled as the second tab; each unselected header gets its
        // own background drawable, while both share the same selected drawable.
        if(position == 0){
            binding.tabTaskCenter.setBackground(StringUtils.getDrawable(R.drawable.shape_welfare_tab_selected_background));
            binding.taskCenterTitle.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tabWelfareExchange.setBackground(StringUtils.getDrawable(R.drawable.shape_welfare_exchange_tab_not_select_background));
            binding.welfareExchangeTitle.setTypeface(Typeface.DEFAULT);
            if(needSetItem){
                binding.tabContainer.setCurrentItem(0);
            }
        }else{
            binding.tabTaskCenter.setBackground(StringUtils.getDrawable(R.drawable.shape_welfare_task_tab_not_select_background));
            binding.taskCenterTitle.setTypeface(Typeface.DEFAULT);
            binding.tabWelfareExchange.setBackground(StringUtils.getDrawable(R.drawable.shape_welfare_tab_selected_background));
            binding.welfareExchangeTitle.setTypeface(Typeface.DEFAULT_BOLD);
            if(needSetItem){
                binding.tabContainer.setCurrentItem(1);
            }
        }
    }


    /**
     * Hands the prebuilt fragment instances to the pager, reading tabFragments at call time, so
     * the list must be filled before the adapter is attached.
     */
    public class TabPagerAdapter  extends FragmentPagerAdapter
    {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }
    }

    /**
     * 处理关闭页面、跳转充值及资产更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpMainPageEvent(EventMessage event) {
        // Code 28 only closes the screen, code 41 opens the money bag page first, and code 42
        // requires the event data to be a UserAllAsset.
        if(event!=null){
            if (event.getCode() == 28) {
                finish();
            }else if(event.getCode() == 41){
                AppNavigator.openMoneyBagPage(this,0);
                finish();
            }else if(event.getCode() == 42){
                UserAllAsset allAsset = (UserAllAsset)event.getData();
                binding.raffleTicketCount.setText(allAsset.getTicketCount());
                binding.userYaliCount.setText(allAsset.getGoldNum());
                // Stops the pull-to-refresh started in bindListeners, then posts code 45, which
                // the exchange fragment handles by redrawing both of its lists.
                binding.refreshLayout.finishRefresh(300);
                EventBus.post(new EventMessage(45));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the page-view stat on every resume, not only on first creation.
        AnalyticsUtils.onEventWithStat(this,"count_welfare_center_main");
    }
}
