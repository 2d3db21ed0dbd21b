/*
 * Declares a binding for the default emoji item layout, holding its icon ImageView, plus static
 * helpers that inflate or bind R.layout.sf_cp_item_default_emoji. The two-argument and
 * three-argument inflate overloads and bind(View) fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * the layout id.
 */
package com.calvitra.chatpanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.chatpanel.R;

public abstract class SfCpItemDefaultEmojiBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    public SfCpItemDefaultEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    @NonNull
    public static SfCpItemDefaultEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfCpItemDefaultEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SfCpItemDefaultEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is only used for layout parameters and the returned binding's
     * root is not added to it.
     */
    @Deprecated
    @NonNull
    public static SfCpItemDefaultEmojiBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfCpItemDefaultEmojiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sf_cp_item_default_emoji, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SfCpItemDefaultEmojiBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (SfCpItemDefaultEmojiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sf_cp_item_default_emoji, null, false, component);
    }
    @Deprecated
    public static SfCpItemDefaultEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (SfCpItemDefaultEmojiBinding)bind(component, view, R.layout.sf_cp_item_default_emoji);
    }
}
