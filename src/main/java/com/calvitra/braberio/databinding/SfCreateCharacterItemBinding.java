/*
 * Declares the view fields and factory methods for the sf_create_character_item layout. That
 * layout holds image views, two EditTexts, two RadioButtons, a ViewSwitcher, a TextView and
 * several container layouts. The subclass locates the views and passes them through the
 * constructor into the public final fields. The static inflate and bind overloads chain down to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and fill in
 * DataBindingUtil's default component when none is given. mViewModel is held here, but storing it
 * is left to the subclass's setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfCreateCharacterItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNickName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgUploadBg;

  @NonNull
  public final LinearLayout layoutFocus;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final FrameLayout layoutUpdate;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final LinearLayout rbGroup;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final EditText tvNameUnEdit;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  public BrabeRioItemViewModel mViewModel;

  /**
   * Each argument goes to the same-named field. The subclass supplies them in this parameter order
   * from its bindings array, so reordering parameters here needs the matching change in its
   * constructor.
   */
  public SfCreateCharacterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edNickName, ImageView img, ImageView imgRemove, ImageView imgUploadBg,
      LinearLayout layoutFocus, FrameLayout layoutImg, FrameLayout layoutUpdate,
      RadioButton rbFemale, LinearLayout rbGroup, RadioButton rbMale, EditText tvNameUnEdit,
      TextView tvUpload, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNickName = edNickName;
    this.img = img;
    this.imgRemove = imgRemove;
    this.imgUploadBg = imgUploadBg;
    this.layoutFocus = layoutFocus;
    this.layoutImg = layoutImg;
    this.layoutUpdate = layoutUpdate;
    this.rbFemale = rbFemale;
    this.rbGroup = rbGroup;
    this.rbMale = rbMale;
    this.tvNameUnEdit = tvNameUnEdit;
    this.tvUpload = tvUpload;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable BrabeRioItemViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public BrabeRioItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component, which may be null.
   */
  @NonNull
  public static SfCreateCharacterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated root is also added to it.
   */
  @NonNull
  public static SfCreateCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or in the two-argument variant below. Both resolve
    // the binding type from this layout resource.
    return ViewDataBinding.<SfCreateCharacterItemBinding>inflateInternal(inflater, R.layout.sf_create_character_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfCreateCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfCreateCharacterItemBinding>inflateInternal(inflater, R.layout.sf_create_character_item, null, false, component);
  }

  public static SfCreateCharacterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCreateCharacterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated sf_create_character_item layout.
    return (SfCreateCharacterItemBinding)bind(component, view, R.layout.sf_create_character_item);
  }
}
