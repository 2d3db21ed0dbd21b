/*
 * Exposes the views of the layout sf_activity_create_chat_novel_main as non-null public final
 * fields and carries the BrabeRioModel that drives some of them. Instances come only from the
 * static inflate and bind factories. All of these funnel into ViewDataBinding's inflateInternal or
 * bind with that one layout id, so the object returned is a concrete subclass made for the layout.
 * The constructor receives views that have already been located and only stores them. Connecting
 * the model to those views is left to the subclass's setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityCreateBrabeRioMainBinding extends ViewDataBinding {
  /**
   * Each view field is fixed for the binding's lifetime. A view added, removed or retyped in the
   * layout must be matched here and in the constructor's argument order.
   */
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
  public final RelativeLayout expandButtonImgLayout;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final LinearLayout expandedShowLayout;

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
  public final RelativeLayout planTips;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ImageView previewBranchImg;

  @NonNull
  public final RelativeLayout previewBranchLayout;

  @NonNull
  public final TextView previewBranchTitle;

  @NonNull
  public final ImageView previewContentImg;

  @NonNull
  public final RelativeLayout previewContentLayout;

  @NonNull
  public final TextView previewContentTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightImg1;

  @NonNull
  public final ImageView saveDraftImg;

  @NonNull
  public final RelativeLayout saveDraftLayout;

  @NonNull
  public final TextView saveDraftText;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final RelativeLayout setVipChapterLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RelativeLayout tvSend;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  public BrabeRioModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order and must stay aligned with the positional
   * list the subclass passes. Swapping two views of the same type would still compile but would
   * bind the wrong view. _localFieldCount tells the base class how many observable objects this
   * binding may watch.
   */
  public SfActivityCreateBrabeRioMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBranchGroupImg, RelativeLayout addBranchGroupLayout,
      TextView addBranchGroupText, IconTextView backImg, RelativeLayout branchGroupQaLayout,
      CheckBox cbVip, RelativeLayout creatorQuestionLayout, EditText edContent,
      RelativeLayout expandButtonImgLayout, ImageView expandImg, LinearLayout expandedShowLayout,
      ImageView imgPic, LinearLayout layoutBottom, LinearLayout layoutTitileBar, View mystatebar,
      BrabeRioBranchCharacterView newCharacterView, RelativeLayout planTips, TextView planTitle,
      ImageView previewBranchImg, RelativeLayout previewBranchLayout, TextView previewBranchTitle,
      ImageView previewContentImg, RelativeLayout previewContentLayout,
      TextView previewContentTitle, RecyclerView recyclerView, TextView rightImg1,
      ImageView saveDraftImg, RelativeLayout saveDraftLayout, TextView saveDraftText,
      ImageView sendImg, RelativeLayout setVipChapterLayout, TextView titleTv, TextView tvCount,
      RelativeLayout tvSend, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBranchGroupImg = addBranchGroupImg;
    this.addBranchGroupLayout = addBranchGroupLayout;
    this.addBranchGroupText = addBranchGroupText;
    this.backImg = backImg;
    this.branchGroupQaLayout = branchGroupQaLayout;
    this.cbVip = cbVip;
    this.creatorQuestionLayout = creatorQuestionLayout;
    this.edContent = edContent;
    this.expandButtonImgLayout = expandButtonImgLayout;
    this.expandImg = expandImg;
    this.expandedShowLayout = expandedShowLayout;
    this.imgPic = imgPic;
    this.layoutBottom = layoutBottom;
    this.layoutTitileBar = layoutTitileBar;
    this.mystatebar = mystatebar;
    this.newCharacterView = newCharacterView;
    this.planTips = planTips;
    this.planTitle = planTitle;
    this.previewBranchImg = previewBranchImg;
    this.previewBranchLayout = previewBranchLayout;
    this.previewBranchTitle = previewBranchTitle;
    this.previewContentImg = previewContentImg;
    this.previewContentLayout = previewContentLayout;
    this.previewContentTitle = previewContentTitle;
    this.recyclerView = recyclerView;
    this.rightImg1 = rightImg1;
    this.saveDraftImg = saveDraftImg;
    this.saveDraftLayout = saveDraftLayout;
    this.saveDraftText = saveDraftText;
    this.sendImg = sendImg;
    this.setVipChapterLayout = setVipChapterLayout;
    this.titleTv = titleTv;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * The subclass registers the model for change callbacks and schedules a rebind. Passing null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable BrabeRioModel viewModel);

  /**
   * Returns the last value given to setViewModel without triggering a rebind. It is null before
   * the first call.
   */
  @Nullable
  public BrabeRioModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component. The
   * caller is left to place the returned root view.
   */
  @NonNull
  public static SfActivityCreateBrabeRioMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the root's layout attributes be resolved against it. With attachToRoot
   * true, the view is also added to that parent.
   */
  @NonNull
  public static SfActivityCreateBrabeRioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below. The layout id decides which XML is
   * inflated, and inflateInternal returns the binding created for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfActivityCreateBrabeRioMainBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static SfActivityCreateBrabeRioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityCreateBrabeRioMainBinding>inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SfActivityCreateBrabeRioMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityCreateBrabeRioMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by the view's tag, so the view must carry this
    // layout's root tag. The cast then narrows the result.
    return (SfActivityCreateBrabeRioMainBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_main);
  }
}
