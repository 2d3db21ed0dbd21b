/*
 * Declares the binding type for the system dialog layout, holding its container, content and
 * confirm views as public fields. Its static inflate and bind factories all pass
 * R.layout.sf_activity_sys_dialog to ViewDataBinding, which creates the concrete subclass and
 * fills these fields.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public abstract class SfActivitySysDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes its observed local field count and the three views found in the inflated
   * layout.
   */
  public SfActivitySysDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static SfActivitySysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @see SfActivitySysDialogBinding#inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static SfActivitySysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the dialog layout id fixed.
    return ViewDataBinding.<SfActivitySysDialogBinding>inflateInternal(inflater, R.layout.sf_activity_sys_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivitySysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @see SfActivitySysDialogBinding#inflate(LayoutInflater, Object)
   */
  @NonNull
  @Deprecated
  public static SfActivitySysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivitySysDialogBinding>inflateInternal(inflater, R.layout.sf_activity_sys_dialog, null, false, component);
  }

  public static SfActivitySysDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view, which should be the root of the sf_activity_sys_dialog
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated
   * @see SfActivitySysDialogBinding#bind(View, Object)
   */
  @Deprecated
  public static SfActivitySysDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must belong to this layout.
    return (SfActivitySysDialogBinding)bind(component, view, R.layout.sf_activity_sys_dialog);
  }
}
