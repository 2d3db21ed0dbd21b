/*
 * Gives typed access to a close image and two LinearLayouts in the novel create layout, and
 * provides static factories that inflate that layout or wrap a view inflated from it. Factories
 * without a component argument use the library's default component and delegate to a
 * component-taking overload. Every inflate path ends in inflateInternal and every bind path ends
 * in the base bind, using one layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityMyNovelCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutDialogue;

  @NonNull
  public final LinearLayout layoutNovel;

  /**
   * The views come from a concrete subclass that has already located them in the tree. They are
   * stored in final fields, so each reference stays fixed for the binding's lifetime.
   */
  public SfActivityMyNovelCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout layoutDialogue,
      LinearLayout layoutNovel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutDialogue = layoutDialogue;
    this.layoutNovel = layoutNovel;
  }

  @NonNull
  public static SfActivityMyNovelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityMyNovelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not yet attached to any
    // container.
    return (SfActivityMyNovelCreateBinding)inflateInternal(inflater, R.layout.sf_activity_my_novel_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityMyNovelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SfActivityMyNovelCreateBinding)inflateInternal(inflater, R.layout.sf_activity_my_novel_create, parent, attachToParent, component);
  }

  @NonNull
  public static SfActivityMyNovelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent is used only to size the root, and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout without inflating anything new.
   */
  public static SfActivityMyNovelCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityMyNovelCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityMyNovelCreateBinding)bind(component, view, R.layout.sf_activity_my_novel_create);
  }
}
