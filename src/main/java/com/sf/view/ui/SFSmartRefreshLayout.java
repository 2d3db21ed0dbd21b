package com.sf.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bc.d_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xb.j_2;

@Deprecated
public class SFSmartRefreshLayout extends SmartRefreshLayout implements d_2 {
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
    public void i0(@NonNull j_2 refreshLayout) {
        // A null listener is allowed, and the event is then dropped.
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
        r0(this);
    }

    public void setRefreshing(boolean refreshing) {
        // Only false acts here. True is just stored and starts nothing.
        this.refreshing = refreshing;
        if (!refreshing) {
            t();
        }
    }
}
