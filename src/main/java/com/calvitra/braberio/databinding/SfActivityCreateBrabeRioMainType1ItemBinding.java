/*
 * Exposes the ten views of the item layout sf_activity_create_chat_novel_main_type1_item as
 * non-null public fields and declares no bindable variables. The static inflate and bind factories
 * reach ViewDataBinding with that layout id, which yields a concrete subclass. The constructor
 * only stores the views it is given. Because no variable exists, any content on these views has to
 * be set directly through the fields.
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

public abstract class SfActivityCreateBrabeRioMainType1ItemBinding extends ViewDataBinding {
  /**
   * Fields stay in alphabetical order to match the constructor parameters and the positional
   * arguments the subclass passes.
   */
  @NonNull
  public final ImageView imgEditLeftPic;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeftEditText;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutContainerImg;

  @NonNull
  public final RelativeLayout layoutContainerText;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RelativeLayout specialStorylineNode;

  /**
   * Only stores the views. _localFieldCount is passed to the base class as the number of
   * observable objects it may watch.
   */
  public SfActivityCreateBrabeRioMainType1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEditLeftPic, ImageView imgLeft, ImageView imgLeftEditText,
      RelativeLayout layoutContainer, RelativeLayout layoutContainerImg,
      RelativeLayout layoutContainerText, ImageView leftAvatar, TextView leftName, TextView leftText,
      RelativeLayout specialStorylineNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEditLeftPic = imgEditLeftPic;
    this.imgLeft = imgLeft;
    this.imgLeftEditText = imgLeftEditText;
    this.layoutContainer = layoutContainer;
    this.layoutContainerImg = layoutContainerImg;
    this.layoutContainerText = layoutContainerText;
    this.leftAvatar = leftAvatar;
    this.leftName = leftName;
    this.leftText = leftText;
    this.specialStorylineNode = specialStorylineNode;
  }

  /**
   * Inflates with no parent and the default component. The root therefore gets no layout params
   * from a container.
   */
  @NonNull
  public static SfActivityCreateBrabeRioMainType1ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent lets the root's layout attributes be resolved against it. With
   * attachToRoot true, the view is also added to that parent.
   */
  @NonNull
  public static SfActivityCreateBrabeRioMainType1ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioMainType1ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this item layout id, which returns the
    // binding created for it.
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType1ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type1_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioMainType1ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SfActivityCreateBrabeRioMainType1ItemBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main_type1_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The view must carry this layout's root tag for
   * bind to find its binding.
   */
  public static SfActivityCreateBrabeRioMainType1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioMainType1ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityCreateBrabeRioMainType1ItemBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_main_type1_item);
  }
}
