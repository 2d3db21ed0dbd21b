/*
 * Holds typed references to the twelve views of the sf_activity_paymain layout, plus a bindable
 * PayMainViewModel stored in mViewModel. Constructor arguments are copied into public final fields
 * in a fixed order. The static inflate and bind overloads use the default binding component when
 * none is supplied, then delegate to ViewDataBinding with the sf_activity_paymain layout id. A
 * subclass implements setViewModel; getViewModel reads mViewModel, so that subclass must write
 * this field rather than one named viewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.PayMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityPaymainBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout rechargeRecordLayout;

  @NonNull
  public final LinearLayout rewardListLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final SFTextView titleText;

  @NonNull
  public final TextView friemoneyText;

  @NonNull
  public final TextView myWalletText;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView voucherTipsText;

  /**
   * Null until the subclass's setViewModel stores a model, and null again after null is passed.
   */
  @Bindable
  public PayMainViewModel mViewModel;

  /**
   * Parameter names come from the layout's view ids and are used as they stand; several map to
   * different field names, such as rl to walletLayout and rltVoucher to voucherLayout. The
   * subclass must pass all twelve views in exactly this order, because any swap of same-typed
   * arguments, such as the four TextViews, compiles and binds the wrong view.
   */
  public SfActivityPaymainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, LinearLayout lltRechargeRecord, LinearLayout lltRewardList,
      View mystatebar, RecyclerView recycelerPay, RelativeLayout rl, RelativeLayout rltVoucher,
      SFTextView titleTv, TextView tvFriemoney, TextView tvMyWallet, TextView tvVoucher,
      TextView tvVoucherTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.rechargeRecordLayout = lltRechargeRecord;
    this.rewardListLayout = lltRewardList;
    this.statusBar = mystatebar;
    this.recycler = recycelerPay;
    this.walletLayout = rl;
    this.voucherLayout = rltVoucher;
    this.titleText = titleTv;
    this.friemoneyText = tvFriemoney;
    this.myWalletText = tvMyWallet;
    this.voucherText = tvVoucher;
    this.voucherTipsText = tvVoucherTips;
  }

  /**
   * Abstract because registering for changes and scheduling a rebind depend on the concrete
   * binding's observation slots.
   */
  public abstract void setViewModel(@Nullable PayMainViewModel viewModel);

  @Nullable
  public PayMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityPaymainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityPaymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the four-argument form with the default component, so this and the deprecated
    // overload inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityPaymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityPaymainBinding>inflateInternal(inflater, R.layout.sf_activity_paymain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityPaymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view to a
    // hierarchy.
    return ViewDataBinding.<SfActivityPaymainBinding>inflateInternal(inflater, R.layout.sf_activity_paymain, null, false, component);
  }

  public static SfActivityPaymainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPaymainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sf_activity_paymain layout, or the cast to this binding
    // type does not hold.
    return (SfActivityPaymainBinding)bind(component, view, R.layout.sf_activity_paymain);
  }
}
