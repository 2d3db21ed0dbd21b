/*
 * Declares the binding for the sf_item_feedback_item layout: it exposes the TagSimpleDraweeView
 * rightHead and holds the FeedbackItemViewModel variable. The implementation supplies
 * setViewModel, which stores into mViewModel, while the static inflate and bind overloads create
 * or attach a binding for this layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.viewmodel.FeedbackItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final TagSimpleDraweeView rightHead;

  @Bindable
  public FeedbackItemViewModel mViewModel;

  public SfItemFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSimpleDraweeView rightHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightHead = rightHead;
  }

  /**
   * The implementation stores the model, registers it, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackItemViewModel viewModel);

  @Nullable
  public FeedbackItemViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static SfItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout; with attachToRoot the new view is added
    // to root.
    return ViewDataBinding.<SfItemFeedbackItemBinding>inflateInternal(inflater, R.layout.sf_item_feedback_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfItemFeedbackItemBinding>inflateInternal(inflater, R.layout.sf_item_feedback_item, null, false, component);
  }

  public static SfItemFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and returns its binding.
    return (SfItemFeedbackItemBinding)bind(component, view, R.layout.sf_item_feedback_item);
  }
}
