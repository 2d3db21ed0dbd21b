/*
 * Declares the typed view references and the bindable view-model slot for the layout
 * sf_activity_apply_chat_novel_selected_tags, plus static factories that inflate or bind that
 * layout. Each view field is final and assigned once in the constructor, so a binding always
 * refers to one view hierarchy. The factory overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's id. setViewModel is left abstract for a concrete
 * subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.sf.view.activity.braberio.viewmodel.MyNovelSelectedTagsViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityApplyBrabeRioSelectedTagsBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final Button btnRequestCustomTag;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout createContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout expandTagLayout;

  @NonNull
  public final LinearLayout ipAllLayout;

  @NonNull
  public final FlowLayout ipListView;

  @NonNull
  public final ImageView ivIpIcon;

  @NonNull
  public final LinearLayout lltDialog;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final TextView rightImg;

  @NonNull
  public final RelativeLayout rltEmptyResult;

  @NonNull
  public final RelativeLayout rltSystags;

  @NonNull
  public final RecyclerView rvIpShowResult;

  @NonNull
  public final ImageView searchTagImg;

  @NonNull
  public final TextView secondTagsBtn;

  @NonNull
  public final FlowLayout selectTagsListView;

  @NonNull
  public final LinearLayout selectedTagsAllLayout;

  @NonNull
  public final LinearLayout systagsAllLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvIpTips;

  @NonNull
  public final TextView tvMoreIp;

  @NonNull
  public final TextView tvRuleTips;

  /**
   * Holds whatever model the concrete setViewModel stores. It is marked bindable so change
   * notifications can refer to it, and it is null until a model is set.
   */
  @Bindable
  public MyNovelSelectedTagsViewModel mViewModel;

  /**
   * Called by a concrete subclass with views already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  public SfActivityApplyBrabeRioSelectedTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView backImg, Button btnRequestCustomTag, ImageView closeDialog,
      LinearLayout createContent, EditText etInput, LinearLayout expandTagLayout,
      LinearLayout ipAllLayout, FlowLayout ipListView, ImageView ivIpIcon,
      LinearLayout lltDialog, View mystatebar, TextView rightImg,
      RelativeLayout rltEmptyResult, RelativeLayout rltSystags, RecyclerView rvIpShowResult,
      ImageView searchTagImg, TextView secondTagsBtn, FlowLayout selectTagsListView,
      LinearLayout selectedTagsAllLayout, LinearLayout systagsAllLayout,
      LinearLayout titleBarLayout, TextView titleTv, TextView tvEmptyTips, TextView tvIpTips,
      TextView tvMoreIp, TextView tvRuleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnRequestCustomTag = btnRequestCustomTag;
    this.closeDialog = closeDialog;
    this.createContent = createContent;
    this.etInput = etInput;
    this.expandTagLayout = expandTagLayout;
    this.ipAllLayout = ipAllLayout;
    this.ipListView = ipListView;
    this.ivIpIcon = ivIpIcon;
    this.lltDialog = lltDialog;
    this.mystatebar = mystatebar;
    this.rightImg = rightImg;
    this.rltEmptyResult = rltEmptyResult;
    this.rltSystags = rltSystags;
    this.rvIpShowResult = rvIpShowResult;
    this.searchTagImg = searchTagImg;
    this.secondTagsBtn = secondTagsBtn;
    this.selectTagsListView = selectTagsListView;
    this.selectedTagsAllLayout = selectedTagsAllLayout;
    this.systagsAllLayout = systagsAllLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
    this.tvEmptyTips = tvEmptyTips;
    this.tvIpTips = tvIpTips;
    this.tvMoreIp = tvMoreIp;
    this.tvRuleTips = tvRuleTips;
  }

  /**
   * Implemented by a concrete subclass; getViewModel returns only what that implementation leaves
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable MyNovelSelectedTagsViewModel viewModel);

  @Nullable
  public MyNovelSelectedTagsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static SfActivityApplyBrabeRioSelectedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityApplyBrabeRioSelectedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityApplyBrabeRioSelectedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding; the type argument types the
    // result as this class.
    return ViewDataBinding.<SfActivityApplyBrabeRioSelectedTagsBinding>inflateInternal(inflater, R.layout.sf_activity_apply_chat_novel_selected_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SfActivityApplyBrabeRioSelectedTagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SfActivityApplyBrabeRioSelectedTagsBinding>inflateInternal(inflater, R.layout.sf_activity_apply_chat_novel_selected_tags, null, false, component);
  }

  public static SfActivityApplyBrabeRioSelectedTagsBinding bind(@NonNull View view) {
    // Binds an existing view tree, which should have been inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityApplyBrabeRioSelectedTagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The generic bind resolves the
    // concrete binding from the layout id passed here.
    return (SfActivityApplyBrabeRioSelectedTagsBinding)bind(component, view, R.layout.sf_activity_apply_chat_novel_selected_tags);
  }
}
