/*
 * Holds the two TextViews of layout_chat_novel_confirm_push_submit_dialog in public final fields,
 * and offers static factories to inflate the layout or bind an existing view. Each overload
 * without a component adds DataBindingUtil's default component. Inflating with a LayoutInflater
 * alone also passes a null parent and attachToRoot false. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each given
 * this layout's id.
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

/**
 * Holds the views of layout_chat_novel_confirm_push_submit_dialog.
 */
public abstract class LayoutBrabeRioConfirmPushSubmitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Both views are TextViews, so the caller must pass tvCancel before tvSure; type checks cannot
   * catch a swap.
   */
  protected LayoutBrabeRioConfirmPushSubmitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static LayoutBrabeRioConfirmPushSubmitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioConfirmPushSubmitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<LayoutBrabeRioConfirmPushSubmitDialogBinding>inflateInternal(inflater, R.layout.layout_chat_novel_confirm_push_submit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioConfirmPushSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioConfirmPushSubmitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioConfirmPushSubmitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, whose id the base bind uses to find the
    // binding.
    return (LayoutBrabeRioConfirmPushSubmitDialogBinding) bind(component, view, R.layout.layout_chat_novel_confirm_push_submit_dialog);
  }
}
