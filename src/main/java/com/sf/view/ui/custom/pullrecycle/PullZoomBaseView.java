package com.sf.view.ui.custom.pullrecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling view and lets the user pull it down past its top: the content follows the
 * finger at half speed, the listener hears the pull start, each step and the release, and the
 * content springs back on release.
 */
public abstract class PullZoomBaseView<T extends View> extends FrameLayout {

    private static final float FRICTION = 2.0f;

    protected final T mWrapperView;
    private final int touchSlop;
    private OnPullZoomListener onPullZoomListener;
    private boolean pulling;
    private float initialY;
    private float lastY;

    public PullZoomBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mWrapperView = createWrapperView(context, attrs);
        addView(mWrapperView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createWrapperView(Context context, AttributeSet attrs);

    /** Whether the wrapped view shows its top, so a downward drag becomes a pull. */
    protected abstract boolean isReadyForPullStart();

    public T getmWrapperView() {
        return mWrapperView;
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        this.onPullZoomListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && event.getY() - initialY > touchSlop && isReadyForPullStart()) {
                    pulling = true;
                    lastY = event.getY();
                    if (onPullZoomListener != null) onPullZoomListener.onPullStart();
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        float scrollValue = Math.min(0, (lastY - event.getY()) / FRICTION);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mWrapperView.setTranslationY(-scrollValue);
                if (onPullZoomListener != null) onPullZoomListener.onPullZooming(scrollValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                mWrapperView.animate().translationY(0).setDuration(200).start();
                if (onPullZoomListener != null) onPullZoomListener.onPullZoomEnd(scrollValue);
                return true;
        }
        return true;
    }

    public interface OnPullZoomListener {
        void onPullStart();

        /** scrollValue is the pull distance, negative (downwards). */
        void onPullZooming(float scrollValue);

        void onPullZoomEnd(float scrollValue);
    }
}
