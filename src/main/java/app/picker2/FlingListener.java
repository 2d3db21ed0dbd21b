/*
 * Forwards only the vertical fling velocity to LoopView.scrollBy and returns true, marking each
 * fling as consumed; horizontal velocity is ignored.
 */
package app.picker2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

    public final LoopView loopView;

    public FlingListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.scrollBy(velocityY);
        return true;
    }
}
