/*
 * Holds typed references to the root LinearLayout and six child views of
 * layout_sign_reject_apply_dialog, and exposes static inflate and bind entry points for it. Each
 * entry point passes the layout id to a ViewDataBinding helper; forms without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass in this package supplies the views to the
 * constructor and handles rebinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Unlike LayoutSignInelligibleBinding, this class exposes the root view as the public rootLayout
 * field, so the subclass and callers can reach it directly.
 */
public abstract class LayoutSignRejectApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img0;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRejectTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. Five of them are TextViews, so only the caller's
   * argument order decides which view lands in which field.
   */
  public LayoutSignRejectApplyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img0, LinearLayout rootLayout, TextView tvClose,
      TextView tvDesc, TextView tvRejectDesc, TextView tvRejectTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img0 = img0;
    this.rootLayout = rootLayout;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRejectTitle = tvRejectTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSignRejectApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignRejectApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root, when given, supplies layout parameters even if the view is not
    // attached.
    return ViewDataBinding.<LayoutSignRejectApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_reject_apply_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignRejectApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignRejectApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<LayoutSignRejectApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_reject_apply_dialog, null, false, component);
  }

  public static LayoutSignRejectApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignRejectApplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sign_reject_apply_dialog, because the result is cast to
    // this type.
    return (LayoutSignRejectApplyDialogBinding)bind(component, view, R.layout.layout_sign_reject_apply_dialog);
  }
}
