/*
 * Shows every row of a list inside a scroll view: it measures to its full content height and
 * leaves scrolling to the parent.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that lays out all its rows and leaves scrolling to the enclosing scroll view.
 */
public class CustomRecycleView extends RecyclerView {

    public CustomRecycleView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it holds. AT_MOST with that size lets the height follow the content.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
