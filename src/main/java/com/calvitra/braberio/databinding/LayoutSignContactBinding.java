/*
 * Declares the typed view holder for the contact layout. It exposes three EditTexts (edEmail,
 * edPhone, edQQ) with a LinearLayout field for each, plus a title, a tips line and an apply text.
 * It can be used alone through the static inflate and bind overloads, which target
 * layout_sign_contact. It is also the type of layoutContact, the included contact binding in the
 * sign-apply dialog.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutSignContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText edEmail;

  @NonNull
  public final LinearLayout edEmailLayout;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout edPhoneLayout;

  @NonNull
  public final EditText edQQ;

  @NonNull
  public final LinearLayout edQqLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContactTips;

  @NonNull
  public final TextView tvContactTitle;

  /**
   * Stores the nine views passed by the implementation. The parameter order follows the field
   * names, not their order in the layout; for example, tvContactTips is slot 1 but comes eighth
   * here.
   */
  public LayoutSignContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edEmail, LinearLayout edEmailLayout, EditText edPhone,
      LinearLayout edPhoneLayout, EditText edQQ, LinearLayout edQqLayout, TextView tvApply,
      TextView tvContactTips, TextView tvContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edEmail = edEmail;
    this.edEmailLayout = edEmailLayout;
    this.edPhone = edPhone;
    this.edPhoneLayout = edPhoneLayout;
    this.edQQ = edQQ;
    this.edQqLayout = edQqLayout;
    this.tvApply = tvApply;
    this.tvContactTips = tvContactTips;
    this.tvContactTitle = tvContactTitle;
  }

  @NonNull
  public static LayoutSignContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached instance with the default component, so the root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is chosen from the layout resource, so callers receive the implementation for
    // layout_sign_contact typed as this class.
    return ViewDataBinding.<LayoutSignContactBinding>inflateInternal(inflater, R.layout.layout_sign_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignContactBinding>inflateInternal(inflater, R.layout.layout_sign_contact, null, false, component);
  }

  public static LayoutSignContactBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_sign_contact, such as one already placed
    // in a hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignContactBinding)bind(component, view, R.layout.layout_sign_contact);
  }
}
