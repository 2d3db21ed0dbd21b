/*
 * Builds the dialogue-novel home screen: it inflates a data-bound layout, hands three list
 * adapters to a view model, and reacts on the main thread to the view model's load signals by
 * refreshing the banner, refreshing child pages or opening the rank screen. Two ViewPagers, one
 * with two rank pages and one with three content pages, are created in a posted runnable after the
 * view is built, so the pager adapters must cope with empty lists until then. Three text buttons
 * mirror the content pager in both directions. Clicking a button selects the matching tab, and
 * swiping the pager restyles the buttons. Scrolling the app bar blends toolbar, search and tab
 * colors and swaps the button group for the content tab strip once fully collapsed.
 */
package com.sf.ui.main.novel.talk;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.net.model.HomePush;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding;
import com.calvitra.ui.ShadowImageCycleView;

import java.util.ArrayList;
import java.util.List;

import app.reader.AppConfigManager2;
import app.event.EventMessage;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.NotchHelper;
import app.util3.ResourceUtils;
import app.util3.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 对话小说主页fragment
 */
public class IndexBrabeRioFragment extends BaseFragment {

    /**
     * Tab indexes double as content pager positions, as the order of contentFragments and
     * contentTitles, and as the order of tabViews.
     */
    public static final int TAB_RECOMMEND = 0;
    public static final int TAB_LATEST = 1;
    public static final int TAB_GIRL_RECOMMEND = 2;

    private SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding binding;
    private IndexBrabeRioViewModel viewModel;

    /**
     * 滚动tab容器
     */
    private XTabLayout rankTabLayout;
    /**
     * Tab strip shown in place of the button group when the app bar is fully collapsed; it is
     * linked to contentPager in setupTabLayouts.
     */
    private XTabLayout contentTabLayout;
    /**
     * 导航页面
     */
    private ViewPager rankPager;
    private ViewPager contentPager;

    /**
     * Filled in onCreateView in the order recommend, latest, girl recommend, so index i matches
     * the TAB_ constant i; resetTabStyles walks it.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    private IndexBrabeRioTypeAdapter typeAdapter;
    /**
     * Both flash adapters are only handed to the view model; this class never reads them again.
     */
    private IndexChatFlashAdapter flashAdapter;
    private IndexChatFlashAdapter flashAdapter2;

    private List<String> rankTitles;
    private List<String> contentTitles;

    /**
     * Null until the posted initPagers runs; the pager adapters and refreshAll read these lists.
     */
    private List<IndexChatRankFragment> rankFragments;
    private List<IndexTypeContentFragment> contentFragments;

    private RankPagerAdapter rankAdapter;
    private ContentPagerAdapter contentAdapter;

    /**
     * One evaluator is reused for every colour blend in the app bar offset listener.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    //颜色缓存
    private final int WHITE_COLOR = 0xffffffff;
    /**
     * Colours are resolved once at construction so the scroll listener does no resource lookups
     * per frame.
     */
    private final int transparentColor = ResourceUtils.getColor(com.calvitra.braberio.R.color.transparent_00);
    private final int searchBgColor = ResourceUtils.getColor(com.calvitra.braberio.R.color.search_layout_bg);
    private final int redColor = Color.parseColor( "#ff3e39");
    private final int lightGrayColor = Color.parseColor( "#F5F6F5");

    //AppBar展开状态管理
    private boolean isCollapsed = false;

    /**
     * banner图片加载与点击事件
     */
    private final ShadowImageCycleView.ImageCycleListener bannerListener = new ShadowImageCycleView.ImageCycleListener() {
        @Override
        public void loadImage(String imageURL, SimpleDraweeView imageView) {
            // The cycle view may pass a null image view; nothing is loaded then.
            if (null == imageView) {
                return;
            }
            imageView.setImageURI(imageURL);
        }

        @Override
        public void onItemClick(int position, View imageView) {
            // The position is checked against the adapter count before indexing, so a click that
            // arrives after the data has shrunk is ignored.
            if (binding != null && binding.adView != null && binding.adView.getAdvAdapter() != null
                    && binding.adView.getAdvAdapter().getCount() > position) {
                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_banner_click");
                // The clicked banner item is read back from the cycle view's own adapter rather
                // than from a list kept by this fragment.
                HomePush push = binding.adView.getAdvAdapter().getItems().get(position);
                if (null != push) {
                    AppNavigator.openHomePush(getActivity(), push);
                }
            }
        }

        @Override
        public void loadBlurredImage(String imageURL, SimpleDraweeView imageView) {
            if (null == imageView) {
                return;
            }
            ShadowImageCycleView.loadBlurredImage(imageView, imageURL, 6, 10);

        }
    };

    /**
     * 预缓存banner图片
     */
    private void reportBannerImages(List<HomePush> banners) {
        // Null or empty banner lists are skipped, so updateBanner can pass an empty list without
        // triggering a prefetch.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        // One URL is added per banner, so a list of three banners asks for three images to be
        // prefetched.
        for (HomePush homePushData : banners) {
            imageUrls.add(homePushData.getImgUrl());
        }
        if (imageUrls.isEmpty()) {
            return;
        }
        AppConfigManager2.getInstance().prefetchImages(imageUrls);
    }

    /**
     * 对话小说主页统计埋点
     */
    private final String statPageName = "\u5bf9\u8bdd\u5c0f\u8bf4\u63a8\u8350\u9875";

    /**
     * 页面可见时触发
     */
    @Override
    public void onVisible() {
        // 对话小说首页---统计埋点
        AnalyticsUtils.onPageStart(statPageName);
        // Paired with the page end and pause calls in onInvisible, so each visible period is
        // reported as one page session.
        AnalyticsUtils.onResume(getActivity());

        // 对话小说首页打开数量统计
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_main");
    }

    /**
     * 页面不可见时触发
     */
    @Override
    public void onInvisible() {
        // 对话小说首页---统计埋点
        AnalyticsUtils.onPageEnd(statPageName);
        AnalyticsUtils.onPause(getActivity());
    }

    /**
     * 分类按钮点击回调
     */
    public View.OnClickListener tabClickListener = v -> onTabClick(v);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view and adapter below hangs off this binding, so it must be inflated before
        // anything else in this method.
        binding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout, container, false);
        rankTabLayout = binding.tlTab;
        contentTabLayout = binding.tabType;
        rankPager = binding.vpRankContent;
        contentPager = binding.vpTypeContent;

        //adapter
        typeAdapter = new IndexBrabeRioTypeAdapter(getContext());
        flashAdapter = new IndexChatFlashAdapter(getContext());
        flashAdapter2 = new IndexChatFlashAdapter(getContext());
        // The view model fills these adapters itself; this fragment only attaches typeAdapter to
        // the grid.
        viewModel = new IndexBrabeRioViewModel(typeAdapter, flashAdapter,flashAdapter2);
        binding.setViewModel(viewModel);


        // Pager and tab setup is posted to run after this method returns, so the rest of
        // onCreateView finishes first and the pager fields stay null until then.
        ResourceUtils.post(() -> setupContent());

        // The order added here must match TAB_RECOMMEND, TAB_LATEST and TAB_GIRL_RECOMMEND.
        tabViews.add(binding.tvRecommend);
        tabViews.add(binding.tvLatest);
        tabViews.add(binding.tvGirlRecommend);

        // The banner is shifted down by the status bar height plus a dimension, so it is not
        // hidden under a notch or the status bar.
        NotchHelper.fitStatusBarWithOffset(binding.adView, ResourceUtils.getDimen(com.sf.login.R.dimen.sf_px_425));

        //监听加载信号
        viewModel.loadSignal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSignal, Throwable::printStackTrace, () -> {

                });

        // The load signal subscription just above runs on io and delivers on the main thread,
        // because onLoadSignal touches views.
        binding.swipeRefreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1,
                com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3,
                com.calvitra.braberio.R.color.swiperefresh_color4);
        //每项占一列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        // With 5 spans and each item taking 1, the type grid shows 5 items per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });


        binding.rvType.setLayoutManager(layoutManager);
        binding.rvType.setAdapter(typeAdapter);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //计算滚动的比例,完全收起为1,完全展开为0
                float percentage = (float) (-verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // collapsed, so with a range of 300 an offset of -150 gives 0.5; abs keeps the
                // value positive.
                percentage = Math.abs(percentage);
                // At 0.5 each colour is halfway between its expanded and collapsed value, for
                // example toolbar halfway from transparent to white and search box halfway from
                // its background to red.
                int argb = (int) argbEvaluator.evaluate(percentage, transparentColor, WHITE_COLOR);
                int argbClickBgView = (int) argbEvaluator.evaluate(percentage, searchBgColor, redColor);
                int argbTabLayoutBg = (int) argbEvaluator.evaluate(percentage, lightGrayColor, WHITE_COLOR);
                binding.layoutSearchView.setSearchViewColor(argbClickBgView);
                binding.mainToolBar.setBackgroundColor(argb);
                binding.llTabContent.setBackgroundColor(argbTabLayoutBg);

                // Only an exact 1.0 counts as collapsed. The isCollapsed flag makes the view swap
                // and the status bar change run once per transition, while the colours above
                // update on every offset.
                if (percentage == 1.0f) {
                    if (isCollapsed) {
                        return;
                    }
                    isCollapsed = true;
                    binding.groupType.setVisibility(View.GONE);
                    binding.tabType.setVisibility(View.VISIBLE);
                    // Collapsed state swaps the button group for the tab strip and passes true to
                    // the status bar style; expanding reverses both.
                    StatusBarUtil.applyStatusBarStyleSimple(getActivity(), true);

                } else {
                    if (!isCollapsed) {
                        return;
                    }
                    binding.groupType.setVisibility(View.VISIBLE);
                    binding.tabType.setVisibility(View.GONE);
                    StatusBarUtil.applyStatusBarStyleSimple(getActivity(), false);
                    isCollapsed = false;
                }
            }
        });

        // The banner is told about the swipe refresh layout as its scroll parent, with no second
        // parent.
        binding.adView.setScrollParents(binding.swipeRefreshLayout,null);


        // All three buttons share one listener, which branches on the view id in onTabClick.
        binding.tvRecommend.setOnClickListener(tabClickListener);
        binding.tvLatest.setOnClickListener(tabClickListener);
        binding.tvGirlRecommend.setOnClickListener(tabClickListener);

        //初始化缓存数据
        viewModel.initFromCache();

        // The cache is loaded before the root is returned; results reach this fragment through the
        // load signal subscription above.
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return binding.getRoot();
    }

    /**
     * 选中tab {@link #TAB_RECOMMEND}
     */
    private void selectTab(int type) {
        // getTabAt returns null before the posted setup has linked the tabs, so a click that early
        // does not change the page. Selecting an unselected tab moves contentPager, which then
        // calls onPageSelected.
        XTabLayout.Tab tab = contentTabLayout.getTabAt(type);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /**
     * 设置选中tab样式
     */
    private void setSelectedTabStyle(TextView v) {
        // A null view is ignored, so callers need not check the binding fields.
        if (null == v) {
            return;
        }
        v.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.bg_index_chat_novel_type_group_button_selected));
        v.setTextColor(Color.parseColor("#FFFFFF"));
        v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /**
     * 初始化多个页面
     */
    private void initPagers() {

        // Two rank titles and three content titles; the rank adapter takes its count from
        // rankTitles and the content adapter from contentFragments.
        rankTitles = new ArrayList<>();
        contentTitles = new ArrayList<>();

        rankTitles.add(ResourceUtils.getString("\u4eba\u6c14\u98d9\u5347\u699c"));
        rankTitles.add(ResourceUtils.getString("\u7545\u804a\u6708\u7968\u699c"));

        contentTitles.add(ResourceUtils.getString("\u9ad8\u80fd\u63a8\u8350"));
        contentTitles.add(ResourceUtils.getString("\u8d85\u65b0\u5bf9\u8bdd"));
        contentTitles.add(ResourceUtils.getString("\u5c11\u5973\u840c\u4f5c"));

        // Rank pages get pageType 0 and 1, while content pages get contentType 0 to 2, matching
        // the TAB_ constants.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("pageType", 1);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("contentType", 0);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("contentType", 1);
        Bundle bundle5 = new Bundle();
        bundle5.putInt("contentType", 2);

        IndexChatRankFragment chatRankFragment1 = new IndexChatRankFragment();
        chatRankFragment1.setArguments(bundle1);
        IndexChatRankFragment chatRankFragment2 = new IndexChatRankFragment();
        chatRankFragment2.setArguments(bundle2);

        IndexTypeContentFragment typeContentFragment1 = new IndexTypeContentFragment();
        typeContentFragment1.setArguments(bundle3);
        IndexTypeContentFragment typeContentFragment2 = new IndexTypeContentFragment();
        typeContentFragment2.setArguments(bundle4);
        IndexTypeContentFragment typeContentFragment3 = new IndexTypeContentFragment();
        typeContentFragment3.setArguments(bundle5);

        rankFragments = new ArrayList<>();
        contentFragments = new ArrayList<>();
        rankFragments.clear();
        contentFragments.clear();

        rankFragments.add(chatRankFragment1);
        rankFragments.add(chatRankFragment2);

        contentFragments.add(typeContentFragment1);
        contentFragments.add(typeContentFragment2);
        contentFragments.add(typeContentFragment3);
        // Child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        rankAdapter = new RankPagerAdapter(getChildFragmentManager());
        // A limit of 2 is at least the one other page, so both rank pages stay alive; the content
        // pager's limit of 3 likewise keeps all three pages.
        rankPager.setOffscreenPageLimit(2);
        rankPager.setAdapter(rankAdapter);
        rankPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the second rank page, the only one that logs an event when
                // selected.
                if (position == 1) {
                    AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_monthly_ticket_list");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
        contentPager.setOffscreenPageLimit(3);
        contentPager.setAdapter(contentAdapter);
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the content pager restyles the matching button; the latest and girl
                // recommend pages also log an event.
                if (position == TAB_RECOMMEND) {
                    updateTabSelection(binding.tvRecommend);
                }
                if (position == TAB_LATEST) {
                    AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_top_new_tab");
                    updateTabSelection(binding.tvLatest);
                }
                if (position == TAB_GIRL_RECOMMEND) {
                    AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_chat_fiction_recommend_girl_tab");
                    updateTabSelection(binding.tvGirlRecommend);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 设置tab内容
     */
    private void setupContent() {
        // Pagers must exist before setupTabLayouts links each tab strip to its pager.
        initPagers();
        setupTabLayouts();
    }

    /**
     * 设置导航TabLayout
     */
    private void setupTabLayouts() {
        rankTabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        contentTabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        //颜色选择
        rankTabLayout.setTabTextColors(ResourceUtils.getColor(com.calvitra.braberio.R.color.novel_detail_normal_text_color), ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        contentTabLayout.setTabTextColors(ResourceUtils.getColor(com.calvitra.braberio.R.color.novel_detail_normal_text_color), ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        rankTabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        contentTabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(rankTabLayout, 0f);
        ViewCompat.setElevation(contentTabLayout, 0f);
        // Display counts of 2 and 3 match the number of pages in each pager.
        rankTabLayout.setxTabDisplayNum(2);
        contentTabLayout.setxTabDisplayNum(3);
        //关联到pager
        rankTabLayout.setupWithViewPager(rankPager);
        contentTabLayout.setupWithViewPager(contentPager);
    }


    /**
     * Serves the rank pages from rankFragments, with the page count taken from rankTitles; both
     * lists hold two entries once initPagers has run.
     */
    public class RankPagerAdapter extends FragmentStatePagerAdapter {

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return rankTitles == null ? 0 : rankTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int current) {
            // A blank Fragment is returned when the list is still null, although getCount is 0
            // then.
            return rankFragments == null ? new Fragment() : rankFragments.get(current);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return rankTitles == null ? "" : rankTitles.get(position);
        }

    }

    public class ContentPagerAdapter extends FragmentStatePagerAdapter {

        public ContentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return contentFragments == null ? 0 : contentFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int current) {
            // Positions map directly onto contentFragments, so position 2 is the page built with
            // contentType 2.
            return contentFragments == null ? new Fragment() : contentFragments.get(current);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Null or empty titles fall back to an empty string.
            return contentTitles == null || TextUtils.isEmpty(contentTitles.get(position)) ? "" : contentTitles.get(position);
        }
    }


    /**
     * tab选中事件回调
     */
    private void onTabClick(View v) {
        // Styles are reset first so exactly one button looks selected. Selecting the tab then
        // moves the pager, whose listener restyles the same button again.
        resetTabStyles();
        int id = v.getId();
        if (id == com.calvitra.braberio.R.id.tv_recommend) {
            setSelectedTabStyle(binding.tvRecommend);
            selectTab(TAB_RECOMMEND);
        } else if (id == com.calvitra.braberio.R.id.tv_latest) {
            setSelectedTabStyle(binding.tvLatest);
            selectTab(TAB_LATEST);
        } else if (id == com.calvitra.braberio.R.id.tv_girl_recommend) {
            setSelectedTabStyle(binding.tvGirlRecommend);
            selectTab(TAB_GIRL_RECOMMEND);
        }
    }

    /**
     * Despite its name this only refreshes the banner's adapter; it is called for signal code 0
     * and in onDestroy.
     */
    public void stopBanner() {
        if (binding != null && binding.adView != null) {
            binding.adView.refreshAdapter();
        }
    }

    /**
     * 处理加载流程事件
     */
    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        // Code 0 refreshes the banner adapter, 1 carries a banner list, 2 refreshes every child
        // page, 3 opens the rank screen, and any other code is ignored.
        switch (loadSignal.getCode()) {
            case 0:
                stopBanner();
                break;
            case 1:
                // The payload for code 1 is cast unchecked, so the view model must send a list of
                // HomePush.
                updateBanner((List<HomePush>) loadSignal.getData());
                break;
            case 2:
                refreshAll();
                break;
            case 3:
                // The rank screen opens at the rank page currently shown, 0 or 1.
                AppNavigator.openChatRank(binding.getRoot().getContext(), rankPager.getCurrentItem());

                break;
            default:
                break;
        }
    }

    /**
     * 更新banner数据
     */
    private void updateBanner(List<HomePush> list) {
        // A null list leaves the banner as it is, while an empty list hides it and shows the
        // default image.
        if (binding == null || binding.adView == null || list == null) {
            return;
        }
        if (list.isEmpty()) {
            binding.adView.setVisibility(View.GONE);
            binding.imgDefault.setVisibility(View.VISIBLE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
            binding.imgDefault.setVisibility(View.GONE);
            binding.adView.setData(list, bannerListener);
        }
        // Runs for empty lists too, where reportBannerImages returns at once.
        reportBannerImages(list);


    }

    /**
     * 刷新所有fragment的view数据
     */
    private void refreshAll() {
        // Each rank and content page reloads its own data through onRefresh.
        for (IndexChatRankFragment fragment : rankFragments) {
            if (null != fragment) {
                fragment.onRefresh();
            }
        }
        for (IndexTypeContentFragment fragment : contentFragments) {
            if (null != fragment) {
                fragment.onRefresh();
            }
        }
    }

    /**
     * 重置所tab样式
     */
    private void resetTabStyles() {
        // Null entries are skipped; each remaining button gets dark text, the unselected
        // background and normal weight.
        for (TextView view : tabViews) {
            if (null == view) {
                continue;
            }
            view.setTextColor(Color.parseColor("#181818"));
            view.setBackground(ResourceUtils.getDrawable(com.calvitra.braberio.R.drawable.bg_index_chat_novel_type_group_button_unselect));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    /**
     * 更新tab选中样式
     */
    public void updateTabSelection(View v) {
        // Unlike onTabClick this only restyles and never selects a tab, so calling it from
        // onPageSelected does not move the pager again.
        resetTabStyles();
        int id = v.getId();
        if (id == com.calvitra.braberio.R.id.tv_recommend) {
            setSelectedTabStyle(binding.tvRecommend);
        } else if (id == com.calvitra.braberio.R.id.tv_latest) {
            setSelectedTabStyle(binding.tvLatest);
        } else if (id == com.calvitra.braberio.R.id.tv_girl_recommend) {
            setSelectedTabStyle(binding.tvGirlRecommend);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Autoplay is stopped before the final adapter refresh and before the fragment is torn
        // down.
        if (binding.adView != null) {
            binding.adView.stopAutoPlay();
        }
        stopBanner();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner autoplay stops whenever the fragment pauses.
        binding.adView.stopAutoPlay();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        super.onReceiveEventBusEvent(eventMessage);
        // Event code 4 clicks the latest button, going through onTabClick to style it and select
        // TAB_LATEST.
        if (eventMessage.getCode() == 4) {
            binding.tvLatest.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
