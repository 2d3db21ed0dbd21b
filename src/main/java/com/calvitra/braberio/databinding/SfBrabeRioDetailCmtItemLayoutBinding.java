/*
 * Declares the data-binding contract for the comment-item layout
 * `R.layout.sf_chat_novel_detail_cmt_item_layout`. It exposes each view with an id as a final
 * field and holds the bound `BrabeRioDetailCmtItemViewModel` in `mViewModel`. Every `inflate` and
 * `bind` overload ends in `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with that
 * layout id, and the result is cast to this type. The concrete subclass supplies the views through
 * the constructor and decides in `setViewModel` how view-model changes reach them.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailCmtItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctmsItemOne;

  @NonNull
  public final LinearLayout lltOneJubaoLayout;

  @NonNull
  public final TextView oneContent;

  @NonNull
  public final RelativeLayout oneContentLinearlayout;

  @NonNull
  public final TextView oneFav;

  @NonNull
  public final VerifyImageView oneHead;

  @NonNull
  public final LinearLayout oneInfoLayout;

  @NonNull
  public final ImageView oneLevel;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneReply;

  @NonNull
  public final TextView oneSendTime;

  @NonNull
  public final LinearLayout replayLayout;

  @Bindable
  public BrabeRioDetailCmtItemViewModel mViewModel;

  /**
   * Views arrive already resolved and are stored as given. `_localFieldCount` tells
   * `ViewDataBinding` how many observable slots the subclass will register, so that number must
   * match the ids the subclass uses.
   */
  public SfBrabeRioDetailCmtItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ctmsItemOne, LinearLayout lltOneJubaoLayout,
      TextView oneContent, RelativeLayout oneContentLinearlayout, TextView oneFav,
      VerifyImageView oneHead, LinearLayout oneInfoLayout, ImageView oneLevel, TextView oneName,
      TextView oneReply, TextView oneSendTime, LinearLayout replayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctmsItemOne = ctmsItemOne;
    this.lltOneJubaoLayout = lltOneJubaoLayout;
    this.oneContent = oneContent;
    this.oneContentLinearlayout = oneContentLinearlayout;
    this.oneFav = oneFav;
    this.oneHead = oneHead;
    this.oneInfoLayout = oneInfoLayout;
    this.oneLevel = oneLevel;
    this.oneName = oneName;
    this.oneReply = oneReply;
    this.oneSendTime = oneSendTime;
    this.replayLayout = replayLayout;
  }

  /**
   * Left abstract so the implementing class can register the model for change callbacks and
   * schedule a rebind. Passing null is allowed and clears the binding.
   */
  public abstract void setViewModel(@Nullable BrabeRioDetailCmtItemViewModel viewModel);

  @Nullable
  public BrabeRioDetailCmtItemViewModel getViewModel() {
    // Returns the last model given to `setViewModel`, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static SfBrabeRioDetailCmtItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component. It inflates with a null root and
    // `attachToRoot` false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailCmtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path goes through `inflateInternal` with this layout id. The cast holds only
    // because that layout maps to this binding class.
    return (SfBrabeRioDetailCmtItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_item_layout, null, false, component);
  }

  @NonNull
  public static SfBrabeRioDetailCmtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. With `attachToRoot` true the
    // inflated view is added to `root` immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfBrabeRioDetailCmtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SfBrabeRioDetailCmtItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_item_layout, root, attachToRoot, component);
  }

  public static SfBrabeRioDetailCmtItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfBrabeRioDetailCmtItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SfBrabeRioDetailCmtItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sf_chat_novel_detail_cmt_item_layout);
  }
}
