/*
 * Exposes the seven views of layout_chat_novel_character_manage_dialog, among them a RecyclerView
 * and a ViewSwitcher, through public final fields. It also provides static factories that inflate
 * the layout or wrap an existing one. Inflating with a LayoutInflater alone uses no parent and no
 * attachment. The other inflate and bind overloads add DataBindingUtil's default component, then
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_character_manage_dialog.
 */
public abstract class LayoutBrabeRioCharacterManageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * viewBlank is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Stores the seven views in parameter order. The subclass maps them from binding slots 1 to 7,
   * so adding or reordering a view means changing both constructors together.
   */
  protected LayoutBrabeRioCharacterManageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAdd, ImageView imgEdit, RecyclerView recyclerView, TextView tvFinish, TextView tvGroupTitle, View viewBlank, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgEdit = imgEdit;
    this.recyclerView = recyclerView;
    this.tvFinish = tvFinish;
    this.tvGroupTitle = tvGroupTitle;
    this.viewBlank = viewBlank;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static LayoutBrabeRioCharacterManageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioCharacterManageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the base class then inflates with no binding component.
    return ViewDataBinding.<LayoutBrabeRioCharacterManageDialogBinding>inflateInternal(inflater, R.layout.layout_chat_novel_character_manage_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioCharacterManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioCharacterManageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioCharacterManageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of layout_chat_novel_character_manage_dialog, as the
    // base bind resolves the binding from that layout id.
    return (LayoutBrabeRioCharacterManageDialogBinding) bind(component, view, R.layout.layout_chat_novel_character_manage_dialog);
  }
}
