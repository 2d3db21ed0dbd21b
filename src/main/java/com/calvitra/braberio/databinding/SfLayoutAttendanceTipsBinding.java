/*
 * Declares the binding for the attendance tips layout: a FrameLayout root, one tips TextView, a
 * bindable nightMode flag, and static factories that inflate sf_layout_attendance_tips or bind a
 * view already built from it. setNightMode is left to the concrete subclass. getNightMode returns
 * the stored value, which is null until set. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfLayoutAttendanceTipsBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a third state separate from false.
     */
    @Bindable
    public Boolean nightMode;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final TextView tips;

    /**
     * The constructor argument tvTips is stored in the field tips, and layoutRoot is stored under
     * its own name.
     */
    public SfLayoutAttendanceTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutRoot, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tips = tvTips;
    }

    public abstract void setNightMode(@Nullable Boolean nightMode);

    @Nullable
    public Boolean getNightMode() {
        return nightMode;
    }

    @NonNull
    public static SfLayoutAttendanceTipsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAttendanceTipsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent.
        return (SfLayoutAttendanceTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_attendance_tips, null, false, component);
    }

    @NonNull
    public static SfLayoutAttendanceTipsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAttendanceTipsBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return (SfLayoutAttendanceTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_attendance_tips, root, attachToRoot, component);
    }

    public static SfLayoutAttendanceTipsBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfLayoutAttendanceTipsBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (SfLayoutAttendanceTipsBinding)bind(bindingComponent, view, R.layout.sf_layout_attendance_tips);
    }
}
