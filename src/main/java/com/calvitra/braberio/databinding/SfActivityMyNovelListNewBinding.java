/*
 * Holds public references to the title binding, pager, tab strip and other views of the
 * sf_activity_my_novel_list_new layout, with no view model, and offers static ways to create the
 * binding. Every inflate form goes through inflateWithComponent or inflateAttachedWithComponent,
 * both of which end in inflateInternal with this layout's id. bind ends in ViewDataBinding.bind
 * with the same id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvitra.braberio.R;

public abstract class SfActivityMyNovelListNewBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title layout rather than a view.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final XTabLayout tlTab;

  @NonNull
  public final RelativeLayout tougaoLayout;

  @NonNull
  public final TextView tv2Web;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots, and the views
   * are stored unchanged.
   */
  public SfActivityMyNovelListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SfLayoutSimpleTitleBinding layoutTitle, ViewPager pager,
      XTabLayout tlTab, RelativeLayout tougaoLayout, TextView tv2Web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.pager = pager;
    this.tlTab = tlTab;
    this.tougaoLayout = tougaoLayout;
    this.tv2Web = tv2Web;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static SfActivityMyNovelListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new root is
   * added to it.
   */
  @NonNull
  public static SfActivityMyNovelListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SfActivityMyNovelListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityMyNovelListNewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyNovelListNewBinding>inflateInternal(inflater, R.layout.sf_activity_my_novel_list_new, null, false, component);
  }

  @Deprecated
  public static SfActivityMyNovelListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SfActivityMyNovelListNewBinding)bind(component, view, R.layout.sf_activity_my_novel_list_new);
  }

  /**
   * The component may be null, and the fixed layout id decides which binding type comes back.
   */
  @NonNull
  @Deprecated
  public static SfActivityMyNovelListNewBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityMyNovelListNewBinding>inflateInternal(inflater, R.layout.sf_activity_my_novel_list_new, root, attachToRoot, component);
  }
}
