/*
 * Declares the binding for the download charge tips layout, exposing three text views as final
 * fields with no bindable variables. Each plain static factory passes DataBindingUtil's default
 * component to a deprecated overload that takes an explicit component. That overload calls
 * ViewDataBinding's bind or inflateInternal with layout_download_charge_tips and casts the result
 * to this type.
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

public abstract class LayoutDownloadChargeTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView chargeTipsText;

  /**
   * Takes the account, charge and charge tips views in that order and stores them under field
   * names that differ from the parameter names.
   */
  public LayoutDownloadChargeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccount, TextView tvCharge, TextView tvChargeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = tvAccount;
    this.chargeText = tvCharge;
    this.chargeTipsText = tvChargeTips;
  }

  public static LayoutDownloadChargeTipsBinding bindView(@NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadChargeTipsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDownloadChargeTipsBinding)bind(component, view, R.layout.layout_download_charge_tips);
  }

  @NonNull
  public static LayoutDownloadChargeTipsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDownloadChargeTipsBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadChargeTipsBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDownloadChargeTipsBinding)inflateInternal(inflater, R.layout.layout_download_charge_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadChargeTipsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutDownloadChargeTipsBinding)inflateInternal(inflater, R.layout.layout_download_charge_tips, null, false, component);
  }
}
