/*
 * Exposes the views of the sf_fragment_my_avatar_frame layout as final fields, including the child
 * binding of an included select bar rather than a plain view. Callers get an instance by inflating
 * the layout or by binding an existing view through the static methods. Each of these funnels into
 * ViewDataBinding, with the default component filled in where none is given, and the concrete
 * subclass fills the fields through the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentMyAvatarFrameBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Not a view but the binding of the included select bar layout; the bar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutSelectBarBinding layoutBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Stores each argument unchanged. The subclass decides which mapped view goes to which
   * parameter, so the parameter order must match what it passes.
   */
  public SfFragmentMyAvatarFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, LayoutSelectBarBinding layoutBar,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.layoutBar = layoutBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Forwards with the default component and ends in an inflate with a null parent and no
   * attaching.
   */
  @NonNull
  public static SfFragmentMyAvatarFrameBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentMyAvatarFrameBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentMyAvatarFrameBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMyAvatarFrameBinding>inflateInternal(inflater, R.layout.sf_fragment_my_avatar_frame, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentMyAvatarFrameBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMyAvatarFrameBinding>inflateInternal(inflater, R.layout.sf_fragment_my_avatar_frame, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component; the view must come from
   * sf_fragment_my_avatar_frame.
   */
  public static SfFragmentMyAvatarFrameBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentMyAvatarFrameBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SfFragmentMyAvatarFrameBinding)bind(component, view, R.layout.sf_fragment_my_avatar_frame);
  }
}
