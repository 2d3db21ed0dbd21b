/*
 * An ImageSpan whose draw places the drawable so the bottom of its bounds sits half the font
 * descent below the text baseline.
 */
package app.chat.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class BaseImageSpan extends ImageSpan {

    public BaseImageSpan(@NonNull Context context, @NonNull Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public BaseImageSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // y arrives as the baseline; with descent 8, bounds bottom 40 and baseline 100, y becomes
        // 104 - 40 = 64, so a drawable spanning 0 to 40 ends at 104.
        y += fmPaint.descent / 2;
        y = y - drawable.getBounds().bottom;

        canvas.save();
        canvas.translate(x, y);
        drawable.draw(canvas);
        canvas.restore();
    }
}
