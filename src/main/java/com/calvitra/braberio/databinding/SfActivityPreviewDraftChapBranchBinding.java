/*
 * Holds the eight views of the draft chapter branch preview layout and the static methods that
 * inflate or bind it. No bindable variables are declared, so the binding only gives typed access
 * to views such as branchListRv and titleText. The shorter inflate and bind overloads supply the
 * default component and pass through to the longer ones, which work on
 * R.layout.sf_activity_preview_draft_chap_branch.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityPreviewDraftChapBranchBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RecyclerView branchListRv;

  @NonNull
  public final ImageView storylineJumpIntroImg;

  @NonNull
  public final TextView currentBranchesChapDraftInfo;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout storylineJumpContentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored by position; for example, the third argument, brabeRioStorylineJumpIntroImg,
   * becomes storylineJumpIntroImg. Argument order must therefore match the caller's.
   */
  public SfActivityPreviewDraftChapBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, RecyclerView branchListRv,
      ImageView brabeRioStorylineJumpIntroImg, TextView currentBranchesChapDraftInfo,
      LinearLayout layoutTitileBar, View mystatebar, RelativeLayout storylineJumpContentLayout,
      TextView titleTv) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.branchListRv = branchListRv;
    this.storylineJumpIntroImg = brabeRioStorylineJumpIntroImg;
    this.currentBranchesChapDraftInfo = currentBranchesChapDraftInfo;
    this.layoutTitleBar = layoutTitileBar;
    this.statusBarView = mystatebar;
    this.storylineJumpContentLayout = storylineJumpContentLayout;
    this.titleText = titleTv;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload further down.
   */
  @NonNull
  public static SfActivityPreviewDraftChapBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityPreviewDraftChapBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads end here or in the two-argument variant, and each inflates this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static SfActivityPreviewDraftChapBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityPreviewDraftChapBranchBinding>inflateInternal(inflater, R.layout.sf_activity_preview_draft_chap_branch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityPreviewDraftChapBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityPreviewDraftChapBranchBinding>inflateInternal(inflater, R.layout.sf_activity_preview_draft_chap_branch, null, false, component);
  }

  /**
   * For a view that already holds this layout; casts the result of ViewDataBinding.bind with the
   * default component.
   */
  public static SfActivityPreviewDraftChapBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPreviewDraftChapBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfActivityPreviewDraftChapBranchBinding)bind(component, view, R.layout.sf_activity_preview_draft_chap_branch);
  }
}
