/*
 * Declares the typed handle for the sf_login_activity_login layout: public final references to
 * fifteen of its views plus a bindable LoginViewModel slot. The static inflate and bind factories
 * build an instance from a LayoutInflater or an already inflated View by passing this layout id to
 * ViewDataBinding. They use DataBindingUtil's default component when none is given. A concrete
 * subclass has to supply setViewModel and the update logic.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sf.login.LoginViewModel;
import com.sf.login.R;

public abstract class SfLoginActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the caller's arguments and is marked
   * non-null, so callers use them without checks.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox confirmProtocolCheckBox;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView facebookLoginButton;

  @NonNull
  public final ImageView seePwdButton;

  @NonNull
  public final View loginBackground;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView qqLoginButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView sinaLoginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final ImageView wxLoginButton;

  /**
   * Holds the model last passed to setViewModel, and getViewModel reads it back; null means no
   * model is bound.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for listener
   * registration; the remaining arguments land in the matching fields in the same order.
   */
  public SfLoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button loginButton, CheckBox confirmProtocolCheckBox,
      EditText accountEditText, EditText passwordEditText, ImageView facebookLoginButton,
      ImageView seePwdButton, View loginBackground, RelativeLayout titleLayout,
      ImageView qqLoginButton, TextView rightText, ImageView sinaLoginButton, TextView titleText,
      TextView userProtocolText, ImageView wxLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.confirmProtocolCheckBox = confirmProtocolCheckBox;
    this.accountEditText = accountEditText;
    this.passwordEditText = passwordEditText;
    this.facebookLoginButton = facebookLoginButton;
    this.seePwdButton = seePwdButton;
    this.loginBackground = loginBackground;
    this.titleLayout = titleLayout;
    this.qqLoginButton = qqLoginButton;
    this.rightText = rightText;
    this.sinaLoginButton = sinaLoginButton;
    this.titleText = titleText;
    this.userProtocolText = userProtocolText;
    this.wxLoginButton = wxLoginButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; attachToRoot
   * decides whether the inflated tree is added to root.
   */
  @NonNull
  public static SfLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfLoginActivityLoginBinding>inflateInternal(inflater, R.layout.sf_login_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates the same layout id as the overload above, but with a null parent and false, so the
   * result is attached nowhere.
   */
  @NonNull
  @Deprecated
  public static SfLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfLoginActivityLoginBinding>inflateInternal(inflater, R.layout.sf_login_activity_login, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static SfLoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (SfLoginActivityLoginBinding)bind(component, view, R.layout.sf_login_activity_login);
  }
}
