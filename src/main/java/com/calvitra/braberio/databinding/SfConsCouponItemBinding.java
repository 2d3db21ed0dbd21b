/*
 * Declares the typed handle for the sf_cons_coupon_item layout: three SFTextView fields, one plain
 * TextView and a bindable CouponRecordItemViewModel. Each static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with that layout id, falling back to
 * DataBindingUtil's default component. setViewModel is left to the subclass, which also drives all
 * view updates; getViewModel only returns the stored field.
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

import com.sf.ui.my.record.CouponRecordItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfConsCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final SFTextView nameView;

  @NonNull
  public final SFTextView statusView;

  @NonNull
  public final SFTextView timeView;

  @NonNull
  public final TextView couponView;

  /**
   * Null until setViewModel stores a model; getViewModel hands it back as is.
   */
  @Bindable
  public CouponRecordItemViewModel mViewModel;

  /**
   * The views come already found in the inflated layout; _localFieldCount sets how many observable
   * listener slots the base class keeps.
   */
  public SfConsCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFTextView tvOrderName, SFTextView tvOrderStatus, SFTextView tvOrderTime,
      TextView tvUserCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = tvOrderName;
    this.statusView = tvOrderStatus;
    this.timeView = tvOrderTime;
    // couponView is a plain TextView, unlike the other three fields.
    this.couponView = tvUserCoupon;
  }

  public abstract void setViewModel(@Nullable CouponRecordItemViewModel viewModel);

  @Nullable
  public CouponRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfConsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfConsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfConsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass to inflateInternal unchanged, together with this layout id.
    return ViewDataBinding.<SfConsCouponItemBinding>inflateInternal(inflater, R.layout.sf_cons_coupon_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfConsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<SfConsCouponItemBinding>inflateInternal(inflater, R.layout.sf_cons_coupon_item, null, false, component);
  }

  public static SfConsCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfConsCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sf_cons_coupon_item, because the result is cast to this type.
    return (SfConsCouponItemBinding)bind(component, view, R.layout.sf_cons_coupon_item);
  }
}
