/*
 * Declares the binding for the sf_create_character_add_item layout and holds its two views along
 * with the view-model variable. The inflate and bind overloads use the default DataBindingUtil
 * component unless one is given, then pass this layout's id to the library; the subclass provides
 * setViewModel.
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

import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;

/**
 * Abstract binding for sf_create_character_add_item: an ImageView, the addText label and a
 * BrabeRioItemViewModel variable.
 */
public abstract class SfCreateCharacterAddItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the model most recently given to setViewModel; it is null until one is set.
   */
  @Bindable
  public BrabeRioItemViewModel mViewModel;

  /**
   * The views arrive as imageView and then addText, so a subclass must pass its mapped views in
   * that order.
   */
  public SfCreateCharacterAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.addText = addText;
  }

  /**
   * The subclass stores the model here, and may mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioItemViewModel viewModel);

  @Nullable
  public BrabeRioItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static SfCreateCharacterAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies its
   * layout params.
   */
  @NonNull
  public static SfCreateCharacterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.sf_create_character_add_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.sf_create_character_add_item, null, false, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated; the view must come from this layout.
   */
  public static SfCreateCharacterAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCreateCharacterAddItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return bind(bindingComponent, view, R.layout.sf_create_character_add_item);
  }
}
