/*
 * Gives typed access to the views of R.layout.sf_login_activity_register and to the
 * RegisterViewModel bound to them. Callers get an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated root with bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which alone name the layout resource. The view references are final and set once in the
 * constructor, while the view model changes through setViewModel, which a concrete subclass
 * implements.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.R;
import com.sf.login.RegisterViewModel;
import com.sf.login.widget.VerifyCodeView;

/**
 * Abstract because setViewModel has no body here, so any instance returned by inflate or bind is a
 * concrete subclass.
 */
public abstract class SfLoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewExtra;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Read directly by getViewModel, so it is null until a view model has been stored, and
   * setViewModel accepts null as well.
   */
  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. Each later argument is stored unchanged in the field of the same name, so a
   * subclass must pass the views in exactly this order.
   */
  public SfLoginActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CheckBox checkBox, TextView textView, EditText editTextFirst,
      EditText editTextSecond, FrameLayout frameLayout, ImageView imageViewSecond, View view,
      RelativeLayout relativeLayout, TextView textViewFirst, TextView textViewSecond,
      TextView textViewExtra, TextView textViewThird, TextView textViewFourth,
      TextView textViewFifth, VerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.textView = textView;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.frameLayout = frameLayout;
    this.imageViewSecond = imageViewSecond;
    this.view = view;
    this.relativeLayout = relativeLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewExtra = textViewExtra;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.verifyCodeView = verifyCodeView;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfLoginActivityRegisterBinding>inflateInternal(inflater, R.layout.sf_login_activity_register, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfLoginActivityRegisterBinding>inflateInternal(inflater, R.layout.sf_login_activity_register, root, attachToRoot, component);
  }

  public static SfLoginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for view; the cast relies
    // on view having been inflated from that layout.
    return (SfLoginActivityRegisterBinding)bind(component, view, R.layout.sf_login_activity_register);
  }
}
