/*
 * Declares the view fields and the view-model slot for the sf_comment_detail_main_item layout,
 * along with the static methods that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the short forms supply
 * DataBindingUtil's default component. bind wraps a view that is already inflated in the same way.
 * A subclass supplies setViewModel, and getViewModel reads back mViewModel. Each view field is
 * final and set once by the constructor.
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

import com.sf.ui.comment.detail.CommentDetailMainItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class CommentDetailMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitTime;

  @NonNull
  public final VerifyImageView iconUser;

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
  public final LinearLayout lltAuthorUserType;

  @NonNull
  public final LinearLayout lltBottomZan;

  @NonNull
  public final LinearLayout lltItemComment1;

  @NonNull
  public final LinearLayout lltOneJubaoLayout;

  @NonNull
  public final ImageView novelTagIcon;

  @NonNull
  public final TagSimpleDraweeView novelCover;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView textviewUsername;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final ImageView vipTip;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final ImageView zanIcon;

  @Bindable
  public CommentDetailMainItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots that the subclass uses for change
   * tracking. Each view is stored exactly as passed, so a caller must pass them in this parameter
   * order.
   */
  public CommentDetailMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitTime1, VerifyImageView iconUser, ImageView ivPoint1, ImageView ivPoint10,
      ImageView ivPoint2, ImageView ivPoint3, ImageView ivPoint4, ImageView ivPoint5,
      ImageView ivPoint6, ImageView ivPoint7, ImageView ivPoint8, ImageView ivPoint9,
      LinearLayout lltAuthorUserType, LinearLayout lltBottomZan, LinearLayout lltItemComment1,
      LinearLayout lltOneJubaoLayout, ImageView novelTagIcon, TagSimpleDraweeView novleCover,
      LinearLayout pointLayout, TextView roleName, TextView textviewUsername, TextView tvBookTitle,
      TextView tvContent, TextView tvPoint, TextView tvTags, ImageView vipTip, TextView zanCount,
      ImageView zanIcon) {
    // The superclass must receive the binding component and the root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTime = commitTime1;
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
    this.lltAuthorUserType = lltAuthorUserType;
    this.lltBottomZan = lltBottomZan;
    this.lltItemComment1 = lltItemComment1;
    this.lltOneJubaoLayout = lltOneJubaoLayout;
    this.novelTagIcon = novelTagIcon;
    this.novelCover = novleCover;
    this.pointLayout = pointLayout;
    this.roleName = roleName;
    this.textviewUsername = textviewUsername;
    this.tvBookTitle = tvBookTitle;
    this.tvContent = tvContent;
    this.tvPoint = tvPoint;
    this.tvTags = tvTags;
    this.vipTip = vipTip;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
  }

  /**
   * Abstract here; whatever an implementation stores in mViewModel is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CommentDetailMainItemViewModel viewModel);

  @Nullable
  public CommentDetailMainItemViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CommentDetailMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentDetailMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDetailMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component instead of the default one, together with this binding's
    // layout id.
    return ViewDataBinding.<CommentDetailMainItemBinding>inflateInternal(inflater, R.layout.sf_comment_detail_main_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentDetailMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<CommentDetailMainItemBinding>inflateInternal(inflater, R.layout.sf_comment_detail_main_item, null, false, component);
  }

  public static CommentDetailMainItemBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (CommentDetailMainItemBinding)bind(component, view, R.layout.sf_comment_detail_main_item);
  }
}
