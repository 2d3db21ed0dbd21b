/*
 * Declares the abstract data-binding base for the complete-registration layout. It holds final
 * references to nine views of that layout and a bindable view-model field, and leaves setViewModel
 * and the binding logic to a concrete subclass. The static inflate overloads inflate
 * R.layout.sf_login_activity_completereg, and the bind overloads wrap a view that is already
 * inflated. The short forms pass DataBindingUtil's default component to the forms that take a
 * component, and those delegate to ViewDataBinding.
 */
package com.sf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.CompleteRegViewModel;
import com.sf.login.R;

public abstract class SfLoginActivityCompleteregBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout errorTipLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a view model has been set.
   */
  @Bindable
  public CompleteRegViewModel viewModel;

  /**
   * The subclass passes these views after mapping the inflated hierarchy. _localFieldCount is the
   * number of observable slots it tracks; the Impl below passes 6.
   */
  public SfLoginActivityCompleteregBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView titleText, ImageView tipIcon,
      LinearLayout errorTipLayout, EditText inputField, ImageView clearIcon, View divider,
      TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.tipIcon = tipIcon;
    this.errorTipLayout = errorTipLayout;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.divider = divider;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * The Impl sets a dirty bit and requests a rebind here. Assigning the viewModel field directly
   * does neither, so the views would not update.
   */
  public abstract void setViewModel(@Nullable CompleteRegViewModel viewModel);

  @Nullable
  public CompleteRegViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfLoginActivityCompleteregBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfLoginActivityCompleteregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityCompleteregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<SfLoginActivityCompleteregBinding>inflateInternal(inflater, R.layout.sf_login_activity_completereg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfLoginActivityCompleteregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<SfLoginActivityCompleteregBinding>inflateInternal(inflater, R.layout.sf_login_activity_completereg, null, false, component);
  }

  public static SfLoginActivityCompleteregBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfLoginActivityCompleteregBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout resource.
    return (SfLoginActivityCompleteregBinding)ViewDataBinding.bind(component, view, R.layout.sf_login_activity_completereg);
  }
}
