/*
 * Gives typed access to the fourteen views of the sf_fragment_novel_comment_item layout: a check
 * box, three images and ten text views. It also has static factories that inflate that layout or
 * attach to a view that already exists. It declares no bindable variable, so a caller fills the
 * views directly through these fields. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfFragmentNovelCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTop;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyContent2;

  @NonNull
  public final TextView tvReplyContent3;

  /**
   * _localFieldCount is the number of observable slots a subclass registers. Each view argument is
   * stored once, in the field of the same name.
   */
  public SfFragmentNovelCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTop, ImageView imgAvatar, ImageView imgLevel,
      ImageView imgTop, TextView tvCommentCount, TextView tvContent, TextView tvDate,
      TextView tvDelete, TextView tvLikeNum, TextView tvName, TextView tvReply,
      TextView tvReplyContent, TextView tvReplyContent2, TextView tvReplyContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTop = cbTop;
    this.imgAvatar = imgAvatar;
    this.imgLevel = imgLevel;
    this.imgTop = imgTop;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyContent2 = tvReplyContent2;
    this.tvReplyContent3 = tvReplyContent3;
  }

  @NonNull
  public static SfFragmentNovelCommentItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFragmentNovelCommentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCommentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SfFragmentNovelCommentItemBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_comment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentNovelCommentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated item view is left unattached.
    return ViewDataBinding.<SfFragmentNovelCommentItemBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_comment_item, null, false, component);
  }

  public static SfFragmentNovelCommentItemBinding bindView(@NonNull View view) {
    // Attaches to a view that already exists, such as one inflated elsewhere, using the default
    // component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFragmentNovelCommentItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on the view. The cast assumes the view was
    // inflated from sf_fragment_novel_comment_item.
    return (SfFragmentNovelCommentItemBinding)bind(component, view, R.layout.sf_fragment_novel_comment_item);
  }
}
