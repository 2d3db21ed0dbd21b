/*
 * Swipe-back for an activity: attachToActivity moves the decor view's first child into this
 * FrameLayout, and a ViewDragHelper drags that content sideways when a touch starts on an enabled
 * edge. Listeners hear of edge touches, of the first crossing of 30% of the width and of
 * drag-state changes; a release settles the content fully off-screen or back to 0, and reaching
 * 100% finishes the activity with no transition. trackingEdge, set when a drag is captured or by
 * scrollToFinish, decides which way clamping and settling go.
 */
package com.sf.ui.base.swipback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user close a screen by dragging it out from an edge. attachToActivity moves the
 * window's content into this layout; a drag past the threshold (or scrollToFinish) slides the
 * content out and finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    private static final float SCROLL_THRESHOLD = 0.3f;

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private int edgeFlags;
    private int trackingEdge;
    private float scrollPercent;
    /**
     * Reset on each edge touch, so onScrollOverThreshold fires only once per drag.
     */
    private boolean overThresholdReported;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper has to exist before setEdgeTrackingEnabled, which passes the flags on to it;
        // the left edge is the default.
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** edgeFlags: ViewDragHelper.EDGE_LEFT (1), EDGE_RIGHT (2), or both. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isGestureEnabled() {
        return enableGesture;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /** Puts the activity's content inside this layout, which takes its place in the decor view. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Must run after the activity has set its content, since the decor's child at index 0 is
        // taken as the content to drag; this layout then becomes the decor's last child.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        decor.addView(this);
    }

    /** Slides the content out to the right and finishes the activity. */
    public void scrollToFinish() {
        if (contentView == null) {
            if (activity != null) activity.finish();
            return;
        }
        // Treated as a left-edge drag, so the clamp allows 0 to the full width, and reaching the
        // full width makes scrollPercent 1, which finishes the activity in onViewPositionChanged.
        trackingEdge = ViewDragHelper.EDGE_LEFT;
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        // smoothSlideViewTo only starts the slide; the invalidate makes computeScroll run, and
        // that keeps calling continueSettling each frame until the slide ends.
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture) return false;
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) return false;
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper can track the
        // moves and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Tests whether this pointer went down on any enabled edge; when both edges are
            // enabled and both match, the left one is chosen below.
            boolean edge = dragHelper.isEdgeTouched(edgeFlags, pointerId);
            if (edge) {
                trackingEdge = dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId)
                        ? ViewDragHelper.EDGE_LEFT : ViewDragHelper.EDGE_RIGHT;
                overThresholdReported = false;
                for (SwipeListener l : listeners) l.onEdgeTouch(trackingEdge);
            }
            // Only the content view is dragged, and only from an edge, though listeners hear
            // onEdgeTouch for any edge touch.
            return child == contentView && edge;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range lets ViewDragHelper treat horizontal moves past the touch slop as a
            // drag of this child.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // From the left edge the content moves between 0 and its width; from the right,
            // between minus its width and 0. With width 1000, a left-edge drag to 1200 clamps to
            // 1000.
            return trackingEdge == ViewDragHelper.EDGE_LEFT
                    ? Math.min(child.getWidth(), Math.max(left, 0))
                    : Math.min(0, Math.max(left, -child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Fraction of the width moved in either direction: left = -300 with width 1000 gives
            // 0.3, which meets the threshold.
            scrollPercent = Math.abs((float) left / contentView.getWidth());
            if (scrollPercent >= SCROLL_THRESHOLD && !overThresholdReported) {
                overThresholdReported = true;
                for (SwipeListener l : listeners) l.onScrollOverThreshold();
            }
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = 0;
            // Completes the swipe when past 30%, or when flung toward the open side with any
            // offset: a left-edge release at 0.1 with positive xvel settles off to the right,
            // while at 0.1 with xvel 0 it settles back to 0.
            if (scrollPercent > SCROLL_THRESHOLD || (trackingEdge == ViewDragHelper.EDGE_LEFT ? xvel > 0 : xvel < 0) && scrollPercent > 0) {
                left = trackingEdge == ViewDragHelper.EDGE_LEFT ? width : -width;
            }
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener l : listeners) l.onScrollStateChange(state, scrollPercent);
        }
    }

    public interface SwipeListener {

        /** state is ViewDragHelper's (0 idle, 1 dragging, 2 settling); percent 0..1 of the width. */
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}
