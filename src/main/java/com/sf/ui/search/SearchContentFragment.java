/*
 * Hosts the search result tabs for one keyword in a pager with general, works and tag tabs. Each
 * tab is a SearchBrabeRioContentsFragment created with the same keyword and its own mode. onCreate
 * reads the keyword and starting tab from the arguments, and onCreateView builds the pager before
 * attaching the tab strip to it. Event codes 34 and 35 switch the pager to the tag and works tabs.
 */
package com.sf.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.event.EventMessage;
import app.util3.ResourceUtils;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.databinding.FragmentSearchContentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchContentFragment extends BaseFragment {
    private String keyword;
    private int pageIndex;
    private static final String KEY_KEYWORD = "search_keyWord";
    private static final String KEY_PAGE_INDEX = "selected_page_index";
    /**
     * Tab positions, in the order setupPager adds titles and fragments. Each equals the mode
     * constant of the fragment at that position.
     */
    public static final int TAB_GENERAL = 0;
    public static final int TAB_WORKS = 1;
    public static final int TAB_TAGS = 2;
    private List<String> tabTitles;
    private FragmentSearchContentBinding contentBinding;
    /**
     * Pages come from the prebuilt tabFragments list, while getCount follows tabTitles, so both
     * lists must keep the same length and order.
     */
    public class ContentsPagerAdapter extends FragmentStatePagerAdapter {
        public ContentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            // If the list has not been built, a blank Fragment is returned for the page.
            if (tabFragments != null) {
                return tabFragments.get(position);
            }
            return new Fragment();
        }

        @Override
        public int getCount() {
            return Objects.equals(tabTitles,null)?0:tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Objects.equals(tabTitles,null)?"":tabTitles.get(position);
        }
    }

    private List<SearchBrabeRioContentsFragment> tabFragments;

    /**
     * Fills titles and fragments in matching order, then sets the adapter and selects pageIndex.
     * An offscreen limit of 3 keeps all three tabs alive while any one is shown, so their lists
     * and loaded pages survive swiping.
     */
    private void setupPager() {
        tabTitles = new ArrayList<>();
        tabTitles.add(ResourceUtils.convertText("综合"));
        tabTitles.add(ResourceUtils.convertText("作品"));
        tabTitles.add(ResourceUtils.convertText("标签"));

        tabFragments = new ArrayList<>();
        tabFragments.add(SearchBrabeRioContentsFragment.newInstance(keyword, SearchBrabeRioContentsFragment.TYPE_GENERAL));
        tabFragments.add(SearchBrabeRioContentsFragment.newInstance(keyword, SearchBrabeRioContentsFragment.TYPE_NOVEL));
        tabFragments.add(SearchBrabeRioContentsFragment.newInstance(keyword, SearchBrabeRioContentsFragment.TYPE_TAG));
        ContentsPagerAdapter adapter = new ContentsPagerAdapter(getChildFragmentManager());
        contentBinding.searchPageContent.setOffscreenPageLimit(3);
        contentBinding.searchPageContent.setAdapter(adapter);
        contentBinding.searchPageContent.setCurrentItem(pageIndex);
    }

    /**
     * Selected and unselected text share one color, so only the indicator marks the current tab.
     * setupWithViewPager takes titles from the pager's adapter, so it must run after setupPager.
     */
    private void setupTabs() {
        contentBinding.searchTypeTab.setTabMode(XTabLayout.MODE_FIXED);
        contentBinding.searchTypeTab.setTabTextColors(ResourceUtils.getColor(com.calvitra.braberio.R.color.novel_detail_normal_text_color),
                ResourceUtils.getColor(com.calvitra.braberio.R.color.novel_detail_normal_text_color));
        contentBinding.searchTypeTab.setSelectedTabIndicatorColor(ResourceUtils.getColor(com.calvitra.base.R.color.color_FFBA26));
        ViewCompat.setElevation(contentBinding.searchTypeTab, 0);
        contentBinding.searchTypeTab.setxTabDisplayNum(3);
        contentBinding.searchTypeTab.setupWithViewPager(contentBinding.searchPageContent);
    }

    /**
     * Stores the keyword and the tab selected first. The index matches the TAB constants.
     */
    public static Fragment newInstance(String keyWord, int index) {
        Fragment fragment = new SearchContentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyWord);
        args.putInt(KEY_PAGE_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * Runs before onCreateView, so keyword and pageIndex are set when the pager is built. Without
     * arguments the keyword is null and the first tab, general, is selected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
            pageIndex = getArguments().getInt(KEY_PAGE_INDEX);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentBinding = DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.fragment_search_content,
                container, false);
        setupPager();
        setupTabs();
        return contentBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Base handling runs first. Code 34 selects the tag tab, 35 the works tab, and other codes
     * change nothing here.
     */
    @Override
    public void onReceiveEventBusEvent(EventMessage t) {
        super.onReceiveEventBusEvent(t);
        switch (t.getCode()) {
            case 34:
                contentBinding.searchPageContent.setCurrentItem(TAB_TAGS);
                break;
            case 35:
                contentBinding.searchPageContent.setCurrentItem(TAB_WORKS);
                break;
        }
    }
}
