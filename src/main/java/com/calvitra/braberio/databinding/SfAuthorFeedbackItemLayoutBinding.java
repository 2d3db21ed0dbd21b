/*
 * Binds the sf_author_feedback_item_layout layout to an AuthorFeedBackItemViewModel. It exposes an
 * image container, the time, user avatar, description, new-count, new-count tip, reply and title
 * views as fields. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding, with the short forms passing DataBindingUtil's default component on.
 * setViewModel is abstract, and getViewModel returns the mViewModel field, so the two agree only
 * if the implementing subclass assigns that field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.help.author.AuthorFeedBackItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfAuthorFeedbackItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView feedBackTime;

  @NonNull
  public final ImageView feedBackUser;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView newNum;

  @NonNull
  public final TextView newNumTip;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView title;

  @Bindable
  public AuthorFeedBackItemViewModel mViewModel;

  /**
   * The eight views are taken in this fixed order from the inflated layout; _localFieldCount sets
   * the number of observable slots the base class tracks.
   */
  public SfAuthorFeedbackItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageLayout, TextView feedBackTime,
      ImageView feedBackUser, TextView desc, TextView newNum, TextView newNumTip, TextView reply,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.feedBackTime = feedBackTime;
    this.feedBackUser = feedBackUser;
    this.desc = desc;
    this.newNum = newNum;
    this.newNumTip = newNumTip;
    this.reply = reply;
    this.title = title;
  }

  /**
   * A subclass supplies how the model is stored, observed and rebound; null is accepted.
   */
  public abstract void setViewModel(@Nullable AuthorFeedBackItemViewModel viewModel);

  @Nullable
  public AuthorFeedBackItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfAuthorFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfAuthorFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take root's parameters without being
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sf_author_feedback_item_layout and returns the binding for the new root view.
    return ViewDataBinding.<SfAuthorFeedbackItemLayoutBinding>inflateInternal(inflater, R.layout.sf_author_feedback_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfAuthorFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<SfAuthorFeedbackItemLayoutBinding>inflateInternal(inflater, R.layout.sf_author_feedback_item_layout, null, false, component);
  }

  public static SfAuthorFeedbackItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfAuthorFeedbackItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (SfAuthorFeedbackItemLayoutBinding)bind(component, view, R.layout.sf_author_feedback_item_layout);
  }
}
