/*
 * Declares typed handles for the nineteen views of the sf_fragment_firemoney layout plus a
 * PayMainViewModel slot, and leaves setViewModel to a subclass that applies the model. Views reach
 * the fields only through the constructor, so a subclass must pass them in the declared parameter
 * order. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind casts the result of ViewDataBinding.bind for an existing view. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.PayMainViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentFiremoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView payedImage;
    @NonNull
    public final ImageView rechargeImage;
    @NonNull
    public final ImageView rewardImage;
    @NonNull
    public final RelativeLayout payedListLayout;
    @NonNull
    public final RelativeLayout rechargeRecordLayout;
    @NonNull
    public final RelativeLayout rewardListLayout;
    @NonNull
    public final RecyclerView payRecyclerView;
    @NonNull
    public final RelativeLayout voucherLayout;
    @NonNull
    public final LinearLayout topMoneyLayout;
    @NonNull
    public final TextView friemoneyText;
    @NonNull
    public final TextView myWalletText;
    @NonNull
    public final TextView payedText;
    @NonNull
    public final TextView rechargeText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView voucherText;
    @NonNull
    public final TextView voucherTipsText;
    @NonNull
    public final TextView yaLiCountsText;
    @NonNull
    public final TextView yaLiTipsText;
    @NonNull
    public final TextView yaLiUnitText;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    public PayMainViewModel mViewModel;

    /**
     * Parameters map to fields by position, not by name. ivPayed, ivRecharge and ivReward fill the
     * three images; lltPayedList, lltRechargeRecord and lltRewardList fill the list layouts;
     * recycelerPay fills the RecyclerView and rltVoucher the voucher layout; each tvX argument
     * fills the matching xText field. _localFieldCount goes to the base class unchanged.
     */
    public SfFragmentFiremoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPayed, ImageView ivRecharge
        , ImageView ivReward, RelativeLayout lltPayedList
        , RelativeLayout lltRechargeRecord, RelativeLayout lltRewardList, RecyclerView recycelerPay
        , RelativeLayout rltVoucher, LinearLayout topMoneyLayout, TextView tvFriemoney
        , TextView tvMyWallet, TextView tvPayed, TextView tvRecharge, TextView tvReward
        , TextView tvVoucher, TextView tvVoucherTips, TextView tvYaLiCounts, TextView tvYaLiTips
        , TextView tvYaLiUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payedImage = ivPayed;
        this.rechargeImage = ivRecharge;
        this.rewardImage = ivReward;
        this.payedListLayout = lltPayedList;
        this.rechargeRecordLayout = lltRechargeRecord;
        this.rewardListLayout = lltRewardList;
        this.payRecyclerView = recycelerPay;
        this.voucherLayout = rltVoucher;
        this.topMoneyLayout = topMoneyLayout;
        this.friemoneyText = tvFriemoney;
        this.myWalletText = tvMyWallet;
        this.payedText = tvPayed;
        this.rechargeText = tvRecharge;
        this.rewardText = tvReward;
        this.voucherText = tvVoucher;
        this.voucherTipsText = tvVoucherTips;
        this.yaLiCountsText = tvYaLiCounts;
        this.yaLiTipsText = tvYaLiTips;
        this.yaLiUnitText = tvYaLiUnit;
    }

    /**
     * Implemented by a subclass; getViewModel only reflects what that implementation stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable PayMainViewModel viewModel);

    @Nullable
    public PayMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfFragmentFiremoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, so the view is inflated without a parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentFiremoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentFiremoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root is used only for layout parameters, as
        // in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_firemoney, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfFragmentFiremoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_firemoney, null,
                false, bindingComponent);
    }

    public static SfFragmentFiremoneyBinding bind(@NonNull View view) {
        // Expects a view already inflated from sf_fragment_firemoney, since the result is cast to
        // this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentFiremoneyBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SfFragmentFiremoneyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_fragment_firemoney);
    }
}
