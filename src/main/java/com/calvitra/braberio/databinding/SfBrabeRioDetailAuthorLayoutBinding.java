/*
 * Holds typed references to the views of the layout sf_chat_novel_detail_author_layout and to the
 * bound BrabeRioDetailAuthorItemViewModel, with static inflate and bind factories. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads, which call inflateInternal or bind with that fixed layout id. The constructor only
 * stores the views, with parameter spacperLine going into spacerLine. setViewModel is left to a
 * subclass, which writes mViewModel for getViewModel to return.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailAuthorItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.LikeCycleViewNew;

public abstract class SfBrabeRioDetailAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView autherHead;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final LikeCycleViewNew lcvProductionView;

  @NonNull
  public final TextView novelsListTitle;

  @NonNull
  public final RelativeLayout rltAuthorInfo;

  @NonNull
  public final View spacerLine;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFanTip;

  @NonNull
  public final TextView tvFocusButton;

  @Bindable
  public BrabeRioDetailAuthorItemViewModel mViewModel;

  /**
   * Parameter order fixes which cast view lands in which field; _localFieldCount sizes the
   * observable slots in ViewDataBinding.
   */
  public SfBrabeRioDetailAuthorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyImageView autherHead, TextView autherName,
      LikeCycleViewNew lcvProductionView, TextView novelsListTitle, RelativeLayout rltAuthorInfo,
      View spacperLine, TextView tvFanCount, TextView tvFanTip, TextView tvFocusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autherHead = autherHead;
    this.autherName = autherName;
    this.lcvProductionView = lcvProductionView;
    this.novelsListTitle = novelsListTitle;
    this.rltAuthorInfo = rltAuthorInfo;
    this.spacerLine = spacperLine;
    this.tvFanCount = tvFanCount;
    this.tvFanTip = tvFanTip;
    this.tvFocusButton = tvFocusButton;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the author views
   * update.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailAuthorItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailAuthorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfBrabeRioDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<SfBrabeRioDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_author_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfBrabeRioDetailAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with a null root and attachToRoot false.
    return ViewDataBinding.<SfBrabeRioDetailAuthorLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_author_layout, null, false, component);
  }

  public static SfBrabeRioDetailAuthorLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailAuthorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout id, as the result of ViewDataBinding.bind is cast to
    // this type.
    return (SfBrabeRioDetailAuthorLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_author_layout);
  }
}
