/*
 * Holds typed references to the views of the layout
 * sf_chat_novel_coordinator_layout_index_fragment_layout and to the bound IndexBrabeRioViewModel,
 * and offers static factories that inflate or bind that layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a component-taking overload, which calls
 * inflateInternal or bind with the fixed layout resource. The constructor only stores the views it
 * is given and passes the component, root and observed-field count to ViewDataBinding. A subclass
 * implements setViewModel, which writes mViewModel, and getViewModel reads that field back.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sf.ui.main.novel.talk.IndexBrabeRioViewModel;
import com.sf.view.ui.CustomCoordinatorLayout;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.view.ui.SearchLayoutView;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.ShadowImageCycleView;

/**
 * Views and their types here must stay in step with the constructor parameters, since the subclass
 * passes a cast bindings array entry in that exact parameter order.
 */
public abstract class SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actImageList;

  @NonNull
  public final ShadowImageCycleView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout groupType;

  @NonNull
  public final FrameLayout imgDefault;

  @NonNull
  public final TagSimpleDraweeView ivBgPic;

  @NonNull
  public final CustomCoordinatorLayout layoutMain;

  @NonNull
  public final SearchLayoutView layoutSearchView;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout rltTopLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final XTabLayout tabType;

  @NonNull
  public final XTabLayout tlTab;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvGirlRecommend;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final ViewPager vpRankContent;

  @NonNull
  public final ViewPager vpTypeContent;

  @Bindable
  public IndexBrabeRioViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for
   * updateRegistration; the shown subclass passes 4. The parameter swiperefreshlayout is stored
   * into the swipeRefreshLayout field.
   */
  public SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout actImageList, ShadowImageCycleView adView,
      AppBarLayout appBar, RelativeLayout groupType, FrameLayout imgDefault,
      TagSimpleDraweeView ivBgPic, CustomCoordinatorLayout layoutMain,
      SearchLayoutView layoutSearchView, LinearLayout llTabContent, Toolbar mainToolBar,
      RelativeLayout rltTopLayout, RecyclerView rvType, SFSmartRefreshLayout swiperefreshlayout,
      XTabLayout tabType, XTabLayout tlTab, LinearLayout topLayout, TextView tvGirlRecommend,
      TextView tvLatest, TextView tvRecommend, View viewDividingLine, ViewPager vpRankContent,
      ViewPager vpTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImageList = actImageList;
    this.adView = adView;
    this.appBar = appBar;
    this.groupType = groupType;
    this.imgDefault = imgDefault;
    this.ivBgPic = ivBgPic;
    this.layoutMain = layoutMain;
    this.layoutSearchView = layoutSearchView;
    this.llTabContent = llTabContent;
    this.mainToolBar = mainToolBar;
    this.rltTopLayout = rltTopLayout;
    this.rvType = rvType;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.tabType = tabType;
    this.tlTab = tlTab;
    this.topLayout = topLayout;
    this.tvGirlRecommend = tvGirlRecommend;
    this.tvLatest = tvLatest;
    this.tvRecommend = tvRecommend;
    this.viewDividingLine = viewDividingLine;
    this.vpRankContent = vpRankContent;
    this.vpTypeContent = vpTypeContent;
  }

  /**
   * Implementations must register the model for change tracking and schedule a rebind; storing the
   * field alone would not update the views.
   */
  public abstract void setViewModel(@Nullable IndexBrabeRioViewModel viewModel);

  @Nullable
  public IndexBrabeRioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the layout is inflated detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the view itself, as inside a fragment's view
    // creation; root is then only used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is fixed, so this class can only wrap that one layout;
    // inflateInternal returns the binding for the inflated root.
    return ViewDataBinding.<SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the root-taking overload with a null root and attachToRoot false.
    return ViewDataBinding.<SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type, so the view must
    // come from this layout.
    return (SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBinding)bind(component, view, R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout);
  }
}
