/*
 * Declares the binding for the sf_search_page_tag_title_item layout, holding the moreTagsContent
 * text view and the bound SearchTagContentsItemViewModel, with static factories that inflate or
 * bind that layout. The concrete subclass supplies setViewModel and the wiring.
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

import com.sf.ui.search.SearchTagContentsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfSearchPageTagTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreTagsContent;

  @Bindable
  public SearchTagContentsItemViewModel mViewModel;

  /**
   * Passes the local field count on to ViewDataBinding; the subclass supplies the mapped text
   * view.
   */
  public SfSearchPageTagTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreTagsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTagsContent = moreTagsContent;
  }

  /**
   * Implementations must register the view model for notifications and store it in mViewModel.
   */
  public abstract void setViewModel(@Nullable SearchTagContentsItemViewModel viewModel);

  @Nullable
  public SearchTagContentsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, with no parent and no attach.
   */
  @NonNull
  public static SfSearchPageTagTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfSearchPageTagTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, both through inflateInternal with this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static SfSearchPageTagTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSearchPageTagTitleItemBinding>inflateInternal(inflater, R.layout.sf_search_page_tag_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfSearchPageTagTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfSearchPageTagTitleItemBinding>inflateInternal(inflater, R.layout.sf_search_page_tag_title_item, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of sf_search_page_tag_title_item; the result is
   * cast to this type.
   */
  public static SfSearchPageTagTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfSearchPageTagTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfSearchPageTagTitleItemBinding)bind(component, view, R.layout.sf_search_page_tag_title_item);
  }
}
