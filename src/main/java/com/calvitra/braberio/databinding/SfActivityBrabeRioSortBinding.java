/*
 * Gives typed access to the layout sf_activity_chat_novel_sort: an included title binding, a
 * RecyclerView, an SFSmartRefreshLayout and a TextView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Each result is cast to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;

public abstract class SfActivityBrabeRioSortBinding extends ViewDataBinding {
  /**
   * The title comes from an included layout, so its views are reached through this nested binding.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter swiperefreshlayout is stored in the field swipeRefreshLayout, while the view id
   * keeps the lower-case spelling.
   */
  public SfActivityBrabeRioSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SfLayoutSimpleTitleBinding layoutTitle, RecyclerView recyclerView,
      SFSmartRefreshLayout swiperefreshlayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static SfActivityBrabeRioSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfActivityBrabeRioSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_sort, null, false, component);
  }

  @NonNull
  public static SfActivityBrabeRioSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent for its layout params; attachToRoot controls whether the root is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfActivityBrabeRioSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_sort, root, attachToRoot, component);
  }

  public static SfActivityBrabeRioSortBinding bind(@NonNull View view) {
    // The view must be inflated from this same layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityBrabeRioSortBinding)bind(component, view, R.layout.sf_activity_chat_novel_sort);
  }
}
