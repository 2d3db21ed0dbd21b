/*
 * Adapts a SmartRefreshLayout to the SwipeRefreshLayout-style API. The view stores a
 * SwipeRefreshLayout.OnRefreshListener and registers itself as the smart layout's own refresh
 * listener, so each pull-to-refresh is forwarded to the stored listener. setRefreshing(false) ends
 * the refresh animation. The two styling setters accept their arguments and do nothing.
 */
package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Deprecated
public class SFSmartRefreshLayout extends SmartRefreshLayout implements OnRefreshListener {
    private boolean refreshing;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    public SFSmartRefreshLayout(Context context) {
        super(context);
    }

    public SFSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    public void setColorSchemeResources(@ColorRes int... colorResIds) {

    }


    @Deprecated
    public void setProgressViewOffset(boolean scale, int start, int end) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Keeps the caller's listener, then passes this view to the SmartRefreshLayout overload that
     * takes the smart OnRefreshListener type. That overload is chosen by type, so the call does
     * not recurse into this method.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
        setOnRefreshListener(this);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Passing true only records the flag and does not start a refresh animation.
        if (!refreshing) {
            finishRefresh();
        }
    }
}
