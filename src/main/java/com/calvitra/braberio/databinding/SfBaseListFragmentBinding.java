/*
 * Declares the list fragment layout's views as final fields and holds the bound BaseListViewModel.
 * Static inflate and bind entry points return a binding typed for R.layout.sf_base_list_fragment.
 * SfBaseListFragmentBindingImpl supplies setViewModel and the logic that pushes view model values
 * into these views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfBaseListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView baseListView;
    @NonNull
    public final EmptyLayout errorLayout;
    @NonNull
    public final SFSmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView toLoginBtnTv;
    @NonNull
    public final TextView toLoginTipTv;
    @NonNull
    public final LinearLayout toLoginLayout;
    @NonNull
    public final ImageView toLoginTipIv;
    /**
     * setViewModel in SfBaseListFragmentBindingImpl stores into this field, and getViewModel
     * returns it, so it is null before the first call.
     */
    @Bindable
    public BaseListViewModel viewModel;;
    /**
     * _localFieldCount is how many observable slots the subclass registers. The
     * swiperefreshlayout, tologinLayout and tologinTipIv arguments are stored under differently
     * cased field names.
     */
    public SfBaseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView baseListView
         , EmptyLayout errorLayout
         , SFSmartRefreshLayout swiperefreshlayout
         , TextView toLoginBtnTv
         , TextView toLoginTipTv
         , LinearLayout tologinLayout
         , ImageView tologinTipIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;
        this.swipeRefreshLayout = swiperefreshlayout;
        this.toLoginBtnTv = toLoginBtnTv;
        this.toLoginTipTv = toLoginTipTv;
        this.toLoginLayout = tologinLayout;
        this.toLoginTipIv = tologinTipIv;
    }


    @NonNull
    public static SfBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null. When attachToRoot
        // is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfBaseListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_base_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SfBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (SfBaseListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_base_list_fragment, null, false, bindingComponent);
    }
    public static SfBaseListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBaseListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast assumes the view came from
        // sf_base_list_fragment.
        return (SfBaseListFragmentBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_base_list_fragment);
    }
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    @Nullable
    public BaseListViewModel getViewModel() {
        return viewModel;
    }
}
