/*
 * Declares the typed binding for the sf_my_ticket_default_tip_item layout. It holds no view
 * references, only a bindable MyTicketDefaultItemViewModel whose setter a subclass supplies. The
 * static inflate and bind overloads all pass that layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

import com.sf.ui.my.ticket.MyTicketDefaultItemViewModel;
import com.calvitra.braberio.R;

public abstract class MyTicketDefaultItemBinding extends ViewDataBinding {
  @Bindable
  public MyTicketDefaultItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public MyTicketDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyTicketDefaultItemViewModel viewModel);

  @Nullable
  public MyTicketDefaultItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MyTicketDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyTicketDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTicketDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTicketDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<MyTicketDefaultItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_default_tip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTicketDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyTicketDefaultItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_default_tip_item, null, false, component);
  }

  @Deprecated
  public static MyTicketDefaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from sf_my_ticket_default_tip_item.
    return (MyTicketDefaultItemBinding)bind(component, view, R.layout.sf_my_ticket_default_tip_item);
  }
}
