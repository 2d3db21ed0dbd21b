/*
 * Gives typed access to the nine views of the cash success layout, which include a back icon, a
 * status bar view, a title, a right-hand text, and five detail texts. It also provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component argument supply the library's default component and delegate to a
 * component-taking overload. Every inflate path ends in inflateInternal and every bind path ends
 * in the base bind, all keyed by the same layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMyCashSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoneyBag;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters arrive in alphabetical order of the field names, and each one is copied into the
   * final field with the same name. A subclass must pass the views in exactly this order; swapping
   * two TextView arguments would still compile but would bind the wrong views.
   */
  public SfActivityMyCashSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, View mystatebar, TextView rightImg,
      TextView titleTv, TextView tvAccount, TextView tvMoneyBag, TextView tvPath, TextView tvTime,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mystatebar = mystatebar;
    this.rightImg = rightImg;
    this.titleTv = titleTv;
    this.tvAccount = tvAccount;
    this.tvMoneyBag = tvMoneyBag;
    this.tvPath = tvPath;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static SfActivityMyCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityMyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller must add to a
    // container.
    return (SfActivityMyCashSuccessBinding)inflateInternal(inflater, R.layout.sf_activity_my_cash_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityMyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SfActivityMyCashSuccessBinding)inflateInternal(inflater, R.layout.sf_activity_my_cash_success, parent, attachToParent, component);
  }

  @NonNull
  public static SfActivityMyCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only affects the layout parameters of the inflated
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view from this layout instead of creating a new hierarchy.
   */
  public static SfActivityMyCashSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyCashSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityMyCashSuccessBinding)bind(component, view, R.layout.sf_activity_my_cash_success);
  }
}
