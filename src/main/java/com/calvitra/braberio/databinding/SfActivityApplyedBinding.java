/*
 * Declares typed references to the eight views of the sf_activity_applyed layout and a bindable
 * MyNovelApplyedTabViewModel slot, with static factories that inflate that layout or bind an
 * already inflated view through the AndroidX data binding library. SfActivityApplyedBindingImpl
 * fills the final view fields once from its constructor; the view model goes in through the
 * abstract setViewModel and comes back through getViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.my.novel.manage.MyNovelApplyedTabViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.PagerSlidingTabStrip;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityApplyedBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip pagerTabstrip;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Starts null; getViewModel returns whatever was last stored here.
   */
  @Bindable
  public MyNovelApplyedTabViewModel mViewModel;

  /**
   * The RelativeLayout passed as rl ends up in relativeLayout; _localFieldCount is handed to the
   * base class as the number of observable slots the subclass may register.
   */
  public SfActivityApplyedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, LinearLayout layoutTitle, View mystatebar, ViewPager pager,
      PagerSlidingTabStrip pagerTabstrip, RelativeLayout rl, View spaceLine,
      SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.layoutTitle = layoutTitle;
    this.mystatebar = mystatebar;
    this.pager = pager;
    this.pagerTabstrip = pagerTabstrip;
    this.relativeLayout = rl;
    this.spaceLine = spaceLine;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable MyNovelApplyedTabViewModel viewModel);

  @Nullable
  public MyNovelApplyedTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component, so the view is not attached and no parent
   * layout params apply.
   */
  @NonNull
  public static SfActivityApplyedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityApplyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityApplyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the result is typed by the
    // generic argument rather than checked here.
    return ViewDataBinding.<SfActivityApplyedBinding>inflateInternal(inflater, R.layout.sf_activity_applyed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityApplyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityApplyedBinding>inflateInternal(inflater, R.layout.sf_activity_applyed, null, false, component);
  }

  /**
   * Expects a view tree inflated from sf_activity_applyed and uses the default component.
   */
  public static SfActivityApplyedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityApplyedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityApplyedBinding)bind(component, view, R.layout.sf_activity_applyed);
  }
}
