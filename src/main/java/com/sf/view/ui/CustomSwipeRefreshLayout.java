/*
 * Refresh layout that stops intercepting a gesture once it turns mainly sideways, so horizontally
 * scrolling children keep it. onInterceptTouchEvent records the down point, checks each move
 * against the touch slop, and keeps a horizontal decision until the gesture ends.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomSwipeRefreshLayout extends SFSmartRefreshLayout {

    private float downY;
    private float downX;
    private int touchSlop;
    private boolean horizontalSwipe;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both constructors set touchSlop, so a sideways move must exceed the device's touch slop
        // before it counts as horizontal.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                horizontalSwipe = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so until up or cancel, and later
                // vertical drift cannot start a refresh.
                if (horizontalSwipe) {
                    return false;
                }

                float moveY = ev.getY();
                float moveX = ev.getX();

                float differenceX = Math.abs(moveX - downX);
                float differenceY = Math.abs(moveY - downY);

                // Example with a slop of 8: a move of 20 across and 5 down is horizontal and not
                // intercepted, while 6 across and 2 down is under the slop and goes to the
                // superclass.
                if (differenceX > touchSlop && differenceX > differenceY) {
                    horizontalSwipe = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalSwipe = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
