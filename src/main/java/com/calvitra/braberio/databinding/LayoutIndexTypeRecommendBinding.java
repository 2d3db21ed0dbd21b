/*
 * Gives callers typed access to the index type-recommend layout's see-more text view and two
 * RecyclerViews, plus static ways to get the binding. The inflate and bind forms without a
 * component use DataBindingUtil's default. They hand off to the deprecated forms, which pass this
 * layout's id to ViewDataBinding.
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

/**
 * Holds the views of layout_index_type_recommend.
 */
public abstract class LayoutIndexTypeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView seeMoreTypeBrabeRio;

  @NonNull
  public final RecyclerView typeBrabeRioRv;

  @NonNull
  public final RecyclerView typeListRv;

  /**
   * Nothing here sets an adapter or layout manager on either list; the constructor only stores the
   * three views.
   */
  protected LayoutIndexTypeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seeMoreTypeBrabeRio, RecyclerView typeBrabeRioRv, RecyclerView typeListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeMoreTypeBrabeRio = seeMoreTypeBrabeRio;
    this.typeBrabeRioRv = typeBrabeRioRv;
    this.typeListRv = typeListRv;
  }

  @NonNull
  public static LayoutIndexTypeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater resolve the root's layout parameters against it, even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexTypeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexTypeRecommendBinding>inflateInternal(inflater, R.layout.layout_index_type_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIndexTypeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutIndexTypeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexTypeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to this layout's binding.
    return (LayoutIndexTypeRecommendBinding) bind(component, view, R.layout.layout_index_type_recommend);
  }
}
