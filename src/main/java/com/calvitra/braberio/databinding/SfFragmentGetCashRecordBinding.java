/*
 * Declares the binding type for the cash-record layout. It holds the four views the layout
 * exposes, the bindable viewModel field, and static factories that inflate the layout or bind an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding's inflate or bind helper
 * with R.layout.sf_fragment_get_cash_record. setViewModel is abstract, so the concrete binding
 * does the observer registration and rebind scheduling.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.novel.GetCashRecordViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentGetCashRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView baseListView;
    @NonNull
    public final EmptyLayout errorLayout;
    @NonNull
    public final RelativeLayout novelLayout;
    @NonNull
    public final SFSmartRefreshLayout swipeRefreshLayout;
    /**
     * Written by setViewModel in the concrete binding; getViewModel returns null until a view
     * model has been set.
     */
    @Bindable
    public GetCashRecordViewModel viewModel;

    public SfFragmentGetCashRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView baseListView, EmptyLayout errorLayout,
        RelativeLayout novelLayout, SFSmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;
        this.novelLayout = novelLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable GetCashRecordViewModel viewModel);

    @Nullable
    public GetCashRecordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SfFragmentGetCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentGetCashRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentGetCashRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfFragmentGetCashRecordBinding>inflateInternal(inflater, R.layout.sf_fragment_get_cash_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfFragmentGetCashRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SfFragmentGetCashRecordBinding>inflateInternal(inflater, R.layout.sf_fragment_get_cash_record, null, false, component);
    }

    public static SfFragmentGetCashRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentGetCashRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result to this type, so the view passed in is expected to be the root of this
        // layout.
        return (SfFragmentGetCashRecordBinding)bind(component, view, R.layout.sf_fragment_get_cash_record);
    }
}
