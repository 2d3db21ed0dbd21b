/*
 * Abstract data-binding base for the sf_container_lcmt_fragment layout. It holds final references
 * to the layout's list, error, input, bar and refresh views, plus the bindable view model that
 * getViewModel reads. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind. When the caller passes no
 * component, DataBindingUtil's default component is used. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.novel.comment.ContainerLcmtViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfContainerLcmtFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TextView shupingInput;

  @NonNull
  public final LinearLayout shupingBar;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it unchanged, so it is null
   * by default.
   */
  @Bindable
  public ContainerLcmtViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments are assigned by position, so their order must match the subclass's call.
   */
  public SfContainerLcmtFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseListView, EmptyLayout errorLayout,
      TextView shupingInput, LinearLayout shupingBar, SFSmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.shupingInput = shupingInput;
    this.shupingBar = shupingBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ContainerLcmtViewModel viewModel);

  @Nullable
  public ContainerLcmtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfContainerLcmtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned root view
    // has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfContainerLcmtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfContainerLcmtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfContainerLcmtFragmentBinding>inflateInternal(inflater, R.layout.sf_container_lcmt_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfContainerLcmtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfContainerLcmtFragmentBinding>inflateInternal(inflater, R.layout.sf_container_lcmt_fragment, null, false, component);
  }

  public static SfContainerLcmtFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfContainerLcmtFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the base bind creates.
    return (SfContainerLcmtFragmentBinding)bind(component, view, R.layout.sf_container_lcmt_fragment);
  }
}
