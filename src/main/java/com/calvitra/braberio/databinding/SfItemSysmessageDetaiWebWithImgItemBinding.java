/*
 * Declares the binding for the system-message row that adds a background image: it exposes imgBg,
 * tvContent and tvTitle and holds the bound view model in mViewModel. setViewModel is left to a
 * subclass, and getViewModel just returns the stored field. The static inflate and bind overloads
 * fill in the default component when none is given. They resolve the
 * sf_item_sysmessage_detai_web_with_img_item layout through ViewDataBinding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.detail.SysMessageDetailItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemSysmessageDetaiWebWithImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a value; marked Bindable so it can be observed.
   */
  @Bindable
  public SysMessageDetailItemViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass, in the order imgBg, tvContent, tvTitle; the
   * local field count sizes the base class's table of observable slots.
   */
  public SfItemSysmessageDetaiWebWithImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SysMessageDetailItemViewModel viewModel);

  @Nullable
  public SysMessageDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfItemSysmessageDetaiWebWithImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfItemSysmessageDetaiWebWithImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetaiWebWithImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this row's layout and returns the matching binding; a null component means no
    // custom binding adapters are supplied.
    return ViewDataBinding.<SfItemSysmessageDetaiWebWithImgItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_web_with_img_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfItemSysmessageDetaiWebWithImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SfItemSysmessageDetaiWebWithImgItemBinding>inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_web_with_img_item, null, false, component);
  }

  /**
   * The view should be the root of this layout, since the base bind's result is cast to this type.
   */
  public static SfItemSysmessageDetaiWebWithImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemSysmessageDetaiWebWithImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfItemSysmessageDetaiWebWithImgItemBinding)bind(component, view, R.layout.sf_item_sysmessage_detai_web_with_img_item);
  }
}
