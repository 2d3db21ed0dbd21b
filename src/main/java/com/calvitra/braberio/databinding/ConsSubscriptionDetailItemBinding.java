/*
 * Declares the abstract binding for the sf_cons_subscription_detail_item layout. It exposes the
 * layout's container and six text views as final fields, together with the bound
 * ConsSubscriptionDetailItemViewModel. A concrete subclass passes the resolved views to the
 * constructor and implements setViewModel. Callers get an instance through the static inflate or
 * bind factories, each ending in ViewDataBinding.inflateInternal or bind with this layout id, and
 * using the default DataBindingComponent when none is supplied.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.ConsSubscriptionDetailItemViewModel;
import com.calvitra.braberio.R;

public abstract class ConsSubscriptionDetailItemBinding extends ViewDataBinding {
  /**
   * Kept here for getViewModel; writing it, and tracking its changes, is left to the subclass's
   * setViewModel.
   */
  @Bindable
  public ConsSubscriptionDetailItemViewModel mViewModel;

  @NonNull
  public final LinearLayout leftTopLayout;

  @NonNull
  public final TextView couponFireMoneyView;

  @NonNull
  public final TextView couponMoneyCountView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView smallFireMoneyView;

  @NonNull
  public final TextView smallFireMoneyCountView;

  @NonNull
  public final TextView timeView;

  /**
   * Each field is assigned exactly as passed, so the subclass must supply every view from the
   * inflated layout in this parameter order.
   */
  public ConsSubscriptionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftTopLayout, TextView couponFireMoneyView,
      TextView couponMoneyCountView, TextView descView, TextView smallFireMoneyView,
      TextView smallFireMoneyCountView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTopLayout = leftTopLayout;
    this.couponFireMoneyView = couponFireMoneyView;
    this.couponMoneyCountView = couponMoneyCountView;
    this.descView = descView;
    this.smallFireMoneyView = smallFireMoneyView;
    this.smallFireMoneyCountView = smallFireMoneyCountView;
    this.timeView = timeView;
  }

  public abstract void setViewModel(@Nullable ConsSubscriptionDetailItemViewModel viewModel);

  @Nullable
  public ConsSubscriptionDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsSubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsSubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the returned object is
    // still this layout's binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsSubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConsSubscriptionDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cons_subscription_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsSubscriptionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (ConsSubscriptionDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cons_subscription_detail_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ConsSubscriptionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsSubscriptionDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsSubscriptionDetailItemBinding)bind(component, view, R.layout.sf_cons_subscription_detail_item);
  }
}
