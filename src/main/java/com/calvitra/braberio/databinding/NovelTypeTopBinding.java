/*
 * Declares the views of the sf_item_novel_type_top layout, the outer RelativeLayout and the title
 * TextView, together with the bindable item view model, and offers factories that inflate that
 * layout or attach to a view already inflated from it. Every overload goes through inflateInternal
 * or the ViewDataBinding bind method with the same layout id, using DataBindingUtil's default
 * component when the caller gives none. setViewModel is left abstract for the subclass that
 * computes the bindings.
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

public abstract class NovelTypeTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rltAllLayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Holds the view model last given to setViewModel; getViewModel only reads it, so it is null
     * until one is set.
     */
    @Bindable
    public com.sf.ui.main.novel.type.NovelTypeTopItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the concrete subclass uses.
     */
    public NovelTypeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rltAllLayout, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rltAllLayout = rltAllLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.sf.ui.main.novel.type.NovelTypeTopItemViewModel viewModel);

    @Nullable
    public com.sf.ui.main.novel.type.NovelTypeTopItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NovelTypeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NovelTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NovelTypeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<NovelTypeTopBinding>inflateInternal(inflater, R.layout.sf_item_novel_type_top, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NovelTypeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NovelTypeTopBinding>inflateInternal(inflater, R.layout.sf_item_novel_type_top, root, attachToRoot, component);
    }

    public static NovelTypeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NovelTypeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a sf_item_novel_type_top layout.
        return (NovelTypeTopBinding)bind(component, view, R.layout.sf_item_novel_type_top);
    }
}
