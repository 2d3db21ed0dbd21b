/*
 * Declares a binding that holds four views of one layout and a bindable BrabeRioRankViewModel.
 * Creation goes through the inflate and bind overloads, all of which end in ViewDataBinding with
 * the layout resource and cast back to this type. The model is read with getViewModel and written
 * through setViewModel, which a concrete subclass implements. Until a model has been set, reading
 * returns null.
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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.novel.talk.BrabeRioRankViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfBrabeRioRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RelativeLayout novelLayout;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @Bindable
  public BrabeRioRankViewModel viewModel;

  /**
   * The swiperefreshlayout argument lands in swipeRefreshLayout. Callers must pass the views in
   * this parameter order.
   */
  public SfBrabeRioRankFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseListView, EmptyLayout errorLayout,
      RelativeLayout novelLayout, SFSmartRefreshLayout swiperefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.novelLayout = novelLayout;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  @NonNull
  public static SfBrabeRioRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container itself.
    return (SfBrabeRioRankFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_rank_fragment, null, false, component);
  }

  @NonNull
  public static SfBrabeRioRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return (SfBrabeRioRankFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_rank_fragment, root, attachToRoot, component);
  }

  public static SfBrabeRioRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static SfBrabeRioRankFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from.
    return (SfBrabeRioRankFragmentBinding)bind(component, view, R.layout.sf_chat_novel_rank_fragment);
  }

  @Nullable
  public BrabeRioRankViewModel getViewModel() {
    return viewModel;
  }

  /**
   * An implementation must store the model in viewModel, because getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable BrabeRioRankViewModel viewModel);
}
