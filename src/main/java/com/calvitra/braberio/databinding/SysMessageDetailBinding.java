/*
 * Declares the binding for the sf_activity_sys_message layout: six final view references, one
 * bindable SysMessageDetailViewModel slot and a set of static factories. Every inflate overload
 * ends in inflateInternal with that layout resource, and the default component is supplied when
 * the caller passes none. bind wraps a view that is already inflated from it. The subclass fills
 * the view fields from its mapped bindings and implements setViewModel, which also schedules a
 * rebind. Of these views, executeBindings writes only to refreshLayout and titleText. The others
 * are exposed for the caller to use directly.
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

import com.sf.ui.message.detail.SysMessageDetailViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SysMessageDetailBinding extends ViewDataBinding {
  /**
   * Located by R.id.back_img. The binding assigns it no value or listener.
   */
  @NonNull
  public final IconTextView backImage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Receives the model's refresh listener and its refreshing state whenever a matching dirty bit
   * is set.
   */
  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  /**
   * Receives the text of the model's title field, or no text when the model or the field is null.
   */
  @NonNull
  public final SFTextView titleText;

  /**
   * The subclass's setViewModel writes this and schedules a rebind. Setting the public field
   * directly skips the refresh.
   */
  @Bindable
  public SysMessageDetailViewModel mViewModel;

  public SysMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImage, View statusBar, RecyclerView recyclerView,
      RelativeLayout relativeLayout, SFSmartRefreshLayout refreshLayout, SFTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.statusBar = statusBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SysMessageDetailViewModel viewModel);

  @Nullable
  public SysMessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SysMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the four-argument path with a null parent and attachToRoot false, so the caller must
    // attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SysMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SysMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SysMessageDetailBinding>inflateInternal(inflater, R.layout.sf_activity_sys_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SysMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SysMessageDetailBinding>inflateInternal(inflater, R.layout.sf_activity_sys_message, null, false, component);
  }

  public static SysMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of sf_activity_sys_message.
    return (SysMessageDetailBinding)bind(component, view, R.layout.sf_activity_sys_message);
  }
}
