/*
 * Binds the sf_author_feedback_detail_top layout to an AuthorFeedBackDetailTopViewModel and
 * exposes its four image views, image1 to image4, as fields. Instances come from the static
 * inflate or bind methods, and the shorter forms pass DataBindingUtil's default component to the
 * longer ones. setViewModel is abstract, and getViewModel simply returns the viewModel field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.help.author.AuthorFeedBackDetailTopViewModel;
import com.calvitra.braberio.R;

public abstract class SfAuthorFeedbackDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @Bindable
  public AuthorFeedBackDetailTopViewModel viewModel;

  /**
   * The four image views come from the inflated layout in order; _localFieldCount tells the base
   * class how many observable slots exist.
   */
  public SfAuthorFeedbackDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, ImageView image2, ImageView image3, ImageView image4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  /**
   * Implementations register the model for change tracking and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AuthorFeedBackDetailTopViewModel viewModel);

  @Nullable
  public AuthorFeedBackDetailTopViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfAuthorFeedbackDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfAuthorFeedbackDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take root's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sf_author_feedback_detail_top and returns the binding attached to the new root
    // view.
    return ViewDataBinding.<SfAuthorFeedbackDetailTopBinding>inflateInternal(inflater, R.layout.sf_author_feedback_detail_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfAuthorFeedbackDetailTopBinding>inflateInternal(inflater, R.layout.sf_author_feedback_detail_top, null, false, component);
  }

  public static SfAuthorFeedbackDetailTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfAuthorFeedbackDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and returns its binding cast to this type.
    return (SfAuthorFeedbackDetailTopBinding)bind(component, view, R.layout.sf_author_feedback_detail_top);
  }
}
