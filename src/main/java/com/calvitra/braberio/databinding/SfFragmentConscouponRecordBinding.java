/*
 * Abstract binding for the layout sf_fragment_conscoupon_record: it holds five view references and
 * offers static bind and inflate overloads. All of them end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component pass in
 * DataBindingUtil.getDefaultComponent(). Unlike the other bindings here, the class declares no
 * bindable variable or setter.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentConscouponRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views handed in by a subclass after its own view lookup; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public SfFragmentConscouponRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewDivider = viewDivider;
  }

  /**
   * Binds an already inflated view with the default binding component.
   *
   * @param view The view which contains the element to bind.
   * @return The bound view.
   */
  public static SfFragmentConscouponRecordBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @param view The view which contains the element to bind.
   * @param bindingComponent The bindingComponent to use.
   * @return The bound view.
   */
  @Deprecated
  public static SfFragmentConscouponRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (SfFragmentConscouponRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sf_fragment_conscoupon_record);
  }

  @NonNull
  public static SfFragmentConscouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentConscouponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentConscouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return (SfFragmentConscouponRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_conscoupon_record, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfFragmentConscouponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the new view hierarchy is not
    // attached anywhere.
    return (SfFragmentConscouponRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_conscoupon_record, null, false, bindingComponent);
  }
}
