/*
 * Declares the view handles and the view-model slot for the personal comment list item, plus the
 * static factories that create a binding for R.layout.sf_item_personal_cmt_layout. Callers either
 * inflate a new item or bind an existing view, then pass a PersonalHomePageCmtItemViewModel to
 * setViewModel, whose body is supplied by a subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageCmtItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * The view fields are final and are set once by the constructor from views the subclass finds in
 * the layout.
 */
public abstract class SfItemPersonalCmtLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final IconTextView commentIcon;

  @NonNull
  public final TextView commitTime1;

  @NonNull
  public final VerifyImageView iconUser;

  @NonNull
  public final TagSimpleDraweeView ivbCover;

  @NonNull
  public final LinearLayout linearlayoutBottom;

  @NonNull
  public final LinearLayout lltBookDes;

  @NonNull
  public final LinearLayout lltBottomComment2;

  @NonNull
  public final LinearLayout lltBottomZan;

  @NonNull
  public final LinearLayout lltItemComment1;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvLongComment;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final IconTextView zanIcon;

  @Bindable
  public PersonalHomePageCmtItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of listener slots the subclass uses; the views are stored
   * exactly as passed, one field each.
   */
  public SfItemPersonalCmtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, IconTextView commentIcon, TextView commitTime1,
      VerifyImageView iconUser, TagSimpleDraweeView ivbCover, LinearLayout linearlayoutBottom,
      LinearLayout lltBookDes, LinearLayout lltBottomComment2, LinearLayout lltBottomZan,
      LinearLayout lltItemComment1, TextView tvBookTitle, TextView tvLongComment, TextView tvPoint,
      TextView tvTags, TextView userName, TextView zanCount, IconTextView zanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commitTime1 = commitTime1;
    this.iconUser = iconUser;
    this.ivbCover = ivbCover;
    this.linearlayoutBottom = linearlayoutBottom;
    this.lltBookDes = lltBookDes;
    this.lltBottomComment2 = lltBottomComment2;
    this.lltBottomZan = lltBottomZan;
    this.lltItemComment1 = lltItemComment1;
    this.tvBookTitle = tvBookTitle;
    this.tvLongComment = tvLongComment;
    this.tvPoint = tvPoint;
    this.tvTags = tvTags;
    this.userName = userName;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
  }

  /**
   * The subclass stores the model, registers for its changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalHomePageCmtItemViewModel viewModel);

  @Nullable
  public PersonalHomePageCmtItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemPersonalCmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads use DataBindingUtil's default component and forward to
    // the deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemPersonalCmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfItemPersonalCmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout with root as parent and creates the binding for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<SfItemPersonalCmtLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_cmt_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfItemPersonalCmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller has to add the binding's root view to a view tree
    // itself.
    return ViewDataBinding.<SfItemPersonalCmtLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_cmt_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from sf_item_personal_cmt_layout instead of inflating a new one.
   */
  public static SfItemPersonalCmtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemPersonalCmtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view.
    return (SfItemPersonalCmtLayoutBinding)bind(component, view, R.layout.sf_item_personal_cmt_layout);
  }
}
