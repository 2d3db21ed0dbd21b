/*
 * Declares typed references to the eighteen views of the sf_activity_author_feedback layout, among
 * them two text inputs, four image views, a MultiLineRadioGroup with four radio buttons and a
 * submit text view, plus a bindable AuthorCreateFeedBackViewModel slot. A subclass passes the
 * views to the constructor once and the final fields keep them; the view model is stored through
 * setViewModel and read through getViewModel. The static inflate and bind methods create or attach
 * the binding through the AndroidX data binding library, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel;
import com.sf.ui.widget.MultiLineRadioGroup;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityAuthorFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView contentNumTip;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TagSimpleDraweeView feedbackImage1;

  @NonNull
  public final TagSimpleDraweeView feedbackImage2;

  @NonNull
  public final TagSimpleDraweeView feedbackImage3;

  @NonNull
  public final TagSimpleDraweeView feedbackImage4;

  /**
   * Filled from the constructor parameter named mRadioGroup; the four radio buttons are held in
   * separate fields, and this class sets up no link between them and the group.
   */
  @NonNull
  public final MultiLineRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final RadioButton radioCheck;

  @NonNull
  public final RadioButton radioCreate;

  @NonNull
  public final RadioButton radioPay;

  @NonNull
  public final RadioButton radioProduct;

  @NonNull
  public final TextView rightNumTip;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Starts null; getViewModel returns whatever was last stored here.
   */
  @Bindable
  public AuthorCreateFeedBackViewModel mViewModel;

  /**
   * Argument order must match the subclass's slot casts; _localFieldCount goes to the base class
   * as the number of observable slots the subclass may register.
   */
  public SfActivityAuthorFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, TextView contentNumTip, TextView editTitle,
      EditText etContent, EditText etTitle, TagSimpleDraweeView feedbackImage1,
      TagSimpleDraweeView feedbackImage2, TagSimpleDraweeView feedbackImage3,
      TagSimpleDraweeView feedbackImage4, MultiLineRadioGroup mRadioGroup,
      RelativeLayout pagerTitleLayout, RadioButton radioCheck, RadioButton radioCreate,
      RadioButton radioPay, RadioButton radioProduct, TextView rightNumTip, View topStatusBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentNumTip = contentNumTip;
    this.editTitle = editTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.feedbackImage1 = feedbackImage1;
    this.feedbackImage2 = feedbackImage2;
    this.feedbackImage3 = feedbackImage3;
    this.feedbackImage4 = feedbackImage4;
    this.radioGroup = mRadioGroup;
    this.pagerTitleLayout = pagerTitleLayout;
    this.radioCheck = radioCheck;
    this.radioCreate = radioCreate;
    this.radioPay = radioPay;
    this.radioProduct = radioProduct;
    this.rightNumTip = rightNumTip;
    this.topStatusBar = topStatusBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so each subclass decides how the view model is stored and whether assigning it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AuthorCreateFeedBackViewModel viewModel);

  @Nullable
  public AuthorCreateFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout params apply.
   */
  @NonNull
  public static SfActivityAuthorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityAuthorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the non-deprecated three-argument form calls it with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static SfActivityAuthorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityAuthorFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_author_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityAuthorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityAuthorFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_author_feedback, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from sf_activity_author_feedback, using the default
   * component.
   */
  public static SfActivityAuthorFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding by the layout id, and the result is cast to this type.
   */
  @Deprecated
  public static SfActivityAuthorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityAuthorFeedbackBinding)bind(component, view, R.layout.sf_activity_author_feedback);
  }
}
