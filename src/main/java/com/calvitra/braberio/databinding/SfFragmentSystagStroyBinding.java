/*
 * Holds typed references to the error layout, novel list and refresh layout of the
 * sf_fragment_systag_stroy layout, together with the bound SystagStoryViewModel. The static
 * methods either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. A concrete subclass implements setViewModel and keeps the
 * views current.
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

import com.sf.viewmodel.SystagStoryViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentSystagStroyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerNovelList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public SystagStoryViewModel mViewModel;

  /**
   * The subclass resolves these views from the layout before this runs. _localFieldCount sets how
   * many observable slots ViewDataBinding keeps for listener registration.
   */
  public SfFragmentSystagStroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout errorLayout, RecyclerView recycelerNovelList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.recyclerNovelList = recycelerNovelList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getViewModel returns mViewModel directly, so an implementation has to assign that field for
   * the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable SystagStoryViewModel viewModel);

  @Nullable
  public SystagStoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentSystagStroyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentSystagStroyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagStroyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates. The result is returned as this
    // class, and with attachToRoot false the root is only used for layout parameters.
    return ViewDataBinding.<SfFragmentSystagStroyBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_stroy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagStroyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentSystagStroyBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_stroy, null, false, component);
  }

  public static SfFragmentSystagStroyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentSystagStroyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // This works only for a view whose layout is sf_fragment_systag_stroy. Otherwise the binding
    // found for that id does not match this cast.
    return (SfFragmentSystagStroyBinding)bind(component, view, R.layout.sf_fragment_systag_stroy);
  }
}
