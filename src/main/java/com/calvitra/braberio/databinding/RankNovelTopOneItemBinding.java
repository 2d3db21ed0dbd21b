/*
 * Holds typed references to the views of the sf_item_ranking_novel_top_one_layout row and to the
 * RankNovelTopOneItemViewModel bound to it. It gives static inflate and bind entry points for
 * building or attaching the binding. The overloads without a component forward to the ones that
 * take a component, passing DataBindingUtil.getDefaultComponent(). Those overloads pass the layout
 * id to ViewDataBinding, which chooses the concrete binding class. The view fields match those of
 * the regular ranking row and are fixed once the constructor has run.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.ranking.RankNovelTopOneItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract so that a concrete subclass supplies setViewModel, which has to register listeners and
 * schedule rebinding along with storing the model.
 */
public abstract class RankNovelTopOneItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final IconTextView itvDiscountIcon;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivIcFocus;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final SimpleDraweeView ivbCover;

  @NonNull
  public final LinearLayout lltNumLayout;

  @NonNull
  public final TextView tvDiscountNeedMoney;

  @NonNull
  public final TextView tvDiscountRatio;

  @NonNull
  public final TextView tvOrginNeedMoney;

  @NonNull
  public final TextView tvbBookAutor;

  @NonNull
  public final TextView tvbBookDesc;

  @NonNull
  public final TextView tvbBookTitle;

  /**
   * Null until a view model is set; assigning this public field directly does not mark the binding
   * dirty, so updates should go through setViewModel.
   */
  @Bindable
  public RankNovelTopOneItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-listener slots; the
   * thirteen views arrive already found and cast by the caller.
   */
  public RankNovelTopOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discountLayout, IconTextView itvDiscountIcon, ImageView ivFirst,
      ImageView ivIcFocus, ImageView ivSecond, SimpleDraweeView ivbCover, LinearLayout lltNumLayout,
      TextView tvDiscountNeedMoney, TextView tvDiscountRatio, TextView tvOrginNeedMoney,
      TextView tvbBookAutor, TextView tvbBookDesc, TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = discountLayout;
    this.itvDiscountIcon = itvDiscountIcon;
    this.ivFirst = ivFirst;
    this.ivIcFocus = ivIcFocus;
    this.ivSecond = ivSecond;
    this.ivbCover = ivbCover;
    this.lltNumLayout = lltNumLayout;
    this.tvDiscountNeedMoney = tvDiscountNeedMoney;
    this.tvDiscountRatio = tvDiscountRatio;
    this.tvOrginNeedMoney = tvOrginNeedMoney;
    this.tvbBookAutor = tvbBookAutor;
    this.tvbBookDesc = tvbBookDesc;
    this.tvbBookTitle = tvbBookTitle;
  }

  public abstract void setViewModel(@Nullable RankNovelTopOneItemViewModel viewModel);

  @Nullable
  public RankNovelTopOneItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankNovelTopOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankNovelTopOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose XML root layout_
    // attributes are ignored, so the caller must add it to a parent itself.
    return (RankNovelTopOneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_ranking_novel_top_one_layout, null, false, component);
  }

  @NonNull
  public static RankNovelTopOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankNovelTopOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the row even without attaching; attachToRoot
    // true also adds the row to root.
    return (RankNovelTopOneItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_ranking_novel_top_one_layout, root, attachToRoot, component);
  }

  public static RankNovelTopOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankNovelTopOneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of sf_item_ranking_novel_top_one_layout, because the result is
    // cast straight to this type.
    return (RankNovelTopOneItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_item_ranking_novel_top_one_layout);
  }
}
