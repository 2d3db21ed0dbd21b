/*
 * Instances come only from the static factories. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated long overloads, which hand
 * R.layout.sf_login_chat_novel_activity_register to ViewDataBinding. The view fields are final.
 * mViewModel is the one member that changes after construction, and it is updated through
 * setViewModel, which a concrete subclass supplies with the same RegisterViewModel type the plain
 * register binding uses.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.R;
import com.sf.login.RegisterViewModel;
import com.sf.login.widget.BrabeRioVerifyCodeView;

/**
 * Binding for R.layout.sf_login_chat_novel_activity_register. Like the plain register binding, its
 * fields are fixed at construction. This layout adds a second plain View, a LinearLayout, seven
 * TextViews and a BrabeRioVerifyCodeView.
 */
public abstract class SfLoginBrabeRioActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View view;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final BrabeRioVerifyCodeView brabeRioVerifyCodeView;

  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * Stores the eighteen view arguments in order into the final fields. If a subclass passed two
   * Views or two TextViews in swapped positions, the code would still compile but each field would
   * point at the other widget.
   */
  public SfLoginBrabeRioActivityRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CheckBox checkBox, View view, TextView textView,
      EditText editTextFirst, EditText editTextSecond, LinearLayout linearLayout,
      ImageView imageViewSecond, View viewSecond, RelativeLayout relativeLayout,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView textViewFourth,
      TextView textViewFifth, TextView textViewSixth, TextView textViewSeventh,
      BrabeRioVerifyCodeView brabeRioVerifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.view = view;
    this.textView = textView;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.linearLayout = linearLayout;
    this.imageViewSecond = imageViewSecond;
    this.viewSecond = viewSecond;
    this.relativeLayout = relativeLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.brabeRioVerifyCodeView = brabeRioVerifyCodeView;
  }

  /**
   * Implemented by the concrete subclass. A null model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginBrabeRioActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginBrabeRioActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginBrabeRioActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hard-coded null root and false attach give a detached tree with no parent layout params.
    return ViewDataBinding.<SfLoginBrabeRioActivityRegisterBinding>inflateInternal(inflater, R.layout.sf_login_chat_novel_activity_register, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginBrabeRioActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above. Both pass the chat novel register
    // layout id, so this class never inflates R.layout.sf_login_activity_register.
    return ViewDataBinding.<SfLoginBrabeRioActivityRegisterBinding>inflateInternal(inflater, R.layout.sf_login_chat_novel_activity_register, root, attachToRoot, component);
  }

  public static SfLoginBrabeRioActivityRegisterBinding bind(@NonNull View view) {
    // For a root that is already inflated. The default component is filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginBrabeRioActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from
    // R.layout.sf_login_chat_novel_activity_register.
    return (SfLoginBrabeRioActivityRegisterBinding)bind(component, view, R.layout.sf_login_chat_novel_activity_register);
  }
}
