/*
 * Declares the binding for sf_new_dalvoria_empty_item_layout, with
 * DalvoriaEmptyLayoutItemViewModel as its one variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind for that layout
 * id, and each casts the result to this type. The overloads without a component fill in
 * DataBindingUtil's default component. Subclasses implement setViewModel and feed errorLayout.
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

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaEmptyLayoutItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

/**
 * Base for sf_new_dalvoria_empty_item_layout. Its root is an EmptyLayout bound to a
 * DalvoriaEmptyLayoutItemViewModel.
 */
public abstract class SfNewDalvoriaEmptyItemLayoutBinding extends ViewDataBinding {
    /**
     * The EmptyLayout taken from the layout's mapped views; subclasses pass it the error type and
     * message.
     */
    @NonNull
    public final EmptyLayout errorLayout;
    /**
     * Written by subclasses in setViewModel; getViewModel only reads it, so it returns null before
     * the first set.
     */
    @Bindable
    public DalvoriaEmptyLayoutItemViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observables this binding may register.
     */
    public SfNewDalvoriaEmptyItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }
    public abstract void setViewModel(@Nullable DalvoriaEmptyLayoutItemViewModel viewModel);
    @Nullable
    public DalvoriaEmptyLayoutItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfNewDalvoriaEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfNewDalvoriaEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached until
        // the caller adds it.
        return (SfNewDalvoriaEmptyItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_new_dalvoria_empty_item_layout, null, false, component);
    }
    @NonNull
    public static SfNewDalvoriaEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfNewDalvoriaEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root during inflation.
        return (SfNewDalvoriaEmptyItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_new_dalvoria_empty_item_layout, root, attachToRoot, component);
    }
    /**
     * Casts the binding for a view already inflated from sf_new_dalvoria_empty_item_layout.
     */
    public static SfNewDalvoriaEmptyItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfNewDalvoriaEmptyItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for an existing view by layout id; the cast expects the view to come
        // from sf_new_dalvoria_empty_item_layout.
        return (SfNewDalvoriaEmptyItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sf_new_dalvoria_empty_item_layout);
    }
}
