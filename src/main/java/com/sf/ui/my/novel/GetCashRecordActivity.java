/*
 * Shows an author's withdrawal records as a tab strip with one GetCashRecordFragment per title in
 * a string array resource, filtered by a year the user picks. onCreate sets the layout, and init
 * posts tab setup instead of running it at once. The pager adapter then gives each fragment its
 * tab key and position as arguments. The year label, the picker and refreshFragments share the
 * year and calendar fields. Picking a year pushes it into every fragment but reloads only the
 * visible one.
 */
package com.sf.ui.my.novel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Context;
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

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util3.StringUtils;


/**
 * 作家提现记录
 */
public class GetCashRecordActivity extends BaseFragmentActivity implements View.OnClickListener {
    private IconTextView backButton;
    private TextView yearView,titleView;

    /**
     * Indexed by pager position in buildTabArguments, so tab order must match the title array.
     */
    private String[] tabKeys = {"get_cash_record_all",
            "get_cash_for_pay",
            "get_cash_has_pay",
            "get_cash_reject"
    };
    /**
     * Created lazily and kept, so the picker reopens on the last chosen year.
     */
    private Calendar calendar;
    private int year = 0;

    /**
     * Position 2 gets the third key under "tabName" and the number 2 under "linkStr".
     */
    private Bundle buildTabArguments(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabKeys[position]);
        bundle.putInt("linkStr", position);
        return bundle;
    }

    @Override
    public void onMobResume() {

    }

    @Override
    public void onMobPause() {

    }

    public void init() {

        backButton = (IconTextView) findViewById(R.id.back_img);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(StringUtils.localize("提现记录"));
        tabLayout = (XTabLayout) findViewById(R.id.tl_tab);
        contentPager = (ViewPager) findViewById(com.sf.login.R.id.pager);
        yearView = (TextView) findTheViewById(R.id.tvSelectTime);
        // The list starts at the current calendar year, for example 2024 shown as "2024" plus the
        // localized year suffix.
        year = Calendar.getInstance().get(Calendar.YEAR);
        yearView.setText(year + StringUtils.localize("年"));
        findTheViewById(R.id.year_change_layout).setOnClickListener(v->
                onYearClick(v));
        // The adapter and the fragments and tabNames lists stay null until this posted setup runs;
        // until then the adapter methods return empty results.
        StringUtils.post(() ->
                setupTabs());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_fire_record);
        setupStatusBar();
        processIntent();
        init();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
    }

    private void processIntent() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before processIntent runs.
        setIntent(intent);
        processIntent();
    }

    /**
     * Reads the activity's tabNames and fragments lists, and reports zero pages until they are
     * built.
     */
    public class RecordPagerAdapter extends FragmentStatePagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (tabNames == null) {
                return 0;
            } else {
                return tabNames.size();
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment item;
            // Without a list, it returns a blank Fragment. Either way, the returned item gets the
            // tab arguments.
            if (fragments == null) {
                item = new Fragment();
            } else {
                item = fragments.get(position);
            }

            if (item != null) {
                item.setArguments(buildTabArguments(position));
            }

            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (tabNames == null) {
                return "";
            }
            return tabNames.get(position);
        }
    }

    private List<Fragment> fragments;

    private List<String> tabNames;
    private XTabLayout tabLayout;
    private ViewPager contentPager;

    private RecordPagerAdapter pagerAdapter;


    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        String[] titles = getResources().getStringArray(R.array.change_get_money_record_tab_arrays);
        fragments = new ArrayList<>();
        tabNames = new ArrayList<>();
        // Adds one record fragment per title, so the title array sets the page count.
        for (int k = 0; k < titles.length; ++k) {
            tabNames.add(titles[k]);
            fragments.add(new GetCashRecordFragment());
        }

        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        // The limit equals the page count, so every page stays alive and refreshFragments can
        // reach each fragment.
        contentPager.setOffscreenPageLimit(fragments.size());
        contentPager.setAdapter(pagerAdapter);

        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTabs() {
        initViewPager();
        configureTabLayout();
    }

    private void configureTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(
                StringUtils.getColor(com.calvitra.base.R.color.color_808080),
                StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setSelectedTabIndicatorColor(
                StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);
        // Shows all tabs at once, matching the page count.
        tabLayout.setxTabDisplayNum(fragments.size());
        tabLayout.setupWithViewPager(contentPager);
    }

    private void onYearClick(View v) {
        showYearPicker(v.getContext());
    }

    /**
     * Only the year column is enabled. The picker is cyclic, a tap outside cancels it, and it
     * starts on the shared calendar.
     */
    private void showYearPicker(Context context) {

        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Months are zero-based (0 is January, 11 is December), so the range covers whole years.
        startDate.set(2000, 0, 1);
        endDate.set(2099, 11, 31);
        new TimePickerBuilder(context,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Reuses the calendar so the next opening starts on this choice, then
                        // refreshes the label and the fragments.
                        if (date == null) {
                            return;
                        }
                        if (calendar == null) {
                            calendar = Calendar.getInstance();
                        }
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        yearView.setText(year + StringUtils.localize("年"));
                        refreshFragments();
                    }
                }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText(StringUtils.localize("取消"))
                .setSubmitText(StringUtils.localize("确定"))
                .setContentTextSize(30)
                .setTitleSize(18)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(0xFF000000)
                .setTextColorCenter(StringUtils.getColor(R.color.color_FF403A))
                .setBgColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818))
                .setTitleBgColor(0xFFFFFFFF)
                .setCancelColor(0xFFFFFFFF).setRangDate(startDate, endDate).setDate(calendar)
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).
                        build()
                .show();
    }

    /**
     * Gives every fragment the new year, but reloads only the page currently shown; other pages
     * just hold the new year.
     */
    public void refreshFragments() {

        for (int i = 0; i < fragments.size(); i++) {
            GetCashRecordFragment fragment = (GetCashRecordFragment) fragments.get(i);
            if (fragment != null) {
                fragment.setYear(year);
                if (contentPager.getCurrentItem() == i) {
                    fragment.refreshData();
                }
            }
        }
    }
}
