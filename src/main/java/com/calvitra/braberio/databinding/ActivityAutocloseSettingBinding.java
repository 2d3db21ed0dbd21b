/*
 * Declares the binding for the activity_autoclose_setting layout. It holds four views as final
 * fields along with the AutoCloseViewModel variable, and offers static helpers that inflate or
 * bind that layout. The helpers that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated component overloads. Those overloads call the ViewDataBinding inflateInternal
 * or bind routines with R.layout.activity_autoclose_setting. Subclasses must implement
 * setViewModel.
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

import com.sf.viewmodel.AutoCloseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivityAutocloseSettingBinding extends ViewDataBinding {

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleTv;

  @Bindable
  public AutoCloseViewModel mViewModel;

  public ActivityAutocloseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View mystatebar, RelativeLayout titleBarLayout, SFTextView titleTv) {
    // _localFieldCount is handed straight to ViewDataBinding, and the four views are stored
    // exactly as the caller passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mystatebar = mystatebar;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  @Deprecated
  public static ActivityAutocloseSettingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutocloseSettingBinding>inflateInternal(inflater, R.layout.activity_autoclose_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAutocloseSettingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views are not added to any
    // container.
    return ViewDataBinding.<ActivityAutocloseSettingBinding>inflateInternal(inflater, R.layout.activity_autoclose_setting, null, false, component);
  }

  public static ActivityAutocloseSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutocloseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutocloseSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_autoclose_setting layout.
    return (ActivityAutocloseSettingBinding)bind(component, view, R.layout.activity_autoclose_setting);
  }

  @NonNull
  public static ActivityAutocloseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AutoCloseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AutoCloseViewModel viewModel);
}
