/*
 * Base type for the password check before account deletion. The static inflate and bind methods
 * create or attach a binding for sf_activity_delacc_checkpsw. etPassword is public and carries no
 * bound expression, so the typed text lives only in that view.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.sf.login.DelAccCheckPswViewModel;

/**
 * Holds the views of sf_activity_delacc_checkpsw. Subclasses decide how the variable is bound.
 */
public abstract class SfActivityDelaccCheckpswBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View mystatebar;

  /**
   * Stored by the concrete setViewModel and null until it is first called.
   */
  @Bindable
  protected DelAccCheckPswViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the implementation
   * passes 2.
   */
  protected SfActivityDelaccCheckpswBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView backImg, EditText etPassword, View mystatebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.etPassword = etPassword;
    this.mystatebar = mystatebar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DelAccCheckPswViewModel viewModel);

  @Nullable
  public DelAccCheckPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityDelaccCheckpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityDelaccCheckpswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; a root passed with attachToRoot false only lends layout parameters.
    return ViewDataBinding.<SfActivityDelaccCheckpswBinding>inflateInternal(inflater, R.layout.sf_activity_delacc_checkpsw, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityDelaccCheckpswBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone binding with no parent view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityDelaccCheckpswBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityDelaccCheckpswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from sf_activity_delacc_checkpsw.
    return (SfActivityDelaccCheckpswBinding) bind(component, view, R.layout.sf_activity_delacc_checkpsw);
  }
}
