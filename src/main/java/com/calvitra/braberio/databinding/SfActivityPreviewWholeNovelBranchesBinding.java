/*
 * Holds typed references to the views of layout sf_activity_preview_whole_novel_branches: eight
 * final fields each point at one view, and mViewModel holds the bound BrabeRioBranchesApiModel.
 * The static inflate overloads inflate that layout and build the binding in one step. bind builds
 * it over a view already inflated from the layout. Each returns this abstract type, and a concrete
 * subclass fills the fields and supplies setViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityPreviewWholeNovelBranchesBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final ImageView brabeRioStorylineJumpIntroImg;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout layoutTitileBar;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout storylineJumpContentLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public BrabeRioBranchesApiModel mViewModel;

  /**
   * The concrete binding calls this after it has located each view. _localFieldCount tells
   * ViewDataBinding how many observable slots to keep. Every view argument is stored as given,
   * with no null check.
   */
  public SfActivityPreviewWholeNovelBranchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, ImageView brabeRioStorylineJumpIntroImg,
      LinearLayout containerLayout, LinearLayout layoutTitileBar, View mystatebar,
      NestedScrollView scrollLayout, RelativeLayout storylineJumpContentLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.brabeRioStorylineJumpIntroImg = brabeRioStorylineJumpIntroImg;
    this.containerLayout = containerLayout;
    this.layoutTitileBar = layoutTitileBar;
    this.mystatebar = mystatebar;
    this.scrollLayout = scrollLayout;
    this.storylineJumpContentLayout = storylineJumpContentLayout;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model also registers for its
   * changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BrabeRioBranchesApiModel viewModel);

  @Nullable
  public BrabeRioBranchesApiModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app set one
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static SfActivityPreviewWholeNovelBranchesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout params on the XML root element are not applied until
   * the view is added to a container.
   */
  @Deprecated
  @NonNull
  public static SfActivityPreviewWholeNovelBranchesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityPreviewWholeNovelBranchesBinding>inflateInternal(inflater, R.layout.sf_activity_preview_whole_novel_branches, null, false, bindingComponent);
  }

  /**
   * With a parent and attachToRoot false, the root gets layout params from the parent without
   * being added to it. With true, it is also added to root.
   */
  @NonNull
  public static SfActivityPreviewWholeNovelBranchesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityPreviewWholeNovelBranchesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityPreviewWholeNovelBranchesBinding>inflateInternal(inflater, R.layout.sf_activity_preview_whole_novel_branches, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of a tree inflated from sf_activity_preview_whole_novel_branches. The layout
   * id passed along tells the library which binding to build over it.
   */
  public static SfActivityPreviewWholeNovelBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPreviewWholeNovelBranchesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityPreviewWholeNovelBranchesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_preview_whole_novel_branches);
  }
}
