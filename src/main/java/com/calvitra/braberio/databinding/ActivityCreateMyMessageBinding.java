/*
 * Holds typed references to the views of the activity_create_my_message layout, plus a bindable
 * slot for a CreateMyMessageViewModel. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the overloads that take one. Those hand the layout id
 * to ViewDataBinding's inflateInternal or bind, and they return the concrete subclass. That
 * subclass fills the final view fields through the constructor and implements setViewModel.
 * Callers read views through the fields and should set the model through setViewModel, so that the
 * subclass can track it and rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.message.CreateMyMessageViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivityCreateMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final View botLine;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final SFTextView rightText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView toUserNameText;

  @NonNull
  public final TextView userNameText;

  /**
   * Public, but the subclass's setViewModel is what registers the model and schedules a rebind;
   * writing this field directly does neither, so the views would not update.
   */
  @Bindable
  public CreateMyMessageViewModel mViewModel;

  /**
   * Arguments are positional and some names differ from the fields: rl fills contentLayout, tvSend
   * fills sendText, tvToUserName fills toUserNameText and tvUserName1 fills userNameText.
   * _localFieldCount tells the base class how many observables it may track.
   */
  public ActivityCreateMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, View botLine, LinearLayout emojiLayout, EditText etContent,
      View mystatebar, RelativeLayout receiveLayout, SFTextView rightText,
      RelativeLayout rl, SFTextView titleTv, TextView tvSend, TextView tvToUserName,
      TextView tvUserName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.botLine = botLine;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.mystatebar = mystatebar;
    this.receiveLayout = receiveLayout;
    this.rightText = rightText;
    this.contentLayout = rl;
    this.titleTv = titleTv;
    this.sendText = tvSend;
    this.toUserNameText = tvToUserName;
    this.userNameText = tvUserName1;
  }

  /**
   * Implementations store the model in mViewModel, because getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable CreateMyMessageViewModel viewModel);

  @Nullable
  public CreateMyMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, the same as inflate(inflater, null, false) with the
   * default component.
   */
  @NonNull
  public static ActivityCreateMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityCreateMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given component; all inflate paths in this class end here or in
   * the two-argument component overload.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMyMessageBinding>inflateInternal(inflater, R.layout.activity_create_my_message, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMyMessageBinding>inflateInternal(inflater, R.layout.activity_create_my_message, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_my_message; the default component is used.
   */
  public static ActivityCreateMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by the layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityCreateMyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateMyMessageBinding)bind(component, view, R.layout.activity_create_my_message);
  }
}
