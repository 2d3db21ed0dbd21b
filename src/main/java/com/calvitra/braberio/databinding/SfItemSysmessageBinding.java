/*
 * Declares the view handles and view-model slot for the system-message row, plus static factories
 * that inflate or bind the sf_item_sysmessage layout. The concrete binding finds the views and
 * hands them to the constructor, which keeps them in final fields. The inflate overloads without a
 * component pass DataBindingUtil's default component on and all end in inflateInternal, while bind
 * attaches to a view that is already inflated. setViewModel is left abstract so the concrete class
 * can register observers and schedule rebinds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.SysMessageNotifyViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfItemSysmessageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView sysContentText;
    @NonNull
    public final TextView sysNickNameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final VerifyImageView userIconView;
    /**
     * Written by the concrete setViewModel, which also registers observers and requests a rebind;
     * assigning this field directly does neither.
     */
    @Bindable
    public SysMessageNotifyViewModel mViewModel;

    public SfItemSysmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlContent, TextView sysContent, TextView sysNickName, TextView tvNum,
        VerifyImageView userIcon) {
        // _localFieldCount is the number of observer slots the concrete binding uses; the five
        // view references come from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = rlContent;
        this.sysContentText = sysContent;
        this.sysNickNameText = sysNickName;
        this.numText = tvNum;
        this.userIconView = userIcon;
    }

    /**
     * Implementations store the model, watch it and its observable fields, and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SysMessageNotifyViewModel viewModel);

    @Nullable
    public SysMessageNotifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfItemSysmessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, so this yields an unattached root exactly like
        // inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfItemSysmessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfItemSysmessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false the root
        // only supplies layout parameters.
        return (SfItemSysmessageBinding) inflateInternal(inflater, R.layout.sf_item_sysmessage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfItemSysmessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is not attached and the caller must add it to a
        // view hierarchy.
        return (SfItemSysmessageBinding) inflateInternal(inflater, R.layout.sf_item_sysmessage, null, false, bindingComponent);
    }

    public static SfItemSysmessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfItemSysmessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for an already inflated view, matched against the sf_item_sysmessage
        // layout id.
        return (SfItemSysmessageBinding)bind(bindingComponent, view, R.layout.sf_item_sysmessage);
    }
}
