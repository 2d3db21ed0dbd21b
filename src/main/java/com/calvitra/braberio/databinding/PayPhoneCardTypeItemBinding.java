/*
 * Declares the binding for the pay-type row layout sf_item_pay_phone_type. It holds the icon, the
 * selected marker and the container views, plus the @Bindable view model reference. The static
 * inflate and bind methods all resolve to inflateInternal or bind with that layout id; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.phone.PayProductPhoneCardTypeItemViewModel;
import com.calvitra.braberio.R;

public abstract class PayPhoneCardTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payTypeIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Read through getViewModel; the concrete subclass's setViewModel writes this field.
   */
  @Bindable
  public PayProductPhoneCardTypeItemViewModel mViewModel;

  /**
   * The subclass passes the views positionally, so the argument order decides which view each
   * field holds.
   */
  public PayPhoneCardTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayTypeIcon, ImageView ivSelected, RelativeLayout rltContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeIcon = ivPayTypeIcon;
    this.selectedIcon = ivSelected;
    this.containerLayout = rltContainer;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(
      @Nullable PayProductPhoneCardTypeItemViewModel viewModel);

  @Nullable
  public PayProductPhoneCardTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayPhoneCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayPhoneCardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayPhoneCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, always with the same layout id.
    return ViewDataBinding.<PayPhoneCardTypeItemBinding>inflateInternal(inflater, R.layout.sf_item_pay_phone_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayPhoneCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayPhoneCardTypeItemBinding>inflateInternal(inflater, R.layout.sf_item_pay_phone_type, null, false, component);
  }

  public static PayPhoneCardTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayPhoneCardTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated, rather than inflating a new one; the
    // cast assumes the layout id resolves to this binding type.
    return (PayPhoneCardTypeItemBinding)bind(component, view, R.layout.sf_item_pay_phone_type);
  }
}
