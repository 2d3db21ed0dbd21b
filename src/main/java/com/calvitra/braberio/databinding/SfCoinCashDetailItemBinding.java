/*
 * Declares the typed handle for the sf_coin_cash_detail_item layout: three SFTextView fields, set
 * once in the constructor, and a bindable CoinCashItemViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that one layout id, using
 * DataBindingUtil's default component when the caller gives none. The subclass supplies
 * setViewModel and all view updates, so getViewModel only reads back what setViewModel stored.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.CoinCashItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfCoinCashDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final SFTextView donatorView;

  @NonNull
  public final SFTextView nameView;

  @NonNull
  public final SFTextView timeView;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public CoinCashItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is the number of
   * observable listener slots the subclass uses, handed to ViewDataBinding.
   */
  public SfCoinCashDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFTextView tvOrderDonator, SFTextView tvOrderName, SFTextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donatorView = tvOrderDonator;
    this.nameView = tvOrderName;
    this.timeView = tvOrderTime;
  }

  public abstract void setViewModel(@Nullable CoinCashItemViewModel viewModel);

  @Nullable
  public CoinCashItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCoinCashDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfCoinCashDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCoinCashDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads pass this same layout id; root and attachToRoot go to
    // inflateInternal unchanged.
    return ViewDataBinding.<SfCoinCashDetailItemBinding>inflateInternal(inflater, R.layout.sf_coin_cash_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfCoinCashDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SfCoinCashDetailItemBinding>inflateInternal(inflater, R.layout.sf_coin_cash_detail_item, null, false, component);
  }

  public static SfCoinCashDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCoinCashDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sf_coin_cash_detail_item, since the result is cast to
    // this type.
    return (SfCoinCashDetailItemBinding)bind(component, view, R.layout.sf_coin_cash_detail_item);
  }
}
