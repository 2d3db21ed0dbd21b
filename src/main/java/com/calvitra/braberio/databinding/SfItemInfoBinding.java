/*
 * Base binding for the sf_item_info layout: it holds the InfoItemViewModel and offers static
 * inflate and bind factories tied to that layout. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete setViewModel is left to a subclass.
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

import com.sf.ui.info.InfoItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemInfoBinding extends ViewDataBinding {
  @Bindable
  public InfoItemViewModel mViewModel;

  public SfItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InfoItemViewModel ViewModel);

  @Nullable
  public InfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_info, null, false, component);
  }

  public static SfItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sf_item_info layout for the cast to this type to
    // apply.
    return (SfItemInfoBinding)bind(component, view, R.layout.sf_item_info);
  }
}
