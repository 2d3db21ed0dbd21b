/*
 * An image view that sizes itself from SfReaderApplication.shortSide instead of the parent's
 * constraints. A quarter of the short side, less a share of the horizontal padding, sets the
 * content width and height.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvitra.SfReaderApplication;

public class WHAccordanceImageView extends AppCompatImageView {
    public WHAccordanceImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first to satisfy the measure contract; its result is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With shortSide 1080 and 10 px padding on every side, wh = 270 - 20 * 5 / 4 = 245, so the
        // view measures 265 by 265. It is square only when the vertical and horizontal padding
        // totals are equal.
        int wh = SfReaderApplication.shortSide / 4 - (getPaddingLeft() + getPaddingRight()) * 5 / 4;
        setMeasuredDimension(getPaddingLeft() + wh + getPaddingRight(), wh + getPaddingTop() + getPaddingBottom());

    }

    public WHAccordanceImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WHAccordanceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
