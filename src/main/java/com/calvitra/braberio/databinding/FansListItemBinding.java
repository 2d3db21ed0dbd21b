/*
 * Declares the view fields, the bindable view model and the static factories for the fans ranking
 * item layout sf_item_fans_rank_layout; a subclass supplies setViewModel and the rebinding logic.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads cast
 * the binding attached to an existing view. The constructor stores the nine view references in the
 * order its subclass passes them, after the parent class has been given the number of observable
 * slots.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.ranking.fans.FansListItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class FansListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivIcFocus;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final VerifyImageView ivbCover;

  @NonNull
  public final LinearLayout lltNumLayout;

  @NonNull
  public final TextView tvCostFireMoney;

  @NonNull
  public final TextView tvFireMoneyCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView vipTip;

  /**
   * Holds the model that getViewModel returns. It stays null until an implementation of
   * setViewModel stores one here.
   */
  @Bindable
  public FansListItemViewModel mViewModel;

  public FansListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivIcFocus, ImageView ivSecond, VerifyImageView ivbCover,
      LinearLayout lltNumLayout, TextView tvCostFireMoney, TextView tvFireMoneyCount,
      TextView tvNickname, ImageView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivIcFocus = ivIcFocus;
    this.ivSecond = ivSecond;
    this.ivbCover = ivbCover;
    this.lltNumLayout = lltNumLayout;
    this.tvCostFireMoney = tvCostFireMoney;
    this.tvFireMoneyCount = tvFireMoneyCount;
    this.tvNickname = tvNickname;
    this.vipTip = vipTip;
  }

  /**
   * An implementation must keep mViewModel current, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable FansListItemViewModel viewModel);

  @Nullable
  public FansListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and calls the two-argument overload below, which passes
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FansListItemBinding>inflateInternal(inflater, R.layout.sf_item_fans_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<FansListItemBinding>inflateInternal(inflater, R.layout.sf_item_fans_rank_layout, null, false, component);
  }

  public static FansListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from sf_item_fans_rank_layout,
    // creating one if needed. The cast depends on the view coming from that layout.
    return (FansListItemBinding)bind(component, view, R.layout.sf_item_fans_rank_layout);
  }
}
