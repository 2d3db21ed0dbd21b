/*
 * Offsets items of a fixed-column grid horizontally by spacing and vertically by topSpacing, with
 * includeEdge choosing whether the outer edges also get spacing.
 */
package com.calvitra.chatpanel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 支持第一行向下移动一点
 *
 */
public  class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;
    private boolean includeEdge;

    /**
     *构造函数
     * @param spanCount 列数
     * @param spacing space
     * @param topSpacing top space
     * @param includeEdge 是否包含边界
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        if (includeEdge) {
            // With spacing 12 and spanCount 6, column 0 gets left 12 and right 2, and column 5
            // gets left 2 and right 12, so outer edges get the full spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = topSpacing;
            }
            outRect.bottom = topSpacing;
        } else {
            // Same example without edges: column 0 gets left 0 and right 10, and column 5 gets
            // left 10 and right 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }

        // In both modes every row after the first gets topSpacing above it; the first row's top is
        // set only when includeEdge is true.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
