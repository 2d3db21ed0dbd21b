/*
 * Holds typed references to the views of layout sf_activity_publish_cmts: an EditText, a
 * DynamicsPanel, two RelativeLayouts, several TextViews and the status bar view, plus a
 * PublishCmtViewModel slot. The inflate overloads build the view tree and the binding together,
 * and bind wraps a tree that is already inflated. setViewModel is left to the concrete binding,
 * which wires rightImg to the model's send listener.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.novel.publish.PublishCmtViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.DynamicsPanel;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityPublishCmtsBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final DynamicsPanel emojiChatpanel;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final EditText etTxtContent;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RelativeLayout pagerTitleLayout;

  /**
   * The concrete binding makes this the target of viewModel.sendClickListener and clears its
   * layout tag.
   */
  @NonNull
  public final TextView rightImg;

  /**
   * Null until setViewModel runs. executeBindings reads it, so a null model leaves rightImg with
   * no click listener.
   */
  @Bindable
  public PublishCmtViewModel mViewModel;

  /**
   * The concrete binding passes views already cast, in parameter order. Swapping two views of the
   * same type, such as emojiLayout and pagerTitleLayout, would still compile but would point the
   * fields at the wrong views.
   */
  public SfActivityPublishCmtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, TextView editTitle, DynamicsPanel emojiChatpanel,
      RelativeLayout emojiLayout, EditText etTxtContent, View mystatebar,
      RelativeLayout pagerTitleLayout, TextView rightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTitle = editTitle;
    this.emojiChatpanel = emojiChatpanel;
    this.emojiLayout = emojiLayout;
    this.etTxtContent = etTxtContent;
    this.mystatebar = mystatebar;
    this.pagerTitleLayout = pagerTitleLayout;
    this.rightImg = rightImg;
  }

  /**
   * The concrete binding registers for the model's changes here and requests a rebind. Calling
   * this is therefore what puts the send listener in place.
   */
  public abstract void setViewModel(@Nullable PublishCmtViewModel viewModel);

  @Nullable
  public PublishCmtViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app installed one.
   */
  @NonNull
  public static SfActivityPublishCmtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityPublishCmtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root element's XML layout params are ignored until the view
    // is attached.
    return ViewDataBinding.<SfActivityPublishCmtsBinding>inflateInternal(inflater, R.layout.sf_activity_publish_cmts, null, false, bindingComponent);
  }

  /**
   * With a parent and attachToRoot false, the root takes layout params from root but is not added
   * to it.
   */
  @NonNull
  public static SfActivityPublishCmtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SfActivityPublishCmtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SfActivityPublishCmtsBinding>inflateInternal(inflater, R.layout.sf_activity_publish_cmts, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from sf_activity_publish_cmts.
   */
  public static SfActivityPublishCmtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityPublishCmtsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SfActivityPublishCmtsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_activity_publish_cmts);
  }
}
