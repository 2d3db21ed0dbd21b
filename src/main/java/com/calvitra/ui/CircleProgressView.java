/*
 * Draws a round progress indicator in the top-left square of side min(width, height): an outer
 * ring, then a filled disc inside it with a padding gap, then two pie slices over that disc. The
 * reached slice starts at twelve o'clock and runs clockwise, and the unreached slice covers the
 * rest. Sizes set in dp are turned into pixels through dp().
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
 * A round progress that fills as a pie (0..100) inside an outer ring; sizes are in dp.
 */
public class CircleProgressView extends View {

    /**
     * One paint is shared by every shape, so each draw step below sets its own style, width and
     * colour first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int normalBarColor = Color.TRANSPARENT;
    private int reachBarColor = Color.WHITE;
    private int outerColor = Color.WHITE;
    private int innerBackgroundColor = Color.TRANSPARENT;
    private float outerSize;
    private float innerPadding;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are a 1 dp ring and a 2 dp gap. At density 2 these become 2 px and 4 px.
        outerSize = dp(1);
        innerPadding = dp(2);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side is used for both the x and the y of the centre. In a 100×60 view
        // the centre is (30, 30).
        float center = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerSize);
        paint.setColor(outerColor);
        // The radius is pulled in by half the stroke, so the stroke stays inside the bounds. With
        // a 100 px view and a 2 px ring, the radius is 50 - 1 = 49.
        canvas.drawCircle(center, center, center - outerSize / 2, paint);

        // The disc radius leaves room for the whole ring and the padding. With the values above it
        // is 50 - 2 - 4 = 44.
        float inner = center - outerSize - innerPadding;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerBackgroundColor);
        canvas.drawCircle(center, center, inner, paint);
        oval.set(center - inner, center - inner, center + inner, center + inner);
        // A progress of 25 gives a 90° sweep. The unreached slice then starts at 0° and sweeps the
        // remaining 270°, so the two slices meet exactly.
        float sweep = 360f * progress / 100;
        paint.setColor(normalBarColor);
        canvas.drawArc(oval, -90 + sweep, 360 - sweep, true, paint);
        paint.setColor(reachBarColor);
        canvas.drawArc(oval, -90, sweep, true, paint);
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100. postInvalidate asks for a redraw even when the caller is
        // not on the UI thread.
        this.progress = Math.max(0, Math.min(progress, 100));
        postInvalidate();
    }

    public void setNormalBarColor(int color) {
        normalBarColor = color;
        invalidate();
    }

    public void setReachBarColor(int color) {
        reachBarColor = color;
        invalidate();
    }

    public void setOuterColor(int color) {
        outerColor = color;
        invalidate();
    }

    public void setInnerBackgroundColor(int color) {
        innerBackgroundColor = color;
        invalidate();
    }

    /**
     * The width is given in dp and stored in pixels for onDraw.
     */
    public void setOuterSize(int dp) {
        outerSize = dp(dp);
        invalidate();
    }

    public void setInnerPadding(int dp) {
        innerPadding = dp(dp);
        invalidate();
    }
}
