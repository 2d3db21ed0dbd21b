/*
 * Holds typed references to the image and text views of the hot-tag item layout, plus the bound
 * item view model, and offers static ways to get an instance. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sf_index_hot_tags_item.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.index.ChatHotTagsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfIndexHotTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final SFTextView itemText;

  /**
   * The subclass's setViewModel writes this, and getViewModel and the subclass's executeBindings
   * read it. Assigning it directly sets no dirty bits, so the views would not refresh until some
   * other change requests a rebind.
   */
  @Bindable
  public ChatHotTagsItemViewModel mViewModel;

  public SfIndexHotTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ItemImage, SFTextView ItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = ItemImage;
    this.itemText = ItemText;
  }

  public abstract void setViewModel(@Nullable ChatHotTagsItemViewModel viewModel);

  @Nullable
  public ChatHotTagsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfIndexHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfIndexHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfIndexHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfIndexHotTagsItemBinding>inflateInternal(inflater, R.layout.sf_index_hot_tags_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfIndexHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<SfIndexHotTagsItemBinding>inflateInternal(inflater, R.layout.sf_index_hot_tags_item, null, false, component);
  }

  /**
   * View must be the root view of an already inflated sf_index_hot_tags_item layout. The default
   * component is filled in as in the no-component inflate overloads.
   */
  public static SfIndexHotTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfIndexHotTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfIndexHotTagsItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_index_hot_tags_item);
  }
}
