/*
 * A view-pager screen built on BaseViewPagerFragment. setupPages adds a tab for the cached
 * top-menu push when one exists, and registers this fragment for the tab strip's page-change
 * callbacks. On each page change it passes onAction to the current page fragment if that page
 * implements Callback, and restyles the tab titles so the selected one is larger and bold. While
 * the view exists it receives TopMenuHolder events from EventBus and adds, renames or removes the
 * top-menu tab to match the current push. The search box opens search with the current page index,
 * and the reading-history button opens the records screen.
 */
package com.sf.ui.main.novel;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.view.activity.MyRecordActivity;
import com.sf.view.fragment.BaseViewPagerFragment;
import com.calvitra.SfReaderApplication;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

import javax.annotation.Nullable;

import ui.pay.Callback;

import app.event.model.TopMenuHolder;

import app.reader.AppConfigManager;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StackRoomMainFragment extends BaseViewPagerFragment implements Callback, PagerSlidingTabStrip.OnPagerChangeListener {


    /**
     * Bound by StackRoomMainFragment_ViewBinding, which also sends this view's clicks to onClick.
     */
    @BindView(R.id.reader_history_icon)
    public RelativeLayout reader_history_textview;

    @Override
    public int getLayoutId() {
        return R.layout.sf_fragment_base_viewpage;
    }


    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    private void onSearchClick(View view) {
        AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_library_search");
        // The selected page index is passed to the search screen.
        AppNavigator.openSearch(this.getActivity(), this.viewPager.getCurrentItem());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        L.e("=================>>>>>>>>>>>>> StackRoomMainFragment onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.e("=================>>>>>>>>>>>>> StackRoomMainFragment onCreate");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchLayout.setOnClickListener(this::onSearchClick);

        ButterKnife.bind(this, view);

        // Styles the tabs for the page already selected, or for index 0 when there is no pager.
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
        updateTabStyles(currentItem);

        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        L.e("=================>>>>>>>>>>>>> StackRoomMainFragment onViewCreated");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L.e("=================>>>>>>>>>>>>> StackRoomMainFragment onActivityCreated");
        //TODO 重新刷新一次
        if (pagerAdapter != null) {
            // Clears the tabs built earlier and builds them again, so the top-menu tab matches the
            // cache at this point.
            pagerAdapter.removeAllTabs();
            setupPages(pagerAdapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        L.e("=================>>>>>>>>>>>>> StackRoomMainFragment onDestroyView");
    }

    @OnClick({R.id.reader_history_icon})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reader_history_icon) {
            CommonUtils.startActivity(getActivity(), MyRecordActivity.class);
        }
    }

    @Override
    public void onPageChanged(int position) {
        // The new page is notified before the tabs are restyled.
        onAction();

        updateTabStyles(position);
    }


    @Override
    public void onAction() {
        try {
            int index = viewPager.getCurrentItem();
            // The fragment is taken from the adapter's fragment-manager list at the pager index;
            // an index past the end of that list, or a null pager or adapter, throws and is
            // ignored by the empty catch.
            Fragment currentFrag = pagerAdapter.getFragmentManager().getFragments().get(index);
            if (currentFrag != null && currentFrag instanceof Callback) {
                ((Callback) currentFrag).onAction();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void setupPages(ViewPageFragmentAdapter adapter) {

        L.e("=================>>>>>>>>>>>>>  onSetupTabAdapter 1");

        // The cache is loaded first so that getTopMenuPush returns the stored push.
        AppConfigManager.getInstance().loadTopMenuFromCache();

        HomePush push = AppConfigManager.getInstance().getTopMenuPush();
        if (push != null) {
            L.e("=================>>>>>>>>>>>>>  onSetupTabAdapter 2");
            adapter.addTab(StringUtils.safe(push.getDesc()), "TopMenuFragment", TopMenuFragment.class, null);

        }

        // Registration happens on every setup, including the rebuild in onActivityCreated.
        adapter.tabStrip.setOnPagerChange(this);
    }

    public View getTabView(int position) {
        return tabStrip.getTabAt(position);
    }


    @Override
    public void initViews() {
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on each swipe.
        viewPager.setOffscreenPageLimit(3);
    }

    @Subscribe
    public void onTopMenuEvent(TopMenuHolder holder) {
        L.e("=================>>>>>>>>>>>>>  onTopMenuEvent ");
        // EventBus delivers on the poster's thread by default, so the tab change is moved to the
        // UI thread.
        StringUtils.runOnUiThread(this::refreshTopMenu);
    }

    private void refreshTopMenu() {
        HomePush push = AppConfigManager.getInstance().getTopMenuPush();

        L.e("=================>>>>>>>>>>>>>  onTopMenuEvent  1");
        // Four tabs means the top-menu tab is present at index 3. With no push it is removed
        // (count 4 becomes 3); any other count is left alone.
        if (push == null) {
            L.e("=================>>>>>>>>>>>>>  onTopMenuEvent  2");
            //直接下架
            if (pagerAdapter.getCount() == 4) {
                L.e("=================>>>>>>>>>>>>>  onTopMenuEvent  3");
                pagerAdapter.removeTab(3);
            }
        } else {
            if (pagerAdapter.getCount() == 4) {
                L.e("=================>>>>>>>>>>>>>  onTopMenuEvent  4");
                //更新
                View tabView = pagerAdapter.tabStrip.getTabsLayout().getChildAt(3);
                if (tabView != null) {
                    TextView textView = (TextView) tabView.findViewById(R.id.tab_title);
                    if (textView != null) textView.setText(StringUtils.safe(push.getDesc()));
                }
            } else {
                L.e("=================>>>>>>>>>>>>>  onTopMenuEvent  5");
                //第一次订阅
                pagerAdapter.addTab(StringUtils.safe(push.getDesc()), "TopMenuFragment", TopMenuFragment.class, null);
                // With fewer than four tabs the top-menu tab is appended, and the strip is redrawn
                // to show it.
                pagerAdapter.tabStrip.invalidate();
            }
        }
    }

    private void updateTabStyles(int selectedIndex) {
        // Returns without doing anything when the tab strip has not been set.
        if (tabStrip == null) return;

        try {

            ViewGroup tabsLayout = tabStrip.getTabsLayout();
            int count = tabsLayout.getChildCount();

            for (int i = 0; i < count; i++) {

                View tabView = tabsLayout.getChildAt(i);
                if (tabView == null) continue;

                TextView textView = tabView.findViewById(R.id.tab_title);
                if (textView == null) continue;


                // The selected tab uses sf_px_38 in bold and the others use sf_px_30 in normal
                // weight; the sizes are in raw pixels, so the system font scale is not applied.
                if (i == selectedIndex) {
                    // 选中
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            StringUtils.getDimension(com.sf.login.R.dimen.sf_px_38));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    // 未选中
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            StringUtils.getDimension(com.sf.login.R.dimen.sf_px_30));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
