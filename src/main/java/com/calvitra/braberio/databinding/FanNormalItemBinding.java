/*
 * Declares the view fields, the bindable view model and the static factories for the fan item
 * layout sf_item_this_book_fan_normal; a subclass supplies setViewModel and the rebinding logic.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads cast
 * the binding found for an existing view. The constructor only stores the twelve view references
 * in the order its subclass passes them, after the parent class has been given the count of
 * observable slots.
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

import com.sf.ui.fan.AllFanNormalItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class FanNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView avatarIcon;

  @NonNull
  public final TextView fansPoint;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivLevelName;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final LinearLayout lltNumLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rltNickLevelLayout;

  @NonNull
  public final ImageView vipTip;

  /**
   * Holds the current view model for getViewModel. It stays null until setViewModel stores one,
   * and getViewModel returns null until then.
   */
  @Bindable
  public AllFanNormalItemViewModel mViewModel;

  public FanNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyImageView avatarIcon, TextView fansPoint, ImageView ivFirst, ImageView ivLevelName,
      ImageView ivSecond, ImageView ivThird, TextView levelName, LinearLayout lltNumLayout,
      TextView nickname, RelativeLayout rl, RelativeLayout rltNickLevelLayout, ImageView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.fansPoint = fansPoint;
    this.ivFirst = ivFirst;
    this.ivLevelName = ivLevelName;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.levelName = levelName;
    this.lltNumLayout = lltNumLayout;
    this.nickname = nickname;
    this.rl = rl;
    this.rltNickLevelLayout = rltNickLevelLayout;
    this.vipTip = vipTip;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, because getViewModel
   * reads only that field.
   */
  public abstract void setViewModel(@Nullable AllFanNormalItemViewModel viewModel);

  @Nullable
  public AllFanNormalItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FanNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and calls the two-argument overload below, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FanNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanNormalItemBinding>inflateInternal(inflater, R.layout.sf_item_this_book_fan_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FanNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FanNormalItemBinding>inflateInternal(inflater, R.layout.sf_item_this_book_fan_normal, null, false, component);
  }

  public static FanNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // sf_item_this_book_fan_normal. The cast assumes the view came from that layout.
    return (FanNormalItemBinding)bind(component, view, R.layout.sf_item_this_book_fan_normal);
  }
}
