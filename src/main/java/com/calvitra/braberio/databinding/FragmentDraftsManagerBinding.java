/*
 * Declares the binding for the drafts manager layout, exposing its list, empty-state view and
 * pull-to-refresh container as final fields set once by the constructor. Every static inflate and
 * bind method ends in inflateInternal or bind with R.layout.fragment_drafts_manager, so the data
 * binding framework picks the concrete binding for that layout.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class FragmentDraftsManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView draftsList;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and the three
   * views come from the subclass's mapped array.
   */
  public FragmentDraftsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView draftsList, EmptyLayout emptyLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftsList = draftsList;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDraftsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDraftsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the root must be non-null, because the inflated view is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftsManagerBinding>inflateInternal(inflater, R.layout.fragment_drafts_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftsManagerBinding>inflateInternal(inflater, R.layout.fragment_drafts_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_drafts_manager instead of inflating a new one.
   */
  public static FragmentDraftsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDraftsManagerBinding)bind(component, view, R.layout.fragment_drafts_manager);
  }
}
