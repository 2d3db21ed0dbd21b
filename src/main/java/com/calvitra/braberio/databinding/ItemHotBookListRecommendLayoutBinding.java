/*
 * Gives typed access to the seven views of the item_hot_book_list_recommend_layout layout and
 * holds a nullable IndexChatFlashItemViewModel. The subclass implements setViewModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with that same layout id. When the caller passes no binding
 * component, DataBindingUtil's default component is used.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemHotBookListRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurClickCountBgImg;

  @NonNull
  public final ImageView bookListBrabeRioCover;

  @NonNull
  public final TextView bookListBrabeRioName;

  @NonNull
  public final TextView bookListBrabeRioTag;

  @NonNull
  public final FrameLayout bookListCoverLayout;

  @NonNull
  public final TextView brabeRioClickNum;

  @NonNull
  public final TextView tvIsBranchBrabeRio;

  /**
   * Written by the subclass setViewModel and returned by getViewModel. It is null until a model
   * has been set.
   */
  @Bindable
  public IndexChatFlashItemViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. Each
   * view argument is stored unchanged in its final field.
   */
  public ItemHotBookListRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurClickCountBgImg, ImageView bookListBrabeRioCover,
      TextView bookListBrabeRioName, TextView bookListBrabeRioTag, FrameLayout bookListCoverLayout,
      TextView brabeRioClickNum, TextView tvIsBranchBrabeRio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurClickCountBgImg = blurClickCountBgImg;
    this.bookListBrabeRioCover = bookListBrabeRioCover;
    this.bookListBrabeRioName = bookListBrabeRioName;
    this.bookListBrabeRioTag = bookListBrabeRioTag;
    this.bookListCoverLayout = bookListCoverLayout;
    this.brabeRioClickNum = brabeRioClickNum;
    this.tvIsBranchBrabeRio = tvIsBranchBrabeRio;
  }

  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHotBookListRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotBookListRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBookListRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_recommend_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotBookListRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotBookListRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_recommend_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static ItemHotBookListRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotBookListRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotBookListRecommendLayoutBinding)bind(component, view, R.layout.item_hot_book_list_recommend_layout);
  }
}
