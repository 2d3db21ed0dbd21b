/*
 * Holds the four TextViews of the sf_cash_record_item layout and a CashRecordItemViewModel slot.
 * It also offers static factories that inflate that layout or bind to an existing root view. The
 * constructor receives views already resolved by a subclass and stores them under names that
 * differ from the parameter names, so tvDate becomes dateText.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.cash.viewmodel.CashRecordItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfCashRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public CashRecordItemViewModel mViewModel;

  /**
   * The subclass must pass the views in this order (date, state, title, value), or the fields
   * would hold the wrong TextViews.
   */
  public SfCashRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvState, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = tvDate;
    this.stateText = tvState;
    this.titleText = tvTitle;
    this.valueText = tvValue;
  }

  public abstract void setViewModel(@Nullable CashRecordItemViewModel viewModel);

  @Nullable
  public CashRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class for R.layout.sf_cash_record_item through the library's mapper.
    return ViewDataBinding.<SfCashRecordItemBinding>inflateInternal(inflater, R.layout.sf_cash_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static SfCashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<SfCashRecordItemBinding>inflateInternal(inflater, R.layout.sf_cash_record_item, null, false, component);
  }

  public static SfCashRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCashRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an sf_cash_record_item layout for the cast to hold.
    return (SfCashRecordItemBinding)bind(component, view, R.layout.sf_cash_record_item);
  }
}
