/*
 * Abstract binding for the report detail item layout. It holds that layout's three image views and
 * its content frame as final fields, and offers static factories that either inflate
 * R.layout.blb_report_detail_activity_item or bind a view that is already inflated. Each overload
 * without a component argument forwards to the one that takes a component, passing
 * DataBindingUtil's default. Those end in ViewDataBinding's inflateInternal or bind with this
 * layout id, so the data binding library decides which concrete subclass is built.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class BlbReportDetailActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Callers pass views already resolved from the inflated tree. The local field count goes
   * straight to the base class, which keeps that many observed-field slots.
   */
  public BlbReportDetailActivityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView addImage, ImageView deleteImage,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static BlbReportDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlbReportDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlbReportDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater attaches nothing and applies no parent layout params,
    // whatever attachToRoot says.
    return ViewDataBinding.<BlbReportDetailActivityItemBinding>inflateInternal(inflater, R.layout.blb_report_detail_activity_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BlbReportDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlbReportDetailActivityItemBinding>inflateInternal(inflater, R.layout.blb_report_detail_activity_item, null, false, bindingComponent);
  }

  public static BlbReportDetailActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlbReportDetailActivityItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for this view. The cast then narrows
    // the result to this type.
    return (BlbReportDetailActivityItemBinding)bind(bindingComponent, view, R.layout.blb_report_detail_activity_item);
  }
}
