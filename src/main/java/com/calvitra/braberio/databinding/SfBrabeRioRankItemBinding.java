/*
 * Declares a binding for R.layout.sf_chat_novel_rank_item that holds a cover ImageView, six
 * TextViews and a bindable BrabeRioRankItemViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with that layout resource, and the result is cast back to this type. The model
 * is read through getViewModel and written through setViewModel, which a concrete subclass
 * implements.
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

import com.sf.ui.main.novel.talk.BrabeRioRankItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookClickNum;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookUpdate;

  @NonNull
  public final TextView bookUpdateNum;

  @Bindable
  public BrabeRioRankItemViewModel viewModel;

  /**
   * Parameter names differ from the fields, so only the order ties them together. The first view
   * becomes cover, then bookAuthor, bookClickNum, bookTitle, bookType, bookUpdate and
   * bookUpdateNum.
   */
  public SfBrabeRioRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivbCover, TextView tvbBookAutor, TextView tvbBookClickNum, TextView tvbBookTitle,
      TextView tvbBookType, TextView tvbBookUpdate, TextView tvbBookUpdateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivbCover;
    this.bookAuthor = tvbBookAutor;
    this.bookClickNum = tvbBookClickNum;
    this.bookTitle = tvbBookTitle;
    this.bookType = tvbBookType;
    this.bookUpdate = tvbBookUpdate;
    this.bookUpdateNum = tvbBookUpdateNum;
  }

  @NonNull
  public static SfBrabeRioRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies only the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return (SfBrabeRioRankItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_rank_item, null, false, component);
  }

  @NonNull
  public static SfBrabeRioRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the item root take layout parameters from it. attachToRoot decides
    // whether the view is also added to that parent.
    return (SfBrabeRioRankItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_rank_item, root, attachToRoot, component);
  }

  public static SfBrabeRioRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static SfBrabeRioRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item layout, since that layout id is used for the lookup.
    return (SfBrabeRioRankItemBinding)bind(component, view, R.layout.sf_chat_novel_rank_item);
  }

  @Nullable
  public BrabeRioRankItemViewModel getViewModel() {
    // Returns null until a model has been set.
    return viewModel;
  }

  /**
   * An implementation must store the model in viewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable BrabeRioRankItemViewModel viewModel);
}
