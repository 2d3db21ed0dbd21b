/*
 * Declares the view references and the view-model slot for the sf_feed_cmt_item layout and offers
 * static ways to get a binding for it. The inflate and bind overloads without a binding component
 * fill in DataBindingUtil.getDefaultComponent(). Every inflate call ends in inflateInternal with
 * R.layout.sf_feed_cmt_item, while bind attaches to a view of that layout that is already
 * inflated. A concrete subclass supplies setViewModel and the binding logic.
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

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfFeedCmtItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedCmtContent;

  @NonNull
  public final IconTextView feedCmtLeftIcon;

  /**
   * The binding of an included layout rather than a plain view, so its own views and view model
   * are reached through it.
   */
  @NonNull
  public final SfFeedNovelItemBinding feedNovelItem;

  @Bindable
  public DynamicsItemViewModel mViewModel;

  public SfFeedCmtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedCmtContent, IconTextView feedCmtLeftIcon,
      SfFeedNovelItemBinding feedNovelItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCmtContent = feedCmtContent;
    this.feedCmtLeftIcon = feedCmtLeftIcon;
    this.feedNovelItem = feedNovelItem;
  }

  public abstract void setViewModel(@Nullable DynamicsItemViewModel viewModel);

  @Nullable
  public DynamicsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfFeedCmtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFeedCmtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfFeedCmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false creates the view without attaching it anywhere.
    return ViewDataBinding.<SfFeedCmtItemBinding>inflateInternal(inflater, R.layout.sf_feed_cmt_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SfFeedCmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfFeedCmtItemBinding>inflateInternal(inflater, R.layout.sf_feed_cmt_item, root, attachToRoot, bindingComponent);
  }

  public static SfFeedCmtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFeedCmtItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SfFeedCmtItemBinding)bind(bindingComponent, view, R.layout.sf_feed_cmt_item);
  }
}
