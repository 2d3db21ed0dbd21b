/*
 * Declares public, typed references to the back icon, list, refresh layout, empty layout and title
 * views of the sf_activity_my_ticket layout, plus a bindable MyTicketViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the short forms only add DataBindingUtil's default component. A subclass supplies the
 * views and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.ticket.MyTicketViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityMyTicketBinding extends ViewDataBinding {
  /**
   * Stays null until it is assigned, and getViewModel returns it directly.
   */
  @Bindable
  public MyTicketViewModel mViewModel;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout baseListActivityBgLayout;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * Typed as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * The views are stored unchanged in their fields, and _localFieldCount goes to ViewDataBinding
   * as the number of observable slots.
   */
  public SfActivityMyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, LinearLayout baseListActivityBgLayout, RecyclerView baseListView,
      EmptyLayout errorLayout, View mystatebar, SFSmartRefreshLayout swiperefreshlayout,
      RelativeLayout titleBarLayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  /**
   * Left to the subclass, which decides how the view model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable MyTicketViewModel viewModel);

  @Nullable
  public MyTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static SfActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new root is
   * added to it.
   */
  @NonNull
  public static SfActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, and the fixed layout id decides which binding inflateInternal
   * builds.
   */
  @NonNull
  @Deprecated
  public static SfActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyTicketBinding>inflateInternal(inflater, R.layout.sf_activity_my_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyTicketBinding>inflateInternal(inflater, R.layout.sf_activity_my_ticket, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static SfActivityMyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout yields a binding of another type.
    return (SfActivityMyTicketBinding)bind(component, view, R.layout.sf_activity_my_ticket);
  }
}
