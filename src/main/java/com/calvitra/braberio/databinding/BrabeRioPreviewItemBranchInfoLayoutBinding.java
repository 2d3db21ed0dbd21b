/*
 * Describes the layout chat_novel_preview_item_branch_info_layout as an abstract ViewDataBinding
 * that exposes four of its views as final fields and offers static factories that inflate the
 * layout or bind a view already inflated from it. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component. Those siblings hand the layout
 * id to ViewDataBinding.inflateInternal or bind, which build the concrete binding.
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

import com.calvitra.braberio.R;

public abstract class BrabeRioPreviewItemBranchInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView branchEditFinishImg;

  @NonNull
  public final RelativeLayout editBranchItemTitleLayout;

  @NonNull
  public final RelativeLayout previewBranchInfoLayout;

  @NonNull
  public final TextView previewBranchItemNameText;

  /**
   * The views arrive already located and are only stored here; the local field count passed to the
   * superclass is the number of observable slots the concrete binding tracks.
   */
  public BrabeRioPreviewItemBranchInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView branchEditFinishImg,
      RelativeLayout editBranchItemTitleLayout, RelativeLayout previewBranchInfoLayout,
      TextView previewBranchItemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchEditFinishImg = branchEditFinishImg;
    this.editBranchItemTitleLayout = editBranchItemTitleLayout;
    this.previewBranchInfoLayout = previewBranchInfoLayout;
    this.previewBranchItemNameText = previewBranchItemNameText;
  }

  @NonNull
  public static BrabeRioPreviewItemBranchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrabeRioPreviewItemBranchInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrabeRioPreviewItemBranchInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<BrabeRioPreviewItemBranchInfoLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_preview_item_branch_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrabeRioPreviewItemBranchInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and with no parent layout
    // parameters.
    return ViewDataBinding.<BrabeRioPreviewItemBranchInfoLayoutBinding>inflateInternal(inflater, R.layout.chat_novel_preview_item_branch_info_layout, null, false, component);
  }

  public static BrabeRioPreviewItemBranchInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrabeRioPreviewItemBranchInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this same layout.
    return (BrabeRioPreviewItemBranchInfoLayoutBinding) bind(component, view, R.layout.chat_novel_preview_item_branch_info_layout);
  }
}
