/*
 * Refresh layout that asks an optional delegate before intercepting touches: when the delegate
 * returns true for an event, interception is declined so the children get it; otherwise the base
 * layout decides.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sf.view.ui.SFSmartRefreshLayout;

public class SfCustonSwipeRefreshLayout extends SFSmartRefreshLayout {

    private ViewConfiguration viewConfiguration;
    private PreInterceptDelegate preInterceptDelegate;
    public SfCustonSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SfCustonSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewConfiguration = ViewConfiguration.get(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no delegate set, every event goes straight to the base class.
        if (preInterceptDelegate != null && preInterceptDelegate.intercept(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnPreInterceptTouchEventDelegate(PreInterceptDelegate listener) {
        preInterceptDelegate = listener;
    }

    public interface PreInterceptDelegate {

        boolean intercept(MotionEvent ev);
    }
}
