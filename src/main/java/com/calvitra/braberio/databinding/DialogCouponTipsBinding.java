/*
 * Exposes four views of the coupon tips dialog as final fields and offers static ways to inflate
 * R.layout.dialog_coupon_tips or bind an existing tree. The plain helpers fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind and cast to this type.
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

public abstract class DialogCouponTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Views come in name order, so a subclass must line its slots up with tvConfirm, tvContent,
   * tvTitle, viewMask.
   */
  public DialogCouponTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, TextView tvTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static DialogCouponTipsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponTipsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponTipsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned unattached.
    return (DialogCouponTipsBinding)inflateInternal(inflater, R.layout.dialog_coupon_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCouponTipsBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent, when given, supplies layout parameters; it also receives the root only if
    // attachToParent is true.
    return (DialogCouponTipsBinding)inflateInternal(inflater, R.layout.dialog_coupon_tips, parent, attachToParent, component);
  }

  public static DialogCouponTipsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponTipsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding found for this view is a DialogCouponTipsBinding.
    return (DialogCouponTipsBinding)bind(component, view, R.layout.dialog_coupon_tips);
  }
}
