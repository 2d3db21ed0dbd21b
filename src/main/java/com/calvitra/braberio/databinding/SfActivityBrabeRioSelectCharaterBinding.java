/*
 * Gives typed access to the views of the layout sf_activity_chat_novel_select_charater: a
 * GridView, a LinearLayout holding two TextViews, and an included title layout reached as its own
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. Each result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityBrabeRioSelectCharaterBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The title comes from an included layout, so it is held as a binding rather than a View, and
   * its own views are reached through this object.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPicture;

  /**
   * Each view is stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount is the number of observable slots the parent class tracks for this binding.
   */
  public SfActivityBrabeRioSelectCharaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridView, LinearLayout layoutBottom,
      SfLayoutSimpleTitleBinding layoutTitle, TextView tvCamera, TextView tvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.tvCamera = tvCamera;
    this.tvPicture = tvPicture;
  }

  @NonNull
  public static SfActivityBrabeRioSelectCharaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is passed as a parent, so the returned root view is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSelectCharaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfActivityBrabeRioSelectCharaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_select_charater, null, false, component);
  }

  @NonNull
  public static SfActivityBrabeRioSelectCharaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent when the root needs that parent's layout params; attachToRoot then decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioSelectCharaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SfActivityBrabeRioSelectCharaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_select_charater, root, attachToRoot, component);
  }

  public static SfActivityBrabeRioSelectCharaterBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioSelectCharaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityBrabeRioSelectCharaterBinding)bind(component, view, R.layout.sf_activity_chat_novel_select_charater);
  }
}
