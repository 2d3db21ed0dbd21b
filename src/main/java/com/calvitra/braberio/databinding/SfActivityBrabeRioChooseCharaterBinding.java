/*
 * Holds typed references to the views of the sf_activity_chat_novel_choose_charater layout, plus
 * layoutTitle, which is the nested binding for the included title layout rather than a view. The
 * static inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the overload that takes one. That overload resolves the layout id through
 * ViewDataBinding and casts the result to this abstract type. All fields are final and are set
 * only in the constructor.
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

public abstract class SfActivityBrabeRioChooseCharaterBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount sets how many observed fields ViewDataBinding tracks. layoutTitle is counted
   * among them by the concrete subclass, so that the subclass hears about changes to the nested
   * binding.
   */
  public SfActivityBrabeRioChooseCharaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridView, LinearLayout layoutBottom,
      SfLayoutSimpleTitleBinding layoutTitle, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SfActivityBrabeRioChooseCharaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityBrabeRioChooseCharaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioChooseCharaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated tree.
    return (SfActivityBrabeRioChooseCharaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_choose_charater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityBrabeRioChooseCharaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return (SfActivityBrabeRioChooseCharaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_chat_novel_choose_charater, null, false, component);
  }

  public static SfActivityBrabeRioChooseCharaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityBrabeRioChooseCharaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed on this layout id.
    return (SfActivityBrabeRioChooseCharaterBinding)bind(component, view, R.layout.sf_activity_chat_novel_choose_charater);
  }
}
