/*
 * A ViewPager that keeps horizontal drags for itself. It takes the gesture from its children once
 * the finger has moved farther than the system touch slop. When the base pager intercepts, it also
 * tells its ancestors to stop intercepting, and onTouchEvent reports every event as consumed.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class ShowViewPager extends ViewPager {

    private int touchSlop;

    public ShowViewPager(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    private float lastX;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = super.onInterceptTouchEvent(ev);

        if (ret) {
            // Once the base pager claims the drag, the rest of the gesture cannot be taken over by
            // a parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
        } else if (Math.abs(ev.getX() - lastX) > touchSlop) {
            return true;
        } else {
            lastX = ev.getX();
        }
        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here even when the base class
        // declines an event.
        return true;
    }
}
