/*
 * Gives typed access to the radio group and the four radio buttons of layout_select_bar, and
 * builds the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Each public factory fills in DataBindingUtil's default component and ends in a
 * deprecated overload that names the layout resource, while the subclass locates the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the filter bar of layout_select_bar, a radio group of four buttons.
 */
public abstract class LayoutSelectBarBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAchievement;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFunction;

  @NonNull
  public final RadioButton rbMine;

  /**
   * Stores the views the subclass located; the fields are final, so a binding keeps the same view
   * objects for its whole life.
   */
  protected LayoutSelectBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, RadioButton rbAchievement, RadioButton rbAll, RadioButton rbFunction, RadioButton rbMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbAchievement = rbAchievement;
    this.rbAll = rbAll;
    this.rbFunction = rbFunction;
    this.rbMine = rbMine;
  }

  @NonNull
  public static LayoutSelectBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot to the inflater; with attachToRoot false the root only supplies
    // layout parameters and the result is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectBarBinding>inflateInternal(inflater, R.layout.layout_select_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a parent's layout parameters and stays
    // detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating again; the cast assumes the
    // binding found belongs to this layout.
    return (LayoutSelectBarBinding) bind(component, view, R.layout.layout_select_bar);
  }
}
