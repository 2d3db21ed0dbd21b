/*
 * Gives typed access to the views of the layout sf_activity_chat_novel_sort_item: one ImageView
 * and three TextViews. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in ViewDataBinding.bind. Each result is cast to this type.
 * Forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityBrabeRioSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvOriginalSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The views are stored once in this parameter order, and _localFieldCount is the number of
   * observable slots; the Impl subclass passes 0.
   */
  public SfActivityBrabeRioSortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRight, TextView tvOriginalSort, TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.tvOriginalSort = tvOriginalSort;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static SfActivityBrabeRioSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfActivityBrabeRioSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_sort_item, null, false, component);
  }

  @NonNull
  public static SfActivityBrabeRioSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent here gives the root that parent's layout params; attachToRoot decides
    // whether it is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfActivityBrabeRioSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_sort_item, root, attachToRoot, component);
  }

  public static SfActivityBrabeRioSortItemBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityBrabeRioSortItemBinding)bind(component, view, R.layout.sf_activity_chat_novel_sort_item);
  }
}
