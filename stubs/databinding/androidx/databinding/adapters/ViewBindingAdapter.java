// Stand-in for androidx.databinding:databinding-adapters (not served): the View setters the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a view's background or one padding side, rounded to whole pixels, keeping the other sides.
 */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(Math.round(paddingLeft), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float paddingBottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(paddingBottom));
    }
}
