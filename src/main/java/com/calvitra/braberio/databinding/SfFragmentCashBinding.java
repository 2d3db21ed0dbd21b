/*
 * Holds typed references to the views of the sf_fragment_cash layout along with a bindable
 * PayMainViewModel, and offers static factories that inflate that layout or attach to an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource. The factories that take no component argument pass DataBindingUtil's default
 * component. A subclass supplies setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.pay.PayMainViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payedIcon;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final RelativeLayout payedListLayout;

  @NonNull
  public final RelativeLayout rechargeRecordLayout;

  @NonNull
  public final TextView moneyTipText;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final RelativeLayout voucherTodayLayout;

  @NonNull
  public final ImageView topDecorationIcon;

  @NonNull
  public final LinearLayout topMoneyLayout;

  @NonNull
  public final TextView friemoneyText;

  @NonNull
  public final TextView friemoneyAllText;

  @NonNull
  public final TextView myWalletText;

  @NonNull
  public final TextView myWalletAllText;

  @NonNull
  public final TextView payedText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView voucherTipsText;

  @NonNull
  public final TextView voucherTipsTodayText;

  @NonNull
  public final TextView voucherTodayText;

  /**
   * Null until a view model is set; getViewModel returns it as it is.
   */
  @Bindable
  public PayMainViewModel mViewModel;

  /**
   * Takes the views in a fixed order and stores each in the field at the matching position, so
   * callers must keep the argument order. _localFieldCount sets how many observer slots the base
   * class allocates.
   */
  public SfFragmentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayed, ImageView ivRecharge, RelativeLayout lltPayedList,
      RelativeLayout lltRechargeRecord, TextView moneyLayoutTip, RelativeLayout rltVoucher,
      RelativeLayout rltVoucherToday, ImageView topJianbian, LinearLayout topMoneyLayout,
      TextView tvFriemoney, TextView tvFriemoneyall, TextView tvMyWallet,
      TextView tvMyWalletall, TextView tvPayed, TextView tvRecharge, TextView tvVoucher,
      TextView tvVoucherTips, TextView tvVoucherTipsToday, TextView tvVoucherToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payedIcon = ivPayed;
    this.rechargeIcon = ivRecharge;
    this.payedListLayout = lltPayedList;
    this.rechargeRecordLayout = lltRechargeRecord;
    this.moneyTipText = moneyLayoutTip;
    this.voucherLayout = rltVoucher;
    this.voucherTodayLayout = rltVoucherToday;
    this.topDecorationIcon = topJianbian;
    this.topMoneyLayout = topMoneyLayout;
    this.friemoneyText = tvFriemoney;
    this.friemoneyAllText = tvFriemoneyall;
    this.myWalletText = tvMyWallet;
    this.myWalletAllText = tvMyWalletall;
    this.payedText = tvPayed;
    this.rechargeText = tvRecharge;
    this.voucherText = tvVoucher;
    this.voucherTipsText = tvVoucherTips;
    this.voucherTipsTodayText = tvVoucherTipsToday;
    this.voucherTodayText = tvVoucherToday;
  }

  public abstract void setViewModel(@Nullable PayMainViewModel viewModel);

  @Nullable
  public PayMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentCashBinding>inflateInternal(inflater, R.layout.sf_fragment_cash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<SfFragmentCashBinding>inflateInternal(inflater, R.layout.sf_fragment_cash, null, false, component);
  }

  public static SfFragmentCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sf_fragment_cash; bind looks up the binding for
    // that layout id.
    return (SfFragmentCashBinding)bind(component, view, R.layout.sf_fragment_cash);
  }
}
