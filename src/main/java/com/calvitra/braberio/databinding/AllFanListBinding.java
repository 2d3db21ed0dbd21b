/*
 * Gives typed access to the views of the sf_activity_fan_list layout and carries one bindable
 * variable, an AllFanListViewModel. A subclass passes the inflated views to the constructor, which
 * stores them in final fields whose names differ from several of the parameter names. The subclass
 * must also implement setViewModel, while getViewModel simply reads the public mViewModel field.
 * The static inflate and bind overloads follow one pattern: the shorter forms fill in
 * DataBindingUtil's default component and defer to forms that pass this layout id to
 * ViewDataBinding and cast the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.fan.AllFanListViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

/**
 * Unlike a view-only binding, this one declares a model variable, so a subclass owns the logic
 * that pushes model data into the views.
 */
public abstract class AllFanListBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView avatarIcon;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout fanListRuleDescLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView allAppList;

  @NonNull
  public final RecyclerView thisBookList;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView fansCountTitle;

  @NonNull
  public final TextView rankCount;

  @NonNull
  public final TextView rankCountTips;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView thisBookTitle;

  /**
   * Mutable and public, unlike the view fields. It stays null until something assigns it.
   */
  @Bindable
  public AllFanListViewModel mViewModel;

  /**
   * Fields are filled by position, not by name. For example, lltTab becomes tabLayout, mystatebar1
   * becomes statusBar and rvAllApp becomes allAppList, so the subclass must pass the views in this
   * exact order.
   */
  public AllFanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyImageView avatarIcon, IconTextView backImg, TextView editTitle,
      EmptyLayout errorLayout, LinearLayout fanListRuleDescLayout, LinearLayout lltTab,
      View mystatebar1, RelativeLayout pagerTitleLayout, RelativeLayout rltBg,
      RelativeLayout rltBottomLayout, RecyclerView rvAllApp, RecyclerView rvThisBook,
      View spaceLine, SwipeRefreshLayout swiperefreshlayout, TextView tvFansCount,
      TextView tvFansCountTitle, TextView tvPaihangCount, TextView tvPaihangCountTips,
      TextView tvPaihangTitle, TextView tvThisBook) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.backImg = backImg;
    this.editTitle = editTitle;
    this.errorLayout = errorLayout;
    this.fanListRuleDescLayout = fanListRuleDescLayout;
    this.tabLayout = lltTab;
    this.statusBar = mystatebar1;
    this.pagerTitleLayout = pagerTitleLayout;
    this.backgroundLayout = rltBg;
    this.bottomLayout = rltBottomLayout;
    this.allAppList = rvAllApp;
    this.thisBookList = rvThisBook;
    this.spaceLine = spaceLine;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.fansCount = tvFansCount;
    this.fansCountTitle = tvFansCountTitle;
    this.rankCount = tvPaihangCount;
    this.rankCountTips = tvPaihangCountTips;
    this.rankTitle = tvPaihangTitle;
    this.thisBookTitle = tvThisBook;
  }

  /**
   * No storage happens here. Whatever the subclass does with the model decides what getViewModel
   * later returns, since the getter only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable AllFanListViewModel viewModel);

  @Nullable
  public AllFanListViewModel getViewModel() {
    // Returns null before any model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static AllFanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false builds the tree standalone. The cast relies on this
    // layout id producing an AllFanListBinding.
    return (AllFanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_fan_list, null, false, bindingComponent);
  }

  @NonNull
  public static AllFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllFanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root gives the new view its layout params, and attachToRoot true also adds it to
    // that root.
    return (AllFanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_fan_list, root, attachToRoot, bindingComponent);
  }

  public static AllFanListBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllFanListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id so ViewDataBinding can build the binding for the view. The view is
    // expected to come from sf_activity_fan_list.
    return (AllFanListBinding)bind(bindingComponent, view, R.layout.sf_activity_fan_list);
  }
}
