/*
 * Declares the binding type for the tag grid item layout: an image view, an SFTextView, a bindable
 * ChatHotTagsItemViewModel slot and static factories. The inflate overloads without a component
 * fetch DataBindingUtil's default component, and every overload ends in inflateInternal with the
 * layout resource. The bind overloads attach a binding to a view that is already inflated from
 * that layout. The concrete subclass implements setViewModel and is what fills mViewModel.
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

public abstract class SfTagsListGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final SFTextView itemText;

  @Bindable
  public ChatHotTagsItemViewModel mViewModel;

  /**
   * Each field is assigned once here from the views that the subclass mapped out of the layout.
   */
  public SfTagsListGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, SFTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  /**
   * The implementation registers the model for change events, stores it in mViewModel and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatHotTagsItemViewModel viewModel);

  @Nullable
  public ChatHotTagsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfTagsListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfTagsListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static SfTagsListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfTagsListGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout resource decides which view tree is built.
    return ViewDataBinding.<SfTagsListGridItemBinding>inflateInternal(inflater, R.layout.sf_tags_list_grid_item, root, attachToRoot, component);
  }

  public static SfTagsListGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfTagsListGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for an existing view, so the view must have been
    // inflated from sf_tags_list_grid_item.
    return (SfTagsListGridItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_tags_list_grid_item);
  }
}
