package com.sf.ui.main.index;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util3.ResourceUtils;

/**
 * Spacing of the two-column recommend grid: half the gap on each inner side of a card, so both
 * columns get the same gap between them, and the gap above every card.
 */
public class IndexRecommendItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing = ResourceUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        outRect.left = column == 0 ? 0 : spacing / 2;
        outRect.right = column == 0 ? spacing / 2 : 0;
        outRect.top = spacing;
    }
}
