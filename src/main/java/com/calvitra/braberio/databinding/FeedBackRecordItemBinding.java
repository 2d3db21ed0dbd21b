/*
 * Declares the binding for the feedback record item layout. It holds typed references to left and
 * right head images, left and right image views and a log-tips text view, plus the bound
 * FeedBackItemViewModel. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with R.layout.sf_item_feedback_record. DataBindingUtil.getDefaultComponent() is
 * used when no component is given. setViewModel is left abstract, so a subclass owns assigning
 * mViewModel and refreshing the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.help.feedback.FeedBackItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class FeedBackRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView leftHead;

  @NonNull
  public final TagSimpleDraweeView leftImagelayout;

  @NonNull
  public final VerifyImageView rightHead;

  @NonNull
  public final TagSimpleDraweeView rightImagelayout;

  @NonNull
  public final TextView tvShowLogTips;

  @Bindable
  public FeedBackItemViewModel mViewModel;

  /**
   * The subclass resolves every view reference before calling this constructor, and the fields are
   * final, so they cannot be swapped later.
   */
  public FeedBackRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyImageView leftHead, TagSimpleDraweeView leftImagelayout, VerifyImageView rightHead,
      TagSimpleDraweeView rightImagelayout, TextView tvShowLogTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftHead = leftHead;
    this.leftImagelayout = leftImagelayout;
    this.rightHead = rightHead;
    this.rightImagelayout = rightImagelayout;
    this.tvShowLogTips = tvShowLogTips;
  }

  /**
   * getViewModel returns whatever the implementation last stored in mViewModel, and null before
   * any model is set.
   */
  public abstract void setViewModel(@Nullable FeedBackItemViewModel viewModel);

  @Nullable
  public FeedBackItemViewModel getViewModel() {
    return mViewModel;
  }

  public static FeedBackRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBackRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for R.layout.sf_item_feedback_record.
    return (FeedBackRecordItemBinding)bind(component, view, R.layout.sf_item_feedback_record);
  }

  @NonNull
  public static FeedBackRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBackRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedBackRecordItemBinding)inflateInternal(inflater, R.layout.sf_item_feedback_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedBackRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the item unattached and without parent layout
    // params.
    return (FeedBackRecordItemBinding)inflateInternal(inflater, R.layout.sf_item_feedback_record, null, false, component);
  }
}
