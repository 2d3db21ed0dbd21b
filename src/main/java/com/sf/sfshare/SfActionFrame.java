/*
 * Lays out one view per ShareAdapter entry in a grid of four square cells per row, filled left to
 * right and then top to bottom. setAdapter rebuilds the children, onMeasure sizes each child to
 * one cell and takes the grid's height from measureHeight, and onLayout places child i at column i
 * % 4, row i / 4.
 */
package com.sf.sfshare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.share.ShareAdapter;

/**
 * The share board's grid: one cell per adapter entry, COLUMNS to a row, each cell as tall as it is
 * wide.
 */
public class SfActionFrame extends ViewGroup {

    private static final int COLUMNS = 4;

    private ShareAdapter adapter;

    public SfActionFrame(Context context) {
        super(context);
    }

    public void setAdapter(ShareAdapter adapter) {
        this.adapter = adapter;
        // Old children are removed before the new ones are added, so the views always match the
        // current adapter; a null adapter leaves the grid empty.
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addView(adapter.getView(i, this));
            }
        }
        requestLayout();
    }

    /**
     * The height the cells need at the given width.
     */
    public int measureHeight(int width) {
        int count = adapter == null ? 0 : adapter.getCount();
        // Rounds the row count up: 9 entries give (9 + 3) / 4 = 3 rows, so at width 400 the height
        // is 3 * 100 = 300; zero entries give height 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        return rows * (width / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, measureHeight(width));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Integer division can leave up to three pixels at the right empty, e.g. width 403 gives
        // cells of 100.
        int cell = (r - l) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % COLUMNS) * cell;
            int top = (i / COLUMNS) * cell;
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
