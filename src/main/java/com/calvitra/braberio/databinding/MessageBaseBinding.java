/*
 * Holds typed references to the twenty-six views of the sf_activity_message layout plus a bindable
 * MessageViewModel, and exposes static inflate and bind entry points for that layout. Every entry
 * point passes the layout id to a ViewDataBinding helper and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. The view-model lives in
 * mViewModel. setViewModel is left abstract, so a subclass decides how storing a value leads to a
 * rebind, while getViewModel only reads the field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.message.MessageViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Abstract because the view fields are fixed at construction, while applying mViewModel to those
 * views belongs to the subclass.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final IconTextView iconTextView;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mystatebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView repostCount;

  @NonNull
  public final RelativeLayout repostLayout;

  @NonNull
  public final IconTextView repostTextView;

  @NonNull
  public final TextView repostTv;

  @NonNull
  public final SFTextView rightText;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final IconTextView tvFans;

  @NonNull
  public final IconTextView tvLike;

  @NonNull
  public final IconTextView tvMessage;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final RelativeLayout zanLayout;

  @NonNull
  public final TextView zanTv;

  /**
   * Public and not final; it holds null until something assigns it, and getViewModel returns it as
   * is, so readers must handle null.
   */
  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Takes twenty-six views in alphabetical field order. Many share the TextView, IconTextView or
   * RelativeLayout types, so a subclass must pass them in exactly this sequence or fields get the
   * wrong views without any compile error.
   */
  public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView fansCount, RelativeLayout fansLayout, TextView fansTv,
      IconTextView iconTextView, TextView messageCount, RelativeLayout messageLayout,
      TextView messageTv, View mystatebar, RecyclerView recyclerView, TextView replyCount,
      RelativeLayout replyLayout, TextView replyTv, TextView repostCount,
      RelativeLayout repostLayout, IconTextView repostTextView, TextView repostTv,
      SFTextView rightText, RelativeLayout rl, SFTextView titleTv, IconTextView tvFans,
      IconTextView tvLike, IconTextView tvMessage, TextView zanCount, RelativeLayout zanLayout,
      TextView zanTv) {
    // The local field count is forwarded unchanged; it tells the superclass how many observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.fansCount = fansCount;
    this.fansLayout = fansLayout;
    this.fansTv = fansTv;
    this.iconTextView = iconTextView;
    this.messageCount = messageCount;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.mystatebar = mystatebar;
    this.recyclerView = recyclerView;
    this.replyCount = replyCount;
    this.replyLayout = replyLayout;
    this.replyTv = replyTv;
    this.repostCount = repostCount;
    this.repostLayout = repostLayout;
    this.repostTextView = repostTextView;
    this.repostTv = repostTv;
    this.rightText = rightText;
    this.rl = rl;
    this.titleTv = titleTv;
    this.tvFans = tvFans;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.zanCount = zanCount;
    this.zanLayout = zanLayout;
    this.zanTv = zanTv;
  }

  @NonNull
  public static MessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and follows the four-argument path; attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates sf_activity_message; root, when present, supplies layout parameters even when the
    // view is not attached.
    return ViewDataBinding.<MessageBaseBinding>inflateInternal(inflater, R.layout.sf_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, for a view that is attached elsewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<MessageBaseBinding>inflateInternal(inflater, R.layout.sf_activity_message, null, false, component);
  }

  public static MessageBaseBinding bind(@NonNull View view) {
    // Wraps an already inflated sf_activity_message view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of sf_activity_message.
    return (MessageBaseBinding)bind(component, view, R.layout.sf_activity_message);
  }

  /**
   * Subclasses store the value in mViewModel and decide how the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    // Returns the field directly; it is null until a view-model has been assigned.
    return mViewModel;
  }
}
