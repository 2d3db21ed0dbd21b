/*
 * Declares the abstract binding for chat_novel_preview_branch_info_layout, exposing its five
 * identified views as public final fields and offering static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. Each uses
 * DataBindingUtil's default component unless one is passed.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class BrabeRioPreviewBranchInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView createBranchText;

  @NonNull
  public final View endLine;

  @NonNull
  public final LinearLayout itemBranchViewsContainer;

  @NonNull
  public final RelativeLayout jumpLocationLayout;

  @NonNull
  public final TextView setBranchTitle;

  /**
   * Only stores the views handed in by the subclass, which takes them from its mapped bindings
   * array; _localFieldCount is the number of observable slots.
   */
  public BrabeRioPreviewBranchInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createBranchText, View endLine,
      LinearLayout itemBranchViewsContainer, RelativeLayout jumpLocationLayout,
      TextView setBranchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBranchText = createBranchText;
    this.endLine = endLine;
    this.itemBranchViewsContainer = itemBranchViewsContainer;
    this.jumpLocationLayout = jumpLocationLayout;
    this.setBranchTitle = setBranchTitle;
  }

  @NonNull
  public static BrabeRioPreviewBranchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioPreviewBranchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrabeRioPreviewBranchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BrabeRioPreviewBranchInfoLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_preview_branch_info_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BrabeRioPreviewBranchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BrabeRioPreviewBranchInfoLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_preview_branch_info_layout, null, false, bindingComponent);
  }

  /**
   * The view must already be inflated from this layout; DataBindingUtil's default component is
   * used.
   */
  public static BrabeRioPreviewBranchInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioPreviewBranchInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BrabeRioPreviewBranchInfoLayoutBinding)bind(bindingComponent, view, R.layout.chat_novel_preview_branch_info_layout);
  }
}
