/*
 * Declares the view-holder contract for the coupon download layout. It exposes four views as final
 * fields and a bindable BaseViewModel whose setter a subclass implements. The static factories
 * come in pairs. Each plain form supplies DataBindingUtil's default component and delegates to a
 * deprecated form that takes an explicit component. That form calls ViewDataBinding's bind or
 * inflateInternal with layout_coupon_download and casts the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

public abstract class LayoutCouponDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox couponCheckBox;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView updateText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever value was stored last.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * Views arrive in the order check box, container, coupon text, update text. The parameter names
   * differ from the public field names they fill.
   */
  public LayoutCouponDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCoupon, RelativeLayout couponLayout, TextView tvCoupon, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCheckBox = cbCoupon;
    this.couponLayout = couponLayout;
    this.couponText = tvCoupon;
    this.updateText = tvUpdate;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  public static LayoutCouponDownloadBinding bindView(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponDownloadBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCouponDownloadBinding)bind(component, view, R.layout.layout_coupon_download);
  }

  @NonNull
  public static LayoutCouponDownloadBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponDownloadBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponDownloadBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCouponDownloadBinding)inflateInternal(inflater, R.layout.layout_coupon_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCouponDownloadBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCouponDownloadBinding)inflateInternal(inflater, R.layout.layout_coupon_download, null, false, component);
  }
}
