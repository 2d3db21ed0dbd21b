/*
 * Gives callers typed access to the group-choose dialog layout's list, an add text view, a title
 * text view and a plain View, plus static ways to get the binding. Overloads without a component
 * fill in DataBindingUtil's default. They end in the deprecated overloads, which pass this
 * layout's id to ViewDataBinding, either to inflate or to bind an existing view.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_group_choose_dialog.
 */
public abstract class LayoutBrabeRioGroupChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * viewBlank is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewBlank;

  /**
   * The views arrive already found and go into final fields, so they stay fixed for the binding's
   * lifetime. No adapter or layout manager is set on the RecyclerView here.
   */
  protected LayoutBrabeRioGroupChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvAdd, TextView tvGroupTitle, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvGroupTitle = tvGroupTitle;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static LayoutBrabeRioGroupChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioGroupChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrabeRioGroupChooseDialogBinding>inflateInternal(inflater, R.layout.layout_chat_novel_group_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioGroupChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that is not added to any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioGroupChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioGroupChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBrabeRioGroupChooseDialogBinding) bind(component, view, R.layout.layout_chat_novel_group_choose_dialog);
  }
}
