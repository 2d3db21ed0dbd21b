/*
 * Declares the binding for the pocket-management screen layout. It exposes eight non-null view
 * references and a bindable ManagePocketViewModel whose setter a concrete subclass must supply.
 * The inflate overloads and bind follow the same delegation chain as the favorites binding: the
 * shorter forms add DataBindingUtil's default component, and every path reaches ViewDataBinding
 * with R.layout.sf_manage_pocket_activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.shelf.ManagePocketViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfManagePocketActivityBinding extends ViewDataBinding {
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
  public final SFTextView rightAction;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * Assigned by the subclass's setViewModel, which also registers it and marks bindings dirty;
   * getViewModel returns it unchanged and may return null.
   */
  @Bindable
  public ManagePocketViewModel mViewModel;

  /**
   * The subclass supplies the views already cast; _localFieldCount sizes the table of observed
   * fields, and swiperefreshlayout is stored as swipeRefreshLayout.
   */
  public SfManagePocketActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, LinearLayout baseListActivityBgLayout,
      RecyclerView baseListView, EmptyLayout errorLayout, View mystatebar, SFTextView rightAction,
      SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.mystatebar = mystatebar;
    this.rightAction = rightAction;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ManagePocketViewModel viewModel);

  @Nullable
  public ManagePocketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfManagePocketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfManagePocketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot are passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfManagePocketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sf_manage_pocket_activity, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<SfManagePocketActivityBinding>inflateInternal(inflater, R.layout.sf_manage_pocket_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfManagePocketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied to the root view.
    return ViewDataBinding.<SfManagePocketActivityBinding>inflateInternal(inflater, R.layout.sf_manage_pocket_activity, null, false, component);
  }

  public static SfManagePocketActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfManagePocketActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sf_manage_pocket_activity, the layout id passed
    // here.
    return (SfManagePocketActivityBinding)bind(component, view, R.layout.sf_manage_pocket_activity);
  }
}
