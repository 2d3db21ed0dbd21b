package app.swipeback;

import com.sf.ui.base.swipback.SwipeBackLayout;

/**
 * Methods for a screen that exposes its swipe-back layout and lets callers enable, disable or
 * reset swiping.
 */
public interface SwipeBackHost {

    SwipeBackLayout getSwipeLayout();

    void setSwipeEnabled(boolean enabled);

    void resetSwipeBack();
}
