/*
 * Turns reader pages by sliding two bitmaps across the view. A GestureDetector receives each touch
 * and forwards taps and flings to pageEventListener. scrollPage starts a Scroller animation,
 * computeScroll copies its position into scrollX on each frame, and onDraw paints the current
 * bitmap with the next one beside it. When the flip's duration has passed, an Rx timer reports
 * loadPending to the listener on the main thread. Bitmaps must be set through loadBitmaps before
 * anything is drawn.
 */
package app.reader2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Page view that turns pages horizontally. Taps and flings go to pageEventListener, and onScroll
 * returns false, so no drag is tracked.
 */
public class HorizontalFlipView extends BasePageView implements GestureDetector.OnGestureListener {
    private static final String TAG = "sfreader";
    public GestureDetector gestureDetector;
    /**
     * Set by startFlip. When true, onDraw places the next bitmap to the left of the current one;
     * when false, to the right.
     */
    private boolean scrollingLeft = false;
    private int dragOffsetX = 0;
    /**
     * Scroller position copied in computeScroll and added to both bitmap x positions in onDraw;
     * startFlip resets it to 0.
     */
    private int scrollX = 0;
    private Scroller scroller = new Scroller(getContext());

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true makes gestureDetector.onTouchEvent report the down event as consumed, so
        // onTouchEvent returns true for it without reaching handleTouch.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PointF currentPS = new PointF(e.getX(), e.getY());
        pageEventListener.onPageEvent(currentPS, BasePageView.PageEventType.HORIZONTAL_SIGLE_TOUCH_EVENT);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            // The boolean is true when the finger ended to the right of where it started; for
            // example, moving from x 800 to x 200 gives false.
            pageEventListener.onPageEvent(e2.getX() > e1.getX(), BasePageView.PageEventType.HORIZONTAL_FLING_TOUCH_EVENT);
            return true;
        }
        return false;
    }


    public HorizontalFlipView(Context context, int width, int height) {
        super(context, width, height);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return handleTouch(event);
    }

    public boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {

        }
        return true;
    }

    @Override
    public boolean isScrolling() {
        // True while a flip animation is still moving. scrollPage uses the same check to ignore
        // requests during a flip.
        return !scroller.isFinished();
    }


    @SuppressLint("CheckResult")
    private void startFlip(final boolean left, final int duration) {
        dragOffsetX = 0;
        scrollX = 0;
        // Flipping left moves the scroller by +viewWidth, for example from 0 to 1080 on a 1080-px
        // view, so the current page leaves to the right.
        int direction = left ? viewWidth : -viewWidth;
        scrollingLeft = left;

        scroller.startScroll(0, 0, direction, 0, duration);
        // notify the listener on the main thread once the scroll animation has had time to finish
        Observable.just(duration).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).delaySubscription(duration, TimeUnit.MILLISECONDS).subscribe(val -> onDelayFinished(val), error -> error.printStackTrace(), () -> {
        });
    }

    /**
     * Runs after the delay. It reports loadPending and then clears it. With no listener the flag is
     * left unchanged.
     */
    private void onDelayFinished(Integer aLong) throws Exception {
        if (pageEventListener != null) {
            pageEventListener.onLoadFinished(loadPending);
            loadPending = false;
        }


    }

    @Override
    public void notifyTouch() {
        super.notifyTouch();
        PointF pointF = new PointF(viewWidth, viewHeight);
        pageEventListener.onPageEvent(pointF, BasePageView.PageEventType.HORIZONTAL_SIGLE_TOUCH_EVENT);

    }

    @Override
    public void scrollPage(boolean left, int duration) {
        {

            if (scroller.isFinished()) {
                // A flip starts only when none is running, and each flip started here lasts 500
                // ms. invalidate triggers the first draw, whose computeScroll keeps the animation
                // going.
                startFlip(left, 500);
                invalidate();
            }
        }
    }

    @Override
    public void loadBitmaps() {
        curBitmap = getCurBmp();
        nextBitmap = getNextBmp();
    }

    /**
     * Jumps the scroller to its end. The delayed onLoadFinished report scheduled by startFlip is
     * still delivered.
     */
    public void stopScroll() {
        if (scroller.isFinished() == false) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true until the animation ends. postInvalidate schedules
        // another draw, which calls computeScroll again, so frames repeat until the scroll
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn unless both bitmaps exist and are not recycled.
        if (curBitmap != null && curBitmap.isRecycled() == false && nextBitmap != null && nextBitmap.isRecycled() == false) {
            int op;
            op = canvas.save();

            canvas.clipRect(0, 0, viewWidth, viewHeight);

            canvas.drawBitmap(curBitmap, dragOffsetX + scrollX, 0.0f, null);
            canvas.translate(dragOffsetX, 0.0f);

            // For a left flip on a 1080-px view at scrollX 540, the current page is at x 540 and
            // the next at x -540, so together they fill the view.
            if (scrollingLeft) {
                canvas.drawBitmap(nextBitmap, dragOffsetX + scrollX - viewWidth, 0.0f, null);
            } else {
                canvas.drawBitmap(nextBitmap, dragOffsetX + scrollX + viewWidth, 0.0f, null);

            }

            // Undoes the clip and translate so later drawing on this canvas is unaffected.
            canvas.restoreToCount(op);
            return;
        }
    }

}
