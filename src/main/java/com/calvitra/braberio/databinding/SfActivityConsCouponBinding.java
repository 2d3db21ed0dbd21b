/*
 * Holds typed references to the coupon screen views: a root linear layout, an included simple
 * title binding, a view pager and a tab layout. Instances are created by inflating or binding
 * R.layout.sf_activity_cons_coupon. The static bind and inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those hand
 * the layout id to ViewDataBinding, which picks the concrete binding, and its constructor stores
 * the views it found.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvitra.braberio.R;

public abstract class SfActivityConsCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SfLayoutSimpleTitleBinding layoutSimpleTitle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final XTabLayout tab;

  /**
   * Each view is stored once; all four fields are final, so the binding cannot be pointed at other
   * views after construction.
   */
  public SfActivityConsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, SfLayoutSimpleTitleBinding layoutSimpleTitle, ViewPager pager,
      XTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutSimpleTitle = layoutSimpleTitle;
    this.pager = pager;
    this.tab = tab;
  }

  public static SfActivityConsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityConsCouponBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding ViewDataBinding produces for the view against this layout id, so the
    // view is expected to come from sf_activity_cons_coupon.
    return (SfActivityConsCouponBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_cons_coupon);
  }

  @NonNull
  public static SfActivityConsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityConsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the layout params of the root element are
    // not resolved against a container.
    return (SfActivityConsCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_cons_coupon, null, false, bindingComponent);
  }

  @NonNull
  public static SfActivityConsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityConsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is not null it supplies the layout params for the inflated view, and with
    // attachToRoot true the view is also added to it.
    return (SfActivityConsCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_cons_coupon, root, attachToRoot, bindingComponent);
  }
}
