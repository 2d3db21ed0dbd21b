/*
 * Holds typed references to the views of the activity_chat_novel_new_tags_select layout, which are
 * a title binding and a FlexboxLayout, and offers static entry points that either inflate that
 * layout or bind an existing view tree to it. The single-argument and root-taking factories pass
 * DataBindingUtil's default component on to the component-taking variants, which hand the layout
 * id to ViewDataBinding for inflation or binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calvitra.braberio.R;

public abstract class ActivityBrabeRioNewTagsSelectBinding extends ViewDataBinding {
  /**
   * The included title layout is held as a binding object with its own views and rebinding, not as
   * a plain View.
   */
  @NonNull
  public final SfLayoutSimpleTitleBinding layoutTitle;

  @NonNull
  public final FlexboxLayout selectedTagsContent;

  /**
   * Only stores the views the caller already located; _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  public ActivityBrabeRioNewTagsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SfLayoutSimpleTitleBinding layoutTitle, FlexboxLayout selectedTagsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.selectedTagsContent = selectedTagsContent;
  }

  @NonNull
  public static ActivityBrabeRioNewTagsSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrabeRioNewTagsSelectBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityBrabeRioNewTagsSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrabeRioNewTagsSelectBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrabeRioNewTagsSelectBinding>inflateInternal(inflater, R.layout.activity_chat_novel_new_tags_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrabeRioNewTagsSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout params
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityBrabeRioNewTagsSelectBinding>inflateInternal(inflater, R.layout.activity_chat_novel_new_tags_select, null, false, component);
  }

  @Deprecated
  public static ActivityBrabeRioNewTagsSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrabeRioNewTagsSelectBinding)bind(component, view, R.layout.activity_chat_novel_new_tags_select);
  }
}
