/*
 * Declares the typed views of the focus-list layout and the view-model slot, and offers static
 * factories that inflate the layout or wrap an already inflated view. A concrete subclass passes
 * the views in from its bindings array and implements setViewModel. Here the refresh container is
 * typed as the library SwipeRefreshLayout. The overloads without a component add DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind with this layout's id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.personal.focus.PersonalFocusListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityPersonalFocusListBinding extends ViewDataBinding {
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
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public PersonalFocusListViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the parameter
   * swiperefreshlayout is stored in swipeRefreshLayout.
   */
  public SfActivityPersonalFocusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout cmtToplayout,
      EmptyLayout errorLayout, View mystatebar, RecyclerView recyclerView, SFTextView rightImg,
      RelativeLayout rl, SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv) {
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
   * Implementations must store, register and rebind the model so the views follow it.
   */
  public abstract void setViewModel(@Nullable PersonalFocusListViewModel viewModel);

  @Nullable
  public PersonalFocusListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityPersonalFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityPersonalFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.sf_activity_personal_focus_list into root, attaching it only
   * when attachToRoot is true, and returns the matching binding.
   */
  @Deprecated
  @NonNull
  public static SfActivityPersonalFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalFocusListBinding>inflateInternal(inflater, R.layout.sf_activity_personal_focus_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityPersonalFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityPersonalFocusListBinding>inflateInternal(inflater, R.layout.sf_activity_personal_focus_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static SfActivityPersonalFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPersonalFocusListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the focus-list layout, so the binding returned
    // for that id is of this type.
    return (SfActivityPersonalFocusListBinding)bind(component, view, R.layout.sf_activity_personal_focus_list);
  }
}
