/*
 * A RelativeLayout whose own measured size comes from SfReaderApplication.shortSide: a quarter of
 * it, less a share of the horizontal padding, sets the content width and height.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calvitra.SfReaderApplication;

public class WHAccordanceView extends RelativeLayout {
    public WHAccordanceView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured here against the parent's original specs; only this layout's own
        // size is replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With shortSide 720 and no padding, wh = 180, so the layout measures 180 by 180.
        int wh = SfReaderApplication.shortSide / 4 - (getPaddingLeft() + getPaddingRight()) * 5 / 4;
        setMeasuredDimension(getPaddingLeft() + wh + getPaddingRight(), wh + getPaddingTop() + getPaddingBottom());

    }

    public WHAccordanceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WHAccordanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
