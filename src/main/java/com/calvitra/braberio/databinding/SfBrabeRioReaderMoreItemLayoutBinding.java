/*
 * Declares the bindable viewModel slot and the inflate and bind factories for the reader more-item
 * layout, and leaves setViewModel to the generated subclass that reacts to it. Each inflate
 * overload ends in inflateInternal with that layout id, using the default component unless the
 * caller passes one, and bind casts whatever binding the framework builds for the view.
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

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.more.BrabeRioReaderMoreItemViewModel;

/**
 * Holds the views of sf_chat_novel_reader_more_item_layout. Subclasses decide how the variable is
 * bound.
 */
public abstract class SfBrabeRioReaderMoreItemLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until a view model is set.
   */
  @Bindable
  protected BrabeRioReaderMoreItemViewModel mViewModel;

  protected SfBrabeRioReaderMoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BrabeRioReaderMoreItemViewModel viewModel);

  @Nullable
  public BrabeRioReaderMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioReaderMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioReaderMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioReaderMoreItemLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_reader_more_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SfBrabeRioReaderMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfBrabeRioReaderMoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioReaderMoreItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (SfBrabeRioReaderMoreItemLayoutBinding) bind(component, view, R.layout.sf_chat_novel_reader_more_item_layout);
  }
}
