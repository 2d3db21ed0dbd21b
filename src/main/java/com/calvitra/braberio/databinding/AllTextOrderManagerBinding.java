/*
 * Declares the view fields and view model slot for the sf_fragment_all_order_manager layout, plus
 * static inflate and bind entry points that create the binding through ViewDataBinding. Overloads
 * without a component fall back to DataBindingUtil's default component. A subclass implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.order.manager.AllTextOrderManagerViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class AllTextOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public AllTextOrderManagerViewModel mViewModel;

  /**
   * The subclass passes in the three views after mapping the layout; _localFieldCount is how many
   * observables it tracks.
   */
  public AllTextOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseListView, EmptyLayout errorLayout, SwipeRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  public abstract void setViewModel(@Nullable AllTextOrderManagerViewModel viewModel);

  @Nullable
  public AllTextOrderManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AllTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AllTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AllTextOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_all_order_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AllTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AllTextOrderManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_all_order_manager, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must come from this layout for
   * the cast to hold.
   */
  public static AllTextOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTextOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllTextOrderManagerBinding)bind(component, view, R.layout.sf_fragment_all_order_manager);
  }
}
