/*
 * Holds direct references to the nine views of the fragment_normal_chapter_manager layout. It also
 * offers static factories that either inflate that layout or attach to a view hierarchy already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the variants that take one. The view
 * fields are final and set once in the constructor, so a caller can use them as soon as a factory
 * returns; this class declares no bindable variable to set afterwards.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class FragmentNormalChapterManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView normalChapterList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final CheckBox tvTotalSection;

  @NonNull
  public final TextView tvWholeNovelBranches;

  /**
   * Subclasses pass the views they have already located in the inflated hierarchy, in this
   * parameter order. _localFieldCount is the number of observable slots the superclass prepares;
   * the concrete subclass passes 0.
   */
  public FragmentNormalChapterManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, EmptyLayout emptyLayout,
      RecyclerView normalChapterList, SmartRefreshLayout refreshLayout,
      RelativeLayout sortLayout, TextView tvSort, TextView tvTotal, CheckBox tvTotalSection,
      TextView tvWholeNovelBranches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.normalChapterList = normalChapterList;
    this.refreshLayout = refreshLayout;
    this.sortLayout = sortLayout;
    this.tvSort = tvSort;
    this.tvTotal = tvTotal;
    this.tvTotalSection = tvTotalSection;
    this.tvWholeNovelBranches = tvWholeNovelBranches;
  }

  @NonNull
  public static FragmentNormalChapterManagerBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the root element's layout params are
    // not resolved against any parent, and the caller must add the returned root view to a
    // container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalChapterManagerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalChapterManagerBinding>inflateInternal(inflater, R.layout.fragment_normal_chapter_manager, null, false, component);
  }

  @NonNull
  public static FragmentNormalChapterManagerBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when the parent is known, so layout params are generated from root. With
    // attachToRoot true, the inflated hierarchy is also added to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalChapterManagerBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalChapterManagerBinding>inflateInternal(inflater, R.layout.fragment_normal_chapter_manager, root, attachToRoot, component);
  }

  public static FragmentNormalChapterManagerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalChapterManagerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a hierarchy that already exists instead of inflating a new one. The cast assumes
    // the view came from fragment_normal_chapter_manager, because that is the layout id handed to
    // bind.
    return (FragmentNormalChapterManagerBinding)bind(component, view, R.layout.fragment_normal_chapter_manager);
  }
}
