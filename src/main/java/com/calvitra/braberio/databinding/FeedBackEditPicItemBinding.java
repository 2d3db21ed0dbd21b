/*
 * Declares the binding for the feedback edit-picture item layout. It holds typed references to
 * four views and the bound FeedBackEditPicItemViewModel, which is exposed through getViewModel.
 * Every static bind and inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.sf_item_feedback_edit_pic. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). FeedBackEditPicItemBindingImpl provides setViewModel and
 * pushes the model's state into these views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.help.feedback.FeedBackEditPicItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.WHAccordanceImageView;

public abstract class FeedBackEditPicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyLayout;

  @NonNull
  public final WHAccordanceImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  public FeedBackEditPicItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy by the subclass.
   * _localFieldCount is the number of observation slots that subclass uses, and
   * FeedBackEditPicItemBindingImpl passes 3.
   */
  public FeedBackEditPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyLayout, WHAccordanceImageView image, RelativeLayout imageLayout,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ivDelete = ivDelete;
  }

  /**
   * Implementations own assigning mViewModel and scheduling a rebind; getViewModel only reads the
   * field back.
   */
  public abstract void setViewModel(@Nullable FeedBackEditPicItemViewModel viewModel);

  @Nullable
  public FeedBackEditPicItemViewModel getViewModel() {
    return mViewModel;
  }

  public static FeedBackEditPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBackEditPicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedBackEditPicItemBinding)bind(component, view, R.layout.sf_item_feedback_edit_pic);
  }

  @NonNull
  public static FeedBackEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both the parent and the attach flag are passed through to the component overload unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedBackEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedBackEditPicItemBinding)inflateInternal(inflater, R.layout.sf_item_feedback_edit_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedBackEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated item has no parent layout
    // params until something adds it to a container.
    return (FeedBackEditPicItemBinding)inflateInternal(inflater, R.layout.sf_item_feedback_edit_pic, null, false, component);
  }
}
