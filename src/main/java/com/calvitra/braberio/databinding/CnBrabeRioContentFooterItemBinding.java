/*
 * Declares the abstract binding for the content footer layout: sixteen public final fields hold
 * its views, and mViewModel holds the bound footer view model. The static inflate and bind methods
 * create instances through ViewDataBinding for the cn_chat_novel_content_footer_item layout. A
 * subclass must supply setViewModel, which stores the model that getViewModel returns.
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

import com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class CnBrabeRioContentFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final VerifyImageView authorAvatar;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final RelativeLayout bonusContainer;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final TextView btnReadNextChapter;

  @NonNull
  public final RelativeLayout contentFooter;

  @NonNull
  public final RelativeLayout favContainer;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView focusTitle;

  @NonNull
  public final LinearLayout followAuthorButton;

  @NonNull
  public final ImageView ivClickMeAnim;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout ticketContainer;

  @NonNull
  public final ImageView ticketIcon;

  @Bindable
  public BrabeRioReaderReaderFooterItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the views arrive
   * already cast and are stored once as final fields.
   */
  public CnBrabeRioContentFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyImageView authorAvatar, ImageView authorIcon, TextView authorName,
      RelativeLayout bonusContainer, ImageView bonusIcon, TextView btnReadNextChapter,
      RelativeLayout contentFooter, RelativeLayout favContainer, ImageView favIcon,
      TextView focusTitle, LinearLayout followAuthorButton, ImageView ivClickMeAnim,
      RelativeLayout shareContainer, ImageView shareIcon, RelativeLayout ticketContainer,
      ImageView ticketIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatar = authorAvatar;
    this.authorIcon = authorIcon;
    this.authorName = authorName;
    this.bonusContainer = bonusContainer;
    this.bonusIcon = bonusIcon;
    this.btnReadNextChapter = btnReadNextChapter;
    this.contentFooter = contentFooter;
    this.favContainer = favContainer;
    this.favIcon = favIcon;
    this.focusTitle = focusTitle;
    this.followAuthorButton = followAuthorButton;
    this.ivClickMeAnim = ivClickMeAnim;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.ticketContainer = ticketContainer;
    this.ticketIcon = ticketIcon;
  }

  @NonNull
  public static CnBrabeRioContentFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any custom binding adapters must come from that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnBrabeRioContentFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding created for cn_chat_novel_content_footer_item is of this
    // class.
    return (CnBrabeRioContentFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cn_chat_novel_content_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CnBrabeRioContentFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached to any parent, so
    // the parent's layout params are not applied.
    return (CnBrabeRioContentFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cn_chat_novel_content_footer_item, null, false, component);
  }

  public static CnBrabeRioContentFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnBrabeRioContentFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated from this layout, rather than inflating a new
    // one.
    return (CnBrabeRioContentFooterItemBinding)ViewDataBinding.bind(component, view, R.layout.cn_chat_novel_content_footer_item);
  }

  @Nullable
  public BrabeRioReaderReaderFooterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses implement this to store the model and schedule a rebind of the views above.
   */
  public abstract void setViewModel(
      @Nullable BrabeRioReaderReaderFooterItemViewModel viewModel);
}
