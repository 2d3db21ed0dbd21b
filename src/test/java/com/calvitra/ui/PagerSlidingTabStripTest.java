/*
 * Binds a tab strip to a ViewPager whose adapter has three blank pages. Tabs are then added by
 * hand from the library's tab item layout, after setViewPager has been called. The tests check
 * that a badge flag can be set for a tab index before that tab exists, and that a tap on a tab
 * moves the pager and the selection.
 */
package com.calvitra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The tab strip keeps its tabs in step with the pager and shows tab badges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerSlidingTabStripTest {

    private Activity activity;
    private PagerSlidingTabStrip strip;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        strip = new PagerSlidingTabStrip(activity);
        pager = new ViewPager(activity);
        // A minimal adapter with three pages, each a plain View added to the container. Each page
        // serves as its own key, and isViewFromObject compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Bound before any tab is added, so tabs added later are matched to pages by index.
        strip.setViewPager(pager);
    }

    private View addTab() {
        // Inflated without a parent, so addTabView is what attaches it to the strip.
        View tab = LayoutInflater.from(activity).inflate(R.layout.base_viewpage_fragment_tab_item, null);
        strip.addTabView(tab);
        return tab;
    }

    @Test
    public void badgeSetBeforeTheTabExistsShowsOnceItIsAdded() {
        // Index 1 is the second tab, which does not exist yet. The strip keeps the flag and shows
        // the badge once that tab is added.
        strip.setTabBadge(1, true);
        addTab();
        View second = addTab();

        assertEquals(View.VISIBLE, second.findViewById(R.id.tab_mes).getVisibility());
        // Clearing the flag hides the badge with GONE.
        strip.setTabBadge(1, false);
        assertEquals(View.GONE, second.findViewById(R.id.tab_mes).getVisibility());
    }

    @Test
    public void clickingATabTurnsThePageAndReportsIt() {
        List<Integer> changes = new ArrayList<>();
        // Records each page index the strip reports.
        strip.setOnPagerChange(changes::add);
        View first = addTab();
        addTab();
        View third = addTab();

        // Tapping the third tab, index 2, moves the pager to page 2, reports 2 exactly once, and
        // moves the selection from the first tab to this one.
        third.performClick();

        assertEquals(2, pager.getCurrentItem());
        assertEquals(List.of(2), changes);
        assertTrue(third.isSelected());
        assertFalse(first.isSelected());
    }
}
