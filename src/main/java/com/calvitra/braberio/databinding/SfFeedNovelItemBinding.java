/*
 * Holds the views of the sf_feed_novel_item layout and its bindable DynamicsItemViewModel, plus
 * static inflate and bind helpers that build a binding for that layout. The concrete subclass
 * implements setViewModel, which stores the model and schedules a rebind, while getViewModel just
 * returns the stored field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfFeedNovelItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView tagIcon;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookTitleAlbum;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView tags;

  /**
   * Writing this field directly skips the listener and dirty bit that setViewModel adds in the
   * subclass, so the views would not rebind.
   */
  @Bindable
  public DynamicsItemViewModel viewModel;

  /**
   * Parameter names differ from the fields they fill: novelTagIcon goes to tagIcon, novleCover to
   * cover and tvBookTitleAblum to bookTitleAlbum. _localFieldCount sizes the base class's observer
   * slots.
   */
  public SfFeedNovelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView novelTagIcon, SimpleDraweeView novleCover, TextView tvBookTitle,
      TextView tvBookTitleAblum, TextView tvPoint, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIcon = novelTagIcon;
    this.cover = novleCover;
    this.bookTitle = tvBookTitle;
    this.bookTitleAlbum = tvBookTitleAblum;
    this.point = tvPoint;
    this.tags = tvTags;
  }

  public abstract void setViewModel(@Nullable DynamicsItemViewModel viewModel);

  @Nullable
  public DynamicsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfFeedNovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads pass DataBindingUtil's default component to the longer form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfFeedNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfFeedNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<SfFeedNovelItemBinding>inflateInternal(inflater, R.layout.sf_feed_novel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFeedNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFeedNovelItemBinding>inflateInternal(inflater, R.layout.sf_feed_novel_item, null, false, component);
  }

  public static SfFeedNovelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFeedNovelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from sf_feed_novel_item.
    return (SfFeedNovelItemBinding)bind(component, view, R.layout.sf_feed_novel_item);
  }
}
