/*
 * Declares the binding type for the sf_fragment_systag_finished layout. It exposes the error, list
 * and refresh views plus the bindable view model. Its static inflate and bind methods hand that
 * layout resource to ViewDataBinding and cast the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.viewmodel.SystagFinishedViewModel;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentSystagFinishedBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout errorLayout;
    @NonNull
    public final RecyclerView recycelerNovelList;
    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;
    /**
     * Set through the subclass's setViewModel; getViewModel returns it as it is, and it is null
     * until set.
     */
    @Bindable
    public SystagFinishedViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public SfFragmentSystagFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout errorLayout
        , RecyclerView recycelerNovelList
        , SwipeRefreshLayout swiperefreshlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.recycelerNovelList = recycelerNovelList;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    public abstract void setViewModel(@Nullable SystagFinishedViewModel viewModel);

    @Nullable
    public SystagFinishedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfFragmentSystagFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil; the layout is inflated with no parent
        // and not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentSystagFinishedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentSystagFinishedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type.
        return (SfFragmentSystagFinishedBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_systag_finished, root, attachToRoot, bindingComponent);
    }

    public static SfFragmentSystagFinishedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentSystagFinishedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (SfFragmentSystagFinishedBinding) ViewDataBinding.bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_fragment_systag_finished);
    }

    @Deprecated
    @NonNull
    public static SfFragmentSystagFinishedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (SfFragmentSystagFinishedBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_systag_finished, null, false, bindingComponent);
    }
}
