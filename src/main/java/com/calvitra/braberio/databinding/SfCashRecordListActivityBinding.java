/*
 * Holds typed references to the views of the sf_cash_record_list_activity layout, plus a
 * BaseListViewModel slot. Its static factories either inflate that layout or attach to a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sf_cash_record_list_activity, so that layout id decides which
 * binding object comes back. This base only stores the views handed to its constructor, and
 * subclasses supply setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.PagerSlidingTabStrip;
import com.calvitra.ui.SFTextView;

public abstract class SfCashRecordListActivityBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout baseListActivityBgLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip pagerTabstrip;

  @NonNull
  public final SFTextView titleTv;

  /**
   * getViewModel reads this field and only a subclass's setViewModel writes it, so it stays null
   * until setViewModel is called.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Copies the views, already located by the caller, into the public final fields. The parameter
   * mystatebar becomes statusBarView, so subclasses must match the parameter order, not the names.
   */
  public SfCashRecordListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout baseListActivityBgLayout,
      View mystatebar, ViewPager pager, PagerSlidingTabStrip pagerTabstrip, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.statusBarView = mystatebar;
    this.pager = pager;
    this.pagerTabstrip = pagerTabstrip;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfCashRecordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default binding component from DataBindingUtil and inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfCashRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfCashRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component object. The non-deprecated overloads
    // reach them with DataBindingUtil's default component.
    return ViewDataBinding.<SfCashRecordListActivityBinding>inflateInternal(inflater, R.layout.sf_cash_record_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfCashRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfCashRecordListActivityBinding>inflateInternal(inflater, R.layout.sf_cash_record_list_activity, null, false, component);
  }

  public static SfCashRecordListActivityBinding bind(@NonNull View view) {
    // For a view already inflated from sf_cash_record_list_activity, it looks up the binding for
    // that layout id using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfCashRecordListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (SfCashRecordListActivityBinding)bind(component, view, R.layout.sf_cash_record_list_activity);
  }
}
