/*
 * Gathers the thirteen views of the exchange confirmation dialog into final public fields set once
 * by the constructor. They include cancel and confirm TextViews, a close icon, and a prop image
 * with its name and text. Static helpers inflate R.layout.dialog_exchange_confirm_layout or bind
 * an existing tree: the public helpers fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind and cast to this
 * type. Which view lands in which field is decided by the subclass that calls the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class DialogExchangeConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnGroupLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout exchangeConfirmDescLayout;

  @NonNull
  public final RelativeLayout exchangePropLayout;

  @NonNull
  public final TextView exchangePropName;

  @NonNull
  public final TextView exchangePropText;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final TextView useTemplateText;

  @NonNull
  public final TextView useYaliText;

  /**
   * Thirteen views arrive sorted by field name after the component, root and observed-field count;
   * swapping two views of the same type compiles but binds the wrong view.
   */
  public DialogExchangeConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnGroupLayout, TextView cancelButton,
      TextView confirmButton, RelativeLayout contentLayout,
      RelativeLayout exchangeConfirmDescLayout, RelativeLayout exchangePropLayout,
      TextView exchangePropName, TextView exchangePropText, TextView exchangeTitle,
      ImageView imgClose, ImageView propImg, TextView useTemplateText, TextView useYaliText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupLayout = btnGroupLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.exchangeConfirmDescLayout = exchangeConfirmDescLayout;
    this.exchangePropLayout = exchangePropLayout;
    this.exchangePropName = exchangePropName;
    this.exchangePropText = exchangePropText;
    this.exchangeTitle = exchangeTitle;
    this.imgClose = imgClose;
    this.propImg = propImg;
    this.useTemplateText = useTemplateText;
    this.useYaliText = useYaliText;
  }

  @NonNull
  public static DialogExchangeConfirmLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment through inflateViewWithComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExchangeConfirmLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same layout, but the parent lends layout parameters and receives the root when
    // attachToParent is true.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExchangeConfirmLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogExchangeConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_exchange_confirm_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogExchangeConfirmLayoutBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (DialogExchangeConfirmLayoutBinding)inflateInternal(inflater, R.layout.dialog_exchange_confirm_layout, parent, attachToParent, component);
  }

  public static DialogExchangeConfirmLayoutBinding bindView(@NonNull View view) {
    // For a tree already inflated from this layout; the default component is null when none was
    // registered.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeConfirmLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding made for this view is not of this type.
    return (DialogExchangeConfirmLayoutBinding)bind(component, view, R.layout.dialog_exchange_confirm_layout);
  }
}
