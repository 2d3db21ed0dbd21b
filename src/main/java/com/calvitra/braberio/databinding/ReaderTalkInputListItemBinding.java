/*
 * Gives typed access to the views of one list item layout and to the view model bound to it, as a
 * data binding class. It holds fourteen final view references and a bindable view model field. The
 * static inflate overloads and the bind overloads build instances through ViewDataBinding, using
 * the default binding component when none is given. A concrete subclass must supply setViewModel.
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

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class ReaderTalkInputListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView leftDalvoriaIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView favText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final TextView userRoleNameText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView vipTipText;

  @NonNull
  public final VerifyImageView userIconView;

  @Bindable
  public DalvoriaListItemViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and each remaining view is stored by
   * position, so the argument order must match the field assignments: for example, the fourth view
   * argument becomes favText.
   */
  public ReaderTalkInputListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJubao, ImageView ivLeftTuskkomiIcon, LinearLayout layoutRight, TextView oneFav,
      TextView oneReply, LinearLayout replayLayout, RelativeLayout rltAllLayout,
      RelativeLayout rltContent, TextView tvTopNickName, TextView tvTopPublishTime,
      TextView tvTopUserRoleName, TextView tvUserComment, TextView vipTip, VerifyImageView vivTopUserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIcon = ivJubao;
    this.leftDalvoriaIcon = ivLeftTuskkomiIcon;
    this.rightLayout = layoutRight;
    this.favText = oneFav;
    this.replyText = oneReply;
    this.replyLayout = replayLayout;
    this.allLayout = rltAllLayout;
    this.contentLayout = rltContent;
    this.nickNameText = tvTopNickName;
    this.publishTimeText = tvTopPublishTime;
    this.userRoleNameText = tvTopUserRoleName;
    this.commentText = tvUserComment;
    this.vipTipText = vipTip;
    this.userIconView = vivTopUserIcon;
  }

  /**
   * A subclass decides how a new model is stored and how the views are refreshed; null is allowed.
   */
  public abstract void setViewModel(@Nullable DalvoriaListItemViewModel viewModel);

  @Nullable
  public DalvoriaListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReaderTalkInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTalkInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource into root and returns its binding; when
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<ReaderTalkInputListItemBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_talkinput_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderTalkInputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTalkInputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ReaderTalkInputListItemBinding>inflateInternal(inflater, R.layout.blb_reader_fragment_talkinput_list_item_layout, null, false, component);
  }

  public static ReaderTalkInputListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTalkInputListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout resource; the view should
    // come from that same layout.
    return (ReaderTalkInputListItemBinding)bind(component, view, R.layout.blb_reader_fragment_talkinput_list_item_layout);
  }
}
