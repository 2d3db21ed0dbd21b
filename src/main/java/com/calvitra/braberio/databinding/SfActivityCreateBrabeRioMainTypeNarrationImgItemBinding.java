/*
 * Exposes the four views of the sf_activity_create_chat_novel_main_type_narration_img_item layout
 * and static inflate and bind entry points tied to that layout id. Overloads without a component
 * defer to those with one, passing DataBindingUtil's default component. The overloads that take a
 * component reach ViewDataBinding directly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Two ImageView and two RelativeLayout fields, all final and set once by the constructor.
 */
public abstract class SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEditText;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutContainerImg;

  @NonNull
  public final ImageView narrationImg;

  /**
   * Parameters of the same type sit side by side, so a subclass must pass them in exactly this
   * order.
   */
  public SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imgEditText, RelativeLayout layoutContainer,
      RelativeLayout layoutContainerImg, ImageView narrationImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditText = imgEditText;
    this.layoutContainer = layoutContainer;
    this.layoutContainerImg = layoutContainerImg;
    this.narrationImg = narrationImg;
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false and root is given, root only lends layout params; the returned
    // view is not added to it.
    return ViewDataBinding.<SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type_narration_img_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type_narration_img_item, null, false, component);
  }

  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (SfActivityCreateBrabeRioMainTypeNarrationImgItemBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_main_type_narration_img_item);
  }
}
