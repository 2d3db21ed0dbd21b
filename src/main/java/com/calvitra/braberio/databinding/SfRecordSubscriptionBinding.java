/*
 * Declares the typed binding for the sf_record_subscription layout. It holds direct references to
 * the layout's list, error view, novel container and refresh layout, plus a
 * ConsSubscriptionViewModel variable. The static inflate and bind methods build an instance either
 * by inflating the layout or by wrapping a view that already exists. When no binding component is
 * given, they fall back to DataBindingUtil's default. A subclass supplies setViewModel and the
 * logic that keeps the views in step with the model.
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
import com.sf.ui.my.record.ConsSubscriptionViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfRecordSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RelativeLayout novelLayout;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @Bindable
  public ConsSubscriptionViewModel mViewModel;

  public SfRecordSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EmptyLayout errorLayout, RelativeLayout novelLayout,
      SFSmartRefreshLayout swipeRefreshLayout) {
    // The local field count is handed to the parent, where it sizes the table of observable
    // registrations that the concrete subclass fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorLayout = errorLayout;
    this.novelLayout = novelLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete subclass implements this. It stores the model in mViewModel and schedules a
   * rebind of the views.
   */
  public abstract void setViewModel(@Nullable ConsSubscriptionViewModel viewModel);

  @Nullable
  public ConsSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfRecordSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfRecordSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // hierarchy. The caller must add it before it can be shown.
    return ViewDataBinding.<SfRecordSubscriptionBinding>inflateInternal(inflater, R.layout.sf_record_subscription, null, false, component);
  }

  @NonNull
  public static SfRecordSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfRecordSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<SfRecordSubscriptionBinding>inflateInternal(inflater, R.layout.sf_record_subscription, root, attachToRoot, component);
  }

  public static SfRecordSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfRecordSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the returned binding to this type.
    return (SfRecordSubscriptionBinding)bind(component, view, R.layout.sf_record_subscription);
  }
}
