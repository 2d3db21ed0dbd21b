/*
 * Gives typed access to two images, a frame and two text views of layout_sign_apply, and builds
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * The public factories supply DataBindingUtil's default component and all end in a deprecated
 * overload that names the layout resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_sign_apply.
 */
public abstract class LayoutSignApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMid;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvChecked;

  /**
   * Keeps the views located by the subclass in final fields, so they never change after
   * construction.
   */
  protected LayoutSignApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMid, ImageView imgTop, FrameLayout layoutTop, TextView tvBottom, TextView tvChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMid = imgMid;
    this.imgTop = imgTop;
    this.layoutTop = layoutTop;
    this.tvBottom = tvBottom;
    this.tvChecked = tvChecked;
  }

  @NonNull
  public static LayoutSignApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot false the root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignApplyBinding>inflateInternal(inflater, R.layout.layout_sign_apply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent's layout
    // parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSignApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_sign_apply instead of inflating a new one; the
    // cast assumes a binding of this type comes back.
    return (LayoutSignApplyBinding) bind(component, view, R.layout.layout_sign_apply);
  }
}
