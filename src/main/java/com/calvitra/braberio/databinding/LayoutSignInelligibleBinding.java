/*
 * Holds typed references to the seventeen views of the layout_sign_inelligible layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind path ends in a ViewDataBinding helper that is given this same layout
 * id, and its result is typed as this class. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent() and then follow the same path as the deprecated
 * forms.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Abstract so a subclass supplies the rebinding behaviour; the view fields are final and set once
 * in the constructor, so a binding instance keeps pointing at the same view objects.
 */
public abstract class LayoutSignInelligibleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layoutCondition1;

  @NonNull
  public final LinearLayout layoutCondition2;

  @NonNull
  public final LinearLayout layoutCondition3;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvCondition3;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  /**
   * Views arrive in a fixed positional order: images, condition rows, progress bars, then text
   * views, all alphabetical by field name. Several parameters share a type, so a caller that swaps
   * two of them still compiles but wires the wrong view to a field.
   */
  public LayoutSignInelligibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img0, ImageView img1, ImageView img2, ImageView img3,
      LinearLayout layoutCondition1, LinearLayout layoutCondition2, LinearLayout layoutCondition3,
      ProgressBar progressBar1, ProgressBar progressBar2, TextView tvClose, TextView tvCondition1,
      TextView tvCondition2, TextView tvCondition3, TextView tvConditionTitle, TextView tvDesc,
      TextView tvProgress1, TextView tvProgress2) {
    // The local field count goes to the superclass unchanged; the subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutCondition1 = layoutCondition1;
    this.layoutCondition2 = layoutCondition2;
    this.layoutCondition3 = layoutCondition3;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.tvClose = tvClose;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvConditionTitle = tvConditionTitle;
    this.tvDesc = tvDesc;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
  }

  @NonNull
  public static LayoutSignInelligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and follows the four-argument path; with attachToRoot
    // true the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignInelligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when root is given, it still supplies layout parameters even if
    // attachToRoot is false.
    return ViewDataBinding.<LayoutSignInelligibleBinding>inflateInternal(inflater, R.layout.layout_sign_inelligible, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInelligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, for a view that will be added to a parent later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignInelligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent-derived layout parameters.
    return ViewDataBinding.<LayoutSignInelligibleBinding>inflateInternal(inflater, R.layout.layout_sign_inelligible, null, false, component);
  }

  public static LayoutSignInelligibleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_sign_inelligible, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInelligibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id and the result is cast to this type, so the view
    // passed in must be the root of that layout.
    return (LayoutSignInelligibleBinding)bind(component, view, R.layout.layout_sign_inelligible);
  }
}
