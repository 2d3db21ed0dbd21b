/*
 * Holds typed references to the views of the sf_activity_noveltags layout, plus a bindable
 * MyNovelTagsViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When the caller passes no binding component,
 * DataBindingUtil's default component is used. A concrete subclass chooses which view fills each
 * constructor slot and implements setViewModel; getViewModel only reads the field that subclass
 * writes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.MyNovelTagsViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityNoveltagsBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View categoryTop;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only setViewModel in the subclass writes this. It is null until a model is set, and again
   * after null is passed.
   */
  @Bindable
  public MyNovelTagsViewModel viewModel;

  /**
   * Parameter names follow the layout's view ids and are used as they stand. Each one is stored
   * under a different field name, so callers must pass views in exactly this order or fields get
   * the wrong view.
   */
  public SfActivityNoveltagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View catoryTop, View mystatebar, RecyclerView recycelerNoveltags,
      TextView rightImg, SwipeRefreshLayout swiperefreshlayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.categoryTop = catoryTop;
    this.statusBar = mystatebar;
    this.recycler = recycelerNoveltags;
    this.rightImg = rightImg;
    this.refreshLayout = swiperefreshlayout;
    this.titleText = titleTv;
  }

  public abstract void setViewModel(@Nullable MyNovelTagsViewModel viewModel);

  @Nullable
  public MyNovelTagsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SfActivityNoveltagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityNoveltagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityNoveltagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated views and, when attachToRoot is true,
    // becomes their parent.
    return ViewDataBinding.<SfActivityNoveltagsBinding>inflateInternal(inflater, R.layout.sf_activity_noveltags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityNoveltagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<SfActivityNoveltagsBinding>inflateInternal(inflater, R.layout.sf_activity_noveltags, null, false, component);
  }

  public static SfActivityNoveltagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityNoveltagsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sf_activity_noveltags layout, or the cast to this
    // binding type does not hold.
    return (SfActivityNoveltagsBinding)bind(component, view, R.layout.sf_activity_noveltags);
  }
}
