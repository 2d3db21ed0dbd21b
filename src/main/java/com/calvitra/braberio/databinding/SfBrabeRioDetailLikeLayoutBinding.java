/*
 * Declares the binding base for layout sf_chat_novel_detail_like_layout: it holds the title
 * TextView, the LikeCycleViewNew and the view model reference, while a subclass supplies
 * setViewModel. The static inflate and bind overloads all funnel into inflateInternal or
 * ViewDataBinding.bind, using the default binding component when none is given.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailLikeNovelItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.LikeCycleViewNew;

public abstract class SfBrabeRioDetailLikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mIntrestTitle;

  @NonNull
  public final LikeCycleViewNew mLikeView;

  @Bindable
  public BrabeRioDetailLikeNovelItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the two views
   * are stored exactly as passed.
   */
  public SfBrabeRioDetailLikeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mIntrestTitle, LikeCycleViewNew mLikeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIntrestTitle = mIntrestTitle;
    this.mLikeView = mLikeView;
  }

  public abstract void setViewModel(@Nullable BrabeRioDetailLikeNovelItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailLikeNovelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the result is not attached to any
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDetailLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDetailLikeLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_like_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfBrabeRioDetailLikeLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_like_layout, null, false, component);
  }

  /**
   * Expects view to be the root of sf_chat_novel_detail_like_layout, since the layout id is passed
   * along to ViewDataBinding.bind.
   */
  public static SfBrabeRioDetailLikeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailLikeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfBrabeRioDetailLikeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sf_chat_novel_detail_like_layout);
  }
}
