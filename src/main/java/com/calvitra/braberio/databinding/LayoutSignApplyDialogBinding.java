/*
 * Declares the typed view holder for the sign-apply dialog layout. It exposes the title, close
 * button, view switcher and root as public final fields, plus the bindings of the two included
 * layouts. All static inflate overloads funnel into inflateInternal with the
 * layout_sign_apply_dialog resource, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutSignApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LayoutSignContactBinding layoutContact;

  @NonNull
  public final LayoutSignInelligibleBinding layoutInelligible;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Subclasses pass how many observable fields they track, which sizes the base class's listener
   * slots; the implementation passes 2, one for each included binding.
   */
  public LayoutSignApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LayoutSignContactBinding layoutContact,
      LayoutSignInelligibleBinding layoutInelligible, LinearLayout rootLayout, TextView tvTitle,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutContact = layoutContact;
    this.layoutInelligible = layoutInelligible;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static LayoutSignApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // cast to this abstract type.
    return ViewDataBinding.<LayoutSignApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_apply_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSignApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignApplyDialogBinding>inflateInternal(inflater, R.layout.layout_sign_apply_dialog, null, false, component);
  }

  public static LayoutSignApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignApplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the protected static bind in ViewDataBinding, which looks up the binding
    // for this layout id through the data binding mapper.
    return (LayoutSignApplyDialogBinding)bind(component, view, R.layout.layout_sign_apply_dialog);
  }
}
