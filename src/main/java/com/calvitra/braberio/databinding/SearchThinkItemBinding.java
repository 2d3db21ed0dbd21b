/*
 * Declares the typed binding for the search_think_item layout, holding four views passed in by a
 * subclass and offering static inflate and bind factories. Overloads without a component look up
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * hands the search_think_item layout id to ViewDataBinding. No bindable variable is declared, so
 * the binding only gives typed access to views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SearchThinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thinkIcon;

  @NonNull
  public final LinearLayout hotWordItemLayout;

  @NonNull
  public final TextView thinkTag;

  @NonNull
  public final TextView thinkText;

  /**
   * Parameter names differ from the fields: ivThinkIcon goes to thinkIcon, searchHotWordItemLayout
   * to hotWordItemLayout, tvThinkTag to thinkTag and tvThinkText to thinkText.
   */
  public SearchThinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThinkIcon, LinearLayout searchHotWordItemLayout, TextView tvThinkTag,
      TextView tvThinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thinkIcon = ivThinkIcon;
    this.hotWordItemLayout = searchHotWordItemLayout;
    this.thinkTag = tvThinkTag;
    this.thinkText = tvThinkText;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static SearchThinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchThinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchThinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchThinkItemBinding>inflateInternal(
        inflater, R.layout.search_think_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchThinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchThinkItemBinding>inflateInternal(
        inflater, R.layout.search_think_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static SearchThinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchThinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchThinkItemBinding)bind(component, view, R.layout.search_think_item);
  }
}
