/*
 * Declares typed handles for the under-audit chapter manager layout: an empty-state view, a
 * refresh container, a root relative layout and a chapter list, with no bindable variables. The
 * inflate overloads all reach inflateInternal with fragment_under_audit_chapter_manager, and the
 * bind overloads wrap an existing view of that layout. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public abstract class FragmentUnderAuditChapterManagerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView underAuditChapterList;

  /**
   * Stores each view as it is; _localFieldCount is passed on for the base class's observable
   * slots.
   */
  public FragmentUnderAuditChapterManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout rootLayout, RecyclerView underAuditChapterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.underAuditChapterList = underAuditChapterList;
  }

  @NonNull
  public static FragmentUnderAuditChapterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnderAuditChapterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnderAuditChapterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUnderAuditChapterManagerBinding>inflateInternal(inflater, R.layout.fragment_under_audit_chapter_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnderAuditChapterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attach.
    return ViewDataBinding.<FragmentUnderAuditChapterManagerBinding>inflateInternal(inflater, R.layout.fragment_under_audit_chapter_manager, null, false, component);
  }

  /**
   * The view should be the root of that layout; the base result is cast to this type.
   */
  public static FragmentUnderAuditChapterManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnderAuditChapterManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnderAuditChapterManagerBinding)bind(component, view, R.layout.fragment_under_audit_chapter_manager);
  }
}
