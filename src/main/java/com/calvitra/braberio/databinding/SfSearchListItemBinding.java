/*
 * Declares the typed binding for one search result row from the sf_search_list_item layout. It
 * holds the cover image and its container, ten point icons inside a linear container, a sign
 * status icon, a spacer and the title, author and description text views, plus a
 * SearchItemViewModel variable. The static inflate and bind methods create it from a
 * LayoutInflater or from an existing view, using DataBindingUtil's default component when none is
 * passed. A subclass provides setViewModel and the binding logic.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.search.SearchItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public abstract class SfSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point10;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final ImageView point5;

  @NonNull
  public final ImageView point6;

  @NonNull
  public final ImageView point7;

  @NonNull
  public final ImageView point8;

  @NonNull
  public final ImageView point9;

  @NonNull
  public final ImageView signStatus;

  @NonNull
  public final TagSimpleDraweeView cover;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @Bindable
  public SearchItemViewModel mViewModel;

  /**
   * The point parameters arrive as point1, point10, point2 and so on through point9. All of them
   * are ImageView, so passing them in numeric order would still compile yet wire the wrong icons
   * to the wrong fields.
   */
  public SfSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coverLayout, ImageView point1, ImageView point10, ImageView point2,
      ImageView point3, ImageView point4, ImageView point5, ImageView point6, ImageView point7,
      ImageView point8, ImageView point9, ImageView signStatus, TagSimpleDraweeView cover,
      LinearLayout pointLayout, View spacer, TextView author, TextView desc, TextView title) {
    // The local field count sets how many observable slots the concrete subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLayout = coverLayout;
    this.point1 = point1;
    this.point10 = point10;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.point8 = point8;
    this.point9 = point9;
    this.signStatus = signStatus;
    this.cover = cover;
    this.pointLayout = pointLayout;
    this.spacer = spacer;
    this.author = author;
    this.desc = desc;
    this.title = title;
  }

  /**
   * The subclass implements this, storing the model in mViewModel and arranging for the views to
   * be rebound.
   */
  public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);

  @Nullable
  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not attached anywhere. A list adapter
    // or other caller must add it.
    return ViewDataBinding.<SfSearchListItemBinding>inflateInternal(inflater, R.layout.sf_search_list_item, null, false, component);
  }

  @NonNull
  public static SfSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout parameters apply while attachToRoot decides whether the
    // row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SfSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfSearchListItemBinding>inflateInternal(inflater, R.layout.sf_search_list_item, root, attachToRoot, component);
  }

  public static SfSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout and casts the returned binding to this
    // type.
    return (SfSearchListItemBinding)bind(component, view, R.layout.sf_search_list_item);
  }
}
