package compat;

import android.content.Context;
import android.view.MotionEvent;

/** Follows one active pointer while others come and go, so a second finger does not make the drag jump. */
public class PlatformDelegateApi5 extends PlatformDelegateApi1 {
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public PlatformDelegateApi5(Context context) {
        super(context);
    }

    @Override
    protected float getX(MotionEvent ev) {
        return ev.getX(activePointerIndex);
    }

    @Override
    protected float getY(MotionEvent ev) {
        return ev.getY(activePointerIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == activePointerId) {
                    activePointerId = ev.getPointerId(index == 0 ? 1 : 0);
                }
                break;
            default:
                break;
        }
        int index = ev.findPointerIndex(activePointerId != -1 ? activePointerId : ev.getPointerId(0));
        activePointerIndex = index < 0 ? 0 : index;
        return super.onTouchEvent(ev);
    }
}
