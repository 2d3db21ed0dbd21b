/*
 * Hosts the novel category screen: a grid of category types at the top and a ViewPager of five
 * sorted list pages below it. onCreateView wires the data-binding layout to a new
 * NovelTypeViewModel, subscribes to its load signals, builds the tabs and then starts the view
 * model; a signal with code 1 resizes the grid after the type list changes. A category tap arrives
 * over EventBus as a TaggedItemValue, is recorded on the container activity and is pushed as a
 * filter to every page. The pages are created once and kept in tabFragments. Registration on
 * EventBus happens in onCreateView and is undone in onDestroy, which also closes the view model.
 */
package com.sf.ui.main.novel.type;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pridevik.L;
import com.sf.ui.base.BaseFragment;
import com.sf.ui.main.novel.NovelTypeContainerActivity;
import com.sf.ui.main.novel.type.page.NovelTypeCommonListFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.NovelTypeBinding;

import java.util.ArrayList;
import java.util.List;

import app.event.model.TaggedItemValue;
import app.model2.TypeInfo;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import ui.novel.NovelTypeTopAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 备注：小说分类首页
 */
public class NovelTypeFragment extends BaseFragment {
    private static final String pageName = "小说分类页";
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private TypePagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private List<Fragment> tabFragments;
    private NovelTypeViewModel viewModel;
    private GridView gridView;
    private NovelTypeTopAdapter gridAdapter;
    private NovelTypeBinding binding;

    /**
     * onVisible and onInvisible bracket analytics page timing with the same page name, and each
     * visible transition also counts one view event.
     */
    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(pageName);
        AnalyticsUtils.onEventWithStat(getActivity(), "count_novel_type_main");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sf_fragment_novel_type, container, false);
        // Kept in the field for onDestroy and applyFilter, and in a local for the setup calls
        // below.
        NovelTypeViewModel viewModel = this.viewModel = new NovelTypeViewModel();
        tabLayout = binding.tlTab;
        viewPager = binding.vpContent;
        gridView = binding.gltTypeName;
        binding.setViewModel(viewModel);
        gridAdapter = new NovelTypeTopAdapter();
        gridView.setAdapter(gridAdapter);
        //获取屏幕密度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int densityDpi = dm.densityDpi;
        // Dividing densityDpi by the 160 dpi baseline gives the dp-to-pixel factor; for example,
        // 480 dpi gives 3.0, which updateGridLayout uses to size 80 dp cells.
        final float density = densityDpi / 160f;
        // Observed on the main thread because onLoadSignal resizes the GridView.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> {
                    onLoadSignal(density, signal);
                }, Throwable::printStackTrace, () -> {

                });
        // Tabs must exist before configureTabLayout, since setupWithViewPager reads the count and
        // titles from the pager adapter. start comes after setAdapter so the grid adapter is in
        // place before types are applied and the first signal is raised.
        initTabs();
        configureTabLayout();
        viewModel.setAdapter(gridAdapter);
        viewModel.start();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Each page receives the unconverted sort name as its "title" argument, while the visible tab
     * label passes through StringUtils.convertText.
     */
    @NonNull
    private NovelTypeCommonListFragment createTypeFragment(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", content);
        NovelTypeCommonListFragment fragment = new NovelTypeCommonListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add(StringUtils.convertText("人气最高"));
        tabTitles.add(StringUtils.convertText("最新更新"));
        tabTitles.add(StringUtils.convertText("收藏最高"));
        tabTitles.add(StringUtils.convertText("月票最多"));
        tabTitles.add(StringUtils.convertText("更新最多"));
        tabFragments = new ArrayList<>();
        tabFragments.add(createTypeFragment("人气最高"));
        tabFragments.add(createTypeFragment("最新更新"));
        tabFragments.add(createTypeFragment("收藏最高"));
        tabFragments.add(createTypeFragment("月票最多"));
        tabFragments.add(createTypeFragment("更新最多"));
        // Uses the child fragment manager so the pages belong to this fragment; the adapter hands
        // out the instances created above rather than new ones.
        pagerAdapter = new TypePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void configureTabLayout() {
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(StringUtils.getColor(R.color.novel_detail_normal_text_color), StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        tabLayout.setSelectedTabIndicatorColor(StringUtils.getColor(com.sf.login.R.color.new_box_title_color));
        ViewCompat.setElevation(tabLayout, 0);
        // Set to 5, the number of pages built in initTabs.
        tabLayout.setxTabDisplayNum(5);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void onLoadSignal(float density, LoadSignal signal) throws Exception {
        // Only code 1 is acted on; any other code is ignored.
        if (signal.getCode() == 1) {
            updateGridLayout(density);
        }
    }

    /**
     * Posted so the GridView's measured size is read in a later pass of the UI queue. Columns are
     * the number of whole 80 dp cells that fit the width, rows the same for the height, and
     * setItemWidth gets the height divided by rows. Example: width 1080, height 720 and density
     * 3.0 give 240 px cells, 4 columns and 3 rows, an item size of 240, and a count of 4 × 3 − 9 =
     * 3.
     */
    private void updateGridLayout(float density) {
        //4. 动态设置gridView的列数和每一项的宽高
        gridView.post(new Runnable() {
            @Override
            public void run() {
                //4.1 获取控件的宽高
                int width = getGridView(NovelTypeFragment.this).getMeasuredWidth();
                int height = getGridView(NovelTypeFragment.this).getMeasuredHeight();
                //2.1 动态设置GridView的列数
                final int itemWidth = (int) (80 * density);//每个item的宽度是80dp
                final int columns = width / itemWidth;
                getGridView(NovelTypeFragment.this).setNumColumns(columns);
                //2.2 根据gridView的高度确定每个item的高度
                final int rows = height / itemWidth;
                getGridAdapter(NovelTypeFragment.this).setItemWidth((int) ((float) height / rows));
                //2.3 动态设置item的个数
                getGridAdapter(NovelTypeFragment.this).setColumnCount(columns * rows - 9);//数据源的个数在显示的时候少9个
                // Setting the adapter again makes the GridView rebuild its cells with the new
                // column count and item size.
                getGridView(NovelTypeFragment.this).setAdapter(getGridAdapter(NovelTypeFragment.this));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the view model disposes any type request still in flight.
        if (viewModel != null) {
            viewModel.close();
        }
        /**
         * 解绑
         */
        EventBus.getDefault().unregister(this);
    }

    /**
     * These static accessors let the posted runnable and the inner pager adapter reach this
     * fragment's fields.
     */
    public static GridView getGridView(NovelTypeFragment obj) {
        return obj.gridView;
    }

    public static NovelTypeTopAdapter getGridAdapter(NovelTypeFragment obj) {
        return obj.gridAdapter;
    }

    public static List getTabFragments(NovelTypeFragment obj) {
        return obj.tabFragments;
    }

    public static List getTabTitles(NovelTypeFragment obj) {
        return obj.tabTitles;
    }

    /**
     * Forwards the whole filter set to each page. It does nothing until onCreateView has created
     * the view model, and every page is cast to NovelTypeCommonListFragment, the only class
     * initTabs puts in the list.
     */
    public void applyFilter(long typeId, ArrayList<Integer> sysTagId, int status, int attribute, int updateTime, int charCount) {
        if (viewModel != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);
                if (fragment != null) {
                    ((NovelTypeCommonListFragment) fragment).applyFilter(typeId, sysTagId, status, attribute, updateTime, charCount);
                }
            }
        }
    }

    /**
     * Acts only inside NovelTypeContainerActivity and once the pager exists. The chosen type
     * replaces the activity's type and clears its system tag ids. Each page is then re-filtered
     * with the new type, no tags, and the activity's current status, attribute, update time and
     * character count, so those filters carry over.
     */
    public void onTypeSelected(long typeId, String typeName) {
        FragmentActivity activity = getActivity();
        if (activity instanceof NovelTypeContainerActivity) {
            if (pagerAdapter == null) {
                return;
            }
            NovelTypeContainerActivity novelTypeContainerActivity = (NovelTypeContainerActivity) activity;
            novelTypeContainerActivity.setTypeId(typeId);
            novelTypeContainerActivity.setTypeName(typeName);
            novelTypeContainerActivity.setSysTagIds(new ArrayList<>());
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);
                if (fragment != null && fragment instanceof NovelTypeCommonListFragment) {
                    NovelTypeCommonListFragment listFragment = (NovelTypeCommonListFragment) fragment;
                    listFragment.applyFilter(typeId, new ArrayList<>(),
                            novelTypeContainerActivity.getStatus(), novelTypeContainerActivity.getAttribute(),
                            novelTypeContainerActivity.getUpdateTime(), novelTypeContainerActivity.getCharCount());
                }
            }
        }
    }

    /**
     * onEventBusCallBack() 点击类型，切换内容
     */
    @Subscribe
    public void onEventBusCallBack(TaggedItemValue taggedItemValue) {
        if (taggedItemValue != null) {
            // Type 0 marks a category tap whose tag is expected to be a TypeInfo; events of other
            // types are ignored.
            if (taggedItemValue.getType() == 0) {
                Object tag = taggedItemValue.getTag();
                if (tag != null) {
                    TypeInfo novelType = (TypeInfo) tag;
                    L.e("点击的typeId:" + novelType.getTypeId() + ",类别名：" + novelType.getTypeName());
                    AnalyticsUtils.onEventWithStat(getActivity(), "count_novel_type_click_type");
                    onTypeSelected(novelType.getTypeId(), novelType.getTypeName());
                }
            }
        }
    }

    /**
     * Serves the fixed lists built in initTabs: the count follows tabTitles and the pages come
     * from tabFragments. Before those lists exist it falls back to 0, an empty Fragment and an
     * empty title.
     */
    public class TypePagerAdapter extends FragmentPagerAdapter {

        public TypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getTabTitles(NovelTypeFragment.this) == null ? 0 : getTabTitles(NovelTypeFragment.this).size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getTabFragments(NovelTypeFragment.this) == null ? new Fragment() : (Fragment) getTabFragments(NovelTypeFragment.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles(NovelTypeFragment.this) == null ? "" : (CharSequence) getTabTitles(NovelTypeFragment.this).get(position);
        }
    }
}
