/*
 * Presents the five views of layout_chat_novel_branch_character_view, including a RecyclerView, as
 * public final fields, with static factories that inflate the layout or bind an existing view.
 * Both non-deprecated inflate overloads reach the four-argument inflate, which passes the layout
 * id to ViewDataBinding.inflateInternal. Both bind overloads reach ViewDataBinding.bind in the
 * same way. The protected constructor only stores the views it receives.
 */
package com.calvitra.braberio.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

/**
 * Holds the views of layout_chat_novel_branch_character_view.
 */
public abstract class LayoutBrabeRioBranchCharacterViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout characterContentLayout;

  @NonNull
  public final RecyclerView characterContentRv;

  @NonNull
  public final ImageView expandShowImg;

  @NonNull
  public final RelativeLayout expandShowLayout;

  @NonNull
  public final TextView manageCharacterText;

  /**
   * characterContentLayout comes first and expandShowLayout fourth. Both are RelativeLayouts, so a
   * subclass must keep this order or the fields will silently hold the wrong views.
   */
  protected LayoutBrabeRioBranchCharacterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout characterContentLayout, RecyclerView characterContentRv, ImageView expandShowImg, RelativeLayout expandShowLayout, TextView manageCharacterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterContentLayout = characterContentLayout;
    this.characterContentRv = characterContentRv;
    this.expandShowImg = expandShowImg;
    this.expandShowLayout = expandShowLayout;
    this.manageCharacterText = manageCharacterText;
  }

  @NonNull
  public static LayoutBrabeRioBranchCharacterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Whether attachToRoot is true or false, the returned binding
    // belongs to the inflated layout; the flag only decides whether that layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrabeRioBranchCharacterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBrabeRioBranchCharacterViewBinding>inflateInternal(inflater, R.layout.layout_chat_novel_branch_character_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrabeRioBranchCharacterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrabeRioBranchCharacterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrabeRioBranchCharacterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_chat_novel_branch_character_view,
    // the id the base bind resolves against.
    return (LayoutBrabeRioBranchCharacterViewBinding) bind(component, view, R.layout.layout_chat_novel_branch_character_view);
  }
}
