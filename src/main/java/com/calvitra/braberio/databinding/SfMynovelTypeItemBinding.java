/*
 * Declares typed handles for the image and text views of sf_mynovel_type_item, a slot for its
 * MyNovelTypeItemViewModel, and static factories that inflate that layout or look up its binding.
 * Each inflate and bind overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload casts the ViewDataBinding result to this type.
 * Subclasses supply setViewModel and the view updates.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.MyNovelTypeItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfMynovelTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final TextView tvType;
    /**
     * Holds the last view model given to setViewModel; getViewModel returns it as is, and null
     * before one is set.
     */
    @Bindable
    public MyNovelTypeItemViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the two views
     * come from the layout's mapped view array.
     */
    public SfMynovelTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgType, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgType = imgType;
        this.tvType = tvType;
    }
    public abstract void setViewModel(@Nullable MyNovelTypeItemViewModel viewModel);
    @Nullable
    public MyNovelTypeItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfMynovelTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfMynovelTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfMynovelTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mynovel_type_item, null, false, component);
    }
    @NonNull
    public static SfMynovelTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfMynovelTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (SfMynovelTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mynovel_type_item, root, attachToRoot, component);
    }
    public static SfMynovelTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfMynovelTypeItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from sf_mynovel_type_item and casts it to
        // this type.
        return (SfMynovelTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_mynovel_type_item);
    }
}
