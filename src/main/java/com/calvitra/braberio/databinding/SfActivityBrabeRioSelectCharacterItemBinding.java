/*
 * Gives typed access to the image and name text of sf_activity_chat_novel_select_character_item,
 * and builds the binding by inflating that layout or by attaching to a view already inflated from
 * it. The public factories add DataBindingUtil's default component and end in a deprecated
 * overload that names the layout resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of sf_activity_chat_novel_select_character_item.
 */
public abstract class SfActivityBrabeRioSelectCharacterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the image and name views found by the subclass; both fields are final and fixed for the
   * binding's life.
   */
  protected SfActivityBrabeRioSelectCharacterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static SfActivityBrabeRioSelectCharacterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, which suits an item
    // inflated for a list or a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityBrabeRioSelectCharacterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityBrabeRioSelectCharacterItemBinding>inflateInternal(inflater, R.layout.sf_activity_chat_novel_select_character_item, root, attachToRoot, component);
  }

  @NonNull
  public static SfActivityBrabeRioSelectCharacterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent's layout parameters and stays detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityBrabeRioSelectCharacterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioSelectCharacterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating; the cast assumes a
    // matching binding.
    return (SfActivityBrabeRioSelectCharacterItemBinding) bind(component, view, R.layout.sf_activity_chat_novel_select_character_item);
  }
}
