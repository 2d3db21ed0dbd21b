/*
 * Abstract binding for the sf_activity_user_avatar_box layout. It holds final references to the
 * title bar, status bar, avatar image, display name, list and refresh layout, plus the bindable
 * view model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when none is given. The
 * concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.login.UserAvatarBoxViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class UserAvatarBoxBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final SFTextView title;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final VerifyImageView avatarImg;

    @NonNull
    public final TextView displayName;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SFSmartRefreshLayout refreshLayout;

    /**
     * Read by getViewModel and null until setViewModel assigns it.
     */
    @Bindable
    public UserAvatarBoxViewModel mViewModel;

    /**
     * Views are stored in the order passed here, which is not field order. The subclass casts its
     * bindings array entries into exactly this parameter order, so the two must change together.
     */
    public UserAvatarBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   IconTextView backImg, RecyclerView recyclerView, SFSmartRefreshLayout refreshLayout, SFTextView title, RelativeLayout titleBar, View statusBar, VerifyImageView avatarImg, TextView displayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.titleBar = titleBar;
        this.statusBar = statusBar;
        this.avatarImg = avatarImg;
        this.displayName = displayName;
    }

    /**
     * The subclass also registers for changes on the model and schedules a rebind. Writing
     * mViewModel directly skips both.
     */
    public abstract void setViewModel(@Nullable UserAvatarBoxViewModel viewModel);

    @Nullable
    public UserAvatarBoxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserAvatarBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UserAvatarBoxBinding>inflateInternal(inflater, R.layout.sf_activity_user_avatar_box, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static UserAvatarBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<UserAvatarBoxBinding>inflateInternal(inflater, R.layout.sf_activity_user_avatar_box, null, false, component);
    }

    public static UserAvatarBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAvatarBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast relies on the framework
        // returning the binding class registered for that layout id.
        return (UserAvatarBoxBinding)bind(component, view, R.layout.sf_activity_user_avatar_box);
    }
}
