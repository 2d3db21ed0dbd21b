/*
 * Declares the abstract data-binding base for the cool-register layout. It holds fifteen public
 * final view references, each set once by the constructor, and a bindable mViewModel field that
 * getViewModel returns. The abstract setViewModel is left to a concrete subclass. The static
 * inflate overloads inflate R.layout.sf_login_activity_cool_register, and the bind overloads wrap
 * an existing view. The shorter forms supply DataBindingUtil's default component to the forms that
 * take one, and those delegate to ViewDataBinding.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.CoolRegisterViewModel;
import com.sf.login.R;

public abstract class SfLoginActivityCoolRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText codeInput;

  /**
   * getViewModel returns this field as is, so it stays null until a view model is set.
   */
  @Bindable
  public CoolRegisterViewModel mViewModel;

  /**
   * A subclass passes the views in this parameter order after mapping the inflated layout.
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  public SfLoginActivityCoolRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, CheckBox agreeCheck, TextView titleText,
      EditText phoneInput, EditText passwordInput, ImageView clearIcon, View divider,
      RelativeLayout container, TextView sendCodeText, TextView registerText,
      TextView agreementText, TextView loginText, TextView tipText, TextView hintText,
      EditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.agreeCheck = agreeCheck;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.clearIcon = clearIcon;
    this.divider = divider;
    this.container = container;
    this.sendCodeText = sendCodeText;
    this.registerText = registerText;
    this.agreementText = agreementText;
    this.loginText = loginText;
    this.tipText = tipText;
    this.hintText = hintText;
    this.codeInput = codeInput;
  }

  /**
   * How a new view model leads to a rebind is up to the subclass that implements this method.
   */
  public abstract void setViewModel(@Nullable CoolRegisterViewModel viewModel);

  @Nullable
  public CoolRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginActivityCoolRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginActivityCoolRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityCoolRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // view stays detached.
    return ViewDataBinding.<SfLoginActivityCoolRegisterBinding>inflateInternal(inflater, R.layout.sf_login_activity_cool_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityCoolRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SfLoginActivityCoolRegisterBinding>inflateInternal(inflater, R.layout.sf_login_activity_cool_register, null, false, component);
  }

  public static SfLoginActivityCoolRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginActivityCoolRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout resource.
    return (SfLoginActivityCoolRegisterBinding)ViewDataBinding.bind(component, view, R.layout.sf_login_activity_cool_register);
  }
}
