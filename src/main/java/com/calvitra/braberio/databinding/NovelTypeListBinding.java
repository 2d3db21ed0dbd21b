/*
 * Holds the views of the sf_fragment_novel_type_common_list layout: an empty-state layout, a
 * RecyclerView and a smart refresh layout, plus a bindable list view model. Every inflate and bind
 * overload passes that single layout id to ViewDataBinding.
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

import com.sf.ui.main.novel.type.page.NovelTypeCommonListViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class NovelTypeListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFSmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  public NovelTypeCommonListViewModel mViewModel;

  /**
   * Parameter names differ from the fields: rv is stored as recyclerView and swiperefreshlayout as
   * smartRefreshLayout, so callers supply the views by position in that order.
   */
  public NovelTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout errorLayout, RecyclerView rv, SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.recyclerView = rv;
    this.smartRefreshLayout = swiperefreshlayout;
  }

  /**
   * Left to the subclass; getViewModel reflects only what that implementation stores.
   */
  public abstract void setViewModel(@Nullable NovelTypeCommonListViewModel viewModel);

  @Nullable
  public NovelTypeCommonListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, using DataBindingUtil's
   * default component.
   */
  @NonNull
  public static NovelTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NovelTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NovelTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovelTypeListBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_type_common_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NovelTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovelTypeListBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_type_common_list, null, false, component);
  }

  /**
   * Expects a view already inflated from sf_fragment_novel_type_common_list, and casts the result
   * to this type.
   */
  public static NovelTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (NovelTypeListBinding)bind(component, view, R.layout.sf_fragment_novel_type_common_list);
  }
}
