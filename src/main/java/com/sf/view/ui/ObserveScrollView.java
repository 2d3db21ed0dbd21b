/*
 * Forwards every scroll position change of a NestedScrollView to one ScrollListener, with the new
 * and old offsets.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells a listener each time it scrolls.
 */
public class ObserveScrollView extends NestedScrollView {

    private ScrollListener scrollListener;

    public ObserveScrollView(Context context) {
        super(context);
    }

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class updates its own state first, then the listener, if set, sees the same x,
        // y, oldx and oldy. Setting a new listener replaces the old one, and null stops
        // forwarding.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(x, y, oldx, oldy);
        }
    }

    public interface ScrollListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
