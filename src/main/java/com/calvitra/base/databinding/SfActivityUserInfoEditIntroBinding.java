/*
 * Gives typed access to the views of the sf_activity_user_info_edit_intro layout and creates
 * instances of itself from that layout. The constructor stores six views that a subclass has
 * already located. Every static inflate or bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the caller gets back the binding object made
 * for that layout. The shorter overloads only supply DataBindingUtil's default component and then
 * delegate to the two deprecated overloads that take an explicit component.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityUserInfoEditIntroBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  /**
   * Holds the view passed as tvContent, so the field name and the constructor parameter name
   * differ.
   */
  @NonNull
  public final EditText contentEdit;

  /**
   * Set from the mystatebar argument, which a caller passes in the second view position rather
   * than in field order.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Fields are final and filled once here; _localFieldCount tells the base class how many
   * observables the subclass may register.
   */
  public SfActivityUserInfoEditIntroBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, IconTextView backImg,
                                               View mystatebar, TextView rightImg,
                                               TextInputLayout textContainer, TextView titleTv,
                                               EditText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.statusBar = mystatebar;
    this.rightImg = rightImg;
    this.textContainer = textContainer;
    this.titleTv = titleTv;
    this.contentEdit = tvContent;
  }

  @NonNull
  public static SfActivityUserInfoEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityUserInfoEditIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityUserInfoEditIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
    return ViewDataBinding.<SfActivityUserInfoEditIntroBinding>inflateInternal(inflater, R.layout.sf_activity_user_info_edit_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityUserInfoEditIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container apply to the root view.
    return ViewDataBinding.<SfActivityUserInfoEditIntroBinding>inflateInternal(inflater, R.layout.sf_activity_user_info_edit_intro, null, false, component);
  }

  public static SfActivityUserInfoEditIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityUserInfoEditIntroBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
    // The cast holds when view is the root of this layout; the layout id lets bind find the
    // matching binding.
    return (SfActivityUserInfoEditIntroBinding)bind(component, view, R.layout.sf_activity_user_info_edit_intro);
  }
}
