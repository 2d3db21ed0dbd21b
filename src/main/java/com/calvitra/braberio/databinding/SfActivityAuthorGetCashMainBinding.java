/*
 * Holds the views of the author cash main layout as public fields, together with the bound
 * AuthorCashMainViewModel. The static inflate and bind methods pass
 * R.layout.sf_activity_author_get_cash_main and a binding component to ViewDataBinding and return
 * its result as this type. setViewModel is abstract, while getViewModel reads the field directly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.AuthorCashMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityAuthorGetCashMainBinding extends ViewDataBinding {

  /**
   * Returned as is by getViewModel and null until something assigns it.
   */
  @Bindable
  public AuthorCashMainViewModel mViewModel;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView iconAuthorGetCash;

  @NonNull
  public final FrameLayout layoutMoneyDetail;

  /**
   * Filled from the constructor parameter mystatebar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topJianbian;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and each view
   * argument is stored unchanged in its field.
   */
  public SfActivityAuthorGetCashMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, ImageView iconAuthorGetCash,
      FrameLayout layoutMoneyDetail, View mystatebar, TextView rightImg, TextView titleTv,
      ImageView topJianbian, TextView tvApply, TextView tvMoney, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.iconAuthorGetCash = iconAuthorGetCash;
    this.layoutMoneyDetail = layoutMoneyDetail;
    this.statusBar = mystatebar;
    this.rightImg = rightImg;
    this.titleTv = titleTv;
    this.topJianbian = topJianbian;
    this.tvApply = tvApply;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable AuthorCashMainViewModel viewModel);

  @Nullable
  public AuthorCashMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and does not attach the new views to a parent.
   */
  @NonNull
  public static SfActivityAuthorGetCashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityAuthorGetCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below, and both pass this layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static SfActivityAuthorGetCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityAuthorGetCashMainBinding>inflateInternal(inflater, R.layout.sf_activity_author_get_cash_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityAuthorGetCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityAuthorGetCashMainBinding>inflateInternal(inflater, R.layout.sf_activity_author_get_cash_main, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static SfActivityAuthorGetCashMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityAuthorGetCashMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityAuthorGetCashMainBinding)bind(component, view, R.layout.sf_activity_author_get_cash_main);
  }
}
