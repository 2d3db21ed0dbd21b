/*
 * Holds typed references to the eleven views of the my-badge layout, including a status-bar view,
 * back icon, title, user image and name, and several container layouts. It offers static factories
 * that inflate that layout or bind a view tree already inflated from it. No binding variable is
 * declared, so the binding only hands out views for callers to fill. A subclass supplies every
 * reference through the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.VerifyImageView;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityMyBadgeBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final VerifyImageView imgUser;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutUser;

    @NonNull
    public final View statusBar;

    @NonNull
    public final SFTextView titleTv;

    @NonNull
    public final TextView tvUserName;

    /**
     * mystatebar is stored as statusBar; every other parameter keeps its field name. The order
     * must match the casts in the subclass constructor, where several LinearLayout parameters of
     * the same type could be swapped without a compile error.
     */
    public SfActivityMyBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconTextView backImg, ImageView imgBg, VerifyImageView imgUser, LinearLayout layoutBottom,
            FrameLayout layoutContainer, LinearLayout layoutContent, LinearLayout layoutTop, LinearLayout layoutUser,
            View mystatebar, SFTextView titleTv, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.imgBg = imgBg;
        this.imgUser = imgUser;
        this.layoutBottom = layoutBottom;
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
        this.layoutTop = layoutTop;
        this.layoutUser = layoutUser;
        this.statusBar = mystatebar;
        this.titleTv = titleTv;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static SfActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SfActivityMyBadgeBinding bind(@NonNull View view) {
        // Looks up the binding for a view tree already inflated from sf_activity_my_badge, using
        // the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a parent with attachToRoot false still gives the root correct layout parameters
        // without adding it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfActivityMyBadgeBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_my_badge);
    }

    @Deprecated
    @NonNull
    public static SfActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates sf_activity_my_badge and returns its binding, cast to this
        // type.
        return (SfActivityMyBadgeBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_my_badge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityMyBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SfActivityMyBadgeBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_my_badge, null, false, component);
    }
}
