/*
 * Declares the abstract binding for the sf_activity_chat_novel_common_choose_item layout. It holds
 * the bound BrabeRioCommonItemViewModel and the selectedImageView, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id and casts the result, passing the default DataBindingComponent when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioCommonItemViewModel;
import com.calvitra.braberio.R;

public abstract class CommonItemViewModelBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in CommonItemViewModelBindingImpl, which also registers for its
   * changes and schedules a rebind; getViewModel returns it unchanged.
   */
  @Bindable
  public BrabeRioCommonItemViewModel mViewModel;

  @NonNull
  public final ImageView selectedImageView;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on. The image view
   * arrives already resolved by the subclass.
   */
  public CommonItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedImageView = selectedImageView;
  }

  public abstract void setViewModel(@Nullable BrabeRioCommonItemViewModel viewModel);

  @Nullable
  public BrabeRioCommonItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonItemViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_common_choose_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new root view.
    return (CommonItemViewModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_common_choose_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemViewModelBinding)bind(component, view, R.layout.sf_activity_chat_novel_common_choose_item);
  }
}
