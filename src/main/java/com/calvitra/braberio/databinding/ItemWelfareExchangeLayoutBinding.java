/*
 * Declares the public views and the view-model slot of the welfare exchange item layout, plus the
 * static ways to get a binding for it. All inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_welfare_exchange_layout, using DataBindingUtil's default component when none is
 * given. A concrete subclass fills the view fields through the constructor and implements
 * setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.ui.main.mine.welfare.ExchangeWelfareItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemWelfareExchangeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final RelativeLayout conditionLayout;

    @NonNull
    public final RelativeLayout costLayout;

    @NonNull
    public final TextView exchangeCondition;

    @NonNull
    public final TextView exchangeCost;

    @NonNull
    public final TextView exchangeCostYali;

    @NonNull
    public final TagSimpleDraweeView exchangeImg;

    @NonNull
    public final TextView exchangeItemName;

    @NonNull
    public final ImageView expandBtn;

    @NonNull
    public final RelativeLayout imgLayout;

    @Bindable
    public ExchangeWelfareItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The views are stored as
     * passed, so callers must supply them in this parameter order.
     */
    public ItemWelfareExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionBtn, RelativeLayout conditionLayout, RelativeLayout costLayout, TextView exchangeCondition,
        TextView exchangeCost, TextView exchangeCostYali, TagSimpleDraweeView exchangeImg, TextView exchangeItemName,
        ImageView expandBtn, RelativeLayout imgLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.conditionLayout = conditionLayout;
        this.costLayout = costLayout;
        this.exchangeCondition = exchangeCondition;
        this.exchangeCost = exchangeCost;
        this.exchangeCostYali = exchangeCostYali;
        this.exchangeImg = exchangeImg;
        this.exchangeItemName = exchangeItemName;
        this.expandBtn = expandBtn;
        this.imgLayout = imgLayout;
    }

    /**
     * Implementations decide how a new or null view model is stored and observed.
     */
    public abstract void setViewModel(@Nullable ExchangeWelfareItemViewModel viewModel);

    @Nullable
    public ExchangeWelfareItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWelfareExchangeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_exchange_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented form but always with no parent and no attachment.
        return (ItemWelfareExchangeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_exchange_layout, null, false, component);
    }

    /**
     * Binds views that are already inflated. The view is expected to be the root of
     * item_welfare_exchange_layout.
     */
    public static ItemWelfareExchangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareExchangeLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemWelfareExchangeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_welfare_exchange_layout);
    }
}
