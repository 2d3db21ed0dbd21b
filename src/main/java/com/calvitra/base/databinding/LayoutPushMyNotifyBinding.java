/*
 * Holds the views of R.layout.layout_push_my_notify, a close ImageView, a FrameLayout container
 * and five TextViews, with static factories that inflate the layout or bind an existing view and
 * cast the result to this type. It has no bindable variables, so callers read the public view
 * fields and set text or listeners on them directly.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public abstract class LayoutPushMyNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView openTipsText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter names follow the layout ids (tvCancel, tvOpen and so on) but the fields use
   * other names, so cancelText holds the tvCancel view. Keep this pairing in step with the
   * argument order the concrete binding passes.
   */
  public LayoutPushMyNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, FrameLayout layoutContainer, TextView tvCancel, TextView tvContent,
      TextView tvOpen, TextView tvOpenTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.openText = tvOpen;
    this.openTipsText = tvOpenTips;
    this.titleText = tvTitle;
  }

  @NonNull
  public static LayoutPushMyNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPushMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is attached nowhere and gets layout
    // parameters only when a caller adds it to a container.
    return (LayoutPushMyNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_my_notify, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutPushMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPushMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutPushMyNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_my_notify, root, attachToRoot, bindingComponent);
  }

  public static LayoutPushMyNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushMyNotifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data-binding lookup which binding to create for the view; the cast
    // expects a view inflated from layout_push_my_notify.
    return (LayoutPushMyNotifyBinding)bind(bindingComponent, view, R.layout.layout_push_my_notify);
  }
}
