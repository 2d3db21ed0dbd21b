/*
 * Hosts two list tabs in a ViewPager under a scrollable tab strip: vote records and past-date
 * tickets. onCreate sets the layout, then init finds the views and builds the tabs, and bindEvents
 * hooks the back button and EventBus; onDestroy unregisters. fragments and titles are parallel
 * lists that TicketPagerAdapter reads. An EventBus event with code 7 closes the page.
 */
package com.sf.ui.my.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.event.EventMessage;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTicketRecordActivity extends BaseFragmentActivity implements View.OnClickListener {
    private TextView titleText;
    private IconTextView backImage;
    private XTabLayout tabLayout;
    private ViewPager viewPager;

    private TicketPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;

    // 初始化标签相关的内容
    private void initTabs() {
        // titles and fragments must keep the same length and order. getCount uses titles while
        // getItem indexes fragments, so an extra title would index past the end of fragments.
        titles = new ArrayList<>();
        titles.add(StringUtils.convert("投票记录"));
        titles.add(StringUtils.convert("过期月票"));

        fragments = new ArrayList<>();
        fragments.add(new VoteRecordFragment());
        fragments.add(new PastDateRecordFragment());

        pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    // 绑定事件处理
    private void bindEvents() {
        backImage.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    // 设置TabLayout的样式
    private void setupTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(StringUtils.getColor(R.color.novel_detail_normal_text_color),
                StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);
        // This reads fragments, so initTabs must run first; setupWithViewPager also needs the
        // adapter already set on viewPager to build the tabs.
        tabLayout.setxTabDisplayNum(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    // 设置文字颜色
    private void setTextColors() {
        titleText.setTextColor(StringUtils.getColor(R.color.color_333333));
        backImage.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    private void exitPage() {
        finish();
    }

    // ViewPager适配器
    public class TicketPagerAdapter extends FragmentStatePagerAdapter {
        public TicketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // If the lists have not been filled yet, a blank Fragment and a zero count keep the
            // adapter from failing on null.
            return fragments == null ? new Fragment() : fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return titles == null ? "" : titles.get(pos);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }
    }

    public void init() {
        // The views must already exist, so init runs only after setContentView in onCreate.
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText(com.calvitra.base.R.string.ticket_record);
        backImage = (IconTextView) findViewById(R.id.back_img);
        backImage.setVisibility(View.VISIBLE);
        tabLayout = (XTabLayout) findViewById(R.id.tl_tab);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager());
        initTabs();
        setupTabLayout();
        setTextColors();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);
        setContentView(R.layout.sf_activity_my_ticket_record);
        setupStatusBar();
        // init comes after setContentView and before bindEvents, which needs backImage already
        // found.
        init();
        bindEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMobPause() {
        // Pause and resume report the same page name, so analytics can pair start and end.
        AnalyticsUtils.onPause(this, "月票记录页面");
        AnalyticsUtils.onPageEnd("月票记录页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "月票记录页面");
        AnalyticsUtils.onPageStart("月票记录页面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that first
        // launched the activity.
        setIntent(intent);
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage msg) {
        super.onReceiveEventBusEvent(msg);
        // Code 7 closes the page through exitPage, the same code MyTicketActivity handles.
        if (msg.getCode() == 7) {
            StringUtils.postToMain(() -> exitPage());
        }
    }
}
