/*
 * Gives callers typed access to the interact mulu layout. The constructor fills three final view
 * fields once, and the bindable model is read back through getViewModel. Entry points are the
 * static inflate and bind overloads. Each short form passes DataBindingUtil.getDefaultComponent()
 * to a deprecated long form, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.sf_chat_novel_interact_mulu_layout and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailInteractMuluViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Typed handle for sf_chat_novel_interact_mulu_layout. It exposes three views and a
 * BrabeRioDetailInteractMuluViewModel.
 */
public abstract class SfBrabeRioInteractMuluLayoutBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView iconRight;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvNewTips;

    /**
     * Null until an implementation's setViewModel stores a model. getViewModel returns it as is.
     */
    @Bindable
    public BrabeRioDetailInteractMuluViewModel mViewModel;

    /**
     * _localFieldCount reserves observable slots in ViewDataBinding; the implementation passes 3.
     */
    public SfBrabeRioInteractMuluLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconTextView iconRight, TextView tvLastTime, TextView tvNewTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconRight = iconRight;
        this.tvLastTime = tvLastTime;
        this.tvNewTips = tvNewTips;
    }

    /**
     * Implementations decide how the model is stored and observed.
     */
    public abstract void setViewModel(@Nullable BrabeRioDetailInteractMuluViewModel viewModel);

    @Nullable
    public BrabeRioDetailInteractMuluViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfBrabeRioInteractMuluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioInteractMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout parameters are ignored
        // until the view is added elsewhere.
        return (SfBrabeRioInteractMuluLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_chat_novel_interact_mulu_layout, null, false, component);
    }

    @NonNull
    public static SfBrabeRioInteractMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters. attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioInteractMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfBrabeRioInteractMuluLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_chat_novel_interact_mulu_layout, root, attachToRoot, component);
    }

    public static SfBrabeRioInteractMuluLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioInteractMuluLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must come from this layout for the
        // cast to hold.
        return (SfBrabeRioInteractMuluLayoutBinding)bind(component, view, R.layout.sf_chat_novel_interact_mulu_layout);
    }
}
