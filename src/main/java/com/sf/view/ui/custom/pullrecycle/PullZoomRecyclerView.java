/*
 * Puts a RecyclerView inside the pull-zoom base view. createWrapperView builds the list with its
 * over-scroll effect turned off. isReadyForPullStart tells whether the list is at its top, and the
 * adapter and layout manager setters pass straight on to mWrapperView.
 */
package com.sf.view.ui.custom.pullrecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can be pulled down past its first item (see PullZoomBaseView).
 */
public class PullZoomRecyclerView extends PullZoomBaseView<RecyclerView> {

    public PullZoomRecyclerView(Context context) {
        this(context, null);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createWrapperView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        // With OVER_SCROLL_NEVER the list draws no edge effect when it is dragged past its top or
        // bottom.
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // canScrollVertically(-1) is false only when the list cannot scroll further up, which
        // means its content is at the top. A list with nothing to scroll is ready too.
        return !mWrapperView.canScrollVertically(-1);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mWrapperView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mWrapperView.setLayoutManager(layoutManager);
    }
}
