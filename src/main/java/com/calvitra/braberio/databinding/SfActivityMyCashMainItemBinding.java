/*
 * Gives typed access to the three views of the cash main item layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fills in the library's default component and passes control to a
 * component-taking overload. As a result, every inflate path ends in inflateInternal and every
 * bind path ends in the base bind, all with the same layout id.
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

public abstract class SfActivityMyCashMainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes views that a concrete subclass has already found in the tree. The three fields are
   * final, so they are set once here and point at the same view objects for the life of the
   * binding.
   */
  public SfActivityMyCashMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView tvText, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvText = tvText;
    this.tvValue = tvValue;
  }

  @NonNull
  public static SfActivityMyCashMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the returned root belongs to no
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityMyCashMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfActivityMyCashMainItemBinding)inflateInternal(inflater, R.layout.sf_activity_my_cash_main_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityMyCashMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SfActivityMyCashMainItemBinding)inflateInternal(inflater, R.layout.sf_activity_my_cash_main_item, parent, attachToParent, component);
  }

  @NonNull
  public static SfActivityMyCashMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent is only used to size the inflated root, and the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view inflated from this layout rather than creating a new one, so the view
   * hierarchy is left as it is.
   */
  public static SfActivityMyCashMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyCashMainItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityMyCashMainItemBinding)bind(component, view, R.layout.sf_activity_my_cash_main_item);
  }
}
