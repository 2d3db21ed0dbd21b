/*
 * Declares the binding for the sf_activity_feedback layout. It has 25 public final view fields,
 * each set once by the constructor, and one bindable FeedBackViewModel variable. setViewModel is
 * left to a subclass, while getViewModel reads back the stored field. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed ones, which call the library with R.layout.sf_activity_feedback and
 * return the cast binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.help.feedback.FeedBackViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPicTitle;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout botInputView;

  @NonNull
  public final View botLine;

  @NonNull
  public final EditText editMail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editQq;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final ImageView emptyLayout;

  @NonNull
  public final RelativeLayout feedbackContent;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final RecyclerView imgRecycleView;

  @NonNull
  public final ImageView ivFrontPic;

  @NonNull
  public final ImageView logCheckbox;

  @NonNull
  public final TextView logTitle;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView qqTitle;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @Bindable
  public FeedBackViewModel mViewModel;

  /**
   * The view parameters after _localFieldCount follow the alphabetical order of the field names,
   * and callers must pass views in exactly that order. The three EditTexts editMail, editPhone and
   * editQq sit side by side, so passing them swapped would compile but put each view in another's
   * field.
   */
  public SfActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPicTitle, IconTextView backImg, LinearLayout botInputView, View botLine,
      EditText editMail, EditText editPhone, EditText editQq, TextView editTitle,
      ImageView emptyLayout, RelativeLayout feedbackContent, EditText feedbackInput,
      RecyclerView imgRecycleView, ImageView ivFrontPic, ImageView logCheckbox, TextView logTitle,
      TextView mailTitle, RelativeLayout pagerTitleLayout, TextView phoneTitle, TextView qqTitle,
      EditText reportContent, RecyclerView rvContent, SFSmartRefreshLayout swiperefreshlayout,
      View topStatusBar, TextView tvSend, TextView tvTips) {
    // _localFieldCount is the number of observable fields the library should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicTitle = addPicTitle;
    this.backImg = backImg;
    this.botInputView = botInputView;
    this.botLine = botLine;
    this.editMail = editMail;
    this.editPhone = editPhone;
    this.editQq = editQq;
    this.editTitle = editTitle;
    this.emptyLayout = emptyLayout;
    this.feedbackContent = feedbackContent;
    this.feedbackInput = feedbackInput;
    this.imgRecycleView = imgRecycleView;
    this.ivFrontPic = ivFrontPic;
    this.logCheckbox = logCheckbox;
    this.logTitle = logTitle;
    this.mailTitle = mailTitle;
    this.pagerTitleLayout = pagerTitleLayout;
    this.phoneTitle = phoneTitle;
    this.qqTitle = qqTitle;
    this.reportContent = reportContent;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
    this.topStatusBar = topStatusBar;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  /**
   * Left abstract here, and the argument may be null, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    // Returns the field directly: the last model stored, or null if none has been stored.
    return mViewModel;
  }

  @NonNull
  public static SfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component, so the new view has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout root's parent-dependent layout
    // params.
    return ViewDataBinding.<SfActivityFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_feedback, null, false, component);
  }

  @NonNull
  public static SfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<SfActivityFeedbackBinding>inflateInternal(inflater, R.layout.sf_activity_feedback, root, attachToRoot, component);
  }

  public static SfActivityFeedbackBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout by other means, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding keyed by layout ID, so the cast assumes view
    // came from sf_activity_feedback.
    return (SfActivityFeedbackBinding)bind(component, view, R.layout.sf_activity_feedback);
  }
}
