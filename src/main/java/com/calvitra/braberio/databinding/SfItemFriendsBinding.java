/*
 * Declares the abstract binding for the sf_item_friends layout. It holds the avatarIcon and
 * tvUserName views and the bindable FriendsItemViewModel. Every static factory resolves to
 * R.layout.sf_item_friends through ViewDataBinding.inflateInternal or bind, and the subclass for
 * that layout fills the views and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.FriendsItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfItemFriendsBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView avatarIcon;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the model last passed to setViewModel; it is null until one is set.
   */
  @Bindable
  public FriendsItemViewModel mViewModel;

  /**
   * Both views are final, so a subclass must resolve them from the inflated tree before it calls
   * this constructor.
   */
  public SfItemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyImageView avatarIcon, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass implementation registers the model for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FriendsItemViewModel viewModel);

  @Nullable
  public FriendsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  @NonNull
  public static SfItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can be null only when attachToRoot is false; otherwise the inflated layout is added to
    // root.
    return ViewDataBinding.<SfItemFriendsBinding>inflateInternal(inflater, R.layout.sf_item_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfItemFriendsBinding>inflateInternal(inflater, R.layout.sf_item_friends, null, false, component);
  }

  /**
   * Works only on a view inflated from sf_item_friends, because the result is cast to this type.
   */
  public static SfItemFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfItemFriendsBinding)bind(component, view, R.layout.sf_item_friends);
  }
}
