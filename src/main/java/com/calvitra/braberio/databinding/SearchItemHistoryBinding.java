/*
 * Declares the typed binding for the search_item_history layout. It holds three views that a
 * subclass resolves and passes in, a bindable view-model slot, and static factories that inflate
 * the layout or wrap a view that already holds it. Each inflate or bind overload without a
 * component argument looks up DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the search_item_history layout id to ViewDataBinding, and
 * the concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.search.SearchHistoryItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SearchItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final IconTextView searchHisIcon;

  @NonNull
  public final LinearLayout searchHistoryLayoutSection;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  public SearchHistoryItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located; note that the parameter seachHisIcon is
   * stored in the field searchHisIcon.
   */
  public SearchItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyLayout, IconTextView seachHisIcon,
      LinearLayout searchHistoryLayoutSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
    this.searchHisIcon = seachHisIcon;
    this.searchHistoryLayoutSection = searchHistoryLayoutSection;
  }

  /**
   * The subclass implementation stores the model in mViewModel and schedules a rebind; see the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable SearchHistoryItemViewModel viewModel);

  @Nullable
  public SearchHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemHistoryBinding>inflateInternal(
        inflater, R.layout.search_item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHistoryBinding>inflateInternal(
        inflater, R.layout.search_item_history, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component; the two-argument
   * overload narrows ViewDataBinding.bind's result to this class.
   */
  public static SearchItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHistoryBinding)bind(component, view, R.layout.search_item_history);
  }
}
