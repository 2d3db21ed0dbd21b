/*
 * Holds typed references to the topic polymer screen's views, including the binding of an included
 * top-section layout. It creates or attaches that binding for
 * R.layout.activity_chat_novel_topic_polymer. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given, and the subclass fills
 * every final field once in its constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;

public abstract class ActivityBrabeRioTopicPolymerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button joinTopicButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SFSmartRefreshLayout refreshLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * A nested binding rather than a view. Its root sits inside collapsingToolbar, and the subclass
   * invalidates and executes it together with this binding.
   */
  @NonNull
  public final SfBrabeRioPolymerPageTopLayoutBinding topLayoutBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the subclass with views and the nested binding taken from the mapped layout.
   * _localFieldCount is the number of observable slots it uses.
   */
  public ActivityBrabeRioTopicPolymerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, CollapsingToolbarLayout collapsingToolbar,
      Button joinTopicButton, View statusBar, AppBarLayout appBarLayout,
      SFSmartRefreshLayout refreshLayout, XTabLayout tabLayout, TextView toolbarTitleText,
      SfBrabeRioPolymerPageTopLayoutBinding topLayoutBinding, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.collapsingToolbar = collapsingToolbar;
    this.joinTopicButton = joinTopicButton;
    this.statusBar = statusBar;
    this.appBarLayout = appBarLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topLayoutBinding = topLayoutBinding;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static ActivityBrabeRioTopicPolymerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrabeRioTopicPolymerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioTopicPolymerBinding>inflateInternal(inflater, R.layout.activity_chat_novel_topic_polymer, null, false, component);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static ActivityBrabeRioTopicPolymerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrabeRioTopicPolymerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioTopicPolymerBinding>inflateInternal(inflater, R.layout.activity_chat_novel_topic_polymer, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; it is bound against
   * R.layout.activity_chat_novel_topic_polymer.
   */
  public static ActivityBrabeRioTopicPolymerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrabeRioTopicPolymerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrabeRioTopicPolymerBinding)bind(component, view, R.layout.activity_chat_novel_topic_polymer);
  }
}
