/*
 * Declares the binding for the sf_talk_type_item layout: two final view references, one bindable
 * ChatTypeItemViewModel slot and a set of static factories. Every inflate overload ends in
 * inflateInternal with that layout resource, and the default component is filled in when the
 * caller passes none. bind wraps a view that is already inflated. The subclass fills the view
 * fields from its mapped bindings and implements setViewModel, which also schedules a rebind.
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

import com.sf.ui.main.novel.talk.ChatTypeItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfTalkTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final SFTextView itemText;

  /**
   * The subclass's setViewModel writes this field and schedules a rebind. Assigning the public
   * field directly skips that step, so the views are not refreshed.
   */
  @Bindable
  public ChatTypeItemViewModel mViewModel;

  public SfTalkTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, SFTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable ChatTypeItemViewModel viewModel);

  @Nullable
  public ChatTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfTalkTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the four-argument path with a null parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfTalkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfTalkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfTalkTypeItemBinding>inflateInternal(inflater, R.layout.sf_talk_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfTalkTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfTalkTypeItemBinding>inflateInternal(inflater, R.layout.sf_talk_type_item, null, false, component);
  }

  public static SfTalkTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfTalkTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the view being the
    // root of sf_talk_type_item.
    return (SfTalkTypeItemBinding)bind(component, view, R.layout.sf_talk_type_item);
  }
}
