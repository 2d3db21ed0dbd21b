/*
 * Declares the typed view fields and the factory methods for the sf_activity_yali_detail layout,
 * with a DetailListGatherViewModel as its bindable variable. Every inflate overload and the bind
 * methods go through ViewDataBinding using that layout id, and they pass the default component
 * when none is given. A concrete subclass implements setViewModel and fills the view fields
 * through the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.record.DetailListGatherViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityYaliDetailBinding extends ViewDataBinding {

 @NonNull
 public final IconTextView backImg;

 @NonNull
 public final RecyclerView baseListView;

 @NonNull
 public final EmptyLayout errorLayout;

 @NonNull
 public final View myStateBar;

 @NonNull
 public final RelativeLayout rltContainer;

 @NonNull
 public final SFSmartRefreshLayout swipeRefreshLayout;

 @NonNull
 public final RelativeLayout titleBarLayout;

 @NonNull
 public final SFTextView titleTv;

 @NonNull
 public final ImageView topBgView;

 @NonNull
 public final TextView tvYaliCounts;

 @NonNull
 public final TextView tvYaliTips;

 @NonNull
 public final TextView tvYaliTitleTips;

 /**
  * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a view
  * model is set.
  */
 @Bindable
 public DetailListGatherViewModel mViewModel;

  /**
   * The arguments are stored by position. Note that mystatebar lands in myStateBar and
   * swiperefreshlayout lands in swipeRefreshLayout.
   */
  public SfActivityYaliDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RecyclerView baseListView, EmptyLayout errorLayout, View mystatebar,
      RelativeLayout rltContainer, SFSmartRefreshLayout swiperefreshlayout,
      RelativeLayout titleBarLayout, SFTextView titleTv, ImageView topBgView, TextView tvYaliCounts,
      TextView tvYaliTips, TextView tvYaliTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.myStateBar = mystatebar;
    this.rltContainer = rltContainer;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
    this.topBgView = topBgView;
    this.tvYaliCounts = tvYaliCounts;
    this.tvYaliTips = tvYaliTips;
    this.tvYaliTitleTips = tvYaliTitleTips;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DetailListGatherViewModel viewModel);

  @Nullable
  public DetailListGatherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static SfActivityYaliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static SfActivityYaliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityYaliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityYaliDetailBinding>inflateInternal(inflater, R.layout.sf_activity_yali_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static SfActivityYaliDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityYaliDetailBinding>inflateInternal(inflater, R.layout.sf_activity_yali_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated sf_activity_yali_detail layout; the result of the
   * shared bind call is cast to this type.
   */
  public static SfActivityYaliDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityYaliDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityYaliDetailBinding)bind(component, view, R.layout.sf_activity_yali_detail);
  }
}
