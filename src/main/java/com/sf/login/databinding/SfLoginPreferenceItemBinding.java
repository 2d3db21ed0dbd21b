/*
 * Declares the binding for the sf_login_preference_item layout, whose single view is the label
 * TextView, together with the PreferenceItemViewModel that label displays. The inflate and bind
 * overloads all resolve to ViewDataBinding with that layout id. setViewModel is left to
 * SfLoginPreferenceItemBindingImpl, which marks the binding dirty and schedules a rebind.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.PreferenceItemViewModel;
import com.sf.login.R;

public abstract class SfLoginPreferenceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * Assigning this field directly skips the dirty flag and rebind that setViewModel performs in
     * SfLoginPreferenceItemBindingImpl, so the label would not update.
     */
    @Bindable
    public PreferenceItemViewModel mViewModel;

    public SfLoginPreferenceItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static SfLoginPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLoginPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<SfLoginPreferenceItemBinding>inflateInternal(inflater, R.layout.sf_login_preference_item, null, false, component);
    }

    @NonNull
    public static SfLoginPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLoginPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfLoginPreferenceItemBinding>inflateInternal(inflater, R.layout.sf_login_preference_item, root, attachToRoot, component);
    }

    public static SfLoginPreferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfLoginPreferenceItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding found for the view under sf_login_preference_item; the view must be
        // that layout's root label.
        return (SfLoginPreferenceItemBinding)bind(component, view, R.layout.sf_login_preference_item);
    }

    public abstract void setViewModel(@Nullable PreferenceItemViewModel viewModel);

    @Nullable
    public PreferenceItemViewModel getViewModel() {
        // Returns the model last set, which is null before setViewModel runs.
        return mViewModel;
    }
}
