/*
 * Exposes a refreshing flag and a swipe-refresh listener for binding. The default listener does
 * nothing, so refresh has no effect until another one is assigned.
 */
package com.sf.view.activity.braberio.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

public class BrabeRioInformViewModel extends com.sf.ui.base.viewmodel.BaseViewModel implements INotProguard {
    public final ObservableBoolean isRefreshing=new ObservableBoolean();




    public SwipeRefreshLayout.OnRefreshListener onRefreshListener=()->{
    };
}
