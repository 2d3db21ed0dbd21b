/*
 * Base type that callers hold for the delete-account tip screen. The static inflate and bind
 * methods create or attach a binding for sf_activity_delacc, and getViewModel returns whatever the
 * concrete setViewModel last stored.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.sf.login.DelAccTipViewModel;

/**
 * Holds the views of sf_activity_delacc. Subclasses decide how the variable is bound.
 */
public abstract class SfActivityDelaccBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Written only through the concrete setViewModel; it is null until that is first called.
   */
  @Bindable
  protected DelAccTipViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for change tracking;
   * the implementation passes 2.
   */
  protected SfActivityDelaccBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, View mystatebar, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mystatebar = mystatebar;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setViewModel(@Nullable DelAccTipViewModel viewModel);

  @Nullable
  public DelAccTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityDelaccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityDelaccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<SfActivityDelaccBinding>inflateInternal(inflater, R.layout.sf_activity_delacc, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityDelaccBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static SfActivityDelaccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityDelaccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from sf_activity_delacc.
    return (SfActivityDelaccBinding) bind(component, view, R.layout.sf_activity_delacc);
  }
}
