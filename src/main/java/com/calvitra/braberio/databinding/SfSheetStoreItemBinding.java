/*
 * Declares the typed binding for the sf_sheet_store_item layout: ten final view references (six
 * ImageViews, two TextViews, an SFTextView and a RelativeLayout) and a bindable ShelfItemViewModel
 * slot. All the static inflate overloads reach ViewDataBinding.inflateInternal with that layout,
 * while bind attaches to an existing root view of it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the updates that
 * push view-model values into these views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfSheetStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final SFTextView itemText;

  @NonNull
  public final ImageView brabeRioImage;

  @NonNull
  public final ImageView discountFreeImage;

  @NonNull
  public final TextView isBranchBrabeRio;

  @NonNull
  public final ImageView itemSelectImage;

  @NonNull
  public final RelativeLayout itemShujiaCb;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView tvIsBranchBrabeRio;

  /**
   * Holds the view model a subclass stores in setViewModel; getViewModel returns it, or null if
   * none was stored.
   */
  @Bindable
  public ShelfItemViewModel mViewModel;

  /**
   * Views arrive in the order the subclass resolves them and are stored unchanged.
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  public SfSheetStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, SFTextView itemText, ImageView brabeRioImage,
      ImageView discountFreeImage, TextView isBranchBrabeRio, ImageView itemSelectImage,
      RelativeLayout itemShujiaCb, ImageView localImage, ImageView newImage,
      TextView tvIsBranchBrabeRio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.brabeRioImage = brabeRioImage;
    this.discountFreeImage = discountFreeImage;
    this.isBranchBrabeRio = isBranchBrabeRio;
    this.itemSelectImage = itemSelectImage;
    this.itemShujiaCb = itemShujiaCb;
    this.localImage = localImage;
    this.newImage = newImage;
    this.tvIsBranchBrabeRio = tvIsBranchBrabeRio;
  }

  /**
   * getViewModel only returns what a subclass wrote to mViewModel, so an implementation that does
   * not store the value here leaves it null.
   */
  public abstract void setViewModel(@Nullable ShelfItemViewModel viewModel);

  @Nullable
  public ShelfItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfSheetStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false leaves the inflated item detached, with root used only for its layout
   * parameters. The caller must add the returned root view itself.
   */
  @NonNull
  public static SfSheetStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfSheetStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSheetStoreItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root receives no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static SfSheetStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfSheetStoreItemBinding>inflateInternal(inflater, R.layout.sf_sheet_store_item, null, false, component);
  }

  public static SfSheetStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an sf_sheet_store_item layout.
   */
  @Deprecated
  public static SfSheetStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfSheetStoreItemBinding)bind(component, view, R.layout.sf_sheet_store_item);
  }
}
