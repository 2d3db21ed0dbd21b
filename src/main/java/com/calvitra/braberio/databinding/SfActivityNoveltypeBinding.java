/*
 * Holds typed references to the views of the sf_activity_noveltype layout, plus a bindable
 * MyNovelTypeViewModel. The static inflate overloads and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then delegate to ViewDataBinding with that layout id.
 * A concrete subclass supplies the views and implements setViewModel; getViewModel returns
 * whatever that subclass stored.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.MyNovelTypeViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityNoveltypeBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View categoryTop;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned only by the subclass's setViewModel; null before any model is set.
   */
  @Bindable
  public MyNovelTypeViewModel viewModel;

  /**
   * Each odd parameter name maps to a different field name, for example recycelerNoveltype to
   * recycler. The subclass must pass views in this exact order.
   */
  public SfActivityNoveltypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View catoryTop, View mystatebar, RecyclerView recycelerNoveltype,
      TextView rightImg, SwipeRefreshLayout swiperefreshlayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.categoryTop = catoryTop;
    this.statusBar = mystatebar;
    this.recycler = recycelerNoveltype;
    this.rightImg = rightImg;
    this.refreshLayout = swiperefreshlayout;
    this.titleText = titleTv;
  }

  public abstract void setViewModel(@Nullable MyNovelTypeViewModel viewModel);

  @Nullable
  public MyNovelTypeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfActivityNoveltypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityNoveltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether the inflated views are
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityNoveltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityNoveltypeBinding>inflateInternal(inflater, R.layout.sf_activity_noveltype, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityNoveltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated views have no parent and no parent
    // layout parameters.
    return ViewDataBinding.<SfActivityNoveltypeBinding>inflateInternal(inflater, R.layout.sf_activity_noveltype, null, false, component);
  }

  public static SfActivityNoveltypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityNoveltypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sf_activity_noveltype layout for the cast to this
    // binding type to hold.
    return (SfActivityNoveltypeBinding)bind(component, view, R.layout.sf_activity_noveltype);
  }
}
