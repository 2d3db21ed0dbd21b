/*
 * Declares the typed view handles and view model holder for the author income list screen, with
 * static factories that inflate or bind the sf_author_income_list_activity layout. Each factory
 * overload without a component passes DataBindingUtil.getDefaultComponent(). The concrete subclass
 * returned by inflateInternal or bind implements setViewModel and fills mViewModel.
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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.novel.AuthorIncomeListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfAuthorIncomeListActivityBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final LinearLayout baseListActivityBgLayout;

  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFSmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final RelativeLayout yearChangeLayout;

  @NonNull
  public final View yearLine;

  @Bindable
  public AuthorIncomeListViewModel mViewModel;

  public SfAuthorIncomeListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout baseListActivityBgLayout,
      RecyclerView baseListView, EmptyLayout errorLayout, View mystatebar,
      SFSmartRefreshLayout swiperefreshlayout, RelativeLayout titleBarLayout, SFTextView titleTv,
      TextView tvSelectTime, RelativeLayout yearChangeLayout, View yearLine) {
    // _localFieldCount sizes the observable slots the subclass registers; the view arguments
    // arrive in the same order as the fields above.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
    this.tvSelectTime = tvSelectTime;
    this.yearChangeLayout = yearChangeLayout;
    this.yearLine = yearLine;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable AuthorIncomeListViewModel viewModel);

  @Nullable
  public AuthorIncomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfAuthorIncomeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, passing no parent and not attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfAuthorIncomeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfAuthorIncomeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding; the deprecated overloads take an explicit component.
    return ViewDataBinding.<SfAuthorIncomeListActivityBinding>inflateInternal(inflater, R.layout.sf_author_income_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfAuthorIncomeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfAuthorIncomeListActivityBinding>inflateInternal(inflater, R.layout.sf_author_income_list_activity, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast holds only when the view comes from
   * sf_author_income_list_activity.
   */
  public static SfAuthorIncomeListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfAuthorIncomeListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfAuthorIncomeListActivityBinding)bind(component, view, R.layout.sf_author_income_list_activity);
  }
}
