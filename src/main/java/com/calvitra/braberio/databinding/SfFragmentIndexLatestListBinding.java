/*
 * Declares the typed binding for the sf_fragment_index_latest_list layout: six view references,
 * three of them RecyclerViews, fixed at construction, a bindable IndexRecommendMoreListViewModel
 * slot, and static inflate and bind factories that pass this layout's resource id to the
 * ViewDataBinding library. The object returned at run time is a subclass that implements
 * setViewModel and drives the views from the model.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.latest.IndexRecommendMoreListViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentIndexLatestListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final RecyclerView latestRv;

  @NonNull
  public final RecyclerView readyLatestRv;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvVerticalList;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; null until then.
   */
  @Bindable
  public IndexRecommendMoreListViewModel mViewModel;

  /**
   * All six views are assigned once; _localFieldCount is the number of observable slots the
   * subclass registers, which sizes the base class's listener table.
   */
  public SfFragmentIndexLatestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView horizontalScrollView, RecyclerView latestRv,
      RecyclerView readyLatestRv, SFSmartRefreshLayout swipeRefreshLayout, TextView tvSecondTitle,
      TextView tvVerticalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.latestRv = latestRv;
    this.readyLatestRv = readyLatestRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSecondTitle = tvSecondTitle;
    this.tvVerticalList = tvVerticalList;
  }

  public abstract void setViewModel(@Nullable IndexRecommendMoreListViewModel viewModel);

  @Nullable
  public IndexRecommendMoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentIndexLatestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentIndexLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentIndexLatestListBinding>inflateInternal(inflater, R.layout.sf_fragment_index_latest_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentIndexLatestListBinding>inflateInternal(inflater, R.layout.sf_fragment_index_latest_list, null, false, component);
  }

  public static SfFragmentIndexLatestListBinding bind(@NonNull View view) {
    // view must be the root of an inflated sf_fragment_index_latest_list layout, because the
    // layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentIndexLatestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfFragmentIndexLatestListBinding)bind(component, view, R.layout.sf_fragment_index_latest_list);
  }
}
