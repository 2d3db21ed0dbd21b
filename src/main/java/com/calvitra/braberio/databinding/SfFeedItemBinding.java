/*
 * Holds the views of the sf_feed_item layout as public fields, including three nested bindings for
 * comment, long-comment and post content, together with the bound DynamicsItemViewModel. Instances
 * come from inflate or bind, which resolve to a concrete subclass through ViewDataBinding, and
 * that subclass supplies setModel.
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

import com.sf.ui.SFBadgeLayout;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfFeedItemBinding extends ViewDataBinding {

    /**
     * The bound model; getModel returns it and only the subclass's setModel is expected to write
     * it.
     */
    @Bindable
    public DynamicsItemViewModel model;
    @NonNull
    public final RelativeLayout adjunct;
    /**
     * Bindings for nested layouts; each one sets up its own part of the row.
     */
    @NonNull
    public final SfFeedCmtItemBinding feedCmtItem;
    @NonNull
    public final SfFeedLcmtItemBinding feedLcmtItem;
    @NonNull
    public final SfFeedPostItemBinding feedPostItem;
    @NonNull
    public final IconTextView focusIcon;
    @NonNull
    public final TextView postTime;
    @NonNull
    public final TextView postType;
    @NonNull
    public final RelativeLayout rltUsernameTime;
    @NonNull
    public final VerifyImageView userHead;
    @NonNull
    public final SFBadgeLayout userName;
    /**
     * Each view is stored from the parameter in the same position, so a subclass must pass the
     * views in exactly this order; the local field count goes to the base class unchanged.
     */
    public SfFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adjunct
        , SfFeedCmtItemBinding feedCmtItem
        , SfFeedLcmtItemBinding feedLcmtItem
        , SfFeedPostItemBinding feedPostItem
        , IconTextView focusIcon
        , TextView postTime
        , TextView postType
        , RelativeLayout rltUsernameTime
        , VerifyImageView userHead
        , SFBadgeLayout userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjunct = adjunct;
        this.feedCmtItem = feedCmtItem;
        this.feedLcmtItem = feedLcmtItem;
        this.feedPostItem = feedPostItem;
        this.focusIcon = focusIcon;
        this.postTime = postTime;
        this.postType = postType;
        this.rltUsernameTime = rltUsernameTime;
        this.userHead = userHead;
        this.userName = userName;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind of the
     * views that depend on it.
     */
    public abstract void setModel(@Nullable DynamicsItemViewModel model);
    @Nullable
    public DynamicsItemViewModel getModel() {
        return model;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated row is added
     * to root right away.
     */
    @NonNull
    public static SfFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Kept for callers that pass their own binding component; the other inflate overloads
        // route here or to the next method.
        return (SfFeedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SfFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfFeedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from sf_feed_item, using the default binding component.
     */
    public static SfFeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfFeedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SfFeedItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_feed_item);
    }
}
