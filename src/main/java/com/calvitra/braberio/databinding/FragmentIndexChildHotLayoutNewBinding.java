/*
 * Holds typed references to the refresh layout, a single RecyclerView and the guide views of the
 * fragment_index_child_hot_layout_new layout, plus the bound IndexHotChildViewModel. Its inflate
 * and bind overloads follow the same routes as the other hot-layout binding but pass this layout's
 * id, with DataBindingUtil's default component when none is given. setViewModel is left to a
 * subclass, which decides how the model reaches these views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.index.IndexHotChildViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;

public abstract class FragmentIndexChildHotLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBranchBrabeRioGuide;

  @NonNull
  public final ImageView ivFinishBrabeRioGuide;

  @NonNull
  public final ImageView ivLatestBrabeRioGuide;

  @NonNull
  public final ImageView ivTagGuide;

  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltBranchBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltFinishBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltGuide;

  @NonNull
  public final RelativeLayout rltLatestBrabeRioGuide;

  @NonNull
  public final RelativeLayout rltTagGuide;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  public IndexHotChildViewModel mViewModel;

  /**
   * Stores the views that the subclass hands over. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass may register.
   */
  public FragmentIndexChildHotLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBranchBrabeRioGuide, ImageView ivFinishBrabeRioGuide,
      ImageView ivLatestBrabeRioGuide, ImageView ivTagGuide, SFSmartRefreshLayout refreshLayout,
      RelativeLayout rltBranchBrabeRioGuide, RelativeLayout rltFinishBrabeRioGuide,
      RelativeLayout rltGuide, RelativeLayout rltLatestBrabeRioGuide,
      RelativeLayout rltTagGuide, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBranchBrabeRioGuide = ivBranchBrabeRioGuide;
    this.ivFinishBrabeRioGuide = ivFinishBrabeRioGuide;
    this.ivLatestBrabeRioGuide = ivLatestBrabeRioGuide;
    this.ivTagGuide = ivTagGuide;
    this.refreshLayout = refreshLayout;
    this.rltBranchBrabeRioGuide = rltBranchBrabeRioGuide;
    this.rltFinishBrabeRioGuide = rltFinishBrabeRioGuide;
    this.rltGuide = rltGuide;
    this.rltLatestBrabeRioGuide = rltLatestBrabeRioGuide;
    this.rltTagGuide = rltTagGuide;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable IndexHotChildViewModel viewModel);

  @Nullable
  public IndexHotChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static FragmentIndexChildHotLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexChildHotLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexChildHotLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here: ViewDataBinding.inflateInternal inflates
    // fragment_index_child_hot_layout_new and returns it typed as this class.
    return ViewDataBinding.<FragmentIndexChildHotLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_index_child_hot_layout_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndexChildHotLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentIndexChildHotLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_index_child_hot_layout_new, null, false, component);
  }

  public static FragmentIndexChildHotLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexChildHotLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id passed here decides which
    // binding is built.
    return (FragmentIndexChildHotLayoutNewBinding)bind(component, view, R.layout.fragment_index_child_hot_layout_new);
  }
}
