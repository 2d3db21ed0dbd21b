/*
 * An ImageSpan that centers its drawable on the middle of the font's ascent-to-descent range.
 * getSize gives the line metrics the drawable's height around that center and widens the span by
 * extraWidth. draw moves to the same center. When the drawable is missing or getDrawable throws,
 * draw returns without drawing, and a failing drawable.draw is swallowed so the canvas is still
 * restored.
 */
package app.chat.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredEmojiSpan extends ImageSpan {
    private int extraWidth = 0;

    public CenteredEmojiSpan(Drawable drawable, int extraWidth) {
        super(drawable);
        this.extraWidth = extraWidth;
    }

    public CenteredEmojiSpan(Context context, Bitmap bitmap, int extraWidth) {
        super(context, bitmap);
        this.extraWidth = extraWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = null;
        try {
            drawable = getDrawable();
        } catch (RuntimeException ignored) {
        }
        if (drawable == null) {
            return;
        }

        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // The text center is y + descent minus half the font height: with y 100, ascent -30 and
        // descent 10 that is 90, so a drawable 20 pixels high starts at 80.
        int transY = y + fmPaint.descent - ((fmPaint.descent - fmPaint.ascent) / 2) - ((drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        canvas.translate(x, transY);
        try {
            drawable.draw(canvas);
        } catch (RuntimeException ignored) {
        }
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Same numbers relative to the baseline: the center is -10, so ascent and top become -20
        // and descent and bottom 0, which makes the line taller when the drawable is taller than
        // the font.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is the right edge of the bounds, not their width, plus extraWidth.
        return rect.right + extraWidth;
    }
}
