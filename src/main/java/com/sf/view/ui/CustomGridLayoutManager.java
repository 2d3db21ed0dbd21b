/*
 * GridLayoutManager whose vertical scrolling can be switched off at runtime: canScrollVertically
 * reports false while the flag is cleared, so RecyclerView ignores vertical drags and flings.
 */
package com.sf.view.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean verticalScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * 设置此布局管理是否可以垂直滚动
     */
    @Override
    public boolean canScrollVertically() {
        // 如果垂直滚动被禁用则返回false
        return verticalScrollEnabled && super.canScrollVertically();
    }

    /**
     * 如果想禁用垂直滚动调用此方法，默认是开开启的
     * @param flag true 为可以滚动
     */
    public void setVerticalScrollEnabled(boolean flag) {
        // Takes effect on the next scroll query; no layout pass is requested.
        verticalScrollEnabled = flag;
    }
}
