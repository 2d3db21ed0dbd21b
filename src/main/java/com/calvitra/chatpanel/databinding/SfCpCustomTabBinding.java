/*
 * Binding base for the sf_cp_custom_tab layout: two ImageView references, a bindable
 * ChatBindingAdapters model, and inflate and bind factories that pass R.layout.sf_cp_custom_tab to
 * ViewDataBinding and cast the result. The model setter is named setStyle while the getter is
 * getViewModel; both work on the same mViewModel field.
 */
package com.calvitra.chatpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.chatpanel.R;

import app.chatpanel.ChatBindingAdapters;

public abstract class SfCpCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Assigned by setStyle; null until the first call.
   */
  @Bindable
  public ChatBindingAdapters mViewModel;

  public SfCpCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setStyle(@Nullable ChatBindingAdapters viewModel);

  @Nullable
  public ChatBindingAdapters getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCpCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads all end in the deprecated four-argument form with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding registered for sf_cp_custom_tab is a subclass of this
    // type.
    return (SfCpCustomTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SfCpCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCpCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfCpCustomTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_cp_custom_tab, null, false, component);
  }

  /**
   * Use on a root view already inflated from sf_cp_custom_tab.
   */
  public static SfCpCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCpCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfCpCustomTabBinding)bind(component, view, R.layout.sf_cp_custom_tab);
  }
}
