/*
 * Draws a span's text over a rounded rectangle in its own background and text colors. getSize must
 * run before draw, because it stores the width that draw uses for the rectangle.
 */
package app.reader2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBgSpan extends ReplacementSpan {
    private int radius;
    private int backgroundColor;
    private int textColor;
    private int textWidth;
    private int paddingLR = 2;
    private int paddingTB = 2;

    public RoundBgSpan(int bgColor, int textColor, int radius) {
        this.backgroundColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    public int getPaddingLR() {
        return paddingLR;
    }

    public int getPaddingTB() {
        return paddingTB;
    }
    public void setPaddingLR(int parddingLR) {
        this.paddingLR = parddingLR;
    }
    public void setPaddingTB(int parddingTB) {
        this.paddingTB = parddingTB;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        // 修改画笔
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);

        // The box runs from the font's ascent above the baseline down to descent plus paddingTB
        // below it.
        RectF rect = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent() + paddingTB);

        canvas.drawRoundRect(rect, radius, radius, paint);

        // The paint passed in is changed in place, so it keeps textColor and anti-aliasing after
        // this span draws.
        paint.setColor(textColor);

        // With radius 4 and paddingLR 2, the text starts 4 px to the right of x.
        canvas.drawText(text, start, end, x + radius * paddingLR / 2, y + paddingTB / 2, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, 40 px of text with radius 4 and paddingLR 2 gives 40 + 8 = 48 px, which
        // draw also uses as the box width.
        textWidth = (int) (paint.measureText(text, start, end) + radius * paddingLR); // 左右留出半径那么多的padding
        return textWidth;
    }
}
