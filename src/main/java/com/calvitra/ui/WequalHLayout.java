package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height equals its width (W equal H), for square image cells.
 */
public class WequalHLayout extends FrameLayout {

    public WequalHLayout(Context context) {
        super(context);
    }

    public WequalHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WequalHLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
