/*
 * Shows one system tag: a header with the tag title and a reference count, and a pager of four
 * book lists under scrollable tabs. init shows the title from the intent right away and requests
 * the tag's details from NovelCacheManager. It inflates the pager's ViewStub 200 ms later, and a
 * loading layout stays visible until then. Once the stub inflates, the tab views are found and the
 * pages and tabs are built in a posted task. tagInfoDisposable holds the single pending request:
 * it is disposed before each new request and in onDestroy, and onNewIntent reloads the header for
 * a new tag.
 */
package com.sf.view.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.fragment.SystagFinishedFragment;
import com.sf.view.fragment.SystagHotFragment;
import com.sf.view.fragment.SystagStoryFragment;
import com.sf.view.fragment.SystagUpdateFragment;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.reader.NovelCacheManager;


import app.util3.AnalyticsUtils;
import app.util3.ResourceUtils;

import app.net.ApiResult;

/**
 * 系统标签
 */
public class TagChildActivity extends BaseFragmentActivity implements View.OnClickListener {

    private IconTextView backIcon;
    private IconTextView titleView;
    private TextView bookNumView;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private ViewPager viewPager;
    private TagPagerAdapter pagerAdapter;

    private XTabLayout tabLayout;
    private EmptyLayout loadingLayout;
    private ViewStub contentStub;
    private String sysTagName;
    private long sysTagId;
    private Disposable tagInfoDisposable;

    /**
     * Every page gets its own index under the key "linkStr", for example 2 for the third (story)
     * tab.
     */
    private Bundle buildPageArguments(int pageIndex) {
        Bundle args = new Bundle();
        args.putInt("linkStr", pageIndex);
        return args;
    }

    private void initPages() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // The string array needs at least four entries; titles[i] pairs with the i-th fragment
        // added below, so tab 0 is the hot list and tab 3 the finished list.
        String[] titles = getResources().getStringArray(R.array.sec_tags_viewpage_arrays);
        tabTitles.add(titles[0]);
        fragments.add(new SystagHotFragment());
        tabTitles.add(titles[1]);
        fragments.add(new SystagUpdateFragment());
        tabTitles.add(titles[2]);
        fragments.add(new SystagStoryFragment());
        tabTitles.add(titles[3]);
        fragments.add(new SystagFinishedFragment());

        pagerAdapter = new TagPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count (4) keeps every page alive once created, so swiping
        // between tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void bindClick() {
        backIcon.setOnClickListener(this);
    }

    /**
     * initPages must run first: setupTabLayout reads fragments.size() and attaches to the pager
     * whose adapter initPages sets.
     */
    private void setupContent() {
        initPages();
        setupTabLayout();
    }

    private void setupTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.novel_detail_normal_text_color), ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);

        // The display count follows the page count, so it stays in step if pages are added to
        // initPages.
        tabLayout.setxTabDisplayNum(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * The tab layout and pager exist only inside the inflated stub, so they are looked up from the
     * inflated view, not from the activity. The loading layout is hidden at once, while page setup
     * runs later in the posted task.
     */
    private void onContentInflated(ViewStub stub, View inflated) {
        tabLayout = inflated.findViewById(R.id.tl_tab);
        viewPager = inflated.findViewById(com.sf.login.R.id.pager);
        ResourceUtils.postToMainThread(() -> setupContent());
        loadingLayout.setErrorType(EmptyLayout.STATE_GONE);
    }

    private void inflateContent() {
        contentStub.inflate();
    }

    /**
     * Failed results and null data are ignored, so the header keeps the title taken from the
     * intent. A missing refferTimes reads as 0 and a missing tagName as an empty string. The tag
     * name goes into the left-title format and the count into the right-title format.
     */
    private void onTagLoaded(ApiResult result) throws Exception {
        if (!result.isSuccess()) return;
        JSONObject data = (JSONObject) result.getData();
        if (data == null) return;

        long refferTimes = data.optInt("refferTimes");
        String tagName = data.optString("tagName");
        String tagRight = String.format(ResourceUtils.getString(com.calvitra.base.R.string.tag_title_right), refferTimes);
        String title = String.format(ResourceUtils.getString(com.calvitra.base.R.string.tag_title_left), tagName);

        titleView.setText(ResourceUtils.toDisplayText(title));
        bookNumView.setText(ResourceUtils.toDisplayText(tagRight));
    }

    /**
     * Disposing the earlier subscription means only the latest request can update the header, for
     * example when onNewIntent arrives while the first fetch is still running. Errors are only
     * printed, and the header keeps its current text.
     */
    private void loadTagInfo() {
        if (tagInfoDisposable != null) tagInfoDisposable.dispose();
        tagInfoDisposable = NovelCacheManager.getInstance().fetchSysTagInfo(0L, getSysTagId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onTagLoaded(result),
                        (error) -> error.printStackTrace(),
                        () -> {
                        }
                );
    }

    /**
     * A missing tagId extra becomes 0. The title is set from the intent before the fetch, so the
     * header shows something while the request runs.
     */
    private void readIntentTag() {
        setSysTagId(getIntent().getLongExtra("tagId", 0));
        setSysTagName(getIntent().getStringExtra("tagName"));
        String title = String.format(ResourceUtils.getString(com.calvitra.base.R.string.tag_title_left), getSysTagName());
        titleView.setText(ResourceUtils.toDisplayText(title));
        loadTagInfo();
    }

    public long getSysTagId() {
        return sysTagId;
    }

    public String getSysTagName() {
        return sysTagName;
    }

    /**
     * Order matters here: the views must be found before readIntentTag writes to titleView, and
     * the inflate listener must be registered before the delayed inflate runs.
     */
    public void init() {

        titleView = findViewById(R.id.title_tv);
        bookNumView = findViewById(R.id.booknum_tv);
        backIcon = findViewById(R.id.back_img);
        backIcon.setVisibility(View.VISIBLE);
        loadingLayout = findViewById(R.id.viewstub_loading);
        loadingLayout.setErrorType(EmptyLayout.STATE_LOADING);
        contentStub = findViewById(R.id.viewstub_content);

        contentStub.setOnInflateListener((stub, inflated) ->
                onContentInflated(stub, inflated)
        );
        readIntentTag();
        // The pager content is inflated 200 ms after init, posted on the stub, so the header
        // request has already started by the time the pages are built.
        contentStub.postDelayed(() -> inflateContent(), 200);

    }



    public void setSysTagId(long sysTagId) {
        this.sysTagId = sysTagId;
    }

    public void setSysTagName(String sysTagName) {
        this.sysTagName = sysTagName;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.back_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.sf_activity_tagchild);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        init();
        bindClick();
    }

    @Override
    public void onDestroy() {
        // Disposing here stops onTagLoaded from writing to views after the activity is destroyed.
        if (tagInfoDisposable != null) tagInfoDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "系统标签界面");
        AnalyticsUtils.onPageEnd("系统标签界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "系统标签界面");
        AnalyticsUtils.onPageStart("系统标签界面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and readIntentTag
        // would reload the old tag.
        setIntent(intent);
        readIntentTag();
    }

    /**
     * The adapter reads the activity's lists through the getters on each call. It is created in
     * initPages after both lists are filled, so the count is 4.
     */
    public class TagPagerAdapter extends FragmentStatePagerAdapter {

        public TagPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (getTabTitles() == null) {
                return 0;
            } else {
                return getTabTitles().size();
            }
        }

        /**
         * If the fragment list is null a blank Fragment is returned. Each call sets the page index
         * as the fragment's arguments.
         */
        @NonNull
        @Override
        public Fragment getItem(int pos) {
            Fragment fragment;
            if (getFragments() == null) {
                fragment = new Fragment();
            } else {
                fragment = getFragments().get(pos);
            }

            if (fragment != null)
                fragment.setArguments(buildPageArguments(pos));
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when the title list is null, which matches getCount returning
            // 0 in that case.
            return TagChildActivity.this.getTabTitles() == null ? "" : TagChildActivity.this.getTabTitles().get(position);
        }

    }

    private List<Fragment> getFragments() {
        return fragments;
    }


    private List<String> getTabTitles() {
        return tabTitles;
    }
}
