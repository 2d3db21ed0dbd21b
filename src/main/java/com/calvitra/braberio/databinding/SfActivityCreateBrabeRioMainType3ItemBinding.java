/*
 * Holds the five views of the sf_activity_create_chat_novel_main_type3_item layout in final fields
 * and provides the static inflate and bind routes for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind. Each passes
 * DataBindingUtil's default component unless the caller gives one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Fields are set once by a subclass constructor and never reassigned.
 */
public abstract class SfActivityCreateBrabeRioMainType3ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEditText;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutContainerText;

  @NonNull
  public final RelativeLayout specialStorylineNode;

  @NonNull
  public final TextView tvText;

  /**
   * Three RelativeLayout parameters come in a row, so their order must match what a subclass
   * passes.
   */
  public SfActivityCreateBrabeRioMainType3ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEditText, RelativeLayout layoutContainer,
      RelativeLayout layoutContainerText, RelativeLayout specialStorylineNode, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditText = imgEditText;
    this.layoutContainer = layoutContainer;
    this.layoutContainerText = layoutContainerText;
    this.specialStorylineNode = specialStorylineNode;
    this.tvText = tvText;
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainType3ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainType3ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainType3ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; then there is no parent to attach to and the view comes back detached.
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType3ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type3_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainType3ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType3ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type3_item, null, false, component);
  }

  public static SfActivityCreateBrabeRioMainType3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioMainType3ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view whose layout maps to this binding type, since the result is cast to
    // it.
    return (SfActivityCreateBrabeRioMainType3ItemBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_main_type3_item);
  }
}
