/*
 * Declares the views and view-model field for a search row inflated from
 * sf_search_novel_contents_item, and the static entry points that create it. Every inflate
 * overload ends in inflateInternal, using the default binding component unless one is given, while
 * bind wraps a view that is already inflated. setViewModel is abstract, so the object returned by
 * inflate or bind is a subclass that implements it.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.search.SearchNovelContentsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfSearchNovelContentsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final ImageView signStatus;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * getViewModel returns this field as is; it stays null until a view model is assigned.
   */
  @Bindable
  public SearchNovelContentsItemViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill; for example, ivbCover goes to cover and
   * tvbBookInfo goes to info. _localFieldCount goes to ViewDataBinding as the number of observable
   * slots.
   */
  public SfSearchNovelContentsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ivCoverLayout, ImageView ivSignSataus, ImageView ivbCover,
      TextView tvbBookAutor, TextView tvbBookDesc, TextView tvbBookInfo, TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayout = ivCoverLayout;
    this.signStatus = ivSignSataus;
    this.cover = ivbCover;
    this.author = tvbBookAutor;
    this.desc = tvbBookDesc;
    this.info = tvbBookInfo;
    this.title = tvbBookTitle;
  }

  public abstract void setViewModel(@Nullable SearchNovelContentsItemViewModel viewModel);

  @Nullable
  public SearchNovelContentsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfSearchNovelContentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfSearchNovelContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated row, and attachToRoot decides whether
    // the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfSearchNovelContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSearchNovelContentsItemBinding>inflateInternal(inflater, R.layout.sf_search_novel_contents_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfSearchNovelContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfSearchNovelContentsItemBinding>inflateInternal(inflater, R.layout.sf_search_novel_contents_item, null, false, component);
  }

  /**
   * view must come from sf_search_novel_contents_item, because the result is cast to this binding
   * type.
   */
  public static SfSearchNovelContentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfSearchNovelContentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfSearchNovelContentsItemBinding)bind(component, view, R.layout.sf_search_novel_contents_item);
  }
}
