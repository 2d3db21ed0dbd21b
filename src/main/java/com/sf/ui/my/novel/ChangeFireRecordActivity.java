/*
 * Shows a year selector above a tabbed pager of ChangeFireRecordFragment pages, one page per entry
 * of the tab string array. onCreate inflates the layout, then init finds the views, labels the
 * current year and posts setupTabs, which builds the pager and then attaches the tab layout to it.
 * TabPagerAdapter gives each page a Bundle holding its tab key and position, and writes back into
 * the fragments list the instance it really attaches. Picking a year stores it, updates the label
 * and calls refreshFragments, which pushes the year to every page but reloads only the one on
 * screen.
 */
package com.sf.ui.my.novel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util3.StringUtils;

public class ChangeFireRecordActivity extends BaseFragmentActivity implements View.OnClickListener{
    private TextView titleTv;
    private ViewPager viewPager;
    private IconTextView backImg;

    private XTabLayout tabLayout;

    /**
     * buildTabArguments indexes this array by pager position, so the tab string array must not
     * have more entries than these three keys.
     */
    private String[] tabKeys = new String[]{"change_fire_record_all", "change_fire_record_changed", "change_fire_record_reject"};

    /**
     * tabTitles and fragments are filled together in setupPager and keep the same length; both
     * stay null until the posted setupTabs runs, which the adapter's null checks cover.
     */
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    /**
     * Stays null until the picker first opens, so the first picker starts on today; after that it
     * holds the last picked date.
     */
    private Calendar selectedDate;
    private TextView tvSelectTime;
    /**
     * Year shown in the label and handed to the pages; init sets it to the current year before any
     * pick.
     */
    private int selectedYear = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_fire_record);
        setupStatusBar();
        initData();
        init();
        bindListeners();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    private void initData() {

    }

    public void init() {
        backImg = findViewById(R.id.back_img);
        backImg.setVisibility(View.VISIBLE);
        titleTv = findViewById(R.id.title_tv);
        titleTv.setText(StringUtils.localize("转换记录"));

        tabLayout = findViewById(R.id.tl_tab);
        viewPager = findViewById(com.sf.login.R.id.pager);
        tvSelectTime = findViewById(R.id.tvSelectTime);

        //获取今天时间
        Calendar cd = Calendar.getInstance();
        selectedYear = cd.get(Calendar.YEAR);
        tvSelectTime.setText(selectedYear + StringUtils.localize("年"));

        findTheViewById(R.id.year_change_layout).setOnClickListener(view -> onYearClick(view));
        // Tab setup is deferred through StringUtils.post instead of running inline in onCreate.
        StringUtils.post(() -> setupTabs());
    }

    private void bindListeners() {
        backImg.setOnClickListener(this);
    }
    /**
     * 初始化Fragment
     */
    private void setupPager() {
        String[] changeFireMoneyRecordTabs = getResources().getStringArray(R.array.change_fire_money_record_tab_arrays);

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // One fresh fragment per title; the adapter's getItem attaches their arguments later.
        for (int i = 0; i < changeFireMoneyRecordTabs.length; i++) {
            tabTitles.add(changeFireMoneyRecordTabs[i]);
            fragments.add(new ChangeFireRecordFragment());
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps every page alive, so refreshFragments can reach
        // each of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 初始化Tab
     */
    private void setupTabs() {
        // setupPager must run first because setupTabLayout reads the page count from fragments and
        // needs the adapter set on the pager.
        setupPager();
        setupTabLayout();
    }

    private void setupTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        //设置Tab字体颜色
        tabLayout.setTabTextColors(StringUtils.getColor(com.calvitra.base.R.color.color_808080),StringUtils.getColor(com.sf.login.R.color.new_box_title_color));

        //设置tab被选中时的颜色
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);
        // Uses the page count built in setupPager, so it matches the number of tab titles.
        tabLayout.setxTabDisplayNum(fragments.size());//要显示的tabItem数量
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Position must be below the tabKeys length; for example position 1 gives tabName
     * "change_fire_record_changed" and linkStr 1.
     */
    private Bundle buildTabArguments(int position) {
        Bundle bundle = new Bundle();
        String param = tabKeys[position];
        bundle.putString("tabName", param);
        bundle.putInt("linkStr", position);
        return bundle;
    }
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (tabTitles == null) {
                return 0;
            }
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // With fragments still null a blank Fragment is returned; in that state tabTitles is
            // null too, so getCount reports 0 pages.
            Fragment fragment = fragments == null ? new Fragment() : fragments.get(position);

            if (fragment != null) {
                // Arguments are rebuilt from the position on every getItem call.
                fragment.setArguments(buildTabArguments(position));
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles == null ? "" : tabTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentStatePagerAdapter can return a fragment restored from saved state instead of
            // the one getItem built; storing it keeps the list pointing at the attached page that
            // refreshFragments casts and updates.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragments != null && position < fragments.size()) {
                fragments.set(position, fragment);
            }
            return fragment;
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, in bindListeners.
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }

    /**
     * 年份点击
     */
    private void onYearClick(View view) {
        showYearPicker(view.getContext());
    }

    private void showYearPicker(Context context) {
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }

        // Calendar months are zero-based, so month 0 and month 11 are the first and last months;
        // the range covers the years 2000 through 2099.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器的可选范围
        startDate.set(2000, 0, 1);
        endDate.set(2099, 11, 31);
        OnTimeSelectListener customListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, final View v) {//选中事件回调
                // A null date leaves the year, the label and the pages unchanged.
                if (date != null) {
                    if (selectedDate == null) {
                        selectedDate = Calendar.getInstance();
                    }
                    selectedDate.setTime(date);
                    selectedYear = selectedDate.get(Calendar.YEAR);
                    tvSelectTime.setText(selectedYear + StringUtils.localize("年"));
                    refreshFragments();
                }
            }
        };

        int textColorCenter = StringUtils.getColor(R.color.color_FF403A);
        int bgColorWheel = StringUtils.getColor(com.sf.sfutil.R.color.color_181818);

        // Only the first flag in setType is true, so only the year column shows; setDate starts
        // the wheel on selectedDate, so reopening lands on the last picked year.
        new TimePickerBuilder(context, customListener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText(StringUtils.localize("取消"))
                .setSubmitText(StringUtils.localize("确定"))
                .setContentTextSize(30)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(0xFF000000)
                .setTextColorCenter(textColorCenter)
                .setBgColor(bgColorWheel)
                .setTitleBgColor(-1)
                .setCancelColor(0xFFffffff)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build()
                .show();

    }

    /**
     * 刷新下面的所有fragment
     */
    public  void refreshFragments() {
        // Every page gets the new year, but only the page at the pager's current item reloads now;
        // the others just hold the year. fragments must already be built by setupPager.
        for (int i = 0; i < fragments.size(); i++) {
            ChangeFireRecordFragment fm = (ChangeFireRecordFragment) fragments.get(i);
            if (fm != null) {
                fm.setYear(selectedYear);
                if (viewPager.getCurrentItem() == i) {
                    fm.refreshData();
                }
            }
        }
    }


    @Override
    public void onMobPause() {
    }

    @Override
    public void onMobResume() {
    }
}
