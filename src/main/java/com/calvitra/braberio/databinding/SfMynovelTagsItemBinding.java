/*
 * Declares the abstract binding type for the tags item layout. It exposes the layout's one
 * TextView as tagTextView and holds the bindable view model. Its static inflate and bind factories
 * resolve R.layout.sf_mynovel_tags_item through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default component.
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

import com.sf.ui.my.novel.MyNovelTagsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfMynovelTagsItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete subclass maps. It never changes
   * for the life of the binding.
   */
  @NonNull
  public final TextView tagTextView;

  /**
   * Written by the concrete setViewModel. Reading it gives the last model set, or null before any.
   */
  @Bindable
  public MyNovelTagsItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, not the number of
   * views.
   */
  public SfMynovelTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextview;
  }

  /**
   * Implemented by the concrete binding, which ties the model to change tracking and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MyNovelTagsItemViewModel viewModel);

  @Nullable
  public MyNovelTagsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfMynovelTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfMynovelTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfMynovelTagsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mynovel_tags_item, null,
        false, component);
  }

  @NonNull
  public static SfMynovelTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfMynovelTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return (SfMynovelTagsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_mynovel_tags_item, root,
        attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from this layout. The cast fails if the view's layout maps to
   * another binding type.
   */
  public static SfMynovelTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfMynovelTagsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfMynovelTagsItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_mynovel_tags_item);
  }
}
