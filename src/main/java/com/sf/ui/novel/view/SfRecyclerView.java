/*
 * A RecyclerView that scales the vertical fling velocity by an adjustable factor before the normal
 * fling runs, changing how far a swipe carries the list.
 */
package com.sf.ui.novel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SfRecyclerView extends RecyclerView {
    public SfRecyclerView(Context context) {
        super(context);
    }

    public SfRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SfRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A factor of 1 leaves flings unchanged, below 1 shortens them and above 1 lengthens them.
     */
    private float scrollSpeedFactor = 1;
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only velocityY is scaled and the product is truncated to int; 3000 at factor 0.5 becomes
        // 1500.
        return super.fling(velocityX, (int) (velocityY * scrollSpeedFactor));
    }

    public void setScrollSpeedFactor(float factor){
        // Factors under 0.05, negatives included, are raised to 0.05 so the factor can never
        // reverse a fling or cancel it outright.
        if(factor < 0.05){
            factor = (float) 0.05;
        }
        scrollSpeedFactor = factor;
    }
}
