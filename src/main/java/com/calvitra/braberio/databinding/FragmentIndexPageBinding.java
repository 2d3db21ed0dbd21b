/*
 * Holds the fifteen views of the fragment_index_page layout in final fields for direct use by
 * callers. The layout declares no variables, so there is no view-model accessor or setter. The
 * inflate and bind overloads mirror each other: the forms without a component fill in
 * DataBindingUtil's default and delegate to the deprecated forms, which pass the
 * fragment_index_page resource to inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.main.index.IndexTabView;
import com.calvitra.braberio.R;
import com.calvitra.ui.marqueeview.XMarqueeView;

public abstract class FragmentIndexPageBinding extends ViewDataBinding {
  @NonNull
  public final View actionMystatebar;

  @NonNull
  public final View bgHotTab;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ViewPager fragmentContainer;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final IndexTabView indexTab;

  @NonNull
  public final ImageView readHistoryImg;

  @NonNull
  public final RelativeLayout readRecordLayout;

  @NonNull
  public final TextView recordBrabeRioName;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final XMarqueeView searchMarqueeView;

  @NonNull
  public final View supportView;

  @NonNull
  public final ImageView welfareCenterIon;

  /**
   * Each view is stored once in a final field. _localFieldCount is 0 from the subclass, since this
   * layout observes nothing.
   */
  public FragmentIndexPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionMystatebar, View bgHotTab, ImageView closeImg, ViewPager fragmentContainer,
      ImageView headerBackground, IndexTabView indexTab, ImageView readHistoryImg,
      RelativeLayout readRecordLayout, TextView recordBrabeRioName, ImageView recordImg,
      ImageView searchImg, LinearLayout searchLayout, XMarqueeView searchMarqueeView,
      View supportView, ImageView welfareCenterIon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMystatebar = actionMystatebar;
    this.bgHotTab = bgHotTab;
    this.closeImg = closeImg;
    this.fragmentContainer = fragmentContainer;
    this.headerBackground = headerBackground;
    this.indexTab = indexTab;
    this.readHistoryImg = readHistoryImg;
    this.readRecordLayout = readRecordLayout;
    this.recordBrabeRioName = recordBrabeRioName;
    this.recordImg = recordImg;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.searchMarqueeView = searchMarqueeView;
    this.supportView = supportView;
    this.welfareCenterIon = welfareCenterIon;
  }

  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<FragmentIndexPageBinding>inflateInternal(inflater, R.layout.fragment_index_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<FragmentIndexPageBinding>inflateInternal(inflater, R.layout.fragment_index_page, null, false, component);
  }

  public static FragmentIndexPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (FragmentIndexPageBinding)bind(component, view, R.layout.fragment_index_page);
  }
}
