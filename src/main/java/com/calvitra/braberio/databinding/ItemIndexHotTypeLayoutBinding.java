/*
 * Declares the binding type for the hot-type tab item: one exposed TextView handle, an
 * IndexHotTypeViewModel slot, and static inflate and bind helpers. Each helper passes
 * R.layout.item_index_hot_type_layout to ViewDataBinding and casts the result. The non-deprecated
 * helpers pick the default binding component, and callers then supply the model through the
 * subclass's setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexHotTypeViewModel;
import com.calvitra.braberio.R;

public abstract class ItemIndexHotTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView systemTagText;

  /**
   * getViewModel reads this field and the subclass's setViewModel assigns it. It is null until a
   * model is set.
   */
  @Bindable
  public IndexHotTypeViewModel mViewModel;

  /**
   * Only stores the text view that the subclass resolved from its bindings array.
   */
  public ItemIndexHotTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView systemTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemTagText = systemTagText;
  }

  public abstract void setViewModel(@Nullable IndexHotTypeViewModel viewModel);

  @Nullable
  public IndexHotTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemIndexHotTypeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexHotTypeLayoutBinding inflateLayoutInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemIndexHotTypeLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variants with an explicit binding component. The non-deprecated helpers above forward here.
   */
  @Deprecated
  @NonNull
  public static ItemIndexHotTypeLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemIndexHotTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_hot_type_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotTypeLayoutBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemIndexHotTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_hot_type_layout, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemIndexHotTypeLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemIndexHotTypeLayoutBinding)bind(bindingComponent, view, R.layout.item_index_hot_type_layout);
  }
}
