/*
 * Declares the five child views of dialog_prize_draw_box_result_layout as public fields, along
 * with the static factories that produce a binding of this type. The inflate overloads all end in
 * the four-argument one, which passes the layout id to inflateInternal. The bind overloads end in
 * the two-argument one, which wraps an existing view and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of dialog_prize_draw_box_result_layout.
 */
public abstract class DialogPrizeDrawBoxResultLayoutBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once, by the constructor, from the subclass's mapped
   * array in the same order as its parameters.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView entityTip;

  @NonNull
  public final ImageView prizeImg;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final TextView resultTitle;

  /**
   * The field count goes to the base unchanged; the views arrive already cast by the caller.
   */
  protected DialogPrizeDrawBoxResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, TextView entityTip, ImageView prizeImg, TextView prizeName, TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.entityTip = entityTip;
    this.prizeImg = prizeImg;
    this.prizeName = prizeName;
    this.resultTitle = resultTitle;
  }

  @NonNull
  public static DialogPrizeDrawBoxResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeDrawBoxResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal reads; attachToRoot has an effect only when a
    // parent is supplied.
    return ViewDataBinding.<DialogPrizeDrawBoxResultLayoutBinding>inflateInternal(inflater, R.layout.dialog_prize_draw_box_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizeDrawBoxResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and the root's
    // layout_ attributes go unapplied for lack of a parent to build params from.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrizeDrawBoxResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizeDrawBoxResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binds by layout id and returns a general type, so this cast holds only for views
    // from this layout.
    return (DialogPrizeDrawBoxResultLayoutBinding) bind(component, view, R.layout.dialog_prize_draw_box_result_layout);
  }
}
