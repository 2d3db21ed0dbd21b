/*
 * Holds typed references to the info screen's views, together with the bound InfoViewModel. Among
 * the views are a RecyclerView, a SwipeRefreshLayout, an EmptyLayout for the error state and a top
 * status-bar view. Every inflate and bind overload resolves to R.layout.sf_info_fragment through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, it defaults
 * from DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel.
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

import com.sf.ui.info.InfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SFTextView titleText;

  @NonNull
  public final View topStatusBar;

  /**
   * Set through the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a model is bound.
   */
  @Bindable
  public InfoViewModel mViewModel;

  /**
   * Constructor parameters use id-style names but are stored under different field names: backImg
   * as backImage, baseListView as listView, swiperefreshlayout as refreshLayout and titleTv as
   * titleText. Callers must pass the views in this exact order.
   */
  public SfInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RecyclerView baseListView, EmptyLayout errorLayout,
      SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv, View topStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImg;
    this.listView = baseListView;
    this.errorLayout = errorLayout;
    this.refreshLayout = swiperefreshlayout;
    this.titleText = titleTv;
    this.topStatusBar = topStatusBar;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfInfoFragmentBinding>inflateInternal(inflater, R.layout.sf_info_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches the
    // returned root itself.
    return ViewDataBinding.<SfInfoFragmentBinding>inflateInternal(inflater, R.layout.sf_info_fragment, null, false, component);
  }

  /**
   * View must be the root of an already inflated sf_info_fragment layout. The default component is
   * used as in the no-component inflate overloads.
   */
  public static SfInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfInfoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.sf_info_fragment);
  }
}
