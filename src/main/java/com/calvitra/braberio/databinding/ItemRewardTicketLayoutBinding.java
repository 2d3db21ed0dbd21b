/*
 * Inflates or attaches the item_reward_ticket_layout layout and exposes its root frame, ticket
 * image, ticket container and two text views as final fields. It declares no data variables, so
 * callers set the views directly. Every inflate and bind overload ends in a ViewDataBinding helper
 * with this layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Abstract base whose generated subclass maps the views to these fields; with no bindable
 * variable, there is no setViewModel to call.
 */
public abstract class ItemRewardTicketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ticketNumImg;

  @NonNull
  public final RelativeLayout ticketNumLayout;

  @NonNull
  public final TextView ticketNumText;

  @NonNull
  public final TextView ticketText;

  /**
   * The fields are assigned in declaration order from the subclass, which supplies each view
   * already cast to its declared type.
   */
  public ItemRewardTicketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ImageView ticketNumImg,
      RelativeLayout ticketNumLayout, TextView ticketNumText, TextView ticketText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ticketNumImg = ticketNumImg;
    this.ticketNumLayout = ticketNumLayout;
    this.ticketNumText = ticketNumText;
    this.ticketText = ticketText;
  }

  @NonNull
  public static ItemRewardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached view.
    return ViewDataBinding.<ItemRewardTicketLayoutBinding>inflateInternal(inflater, R.layout.item_reward_ticket_layout, null, false, component);
  }

  @NonNull
  public static ItemRewardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the layout is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemRewardTicketLayoutBinding>inflateInternal(inflater, R.layout.item_reward_ticket_layout, root, attachToRoot, component);
  }

  public static ItemRewardTicketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardTicketLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists and casts the result to this type.
    return (ItemRewardTicketLayoutBinding)bind(component, view, R.layout.item_reward_ticket_layout);
  }
}
