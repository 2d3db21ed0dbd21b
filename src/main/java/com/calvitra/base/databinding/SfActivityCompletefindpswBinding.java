/*
 * Abstract binding for sf_activity_completefindpsw. It holds five views that a subclass
 * constructor hands in, and a bindable CompleteFindPswViewModel. Every inflate overload ends in
 * inflateInternal with this layout id. Every bind overload ends in ViewDataBinding.bind with the
 * same id, and the result is cast to this type.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;
import com.sf.login.CompleteFindPswViewModel;

/**
 * Holds the views of sf_activity_completefindpsw. Subclasses decide how the variable is bound.
 */
public abstract class SfActivityCompletefindpswBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final CheckBox checkShowPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Written by the subclass's setViewModel. It stays null until that is called, so getViewModel
   * can return null.
   */
  @Bindable
  protected CompleteFindPswViewModel mViewModel;

  /**
   * Each view field is final and assigned only here. _localFieldCount tells the superclass how
   * many observable fields the subclass watches.
   */
  protected SfActivityCompletefindpswBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, CheckBox checkShowPassword, EditText etPassword, EditText etSurePassword, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.checkShowPassword = checkShowPassword;
    this.etPassword = etPassword;
    this.etSurePassword = etSurePassword;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable CompleteFindPswViewModel viewModel);

  @Nullable
  public CompleteFindPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityCompletefindpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityCompletefindpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityCompletefindpswBinding>inflateInternal(inflater, R.layout.sf_activity_completefindpsw, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityCompletefindpswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityCompletefindpswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCompletefindpswBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built over the view, and the result is cast to this
    // abstract type.
    return (SfActivityCompletefindpswBinding) bind(component, view, R.layout.sf_activity_completefindpsw);
  }
}
