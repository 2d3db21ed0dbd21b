/*
 * Holds typed references to the image, the close frame, two linear layouts and five text views of
 * the badge-acquire layout. It offers static factories that inflate that layout or bind a view
 * tree already inflated from it. The layout declares no binding variable, so callers get only
 * views to fill in themselves. The subclass supplies every reference through the constructor.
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

public abstract class SfActivityMyBadgeAcquireBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final FrameLayout imgClose;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContentTop;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameter order must match the order of the casts in the subclass constructor. Swapping two
     * of the TextView parameters would still compile but would wire the wrong views.
     */
    public SfActivityMyBadgeAcquireBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img,
            FrameLayout imgClose, LinearLayout layoutBottom, LinearLayout layoutContentTop, TextView tvDate,
            TextView tvGet, TextView tvName, TextView tvTitle, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgClose = imgClose;
        this.layoutBottom = layoutBottom;
        this.layoutContentTop = layoutContentTop;
        this.tvDate = tvDate;
        this.tvGet = tvGet;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static SfActivityMyBadgeAcquireBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from sf_activity_my_badge_acquire; it does not create new
     * views.
     */
    public static SfActivityMyBadgeAcquireBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivityMyBadgeAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyBadgeAcquireBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout from the existing view and casts it to this
        // type.
        return (SfActivityMyBadgeAcquireBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_my_badge_acquire);
    }

    @Deprecated
    @NonNull
    public static SfActivityMyBadgeAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the badge-acquire layout and returns its binding, cast to this
        // type.
        return (SfActivityMyBadgeAcquireBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_my_badge_acquire, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityMyBadgeAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfActivityMyBadgeAcquireBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_my_badge_acquire, null, false, component);
    }
}
