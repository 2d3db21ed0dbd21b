/*
 * Exposes the reader screen's inflated views as public final fields and holds the
 * BrabeRioReaderViewModel slot that drives them. A concrete subclass passes the looked-up views
 * into the constructor and implements setViewModel. Callers get an instance through the static
 * inflate or bind factories. All of these resolve to the same reader layout resource and differ
 * only in how a parent is handled and which binding component they use.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract because setViewModel and any change tracking live in a subclass; this type only fixes
 * the view fields and factory methods that callers code against.
 */
public abstract class CnActivityBrabeRioReaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once, from the constructor argument of the same name,
   * so an instance keeps pointing at the views of the one tree it was created for.
   */
  @NonNull
  public final TextView alertBtnCloseLayout;

  @NonNull
  public final BLRelativeLayout alertBtnStoryLayout;

  @NonNull
  public final RelativeLayout alertLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView backToPrevTipsImg;

  @NonNull
  public final RelativeLayout btnMoreOperation;

  @NonNull
  public final RelativeLayout btnTopReward;

  @NonNull
  public final RelativeLayout btnTopShare;

  @NonNull
  public final CheckBox cbAutoOrder;

  @NonNull
  public final CheckBox cbBanchCoupon;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final TextView confirmOrderButton1;

  @NonNull
  public final ImageView ivDaShangGuide;

  @NonNull
  public final ImageView ivLongClickGuide;

  @NonNull
  public final ImageView ivShareGuide;

  @NonNull
  public final View longClickView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout orderLastLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ProgressBar readProgress;

  @NonNull
  public final RecyclerView readerContentList;

  @NonNull
  public final RelativeLayout readerTopMenuLayout;

  @NonNull
  public final LinearLayout readerTopRightMenu;

  @NonNull
  public final RelativeLayout rltBg;

  @NonNull
  public final RelativeLayout rltDaShangGuide;

  @NonNull
  public final RelativeLayout rltGuide;

  @NonNull
  public final RelativeLayout rltLongClickGuide;

  @NonNull
  public final RelativeLayout rltShareGuide;

  @NonNull
  public final ImageView selected100;

  @NonNull
  public final ImageView selected20;

  @NonNull
  public final ImageView selectedLastAll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final View topStatusBarSpace;

  @NonNull
  public final TextView tvBanchCoupon;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Backing field for getViewModel; nothing in this class writes it, so it stays null until a
   * subclass assigns it.
   */
  @Bindable
  public BrabeRioReaderViewModel mViewModel;

  /**
   * The binding component, root view and the number of observables the subclass will watch come
   * first, then the views in a fixed order. The arguments are positional and many share a type,
   * such as the RelativeLayouts, so a swapped pair would still compile but wire the wrong view to
   * a field.
   */
  public CnActivityBrabeRioReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertBtnCloseLayout, BLRelativeLayout alertBtnStoryLayout,
      RelativeLayout alertLayout, AppBarLayout appbar, IconTextView backImg,
      ImageView backToPrevTipsImg, RelativeLayout btnMoreOperation, RelativeLayout btnTopReward,
      RelativeLayout btnTopShare, CheckBox cbAutoOrder, CheckBox cbBanchCoupon, CheckBox cbCoupon,
      CollapsingToolbarLayout collapseActionView, TextView confirmOrderButton1,
      ImageView ivDaShangGuide, ImageView ivLongClickGuide, ImageView ivShareGuide,
      View longClickView, RelativeLayout mainView, LinearLayout orderLastLayout,
      LinearLayout orderLayout, ProgressBar readProgress, RecyclerView readerContentList,
      RelativeLayout readerTopMenuLayout, LinearLayout readerTopRightMenu, RelativeLayout rltBg,
      RelativeLayout rltDaShangGuide, RelativeLayout rltGuide, RelativeLayout rltLongClickGuide,
      RelativeLayout rltShareGuide, ImageView selected100, ImageView selected20,
      ImageView selectedLastAll, SmartRefreshLayout smartRefreshLayout, RelativeLayout tipsLayout,
      View topStatusBar, View topStatusBarSpace, TextView tvBanchCoupon, TextView tvCoupon) {
    // The superclass gets the observable count before any view is assigned, because it tracks that
    // many watched values for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBtnCloseLayout = alertBtnCloseLayout;
    this.alertBtnStoryLayout = alertBtnStoryLayout;
    this.alertLayout = alertLayout;
    this.appbar = appbar;
    this.backImg = backImg;
    this.backToPrevTipsImg = backToPrevTipsImg;
    this.btnMoreOperation = btnMoreOperation;
    this.btnTopReward = btnTopReward;
    this.btnTopShare = btnTopShare;
    this.cbAutoOrder = cbAutoOrder;
    this.cbBanchCoupon = cbBanchCoupon;
    this.cbCoupon = cbCoupon;
    this.collapseActionView = collapseActionView;
    this.confirmOrderButton1 = confirmOrderButton1;
    this.ivDaShangGuide = ivDaShangGuide;
    this.ivLongClickGuide = ivLongClickGuide;
    this.ivShareGuide = ivShareGuide;
    this.longClickView = longClickView;
    this.mainView = mainView;
    this.orderLastLayout = orderLastLayout;
    this.orderLayout = orderLayout;
    this.readProgress = readProgress;
    this.readerContentList = readerContentList;
    this.readerTopMenuLayout = readerTopMenuLayout;
    this.readerTopRightMenu = readerTopRightMenu;
    this.rltBg = rltBg;
    this.rltDaShangGuide = rltDaShangGuide;
    this.rltGuide = rltGuide;
    this.rltLongClickGuide = rltLongClickGuide;
    this.rltShareGuide = rltShareGuide;
    this.selected100 = selected100;
    this.selected20 = selected20;
    this.selectedLastAll = selectedLastAll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipsLayout = tipsLayout;
    this.topStatusBar = topStatusBar;
    this.topStatusBarSpace = topStatusBarSpace;
    this.tvBanchCoupon = tvBanchCoupon;
    this.tvCoupon = tvCoupon;
  }

  /**
   * Left to the subclass, which owns the change tracking; the parameter is nullable, so clearing
   * the model is allowed.
   */
  public abstract void setViewModel(@Nullable BrabeRioReaderViewModel viewModel);

  /**
   * Returns the last value stored in mViewModel, which is null before any model is set.
   */
  @Nullable
  public BrabeRioReaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and attachToRoot false, so
   * the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static CnActivityBrabeRioReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, it supplies layout params, and attachToRoot decides whether the tree
   * is also added to it; the default component is filled in.
   */
  @NonNull
  public static CnActivityBrabeRioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflation ends here: inflateInternal inflates the reader layout and builds this
   * binding for it with the given component.
   */
  @NonNull
  @Deprecated
  public static CnActivityBrabeRioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioReaderBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_reader, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CnActivityBrabeRioReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CnActivityBrabeRioReaderBinding>inflateInternal(inflater, R.layout.cn_activity_chat_novel_reader, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the reader layout, using the default
   * component.
   */
  public static CnActivityBrabeRioReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the reader layout id so the lookup builds the binding for that layout, then narrows the
   * result to this type.
   */
  @Deprecated
  public static CnActivityBrabeRioReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CnActivityBrabeRioReaderBinding)bind(component, view, R.layout.cn_activity_chat_novel_reader);
  }
}
