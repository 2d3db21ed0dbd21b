/*
 * Holds the six views of the fragment_search_chat_novel layout and the
 * SearchBrabeRioContentsViewModel they are bound to. A fragment obtains an instance through a
 * factory, then calls setViewModel. The concrete subclass copies the model's observable state into
 * errorLayout and refreshLayout. The factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones with a component. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Views
 * are final fields set once in the constructor; only mViewModel changes afterwards.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.search.SearchBrabeRioContentsViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class FragmentSearchBrabeRioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brabeRioContents;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectSortType;

  @NonNull
  public final RelativeLayout sortTab;

  @Bindable
  public SearchBrabeRioContentsViewModel mViewModel;

  /**
   * The concrete subclass passes a local field count of 4, one slot per observable it watches. It
   * passes the views in this parameter order.
   */
  public FragmentSearchBrabeRioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView brabeRioContents, EmptyLayout errorLayout,
      LinearLayout llSortType, SFSmartRefreshLayout refreshLayout, TextView selectSortType,
      RelativeLayout sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brabeRioContents = brabeRioContents;
    this.errorLayout = errorLayout;
    this.llSortType = llSortType;
    this.refreshLayout = refreshLayout;
    this.selectSortType = selectSortType;
    this.sortTab = sortTab;
  }

  /**
   * The implementation stores the model, registers for its change callbacks and schedules a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable SearchBrabeRioContentsViewModel viewModel);

  @Nullable
  public SearchBrabeRioContentsViewModel getViewModel() {
    // Returns the stored reference, so it reflects the latest setViewModel call, or null if none
    // has been made yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBrabeRioBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBrabeRioBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated resource is fragment_search_chat_novel. Both inflate paths and bind use this
    // same id.
    return ViewDataBinding.<FragmentSearchBrabeRioBinding>inflateInternal(inflater, R.layout.fragment_search_chat_novel, null, false, component);
  }

  @NonNull
  public static FragmentSearchBrabeRioBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBrabeRioBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the hierarchy to
    // root.
    return ViewDataBinding.<FragmentSearchBrabeRioBinding>inflateInternal(inflater, R.layout.fragment_search_chat_novel, root, attachToRoot, component);
  }

  public static FragmentSearchBrabeRioBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBrabeRioBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a hierarchy already inflated from fragment_search_chat_novel; the cast depends
    // on that layout id.
    return (FragmentSearchBrabeRioBinding)bind(component, view, R.layout.fragment_search_chat_novel);
  }
}
