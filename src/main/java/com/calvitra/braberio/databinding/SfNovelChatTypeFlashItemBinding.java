/*
 * Declares the view fields and view model slot of the binding for the
 * sf_novel_chat_type_flash_item layout, along with static factories that create it. The inflate
 * overloads and bind all resolve to ViewDataBinding.inflateInternal or bind with that layout id;
 * the overloads without a component pass DataBindingUtil's default component. A subclass must
 * implement setViewModel, which writes the @Bindable mViewModel field that getViewModel returns.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.calvitra.braberio.R;

/**
 * Views are assigned once in the constructor and stay final; the view model is the only part of
 * this binding that changes later.
 */
public abstract class SfNovelChatTypeFlashItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout flBrabeRioContent;

  @NonNull
  public final LinearLayout llContentTags;

  @NonNull
  public final ImageView topTitleTv;

  @NonNull
  public final TextView tvBrabeRioType;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvNovelName;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  public IndexChatFlashItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass needs; the views are
   * passed in already located in the inflated tree.
   */
  public SfNovelChatTypeFlashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView coverImage, TextView descTv,
      FrameLayout flBrabeRioContent, LinearLayout llContentTags, ImageView topTitleTv,
      TextView tvBrabeRioType, TextView tvFinished, TextView tvNovelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.descTv = descTv;
    this.flBrabeRioContent = flBrabeRioContent;
    this.llContentTags = llContentTags;
    this.topTitleTv = topTitleTv;
    this.tvBrabeRioType = tvBrabeRioType;
    this.tvFinished = tvFinished;
    this.tvNovelName = tvNovelName;
  }

  @NonNull
  public static SfNovelChatTypeFlashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone view that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfNovelChatTypeFlashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfNovelChatTypeFlashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding for it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<SfNovelChatTypeFlashItemBinding>inflateInternal(inflater, R.layout.sf_novel_chat_type_flash_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfNovelChatTypeFlashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfNovelChatTypeFlashItemBinding>inflateInternal(inflater, R.layout.sf_novel_chat_type_flash_item, null, false, component);
  }

  public static SfNovelChatTypeFlashItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfNovelChatTypeFlashItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this binding's own layout id.
    return (SfNovelChatTypeFlashItemBinding)bind(component, view, R.layout.sf_novel_chat_type_flash_item);
  }

  @Nullable
  public IndexChatFlashItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);
}
