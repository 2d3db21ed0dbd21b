/*
 * Exposes typed, non-null references to the eight views of the sex-setting dialog layout and
 * static ways to create an instance. The layout has no bound variables, so no setter or model
 * field is declared. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sf_index_sex_setting_dialog. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfIndexSexSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final LinearLayout lltBack;

  @NonNull
  public final RelativeLayout rltBoy;

  @NonNull
  public final RelativeLayout rltGirl;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SFTextView titleText;

  /**
   * Parameter names follow the view ids, while some field names differ: tv is stored as hintText
   * and tvTitle as titleText. The subclass passes views in exactly this order, so reordering
   * parameters would silently swap views of the same type, such as the two ImageViews or the two
   * RelativeLayouts.
   */
  public SfIndexSexSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView ivBoy, ImageView ivGirl,
      LinearLayout lltBack, RelativeLayout rltBoy, RelativeLayout rltGirl, TextView tv,
      SFTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.lltBack = lltBack;
    this.rltBoy = rltBoy;
    this.rltGirl = rltGirl;
    this.hintText = tv;
    this.titleText = tvTitle;
  }

  @NonNull
  public static SfIndexSexSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfIndexSexSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfIndexSexSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfIndexSexSettingDialogBinding>inflateInternal(inflater, R.layout.sf_index_sex_setting_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfIndexSexSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a container.
    return ViewDataBinding.<SfIndexSexSettingDialogBinding>inflateInternal(inflater, R.layout.sf_index_sex_setting_dialog, null, false, component);
  }

  /**
   * View must be the root of an already inflated sf_index_sex_setting_dialog layout. The default
   * component is supplied as in the no-component inflate overloads.
   */
  public static SfIndexSexSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfIndexSexSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfIndexSexSettingDialogBinding)ViewDataBinding.bind(component, view, R.layout.sf_index_sex_setting_dialog);
  }
}
