/*
 * Holds typed references to the eight views of the sf_activity_card_show layout, among them a
 * ViewPager and three ImageViews, plus one bindable CardShowMainViewModel. It offers static
 * factories to inflate that layout or attach to an existing view. The model is read through
 * getViewModel and written through the abstract setViewModel. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with that layout id.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.calvitra.base.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.sf.bean.CardShowMainViewModel;

public abstract class SfActivityCardShowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  public CardShowMainViewModel mViewModel;

  /**
   * Views arrive already located by the subclass and are stored once in final fields.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields.
   */
  public SfActivityCardShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardLayout, ImageView imgBg, ImageView imgSave, ImageView imgShare,
      RelativeLayout layoutBottom, TextView tvTips, TextView tvTotal, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.imgBg = imgBg;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether assignment also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CardShowMainViewModel viewModel);

  @Nullable
  public CardShowMainViewModel getViewModel() {
    // Returns the last stored model, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static SfActivityCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a parentless tree, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<SfActivityCardShowBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_card_show, null, false, component);
  }

  @NonNull
  public static SfActivityCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SfActivityCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. Otherwise a non-null root only lends its
    // layout parameters.
    return ViewDataBinding.<SfActivityCardShowBinding>inflateInternal(inflater, com.calvitra.base.R.layout.sf_activity_card_show, root, attachToRoot, component);
  }

  public static SfActivityCardShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SfActivityCardShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sf_activity_card_show, because the library
    // picks the binding class by that layout id.
    return (SfActivityCardShowBinding)bind(component, view, com.calvitra.base.R.layout.sf_activity_card_show);
  }
}
