/*
 * Holds typed references to the eleven views of the item_branch_chat_novel_recommend layout. Its
 * static factories inflate that layout or bind an existing view to it. No bindable variable is
 * declared, so callers fill the views themselves through the public fields. The inflate overloads
 * without a component pass DataBindingUtil's default component, and all of them reach
 * inflateInternal with the same layout resource. bind goes through ViewDataBinding's bind with
 * that resource and casts the result.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class ItemBranchBrabeRioRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View bgContainer;

  @NonNull
  public final TextView branchTagFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout lltStore;

  @NonNull
  public final RelativeLayout rltCover;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreCount;

  /**
   * The views are passed in alphabetical field order, which the subclass must follow when it hands
   * over mapped views. The trailing 1 on most parameter names does not appear in the field names.
   */
  public ItemBranchBrabeRioRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgContainer, TextView branchTagFlag1, ImageView ivCover1,
      ImageView ivStore1, LinearLayout lltStore1, RelativeLayout rltCover1, RelativeLayout rootLayout,
      TextView tvAuthorName1, TextView tvNovelName1, TextView tvStatus1, TextView tvStoreCount1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.branchTagFlag = branchTagFlag1;
    this.ivCover = ivCover1;
    this.ivStore = ivStore1;
    this.lltStore = lltStore1;
    this.rltCover = rltCover1;
    this.rootLayout = rootLayout;
    this.tvAuthorName = tvAuthorName1;
    this.tvNovelName = tvNovelName1;
    this.tvStatus = tvStatus1;
    this.tvStoreCount = tvStoreCount1;
  }

  @NonNull
  public static ItemBranchBrabeRioRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchBrabeRioRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchBrabeRioRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBranchBrabeRioRecommendBinding>inflateInternal(inflater, R.layout.item_branch_chat_novel_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBranchBrabeRioRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the layout parameters of the root element are not applied
    // against a container.
    return ViewDataBinding.<ItemBranchBrabeRioRecommendBinding>inflateInternal(inflater, R.layout.item_branch_chat_novel_recommend, null, false, component);
  }

  public static ItemBranchBrabeRioRecommendBinding bind(@NonNull View view) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBrabeRioRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for
    // item_branch_chat_novel_recommend.
    return (ItemBranchBrabeRioRecommendBinding)bind(component, view, R.layout.item_branch_chat_novel_recommend);
  }
}
