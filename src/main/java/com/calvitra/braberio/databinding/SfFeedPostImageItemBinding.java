/*
 * Declares the binding for the sf_feed_post_image_item layout. It holds ten WequalHImageView
 * cells, ten ImageView markers and the DynamicsItemViewModel whose imageUrls list decides which
 * parts of the grid show. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. setViewModel is abstract; the subclass in SfFeedPostImageItemBindingImpl
 * implements it by registering observers and scheduling a rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.WequalHImageView;

public abstract class SfFeedPostImageItemBinding extends ViewDataBinding {
  /**
   * The subclass gives feedImage11Item and feedImage91Item the same click listener,
   * imageClickListener0. Each other feedImage9xItem gets its own listener from the view model.
   */
  @NonNull
  public final WequalHImageView feedImage11Item;

  @NonNull
  public final WequalHImageView feedImage91Item;

  @NonNull
  public final WequalHImageView feedImage92Item;

  @NonNull
  public final WequalHImageView feedImage93Item;

  @NonNull
  public final WequalHImageView feedImage94Item;

  @NonNull
  public final WequalHImageView feedImage95Item;

  @NonNull
  public final WequalHImageView feedImage96Item;

  @NonNull
  public final WequalHImageView feedImage97Item;

  @NonNull
  public final WequalHImageView feedImage98Item;

  @NonNull
  public final WequalHImageView feedImage99Item;

  /**
   * imgType1 to imgType9 and imgType11 are located by view id, not by binding tag. The subclass
   * assigns them but never changes them while binding.
   */
  @NonNull
  public final ImageView imgType1;

  @NonNull
  public final ImageView imgType11;

  @NonNull
  public final ImageView imgType2;

  @NonNull
  public final ImageView imgType3;

  @NonNull
  public final ImageView imgType4;

  @NonNull
  public final ImageView imgType5;

  @NonNull
  public final ImageView imgType6;

  @NonNull
  public final ImageView imgType7;

  @NonNull
  public final ImageView imgType8;

  @NonNull
  public final ImageView imgType9;

  /**
   * Holds the last model passed to setViewModel and is null until then. The subclass's
   * executeBindings reads it once per pass.
   */
  @Bindable
  public DynamicsItemViewModel mViewModel;

  /**
   * The local field count sets how many observable slots ViewDataBinding tracks. The subclass
   * passes 2: one for the view model and one for its imageUrls list.
   */
  public SfFeedPostImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WequalHImageView feedImage11Item, WequalHImageView feedImage91Item,
      WequalHImageView feedImage92Item, WequalHImageView feedImage93Item,
      WequalHImageView feedImage94Item, WequalHImageView feedImage95Item,
      WequalHImageView feedImage96Item, WequalHImageView feedImage97Item,
      WequalHImageView feedImage98Item, WequalHImageView feedImage99Item, ImageView imgType1,
      ImageView imgType11, ImageView imgType2, ImageView imgType3, ImageView imgType4,
      ImageView imgType5, ImageView imgType6, ImageView imgType7, ImageView imgType8,
      ImageView imgType9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImage11Item = feedImage11Item;
    this.feedImage91Item = feedImage91Item;
    this.feedImage92Item = feedImage92Item;
    this.feedImage93Item = feedImage93Item;
    this.feedImage94Item = feedImage94Item;
    this.feedImage95Item = feedImage95Item;
    this.feedImage96Item = feedImage96Item;
    this.feedImage97Item = feedImage97Item;
    this.feedImage98Item = feedImage98Item;
    this.feedImage99Item = feedImage99Item;
    this.imgType1 = imgType1;
    this.imgType11 = imgType11;
    this.imgType2 = imgType2;
    this.imgType3 = imgType3;
    this.imgType4 = imgType4;
    this.imgType5 = imgType5;
    this.imgType6 = imgType6;
    this.imgType7 = imgType7;
    this.imgType8 = imgType8;
    this.imgType9 = imgType9;
  }

  public abstract void setViewModel(@Nullable DynamicsItemViewModel viewModel);

  @Nullable
  public DynamicsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default DataBindingComponent, so the root view gets no layout
   * params from a container.
   */
  @NonNull
  public static SfFeedPostImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater take layout params from that
   * parent without adding the view as its child.
   */
  @NonNull
  public static SfFeedPostImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. The returned binding still wraps
   * the layout's own root view.
   */
  @Deprecated
  @NonNull
  public static SfFeedPostImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfFeedPostImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_post_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfFeedPostImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SfFeedPostImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_post_image_item, null, false, component);
  }

  /**
   * Binds a view already inflated from sf_feed_post_image_item; the cast assumes the view came
   * from that layout.
   */
  public static SfFeedPostImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfFeedPostImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfFeedPostImageItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_feed_post_image_item);
  }
}
