/*
 * Typed holder for the sf_activity_userinfo_bind layout that also carries a bindable
 * UserInfoBindViewModel. The constructor stores four located views. mViewModel is written through
 * the subclass's setViewModel and read back by getViewModel. Each static inflate or bind helper
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.UserInfoBindViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityUserinfoBindBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public UserInfoBindViewModel mViewModel;

  /**
   * refreshLayout comes from the swiperefreshlayout argument and statusBar from mystatebar, so
   * callers pass views in parameter order, which differs from field order.
   */
  public SfActivityUserinfoBindBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, IconTextView backImg, View mystatebar,
                                          SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.refreshLayout = swiperefreshlayout;
    this.statusBar = mystatebar;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the subclass can register the model for change tracking and schedule a rebind, not
   * just store it.
   */
  public abstract void setViewModel(@Nullable UserInfoBindViewModel viewModel);

  @Nullable
  public UserInfoBindViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static SfActivityUserinfoBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityUserinfoBindBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityUserinfoBindBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
    return ViewDataBinding.<SfActivityUserinfoBindBinding>inflateInternal(inflater, R.layout.sf_activity_userinfo_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityUserinfoBindBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SfActivityUserinfoBindBinding>inflateInternal(inflater, R.layout.sf_activity_userinfo_bind, null, false, component);
  }

  public static SfActivityUserinfoBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityUserinfoBindBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    return (SfActivityUserinfoBindBinding)bind(component, view, R.layout.sf_activity_userinfo_bind);
  }
}
