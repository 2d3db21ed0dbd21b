/*
 * Holds typed references to the views of the sf_item_ranking_novel_layout ranking row and to the
 * RankNovelItemViewModel bound to it. It also gives static inflate and bind entry points that
 * build the binding or attach it to an existing view. Each overload without a component argument
 * forwards to the one that takes a component, passing DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component hand the layout id to ViewDataBinding, which picks the concrete
 * binding class. View fields are final and set once in the constructor, while mViewModel changes
 * afterwards.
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
import com.sf.ui.ranking.RankNovelItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract because setViewModel must also register listeners and schedule a rebind, which the
 * concrete subclass does; callers keep references typed as this class.
 */
public abstract class RankNovelItemBinding extends ViewDataBinding {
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
   * Null until a view model is set; writes should go through setViewModel so the row gets rebound,
   * since assigning the field directly marks nothing dirty.
   */
  @Bindable
  public RankNovelItemViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-listener slots; RankNovelItemBindingImpl
   * passes 8, one for each slot 0 to 7 handled in its onFieldChange.
   */
  public RankNovelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable RankNovelItemViewModel viewModel);

  @Nullable
  public RankNovelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RankNovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and the layout_
    // attributes on its XML root are not applied, so the caller must add it to a parent later.
    return (RankNovelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_ranking_novel_layout, null, false, component);
  }

  @NonNull
  public static RankNovelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankNovelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root supplies layout parameters for the row even when attachToRoot
    // is false; with attachToRoot true the row is also added to root.
    return (RankNovelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_ranking_novel_layout, root, attachToRoot, component);
  }

  public static RankNovelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankNovelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of sf_item_ranking_novel_layout, because the result is cast
    // straight to this type.
    return (RankNovelItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_item_ranking_novel_layout);
  }
}
