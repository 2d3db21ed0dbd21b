/*
 * Declares the typed views of the fans-list layout and the view-model slot, and offers static
 * factories that inflate the layout or wrap an already inflated view. A concrete subclass supplies
 * the views from its bindings array and implements setViewModel. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, so
 * every path ends in inflateInternal or bind with this layout's id.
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

import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityPersonalFansListBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout cmtToplayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SFTextView rightImg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public PersonalFansListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already located by the subclass, and the parameter swiperefreshlayout is stored in
   * swipeRefreshLayout.
   */
  public SfActivityPersonalFansListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout cmtToplayout,
      EmptyLayout errorLayout, View mystatebar, RecyclerView recyclerView, SFTextView rightImg,
      RelativeLayout rl, SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cmtToplayout = cmtToplayout;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.recyclerView = recyclerView;
    this.rightImg = rightImg;
    this.rl = rl;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.titleTv = titleTv;
  }

  /**
   * Implementations must store the model, register it and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable PersonalFansListViewModel viewModel);

  @Nullable
  public PersonalFansListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityPersonalFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityPersonalFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.sf_activity_personal_fans_list into root, attaching it only
   * when attachToRoot is true, and returns the binding made for that layout.
   */
  @Deprecated
  @NonNull
  public static SfActivityPersonalFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalFansListBinding>inflateInternal(inflater, R.layout.sf_activity_personal_fans_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityPersonalFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalFansListBinding>inflateInternal(inflater, R.layout.sf_activity_personal_fans_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static SfActivityPersonalFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPersonalFansListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding returned for that id
    // is of this type.
    return (SfActivityPersonalFansListBinding)bind(component, view, R.layout.sf_activity_personal_fans_list);
  }
}
