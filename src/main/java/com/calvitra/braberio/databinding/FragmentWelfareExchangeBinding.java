/*
 * Declares typed handles for the welfare exchange layout: a title area, a prize draw view, and
 * limited and normal exchange sections, each with a title text and a list, plus the
 * myExchangeReward text view. It has no bindable variables. The inflate overloads all reach
 * inflateInternal with fragment_welfare_exchange and pass the default component when none is
 * given. The bind overloads cast the base bind result for an existing view of that layout.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.mine.welfare.PrizeDrawView;
import com.calvitra.braberio.R;

public abstract class FragmentWelfareExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final RelativeLayout exchangeTitleLayout;

  @NonNull
  public final RecyclerView limitExchangeRecyclerView;

  @NonNull
  public final TextView limitExchangeTitle;

  @NonNull
  public final RelativeLayout limitLayout;

  @NonNull
  public final TextView myExchangeReward;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final PrizeDrawView prizeDrawView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Every view argument is stored unchanged in its final field; _localFieldCount goes to the base
   * class for its observable slots.
   */
  public FragmentWelfareExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView exchangeRecyclerView, TextView exchangeTitle,
      RelativeLayout exchangeTitleLayout, RecyclerView limitExchangeRecyclerView,
      TextView limitExchangeTitle, RelativeLayout limitLayout, TextView myExchangeReward,
      RelativeLayout normalLayout, PrizeDrawView prizeDrawView, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.exchangeTitle = exchangeTitle;
    this.exchangeTitleLayout = exchangeTitleLayout;
    this.limitExchangeRecyclerView = limitExchangeRecyclerView;
    this.limitExchangeTitle = limitExchangeTitle;
    this.limitLayout = limitLayout;
    this.myExchangeReward = myExchangeReward;
    this.normalLayout = normalLayout;
    this.prizeDrawView = prizeDrawView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentWelfareExchangeBinding>inflateInternal(inflater, R.layout.fragment_welfare_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attach.
    return ViewDataBinding.<FragmentWelfareExchangeBinding>inflateInternal(inflater, R.layout.fragment_welfare_exchange, null, false, component);
  }

  /**
   * The view should be the root of that layout; this overload uses the default component.
   */
  public static FragmentWelfareExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentWelfareExchangeBinding)bind(component, view, R.layout.fragment_welfare_exchange);
  }
}
