/*
 * Declares the views of the coupon dialog layout as final public fields, filled once through the
 * constructor, plus static helpers that either inflate R.layout.dialog_coupon or bind an existing
 * view tree. Each public helper supplies DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component explicitly. Those overloads call the
 * ViewDataBinding inflate or bind routines and cast the result to this type. The concrete subclass
 * decides which view fills each field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View space;

  @NonNull
  public final Space spaceLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Arguments arrive sorted by field name, not in layout order, so a subclass must pass each view
   * in exactly this position; _localFieldCount is forwarded to ViewDataBinding to size its table
   * of observed fields.
   */
  public DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, ImageView imgClose, LinearLayout layoutContainer,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View space, Space spaceLayout,
      TextView tvTips, TextView tvTitle, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
    this.spaceLayout = spaceLayout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static DialogCouponBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCouponBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only lends layout parameters; with true the inflated
    // root is also added to it.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root; the cast throws
    // ClassCastException unless the binding built for this layout is a DialogCouponBinding.
    return (DialogCouponBinding)inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCouponBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (DialogCouponBinding)inflateInternal(inflater, R.layout.dialog_coupon, parent, attachToParent, component);
  }

  public static DialogCouponBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from R.layout.dialog_coupon instead of inflating anew.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
