/*
 * Base binding for the sf_item_message layout: it holds the MyMessageDetailItemViewModel and two
 * VerifyImageView head views, and offers static inflate and bind factories tied to that layout.
 * Overloads without a component argument use DataBindingUtil's default component, and the concrete
 * setViewModel is left to a subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.message.MyMessageDetailItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView leftHeadView;

  @NonNull
  public final VerifyImageView rightHeadView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns this field directly.
   */
  @Bindable
  public MyMessageDetailItemViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  public SfItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyImageView leftHead, VerifyImageView rightHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftHeadView = leftHead;
    this.rightHeadView = rightHead;
  }

  public abstract void setViewModel(@Nullable MyMessageDetailItemViewModel ViewModel);

  @Nullable
  public MyMessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_message, null, false, component);
  }

  public static SfItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sf_item_message layout for the cast to this type to
    // apply.
    return (SfItemMessageBinding)bind(component, view, R.layout.sf_item_message);
  }
}
