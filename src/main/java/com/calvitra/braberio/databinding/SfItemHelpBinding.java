/*
 * Declares the abstract binding for the sf_item_help layout. It exposes one SquareView and the
 * bindable HelpItemViewModel. Its static factories either inflate R.layout.sf_item_help through
 * ViewDataBinding.inflateInternal or attach to an existing view through bind. In both cases the
 * subclass registered for that layout fills squareView and implements setViewModel.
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

import com.sf.ui.my.help.HelpItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SquareView;

public abstract class SfItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final SquareView squareView;

  /**
   * Holds the model last given to setViewModel and returned by getViewModel; it is null until one
   * is set.
   */
  @Bindable
  public HelpItemViewModel mViewModel;

  /**
   * squareView is final, so the subclass must resolve it from the inflated tree before calling
   * this constructor.
   */
  public SfItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareView squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareView = squareView;
  }

  /**
   * The subclass implements this to store the model and schedule the view update.
   */
  public abstract void setViewModel(@Nullable HelpItemViewModel viewModel);

  @Nullable
  public HelpItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static SfItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root can be null only when attachToRoot is false; when attachToRoot is true the inflated
    // layout is added to root.
    return ViewDataBinding.<SfItemHelpBinding>inflateInternal(inflater, R.layout.sf_item_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfItemHelpBinding>inflateInternal(inflater, R.layout.sf_item_help, null, false, component);
  }

  /**
   * Expects a view inflated from sf_item_help, because the result is cast to this type.
   */
  public static SfItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfItemHelpBinding)bind(component, view, R.layout.sf_item_help);
  }
}
