/*
 * Base type for the delete-account confirmation screen, which has no variables to bind. The static
 * inflate and bind methods create or attach a binding for sf_activity_delacc_confirm. Its fields
 * expose the included title bar binding and the five text views directly.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding;

/**
 * Holds the views of sf_activity_delacc_confirm, with the title bar included from
 * sf_layout_simple_title.
 */
public abstract class SfActivityDelaccConfirmBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included sf_layout_simple_title, not a plain view; the
   * implementation registers it as a contained binding so that rebinds reach it.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The implementation passes 0 as _localFieldCount, because nothing observable is watched.
   */
  protected SfActivityDelaccConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, SfLayoutSimpleTitleBinding layoutTitle, TextView tv0, TextView tv1, TextView tv2, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SfActivityDelaccConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityDelaccConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included title layout, whose binding fills
    // layoutTitle.
    return ViewDataBinding.<SfActivityDelaccConfirmBinding>inflateInternal(inflater, R.layout.sf_activity_delacc_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityDelaccConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached binding with no parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityDelaccConfirmBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityDelaccConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is sf_activity_delacc_confirm.
    return (SfActivityDelaccConfirmBinding) bind(component, view, R.layout.sf_activity_delacc_confirm);
  }
}
