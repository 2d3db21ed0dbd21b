/*
 * TextView that always reports itself as focused, so behaviour that depends on focus, such as
 * marquee scrolling of ellipsized text, keeps running while another view holds input focus.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SFFocusedTextView extends AppCompatTextView {
    public SFFocusedTextView(final Context context) {
        super(context);
        init(context, null, 0);
    }

    public SFFocusedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SFFocusedTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle) {

    }

    /**
     * Returns true regardless of real focus, without taking focus away from other views.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
