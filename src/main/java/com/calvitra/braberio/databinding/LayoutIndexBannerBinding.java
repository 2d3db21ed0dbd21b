/*
 * Declares the binding for layout_index_banner, whose only exposed view is a
 * NewIndexImageCycleView. Plain factories supply DataBindingUtil's default component. They
 * delegate to deprecated overloads that call ViewDataBinding's bind or inflateInternal with the
 * layout id and cast the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.NewIndexImageCycleView;

public abstract class LayoutIndexBannerBinding extends ViewDataBinding {
  @NonNull
  public final NewIndexImageCycleView hotBanner;

  /**
   * LayoutIndexBannerBindingImpl passes the mapped root view here, so hotBanner is the layout's
   * root.
   */
  public LayoutIndexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewIndexImageCycleView hotBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBanner = hotBanner;
  }

  public static LayoutIndexBannerBinding bindView(@NonNull View view) {
    // Wraps an already inflated banner view with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexBannerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutIndexBannerBinding)bind(component, view, R.layout.layout_index_banner);
  }

  @NonNull
  public static LayoutIndexBannerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIndexBannerBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the banner is also added to root.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIndexBannerBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutIndexBannerBinding)inflateInternal(inflater, R.layout.layout_index_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIndexBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutIndexBannerBinding)inflateInternal(inflater, R.layout.layout_index_banner, null, false, component);
  }
}
