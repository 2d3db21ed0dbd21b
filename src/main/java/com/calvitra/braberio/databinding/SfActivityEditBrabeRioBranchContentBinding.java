/*
 * Gives typed references to the views of the branch-content editing layout, plus static entry
 * points that create or attach them through the data binding library. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id. Each bind overload ends in
 * ViewDataBinding.bind. Callers therefore always receive an instance cast to this abstract type.
 * The class declares no bindable variable, so it only exposes views and keeps no model state of
 * its own.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Abstract; instances come only from the static inflate and bind methods below, which cast what
 * the library returns for this layout id. Every view field is final, set once in the constructor
 * and marked NonNull, so callers can use the fields without null checks.
 */
public abstract class SfActivityEditBrabeRioBranchContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBranchGroupImg;

  @NonNull
  public final RelativeLayout addBranchGroupLayout;

  @NonNull
  public final TextView addBranchGroupText;

  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final RelativeLayout branchGroupQaLayout;

  @NonNull
  public final CheckBox cbVip;

  @NonNull
  public final RelativeLayout creatorQuestionLayout;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView editBranchJumpSettingImg;

  @NonNull
  public final RelativeLayout editBranchJumpSettingLayout;

  @NonNull
  public final TextView editBranchJumpSettingText;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitileBar;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final BrabeRioBranchCharacterView newCharacterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightImg1;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RelativeLayout tvSend;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Stores each view it receives unchanged. Callers pass views by position, and many parameters
   * share a type (several RelativeLayout, TextView and ImageView). Swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  public SfActivityEditBrabeRioBranchContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBranchGroupImg, RelativeLayout addBranchGroupLayout,
      TextView addBranchGroupText, IconTextView backImg, RelativeLayout branchGroupQaLayout,
      CheckBox cbVip, RelativeLayout creatorQuestionLayout, EditText edContent,
      ImageView editBranchJumpSettingImg, RelativeLayout editBranchJumpSettingLayout,
      TextView editBranchJumpSettingText, ImageView imgPic, LinearLayout layoutBottom,
      LinearLayout layoutTitileBar, View mystatebar,
      BrabeRioBranchCharacterView newCharacterView, RecyclerView recyclerView, TextView rightImg1,
      ImageView sendImg, TextView titleTv, TextView tvCount, RelativeLayout tvSend,
      ViewSwitcher viewSwitcher) {
    // The base class gets the local field count before any view is stored, because it sizes its
    // table of observable listeners from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBranchGroupImg = addBranchGroupImg;
    this.addBranchGroupLayout = addBranchGroupLayout;
    this.addBranchGroupText = addBranchGroupText;
    this.backImg = backImg;
    this.branchGroupQaLayout = branchGroupQaLayout;
    this.cbVip = cbVip;
    this.creatorQuestionLayout = creatorQuestionLayout;
    this.edContent = edContent;
    this.editBranchJumpSettingImg = editBranchJumpSettingImg;
    this.editBranchJumpSettingLayout = editBranchJumpSettingLayout;
    this.editBranchJumpSettingText = editBranchJumpSettingText;
    this.imgPic = imgPic;
    this.layoutBottom = layoutBottom;
    this.layoutTitileBar = layoutTitileBar;
    this.mystatebar = mystatebar;
    this.newCharacterView = newCharacterView;
    this.recyclerView = recyclerView;
    this.rightImg1 = rightImg1;
    this.sendImg = sendImg;
    this.titleTv = titleTv;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Default path: uses the app-wide default binding component and inflates with no parent. The
   * returned root is detached, so the caller must add it to a window or view.
   */
  @NonNull
  public static SfActivityEditBrabeRioBranchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form but with the default component. Root supplies layout params,
   * and when attachToRoot is true it also receives the inflated view.
   */
  @NonNull
  public static SfActivityEditBrabeRioBranchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The cast holds because the library
   * maps this layout id to this binding type.
   */
  @Deprecated
  @NonNull
  public static SfActivityEditBrabeRioBranchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SfActivityEditBrabeRioBranchContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_edit_chat_novel_branch_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, for callers that pass their own binding
   * component.
   */
  @Deprecated
  @NonNull
  public static SfActivityEditBrabeRioBranchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SfActivityEditBrabeRioBranchContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_edit_chat_novel_branch_content, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view tree of this layout that is already inflated, instead of
   * inflating a new one, using the default component.
   */
  public static SfActivityEditBrabeRioBranchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the given root view and this layout id, then casts it. The view is
   * expected to come from this same layout.
   */
  @Deprecated
  public static SfActivityEditBrabeRioBranchContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityEditBrabeRioBranchContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_edit_chat_novel_branch_content);
  }
}
