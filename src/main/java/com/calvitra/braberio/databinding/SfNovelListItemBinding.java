/*
 * Holds typed references to the views of the sf_novel_list_item layout, plus the
 * NovelListItemViewModel currently bound to them. The static inflate and bind methods all go
 * through ViewDataBinding with R.layout.sf_novel_list_item. When a caller passes no component,
 * they use DataBindingUtil's default component. The concrete subclass must supply setViewModel,
 * which stores the model in mViewModel and schedules the views to refresh from it.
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
import com.sf.viewmodel.NovelListItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfNovelListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountFreeImage;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final IconTextView discountIcon;

  /**
   * point1 through point10 form a row of ten image slots inside pointLayout. The subclass fills
   * them from list positions 0 to 9 in numeric order.
   */
  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point10;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final ImageView point5;

  @NonNull
  public final ImageView point6;

  @NonNull
  public final ImageView point7;

  @NonNull
  public final ImageView point8;

  @NonNull
  public final ImageView point9;

  @NonNull
  public final ImageView signStatus;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView discountNeedMoney;

  @NonNull
  public final TextView discountRatio;

  @NonNull
  public final TextView originNeedMoney;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookTitle;

  /**
   * Stays null until setViewModel runs. getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  public NovelListItemViewModel mViewModel;

  /**
   * Views arrive positionally, and the field each one lands in depends only on parameter order.
   * ivPoint10 comes second, right after ivPoint1, so a caller that reorders views will bind the
   * wrong images. _localFieldCount tells the base class how many observable registration slots to
   * reserve.
   */
  public SfNovelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discountFreeImage, LinearLayout discountLayout, IconTextView itvDiscountIcon,
      ImageView ivPoint1, ImageView ivPoint10, ImageView ivPoint2, ImageView ivPoint3,
      ImageView ivPoint4, ImageView ivPoint5, ImageView ivPoint6, ImageView ivPoint7,
      ImageView ivPoint8, ImageView ivPoint9, ImageView ivSignSataus,
      SimpleDraweeView ivbCover, LinearLayout pointLayout, View splitView,
      TextView tvDiscountNeedMoney, TextView tvDiscountRatio, TextView tvOrginNeedMoney,
      TextView tvbBookAutor, TextView tvbBookDesc, TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountFreeImage = discountFreeImage;
    this.discountLayout = discountLayout;
    this.discountIcon = itvDiscountIcon;
    this.point1 = ivPoint1;
    this.point10 = ivPoint10;
    this.point2 = ivPoint2;
    this.point3 = ivPoint3;
    this.point4 = ivPoint4;
    this.point5 = ivPoint5;
    this.point6 = ivPoint6;
    this.point7 = ivPoint7;
    this.point8 = ivPoint8;
    this.point9 = ivPoint9;
    this.signStatus = ivSignSataus;
    this.cover = ivbCover;
    this.pointLayout = pointLayout;
    this.splitView = splitView;
    this.discountNeedMoney = tvDiscountNeedMoney;
    this.discountRatio = tvDiscountRatio;
    this.originNeedMoney = tvOrginNeedMoney;
    this.bookAuthor = tvbBookAutor;
    this.bookDesc = tvbBookDesc;
    this.bookTitle = tvbBookTitle;
  }

  /**
   * Implementations must record the model, re-register change listeners on it and request a
   * rebind; assigning mViewModel alone would not update any view.
   */
  public abstract void setViewModel(@Nullable NovelListItemViewModel viewModel);

  @Nullable
  public NovelListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfNovelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With it false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SfNovelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfNovelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout resource maps to a binding of this type.
    return (SfNovelListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_novel_list_item,
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfNovelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfNovelListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_novel_list_item,
      null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated sf_novel_list_item layout, and uses the
   * default component.
   */
  public static SfNovelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfNovelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfNovelListItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_novel_list_item);
  }
}
