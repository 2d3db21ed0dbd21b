/*
 * Shows two ranking lists, popularity and monthly tickets, as tabs over a ViewPager. onCreate
 * restores the selected page index type and finds the views. It then posts initViews so that
 * setupPages builds the titles, fragments and adapter before setupTabs links the tab strip to the
 * pager. A page listener keeps type equal to the page on screen, and onSaveInstanceState writes it
 * under the same "type" key that onCreate reads back.
 */
package com.sf.ui.main.novel.talk;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.AnalyticsUtils;
import app.util3.DensityUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;

public class BrabeRioRankActivity extends BaseFragmentActivity {
    private final String pageName = "对话小说排行榜";
    private int type;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private BrabeRioRankPagerAdapter pagerAdapter;
    private RelativeLayout pagerTitleLayout;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_novel_rank);
        // A recreated activity restores the last shown tab. A fresh launch takes the intent's
        // "type" extra, which defaults to 0, the first page.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        } else {
            type = getIntent().getIntExtra("type", 0);
        }
        findViewById(R.id.back_img).setOnClickListener(this::onBackClick);
        pagerTitleLayout = (RelativeLayout) findViewById(R.id.pager_title_layout);
        tabLayout = (XTabLayout) findViewById(R.id.tl_tab);
        viewPager = (ViewPager) findViewById(R.id.vp_rank_content);
        // Keeps the pager's own view state out of the saved hierarchy, so after recreation the
        // page is chosen only by setCurrentItem(type).
        viewPager.setSaveFromParentEnabled(false);
        StringUtils.postOnMain(this::initViews);
        NotchHelper.fitStatusBarWithOffset(pagerTitleLayout, DensityUtils.dpToPxApp(44.0F));
    }

    /**
     * setupPages must run first, because setupWithViewPager builds the tabs from the adapter's
     * page titles.
     */
    private void initViews() {
        setupPages();
        setupTabs();
    }

    private void setupTabs() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(StringUtils.getColor(R.color.novel_detail_normal_text_color),
                StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);
        tabLayout.setxTabDisplayNum(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupPages() {
        titles = new ArrayList<>();
        // titles and fragments are parallel lists. Index 0 is the popularity page and index 1 the
        // ticket page, which are the two values type can take.
        titles.add(StringUtils.safeText("人气飙升榜"));
        titles.add(StringUtils.safeText("畅聊月票榜"));
        BrabeRioRankHotFragment rankHotFragment = new BrabeRioRankHotFragment();
        BrabeRioRankTicketFragment rankTicketFragment = new BrabeRioRankTicketFragment();
        fragments = new ArrayList<>();
        fragments.add(rankHotFragment);
        fragments.add(rankTicketFragment);
        pagerAdapter = new BrabeRioRankPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both fragments alive once created, so switching
        // tabs does not rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Opens the page the caller or saved state asked for: 0 for popularity, 1 for tickets.
        viewPager.setCurrentItem(type);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps type current, which is the value onSaveInstanceState stores.
                type = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMobPause() {
        // pageName is the key under which time on this screen is reported, matched by onPageStart
        // in onMobResume.
        AnalyticsUtils.onPageEnd(pageName);
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onPageStart(pageName);
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    /**
     * Serves pages from the activity's titles and fragments lists. Before setupPages fills them,
     * getCount reports 0, so the pager asks for no page.
     */
    public class BrabeRioRankPagerAdapter extends FragmentStatePagerAdapter {

        public BrabeRioRankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupPages, so each tab keeps the same fragment
            // object. A new empty Fragment comes back only if the list was never built.
            return fragments == null ? new Fragment() : fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? "" : titles.get(position);
        }
    }
}
