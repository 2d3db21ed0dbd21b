/*
 * Gives typed access to the views of the sf_login_activity_braberio_login layout and to the
 * LoginViewModel bound to it, along with static factories that either inflate the layout or attach
 * to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand the
 * layout resource id to ViewDataBinding, which builds the binding object. Pushing view model
 * values into the views is left to the subclass that implements setViewModel.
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

/**
 * Binding for the sf_login_activity_braberio_login layout. Each final view field is set once in
 * the constructor and never reassigned; mViewModel is the only mutable state here.
 */
public abstract class SfLoginActivityBraberioLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final ImageView sinaButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView weixinButton;

  @NonNull
  public final TextView thirdLoginTipsText;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * parameters arrive in a different order from the field declarations, so arguments must be
   * matched by name and type.
   */
  public SfLoginActivityBraberioLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, Button loginButton, CheckBox protocolCheckBox,
      EditText accountEditText, EditText passwordEditText, ImageView facebookButton,
      ImageView showPasswordButton, View statusBarView, RelativeLayout titleBarLayout,
      ImageView qqButton, TextView registerText, ImageView sinaButton, TextView titleText,
      TextView thirdLoginTipsText, TextView userProtocolText, ImageView weixinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.accountEditText = accountEditText;
    this.facebookButton = facebookButton;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.protocolCheckBox = protocolCheckBox;
    this.showPasswordButton = showPasswordButton;
    this.qqButton = qqButton;
    this.sinaButton = sinaButton;
    this.statusBarView = statusBarView;
    this.registerText = registerText;
    this.titleText = titleText;
    this.userProtocolText = userProtocolText;
    this.titleBarLayout = titleBarLayout;
    this.weixinButton = weixinButton;
    this.thirdLoginTipsText = thirdLoginTipsText;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginActivityBraberioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfLoginActivityBraberioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<SfLoginActivityBraberioLoginBinding>inflateInternal(inflater, R.layout.sf_login_activity_braberio_login, root, attachToRoot, component);
  }

  @NonNull
  public static SfLoginActivityBraberioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfLoginActivityBraberioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SfLoginActivityBraberioLoginBinding>inflateInternal(inflater, R.layout.sf_login_activity_braberio_login, null, false, component);
  }

  public static SfLoginActivityBraberioLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginActivityBraberioLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id on an
    // already-inflated view; the cast assumes view is the root of this layout.
    return (SfLoginActivityBraberioLoginBinding)bind(component, view, R.layout.sf_login_activity_braberio_login);
  }
}
