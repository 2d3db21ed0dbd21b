/*
 * Exposes the views of the sf_chat_novel_detail_interact_scene_top_layout layout as final fields,
 * plus a bindable BrabeRioDetailNoBgItemViewModel, so callers reach child views without looking
 * them up. The static inflateLayout and bindLayout methods create an instance in one of two ways:
 * by inflating that layout, or by attaching to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the overload
 * that takes one. getViewModel returns mViewModel, which stays null until a model is assigned.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sf.ui.chat.novel.detail.BrabeRioDetailNoBgItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailInteractSceneTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView authorHead;

  @NonNull
  public final RelativeLayout authorHeadLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bookAuthorFontcountVisited;

  @NonNull
  public final RelativeLayout bookInfoLayout;

  @NonNull
  public final TextView bookDetailName;

  @NonNull
  public final FlexboxLayout detailTagContents;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView novelCover;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final RelativeLayout backImgLayout;

  @NonNull
  public final RelativeLayout brabeRioDescLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout infoHeadLayout;

  @NonNull
  public final RelativeLayout introLayout;

  @NonNull
  public final RelativeLayout moreInfoLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descLessText;

  @NonNull
  public final TextView descMoreText;

  /**
   * Marked Bindable so data binding can react when this property changes; null means no model is
   * attached, and getViewModel hands it back unchanged.
   */
  @Bindable
  public BrabeRioDetailNoBgItemViewModel mViewModel;

  /**
   * Views are matched to fields by position, not by parameter name, so callers must pass them in
   * exactly this order or fields will point at the wrong views; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  public SfBrabeRioDetailInteractSceneTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyImageView autherHead, RelativeLayout authorHeadLayout,
      ImageView backImg, LinearLayout bookAuthorFontcounVisited, RelativeLayout bookInfoLayout,
      TextView bookdetailBookname, FlexboxLayout detailTagContents, ImageView iconVip,
      ImageView ivFeedback, ImageView ivShare, View mystatebar1, ImageView novelsCover,
      RelativeLayout pagerTitleLayout, RelativeLayout rltBackImg, RelativeLayout rltBrabeRioDesc,
      RelativeLayout rltFeedback, RelativeLayout rltInfoHeadLayout, RelativeLayout rltInstrolayout,
      RelativeLayout rltMoreInfo, RelativeLayout rltShare, TextView tvAuthor, TextView tvDescLess,
      TextView tvDescMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorHead = autherHead;
    this.authorHeadLayout = authorHeadLayout;
    this.backImage = backImg;
    this.bookAuthorFontcountVisited = bookAuthorFontcounVisited;
    this.bookInfoLayout = bookInfoLayout;
    this.bookDetailName = bookdetailBookname;
    this.detailTagContents = detailTagContents;
    this.iconVip = iconVip;
    this.ivFeedback = ivFeedback;
    this.ivShare = ivShare;
    this.statusBar = mystatebar1;
    this.novelCover = novelsCover;
    this.pagerTitleLayout = pagerTitleLayout;
    this.backImgLayout = rltBackImg;
    this.brabeRioDescLayout = rltBrabeRioDesc;
    this.feedbackLayout = rltFeedback;
    this.infoHeadLayout = rltInfoHeadLayout;
    this.introLayout = rltInstrolayout;
    this.moreInfoLayout = rltMoreInfo;
    this.shareLayout = rltShare;
    this.authorText = tvAuthor;
    this.descLessText = tvDescLess;
    this.descMoreText = tvDescMore;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and applied to the views; a
   * null model is allowed.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailNoBgItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailNoBgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailInteractSceneTopLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent container and
    // without attaching.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDetailInteractSceneTopLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation, keeping the caller's root and attachToRoot choices and adding only the
    // default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailInteractSceneTopLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal and casts the result to this type; root
    // supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return (SfBrabeRioDetailInteractSceneTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_interact_scene_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailInteractSceneTopLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent and no container
    // layout parameters, so the caller must add it to a hierarchy itself.
    return (SfBrabeRioDetailInteractSceneTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_interact_scene_top_layout, null, false, component);
  }

  public static SfBrabeRioDetailInteractSceneTopLayoutBinding bindLayout(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of the layout this class
    // describes.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailInteractSceneTopLayoutBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for view against this layout's id, and the cast assumes the result
    // has this type.
    return (SfBrabeRioDetailInteractSceneTopLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_interact_scene_top_layout);
  }
}
