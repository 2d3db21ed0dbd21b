/*
 * Declares the binding for the attendance layout: nine TextViews, a bindable nightMode flag, and
 * static factories that inflate sf_layout_attendance or bind a view already built from it. The
 * concrete subclass supplies setNightMode and decides how the flag restyles the views.
 * getNightMode only returns the last stored value, which may be null. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfLayoutAttendanceBinding extends ViewDataBinding {

    @Bindable
    public Boolean nightMode;
    @NonNull
    public final TextView attendanceDays;
    @NonNull
    public final TextView monthAttendanceDayTips;
    @NonNull
    public final TextView monthAttendanceDays;
    @NonNull
    public final TextView monthChars;
    @NonNull
    public final TextView monthTips;
    @NonNull
    public final TextView noUpdateTips;
    @NonNull
    public final TextView todayChars;
    @NonNull
    public final TextView todayTips;
    @NonNull
    public final TextView totalTips;

    /**
     * Parameters named tv... are stored in fields without that prefix; for example, tvTotalTips
     * becomes totalTips.
     */
    public SfLayoutAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAttendanceDays, TextView tvMonthAttendanceDayTips, TextView tvMonthAttendanceDays, TextView tvMonthChars, TextView tvMonthTips, TextView tvNoUpdateTips, TextView tvTodayChars, TextView tvTodayTips, TextView tvTotalTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceDays = tvAttendanceDays;
        this.monthAttendanceDayTips = tvMonthAttendanceDayTips;
        this.monthAttendanceDays = tvMonthAttendanceDays;
        this.monthChars = tvMonthChars;
        this.monthTips = tvMonthTips;
        this.noUpdateTips = tvNoUpdateTips;
        this.todayChars = tvTodayChars;
        this.todayTips = tvTodayTips;
        this.totalTips = tvTotalTips;
    }

    /**
     * The shown subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setNightMode(@Nullable Boolean nightMode);

    @Nullable
    public Boolean getNightMode() {
        return nightMode;
    }

    @NonNull
    public static SfLayoutAttendanceBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAttendanceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (SfLayoutAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_attendance, null, false, component);
    }

    @NonNull
    public static SfLayoutAttendanceBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAttendanceBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root.
        return (SfLayoutAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_attendance, root, attachToRoot, component);
    }

    public static SfLayoutAttendanceBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfLayoutAttendanceBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating one.
        return (SfLayoutAttendanceBinding)bind(bindingComponent, view, R.layout.sf_layout_attendance);
    }
}
