/*
 * ViewPager that sizes its height to the current page and can have paging turned off. Pages are
 * registered by position with addPageView. onMeasure measures the page at currentPosition without
 * a height limit and forces the pager to exactly that height. updatePagerHeight stores a new
 * position and resets the layout params so measuring runs again.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {

    private int currentPageHeight = 0;
    private int currentPosition;
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private boolean scrollable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void updatePagerHeight(int position) {
        currentPosition = position;
        // The size check assumes positions run from 0 without gaps. The cast requires LinearLayout
        // params. The height written here comes from the last measure, and setLayoutParams then
        // triggers a measure for the new position.
        if (pageViews.size() > position) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (null == params) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentPageHeight);
            } else {
                params.height = currentPageHeight;
            }

            setLayoutParams(params);
        }
    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a page exists for currentPosition, the last height is kept (0 at first), so the
        // pager collapses.
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            currentPageHeight = view.getMeasuredHeight();
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentPageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When not scrollable, touches are consumed without paging, and interception returns
        // false, so children still receive events.
        return !scrollable || super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
