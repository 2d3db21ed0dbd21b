/*
 * Holds final references to eight views of one layout and provides the ways to create such a
 * binding. Each inflate and bind overload ends in ViewDataBinding: inflateInternal with the layout
 * resource, or the protected bind for a view that already exists. The result is then cast back to
 * this type. The shorter overloads differ only in supplying DataBindingUtil.getDefaultComponent().
 * The constructor is the single place the view fields are assigned, so the references stay fixed
 * for the life of the binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioPolymerPageTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView polymerPageCover;

  @NonNull
  public final RecyclerView rvTagContent;

  @NonNull
  public final TagSimpleDraweeView shadowBgView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final FrameLayout tagDeletedTips;

  @NonNull
  public final RelativeLayout tagListContainer;

  @NonNull
  public final ImageView tagListTitle;

  /**
   * The component, root and observed-field count go to ViewDataBinding first. The views are then
   * stored in exactly the order the parameters list them, so a subclass must pass them in that
   * order.
   */
  public SfBrabeRioPolymerPageTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mainTitle, ImageView polymerPageCover,
      RecyclerView rvTagContent, TagSimpleDraweeView shadowBgView, TextView subTitle,
      FrameLayout tagDeletedTips, RelativeLayout tagListContainer, ImageView tagListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitle = mainTitle;
    this.polymerPageCover = polymerPageCover;
    this.rvTagContent = rvTagContent;
    this.shadowBgView = shadowBgView;
    this.subTitle = subTitle;
    this.tagDeletedTips = tagDeletedTips;
    this.tagListContainer = tagListContainer;
    this.tagListTitle = tagListTitle;
  }

  @NonNull
  public static SfBrabeRioPolymerPageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds nothing but the default component, so a component installed through DataBindingUtil
    // also applies to this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioPolymerPageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The caller must therefore add the
    // returned root to a container itself, and the root's layout_ attributes get no parent to
    // resolve against.
    return (SfBrabeRioPolymerPageTopLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_polymer_page_top_layout, null, false, component);
  }

  @NonNull
  public static SfBrabeRioPolymerPageTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioPolymerPageTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here root serves as the parent for layout parameters and, when attachToRoot is true, also
    // receives the inflated view.
    return (SfBrabeRioPolymerPageTopLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sf_chat_novel_polymer_page_top_layout, root, attachToRoot, component);
  }

  public static SfBrabeRioPolymerPageTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static SfBrabeRioPolymerPageTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the framework can check the view and map it as this layout; a
    // view inflated from another layout does not fit this binding.
    return (SfBrabeRioPolymerPageTopLayoutBinding)bind(component, view, R.layout.sf_chat_novel_polymer_page_top_layout);
  }
}
