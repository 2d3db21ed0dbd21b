/*
 * Wraps the four TextViews of layout_alarm_permission_dialog in public final fields and supplies
 * static inflate and bind factories. Each factory overload forwards to the overload that takes a
 * component, adding DataBindingUtil's default component. Those overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_alarm_permission_dialog.
 */
public abstract class LayoutAlarmPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextViews, so type checks cannot catch views passed in the wrong
   * order. The subclass passes binding slots 1 to 4 in field order.
   */
  protected LayoutAlarmPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.layout_alarm_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAlarmPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_alarm_permission_dialog, since the base bind
    // picks the binding by this layout id.
    return (LayoutAlarmPermissionDialogBinding) bind(component, view, R.layout.layout_alarm_permission_dialog);
  }
}
