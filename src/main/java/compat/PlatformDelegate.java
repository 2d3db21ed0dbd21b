package compat;

import android.view.MotionEvent;

/** Turns touch events into drag, fling and scale calls on its listener (see PlatformFactory). */
public interface PlatformDelegate {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setListener(CacheManager listener);
}
