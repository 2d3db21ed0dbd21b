/*
 * Typed access to a row inflated from sf_cate_item: five SFTextView fields, one CheckBox and a
 * CateItemViewModel slot. Every static inflate and bind overload resolves to that layout id
 * through ViewDataBinding. setViewModel is abstract, so the subclass decides how the model reaches
 * the views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.viewmodel.CateItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfCateItemBinding extends ViewDataBinding {
  @NonNull
  public final SFTextView chapTitleView;

  @NonNull
  public final CheckBox checkboxView;

  @NonNull
  public final SFTextView itemJinduView;

  @NonNull
  public final SFTextView itemTimeView;

  @NonNull
  public final SFTextView markContentView;

  @NonNull
  public final SFTextView volTitleView;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it unchanged. While it
   * is null, the subclass passes null texts and a false check state to the views.
   */
  @Bindable
  public CateItemViewModel mViewModel;

  /**
   * Each parameter is stored under a longer name, so chapTitle becomes chapTitleView and so on.
   * Subclasses pass the views by position in this order.
   */
  public SfCateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SFTextView chapTitle, CheckBox checkbox, SFTextView itemJindu,
      SFTextView itemTime, SFTextView markContent, SFTextView volTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapTitleView = chapTitle;
    this.checkboxView = checkbox;
    this.itemJinduView = itemJindu;
    this.itemTimeView = itemTime;
    this.markContentView = markContent;
    this.volTitleView = volTitle;
  }

  public abstract void setViewModel(@Nullable CateItemViewModel viewModel);

  @Nullable
  public CateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form uses the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot exactly as given and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, and the layout id is fixed to sf_cate_item.
    return ViewDataBinding.<SfCateItemBinding>inflateInternal(inflater, R.layout.sf_cate_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the row themselves.
    return ViewDataBinding.<SfCateItemBinding>inflateInternal(inflater, R.layout.sf_cate_item, null, false, component);
  }

  public static SfCateItemBinding bind(@NonNull View view) {
    // Attaches to an existing sf_cate_item row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfCateItemBinding)bind(component, view, R.layout.sf_cate_item);
  }
}
