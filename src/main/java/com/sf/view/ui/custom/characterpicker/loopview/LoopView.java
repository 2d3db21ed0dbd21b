/*
 * Keeps one scroll offset and derives everything from it. Touch drags and the scheduled steps
 * change totalScrollY, onDraw turns it into the centred index and the row shift, and smoothScroll
 * snaps it to a whole row. Each start cancels the previous future, so at most one scheduled task
 * runs at a time. The executor is shut down on detach and recreated on attach.
 */
package com.sf.view.ui.custom.characterpicker.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.picker2.FlingListener;
import app.picker2.FlingRunnable;
import app.picker2.ItemSelectRunnable;
import app.picker2.LoopHandler;
import app.picker2.OnItemSelectedListener;
import app.picker2.SmoothScrollRunnable;

/**
 * A wheel of text items: drag or fling it and it settles with one item centred, then reports that
 * item's index. totalScrollY is the offset from initPosition in pixels; with isLoop the wheel
 * wraps around, otherwise it stops at the first and last item. The scroll steps run every 10 ms
 * (FlingRunnable, SmoothScrollRunnable) and post their redraws through handler.
 */
public class LoopView extends View {

    public enum Action {
        CLICK, FLING, DRAG
    }

    public final LoopHandler handler = new LoopHandler(this);
    public List<String> items = new ArrayList<>();
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop = true;
    /**
     * Row height is this times maxTextHeight, so with 2.0 each row is twice as tall as the text.
     */
    public float spacingMultiplier = 2.0f;
    public int maxTextHeight;
    public int initPosition;
    public int totalScrollY;

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int visibleCount = 5;
    private int selectedItem = -1;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
        outerPaint.setColor(0xFFAFAFAF);
        centerPaint.setColor(0xFF313131);
        setMaxTextSize(16);
    }

    private float itemHeight() {
        return spacingMultiplier * maxTextHeight;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        refresh();
    }

    public void refresh() {
        // The height comes from a fixed two-character sample measured with the centre paint, so
        // row height does not depend on the items shown.
        centerPaint.getTextBounds("星期", 0, 2, bounds);
        maxTextHeight = bounds.height();
        requestLayout();
        invalidate();
    }

    /** Size in dp. */
    public void setMaxTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        refresh();
    }

    public void setItemsVisibleCount(int count) {
        // An even count gets one more row so that a middle row exists: 4 becomes 5.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        refresh();
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setInitPosition(int position) {
        // Clamped to the item range, and with no items the start is 0. The offset restarts at 0
        // because it is measured from this position.
        initPosition = Math.max(0, Math.min(position, Math.max(items.size() - 1, 0)));
        totalScrollY = 0;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        setInitPosition(position);
        selectedItem = initPosition;
        onItemSelected();
    }

    /** The centred item's index, or -1 before the wheel has been drawn. */
    public int getSelectedItem() {
        return selectedItem;
    }

    private int centredIndex() {
        if (items.isEmpty() || itemHeight() == 0) return -1;
        // For example, row height 40, initPosition 2 and totalScrollY -130 give -130 / 40 = -3.25,
        // which rounds to -3, so the index is -1. A looping wheel of 10 items wraps this to 9; a
        // non-looping wheel clamps it to 0.
        int index = initPosition + Math.round(totalScrollY / itemHeight());
        if (isLoop) {
            return ((index % items.size()) + items.size()) % items.size();
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    public void scrollBy(float velocity) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new FlingRunnable(this, velocity), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Moves the nearest item to the centre. */
    public void smoothScroll(Action action) {
        cancelFuture();
        int height = (int) itemHeight();
        if (height == 0) return;
        // offset is totalScrollY modulo the row height, kept in 0..height-1 even for negative
        // values. Past half a row the wheel moves on to the next row; otherwise it moves back. For
        // example, height 40 and totalScrollY -130 give offset 30, which is more than 20, so the
        // wheel scrolls +10 to -120.
        int offset = ((totalScrollY % height) + height) % height;
        offset = offset > height / 2 ? height - offset : -offset;
        future = executor.scheduleWithFixedDelay(new SmoothScrollRunnable(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // shutdownNow in onDetachedFromWindow leaves a dead executor, so a reattached view needs a
        // new one before it can scroll again.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // A fling's settle step may still be queued; run after the shutdown it would be rejected.
        handler.removeMessages(LoopHandler.MSG_FLING);
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    /** Reports the centred item once the wheel has settled. */
    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Nothing is posted when there is no listener. The report runs 200 ms later on the UI
            // thread.
            postDelayed(new ItemSelectRunnable(this), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for visibleCount rows: five rows of 40 px ask for 200. The width is whatever
        // the parent offers.
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        selectedItem = centredIndex();
        if (selectedItem < 0) return;
        float height = itemHeight();
        // shift is how far the offset lies from the nearest whole row, between -h/2 and h/2. For
        // example, -130 - (-3 × 40) = -10, so every row is drawn 10 px lower.
        float shift = totalScrollY - Math.round(totalScrollY / height) * height;
        float center = getHeight() / 2f;
        int half = visibleCount / 2;
        // One extra row beyond each side fills the rows that slide in at the edges while the wheel
        // moves. A non-looping wheel leaves rows past its ends blank.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = selectedItem + i;
            if (isLoop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            Paint paint = i == 0 ? centerPaint : outerPaint;
            float y = center + i * height - shift + maxTextHeight / 2f;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
        float line = height / 2;
        canvas.drawLine(0, center - line, getWidth(), center - line, outerPaint);
        canvas.drawLine(0, center + line, getWidth(), center + line, outerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling or snap, so the finger holds the wheel.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy and scrolls toward later items. Raw
                // screen y is used for both readings.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Without loop, the offset stays between the first and last item: 10 items,
                    // initPosition 2 and row height 40 give -80..280.
                    int top = (int) (-initPosition * itemHeight());
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight());
                    totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap the wheel to the nearest row.
                smoothScroll(Action.DRAG);
                break;
        }
        return true;
    }
}
