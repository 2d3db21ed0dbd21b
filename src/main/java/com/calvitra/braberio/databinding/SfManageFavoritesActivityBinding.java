/*
 * Declares the binding for the favorites-management screen layout. It holds eleven non-null view
 * references and the bindable ManageFavoritesViewModel, and leaves setViewModel to a concrete
 * subclass. Every inflate overload and bind ends in a ViewDataBinding call with
 * R.layout.sf_manage_favorites_activity. The shorter overloads fill in DataBindingUtil's default
 * component before delegating to the longer ones, so callers get a subclass instance that already
 * maps the layout's views.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.shelf.ManageFavoritesViewModel;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.SFTextView;

public abstract class SfManageFavoritesActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseListActivityBgLayout;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TextView manageFavDelete;

  @NonNull
  public final TextView manageFavSelect;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final SFTextView rightAction;

  @NonNull
  public final RecyclerView sheetListView;

  @NonNull
  public final TextView shelfButtonCancelDelete;

  @NonNull
  public final TextView shelfButtonCancelSure;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SFTextView titleTv;

  /**
   * The subclass's setViewModel assigns this field, registers the model for change callbacks and
   * marks bindings dirty; assigning the field directly does none of that, and getViewModel returns
   * whatever is stored here, possibly null.
   */
  @Bindable
  public ManageFavoritesViewModel mViewModel;

  /**
   * The subclass passes the views already cast and in its own slot order. _localFieldCount sizes
   * the parent's table of observed fields (7 for the favorites implementation). The lowercase
   * swiperefreshlayout parameter is stored in swipeRefreshLayout.
   */
  public SfManageFavoritesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseListActivityBgLayout, EmptyLayout errorLayout,
      TextView manageFavDelete, TextView manageFavSelect, View mystatebar, SFTextView rightAction,
      RecyclerView sheetListView, TextView shelfButtonCancelDelete, TextView shelfButtonCancelSure,
      SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListActivityBgLayout = baseListActivityBgLayout;
    this.errorLayout = errorLayout;
    this.manageFavDelete = manageFavDelete;
    this.manageFavSelect = manageFavSelect;
    this.mystatebar = mystatebar;
    this.rightAction = rightAction;
    this.sheetListView = sheetListView;
    this.shelfButtonCancelDelete = shelfButtonCancelDelete;
    this.shelfButtonCancelSure = shelfButtonCancelSure;
    this.swipeRefreshLayout = swiperefreshlayout;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable ManageFavoritesViewModel viewModel);

  @Nullable
  public ManageFavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfManageFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root view is not
    // attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfManageFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfManageFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding the view to it when attachToRoot is
    // true, and returns the binding made for the inflated view.
    return ViewDataBinding.<SfManageFavoritesActivityBinding>inflateInternal(inflater, R.layout.sf_manage_favorites_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfManageFavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, but always without a parent, so layout params from
    // a container are not applied.
    return ViewDataBinding.<SfManageFavoritesActivityBinding>inflateInternal(inflater, R.layout.sf_manage_favorites_activity, null, false, component);
  }

  public static SfManageFavoritesActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfManageFavoritesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sf_manage_favorites_activity, the
    // layout id passed here.
    return (SfManageFavoritesActivityBinding)bind(component, view, R.layout.sf_manage_favorites_activity);
  }
}
