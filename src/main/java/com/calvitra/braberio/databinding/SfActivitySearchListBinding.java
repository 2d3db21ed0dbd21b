/*
 * Declares the typed view holder for the search list layout: one final field per view that needs a
 * binding or an id, plus the bindable SearchViewModel. Callers get an instance from one of the
 * inflate overloads, which inflate R.layout.sf_activity_search_list, or from bind, which wraps an
 * already inflated view. The concrete subclass receives the views from the data binding library,
 * passes them to this constructor in a fixed order, and implements setViewModel to push model
 * values into them.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.search.SearchViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.SFClearEditText;
import com.calvitra.ui.SFTextView;

/**
 * Abstract so the layout-specific wiring (dirty flags, observer registration, executeBindings)
 * lives in the subclass, while callers depend only on these public view fields and setViewModel.
 */
public abstract class SfActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseListView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SFClearEditText inputSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ListView listViewThink;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final SFTextView searchCancel;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final FrameLayout searchLayoutThink;

  @NonNull
  public final FrameLayout searchPageMain;

  @NonNull
  public final TextView sortCollectionText;

  @NonNull
  public final TextView sortHotText;

  @NonNull
  public final TextView sortNewestText;

  @NonNull
  public final TextView sortTicketText;

  @NonNull
  public final TextView sortUpdateText;

  @NonNull
  public final RelativeLayout searchTopbar;

  @NonNull
  public final SFSmartRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set, and the subclass's executeBindings treats null as "no values".
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * The parameter order is a contract with the subclass, which passes its bindings array entries
   * positionally; reordering parameters here without matching the caller would put views into the
   * wrong fields or fail the casts there.
   */
  public SfActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseListView, EmptyLayout errorLayout, SFClearEditText inputSearch,
      RecyclerView listView, ListView listViewThink, View mystatebar,
      RelativeLayout rltSortLayout, SFTextView searchCancel, FrameLayout searchLayout,
      FrameLayout searchLayoutThink, FrameLayout searchPageMain,
      TextView searchSorttypeCollection, TextView searchSorttypeHot,
      TextView searchSorttypeNewest, TextView searchSorttypeTicket, TextView searchSorttypeUpdate,
      RelativeLayout searchTopbar, SFSmartRefreshLayout swiperefreshlayout) {
    // The superclass must be set up before the fields are assigned; _localFieldCount is the number
    // of observable slots the subclass may register with updateRegistration (it passes 9).
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListView = baseListView;
    this.errorLayout = errorLayout;
    this.inputSearch = inputSearch;
    this.listView = listView;
    this.listViewThink = listViewThink;
    // Several parameters keep the layout's id-style names while the fields use shorter ones, for
    // example mystatebar becomes statusBar and swiperefreshlayout becomes swipeRefreshLayout.
    this.statusBar = mystatebar;
    this.sortLayout = rltSortLayout;
    this.searchCancel = searchCancel;
    this.searchLayout = searchLayout;
    this.searchLayoutThink = searchLayoutThink;
    this.searchPageMain = searchPageMain;
    this.sortCollectionText = searchSorttypeCollection;
    this.sortHotText = searchSorttypeHot;
    this.sortNewestText = searchSorttypeNewest;
    this.sortTicketText = searchSorttypeTicket;
    this.sortUpdateText = searchSorttypeUpdate;
    this.searchTopbar = searchTopbar;
    this.swipeRefreshLayout = swiperefreshlayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so binding adapters resolve the same way as
    // in the other overloads that take no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search list layout into root when attachToRoot is true and
    // returns the binding created for it.
    return ViewDataBinding.<SfActivitySearchListBinding>inflateInternal(inflater, R.layout.sf_activity_search_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<SfActivitySearchListBinding>inflateInternal(inflater, R.layout.sf_activity_search_list, null, false, component);
  }

  public static SfActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the search list layout; the layout id
    // tells the library which binding class to build.
    return (SfActivitySearchListBinding)bind(component, view, R.layout.sf_activity_search_list);
  }
}
