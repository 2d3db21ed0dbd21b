/*
 * Declares the views of sf_detail_danmaku_item_layout: an SFNovelDanmakuView, two TextViews, two
 * RelativeLayouts, a LinearLayout and a plain View, plus a slot for a
 * BrabeRioDetailDanmakuItemViewModel. A subclass locates the views and passes them to the
 * constructor. The static inflate and bind overloads route through ViewDataBinding with this
 * layout's resource id, substituting DataBindingUtil's default component when none is given.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailDanmakuItemViewModel;
import com.sf.ui.widget.SFNovelDanmakuView;
import com.calvitra.braberio.R;

public abstract class SfDetailDanmakuItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SFNovelDanmakuView danmakuItem;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout menuTabLayout;

  @NonNull
  public final View marginView;

  @NonNull
  public final TextView muluText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout muluLayout;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel, which returns null
   * until a model is set.
   */
  @Bindable
  public BrabeRioDetailDanmakuItemViewModel mViewModel;

  /**
   * Parameter names differ from field names and are matched by position: danmukuItem fills
   * danmakuItem, detailTv fills detailText, lltMenutTab fills menuTabLayout, muluTv fills
   * muluText, rltDetail fills detailLayout and rltMuLu fills muluLayout. Keep this order when
   * adding a view.
   */
  public SfDetailDanmakuItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SFNovelDanmakuView danmukuItem, TextView detailTv,
      LinearLayout lltMenutTab, View marginView, TextView muluTv, RelativeLayout rltDetail,
      RelativeLayout rltMuLu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmakuItem = danmukuItem;
    this.detailText = detailTv;
    this.menuTabLayout = lltMenutTab;
    this.marginView = marginView;
    this.muluText = muluTv;
    this.detailLayout = rltDetail;
    this.muluLayout = rltMuLu;
  }

  public abstract void setViewModel(@Nullable BrabeRioDetailDanmakuItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailDanmakuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfDetailDanmakuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfDetailDanmakuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfDetailDanmakuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads go straight to inflateInternal with this layout's id and
    // the given component, which may be null.
    return ViewDataBinding.<SfDetailDanmakuItemLayoutBinding>inflateInternal(inflater, R.layout.sf_detail_danmaku_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfDetailDanmakuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfDetailDanmakuItemLayoutBinding>inflateInternal(inflater, R.layout.sf_detail_danmaku_item_layout, null, false, component);
  }

  public static SfDetailDanmakuItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfDetailDanmakuItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated sf_detail_danmaku_item_layout.
    return (SfDetailDanmakuItemLayoutBinding)bind(component, view, R.layout.sf_detail_danmaku_item_layout);
  }
}
