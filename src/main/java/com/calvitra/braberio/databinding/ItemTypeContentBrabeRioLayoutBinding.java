/*
 * Inflates or attaches the item_type_content_chat_novel_layout layout and exposes nine views as
 * final fields, together with an IndexChatFlashItemViewModel variable. The views include a cover
 * image and its frame, the name and favourite-count texts, favourite icons and two tag texts.
 * Callers get the binding from the static inflate and bind overloads and then hand a model to
 * setViewModel, which a concrete subclass implements. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

/**
 * Every factory uses the layout id item_type_content_chat_novel_layout, which does not match the
 * class name, so edit that XML file when changing these views.
 */
public abstract class ItemTypeContentBrabeRioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookListBrabeRioTag;

  @NonNull
  public final ImageView favBlurImg;

  @NonNull
  public final FrameLayout favCountLayout;

  @NonNull
  public final ImageView favIconImg;

  @NonNull
  public final TextView tvIsBranchBrabeRio;

  @NonNull
  public final ImageView typeBrabeRioCover;

  @NonNull
  public final FrameLayout typeBrabeRioCoverLayout;

  @NonNull
  public final TextView typeBrabeRioFavText;

  @NonNull
  public final TextView typeBrabeRioName;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns this field directly.
   */
  @Bindable
  public IndexChatFlashItemViewModel mViewModel;

  /**
   * A subclass must pass the nine views in exactly this order. The two FrameLayouts, three
   * ImageViews and four TextViews share types, so a swap would still compile.
   */
  public ItemTypeContentBrabeRioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookListBrabeRioTag, ImageView favBlurImg,
      FrameLayout favCountLayout, ImageView favIconImg, TextView tvIsBranchBrabeRio,
      ImageView typeBrabeRioCover, FrameLayout typeBrabeRioCoverLayout,
      TextView typeBrabeRioFavText, TextView typeBrabeRioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookListBrabeRioTag = bookListBrabeRioTag;
    this.favBlurImg = favBlurImg;
    this.favCountLayout = favCountLayout;
    this.favIconImg = favIconImg;
    this.tvIsBranchBrabeRio = tvIsBranchBrabeRio;
    this.typeBrabeRioCover = typeBrabeRioCover;
    this.typeBrabeRioCoverLayout = typeBrabeRioCoverLayout;
    this.typeBrabeRioFavText = typeBrabeRioFavText;
    this.typeBrabeRioName = typeBrabeRioName;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTypeContentBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeContentBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<ItemTypeContentBrabeRioLayoutBinding>inflateInternal(inflater, R.layout.item_type_content_chat_novel_layout, null, false, component);
  }

  @NonNull
  public static ItemTypeContentBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeContentBrabeRioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater with this layout id.
    return ViewDataBinding.<ItemTypeContentBrabeRioLayoutBinding>inflateInternal(inflater, R.layout.item_type_content_chat_novel_layout, root, attachToRoot, component);
  }

  public static ItemTypeContentBrabeRioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeContentBrabeRioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view of this layout that already exists.
    return (ItemTypeContentBrabeRioLayoutBinding)bind(component, view, R.layout.item_type_content_chat_novel_layout);
  }
}
