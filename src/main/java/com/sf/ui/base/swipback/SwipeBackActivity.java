/*
 * Base activity that lets the user close the screen by swiping or flinging right, backed by a
 * SwipeBackHelper built in onCreate. Every touch goes through normal dispatch and then to a
 * GestureDetector, whose listener treats a long, flat fling to the right as a request to scroll
 * the layout out. The back key takes the same path while gestures are enabled. getSwipeLayout,
 * resetSwipeBack and setSwipeEnabled all go through the helper, so they depend on onCreate having
 * run.
 */
package com.sf.ui.base.swipback;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.sf.ui.base.SfBaseActivity;

import app.swipeback.SwipeBackHelper;
import app.swipeback.SwipeBackHost;
import app.util3.AppUtils;
import app.util3.DensityUtils;

public abstract class SwipeBackActivity extends SfBaseActivity implements SwipeBackHost {
    /**
     * Set in onCreate to 20 dp converted to pixels; onFling uses it as the largest vertical travel
     * a closing fling may have.
     */
    private float edgeSize;
    /**
     * Set in onCreate to a third of the screen width; a fling's rightward travel must exceed it.
     */
    private float flingThreshold;
    private GestureDetector.OnGestureListener gestureListener = new EmptyGestureListener() {

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 != null && e2 != null) {
                // Example: with flingThreshold 360 (1080 px screen) and edgeSize 60, a fling from
                // (100, 500) to (520, 530) gives x = 420 and abs = 30, which passes. Ending at
                // (400, 530) gives 300 and fails.
                int x = (int) (e2.getX() - e1.getX());
                int abs = Math.abs((int) (e2.getY() - e1.getY()));
                // A mostly horizontal fling to the right closes the screen
                if (x > SwipeBackActivity.this.flingThreshold && abs < SwipeBackActivity.this.edgeSize && SwipeBackActivity.this.swipeHelper != null && SwipeBackActivity.this.swipeHelper.getSwipeLayout() != null && SwipeBackActivity.this.swipeHelper.getSwipeLayout().isGestureEnabled()) {
                    SwipeBackActivity.this.resetSwipeBack();
                }
            }
            // Returning false leaves the event unconsumed; dispatchTouchEvent ignores the
            // detector's result anyway.
            return false;
        }
    };
    public GestureDetector gestureDetector;
    private final int swipeMode = 1;
    private SwipeBackHelper swipeHelper;
    private SwipeBackLayout swipeBackLayout;

    @Override // app.swipeback.SwipeBackHost
    public void resetSwipeBack() {
        // Depends on the helper created in onCreate; before that, getSwipeLayout has no helper to
        // ask.
        getSwipeLayout().scrollToFinish();
    }

    @Override // app.swipeback.SwipeBackHost
    public void setSwipeEnabled(boolean enable) {
        getSwipeLayout().setEnableGesture(enable);
    }

    @Override // app.swipeback.SwipeBackHost
    public SwipeBackLayout getSwipeLayout() {
        return this.swipeHelper.getSwipeLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Views get the event first. The detector then sees it whether or not they consumed it,
        // and the activity always reports it as handled.
        super.dispatchTouchEvent(ev);
        GestureDetector detector = this.gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(ev);
        }
        return true;
    }

    @Override // android.app.Activity
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        SwipeBackHelper swipeBackHelper = this.swipeHelper;
        // Falls back to the swipe helper's lookup only when the normal lookup finds nothing and
        // the helper exists.
        return (view != null || swipeBackHelper == null) ? view : (T) swipeBackHelper.findViewInLayout(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate returns, so a getSwipeLayout call reached during
        // super.onCreate would find no helper.
        this.swipeHelper = new SwipeBackHelper(this);
        this.swipeHelper.initSwipeLayout();
        this.swipeBackLayout = getSwipeLayout();
        this.swipeBackLayout.setEdgeTrackingEnabled(1);
        this.gestureDetector = new GestureDetector(this, this.gestureListener);
        // Integer division happens before the cast: a 1081 px wide screen gives 360, not 360.33.
        this.flingThreshold = (float) (AppUtils.getScreenMetrics(this).widthPixels / 3);
        this.edgeSize = DensityUtils.dpToPx(this, 20.0f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's first, non-repeated press with the gesture enabled finishes by
        // scrolling out. Anything else gets default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0 || getSwipeLayout() == null || !getSwipeLayout().isGestureEnabled()) {
            return super.onKeyDown(keyCode, event);
        }
        resetSwipeBack();
        // super.onKeyDown is skipped, so the default back handling does not run and the swipe
        // layout's scrollToFinish handles the exit instead.
        return false;
    }

    @Override // android.app.Activity
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper swipeBackHelper = this.swipeHelper;
        // Forwards post-create to the helper only once onCreate has created it.
        if (swipeBackHelper != null) {
            swipeBackHelper.onPostCreate();
        }
    }

    /**
     * No-op listener, so the anonymous subclass above only needs to override onFling. Every method
     * returns false and consumes nothing.
     */
    public static class EmptyGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * Private, yet the anonymous subclass inside the enclosing class can still call it.
         */
        private EmptyGestureListener() {
        }
    }
}
