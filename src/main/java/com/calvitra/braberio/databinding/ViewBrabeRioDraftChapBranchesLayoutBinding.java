/*
 * Declares the binding for the view_chat_novel_draft_chap_branches_layout card: seven final view
 * references, one bindable ContainBranchesChapDraftViewModel slot and a set of static factories.
 * Every inflate overload ends in inflateInternal with that layout resource, and the default
 * component is filled in when none is passed. bind wraps a view that is already inflated from it.
 * The subclass fills the fields from its mapped bindings and implements setViewModel. Of these
 * views, only nameText receives a bound value. The rest are exposed for the caller to configure.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel;
import com.calvitra.braberio.R;

public abstract class ViewBrabeRioDraftChapBranchesLayoutBinding extends ViewDataBinding {
  /**
   * Located by R.id.branches_info_container_layout. The binding never writes to it.
   */
  @NonNull
  public final RelativeLayout branchesInfoContainer;

  @NonNull
  public final TextView branchNumText;

  @NonNull
  public final RelativeLayout chapDraftInfo;

  /**
   * The only view the binding writes: it shows the text of the model's title field.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView preText;

  @NonNull
  public final ImageView expandBranchesInfoImage;

  /**
   * Located by R.id.expand_branches_rv. The binding sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView expandBranchesList;

  /**
   * The subclass's setViewModel writes this and schedules a rebind. Assigning the public field
   * directly skips the refresh.
   */
  @Bindable
  public ContainBranchesChapDraftViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount: one observer slot for the model and one for its
   * title field.
   */
  public ViewBrabeRioDraftChapBranchesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout branchesInfoContainer, TextView branchNumText,
      RelativeLayout chapDraftInfo, TextView nameText, TextView preText,
      ImageView expandBranchesInfoImage, RecyclerView expandBranchesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchesInfoContainer = branchesInfoContainer;
    this.branchNumText = branchNumText;
    this.chapDraftInfo = chapDraftInfo;
    this.nameText = nameText;
    this.preText = preText;
    this.expandBranchesInfoImage = expandBranchesInfoImage;
    this.expandBranchesList = expandBranchesList;
  }

  public abstract void setViewModel(@Nullable ContainBranchesChapDraftViewModel viewModel);

  @Nullable
  public ContainBranchesChapDraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBrabeRioDraftChapBranchesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the four-argument path with a null parent and attachToRoot false, so the caller must
    // attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBrabeRioDraftChapBranchesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrabeRioDraftChapBranchesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBrabeRioDraftChapBranchesLayoutBinding>inflateInternal(inflater, R.layout.view_chat_novel_draft_chap_branches_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBrabeRioDraftChapBranchesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBrabeRioDraftChapBranchesLayoutBinding>inflateInternal(inflater, R.layout.view_chat_novel_draft_chap_branches_layout, null, false, component);
  }

  public static ViewBrabeRioDraftChapBranchesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrabeRioDraftChapBranchesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of view_chat_novel_draft_chap_branches_layout.
    return (ViewBrabeRioDraftChapBranchesLayoutBinding)bind(component, view, R.layout.view_chat_novel_draft_chap_branches_layout);
  }
}
