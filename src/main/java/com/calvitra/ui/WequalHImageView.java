/*
 * Measures the image view with its width constraint on both axes, so the height follows the width.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height equals its width (W equal H).
 */
public class WequalHImageView extends AppCompatImageView {

    public WequalHImageView(Context context) {
        super(context);
    }

    public WequalHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WequalHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too. When the parent fixes the width at 300
        // px, the height also becomes 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
