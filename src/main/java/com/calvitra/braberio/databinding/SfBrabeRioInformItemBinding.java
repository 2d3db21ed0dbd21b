/*
 * Abstract binding type for the inform item layout. It holds one field for the layout's root view
 * and static factories that inflate or bind that layout. The shorter overloads fill in
 * DataBindingUtil's default component and pass on to the overloads that take a component. Those
 * call inflateInternal or bind with sf_chat_novel_inform_item.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.BrabeRioInformView;
import com.calvitra.braberio.R;

/**
 * Binding for a layout whose root view is a BrabeRioInformView. The layout declares no variables.
 */
public abstract class SfBrabeRioInformItemBinding extends ViewDataBinding {
    @NonNull
    public final BrabeRioInformView brabeRioInformView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view is kept in a final field for the
     * binding's lifetime.
     */
    public SfBrabeRioInformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BrabeRioInformView brabeRioInformView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brabeRioInformView = brabeRioInformView;
    }

    @NonNull
    public static SfBrabeRioInformItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioInformItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the overload below with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent before the binding is
        // returned.
        return ViewDataBinding.<SfBrabeRioInformItemBinding>inflateInternal(
            inflater, R.layout.sf_chat_novel_inform_item, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SfBrabeRioInformItemBinding>inflateInternal(
            inflater, R.layout.sf_chat_novel_inform_item, null, false, component);
    }

    public static SfBrabeRioInformItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioInformItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of sf_chat_novel_inform_item, which is the BrabeRioInformView
        // itself.
        return (SfBrabeRioInformItemBinding)bind(component, view, R.layout.sf_chat_novel_inform_item);
    }
}
