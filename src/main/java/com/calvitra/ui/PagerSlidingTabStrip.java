/*
 * Keeps one tab view per pager page in a horizontal LinearLayout and listens to the ViewPager.
 * Each settled page selects its tab and scrolls it toward the middle, while scroll progress moves
 * the underline between tabs. Badge visibility is stored by position in a map, so a state set
 * before its tab exists is applied when the tab is added.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calvitra.base.R;

/**
 * The tab row above a ViewPager: holds one view per page, marks the current one selected with an
 * underline, switches the page on a tab click and reports page changes. A tab's badge is its
 * R.id.tab_mes view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * This is the only child of the scroll view. Tabs are added to it, never to the strip itself.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps a tab position to whether its badge shows. A position with no entry leaves the badge as
     * the layout made it.
     */
    private final SparseBooleanArray badges = new SparseBooleanArray();
    private ViewPager pager;
    private OnPagerChangeListener onPagerChange;
    private boolean smoothScroll = true;
    private boolean isSecondMenu;
    /**
     * currentPosition and currentOffset are written by both select and onPageScrolled, and onDraw
     * reads them to place the underline.
     */
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the strip's width, so weighted tabs share the
        // full width when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default. Clearing this flag lets the underline be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFF6E6E);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The pager must be non-null. The strip adds its listener without removing any earlier
        // one.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (onPagerChange != null) {
                    onPagerChange.onPagerChange(position);
                }
            }
        });
        // Marks the page the pager already shows, since no selection event fires for it.
        select(pager.getCurrentItem());
    }

    public void setOnPagerChange(OnPagerChangeListener listener) {
        this.onPagerChange = listener;
    }

    /** Whether a tab click scrolls smoothly to its page or jumps. */
    public void setChangeItemWithSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Second-level strips use the smaller tab layout; no strip here is one. */
    public boolean getIsSecondMenu() {
        return isSecondMenu;
    }

    public ViewGroup getTabsLayout() {
        return tabsContainer;
    }

    public View getTabAt(int position) {
        return tabsContainer.getChildAt(position);
    }

    public View getTabView(int position) {
        return getTabAt(position);
    }

    public void addTabView(View tab) {
        // The tab's index is captured now. removeTabViews rebinds the indexes after a removal.
        final int position = tabsContainer.getChildCount();
        tab.setOnClickListener(v -> {
            if (pager != null) pager.setCurrentItem(position, smoothScroll);
        });
        // A width of 0 with weight 1 gives every tab an equal share of the container.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Applies any badge state stored for this position before the tab existed.
        showBadge(position);
        select(pager != null ? pager.getCurrentItem() : 0);
    }

    public void removeTabViews(int start, int count) {
        tabsContainer.removeViews(start, count);
        // After removal the remaining tabs shift down, so each click handler is rebuilt with its
        // new index.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            final int position = i;
            tabsContainer.getChildAt(i).setOnClickListener(v -> {
                if (pager != null) pager.setCurrentItem(position, smoothScroll);
            });
        }
        invalidate();
    }

    public void removeAllTabViews() {
        tabsContainer.removeAllViews();
        invalidate();
    }

    /** Shows or hides the badge of a tab; a tab added later picks up the state. */
    public void setTabBadge(int position, boolean show) {
        badges.put(position, show);
        showBadge(position);
    }

    private void showBadge(int position) {
        View tab = getTabAt(position);
        View badge = tab == null ? null : tab.findViewById(R.id.tab_mes);
        // Only positions with a stored entry are changed, and the badge is shown or set to GONE.
        if (badge != null && badges.indexOfKey(position) >= 0) {
            badge.setVisibility(badges.get(position) ? VISIBLE : GONE);
        }
    }

    private void select(int position) {
        currentPosition = position;
        currentOffset = 0;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Scrolls so the tab sits in the middle. With a 1000 px strip and a tab at left 600
            // that is 200 px wide, the target is 600 - 400 = 200.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getTabAt(currentPosition);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getTabAt(currentPosition + 1);
        // While swiping, the underline edges move toward the next tab by the swipe fraction. With
        // the tab at 0..200, the next at 200..400 and an offset of 0.5, the edges are 100..300.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float height = getResources().getDisplayMetrics().density * 2;
        // The underline covers the middle third of the span, 2 dp high at the bottom. For 100..300
        // that is about 166.7..233.3.
        float inset = (right - left) / 3;
        canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), indicatorPaint);
    }

    public interface OnPagerChangeListener {
        void onPagerChange(int position);
    }
}
