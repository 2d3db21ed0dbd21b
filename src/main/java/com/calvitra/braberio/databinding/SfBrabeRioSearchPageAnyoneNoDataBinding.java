/*
 * Gives the no-data search page layout a binding type that has no variables. Every inflate
 * overload leads to inflateInternal with that layout id, and bind casts the binding built for an
 * existing view.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the root of sf_chat_novel_search_page_anyone_no_data.
 */
public abstract class SfBrabeRioSearchPageAnyoneNoDataBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count on to the base class; the generated subclass gives 0.
   */
  protected SfBrabeRioSearchPageAnyoneNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SfBrabeRioSearchPageAnyoneNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioSearchPageAnyoneNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given; the overloads that are not deprecated
    // supply DataBindingUtil's default component.
    return ViewDataBinding.<SfBrabeRioSearchPageAnyoneNoDataBinding>inflateInternal(inflater, R.layout.sf_chat_novel_search_page_anyone_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static SfBrabeRioSearchPageAnyoneNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SfBrabeRioSearchPageAnyoneNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioSearchPageAnyoneNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (SfBrabeRioSearchPageAnyoneNoDataBinding) bind(component, view, R.layout.sf_chat_novel_search_page_anyone_no_data);
  }
}
