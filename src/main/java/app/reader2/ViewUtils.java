/*
 * Static helpers for sizing views and text, with shared layout constants.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class ViewUtils {
    public static final boolean IS_ENABLED = true;
    public static final int DEFAULT_LIMIT = 150;
    public static final int MAX_COUNT = 1000;
    public static final int PERCENT_MAX = 100;
    public static final int ZERO_VALUE = 0;
    public static final int SMALL_PADDING = 15;
    public static final int MEDIUM_PADDING = 30;
    public static final int SMALL_MARGIN = 15;
    public static final int SMALL_SPACING = 15;
    public static final int LARGE_PADDING = 40;
    /**
     * Rounds half away from zero; for example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5, and -3 dp
     * gives -5.
     */
    public static int dpToPx(Context context, float dipValue) {
        return (int)(dipValue * context.getResources().getDisplayMetrics().density
                + (float)(dipValue >= 0.0F ? 1 : -1) * 0.5F);
    }

    /**
     * Builds a String.format pattern; for example, 2 gives "%.2f".
     */
    public static String floatFormat(int frac) {
        StringBuilder builder = new StringBuilder();
        builder.append("%.").append(frac).append('f');
        return builder.toString();
    }

    /**
     * EXACTLY uses the spec size, and AT_MOST caps defaultSize by it, so default 200 with at most
     * 150 gives 150. UNSPECIFIED returns defaultSize.
     */
    public static int measureSize(int measureSpec, int defaultSize) {
        switch (View.MeasureSpec.getMode(measureSpec)) {
            case View.MeasureSpec.EXACTLY:
                return View.MeasureSpec.getSize(measureSpec);
            case View.MeasureSpec.AT_MOST:
                return Math.min(defaultSize, View.MeasureSpec.getSize(measureSpec));
            default:
                return defaultSize;
        }
    }

    /**
     * Ascent is negative, so ascent -20 and descent 5 give 20 + 5 = 25.
     */
    public static float fontHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.abs(metrics.ascent) + metrics.descent;
    }

    /**
     * Reverses in place and returns the same array. With an odd length the middle element stays
     * put, so [a, b, c] becomes [c, b, a].
     */
    public static <T> T[] reverseArray(T[] arrays) {
        if (arrays == null) {
            return null;
        } else {
            int length = arrays.length;

            for(int i = 0; i < length / 2; ++i) {
                T temp = arrays[i];
                int mirror = length - i - 1;
                arrays[i] = arrays[mirror];
                arrays[mirror] = temp;
            }

            return arrays;
        }
    }
}
