/*
 * Holds typed references for layout sf_activity_revenue_sharing: one Button, a nested binding for
 * an included title layout, and the RevenueSharingViewModel slot. The inflate overloads build the
 * view tree and binding together, and bind wraps an existing tree. setViewModel is left to a
 * concrete subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.RevenueSharingViewModel;
import com.calvitra.braberio.R;

public abstract class SfActivityRevenueSharingBinding extends ViewDataBinding {
  @NonNull
  public final Button getCashButton;

  /**
   * A binding object for an included layout rather than a View. Reach the title views through its
   * own fields or its getRoot().
   */
  @NonNull
  public final SfLayoutSimpleTitleNoBgcolorBinding titleLayout;

  @Bindable
  public RevenueSharingViewModel mViewModel;

  /**
   * The parameter names btnGetCash and layoutTitle differ from the fields they fill. Only argument
   * order links them, and the concrete binding must match that order.
   */
  public SfActivityRevenueSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCash, SfLayoutSimpleTitleNoBgcolorBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCashButton = btnGetCash;
    this.titleLayout = layoutTitle;
  }

  /**
   * Abstract so subclasses decide whether setting the model also registers for its changes and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RevenueSharingViewModel viewModel);

  @Nullable
  public RevenueSharingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless set through DataBindingUtil.
   */
  @NonNull
  public static SfActivityRevenueSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityRevenueSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityRevenueSharingBinding>inflateInternal(inflater, R.layout.sf_activity_revenue_sharing, null, false, bindingComponent);
  }

  /**
   * A non-null root with attachToRoot false applies root's layout params without adding the view.
   */
  @NonNull
  public static SfActivityRevenueSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityRevenueSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityRevenueSharingBinding>inflateInternal(inflater, R.layout.sf_activity_revenue_sharing, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of a tree inflated from sf_activity_revenue_sharing.
   */
  public static SfActivityRevenueSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityRevenueSharingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityRevenueSharingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_revenue_sharing);
  }
}
