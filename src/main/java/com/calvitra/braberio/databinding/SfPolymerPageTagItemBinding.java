/*
 * Declares the typed binding for the sf_polymer_page_tag_item layout, which holds an image view, a
 * text view and a TagItem for a subclass to render. The inflate and bind factories hand this
 * layout id to the ViewDataBinding helpers, using DataBindingUtil's default component unless one
 * is given.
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

import com.calvitra.braberio.R;

import app.novel2.TagItem;

public abstract class SfPolymerPageTagItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagName;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * before the first set.
   */
  @Bindable
  public TagItem mViewModel;

  /**
   * The views arrive already located; this stores them and forwards the observation slot count,
   * which need not equal the number of views.
   */
  public SfPolymerPageTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagImage, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  public abstract void setViewModel(@Nullable TagItem viewModel);

  @Nullable
  public TagItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfPolymerPageTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfPolymerPageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfPolymerPageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<SfPolymerPageTagItemBinding>inflateInternal(inflater, R.layout.sf_polymer_page_tag_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfPolymerPageTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the detached root.
    return androidx.databinding.ViewDataBinding.<SfPolymerPageTagItemBinding>inflateInternal(inflater, R.layout.sf_polymer_page_tag_item, null, false, component);
  }

  public static SfPolymerPageTagItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfPolymerPageTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an sf_polymer_page_tag_item layout.
    return (SfPolymerPageTagItemBinding)bind(component, view, R.layout.sf_polymer_page_tag_item);
  }
}
