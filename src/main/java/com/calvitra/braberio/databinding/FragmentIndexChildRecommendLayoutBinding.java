/*
 * Declares the views of the recommend tab layout and the IndexRecommendChildViewModel that layout
 * binds, and offers static ways to get an instance. Every inflate overload ends in inflateInternal
 * with the fragment_index_child_recommend_layout resource, and every bind overload passes the same
 * resource. The overloads without a component fill in DataBindingUtil's default component. The
 * subclass supplies setViewModel, which stores the model in mViewModel and starts a rebind.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sf.ui.main.index.IndexRecommendChildViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.NewIndexImageCycleView;

public abstract class FragmentIndexChildRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actImageList;

  @NonNull
  public final TagSimpleDraweeView ivBgPic;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  @NonNull
  public final NewIndexImageCycleView recommendBanner;

  @NonNull
  public final RecyclerView recommendBrabeRio;

  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout secondPushLayout;

  /**
   * Only setViewModel in the subclass writes this field. getViewModel returns it as it is, so it
   * is null until a model is set.
   */
  @Bindable
  public IndexRecommendChildViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored once in a final field and is never replaced.
   */
  public FragmentIndexChildRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actImageList, TagSimpleDraweeView ivBgPic,
      AppBarLayout layoutAppBar, CollapsingToolbarLayout layoutCollapsing,
      NewIndexImageCycleView recommendBanner, RecyclerView recommendBrabeRio,
      SFSmartRefreshLayout refreshLayout, LinearLayout secondPushLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImageList = actImageList;
    this.ivBgPic = ivBgPic;
    this.layoutAppBar = layoutAppBar;
    this.layoutCollapsing = layoutCollapsing;
    this.recommendBanner = recommendBanner;
    this.recommendBrabeRio = recommendBrabeRio;
    this.refreshLayout = refreshLayout;
    this.secondPushLayout = secondPushLayout;
  }

  @NonNull
  public static FragmentIndexChildRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentIndexChildRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexChildRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexChildRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_child_recommend_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndexChildRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexChildRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_index_child_recommend_layout, null, false, component);
  }

  /**
   * The layout id lets the library match an already inflated view against this layout.
   */
  public static FragmentIndexChildRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexChildRecommendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndexChildRecommendLayoutBinding)bind(component, view, R.layout.fragment_index_child_recommend_layout);
  }

  @Nullable
  public IndexRecommendChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because storing the model, observing it and scheduling the rebind are done by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable IndexRecommendChildViewModel viewModel);
}
