/*
 * Declares the binding for the sf_my_ticket_detail_top_item layout. Its four views with ids are
 * public final fields, and the @Bindable viewModel field is read by getViewModel but written only
 * through the subclass's setViewModel. Each inflate and bind overload without a component argument
 * forwards to the deprecated overload with DataBindingUtil's default component, and that overload
 * asks ViewDataBinding to inflate the layout, or bind an existing view, and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.ticket.MyTicketDetailTopItemViewModel;
import com.calvitra.braberio.R;

public abstract class MyTicketDetailTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView catchTicketTitle;

  @NonNull
  public final RelativeLayout centerTipLayout;

  @NonNull
  public final TextView costTicketTitle;

  @NonNull
  public final LinearLayout progressLayout;

  @Bindable
  public MyTicketDetailTopItemViewModel viewModel;

  /**
   * The subclass passes the local observable count and the views it resolved from the layout, in
   * the order catch title, centre tip layout, cost title, progress layout.
   */
  public MyTicketDetailTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catchTicketTitle, RelativeLayout centerTipLayout, TextView costTicketTitle,
      LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchTicketTitle = catchTicketTitle;
    this.centerTipLayout = centerTipLayout;
    this.costTicketTitle = costTicketTitle;
    this.progressLayout = progressLayout;
  }

  public abstract void setViewModel(@Nullable MyTicketDetailTopItemViewModel viewModel);

  @Nullable
  public MyTicketDetailTopItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyTicketDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTicketDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTicketDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTicketDetailTopItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_detail_top_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyTicketDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<MyTicketDetailTopItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_detail_top_item, null, false, component);
  }

  public static MyTicketDetailTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTicketDetailTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sf_my_ticket_detail_top_item, because that
    // layout id selects the binding class.
    return (MyTicketDetailTopItemBinding)bind(component, view, R.layout.sf_my_ticket_detail_top_item);
  }
}
