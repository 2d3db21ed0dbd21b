/*
 * Keeps a list of tab descriptions in step with a tab strip and a ViewPager, so each tab has one
 * header view and one page. Adding a tab inflates a header view, hands it to the strip and appends
 * its TabInfo. Removing a tab takes the same index out of both, so strip views and list entries
 * stay aligned by position. The pager builds pages on demand through getItem, which creates a
 * fragment from the tab's class and arguments. Every add or remove calls notifyDataSetChanged, and
 * because getItemPosition reports every page as gone, the pager rebuilds its pages after each
 * change.
 */
package com.calvitra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

import ui.pay.TabInfo;

import java.util.ArrayList;

import app.util3.StringUtils;

@SuppressLint("Recycle")
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    public PagerSlidingTabStrip tabStrip;
    public final ViewPager viewPager;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Entry i here is page i and header view i in the strip; every add and remove touches both so
     * the indexes never drift apart.
     */
    public final ArrayList<TabInfo> tabs = new ArrayList<>();

    /**
     * The adapter wires itself in: the pager gets this adapter and the strip is bound to the
     * pager, so callers only construct it. The context used for inflating headers and
     * instantiating fragments comes from the pager.
     */
    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm);
        fragmentManager = fm;
        context = pager.getContext();
        tabStrip = pageStrip;
        viewPager = pager;
        pager.setAdapter(this);
        tabStrip.setViewPager(pager);
    }

    public void addTabs(ArrayList<TabInfo> mTabs) {
        for (TabInfo tabInfo : mTabs) {
            addTabInfo(tabInfo);
        }
    }

    /**
     * Null is ignored. The chosen header layout must contain views with ids tab_title and tab_mes,
     * since both are looked up and used without a null check.
     */
    public void addTabInfo(TabInfo info) {
        if (info == null)
            return;
        // A layout resource of -1 means the default tab layout for the menu level
        int layout;
        if (tabStrip.getIsSecondMenu()) {
            layout = info.getLayoutRes() == -1 ? R.layout.base_secviewpage_fragment_tab_item : info.getLayoutRes();
        } else {
            layout = info.getLayoutRes() == -1 ? R.layout.base_viewpage_fragment_tab_item : info.getLayoutRes();
        }
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        TextView titleView = view.findViewById(R.id.tab_title);
        TextView mesView = view.findViewById(R.id.tab_mes);
        titleView.setText(StringUtils.formatText(info.getTitle()));
        // The message marker shows only when the tab's argument bundle holds tabMes set to true; a
        // missing bundle or a missing key hides it.
        if (info.getArgs() != null && info.getArgs().getBoolean("tabMes", false)) {
            mesView.setVisibility(View.VISIBLE);
        } else {
            mesView.setVisibility(View.GONE);
        }
        // View and info are appended together so that their indexes keep matching.
        tabStrip.addTabView(view);
        tabs.add(info);
        notifyDataSetChanged();
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(title, tag, clss, args);
        addTabInfo(info);
    }

    public void addTabWithResource(String title, String tag, Class<?> clss, Bundle args,
                                   @LayoutRes int resource) {
        TabInfo info = new TabInfo(title, tag, clss, args, resource);
        addTabInfo(info);
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void removeFirstTab() {
        removeTab(0);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TabInfo tabInfo = tabs.get(position);
        // A new fragment is created from the tab's class name each time the pager asks for one,
        // and the tab's Bundle becomes that fragment's arguments.
        return Fragment.instantiate(context, tabInfo.getClazz().getName(),
                tabInfo.getArgs());
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the stored title, while the header view shows it after StringUtils.formatText.
        return tabs.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager drop and re-create its fragments on
        // notifyDataSetChanged. This keeps pages matched to tabs after a removal shifts the
        // positions of later tabs.
        return POSITION_NONE;
    }

    public void removeTab(int index) {
        // Out-of-range indexes are clamped instead of rejected. With three tabs, -2 removes tab 0
        // and 7 removes tab 2. An empty list does nothing.
        if (tabs.isEmpty()) return;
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

    public void selectTab(int indexPosition) {
        viewPager.setCurrentItem(indexPosition);
    }

    public void setTabTitle(int position, String title) {
        // There is no clamping here, so a position outside the list throws from tabs.get. The new
        // title is stored in the TabInfo and also written to the header view, and the strip is
        // then redrawn.
        TabInfo tabInfo = tabs.get(position);
        tabInfo.setTitle(title);
        TextView textView = tabStrip.getTabView(position).findViewById(R.id.tab_title);
        textView.setText(StringUtils.formatText(tabInfo.getTitle()));
        tabStrip.invalidate();
    }
}
