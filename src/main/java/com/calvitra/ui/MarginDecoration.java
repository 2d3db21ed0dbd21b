package com.calvitra.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list items: horizontal px on the left and right of each item, vertical px above and below.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public MarginDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
