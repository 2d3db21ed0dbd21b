/*
 * Holds the views of R.layout.layout_push_notify, a close ImageView, the FrameLayout container and
 * two TextViews, with static factories that inflate or bind the layout and cast the result to this
 * type. It has no bindable variables, so callers work with the public fields.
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

public abstract class LayoutPushNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView openText;

  /**
   * tvContent and tvOpen, named after the layout ids, are stored as contentText and openText.
   */
  public LayoutPushNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, FrameLayout layoutContainer, TextView tvContent, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.contentText = tvContent;
    this.openText = tvOpen;
  }

  @NonNull
  public static LayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a component use the default DataBindingComponent from DataBindingUtil; the
    // overloads that take one explicitly are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutPushNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_notify, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters and the returned tree stays detached.
    return (LayoutPushNotifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_notify, root, attachToRoot, bindingComponent);
  }

  public static LayoutPushNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushNotifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPushNotifyBinding)bind(bindingComponent, view, R.layout.layout_push_notify);
  }
}
