/*
 * Holds typed references to the block-list layout's views: an EmptyLayout, a RecyclerView, a
 * SmartRefreshLayout and the binding of an included title layout. It also provides inflate and
 * bind factories for the sf_activity_block_list layout. It declares no bindable variable, so the
 * binding only gives access to these views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfActivityBlockListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * This field is a nested binding rather than a view, so the title bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public SfActivityBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, SfLayoutSimpleTitleBinding layoutTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SfActivityBlockListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the caller must attach the root
    // view.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityBlockListBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBlockListBinding inflateViewComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityBlockListBinding>inflateInternal(inflater, R.layout.sf_activity_block_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfActivityBlockListBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityBlockListBinding>inflateInternal(inflater, R.layout.sf_activity_block_list, parent, attachToParent, bindingComponent);
  }

  public static SfActivityBlockListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBlockListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding created for this view to this type, so the view must have been inflated
    // from sf_activity_block_list.
    return (SfActivityBlockListBinding)bind(bindingComponent, view, R.layout.sf_activity_block_list);
  }
}
