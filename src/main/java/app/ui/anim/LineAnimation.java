/*
 * Fades the alpha of one stroked line that the caller draws on a Canvas. The constructor stores
 * the end points relative to their midpoint, so draw places the line around the canvas origin; the
 * caller translates by center to put it back in place. applyTransformation moves the paint alpha
 * linearly from fromAlpha to toAlpha as the animation runs. fadeBetween sets those bounds and
 * restarts the animation.
 */
package app.ui.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {

    public final Paint paint = new Paint();
    public int color;
    public PointF center;
    public PointF start;
    public PointF end;
    public float fromAlpha = 1;
    public float toAlpha = 0.4f;
    public float randomOffset;

    public LineAnimation(int color, PointF start, PointF end, int alphaColor, int strokeWidth) {

        // The color field keeps the value as given, while the paint uses alphaColor.
        this.color = color;

        // Example: start (0,0) and end (10,4) give center (5,2), start (-5,-2) and end (5,2).
        center = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        this.start = new PointF(start.x - center.x, start.y - center.y);
        this.end = new PointF(end.x - center.x, end.y - center.y);

        setColor(alphaColor);
        setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas c) {
        c.drawLine(start.x,
                start.y,
                end.x,
                end.y,
                paint);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: with the defaults 1 and 0.4, time 0.5 gives alpha 0.7, which setAlpha turns
        // into paint alpha 178.
        setAlpha(fromAlpha + ((toAlpha - fromAlpha) * interpolatedTime));
    }

    public void setRandomOffset(int offset) {
        // nextInt(offset) returns 0 to offset-1, so the result lies in 1 to offset. Example:
        // offset 5 gives 1 to 5. offset must be positive or nextInt throws.
        this.randomOffset = (new Random().nextInt(offset) * -1) + offset;
    }

    public void setAlpha(float alpha) {
        this.paint.setAlpha((int) (alpha * 255));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public void fadeBetween(float from, float to) {
        this.fromAlpha = from;
        this.toAlpha = to;
        start();
    }
}
