/*
 * Gives the items in a GridLayoutManager's last row an extra bottom offset of bottomSpace pixels;
 * every other item keeps the zero offsets set by the base class, and any other layout manager gets
 * nothing added.
 */
package com.calvitra.chatpanel;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpace;
    public BottomSpaceItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = gridLayoutManager.getItemCount();
        int childPosition = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        int maxRows = (int) Math.ceil((double) itemCount / spanCount);
        // 最后一行的个数：整除时为整行
        int lastRowCount = itemCount % spanCount;
        // When itemCount divides evenly, the last row is full. With spanCount 6: 14 items give
        // lastRowCount 2, so positions 12 and 13 get the space. 12 items give 6, so positions 6 to
        // 11 get it. 0 items give 0, and no position matches.
        if (lastRowCount == 0) {
            lastRowCount = Math.min(spanCount, itemCount);
        }
        // 在最后一行就增加 BottomSpace
        if (childPosition >= itemCount - lastRowCount && childPosition < itemCount) {
            outRect.bottom = bottomSpace;
        }
    }
}
