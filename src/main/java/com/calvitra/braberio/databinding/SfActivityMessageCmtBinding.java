/*
 * Declares the typed view fields for the message-comment layout (list, refresh container, emoji
 * panel, error layout and status bars) and its view-model slot, along with static ways to create
 * or attach a binding. Inflate overloads without a component supply DataBindingUtil's default
 * component and end in inflateInternal with the sf_activity_message_cmt layout id. bind wraps a
 * view already inflated from that layout. The concrete subclass maps the views, implements
 * setViewModel and drives all updates.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.message.comment.MyCommentViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityMessageCmtBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final ChatPanel emojiChatpanel;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged, so callers must allow
   * for null.
   */
  @Bindable
  public MyCommentViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass from its mapped array, in this parameter order.
   * The count tells the base class how many observables can be registered; the concrete subclass
   * passes 6.
   */
  public SfActivityMessageCmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, RecyclerView baseListView, ChatPanel emojiChatpanel,
      RelativeLayout emojiLayout, EmptyLayout errorLayout, View keyboardView, View mystatebar,
      SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListView = baseListView;
    this.emojiChatpanel = emojiChatpanel;
    this.emojiLayout = emojiLayout;
    this.errorLayout = errorLayout;
    this.keyboardView = keyboardView;
    this.mystatebar = mystatebar;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable MyCommentViewModel viewModel);

  @Nullable
  public MyCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityMessageCmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityMessageCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityMessageCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; with attachToRoot false, root only supplies
    // layout params and the view is not added.
    return ViewDataBinding.<SfActivityMessageCmtBinding>inflateInternal(inflater, R.layout.sf_activity_message_cmt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityMessageCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays detached and the root element's layout attributes have
    // nothing to resolve against.
    return ViewDataBinding.<SfActivityMessageCmtBinding>inflateInternal(inflater, R.layout.sf_activity_message_cmt, null, false, component);
  }

  public static SfActivityMessageCmtBinding bind(@NonNull View view) {
    // Fills in the default component so that a view bound here behaves like one made by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMessageCmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects how the view is wrapped, and the result is cast to this type.
    return (SfActivityMessageCmtBinding)bind(component, view, R.layout.sf_activity_message_cmt);
  }
}
