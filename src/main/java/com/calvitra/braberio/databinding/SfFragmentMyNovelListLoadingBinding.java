/*
 * Gives typed access to a refresh layout and a RecyclerView inside the
 * sf_fragment_my_novel_list_loading layout, and has no bindable variables. The static inflateView
 * and bindView overloads all end in ViewDataBinding, filling in DataBindingUtil's default
 * component when none is passed. The concrete subclass supplies both views to the constructor.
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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;

public abstract class SfFragmentMyNovelListLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycelerMyNovel;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  /**
   * Stores the two views as given. The list comes before the refresh layout in the parameter list,
   * so a caller must keep that order.
   */
  public SfFragmentMyNovelListLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycelerMyNovel,
      SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycelerMyNovel = recycelerMyNovel;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @NonNull
  public static SfFragmentMyNovelListLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout parameters; with true, the
   * inflated root is also added to it.
   */
  @NonNull
  public static SfFragmentMyNovelListLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentMyNovelListLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMyNovelListLoadingBinding>inflateInternal(inflater, R.layout.sf_fragment_my_novel_list_loading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentMyNovelListLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMyNovelListLoadingBinding>inflateInternal(inflater, R.layout.sf_fragment_my_novel_list_loading, null, false, component);
  }

  public static SfFragmentMyNovelListLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because bind is asked for it by layout id and the result
   * is cast to this type.
   */
  @Deprecated
  public static SfFragmentMyNovelListLoadingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SfFragmentMyNovelListLoadingBinding)bind(component, view, R.layout.sf_fragment_my_novel_list_loading);
  }
}
