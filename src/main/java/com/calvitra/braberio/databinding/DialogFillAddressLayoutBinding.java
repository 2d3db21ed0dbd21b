/*
 * Abstract binding for R.layout.dialog_fill_address_layout that exposes eighteen of its views as
 * final, non-null public fields, each set once by the constructor. Callers get an instance through
 * the static bind and inflate overloads. All of them end in ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result. A concrete subclass supplies the views.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads taking one are marked deprecated.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class DialogFillAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView confirmCautions;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView fillAddressTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout nameIntroLayout;

  @NonNull
  public final RelativeLayout phoneNumberIntroLayout;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * Three of the fields are EditText: this one, receiverNameEditText and
   * receiverPhoneNumberEditText. All the other views are layouts, text views or an image.
   */
  @NonNull
  public final EditText receiverAddressEditText;

  @NonNull
  public final RelativeLayout receiverAddressIntroLayout;

  @NonNull
  public final RelativeLayout receiverAddressLayout;

  @NonNull
  public final EditText receiverNameEditText;

  @NonNull
  public final RelativeLayout receiverNameLayout;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final EditText receiverPhoneNumberEditText;

  @NonNull
  public final RelativeLayout receiverPhoneNumberLayout;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. _localFieldCount tells
   * the base class how many observable fields to watch, and DialogFillAddressLayoutBindingImpl
   * passes 0.
   */
  public DialogFillAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, View bgView, TextView confirmButton, TextView confirmCautions,
      RelativeLayout contentLayout, TextView fillAddressTitle, ImageView imgClose,
      RelativeLayout nameIntroLayout, RelativeLayout phoneNumberIntroLayout,
      TextView phoneNumberText, EditText receiverAddressEditText,
      RelativeLayout receiverAddressIntroLayout, RelativeLayout receiverAddressLayout,
      EditText receiverNameEditText, RelativeLayout receiverNameLayout,
      TextView receiverNameText, EditText receiverPhoneNumberEditText,
      RelativeLayout receiverPhoneNumberLayout) {
    // The base constructor runs first. Every field after it is final, so it is assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bgView = bgView;
    this.confirmButton = confirmButton;
    this.confirmCautions = confirmCautions;
    this.contentLayout = contentLayout;
    this.fillAddressTitle = fillAddressTitle;
    this.imgClose = imgClose;
    this.nameIntroLayout = nameIntroLayout;
    this.phoneNumberIntroLayout = phoneNumberIntroLayout;
    this.phoneNumberText = phoneNumberText;
    this.receiverAddressEditText = receiverAddressEditText;
    this.receiverAddressIntroLayout = receiverAddressIntroLayout;
    this.receiverAddressLayout = receiverAddressLayout;
    this.receiverNameEditText = receiverNameEditText;
    this.receiverNameLayout = receiverNameLayout;
    this.receiverNameText = receiverNameText;
    this.receiverPhoneNumberEditText = receiverPhoneNumberEditText;
    this.receiverPhoneNumberLayout = receiverPhoneNumberLayout;
  }

  public static DialogFillAddressLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated tree rather than inflating one; the cast in the next overload
    // relies on view being the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFillAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being a subclass such as
    // DialogFillAddressLayoutBindingImpl.
    return (DialogFillAddressLayoutBinding)bind(bindingComponent, view, R.layout.dialog_fill_address_layout);
  }

  @NonNull
  public static DialogFillAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFillAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFillAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogFillAddressLayoutBinding)inflateInternal(inflater, R.layout.dialog_fill_address_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFillAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogFillAddressLayoutBinding)inflateInternal(inflater, R.layout.dialog_fill_address_layout, null, false, bindingComponent);
  }
}
