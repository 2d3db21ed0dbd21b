/*
 * Spaces items in a staggered grid. On each call, interval is converted from dp to pixels, split
 * half to the left and half to the right, and applied in full below the item.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int interval;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This cast throws ClassCastException unless the RecyclerView uses
        // StaggeredGridLayoutManager.
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Example: interval 10 at density 3 gives 30 px, so 15 left, 15 right and 30 bottom. With
        // an odd pixel count, integer division drops one pixel from the side gaps.
        int temp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());
        outRect.left = temp / 2;
        outRect.right = temp / 2;
        outRect.bottom = temp;
    }
}
