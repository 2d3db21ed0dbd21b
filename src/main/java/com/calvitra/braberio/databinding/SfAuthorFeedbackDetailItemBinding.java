/*
 * Binds the sf_author_feedback_detail_item layout to an AuthorFeedBackDetailItemViewModel and
 * exposes its four image views as fields. The static inflate and bind methods produce an instance
 * through ViewDataBinding, and the short forms pass DataBindingUtil's default component on to the
 * longer ones. getViewModel returns only the viewModel field, so it reflects setViewModel only if
 * the implementing subclass assigns that field.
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

import com.sf.ui.my.help.author.AuthorFeedBackDetailItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfAuthorFeedbackDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final ImageView rightImage;

  @Bindable
  public AuthorFeedBackDetailItemViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass can register; the four image views are stored as given.
   */
  public SfAuthorFeedbackDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftAvatar, ImageView leftImage, ImageView rightAvatar,
      ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar = leftAvatar;
    this.leftImage = leftImage;
    this.rightAvatar = rightAvatar;
    this.rightImage = rightImage;
  }

  public abstract void setViewModel(@Nullable AuthorFeedBackDetailItemViewModel viewModel);

  @Nullable
  public AuthorFeedBackDetailItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfAuthorFeedbackDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfAuthorFeedbackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true
    // (otherwise root only supplies layout parameters), and returns the binding tied to the new
    // view.
    return ViewDataBinding.<SfAuthorFeedbackDetailItemBinding>inflateInternal(inflater, R.layout.sf_author_feedback_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfAuthorFeedbackDetailItemBinding>inflateInternal(inflater, R.layout.sf_author_feedback_detail_item, null, false, component);
  }

  public static SfAuthorFeedbackDetailItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfAuthorFeedbackDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then casts it to
    // this type.
    return (SfAuthorFeedbackDetailItemBinding)bind(component, view, R.layout.sf_author_feedback_detail_item);
  }
}
