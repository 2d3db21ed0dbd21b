/*
 * Abstract binding for the sf_user_avatar_box_list_item layout, one entry in the avatar box list.
 * It holds final references to a countdown view, a tag-aware avatar image, a time row with its
 * suffix text and the enclosing box layout, plus a bindable item view model. The static inflate
 * and bind overloads end in inflateInternal or bind with that layout id, defaulting to
 * DataBindingUtil's component. The concrete subclass implements setViewModel and supplies these
 * views.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.sf.login.UserAvatarBoxItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.base.R;

public abstract class UserAvatarBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdown;
    @NonNull
    public final TagSimpleDraweeView avatar;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeSuffix;
    @NonNull
    public final RelativeLayout boxLayout;

    /**
     * Each view is kept exactly as passed. The subclass must supply its bindings array entries in
     * this parameter order, which differs from field order only in where each name sits.
     */
    public UserAvatarBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CountdownView countdown, TagSimpleDraweeView avatar, LinearLayout timeLayout, TextView timeSuffix, RelativeLayout boxLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdown = countdown;
        this.avatar = avatar;
        this.timeLayout = timeLayout;
        this.timeSuffix = timeSuffix;
        this.boxLayout = boxLayout;
    }

    public abstract void setViewModel(@Nullable UserAvatarBoxItemViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public UserAvatarBoxItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public UserAvatarBoxItemViewModel mViewModel;

    @NonNull
    public static UserAvatarBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserAvatarBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent decides whether the inflated view is added to root at once; root may be
        // null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The layout id selects which concrete binding inflateInternal creates.
        return ViewDataBinding.<UserAvatarBoxItemBinding>inflateInternal(inflater, R.layout.sf_user_avatar_box_list_item, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<UserAvatarBoxItemBinding>inflateInternal(inflater, R.layout.sf_user_avatar_box_list_item, null, false, component);
    }

    public static UserAvatarBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAvatarBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the item layout. The cast expects the binding
        // registered for that id.
        return (UserAvatarBoxItemBinding)bind(component, view, R.layout.sf_user_avatar_box_list_item);
    }
}
