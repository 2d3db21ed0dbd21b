/*
 * Declares the bound views and view-model slot of the item_personal_homepage_opus layout and gives
 * ways to create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload in the library's bind for an existing view. Both use
 * the default binding component unless one is passed. A subclass supplies setViewModel, while
 * getViewModel returns whatever that subclass has stored in the field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageOpusItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemPersonalHomepageOpusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout lltFav;

  @NonNull
  public final TextView tvIsBranchBrabeRio;

  /**
   * This class never writes the field, so getViewModel returns null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  public PersonalHomePageOpusItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the four views come from the mapped layout.
   */
  public ItemPersonalHomepageOpusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivFav, LinearLayout lltFav,
      TextView tvIsBranchBrabeRio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.lltFav = lltFav;
    this.tvIsBranchBrabeRio = tvIsBranchBrabeRio;
  }

  public abstract void setViewModel(@Nullable PersonalHomePageOpusItemViewModel viewModel);

  @Nullable
  public PersonalHomePageOpusItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPersonalHomepageOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalHomepageOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHomepageOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if this layout id maps to a binding of this type; when attachToParent is
    // true the root is added to parent.
    return (ItemPersonalHomepageOpusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_homepage_opus, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHomepageOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return (ItemPersonalHomepageOpusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_homepage_opus, null, false, component);
  }

  public static ItemPersonalHomepageOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPersonalHomepageOpusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalHomepageOpusBinding)bind(component, view, R.layout.item_personal_homepage_opus);
  }
}
