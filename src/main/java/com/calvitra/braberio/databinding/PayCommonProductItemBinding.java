/*
 * Declares the typed view holder for the common pay-product item layout. It exposes the root
 * container, the price layout and two text views, plus a bindable view-model field. The static
 * inflate and bind methods hand the sf_item_pay_common_product layout to the data-binding library
 * and cast the result, while applying the model is left to the subclass's setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.calvitra.braberio.R;

public abstract class PayCommonProductItemBinding extends ViewDataBinding {
  @Bindable
  public PayProductItemViewModel viewModel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView firemoneyCount;

  @NonNull
  public final TextView price;

  /**
   * Takes the views resolved by the subclass in a fixed order; the tv and rlt parameters map to
   * the shorter public field names.
   */
  public PayCommonProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rltContainer, RelativeLayout rltPriceLayout, TextView tvFiremoneyCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = rltContainer;
    this.priceLayout = rltPriceLayout;
    this.firemoneyCount = tvFiremoneyCount;
    this.price = tvPrice;
  }

  /**
   * A concrete implementation records the model, watches it for changes and schedules a rebind.
   * Passing null is accepted.
   */
  public abstract void setViewModel(@Nullable PayProductItemViewModel viewModel);

  @Nullable
  public PayProductItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PayCommonProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayCommonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards root and attachToRoot unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayCommonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayCommonProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_pay_common_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayCommonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PayCommonProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_pay_common_product, null, false, component);
  }

  public static PayCommonProductItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayCommonProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sf_item_pay_common_product.
    return (PayCommonProductItemBinding)bind(component, view, R.layout.sf_item_pay_common_product);
  }
}
