/*
 * Binding base for the download list item layout. It holds the layout's one CheckBox and the bound
 * BrabeRioDownloadItemViewModel, and offers static inflate and bind entry points that create the
 * concrete binding through ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.download.BrabeRioDownloadItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDownloadItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Written by the concrete setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  public BrabeRioDownloadItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. checkBox is
   * the view that binding took from the layout.
   */
  public SfBrabeRioDownloadItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable BrabeRioDownloadItemViewModel viewModel);

  @Nullable
  public BrabeRioDownloadItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here or in the overload below, with the item layout id fixed.
    return ViewDataBinding.<SfBrabeRioDownloadItemLayoutBinding>inflateInternal(
      inflater, R.layout.sf_chat_novel_download_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDownloadItemLayoutBinding>inflateInternal(
      inflater, R.layout.sf_chat_novel_download_item_layout, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from the item layout, using the default
   * component.
   */
  public static SfBrabeRioDownloadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDownloadItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.sf_chat_novel_download_item_layout);
  }
}
