/*
 * Declares the views of the sf_item_personal_lcmt_layout row, the @Bindable viewModel variable,
 * and the static inflate and bind entry points that create a binding through the data binding
 * library. The constructor only stores the views it is handed. A concrete subclass supplies
 * setViewModel and the logic that writes values into these views.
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

import com.sf.ui.personal.PersonalHomePageLcmtItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract base that callers hold; the instance returned by inflate or bind is a concrete subclass
 * that implements setViewModel.
 */
public abstract class SfItemPersonalLcmtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final IconTextView commentIcon;

  @NonNull
  public final TextView commitTime;

  @NonNull
  public final VerifyImageView iconUser;

  /**
   * point1 to point10 are ten separate ImageViews, one field each, all children of the row and
   * passed in order through the constructor.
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
  public final TagSimpleDraweeView coverImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bookDescLayout;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final LinearLayout bottomZanLayout;

  @NonNull
  public final LinearLayout itemCommentLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView shortComment;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView longComment;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final IconTextView zanIcon;

  /**
   * Holds the current model for getViewModel; the subclass's setViewModel is what assigns it and
   * triggers rebinding.
   */
  @Bindable
  public PersonalHomePageLcmtItemViewModel mViewModel;

  /**
   * Each parameter is stored in a field whose name may differ, for example commitTime1 goes to
   * commitTime, ivbCover to coverImage and tvPoint to pointText; the argument order must match the
   * field order the subclass passes.
   */
  public SfItemPersonalLcmtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, IconTextView commentIcon, TextView commitTime1,
      VerifyImageView iconUser, ImageView ivPoint1, ImageView ivPoint10, ImageView ivPoint2,
      ImageView ivPoint3, ImageView ivPoint4, ImageView ivPoint5, ImageView ivPoint6, ImageView ivPoint7,
      ImageView ivPoint8, ImageView ivPoint9, TagSimpleDraweeView ivbCover, LinearLayout linearlayoutBottom,
      LinearLayout lltBookDes, LinearLayout lltBottomComment2, LinearLayout lltBottomZan,
      LinearLayout lltItemComment1, LinearLayout pointLayout, TextView shortcomment,
      TextView tvBookTitle, TextView tvLongComment, TextView tvPoint, TextView tvTags,
      TextView userName, TextView zanCount, IconTextView zanIcon) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commitTime = commitTime1;
    this.iconUser = iconUser;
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
    this.coverImage = ivbCover;
    this.bottomLayout = linearlayoutBottom;
    this.bookDescLayout = lltBookDes;
    this.bottomCommentLayout = lltBottomComment2;
    this.bottomZanLayout = lltBottomZan;
    this.itemCommentLayout = lltItemComment1;
    this.pointLayout = pointLayout;
    this.shortComment = shortcomment;
    this.bookTitle = tvBookTitle;
    this.longComment = tvLongComment;
    this.pointText = tvPoint;
    this.tags = tvTags;
    this.userName = userName;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
  }

  public abstract void setViewModel(@Nullable PersonalHomePageLcmtItemViewModel viewModel);

  @Nullable
  public PersonalHomePageLcmtItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemPersonalLcmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemPersonalLcmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemPersonalLcmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed row layout and builds the binding for it in one step.
    return ViewDataBinding.<SfItemPersonalLcmtLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_lcmt_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemPersonalLcmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the row's root are not applied against a
    // container.
    return ViewDataBinding.<SfItemPersonalLcmtLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_lcmt_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static SfItemPersonalLcmtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemPersonalLcmtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id on the given view and casts the result to
    // this type.
    return (SfItemPersonalLcmtLayoutBinding)bind(component, view, R.layout.sf_item_personal_lcmt_layout);
  }
}
