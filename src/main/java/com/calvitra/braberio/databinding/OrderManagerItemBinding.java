/*
 * Declares the typed view holder for the order-manager list item layout. It exposes six views and
 * a bindable view-model field, and leaves applying the model to a concrete subclass through the
 * abstract setViewModel. Every static inflate and bind method ends in the data-binding library
 * with the sf_order_manager_item layout, so callers get an instance whose view fields are already
 * filled. The model sits in the public viewModel field, which getViewModel returns.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.order.manager.OrderManagerItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class OrderManagerItemBinding extends ViewDataBinding {
  @Bindable
  public OrderManagerItemViewModel viewModel;

  @NonNull
  public final TextView albumTip;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ToggleButton switchOrder;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SFTextView orderName;

  @NonNull
  public final SFTextView orderStatus;

  /**
   * The subclass passes the views it resolved from the layout, and _localFieldCount tells the base
   * class how many observable slots to reserve for change listeners.
   */
  public OrderManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumTip, ImageView iconLeft, ToggleButton switchOrder, LinearLayout titleLayout,
      SFTextView tvOrderName, SFTextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTip = albumTip;
    this.iconLeft = iconLeft;
    this.switchOrder = switchOrder;
    this.titleLayout = titleLayout;
    this.orderName = tvOrderName;
    this.orderStatus = tvOrderStatus;
  }

  /**
   * Implementations store the model, register for its changes and schedule a rebind. Null is
   * accepted and leaves the views at their default values.
   */
  public abstract void setViewModel(@Nullable OrderManagerItemViewModel viewModel);

  @Nullable
  public OrderManagerItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root view is not attached
    // anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderManagerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_order_manager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderManagerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_order_manager_item, null, false, component);
  }

  /**
   * The view must come from the sf_order_manager_item layout, because the cast relies on the
   * library returning this binding type.
   */
  public static OrderManagerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderManagerItemBinding)bind(component, view, R.layout.sf_order_manager_item);
  }
}
