/*
 * Declares the typed view handles and factory methods for the sf_chat_novel_detail_menu_layout
 * layout, while a concrete subclass supplies setViewModel. Thirteen views from the layout are
 * passed into the constructor and kept as final fields, and mViewModel holds the current
 * BrabeRioDetailMenuItemViewModel for getViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, so the object returned is the implementation the library
 * associates with that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailMenuItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfBrabeRioDetailMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookdetailHotLayout;

  @NonNull
  public final LinearLayout bookdetailShoucangLayout;

  @NonNull
  public final SFTextView bookdetailZanCount;

  @NonNull
  public final LinearLayout bookdetailZanLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final SFTextView hotCount;

  @NonNull
  public final LinearLayout lltInfoHeadActionLayout;

  @NonNull
  public final LinearLayout lltMenutTab;

  @NonNull
  public final TextView muluTv;

  @NonNull
  public final RelativeLayout rltDetail;

  @NonNull
  public final RelativeLayout rltMuLu;

  @NonNull
  public final SFTextView shoucangCount;

  @NonNull
  public final View splitView;

  /**
   * Stays null until something assigns it; getViewModel returns it as is.
   */
  @Bindable
  public BrabeRioDetailMenuItemViewModel mViewModel;

  public SfBrabeRioDetailMenuLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookdetailHotLayout,
      LinearLayout bookdetailShoucangLayout, SFTextView bookdetailZanCount,
      LinearLayout bookdetailZanLayout, TextView detailTv, SFTextView hotCount,
      LinearLayout lltInfoHeadActionLayout, LinearLayout lltMenutTab, TextView muluTv,
      RelativeLayout rltDetail, RelativeLayout rltMuLu, SFTextView shoucangCount, View splitView) {
    // The local field count goes straight to ViewDataBinding and sets how many observable slots
    // the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookdetailHotLayout = bookdetailHotLayout;
    this.bookdetailShoucangLayout = bookdetailShoucangLayout;
    this.bookdetailZanCount = bookdetailZanCount;
    this.bookdetailZanLayout = bookdetailZanLayout;
    this.detailTv = detailTv;
    this.hotCount = hotCount;
    this.lltInfoHeadActionLayout = lltInfoHeadActionLayout;
    this.lltMenutTab = lltMenutTab;
    this.muluTv = muluTv;
    this.rltDetail = rltDetail;
    this.rltMuLu = rltMuLu;
    this.shoucangCount = shoucangCount;
    this.splitView = splitView;
  }

  /**
   * Each implementation decides how a new view model is stored and applied; getViewModel only
   * reads the field.
   */
  public abstract void setViewModel(
      @Nullable BrabeRioDetailMenuItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, with no container to attach to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass this layout id so the library can build the matching
    // binding.
    return ViewDataBinding.<SfBrabeRioDetailMenuLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDetailMenuLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_menu_layout, null, false, component);
  }

  public static SfBrabeRioDetailMenuLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailMenuLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id, so the view
    // must come from sf_chat_novel_detail_menu_layout.
    return (SfBrabeRioDetailMenuLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_menu_layout);
  }
}
