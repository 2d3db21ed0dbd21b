/*
 * Typed access to the ranking list item layout. Its views are public final fields, and the bound
 * RankingItemViewModel sits in mViewModel. The static inflate and bind factories pass
 * R.layout.sf_rank_novel_list_recommend_item to the data-binding runtime, which builds the
 * concrete subclass. That subclass fills the fields and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.ranking.RankingItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfRankNovelListRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurClickCountBgImg;

  /**
   * Filled from the view whose id is chat_novel_click_num.
   */
  @NonNull
  public final TextView brabeRioClickNum;

  @NonNull
  public final ImageView iconStore;

  /**
   * The item's root view; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivTopFlag;

  @NonNull
  public final ImageView ivbCover;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvInstro;

  @NonNull
  public final TextView tvUpdateChap;

  @NonNull
  public final TextView tvbBookAutor;

  @NonNull
  public final TextView tvbBookTitle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel and the subclass's binding
   * pass read it.
   */
  @Bindable
  public RankingItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must be supplied in this
   * parameter order.
   */
  public SfRankNovelListRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurClickCountBgImg, TextView brabeRioClickNum,
      ImageView iconStore, RelativeLayout itemLayout, ImageView ivTopFlag, ImageView ivbCover,
      FrameLayout layoutCover, TextView tvDiscount, TextView tvFree, TextView tvInstro,
      TextView tvUpdateChap, TextView tvbBookAutor, TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurClickCountBgImg = blurClickCountBgImg;
    this.brabeRioClickNum = brabeRioClickNum;
    this.iconStore = iconStore;
    this.itemLayout = itemLayout;
    this.ivTopFlag = ivTopFlag;
    this.ivbCover = ivbCover;
    this.layoutCover = layoutCover;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvInstro = tvInstro;
    this.tvUpdateChap = tvUpdateChap;
    this.tvbBookAutor = tvbBookAutor;
    this.tvbBookTitle = tvbBookTitle;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind; null clears the bound
   * values.
   */
  public abstract void setViewModel(@Nullable RankingItemViewModel viewModel);

  @Nullable
  public RankingItemViewModel getViewModel() {
    // Returns the stored reference as is, null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static SfRankNovelListRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up in the overload that inflates with a null root and attachToRoot false, giving a
    // detached item view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfRankNovelListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfRankNovelListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<SfRankNovelListRecommendItemBinding>inflateInternal(inflater, R.layout.sf_rank_novel_list_recommend_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfRankNovelListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfRankNovelListRecommendItemBinding>inflateInternal(inflater, R.layout.sf_rank_novel_list_recommend_item, null, false, component);
  }

  public static SfRankNovelListRecommendItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view, which must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfRankNovelListRecommendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfRankNovelListRecommendItemBinding)bind(component, view, R.layout.sf_rank_novel_list_recommend_item);
  }
}
