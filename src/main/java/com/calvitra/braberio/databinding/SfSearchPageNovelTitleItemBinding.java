/*
 * Declares the binding for the sf_search_page_novel_title_item layout: it holds the
 * moreNovelContent text view and the bound SearchNovelContentsItemViewModel, and offers static
 * factories that inflate or bind that layout. The concrete subclass implements setViewModel and
 * does the actual wiring.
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

import com.sf.ui.search.SearchNovelContentsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfSearchPageNovelTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreNovelContent;

  @Bindable
  public SearchNovelContentsItemViewModel mViewModel;

  /**
   * Passes the local field count on to ViewDataBinding; the subclass supplies the text view found
   * in the mapped layout.
   */
  public SfSearchPageNovelTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreNovelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreNovelContent = moreNovelContent;
  }

  /**
   * Implementations must register the view model for change notifications as well as store it in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SearchNovelContentsItemViewModel viewModel);

  @Nullable
  public SearchNovelContentsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set on DataBindingUtil; a null root with no attach is used
   * here.
   */
  @NonNull
  public static SfSearchPageNovelTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfSearchPageNovelTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, both going through inflateInternal with
   * this layout id.
   */
  @Deprecated
  @NonNull
  public static SfSearchPageNovelTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSearchPageNovelTitleItemBinding>inflateInternal(inflater, R.layout.sf_search_page_novel_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfSearchPageNovelTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfSearchPageNovelTitleItemBinding>inflateInternal(inflater, R.layout.sf_search_page_novel_title_item, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of sf_search_page_novel_title_item; the result
   * is cast to this type.
   */
  public static SfSearchPageNovelTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfSearchPageNovelTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfSearchPageNovelTitleItemBinding)bind(component, view, R.layout.sf_search_page_novel_title_item);
  }
}
