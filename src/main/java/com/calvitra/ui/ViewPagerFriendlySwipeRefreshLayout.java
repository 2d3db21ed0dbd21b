/*
 * A SwipeRefreshLayout that stays out of mostly horizontal drags. On ACTION_DOWN it records the
 * start point. The first move that travels farther sideways than both the touch slop and its
 * vertical distance marks the gesture as horizontal. From then on it refuses to intercept until UP
 * or CANCEL resets the flag, and every other case is left to the base class.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ViewPagerFriendlySwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;

    public ViewPagerFriendlySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ViewPagerFriendlySwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downY;
    private float downX;
    /**
     * Set once the current gesture has been judged horizontal; reset on each down, up and cancel.
     */
    private boolean dragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = ev.getY();
                downX = ev.getX();
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Stays out for the rest of the gesture, even if it later turns vertical.
                if (dragging) {
                    return false;
                }

                float y = ev.getY();
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(y - downY);
                // Distances are measured from the down point. With a slop of 8, dx 12 and dy 5
                // hand the gesture to the children, while dx 12 and dy 20 leave the decision to
                // the base class.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                dragging = false;
                break;
            }
        }

        // Otherwise let SwipeRefreshLayout decide
        return super.onInterceptTouchEvent(ev);
    }

}
