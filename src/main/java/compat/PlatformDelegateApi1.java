package compat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/** Single-pointer drag and fling. */
public class PlatformDelegateApi1 implements PlatformDelegate {
    protected CacheManager listener;
    private final float touchSlop;
    private final float minimumVelocity;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public PlatformDelegateApi1(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public void setListener(CacheManager listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    protected float getX(MotionEvent ev) {
        return ev.getX();
    }

    protected float getY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                lastX = getX(ev);
                lastY = getY(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getX(ev);
                float y = getY(ev);
                float dx = x - lastX;
                float dy = y - lastY;
                if (!dragging) {
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging && !isScaling()) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    lastX = getX(ev);
                    lastY = getY(ev);
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity) {
                        listener.onFling(lastX, lastY, -vx, -vy);
                    }
                }
                recycle();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycle();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycle() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
