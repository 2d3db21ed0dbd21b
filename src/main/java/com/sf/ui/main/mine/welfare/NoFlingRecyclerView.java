package com.sf.ui.main.mine.welfare;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sign-in day strip: a RecyclerView that ignores flings, so it only moves as far as it is dragged.
 */
public class NoFlingRecyclerView extends RecyclerView {

    public NoFlingRecyclerView(Context context) {
        super(context);
    }

    public NoFlingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFlingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
