/*
 * Holds typed references to the views of the activity_welfare_center layout so callers can reach
 * them without looking up ids. A subclass collects the views and passes them to the constructor,
 * which stores each one in a final field. The static inflate and bind methods are the entry
 * points: the shorter overloads fill in DataBindingUtil's default component and hand off to the
 * longer ones. Those pass the layout resource id to ViewDataBinding and cast the result to this
 * type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;

/**
 * Exposes no bindable variables, only view references, so a caller works with these fields
 * directly.
 */
public abstract class ActivityWelfareCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView hideBack;

  @NonNull
  public final ImageView hideTitle;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView raffleTicketCount;

  @NonNull
  public final TextView raffleTicketText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View strut;

  @NonNull
  public final ViewPager tabContainer;

  @NonNull
  public final RelativeLayout tabTaskCenter;

  @NonNull
  public final RelativeLayout tabWelfareExchange;

  @NonNull
  public final TextView taskCenterTitle;

  @NonNull
  public final ImageView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RelativeLayout userAssetsInfoLayout;

  @NonNull
  public final RelativeLayout userRaffleTicketInfo;

  @NonNull
  public final TextView userYaliCount;

  @NonNull
  public final RelativeLayout userYaliCountInfo;

  @NonNull
  public final TextView userYaliText;

  @NonNull
  public final TextView welfareExchangeTitle;

  @NonNull
  public final RelativeLayout welfareTabLayout;

  /**
   * Views are matched to fields by position alone, so a subclass must pass them in exactly this
   * parameter order. Swapping two views of the same type would compile but wire the wrong view.
   */
  public ActivityWelfareCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backImg, RelativeLayout headerLayout, ImageView hideBack,
      ImageView hideTitle, RelativeLayout layout, TextView raffleTicketCount,
      TextView raffleTicketText, SmartRefreshLayout refreshLayout, View strut,
      ViewPager tabContainer, RelativeLayout tabTaskCenter, RelativeLayout tabWelfareExchange,
      TextView taskCenterTitle, ImageView title, RelativeLayout titleLayout, View topStatusBar,
      RelativeLayout userAssetsInfoLayout, RelativeLayout userRaffleTicketInfo,
      TextView userYaliCount, RelativeLayout userYaliCountInfo, TextView userYaliText,
      TextView welfareExchangeTitle, RelativeLayout welfareTabLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter is spelled appbar and the field appBar. Only this assignment connects the two.
    this.appBar = appbar;
    this.backImg = backImg;
    this.headerLayout = headerLayout;
    this.hideBack = hideBack;
    this.hideTitle = hideTitle;
    this.layout = layout;
    this.raffleTicketCount = raffleTicketCount;
    this.raffleTicketText = raffleTicketText;
    this.refreshLayout = refreshLayout;
    this.strut = strut;
    this.tabContainer = tabContainer;
    this.tabTaskCenter = tabTaskCenter;
    this.tabWelfareExchange = tabWelfareExchange;
    this.taskCenterTitle = taskCenterTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topStatusBar = topStatusBar;
    this.userAssetsInfoLayout = userAssetsInfoLayout;
    this.userRaffleTicketInfo = userRaffleTicketInfo;
    this.userYaliCount = userYaliCount;
    this.userYaliCountInfo = userYaliCountInfo;
    this.userYaliText = userYaliText;
    this.welfareExchangeTitle = welfareExchangeTitle;
    this.welfareTabLayout = welfareTabLayout;
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The resulting root view is detached and has no
    // parent layout params until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false makes the inflater build the tree standalone. The cast
    // holds only because this layout id maps to a binding of this type.
    return (ActivityWelfareCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_center, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds the view to that root.
    return (ActivityWelfareCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_center, root, attachToRoot, bindingComponent);
  }

  public static ActivityWelfareCenterBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated rather than creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so ViewDataBinding can build the binding for the given view. The
    // view is expected to come from activity_welfare_center.
    return (ActivityWelfareCenterBinding)bind(bindingComponent, view, R.layout.activity_welfare_center);
  }
}
