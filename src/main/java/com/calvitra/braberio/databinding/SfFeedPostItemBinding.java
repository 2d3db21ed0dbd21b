/*
 * Declares the binding for the sf_feed_post_item layout. The layout holds text views, an
 * IconTextView, a sourceLayout group with its own name and content text, and nested bindings for
 * two comment layouts and two image grids. Both feedImageItem and feedSourceImageItem are
 * SfFeedPostImageItemBinding, so each grid follows that binding's size-based visibility and click
 * rules. Every static inflate and bind overload resolves through ViewDataBinding with this layout
 * id, and setViewModel is left to a subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfFeedPostItemBinding extends ViewDataBinding {
  /**
   * feedCmtItem, feedImageItem and feedLcmtItem are whole bindings rather than views, so their
   * views are reached through them, for example feedImageItem.feedImage91Item.
   */
  @NonNull
  public final SfFeedCmtItemBinding feedCmtItem;

  @NonNull
  public final SfFeedPostImageItemBinding feedImageItem;

  @NonNull
  public final SfFeedLcmtItemBinding feedLcmtItem;

  @NonNull
  public final TextView feedPostContent;

  @NonNull
  public final IconTextView feedPostLeftIcon;

  @NonNull
  public final TextView feedPostSourceContent;

  /**
   * A second, separate image-grid binding. It sets its visibilities from whatever view model is
   * set on it, independent of feedImageItem.
   */
  @NonNull
  public final SfFeedPostImageItemBinding feedSourceImageItem;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceName;

  /**
   * Holds the last model given to setViewModel and is null until one is set.
   */
  @Bindable
  public DynamicsItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and fixes how many observable slots the
   * concrete subclass may register.
   */
  public SfFeedPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SfFeedCmtItemBinding feedCmtItem, SfFeedPostImageItemBinding feedImageItem,
      SfFeedLcmtItemBinding feedLcmtItem, TextView feedPostContent, IconTextView feedPostLeftIcon,
      TextView feedPostSourceContent, SfFeedPostImageItemBinding feedSourceImageItem,
      LinearLayout sourceLayout, TextView sourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCmtItem = feedCmtItem;
    this.feedImageItem = feedImageItem;
    this.feedLcmtItem = feedLcmtItem;
    this.feedPostContent = feedPostContent;
    this.feedPostLeftIcon = feedPostLeftIcon;
    this.feedPostSourceContent = feedPostSourceContent;
    this.feedSourceImageItem = feedSourceImageItem;
    this.sourceLayout = sourceLayout;
    this.sourceName = sourceName;
  }

  public abstract void setViewModel(@Nullable DynamicsItemViewModel viewModel);

  @Nullable
  public DynamicsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default DataBindingComponent, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static SfFeedPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater take layout params from it
   * without adding the view.
   */
  @NonNull
  public static SfFeedPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFeedPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfFeedPostItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_post_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFeedPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfFeedPostItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_post_item, null, false, component);
  }

  /**
   * Binds a view already inflated from sf_feed_post_item; the cast assumes the view came from that
   * layout.
   */
  public static SfFeedPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFeedPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfFeedPostItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_feed_post_item);
  }
}
