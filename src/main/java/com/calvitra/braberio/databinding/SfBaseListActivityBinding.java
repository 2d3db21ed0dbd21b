/*
 * Declares the typed binding for the sf_base_list_activity layout, holding its title bar, list,
 * refresh and error views together with a BaseListViewModel. The constructor only stores views
 * already found by the concrete subclass, and the static inflate and bind overloads reach that
 * subclass through ViewDataBinding, using the default binding component unless one is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Subclasses implement setViewModel and supply the views; this class adds no binding logic of its
 * own.
 */
public abstract class SfBaseListActivityBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout baseListActivityBgLayout;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * All eight views are annotated non-null and are stored exactly as given, in parameter order.
   */
  public SfBaseListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, LinearLayout baseListActivityBgLayout, RecyclerView baseListView,
      EmptyLayout errorLayout, View mystatebar, SFSmartRefreshLayout swipeRefreshLayout,
      RelativeLayout titleBarLayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the screen is not added to root, which only supplies layout params.
   */
  @NonNull
  public static SfBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static SfBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfBaseListActivityBinding>inflateInternal(inflater, R.layout.sf_base_list_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, no container layout params are applied to the inflated root.
   */
  @NonNull
  public static SfBaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfBaseListActivityBinding>inflateInternal(inflater, R.layout.sf_base_list_activity, null, false, component);
  }

  /**
   * For a view already inflated from sf_base_list_activity, returns a binding attached to it.
   */
  public static SfBaseListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBaseListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfBaseListActivityBinding)bind(component, view, R.layout.sf_base_list_activity);
  }
}
