/*
 * Declares the typed handle for the sf_mulu_item layout, a row with a check box and two text
 * views. It holds a bindable MuluItemViewModel and provides static factories that inflate the
 * layout or attach to an existing view, casting what ViewDataBinding returns. A subclass supplies
 * setViewModel and the view updates.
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

public abstract class SfMuluItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox itemCheckBox;
    @NonNull
    public final android.widget.TextView itemCacheView;
    @NonNull
    public final android.widget.TextView itemTextView;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    public com.sf.viewmodel.MuluItemViewModel mViewModel;

    /**
     * Stores the three views in the given order into itemCheckBox, itemCacheView and itemTextView;
     * _localFieldCount is the subclass's number of observable slots.
     */
    public SfMuluItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox itemCb
        , android.widget.TextView itemHuancun
        , android.widget.TextView itemTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheckBox = itemCb;
        this.itemCacheView = itemHuancun;
        this.itemTextView = itemTv;
    }

    public abstract void setViewModel(@Nullable com.sf.viewmodel.MuluItemViewModel ViewModel);

    @Nullable
    public com.sf.viewmodel.MuluItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfMuluItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the row is neither attached nor
        // given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfMuluItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SfMuluItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mulu_item, null, false, bindingComponent);
    }
    @NonNull
    public static SfMuluItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfMuluItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfMuluItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mulu_item, root, attachToRoot, bindingComponent);
    }
    public static SfMuluItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from sf_mulu_item, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static SfMuluItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SfMuluItemBinding)bind(bindingComponent, view, R.layout.sf_mulu_item);
    }
}
