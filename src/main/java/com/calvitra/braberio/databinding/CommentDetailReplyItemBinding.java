/*
 * Holds typed references to the views of the sf_comment_detail_reply_item layout, plus the reply
 * item view model that feeds them. Callers get an instance from one of the static bind or inflate
 * factories. Each factory ends in the data binding runtime with this layout id and casts the
 * result to this type. The constructor assigns every view field once. The view model is read back
 * through getViewModel, and setting it is left to the subclass through the abstract setViewModel.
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

import com.sf.ui.comment.detail.CommentDetailReplyItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class CommentDetailReplyItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView commitTime;
  @NonNull
  public final TextView feedContent;
  @NonNull
  public final VerifyImageView iconUser;
  @NonNull
  public final LinearLayout lltAuthorUserType;
  @NonNull
  public final LinearLayout lltOneJubaoLayout;
  @NonNull
  public final TextView noDataTip;
  @NonNull
  public final TextView oneFav;
  @NonNull
  public final LinearLayout replayLayout;
  @NonNull
  public final TextView roleName;
  @NonNull
  public final TextView textviewUsername;
  @NonNull
  public final ImageView vipTip;
  /**
   * Set only through setViewModel in the subclass. It is annotated Bindable so the runtime can
   * report changes to it under its generated id.
   */
  @Bindable
  public CommentDetailReplyItemViewModel mViewModel;
  
  /**
   * Receives views that the subclass has already found and stores each one. localFieldCount tells
   * the base class how many observable slots the subclass will listen on.
   */
  public CommentDetailReplyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView commitTime, TextView feedContent, VerifyImageView iconUser, LinearLayout lltAuthorUserType, LinearLayout lltOneJubaoLayout, TextView noDataTip, TextView oneFav, LinearLayout replayLayout, TextView roleName, TextView textviewUsername, ImageView vipTip)
  {
    super(bindingComponent, root, localFieldCount);
    this.commitTime = commitTime;
    this.feedContent = feedContent;
    this.iconUser = iconUser;
    this.lltAuthorUserType = lltAuthorUserType;
    this.lltOneJubaoLayout = lltOneJubaoLayout;
    this.noDataTip = noDataTip;
    this.oneFav = oneFav;
    this.replayLayout = replayLayout;
    this.roleName = roleName;
    this.textviewUsername = textviewUsername;
    this.vipTip = vipTip;
  }
  
  /**
   * Wraps a view already inflated from this layout, using the process-wide default binding
   * component.
   */
  public static CommentDetailReplyItemBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CommentDetailReplyItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The view is expected to come from sf_comment_detail_reply_item, because that is the layout
    // id the runtime is asked to bind.
    return (CommentDetailReplyItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_comment_detail_reply_item);
  }
  
  @NonNull
  public static CommentDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CommentDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CommentDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return (CommentDetailReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_comment_detail_reply_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CommentDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent, so the root view gets layout parameters only once the caller adds
    // it to a container.
    return (CommentDetailReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_comment_detail_reply_item, null, false, component);
  }
  
  @Nullable
  public CommentDetailReplyItemViewModel getViewModel()
  {
    return mViewModel;
  }
  
  /**
   * Implemented by the subclass, which also registers for the view model's own notifications and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommentDetailReplyItemViewModel viewModel);
}
