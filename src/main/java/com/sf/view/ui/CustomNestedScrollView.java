/*
 * NestedScrollView that reports when scrolling runs into its top or bottom edge. onOverScrolled
 * works out which edge was reached from the scroll position and the clamped flag, then
 * dispatchScrollEdge calls the registered ScrollPositionListener. Touch handling is passed
 * straight to NestedScrollView.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    private boolean needToInterceptMoveEvent = true;

    private boolean atTop = true;
    private boolean atBottom = false;

    private ScrollPositionListener scrollListener;

    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Top wins if both flags are set, and nothing is called when neither is set or no listener is
     * registered. It runs on every overscroll callback, so a listener may be called repeatedly
     * while the view stays at an edge.
     */
    private void dispatchScrollEdge(){
        if (atTop){
            if (scrollListener != null){
                scrollListener.onScrollToTop();
            }
        }else if (atBottom){
            if (scrollListener != null){
                scrollListener.onScrollToBottom();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // A scrollY of 0 or less counts as the top, and atTop is true only if the scroll was
        // clamped. The other flag is cleared, so at most one edge is set.
        if (scrollY <= 0){
            atTop = clampedY;
            atBottom = false;
        }else {
            atTop = false;
            atBottom = clampedY;
        }
        dispatchScrollEdge();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    public void setNeedToInterceptMoveEvent(boolean needToIntercept){
        this.needToInterceptMoveEvent = needToIntercept;
    }

    public void setScrollPositionListener(ScrollPositionListener ScrollViewListener){
        this.scrollListener = ScrollViewListener;
    }

    public interface ScrollPositionListener{
        void onScrollToTop();
        void onScrollToBottom();
    }
}
