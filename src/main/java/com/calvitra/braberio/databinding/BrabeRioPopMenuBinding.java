/*
 * Gives typed access to eight LinearLayout entries of the cn_reader_menu_pop_list layout, plus a
 * bindable BrabeRioPopMenuViewModel. Static inflate and bind helpers go through ViewDataBinding,
 * and the forms without a component fill in DataBindingUtil's default one. setViewModel is
 * abstract, so the concrete binding decides how the view model is stored and applied to these
 * views. getViewModel returns whatever mViewModel currently holds.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.reader.BrabeRioPopMenuViewModel;
import com.calvitra.braberio.R;

public abstract class BrabeRioPopMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popMenuCategory;

  @NonNull
  public final LinearLayout popMenuDayNightMode;

  @NonNull
  public final LinearLayout popMenuDownload;

  @NonNull
  public final LinearLayout popMenuMore;

  @NonNull
  public final LinearLayout popMenuRefresh;

  @NonNull
  public final LinearLayout popMenuShare;

  @NonNull
  public final LinearLayout popMenuStory;

  @NonNull
  public final LinearLayout popMenuTextSize;

  @Bindable
  public BrabeRioPopMenuViewModel mViewModel;

  public BrabeRioPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popMenuCategory, LinearLayout popMenuDayNightMode, LinearLayout popMenuDownload,
      LinearLayout popMenuMore, LinearLayout popMenuRefresh, LinearLayout popMenuShare,
      LinearLayout popMenuStory, LinearLayout popMenuTextSize) {
    // Each LinearLayout is stored once here and never reassigned, since all eight fields are
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.popMenuCategory = popMenuCategory;
    this.popMenuDayNightMode = popMenuDayNightMode;
    this.popMenuDownload = popMenuDownload;
    this.popMenuMore = popMenuMore;
    this.popMenuRefresh = popMenuRefresh;
    this.popMenuShare = popMenuShare;
    this.popMenuStory = popMenuStory;
    this.popMenuTextSize = popMenuTextSize;
  }

  @NonNull
  public static BrabeRioPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates to the overload that takes the
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
    // have no parent to resolve against; use the ViewGroup overload when those attributes matter.
    return ViewDataBinding.<BrabeRioPopMenuBinding>inflateInternal(inflater, R.layout.cn_reader_menu_pop_list, null, false, component);
  }

  @NonNull
  public static BrabeRioPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BrabeRioPopMenuBinding>inflateInternal(inflater, R.layout.cn_reader_menu_pop_list, root, attachToRoot, component);
  }

  public static BrabeRioPopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioPopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from cn_reader_menu_pop_list, instead of
    // inflating a new one; the cast relies on the returned binding being this type.
    return (BrabeRioPopMenuBinding)bind(component, view, R.layout.cn_reader_menu_pop_list);
  }

  @Nullable
  public BrabeRioPopMenuViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding for this layout defines how the view model is stored and
   * pushed to the menu views.
   */
  public abstract void setViewModel(@Nullable BrabeRioPopMenuViewModel viewModel);
}
