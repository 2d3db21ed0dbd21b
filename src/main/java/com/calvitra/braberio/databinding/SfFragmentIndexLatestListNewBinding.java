/*
 * Declares the typed binding for the sf_fragment_index_latest_list_new layout: a RecyclerView and
 * a refresh layout fixed at construction, a bindable IndexRecommendMoreListViewModel slot, and
 * static inflate and bind factories. Every factory passes this layout's resource id to the
 * ViewDataBinding library, either directly or through another overload with the default component.
 * The returned object is a subclass that implements setViewModel.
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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.latest.IndexRecommendMoreListViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentIndexLatestListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  /**
   * Filled by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  public IndexRecommendMoreListViewModel mViewModel;

  /**
   * The two views are assigned once; _localFieldCount sizes the base class's table of observable
   * listeners for the subclass.
   */
  public SfFragmentIndexLatestListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SFSmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IndexRecommendMoreListViewModel viewModel);

  @Nullable
  public IndexRecommendMoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentIndexLatestListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentIndexLatestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexLatestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout must be
    // sf_fragment_index_latest_list_new.
    return ViewDataBinding.<SfFragmentIndexLatestListNewBinding>inflateInternal(inflater, R.layout.sf_fragment_index_latest_list_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentIndexLatestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentIndexLatestListNewBinding>inflateInternal(inflater, R.layout.sf_fragment_index_latest_list_new, null, false, component);
  }

  public static SfFragmentIndexLatestListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentIndexLatestListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the fixed layout id picks the binding to create.
    return (SfFragmentIndexLatestListNewBinding)bind(component, view, R.layout.sf_fragment_index_latest_list_new);
  }
}
