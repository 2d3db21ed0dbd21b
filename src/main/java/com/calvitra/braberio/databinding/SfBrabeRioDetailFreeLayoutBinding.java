/*
 * Declares the view references and the bindable model for
 * R.layout.sf_chat_novel_detail_free_layout: one RelativeLayout, three TextViews and
 * mFreeItemViewModel. Its static inflate and bind methods load or attach that layout with the
 * default component or a given one. SfBrabeRioDetailFreeLayoutBindingImpl supplies the views and
 * the setViewModel that fills the model field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailFreeItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailFreeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout lltContentLayout;
    @NonNull
    public final TextView tvContentDetail;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTips;
    /**
     * Written by setViewModel in the implementation, and read back through getFreeItemViewModel
     * and by executeBindings as the source of every bound value.
     */
    @Bindable
    public BrabeRioDetailFreeItemViewModel mFreeItemViewModel;

    /**
     * The implementation passes 4 as the observed slot count, followed by the views in this order.
     */
    public SfBrabeRioDetailFreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout lltContentLayout
        , TextView tvContentDetail
        , TextView tvMoney
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lltContentLayout = lltContentLayout;
        this.tvContentDetail = tvContentDetail;
        this.tvMoney = tvMoney;
        this.tvTips = tvTips;
    }

    public abstract void setViewModel(@Nullable BrabeRioDetailFreeItemViewModel freeItemViewModel);
    @Nullable
    public BrabeRioDetailFreeItemViewModel getFreeItemViewModel() {
        return mFreeItemViewModel;
    }

    @NonNull
    public static SfBrabeRioDetailFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioDetailFreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters, and attachToRoot decides whether the root is
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioDetailFreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this layout id, either directly or through another
        // overload.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_free_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioDetailFreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_free_layout, null, false, component);
    }

    public static SfBrabeRioDetailFreeLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioDetailFreeLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding the library returns for the free layout id.
        return (SfBrabeRioDetailFreeLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_free_layout);
    }
}
