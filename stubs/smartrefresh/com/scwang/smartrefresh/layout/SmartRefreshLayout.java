// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): hands on to the
// served 2.x SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel), which runs the pull,
// calls the refresh/load-more listeners and reports its state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The 2.x layout has no style constructor; defStyleAttr is not used.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Sets the header creator of every refresh layout, 1.x and 2.x. A 2.x layout is passed to the
     * creator as a 1.x RefreshLayout through a proxy that forwards each call to it.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> creator.createRefreshHeader(context, layout instanceof RefreshLayout
                        ? (RefreshLayout) layout : asRefreshLayout(layout)));
    }

    private static RefreshLayout asRefreshLayout(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return (RefreshLayout) java.lang.reflect.Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(layout, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
