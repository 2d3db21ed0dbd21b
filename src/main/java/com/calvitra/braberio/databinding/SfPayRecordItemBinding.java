/*
 * Declares the typed binding for the sf_pay_record_item layout, which holds three text views and a
 * PayRecordItemViewModel for a subclass to render. Callers get an instance from the inflate or
 * bind factories, which all pass this layout id to the ViewDataBinding helpers. They then hand it
 * a view model through setViewModel, and the concrete subclass decides how that value reaches the
 * views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sf.ui.my.record.PayRecordItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfPayRecordItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SFTextView orderDonator;

  @NonNull
  public final SFTextView orderName;

  @NonNull
  public final SFTextView orderTime;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  public PayRecordItemViewModel mViewModel;

  /**
   * The three text views arrive already located in the inflated layout, so this only stores them
   * and passes the observation slot count up to ViewDataBinding.
   */
  public SfPayRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFTextView orderDonator, SFTextView orderName, SFTextView orderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDonator = orderDonator;
    this.orderName = orderName;
    this.orderTime = orderTime;
  }

  public abstract void setViewModel(@Nullable PayRecordItemViewModel viewModel);

  @Nullable
  public PayRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfPayRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfPayRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfPayRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<SfPayRecordItemBinding>inflateInternal(inflater, R.layout.sf_pay_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfPayRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<SfPayRecordItemBinding>inflateInternal(inflater, R.layout.sf_pay_record_item, null, false, component);
  }

  public static SfPayRecordItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfPayRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an sf_pay_record_item layout.
    return (SfPayRecordItemBinding)bind(component, view, R.layout.sf_pay_record_item);
  }
}
