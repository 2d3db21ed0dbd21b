/*
 * Declares the close image and status text of dialog_reward_detail_info_layout as public fields,
 * with the static factories that create this binding. The inflate overloads lead to the
 * four-argument one, which hands the layout id to inflateInternal. The bind overloads lead to the
 * two-argument one, which wraps an already inflated view and casts the result.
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
 * Holds the views of dialog_reward_detail_info_layout.
 */
public abstract class DialogRewardDetailInfoLayoutBinding extends ViewDataBinding {
  /**
   * Final view fields, assigned once by the constructor from the subclass's mapped slots.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView statusText;

  /**
   * Receives the views already cast and forwards the field count unchanged.
   */
  protected DialogRewardDetailInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.statusText = statusText;
  }

  @NonNull
  public static DialogRewardDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what inflateInternal inflates; attachToRoot has an effect only when a
    // parent is supplied.
    return ViewDataBinding.<DialogRewardDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_reward_detail_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached, and its root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardDetailInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardDetailInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogRewardDetailInfoLayoutBinding) bind(component, view, R.layout.dialog_reward_detail_info_layout);
  }
}
