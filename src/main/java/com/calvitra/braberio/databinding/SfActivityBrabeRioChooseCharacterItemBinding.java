/*
 * Holds typed references to the seven views of the sf_activity_chat_novel_choose_character_item
 * layout, and provides static factories that either inflate that layout or wrap a view that has
 * already been inflated. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the overload that does take one. That overload hands the
 * layout id to ViewDataBinding and casts the result to this abstract type. The concrete binding
 * that the library creates for the layout keeps the dirty state, and this class only holds the
 * final view fields that its constructor sets.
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

public abstract class SfActivityBrabeRioChooseCharacterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgRightType;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMask;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   * Each view argument arrives already resolved from the inflated tree and is stored once in its
   * matching final field.
   */
  public SfActivityBrabeRioChooseCharacterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgChoose, ImageView imgMove,
      ImageView imgRightType, RelativeLayout layoutContainer, TextView tvName, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgChoose = imgChoose;
    this.imgMove = imgMove;
    this.imgRightType = imgRightType;
    this.layoutContainer = layoutContainer;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  @NonNull
  public static SfActivityBrabeRioChooseCharacterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityBrabeRioChooseCharacterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioChooseCharacterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater's rules: with attachToRoot false,
    // root only supplies layout params, and the returned binding's root is not added to it.
    return (SfActivityBrabeRioChooseCharacterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_choose_character_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioChooseCharacterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is inflated with no parent and gets
    // no parent layout params.
    return (SfActivityBrabeRioChooseCharacterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_choose_character_item, null, false, component);
  }

  public static SfActivityBrabeRioChooseCharacterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioChooseCharacterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this same layout, because the binding is looked up by
    // this layout id before the cast.
    return (SfActivityBrabeRioChooseCharacterItemBinding)bind(component, view, R.layout.sf_activity_chat_novel_choose_character_item);
  }
}
