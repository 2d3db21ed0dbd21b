/*
 * Draws a fixed text label inside a filled rounded rectangle, centered vertically on the line of
 * text and followed by a right margin. Both constructors set defaults in initFields, and the
 * longer one then replaces text size, radius and height. The label width is measured once and
 * stored in textWidth, which getSize and draw both use. Empty or null text makes a constructor
 * return at once and leaves context null, so draw paints nothing and getSize returns 0.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.sf.sfutil.R;

public class TagBgSpan extends ReplacementSpan {
    private float textSize;
    private float bgHeight;
    private float radius;
    private int textColorResId;
    private float marginRight;
    private String text;
    private Context context;
    private int bgColorResId;
    private float textWidth;
    private Paint bgPaint;
    private Paint textPaint;

    public TagBgSpan(Context context, int bgColorResId, String text, float sttextSize4SP, float sttextRadius4DP, float sttextHeight4DP) {
        if (TextUtils.isEmpty(text)) return;
        initFields(context, bgColorResId, text);
        // Assigned after initFields so they replace its defaults. They are converted from sp
        // and dp to pixels, and measured below with these values.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sttextSize4SP, this.context.getResources().getDisplayMetrics());
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sttextRadius4DP, this.context.getResources().getDisplayMetrics());
        this.bgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sttextHeight4DP, this.context.getResources().getDisplayMetrics());
        this.textWidth = measureTextWidth(text);
        initPaints();
    }

    public TagBgSpan(Context context, int bgColorResId, String text) {
        if (TextUtils.isEmpty(text)) return;
        initFields(context, bgColorResId, text);
        this.textWidth = measureTextWidth(text);
        initPaints();

    }

    private float measureTextWidth(String text) {
        // Labels of two or more characters take their ink bounds plus 4 dp on each side; for
        // example, 40 px bounds at density 2 give 40 + 8 * 2 = 56 px. A single character returns
        // bgHeight, so its tag is as wide as it is high.
        if (text.length() > 1 ) {
            Rect bound = new Rect();
            Paint test = new Paint();
            // Reads textSize as it is at this moment, so callers must set it first.
            test.setTextSize(textSize);
            test.getTextBounds(text,0,text.length(),bound);
            float paddingLR = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
            return bound.width() + paddingLR * 2;
        } else {
                return bgHeight;
        }
    }

    private void initFields(Context context, int bgColorResId, String text) {
        // Only the application context is kept, which outlives any Activity passed in.
        this.context = context.getApplicationContext();
        this.bgColorResId = bgColorResId;
        this.text = text;
        this.bgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, this.context.getResources().getDisplayMetrics());
        this.marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics());
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics());
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, this.context.getResources().getDisplayMetrics());
        // Default label color; setTextColorResId changes it from the next draw on.
        this.textColorResId = R.color.white;
    }


    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(context.getResources().getColor(bgColorResId));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorResId));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    public int getTextLength() {
        return text != null ? text.length() : 0;
    }

    public float getBgHeight() {
        return bgHeight;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Null only when the text was empty, in which case nothing is drawn.
        if (context == null) return;
        // Paints are rebuilt on each draw from the current resource ids and textSize, so the
        // setters take effect on the next draw. textWidth is not measured again.
        Paint bgPaint = new Paint();
        bgPaint.setColor(context.getResources().getColor(bgColorResId));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        // Despite its name, this is the top of the font box: baseline y plus the negative ascent.
        float rectCenterY = fm.ascent + y;
        // Centers the tag in the font box. For example, ascent -30, descent 8, y 100 and bgHeight
        // 34 give a font box from 70 to 108 and a rect from 72 to 106.
        RectF bgRect = new RectF(x, rectCenterY + (fontHeight - bgHeight) / 2, x + textWidth, rectCenterY + (fontHeight + bgHeight) / 2);
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorResId));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics tfm = textPaint.getFontMetrics();
        // Places the baseline so that the text's top-to-bottom metrics sit centered in the rect.
        // Subtracting the negative top moves down from the text's top edge to its baseline.
        float textCenterY = bgRect.top + (bgHeight - (tfm.bottom - tfm.top)) / 2 - tfm.top;
        // Draws the stored label, not the span's characters from start to end. Align.CENTER
        // centers it on the rect's midpoint.
        canvas.drawText(this.text, x + textWidth / 2, textCenterY, textPaint);
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the measured label plus the margin, truncated to int. fm is left untouched, so
        // the surrounding text decides the line height.
        return (int) (textWidth + marginRight);
    }

    public void setRightMargin(int marginRight) {
        // Takes dp and converts it to pixels, while setBgHeight, setRadius and setTextSize store
        // their arguments as pixels.
        this.marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, context.getResources().getDisplayMetrics());
    }

    public void setBgHeight(float bgHeight) {
        this.bgHeight = bgHeight;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

}
