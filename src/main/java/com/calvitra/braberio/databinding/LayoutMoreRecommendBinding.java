/*
 * Gives callers typed access to the more-recommend layout's content LinearLayout, a RecyclerView
 * and a second-title text view, plus static ways to get the binding. The inflate and bind forms
 * without a component take DataBindingUtil's default. They then call the deprecated forms, which
 * pass this layout's id to ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_more_recommend.
 */
public abstract class LayoutMoreRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView readyLatestRv;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * The three views are stored as received in final fields, and the base class gets the component,
   * the root and the local field count unchanged.
   */
  protected LayoutMoreRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContent, RecyclerView readyLatestRv, TextView tvSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.readyLatestRv = readyLatestRv;
    this.tvSecondTitle = tvSecondTitle;
  }

  @NonNull
  public static LayoutMoreRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the given parent. When it is false,
    // the parent is used only for the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreRecommendBinding>inflateInternal(inflater, R.layout.layout_more_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMoreRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a more-recommend layout.
    return (LayoutMoreRecommendBinding) bind(component, view, R.layout.layout_more_recommend);
  }
}
