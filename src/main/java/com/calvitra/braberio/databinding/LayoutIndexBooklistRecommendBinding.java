/*
 * Declares the binding for the book list recommendation layout, exposing a title TextView and a
 * RecyclerView as final fields with no bindable variables. Each plain static factory passes
 * DataBindingUtil's default component to a deprecated overload that takes an explicit component.
 * That overload calls ViewDataBinding's bind or inflateInternal with
 * layout_index_booklist_recommend and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class LayoutIndexBooklistRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookListTitle;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  /**
   * Takes the title first, then the list. rvSimple is stored as simpleRecyclerView.
   */
  public LayoutIndexBooklistRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookListTitle, RecyclerView rvSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookListTitle = bookListTitle;
    this.simpleRecyclerView = rvSimple;
  }

  public static LayoutIndexBooklistRecommendBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexBooklistRecommendBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutIndexBooklistRecommendBinding)bind(component, view, R.layout.layout_index_booklist_recommend);
  }

  @NonNull
  public static LayoutIndexBooklistRecommendBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIndexBooklistRecommendBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIndexBooklistRecommendBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutIndexBooklistRecommendBinding)inflateInternal(inflater, R.layout.layout_index_booklist_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutIndexBooklistRecommendBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutIndexBooklistRecommendBinding)inflateInternal(inflater, R.layout.layout_index_booklist_recommend, null, false, component);
  }
}
