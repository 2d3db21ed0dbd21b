/*
 * Declares typed fields for the nine views of the second-level tag list dialog and static
 * factories that produce a binding for that layout. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal with dialog_second_level_tag_list_layout. The bind
 * overloads wrap a view that has already been inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the matching deprecated overload that takes one.
 * A concrete subclass finds the views and passes them to the constructor.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calvitra.base.R;

public abstract class DialogSecondLevelTagListLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. They are marked non-null, so a
   * subclass has to supply a view for each one.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView confirmTagButton;

  @NonNull
  public final FlexboxLayout detailTagContents;

  @NonNull
  public final RelativeLayout emptyTipLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RelativeLayout secondLevelTagContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The views are stored exactly as given, and only the component, root and field count go to
   * ViewDataBinding. Nothing checks that the views belong to this layout.
   */
  public DialogSecondLevelTagListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blankView, TextView confirmTagButton,
      FlexboxLayout detailTagContents, RelativeLayout emptyTipLayout, ImageView imgClose,
      ImageView imgTip, RelativeLayout secondLevelTagContainer, TextView title,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.confirmTagButton = confirmTagButton;
    this.detailTagContents = detailTagContents;
    this.emptyTipLayout = emptyTipLayout;
    this.imgClose = imgClose;
    this.imgTip = imgTip;
    this.secondLevelTagContainer = secondLevelTagContainer;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DialogSecondLevelTagListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root, so root must not be null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondLevelTagListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a subclass of this type.
    return (DialogSecondLevelTagListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_second_level_tag_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecondLevelTagListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondLevelTagListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the tree is created detached. The layout_
    // attributes of its root are not applied until the caller adds it to a parent.
    return (DialogSecondLevelTagListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_second_level_tag_list_layout, null, false, component);
  }

  public static DialogSecondLevelTagListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondLevelTagListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so that the matching binding class is chosen. The view
    // therefore has to come from dialog_second_level_tag_list_layout.
    return (DialogSecondLevelTagListLayoutBinding)bind(component, view, R.layout.dialog_second_level_tag_list_layout);
  }
}
