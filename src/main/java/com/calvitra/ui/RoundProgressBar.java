/*
 * Draws a background circle, a progress arc over it starting at the top and running clockwise, and
 * the whole-number percentage centred inside. Progress is clamped to 0..max by the synchronized
 * setters, which use postInvalidate. The colour and size setters call invalidate.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, the percentage written in the middle.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int cricleColor = Color.LTGRAY;
    private int cricleProgressColor = Color.GREEN;
    private int textColor = Color.BLACK;
    /**
     * Text size and ring widths are raw pixels, because they are passed straight to Paint.
     */
    private float textSize = 36;
    private float roundWidth = 4;
    private float progressRoundWidth = 4;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width sets the centre and radius, so the drawing assumes the view is at least
        // as tall as it is wide.
        float center = getWidth() / 2f;
        float stroke = Math.max(roundWidth, progressRoundWidth);
        // The radius is inset by half the wider stroke, so neither ring spills outside the view.
        float radius = center - stroke / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(cricleColor);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(center, center, radius, paint);

        paint.setColor(cricleProgressColor);
        paint.setStrokeWidth(progressRoundWidth);
        oval.set(center - radius, center - radius, center + radius, center + radius);
        // The arc starts at -90°, which is twelve o'clock. With progress 33 and max 200, the sweep
        // is 360 × 33 / 200 = 59.4°.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        // The percentage is truncated, not rounded: 100 × 33 / 200 = 16.5 becomes "16%".
        String percent = (int) (100f * progress / max) + "%";
        paint.setStyle(Paint.Style.FILL);
        // The paint is reset to fill with no stroke, so the text is not outlined by the ring
        // width.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // The text is centred horizontally by its measured width. The baseline is placed half the
        // text size below the centre, less half the descent, so the glyphs sit near the middle.
        canvas.drawText(percent, center - paint.measureText(percent) / 2, center + textSize / 2 - paint.descent() / 2, paint);
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setProgressRoundWidth(float progressRoundWidth) {
        this.progressRoundWidth = progressRoundWidth;
        invalidate();
    }

    public synchronized void setMax(int max) {
        this.max = max;
        // Lowering the max pulls the current progress down with it. Raising the max leaves the
        // progress unchanged.
        this.progress = Math.min(progress, max);
        postInvalidate();
    }

    /** Clamped to 0..max; safe to call from any thread. */
    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }
}
