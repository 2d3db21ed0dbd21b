/*
 * Keeps typed references to the confirm text, the BLRelativeLayout button and the root of the
 * sf_dialog_multi_login layout, plus a bindable MultiLoginViewModel. Static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id, adding
 * DataBindingUtil's default component when none is given. A concrete subclass supplies
 * setViewModel and the code that pushes model values into the views.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.sf.login.MultiLoginViewModel;
import com.calvitra.base.R;

public abstract class SfDialogMultiLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmOrderButton;

  @NonNull
  public final BLRelativeLayout iSeeButton;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Readable through getViewModel; it stays null until a model is assigned.
   */
  @Bindable
  public MultiLoginViewModel mViewModel;

  /**
   * The three views are taken positionally and stored in same-named final fields after the base
   * class reserves _localFieldCount observable slots.
   */
  public SfDialogMultiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmOrderButton, BLRelativeLayout iSeeButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOrderButton = confirmOrderButton;
    this.iSeeButton = iSeeButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MultiLoginViewModel viewModel);

  @Nullable
  public MultiLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfDialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfDialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfDialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfDialogMultiLoginBinding>inflateInternal(inflater, R.layout.sf_dialog_multi_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfDialogMultiLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<SfDialogMultiLoginBinding>inflateInternal(inflater, R.layout.sf_dialog_multi_login, null, false, component);
  }

  public static SfDialogMultiLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfDialogMultiLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view under sf_dialog_multi_login; the cast relies on the view
    // coming from that layout.
    return (SfDialogMultiLoginBinding)bind(component, view, R.layout.sf_dialog_multi_login);
  }
}
