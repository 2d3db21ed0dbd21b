/*
 * Animates a vertical page turn by drawing the current and next page bitmaps one above the other
 * and sliding both by the offset of a Scroller. computeScroll copies that offset into scrollY each
 * frame, and onDraw positions the bitmaps from it. Touches go through a GestureDetector: taps and
 * flings are sent to pageEventListener as page events. Once a scroll's duration has passed, the
 * listener is told on the main thread that loading finished, with the pending flag, which is then
 * cleared.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PageView extends BasePageView implements GestureDetector.OnGestureListener {

    private static final String TAG = "sfreader";
    private Scroller scroller;
    /**
     * Direction of the latest scroll; onDraw uses it to place the next bitmap above the current
     * one (true) or below it (false).
     */
    private boolean scrollUp = false;
    public GestureDetector gestureDetector;
    private int dragOffset = 0;
    private int scrollY = 0;

    public PageView(Context context, int screenW, int screenH) {
        super(context, screenW, screenH);
        scroller = new Scroller(this.getContext());
        gestureDetector = new GestureDetector(context, this);
    }

    private void startScroll(boolean isUp, int duration) {
        dragOffset = 0;
        scrollY = 0;
        // With viewHeight 800 and isUp true, the scroller runs y from 0 to 800, so scrollY grows
        // and the pages move down the screen.
        int pixels = isUp ? viewHeight : -viewHeight;
        scrollUp = isUp;
        scroller.startScroll(0, 0, 0, pixels, duration);
        // notify the listener once the scroll animation has run its duration
        Observable.just(duration).delay(duration, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // Runs after the delay whether or not the scroller has finished.
            this.notifyPageChanged(integer);
        }, throwable -> {
            throwable.printStackTrace();
        }, () -> {
        });
    }

    private void notifyPageChanged(Integer integer) throws Exception {
        if (pageEventListener != null) {
            // Reports the current loadPending value and then clears it, so a pending load is
            // reported only once.
            pageEventListener.onLoadFinished(loadPending);
            loadPending = false;
        }
    }

    @Override
    public boolean isScrolling() {
        return !scroller.isFinished();
    }

    @Override
    public void notifyTouch() {
        super.notifyTouch();
        PointF pointF = new PointF(viewWidth, viewHeight);
        pageEventListener.onPageEvent(pointF, PageEventType.VERTICAL_SIGLE_TOUCH_EVENT);
    }

    @Override
    public void scrollPage(boolean isUp, int duration) {
        // New scroll requests are dropped while an animation is still running.
        if (!scroller.isFinished()) return;
        this.startScroll(isUp, duration);
        invalidate();
    }

    @Override
    public void loadBitmaps() {
        curBitmap = getCurBmp();
        nextBitmap = getNextBmp();
    }

    public void stopScroll() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is skipped unless both bitmaps are present and not recycled.
        if (curBitmap == null || curBitmap.isRecycled() || nextBitmap == null || nextBitmap.isRecycled()) {
            return;
        }
        int state = canvas.save();
        canvas.clipRect(0, 0, viewWidth, viewHeight);
        canvas.drawBitmap(curBitmap, 0, dragOffset + scrollY, null);
        canvas.translate(0, dragOffset);
        // Midway through an upward scroll of 800 px, scrollY is 400, so the current page sits at y
        // 400 and the next at y -400. At the end, the next page reaches y 0 and fills the view.
        if (scrollUp) {
            canvas.drawBitmap(nextBitmap, 0, dragOffset + scrollY - viewHeight, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, dragOffset + scrollY + viewHeight, null);
        }
        canvas.restoreToCount(state);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            // The flag is true when the finger moved down the screen, since y grows downward.
            pageEventListener.onPageEvent(e2.getY() > e1.getY(), PageEventType.VERTICAL_FLING_TOUCH_EVENT);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true here lets the GestureDetector keep receiving the gesture, so it can still
        // report taps and flings.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        pageEventListener.onPageEvent(pointF, PageEventType.VERTICAL_SIGLE_TOUCH_EVENT);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // Events the detector does not consume are handled here.
        return handleTouch(motionEvent);
    }

    public boolean handleTouch(MotionEvent event) {
        event.getAction();
        return true;
    }

    @Override
    public void computeScroll() {
        // The call returns true while the animation runs; postInvalidate leads to a redraw, which
        // calls computeScroll again for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidate();
        }
        super.computeScroll();
    }
}
