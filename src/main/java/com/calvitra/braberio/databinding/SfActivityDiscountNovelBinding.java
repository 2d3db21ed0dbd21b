/*
 * Declares the typed handle for the sf_activity_discount_novel layout: public final fields for its
 * eight views, the bindable view model, and static factories that either inflate the layout or
 * bind a view already inflated from it. Subclasses receive the view references through the
 * constructor and must implement setViewModel, while getViewModel only returns the field they
 * store.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.novel.discount.DiscountNovelListViewModel;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityDiscountNovelBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFTextView rightImg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public DiscountNovelListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the subclass can register. The view arguments
   * arrive already cast from the slots filled during mapping.
   */
  public SfActivityDiscountNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RecyclerView baseListView, EmptyLayout errorLayout, View mystatebar,
      SFTextView rightImg, RelativeLayout rl, SwipeRefreshLayout swiperefreshlayout,
      SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.rightImg = rightImg;
    this.rl = rl;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable DiscountNovelListViewModel viewModel);

  @Nullable
  public DiscountNovelListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityDiscountNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityDiscountNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityDiscountNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (SfActivityDiscountNovelBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_discount_novel, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfActivityDiscountNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SfActivityDiscountNovelBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_discount_novel, root, attachToRoot, bindingComponent);
  }

  public static SfActivityDiscountNovelBinding bind(@NonNull View view) {
    // The view must be the root of sf_activity_discount_novel for the lookup by layout id to yield
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityDiscountNovelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityDiscountNovelBinding)ViewDataBinding.bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_activity_discount_novel);
  }
}
