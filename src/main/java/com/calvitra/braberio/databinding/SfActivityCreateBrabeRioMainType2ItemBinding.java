/*
 * Gives typed access to the views of the sf_activity_create_chat_novel_main_type2_item layout and
 * the static ways to get a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil's default component is filled in when the caller passes
 * none. A subclass hands the ten views to the constructor, which stores them in final fields for
 * the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Abstract because the views come from a subclass that has already walked the inflated tree; this
 * type only holds them.
 */
public abstract class SfActivityCreateBrabeRioMainType2ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRightAvatar;

  @NonNull
  public final ImageView imgRightEditPic;

  @NonNull
  public final ImageView imgRightEditText;

  @NonNull
  public final RelativeLayout layoutContainerImg;

  @NonNull
  public final RelativeLayout layoutContainerText;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout specialStorylineNode;

  /**
   * Stores the views in parameter order. Four ImageView and four RelativeLayout parameters sit
   * next to each other, so a swapped argument in a subclass would still compile but point a field
   * at the wrong view.
   */
  public SfActivityCreateBrabeRioMainType2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRightAvatar, ImageView imgRightEditPic,
      ImageView imgRightEditText, RelativeLayout layoutContainerImg,
      RelativeLayout layoutContainerText, RelativeLayout layoutText, ImageView rightImage,
      TextView rightName, TextView rightText, RelativeLayout specialStorylineNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRightAvatar = imgRightAvatar;
    this.imgRightEditPic = imgRightEditPic;
    this.imgRightEditText = imgRightEditText;
    this.layoutContainerImg = layoutContainerImg;
    this.layoutContainerText = layoutContainerText;
    this.layoutText = layoutText;
    this.rightImage = rightImage;
    this.rightName = rightName;
    this.rightText = rightText;
    this.specialStorylineNode = specialStorylineNode;
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainType2ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityCreateBrabeRioMainType2ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainType2ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a given root only
    // supplies layout params.
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType2ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type2_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityCreateBrabeRioMainType2ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType2ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type2_item, null, false, component);
  }

  public static SfActivityCreateBrabeRioMainType2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioMainType2ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for an already inflated
    // view; the result is cast to this type.
    return (SfActivityCreateBrabeRioMainType2ItemBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_main_type2_item);
  }
}
