/*
 * Abstract data binding for the item_my_avatar_frame layout: it keeps final references to seven
 * views of that layout and a bindable night-mode flag whose setter a subclass must supply. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_my_avatar_frame, so the data binding library creates the concrete instance for
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.sf.ui.widget.CheckableRelativeLayout;
import com.calvitra.braberio.R;

public abstract class ItemMyAvatarFrameBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView draweeView;

  @NonNull
  public final CheckableRelativeLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeSuffix;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Only read here through getNightMode; writing it is left to the subclass's setNightMode, which
   * decides whether a rebind follows.
   */
  @Bindable
  public Boolean mNightMode;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array; _localFieldCount
   * tells the base class how many observable slots the subclass may register.
   */
  public ItemMyAvatarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, ImageView draweeView, CheckableRelativeLayout layoutCheck,
      LinearLayout layoutTime, TextView tvState, TextView tvTimeSuffix,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.draweeView = draweeView;
    this.layoutCheck = layoutCheck;
    this.layoutTime = layoutTime;
    this.tvState = tvState;
    this.tvTimeSuffix = tvTimeSuffix;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setNightMode(@Nullable Boolean IsNightMode);

  @Nullable
  public Boolean getNightMode() {
    return mNightMode;
  }

  @NonNull
  public static ItemMyAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a non-null root and false,
    // the root only supplies layout parameters and the inflated view stays detached.
    return ViewDataBinding.<ItemMyAvatarFrameBinding>inflateInternal(inflater, R.layout.item_my_avatar_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyAvatarFrameBinding>inflateInternal(inflater, R.layout.item_my_avatar_frame, null, false, component);
  }

  public static ItemMyAvatarFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAvatarFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // item_my_avatar_frame.
    return (ItemMyAvatarFrameBinding)bind(component, view, R.layout.item_my_avatar_frame);
  }
}
