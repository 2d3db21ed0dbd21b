/*
 * Declares the views and view-model slot of the message-list row layout, and offers static
 * factories that inflate that layout or bind an existing view of it. A subclass must implement
 * setViewModel, which is how the row receives its data.
 */
package com.calvitra.braberio.databinding;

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

import com.sf.ui.message.message.MyMessageItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfMymessageItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout buttonDelete;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final LinearLayout contentDetailLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout rlDeleteLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final VerifyImageView userIcon;

    /**
     * Marked bindable so it can take part in change notification; it is read by getViewModel and
     * must be assigned by the subclass's setViewModel.
     */
    @Bindable
    public MyMessageItemViewModel mViewModel;

    /**
     * The views are taken as given and stored in final fields; _localFieldCount is passed on to
     * the base class.
     */
    public SfMymessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout buttonDelete, RelativeLayout containerLayout, LinearLayout contentDetailLayout,
        RelativeLayout contentLayout, RelativeLayout rlDeleteLayout, TextView tvContent, TextView tvNum,
        TextView tvTime, TextView tvUserName, VerifyImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.containerLayout = containerLayout;
        this.contentDetailLayout = contentDetailLayout;
        this.contentLayout = contentLayout;
        this.rlDeleteLayout = rlDeleteLayout;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.userIcon = userIcon;
    }

    public abstract void setViewModel(@Nullable MyMessageItemViewModel viewModel);

    @Nullable
    public MyMessageItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and no parent view.
     */
    @NonNull
    public static SfMymessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfMymessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is given and attachToRoot is false, the inflated row is left
        // unattached, and the caller must add it to a view group.
        return ViewDataBinding.<SfMymessageItemBinding>inflateInternal(inflater, R.layout.sf_mymessage_item, null, false, component);
    }

    @NonNull
    public static SfMymessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfMymessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfMymessageItemBinding>inflateInternal(inflater, R.layout.sf_mymessage_item, root, attachToRoot, component);
    }

    /**
     * Uses the default binding component.
     */
    public static SfMymessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfMymessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from the
        // sf_mymessage_item layout.
        return (SfMymessageItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_mymessage_item);
    }
}
