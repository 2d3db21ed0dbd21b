/*
 * Gives typed access to the views of the item_horizontal_latest_chat_novel layout, which holds two
 * parallel sets of eleven views, suffixed 1 and 2, plus lltContainer. It keeps a final reference
 * to each of these 23 views and a nullable BaseViewModel, and leaves setViewModel to the subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with that same layout id. When the caller passes no binding
 * component, DataBindingUtil's default component is used.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.base.BaseViewModel;
import com.calvitra.braberio.R;

public abstract class ItemHorizontalLatestBrabeRioBinding extends ViewDataBinding {
  @NonNull
  public final View bgContainer1;

  @NonNull
  public final View bgContainer2;

  @NonNull
  public final TextView branchTagFlag1;

  @NonNull
  public final TextView branchTagFlag2;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivStore1;

  @NonNull
  public final ImageView ivStore2;

  /**
   * Root view of the layout. The subclass fills it from binding slot 0, the slot kept for the
   * root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout lltContainer;

  @NonNull
  public final LinearLayout lltStore1;

  @NonNull
  public final LinearLayout lltStore2;

  @NonNull
  public final RelativeLayout rltCover1;

  @NonNull
  public final RelativeLayout rltCover2;

  @NonNull
  public final RelativeLayout rltItem1;

  @NonNull
  public final RelativeLayout rltItem2;

  @NonNull
  public final TextView tvAuthorName1;

  @NonNull
  public final TextView tvAuthorName2;

  @NonNull
  public final TextView tvNovelName1;

  @NonNull
  public final TextView tvNovelName2;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStoreCount1;

  @NonNull
  public final TextView tvStoreCount2;

  /**
   * Written by the subclass setViewModel and returned by getViewModel. It is null until a model
   * has been set.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, which sizes its table of observable
   * slots by _localFieldCount. Each view argument is stored once in its final field.
   */
  public ItemHorizontalLatestBrabeRioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgContainer1, View bgContainer2, TextView branchTagFlag1,
      TextView branchTagFlag2, ImageView ivCover1, ImageView ivCover2, ImageView ivStore1,
      ImageView ivStore2, LinearLayout lltContainer, LinearLayout lltStore1, LinearLayout lltStore2,
      RelativeLayout rltCover1, RelativeLayout rltCover2, RelativeLayout rltItem1,
      RelativeLayout rltItem2, TextView tvAuthorName1, TextView tvAuthorName2,
      TextView tvNovelName1, TextView tvNovelName2, TextView tvStatus1, TextView tvStatus2,
      TextView tvStoreCount1, TextView tvStoreCount2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer1 = bgContainer1;
    this.bgContainer2 = bgContainer2;
    this.branchTagFlag1 = branchTagFlag1;
    this.branchTagFlag2 = branchTagFlag2;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivStore1 = ivStore1;
    this.ivStore2 = ivStore2;
    this.lltContainer = lltContainer;
    this.lltStore1 = lltStore1;
    this.lltStore2 = lltStore2;
    this.rltCover1 = rltCover1;
    this.rltCover2 = rltCover2;
    this.rltItem1 = rltItem1;
    this.rltItem2 = rltItem2;
    this.tvAuthorName1 = tvAuthorName1;
    this.tvAuthorName2 = tvAuthorName2;
    this.tvNovelName1 = tvNovelName1;
    this.tvNovelName2 = tvNovelName2;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStoreCount1 = tvStoreCount1;
    this.tvStoreCount2 = tvStoreCount2;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHorizontalLatestBrabeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorizontalLatestBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalLatestBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalLatestBrabeRioBinding>inflateInternal(inflater, R.layout.item_horizontal_latest_chat_novel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHorizontalLatestBrabeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalLatestBrabeRioBinding>inflateInternal(inflater, R.layout.item_horizontal_latest_chat_novel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemHorizontalLatestBrabeRioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalLatestBrabeRioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHorizontalLatestBrabeRioBinding)bind(component, view, R.layout.item_horizontal_latest_chat_novel);
  }
}
