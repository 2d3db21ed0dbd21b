/*
 * Declares the typed binding for the sf_author_notice_list_item_layout row: it holds the three
 * text views of that layout and the bound AuthorNoticeListItemViewModel, while its static inflate
 * and bind methods create or attach the concrete binding through ViewDataBinding with the default
 * binding component unless one is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.AuthorNoticeListItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfAuthorNoticeListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconNew;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Written by the concrete setViewModel; getViewModel returns it as is, so it is null until a
   * view model is set.
   */
  @Bindable
  public AuthorNoticeListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks; the views arrive
   * already found and are only stored here.
   */
  public SfAuthorNoticeListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconNew, TextView noticeTime, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNew = iconNew;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  public abstract void setViewModel(@Nullable AuthorNoticeListItemViewModel viewModel);

  @Nullable
  public AuthorNoticeListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the row is not added to root, which only serves as the parent for
   * layout params.
   */
  @NonNull
  public static SfAuthorNoticeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static SfAuthorNoticeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfAuthorNoticeListItemLayoutBinding>inflateInternal(inflater, R.layout.sf_author_notice_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent gives the root view no layout params from a container.
   */
  @NonNull
  public static SfAuthorNoticeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfAuthorNoticeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfAuthorNoticeListItemLayoutBinding>inflateInternal(inflater, R.layout.sf_author_notice_list_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from sf_author_notice_list_item_layout, returns a binding attached
   * to it.
   */
  public static SfAuthorNoticeListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfAuthorNoticeListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfAuthorNoticeListItemLayoutBinding)bind(component, view, R.layout.sf_author_notice_list_item_layout);
  }
}
