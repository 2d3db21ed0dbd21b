/*
 * Declares the typed binding for the sf_search_tag_contents_item layout: four final references to
 * the row's views and a bindable SearchTagContentsItemViewModel slot. All the static inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout. The bind overloads attach to
 * a view that already holds the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the logic
 * that pushes view-model values into the views.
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

import com.sf.ui.search.SearchTagContentsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfSearchTagContentsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView belongParentTag;

  @NonNull
  public final ImageView isStandardIcon;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagNovelsNum;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  public SearchTagContentsItemViewModel mViewModel;

  /**
   * The subclass finds the four views in the inflated layout and passes them here.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  public SfSearchTagContentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView belongParentTag, ImageView isStandardIcon, TextView tagName, TextView tagNovelsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belongParentTag = belongParentTag;
    this.isStandardIcon = isStandardIcon;
    this.tagName = tagName;
    this.tagNovelsNum = tagNovelsNum;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SearchTagContentsItemViewModel viewModel);

  @Nullable
  public SearchTagContentsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfSearchTagContentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static SfSearchTagContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfSearchTagContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSearchTagContentsItemBinding>inflateInternal(inflater, R.layout.sf_search_tag_contents_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfSearchTagContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfSearchTagContentsItemBinding>inflateInternal(inflater, R.layout.sf_search_tag_contents_item, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout, so the view must be the root of an
   * inflated sf_search_tag_contents_item.
   */
  public static SfSearchTagContentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfSearchTagContentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfSearchTagContentsItemBinding)bind(component, view, R.layout.sf_search_tag_contents_item);
  }
}
