/*
 * Declares the binding for the sf_my_ticket_item layout. It exposes three SFTextView fields and a
 * @Bindable mViewModel, which getViewModel returns and only the subclass's setViewModel writes.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate the layout or bind an existing view through
 * ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.ticket.MyTicketItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class MyTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final SFTextView novelName;

  @NonNull
  public final SFTextView voteTicketCount;

  @NonNull
  public final SFTextView voteTicketTime;

  @Bindable
  public MyTicketItemViewModel mViewModel;

  /**
   * The subclass hands in the views in the order novel name, vote count, vote time; each is stored
   * in the field whose name lacks the tv prefix.
   */
  public MyTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFTextView tvNovelName, SFTextView tvVoteTicketCount, SFTextView tvVoteTicketTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.novelName = tvNovelName;
    this.voteTicketCount = tvVoteTicketCount;
    this.voteTicketTime = tvVoteTicketTime;
  }

  public abstract void setViewModel(@Nullable MyTicketItemViewModel viewModel);

  @Nullable
  public MyTicketItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTicketItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes are not applied against
    // a parent.
    return ViewDataBinding.<MyTicketItemBinding>inflateInternal(inflater, R.layout.sf_my_ticket_item, null, false, component);
  }

  public static MyTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sf_my_ticket_item.
    return (MyTicketItemBinding)bind(component, view, R.layout.sf_my_ticket_item);
  }
}
