/*
 * Declares the typed view holder for the phone-card pay-product item layout. It exposes a
 * selected-state icon, the root container, the price layout and two text views, plus a bindable
 * view-model field. It uses the same PayProductItemViewModel type as the common product item but
 * keeps the model in mViewModel, which getViewModel returns. The inflate and bind methods pass the
 * sf_item_pay_phone_product layout to the data-binding library, and the abstract setViewModel is
 * left to a concrete subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.calvitra.braberio.R;

public abstract class PayPhoneCardProductItemBinding extends ViewDataBinding {
  @Bindable
  public PayProductItemViewModel mViewModel;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView firemoneyCount;

  @NonNull
  public final TextView price;

  /**
   * Stores the views supplied by the subclass; _localFieldCount sizes the base class's table of
   * observable listeners.
   */
  public PayPhoneCardProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, RelativeLayout rltContainer,
      RelativeLayout rltPriceLayout, TextView tvFiremoneyCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = ivSelected;
    this.container = rltContainer;
    this.priceLayout = rltPriceLayout;
    this.firemoneyCount = tvFiremoneyCount;
    this.price = tvPrice;
  }

  /**
   * A subclass must store the argument in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable PayProductItemViewModel viewModel);

  @Nullable
  public PayProductItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayPhoneCardProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayPhoneCardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayPhoneCardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayPhoneCardProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_pay_phone_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayPhoneCardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return (PayPhoneCardProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_pay_phone_product, null, false, component);
  }

  public static PayPhoneCardProductItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayPhoneCardProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from sf_item_pay_phone_product, and the result is cast to this type.
    return (PayPhoneCardProductItemBinding)bind(component, view, R.layout.sf_item_pay_phone_product);
  }
}
