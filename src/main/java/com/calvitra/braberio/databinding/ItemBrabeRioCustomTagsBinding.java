/*
 * Holds typed references to the three views of the item_chat_novel_custom_tags layout and to a
 * bindable BrabeRioCusTagsItemViewModel. Its static factories either inflate that layout or attach
 * to an existing view. The inflate overloads without a component argument supply DataBindingUtil's
 * default component, and all of them end in inflateInternal with the same layout resource. The
 * bind overloads end in ViewDataBinding's bind with that resource and cast the result.
 * setViewModel is abstract, so the subclass decides how a stored model reaches the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemBrabeRioCustomTagsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tagBelongText;

  @NonNull
  public final TextView tagName;

  /**
   * Subclasses write this directly, and getViewModel only returns it, so it is null until a model
   * is set.
   */
  @Bindable
  public BrabeRioCusTagsItemViewModel mViewModel;

  /**
   * The views arrive in the order root layout, belong text, name text, and the subclass decides
   * which mapped view fills each slot.
   */
  public ItemBrabeRioCustomTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rltItemLayout, TextView tagBelongText, TextView tvTagname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rltItemLayout;
    this.tagBelongText = tagBelongText;
    this.tagName = tvTagname;
  }

  public abstract void setViewModel(@Nullable BrabeRioCusTagsItemViewModel viewModel);

  @Nullable
  public BrabeRioCusTagsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBrabeRioCustomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrabeRioCustomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrabeRioCustomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrabeRioCustomTagsBinding>inflateInternal(inflater, R.layout.item_chat_novel_custom_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBrabeRioCustomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrabeRioCustomTagsBinding>inflateInternal(inflater, R.layout.item_chat_novel_custom_tags, null, false, component);
  }

  public static ItemBrabeRioCustomTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrabeRioCustomTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for item_chat_novel_custom_tags.
    return (ItemBrabeRioCustomTagsBinding)bind(component, view, R.layout.item_chat_novel_custom_tags);
  }
}
