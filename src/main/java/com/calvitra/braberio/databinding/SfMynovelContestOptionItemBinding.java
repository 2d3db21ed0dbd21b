/*
 * Declares the abstract binding type for the contest-option item layout. It holds the bindable
 * view model and offers static inflate and bind factories, all of which resolve
 * R.layout.sf_mynovel_contest_option_item through ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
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

import com.sf.ui.my.novel.ContestOptionItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfMynovelContestOptionItemBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel, which registers it and schedules a rebind. Assigning the
   * field directly skips that step.
   */
  @Bindable
  public ContestOptionItemViewModel mViewModel;

  public SfMynovelContestOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which registers the model for change notifications and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ContestOptionItemViewModel viewModel);

  @Nullable
  public ContestOptionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static SfMynovelContestOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfMynovelContestOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfMynovelContestOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_mynovel_contest_option_item, null, false, component);
  }

  @NonNull
  public static SfMynovelContestOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfMynovelContestOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SfMynovelContestOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_mynovel_contest_option_item, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout. The cast fails if the view's layout resolves to
   * a different binding type.
   */
  public static SfMynovelContestOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfMynovelContestOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfMynovelContestOptionItemBinding) ViewDataBinding.bind(component, view,
        R.layout.sf_mynovel_contest_option_item);
  }
}
