/*
 * Declares the close image, content text and title text of dialog_sign_intro_layout as public
 * fields, with static factories for this binding. The inflate overloads converge on the
 * four-argument one, which passes the layout id to inflateInternal. The bind overloads converge on
 * the two-argument one, which wraps an existing view and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of dialog_sign_intro_layout.
 */
public abstract class DialogSignIntroLayoutBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once, by the constructor, from the subclass's cast
   * slots.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive already cast, in the order closeImg, contentText, titleText; the field count is
   * forwarded unchanged.
   */
  protected DialogSignIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSignIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignIntroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id; attachToRoot matters only with a non-null
    // parent.
    return ViewDataBinding.<DialogSignIntroLayoutBinding>inflateInternal(inflater, R.layout.dialog_sign_intro_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree unattached and the root's layout_ attributes unapplied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSignIntroLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignIntroLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (DialogSignIntroLayoutBinding) bind(component, view, R.layout.dialog_sign_intro_layout);
  }
}
