/*
 * Draws a five-level slider and turns touches into a level index. onDraw places the line, ticks
 * and thumb with tickX. onTouchEvent maps the touch x back to the nearest tick with the same
 * spacing, redraws and tells the listener. setThumbIndex only stores the level and apply() redraws
 * it; a programmatic change never calls the listener.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The text size slider: a line with one tick per size level and a thumb that snaps to the tick
 * nearest the touch. Set up with setOnSliderBarChangeListener(..).setThumbIndex(i).apply().
 */
public class FontSliderBar extends View {

    private static final int TICK_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSliderBarChangeListener listener;
    private int thumbIndex;

    public FontSliderBar(Context context) {
        super(context);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /** Out-of-range indexes are clamped to the first or last level. */
    public FontSliderBar setThumbIndex(int index) {
        thumbIndex = Math.max(0, Math.min(index, TICK_COUNT - 1));
        return this;
    }

    public void apply() {
        invalidate();
    }

    /**
     * The radius is a quarter of the height, so the thumb spans half the view's height.
     */
    private float radius() {
        return getHeight() / 4f;
    }

    /**
     * The first and last ticks sit one radius in from the edges so the thumb fits. For example,
     * width 420 and height 40 give r = 10 and ticks at 10, 110, 210, 310 and 410.
     */
    private float tickX(int index) {
        float r = radius();
        return r + (getWidth() - 2 * r) * index / (TICK_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(tickX(0), y, tickX(TICK_COUNT - 1), y, paint);
        for (int i = 0; i < TICK_COUNT; i++) {
            canvas.drawLine(tickX(i), y - radius() / 2, tickX(i), y + radius() / 2, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(tickX(thumbIndex), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and other events are consumed without moving the thumb, which keeps the rest of the
        // gesture coming here.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float step = (getWidth() - 2 * radius()) / (TICK_COUNT - 1);
        // With the sizes above, x = 165 gives (165 - 10) / 100 = 1.55, which rounds to level 2.
        // Touches past either end clamp to 0 or 4.
        int index = Math.max(0, Math.min(Math.round((event.getX() - radius()) / step), TICK_COUNT - 1));
        if (index != thumbIndex) {
            thumbIndex = index;
            invalidate();
            if (listener != null) {
                listener.onIndexChanged(this, index);
            }
        }
        return true;
    }

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar bar, int index);
    }
}
