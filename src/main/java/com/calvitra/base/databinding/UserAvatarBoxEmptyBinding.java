/*
 * Abstract binding for the sf_user_avatar_box_list_empty layout. It exposes no child views, only
 * the root and a bindable view model reference. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id, falling back to DataBindingUtil's
 * default component. The concrete subclass implements setViewModel.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.UserAvatarBoxEmptyViewModel;
import com.calvitra.base.R;

public abstract class UserAvatarBoxEmptyBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout names no child views. Only the root goes to the
     * base class.
     */
    public UserAvatarBoxEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UserAvatarBoxEmptyViewModel viewModel);

    @Nullable
    public UserAvatarBoxEmptyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Read by getViewModel and null until the subclass's setViewModel runs.
     */
    @Bindable
    public UserAvatarBoxEmptyViewModel mViewModel;

    @NonNull
    public static UserAvatarBoxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserAvatarBoxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The layout id picks which concrete binding inflateInternal builds.
        return ViewDataBinding.<UserAvatarBoxEmptyBinding>inflateInternal(inflater, R.layout.sf_user_avatar_box_list_empty, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and without attaching it.
        return ViewDataBinding.<UserAvatarBoxEmptyBinding>inflateInternal(inflater, R.layout.sf_user_avatar_box_list_empty, null, false, component);
    }

    public static UserAvatarBoxEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAvatarBoxEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the empty-list layout.
        return (UserAvatarBoxEmptyBinding)bind(component, view, R.layout.sf_user_avatar_box_list_empty);
    }
}
