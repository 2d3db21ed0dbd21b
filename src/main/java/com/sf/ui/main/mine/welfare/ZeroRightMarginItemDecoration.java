/*
 * Gives every grid item horizontal offsets that add up to equal gaps between columns, with no
 * outer edge spacing, and puts row spacing above every row except the first.
 */
package com.sf.ui.main.mine.welfare;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于补齐每一列间距RecyclerView的装饰器，使每项间距相同
 */
public class ZeroRightMarginItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int rowSpacing,columnSpacing;

    private final String tag = "GridSpaceItemDecoration";

    public ZeroRightMarginItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 spans and spacing 30, columns get left/right offsets of 0/20, 10/10 and 20/0, so
        // each gap between neighbours is 30.
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Items in the first row get no top offset.
        if(position >= spanCount){
            outRect.top = rowSpacing;
        }

    }
}
