/*
 * Holds typed references to six views of the reward-list dialog layout and gives static ways to
 * get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_my_reward_list_layout. The bind overloads wrap a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component. The class
 * is abstract, so the object returned is a subclass instance that fills these fields through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class DialogMyRewardListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView myRewardListRv;

  @NonNull
  public final TextView myRewardListTitle;

  @NonNull
  public final ImageView noDataImg;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view arguments
   * are stored as given, so the caller decides which view fills each field.
   */
  public DialogMyRewardListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, RelativeLayout emptyLayout,
      ImageView imgClose, RecyclerView myRewardListRv, TextView myRewardListTitle,
      ImageView noDataImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.imgClose = imgClose;
    this.myRewardListRv = myRewardListRv;
    this.myRewardListTitle = myRewardListTitle;
    this.noDataImg = noDataImg;
  }

  @NonNull
  public static DialogMyRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form to measure against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMyRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMyRewardListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_reward_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMyRewardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate, but with an explicit component: null root, not attached.
    return (DialogMyRewardListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my_reward_list_layout, null, false, component);
  }

  public static DialogMyRewardListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyRewardListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogMyRewardListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_my_reward_list_layout);
  }
}
