/*
 * Exposes the views of sf_fragment_one_order_manager, a RecyclerView list, an EmptyLayout for
 * error states and a SwipeRefreshLayout, together with the bindable OneTextOrderManagerViewModel.
 * The static inflate and bind overloads all resolve to inflateInternal or bind with that one
 * layout id, substituting DataBindingUtil's default component when the caller passes none.
 * setViewModel is abstract, so the concrete subclass decides how a new view model reaches the
 * views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class OneTextOrderManagerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseListView;

    @NonNull
    public final com.calvitra.ui.EmptyLayout errorLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the view model last set through setViewModel; it stays null until a view model is set,
     * and getViewModel returns it as is.
     */
    @Bindable
    public com.sf.ui.order.manager.OneTextOrderManagerViewModel mViewModel;

    /**
     * The view arguments are supplied by the subclass, which pulls them out of the inflated layout
     * before calling this constructor.
     */
    public OneTextOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView baseListView, com.calvitra.ui.EmptyLayout errorLayout,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.sf.ui.order.manager.OneTextOrderManagerViewModel viewModel);

    @Nullable
    public com.sf.ui.order.manager.OneTextOrderManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the inflated view is not added to root, though root can still
        // supply its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means no layout params from a parent are applied to the inflated
        // root.
        return ViewDataBinding.<OneTextOrderManagerBinding>inflateInternal(inflater, R.layout.sf_fragment_one_order_manager, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OneTextOrderManagerBinding>inflateInternal(inflater, R.layout.sf_fragment_one_order_manager, root, attachToRoot, component);
    }

    public static OneTextOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneTextOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a sf_fragment_one_order_manager layout.
        return (OneTextOrderManagerBinding)bind(component, view, R.layout.sf_fragment_one_order_manager);
    }
}
