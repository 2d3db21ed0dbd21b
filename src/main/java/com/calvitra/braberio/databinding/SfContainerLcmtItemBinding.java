/*
 * Abstract data-binding base for the sf_container_lcmt_item layout. It holds final references to
 * the layout's 26 views (text fields, icons, ten ImageViews numbered 1 to 10 and several
 * LinearLayout containers) and to the bindable ContainerLcmtItemViewModel that getViewModel
 * returns. Its inflate overloads all reach ViewDataBinding.inflateInternal with that layout id,
 * and its bind overloads reach ViewDataBinding.bind. When no component is passed,
 * DataBindingUtil's default component is used. Storing the view model and pushing it into views is
 * left to the subclass's setViewModel.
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

import com.sf.ui.novel.comment.ContainerLcmtItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfContainerLcmtItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final IconTextView commentIcon;

  @NonNull
  public final TextView commitTime;

  @NonNull
  public final VerifyImageView iconUser;

  /**
   * The ten point images are declared in the order 1, 10, 2 to 9, and the constructor takes them
   * in that same order. Because all share one type, a subclass passing them as 1 to 10 would
   * compile but wire ivPoint10 to the second image.
   */
  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint10;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final ImageView ivPoint4;

  @NonNull
  public final ImageView ivPoint5;

  @NonNull
  public final ImageView ivPoint6;

  @NonNull
  public final ImageView ivPoint7;

  @NonNull
  public final ImageView ivPoint8;

  @NonNull
  public final ImageView ivPoint9;

  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final LinearLayout lltBottomComment2;

  @NonNull
  public final LinearLayout lltBottomZan;

  @NonNull
  public final LinearLayout lltItemComment1;

  @NonNull
  public final LinearLayout lltOneJubaoLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView shortcomment;

  @NonNull
  public final TextView textviewUsername;

  @NonNull
  public final TextView tvLongComment;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final IconTextView zanIcon;

  /**
   * Null by default; getViewModel returns whatever was last stored here.
   */
  @Bindable
  public ContainerLcmtItemViewModel mViewModel;

  /**
   * Arguments are assigned by position to the same-named fields. _localFieldCount goes straight to
   * ViewDataBinding and sizes the observable slots the subclass may register.
   */
  public SfContainerLcmtItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, IconTextView commentIcon, TextView commitTime,
      VerifyImageView iconUser, ImageView ivPoint1, ImageView ivPoint10, ImageView ivPoint2,
      ImageView ivPoint3, ImageView ivPoint4, ImageView ivPoint5, ImageView ivPoint6,
      ImageView ivPoint7, ImageView ivPoint8, ImageView ivPoint9, LinearLayout linearlayoutBottom,
      LinearLayout lltBottomComment2, LinearLayout lltBottomZan, LinearLayout lltItemComment1,
      LinearLayout lltOneJubaoLayout, LinearLayout pointLayout, TextView roleName,
      TextView shortcomment, TextView textviewUsername, TextView tvLongComment, TextView zanCount,
      IconTextView zanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commitTime = commitTime;
    this.iconUser = iconUser;
    this.ivPoint1 = ivPoint1;
    this.ivPoint10 = ivPoint10;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivPoint5 = ivPoint5;
    this.ivPoint6 = ivPoint6;
    this.ivPoint7 = ivPoint7;
    this.ivPoint8 = ivPoint8;
    this.ivPoint9 = ivPoint9;
    this.linearlayoutBottom = linearlayoutBottom;
    this.lltBottomComment2 = lltBottomComment2;
    this.lltBottomZan = lltBottomZan;
    this.lltItemComment1 = lltItemComment1;
    this.lltOneJubaoLayout = lltOneJubaoLayout;
    this.pointLayout = pointLayout;
    this.roleName = roleName;
    this.shortcomment = shortcomment;
    this.textviewUsername = textviewUsername;
    this.tvLongComment = tvLongComment;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
  }

  /**
   * Abstract here, so any binding obtained through inflate or bind is a subclass instance that
   * supplies it.
   */
  public abstract void setViewModel(@Nullable ContainerLcmtItemViewModel viewModel);

  @Nullable
  public ContainerLcmtItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfContainerLcmtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with a null root and attachToRoot false, so the
    // item view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfContainerLcmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfContainerLcmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfContainerLcmtItemBinding>inflateInternal(inflater, R.layout.sf_container_lcmt_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfContainerLcmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfContainerLcmtItemBinding>inflateInternal(inflater, R.layout.sf_container_lcmt_item, null, false, component);
  }

  public static SfContainerLcmtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfContainerLcmtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class in the base bind.
    return (SfContainerLcmtItemBinding)bind(component, view, R.layout.sf_container_lcmt_item);
  }
}
