package compat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Adds pinch scaling to the drag and fling of PlatformDelegateApi5. */
public class PlatformDelegateApi8 extends PlatformDelegateApi5 {
    private final ScaleGestureDetector detector;

    public PlatformDelegateApi8(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = d.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                listener.onScale(factor, d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean isScaling() {
        return detector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
