/*
 * Declares the views of the sf_cash_record layout that a binding exposes: a RecyclerView, an
 * EmptyLayout, a RelativeLayout and an SFSmartRefreshLayout, plus the CashRecordViewModel slot.
 * Its static factories inflate that layout or attach to an existing root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sf_cash_record, and the overloads without
 * a component pass DataBindingUtil's default.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.cash.viewmodel.CashRecordViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RelativeLayout novelLayout;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @Bindable
  public CashRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already resolved and cast by the subclass.
   */
  public SfCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseListView, EmptyLayout errorLayout, RelativeLayout novelLayout,
      SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.novelLayout = novelLayout;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  public abstract void setViewModel(@Nullable CashRecordViewModel viewModel);

  @Nullable
  public CashRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through the library's binding mapper for this layout id, and the generic parameter
    // fixes the return type.
    return ViewDataBinding.<SfCashRecordBinding>inflateInternal(inflater, R.layout.sf_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static SfCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<SfCashRecordBinding>inflateInternal(inflater, R.layout.sf_cash_record, null, false, component);
  }

  public static SfCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an sf_cash_record layout so the cast to this type holds.
    return (SfCashRecordBinding)bind(component, view, R.layout.sf_cash_record);
  }
}
