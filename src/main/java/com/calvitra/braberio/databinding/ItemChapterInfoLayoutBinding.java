/*
 * Holds typed references to the sixteen named views of the item_chapter_info_layout layout and to
 * a bindable BrabeRioInfoViewModel. Its static factories inflate that layout or bind an existing
 * view. The inflate overloads without a component pass DataBindingUtil's default component, and
 * all of them end in inflateInternal with the same layout resource. bind goes through
 * ViewDataBinding's bind and casts the result. setViewModel is abstract, so the subclass decides
 * what a stored model does, and getViewModel only returns what was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;

public abstract class ItemChapterInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout auditContentLayout;

  @NonNull
  public final TextView auditLayoutSubTitle;

  @NonNull
  public final TextView auditLayoutTitle;

  @NonNull
  public final ImageView auditSmallImg;

  @NonNull
  public final TextView branchTagText;

  @NonNull
  public final RelativeLayout branchTextLayout;

  @NonNull
  public final RelativeLayout layoutAudit;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView vipChapterImg;

  /**
   * This stays null until setViewModel is called, and subclasses store into it directly.
   */
  @Bindable
  public BrabeRioInfoViewModel mViewModel;

  /**
   * The views are passed in alphabetical field order. The layout root is not among them and stays
   * with the subclass.
   */
  public ItemChapterInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout auditContentLayout, TextView auditLayoutSubTitle, TextView auditLayoutTitle,
      ImageView auditSmallImg, TextView branchTagText, RelativeLayout branchTextLayout,
      RelativeLayout layoutAudit, LinearLayout layoutRight, TextView tvApplyStatus, TextView tvDate,
      TextView tvDesc, ImageView tvEdit, TextView tvPreview, TextView tvTitle, TextView tvTotal,
      ImageView vipChapterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditContentLayout = auditContentLayout;
    this.auditLayoutSubTitle = auditLayoutSubTitle;
    this.auditLayoutTitle = auditLayoutTitle;
    this.auditSmallImg = auditSmallImg;
    this.branchTagText = branchTagText;
    this.branchTextLayout = branchTextLayout;
    this.layoutAudit = layoutAudit;
    this.layoutRight = layoutRight;
    this.tvApplyStatus = tvApplyStatus;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vipChapterImg = vipChapterImg;
  }

  /**
   * The implementation decides whether setting a model also registers listeners or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioInfoViewModel viewModel);

  @Nullable
  public BrabeRioInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChapterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChapterInfoLayoutBinding>inflateInternal(inflater, R.layout.item_chapter_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChapterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the layout parameters of the root element are not applied
    // against a container.
    return ViewDataBinding.<ItemChapterInfoLayoutBinding>inflateInternal(inflater, R.layout.item_chapter_info_layout, null, false, component);
  }

  public static ItemChapterInfoLayoutBinding bind(@NonNull View view) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for item_chapter_info_layout.
    return (ItemChapterInfoLayoutBinding)bind(component, view, R.layout.item_chapter_info_layout);
  }
}
