/*
 * Holds typed references to the error layout, novel list and refresh layout of the
 * sf_fragment_systag_hot layout, plus the SystagHotViewModel bound to them. Its static entry
 * points either inflate that layout or attach to a view that has already been inflated. The
 * one-component-free inflateView, inflateViewWithRoot and bindView overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding. A concrete subclass supplies setViewModel and the rebinding work.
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

import com.sf.viewmodel.SystagHotViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentSystagHotBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerNovelList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public SystagHotViewModel mViewModel;

  /**
   * A subclass passes in the views it has already pulled out of the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
   */
  public SfFragmentSystagHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout errorLayout, RecyclerView recycelerNovelList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.recyclerNovelList = recycelerNovelList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel only returns that
   * field.
   */
  public abstract void setViewModel(@Nullable SystagHotViewModel viewModel);

  @Nullable
  public SystagHotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentSystagHotBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentSystagHotBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagHotBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates sf_fragment_systag_hot and returns the binding for that layout id,
    // typed as this class. A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<SfFragmentSystagHotBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagHotBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentSystagHotBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_hot, null, false, component);
  }

  public static SfFragmentSystagHotBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentSystagHotBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's layout is sf_fragment_systag_hot. bind looks up the
    // binding by that layout id.
    return (SfFragmentSystagHotBinding)bind(component, view, R.layout.sf_fragment_systag_hot);
  }
}
