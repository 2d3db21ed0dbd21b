/*
 * Draws an outlined circle with an X inside it, in a colour set through setColor. The sizes scale
 * with screen density through ThemeManager. ThemeManager.applyImageTint uses two instances, a
 * normal one and a darker one, as the states of an image.
 */
package app.theme;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleCrossDrawable extends Drawable {

    private int color = Color.WHITE;

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {

        Rect rect = getBounds();
        float delta = 1;
        float minWidth = (float) rect.width() * delta;
        float minHeight = (float) rect.height() * 1;

        // draw circle
        float cx = minWidth / 2.0f;
        float cy = minHeight / 2.0f;
        // The radius comes from the height alone, inset by 2dp so the 1dp stroke stays inside the
        // bounds.
        float radius = minHeight / 2.0f - ThemeManager.getInstance().dpToPx(2);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ThemeManager.getInstance().dpToPx(1));
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);

        // draw cross
        paint.setStyle(Paint.Style.FILL);
        float crossRadius =  ThemeManager.getInstance().dpToPx(5);
        // The same xs and xe serve as both x and y. For example, with 48x48 px bounds at density
        // 2, radius is 24-4=20, and 20*sin45≈14.14; with crossRadius 10, xs≈19.86 and xe≈28.14.
        float xs = (float) (cx - (radius * Math.sin(Math.toRadians(45))) + crossRadius);
        float xe = (float) (cx + (radius * Math.sin(Math.toRadians(45))) - crossRadius);
        // The lines use the 1dp stroke width set above.
        canvas.drawLine(xs, xs, xe, xe, paint);
        canvas.drawLine(xs, xe, xe, xs, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
