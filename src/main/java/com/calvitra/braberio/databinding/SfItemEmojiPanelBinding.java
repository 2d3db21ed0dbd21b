/*
 * Declares the binding for the sf_item_emoji_panel layout, which exposes one ImageView, imgEmoji,
 * and has no variables. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, while bind wraps a view that already exists; the overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfItemEmojiPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmoji;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the emoji
   * implementation passes 0.
   */
  public SfItemEmojiPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
  }

  @NonNull
  public static SfItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemEmojiPanelBinding>inflateInternal(inflater, R.layout.sf_item_emoji_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view is returned on its own.
    return ViewDataBinding.<SfItemEmojiPanelBinding>inflateInternal(inflater, R.layout.sf_item_emoji_panel, null, false, component);
  }

  public static SfItemEmojiPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemEmojiPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being one of this layout's bindings.
    return (SfItemEmojiPanelBinding)bind(component, view, R.layout.sf_item_emoji_panel);
  }
}
