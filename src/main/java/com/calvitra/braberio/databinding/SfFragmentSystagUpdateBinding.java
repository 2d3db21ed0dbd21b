/*
 * Holds typed references to the error layout, novel list and refresh layout of the
 * sf_fragment_systag_update layout, plus the bound SystagUpdateViewModel. Static methods inflate
 * that layout or attach to a view already built from it. The variants without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. Subclasses implement setViewModel and are responsible for applying
 * the model to the views.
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

import com.sf.viewmodel.SystagUpdateViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentSystagUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerNovelList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public SystagUpdateViewModel mViewModel;

  /**
   * The views come in already resolved from the layout by the subclass. _localFieldCount is the
   * number of observable slots ViewDataBinding reserves for registrations.
   */
  public SfFragmentSystagUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout errorLayout, RecyclerView recycelerNovelList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.recyclerNovelList = recycelerNovelList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * An implementation needs to assign mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable SystagUpdateViewModel viewModel);

  @Nullable
  public SystagUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentSystagUpdateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentSystagUpdateBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagUpdateBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates sf_fragment_systag_update and returns the binding tied to that
    // layout id as this type. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<SfFragmentSystagUpdateBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentSystagUpdateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentSystagUpdateBinding>inflateInternal(inflater, R.layout.sf_fragment_systag_update, null, false, component);
  }

  public static SfFragmentSystagUpdateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentSystagUpdateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from sf_fragment_systag_update, because bind
    // looks the binding up by that layout id.
    return (SfFragmentSystagUpdateBinding)bind(component, view, R.layout.sf_fragment_systag_update);
  }
}
