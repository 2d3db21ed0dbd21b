/*
 * Keeps a list of tab descriptors in step with a ViewPager's pages and a PagerSlidingTabStrip's
 * tab views. Adding or removing a tab changes the list and the strip together, then calls
 * notifyDataSetChanged so the pager asks getCount, getItem and getItemId again. Each descriptor
 * gets a stable id from a growing counter, and getItemPosition makes every change rebuild all
 * pages, with FragmentPagerAdapter finding existing fragments again by those ids.
 */
package com.sf.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

import app.util3.StringUtils;
import ui.pay.TabInfo;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * ViewPage+Fragment管理切换
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private final Context context;
    public final ArrayList<TabInfo> tabs = new ArrayList<>();
    public PagerSlidingTabStrip tabStrip;
    public final ViewPager viewPager;
    /**
     * Keyed by identity, not equals, so two descriptors with the same title and class still get
     * different ids; entries stay after removal, and since the counter only grows, a removed tab's
     * id is never reused.
     */
    private final Map<TabInfo, Long> itemIds = new IdentityHashMap<>();
    private long nextItemId;

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm);
        context = pager.getContext();
        tabStrip = pageStrip;
        viewPager = pager;
        viewPager.setAdapter(this);
        tabStrip.setViewPager(viewPager);
    }

    public void addTabInfos(ArrayList<TabInfo> tabInfos) {
        for (TabInfo info : tabInfos) {
            addTabInfo(info);
        }
    }

    public void addTabInfo(TabInfo info) {
        if (info == null) return;

        int layoutId;
        // A layout of -1 picks the default item for the strip's style (second-menu or plain); any
        // other value is used as is and must contain a TextView with id tab_title, or setText
        // fails on null.
        if (tabStrip.getIsSecondMenu()) {
            layoutId = info.getLayoutRes() == -1 ? R.layout.base_secviewpage_fragment_tab_item : info.getLayoutRes();
        } else {
            layoutId = info.getLayoutRes() == -1 ? R.layout.base_viewpage_fragment_tab_item : info.getLayoutRes();
        }

        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        ((TextView) (view.findViewById(R.id.tab_title))).setText(StringUtils.convertText(info.getTitle()));
        tabStrip.addTabView(view);
        // Ids follow the order tabs are added, so a recreated pager finds its restored fragments.
        itemIds.put(info, nextItemId++);
        tabs.add(info);
        notifyDataSetChanged();
    }

    public void addTab(String tabInfoText, String tabInfoTag, Class<?> clazz, Bundle args) {
        addTabInfo(new TabInfo(tabInfoText, tabInfoTag, clazz, args));
    }

    public void addTabWithLayout(String tabInfoText, String tabInfoTag, Class<?> clazz, Bundle args, @LayoutRes int layoutType) {
        addTabInfo(new TabInfo(tabInfoText, tabInfoTag, clazz, args, layoutType));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    public void removeFirstTab() {
        removeTab(0);
    }

    public void removeTab(int index) {
        if (tabs.isEmpty()) return;
        // Out-of-range indexes are clamped, not rejected: with three tabs, -1 removes tab 0 and 7
        // removes tab 2.
        if (index < 0) index = 0;
        if (index >= tabs.size()) index = tabs.size() - 1;

        tabs.remove(index);
        tabStrip.removeTabViews(index, 1);
        notifyDataSetChanged();
    }

    public void removeAllTabs() {
        if (tabs.isEmpty()) return;
        tabStrip.removeAllTabViews();
        tabs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public @NonNull
    Fragment getItem(int position) {
        TabInfo mTabInfo = tabs.get(position);
        // Built by class name with the descriptor's arguments, so the class needs a public
        // no-argument constructor; this runs only when no fragment is stored under this position's
        // item id.
        return Fragment.instantiate(context, mTabInfo.getClazz().getName(), mTabInfo.getArgs());
    }

    @Override
    public long getItemId(int position) {
        TabInfo info = tabs.get(position);
        Long id = itemIds.get(info);
        // Descriptors put straight into the public tabs list skip addTabInfo, so they get their id
        // here on first request.
        if (id == null) {
            id = nextItemId++;
            itemIds.put(info, id);
        }
        return id;
    }

    @Override
    public CharSequence getPageTitle(int mIndex) {
        return tabs.get(mIndex).getTitle();
    }

    // Switches the pager to the given tab.
    public void selectTab(int indexPosition) {
        viewPager.setCurrentItem(indexPosition);
    }

    // Updates a tab's title and the text of its tab view.
    public void setTabTitle(int position, String title) {
        // An invalid position throws from tabs.get before anything is changed.
        TabInfo tabInfo = tabs.get(position);
        tabInfo.setTitle(title);
        TextView textView = tabStrip.getTabView(position).findViewById(R.id.tab_title);
        textView.setText(StringUtils.convertText(tabInfo.getTitle()));
        tabStrip.invalidate();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as gone after each change, so the pager rebuilds them all; stable item
        // ids let existing fragments be reattached instead of created anew.
        return POSITION_NONE;
    }
}
