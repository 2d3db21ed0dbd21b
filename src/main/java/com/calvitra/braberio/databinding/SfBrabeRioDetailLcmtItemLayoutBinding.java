/*
 * Holds typed references to the views of the layout
 * R.layout.sf_chat_novel_detail_lcmt_item_layout, plus a bindable BrabeRioDetailLcmtItemViewModel,
 * on top of ViewDataBinding. The static methods either inflate that layout or attach to an already
 * inflated view, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor stores the
 * resolved views in final fields. setViewModel is abstract, so a concrete subclass decides how the
 * model is stored and applied, while getViewModel only reads mViewModel.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailLcmtItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final VerifyImageView head;

  @NonNull
  public final LinearLayout infoLayout;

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
  public final TextView fav;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout jubaoLayout;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView title;

  @Bindable
  public BrabeRioDetailLcmtItemViewModel mViewModel;

  public SfBrabeRioDetailLcmtItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorLcmts, TextView contentLcmts, VerifyImageView headLcmts,
      LinearLayout infoLayoutLcmts, ImageView ivPoint1, ImageView ivPoint10, ImageView ivPoint2,
      ImageView ivPoint3, ImageView ivPoint4, ImageView ivPoint5, ImageView ivPoint6,
      ImageView ivPoint7, ImageView ivPoint8, ImageView ivPoint9, TextView lcmtFav,
      TextView lcmtReply, RelativeLayout lcmtsListLayout, RelativeLayout lctmsItem,
      LinearLayout lltLcmtJubaoLayout, LinearLayout lltLcmtReplayLayout,
      LinearLayout pointLayoutLcmts, RelativeLayout rltBottomLayout1, TextView sendtimeLcmts,
      TextView titleLcmts) {
    // ViewDataBinding receives the root view and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = authorLcmts;
    this.content = contentLcmts;
    this.head = headLcmts;
    this.infoLayout = infoLayoutLcmts;
    // Views are matched to fields purely by parameter position, and the constructor takes
    // ivPoint10 right after ivPoint1. A caller passing the ten images in numeric order would
    // therefore put image 2 into point10 and shift each later one down a slot.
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
    this.fav = lcmtFav;
    this.reply = lcmtReply;
    this.listLayout = lcmtsListLayout;
    this.item = lctmsItem;
    this.jubaoLayout = lltLcmtJubaoLayout;
    this.replayLayout = lltLcmtReplayLayout;
    this.pointLayout = pointLayoutLcmts;
    this.bottomLayout = rltBottomLayout1;
    this.sendTime = sendtimeLcmts;
    this.title = titleLcmts;
  }

  /**
   * No body here, so every concrete binding must provide the assignment; null is accepted to clear
   * the model.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailLcmtItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailLcmtItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailLcmtItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailLcmtItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root has no parent, and
    // the caller must add it to a view hierarchy. The cast holds only because this layout resolves
    // to this binding type.
    return (SfBrabeRioDetailLcmtItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_lcmt_item_layout, null, false, component);
  }

  @NonNull
  public static SfBrabeRioDetailLcmtItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are passed through unchanged; only the component is defaulted.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailLcmtItemLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent; otherwise the
    // parent only supplies layout parameters.
    return (SfBrabeRioDetailLcmtItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_lcmt_item_layout, root, attachToRoot, component);
  }

  public static SfBrabeRioDetailLcmtItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailLcmtItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the layout id given here selects which
    // binding is created for it.
    return (SfBrabeRioDetailLcmtItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.sf_chat_novel_detail_lcmt_item_layout);
  }
}
