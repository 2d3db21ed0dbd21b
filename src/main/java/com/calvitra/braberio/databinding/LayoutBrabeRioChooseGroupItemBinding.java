/*
 * Holds the four views of layout_chat_novel_choose_group_item, a container RelativeLayout and
 * three TextViews, in public final fields. Static inflate overloads pass the layout id, and
 * DataBindingUtil's default component when none is given, to ViewDataBinding.inflateInternal. The
 * bind overloads do the same through ViewDataBinding.bind and cast the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_choose_group_item.
 */
public abstract class LayoutBrabeRioChooseGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type, so only their order (tvCount, tvDefault, tvTitle)
   * keeps each field on its intended view.
   */
  protected LayoutBrabeRioChooseGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutContainer, TextView tvCount, TextView tvDefault, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.tvCount = tvCount;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBrabeRioChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrabeRioChooseGroupItemBinding>inflateInternal(inflater, R.layout.layout_chat_novel_choose_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioChooseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioChooseGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioChooseGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_chat_novel_choose_group_item, whose id
    // the base bind uses to pick the binding.
    return (LayoutBrabeRioChooseGroupItemBinding) bind(component, view, R.layout.layout_chat_novel_choose_group_item);
  }
}
