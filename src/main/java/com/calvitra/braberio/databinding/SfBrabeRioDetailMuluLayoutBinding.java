/*
 * Declares the typed handle and factory methods for the sf_chat_novel_detail_mulu_layout layout; a
 * subclass supplies setViewModel and the binding logic. The single named view is the title
 * TextView, and mViewModel holds the current BrabeRioDetailMuluItemViewModel. All inflate and bind
 * overloads resolve through ViewDataBinding with this layout id, using the default component when
 * none is given.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailMuluItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailMuluLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView muluTitleTv;

  /**
   * Null until a view model is assigned; getViewModel hands it back unchanged.
   */
  @Bindable
  public BrabeRioDetailMuluItemViewModel mViewModel;

  public SfBrabeRioDetailMuluLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView muluTitleTv) {
    // The local field count sets how many observable slots the implementation may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.muluTitleTv = muluTitleTv;
  }

  public abstract void setViewModel(
      @Nullable BrabeRioDetailMuluItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailMuluItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailMuluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDetailMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only informs layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDetailMuluLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_mulu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailMuluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDetailMuluLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_mulu_layout, null, false, component);
  }

  public static SfBrabeRioDetailMuluLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailMuluLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sf_chat_novel_detail_mulu_layout.
    return (SfBrabeRioDetailMuluLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_mulu_layout);
  }
}
