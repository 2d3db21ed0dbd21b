/*
 * Declares the data-binding contract for the empty-comment layout
 * `R.layout.sf_chat_novel_detail_cmt_nodata_layout`. It exposes that layout's icon and tip views
 * and the bound `BrabeRioDetailNoCmtViewModel`. The `inflate` and `bind` overloads each end in
 * `ViewDataBinding.inflateInternal` or `bind` with that layout id, using the default component
 * when none is passed, and the result is cast to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailNoCmtViewModel;
import com.calvitra.braberio.R;

/**
 * Binding for the empty-comment layout, holding the icon and the tip text plus a
 * BrabeRioDetailNoCmtViewModel.
 */
public abstract class SfBrabeRioDetailCmtNodataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataTip;

  @Bindable
  public BrabeRioDetailNoCmtViewModel mViewModel;

  /**
   * The icon arrives as `ivNoDataIcon` and is stored in `noDataIcon`. `_localFieldCount` must
   * match the number of observable slots the implementing class registers.
   */
  public SfBrabeRioDetailCmtNodataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoDataIcon, TextView noDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataIcon = ivNoDataIcon;
    this.noDataTip = noDataTip;
  }

  /**
   * Abstract so the implementing class can register the model and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailNoCmtViewModel viewModel);

  @Nullable
  public BrabeRioDetailNoCmtViewModel getViewModel() {
    // Returns the last model passed to `setViewModel`, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailCmtNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attaching, so the caller adds the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailCmtNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfBrabeRioDetailCmtNodataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_nodata_layout, null, false, component);
  }

  @NonNull
  public static SfBrabeRioDetailCmtNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailCmtNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true the inflated layout is added to `root` immediately.
    return (SfBrabeRioDetailCmtNodataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_nodata_layout, root, attachToRoot, component);
  }

  public static SfBrabeRioDetailCmtNodataLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailCmtNodataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfBrabeRioDetailCmtNodataLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sf_chat_novel_detail_cmt_nodata_layout);
  }
}
