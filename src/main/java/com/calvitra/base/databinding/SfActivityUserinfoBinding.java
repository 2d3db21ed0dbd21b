/*
 * Keeps typed references to the views of the sf_activity_userinfo layout and a bindable
 * UserInfoViewModel, and offers static factories that either inflate that layout or attach to a
 * view tree that already exists. Each inflate and bind overload ends in the ViewDataBinding
 * helpers with R.layout.sf_activity_userinfo. Unless a component is passed in, they use the
 * default binding component from DataBindingUtil. The abstract setViewModel leaves it to a
 * concrete subclass to store the model and refresh the views from it.
 */
package com.calvitra.base.databinding;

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

import com.sf.login.UserInfoViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Every view field is final, so each is assigned exactly once in the constructor and keeps
 * pointing at the same view for the life of the binding.
 */
public abstract class SfActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backImg;

  @NonNull
  public final IconTextView bgRight;

  @NonNull
  public final IconTextView headRight;

  @NonNull
  public final TextView instroTitle;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RelativeLayout layoutNickName;

  @NonNull
  public final LinearLayout layoutRedbag;

  @NonNull
  public final View mystatebar;

  @NonNull
  public final IconTextView nicknameRight;

  @NonNull
  public final TextView realNameAuth;

  @NonNull
  public final TextView realNameAuthInstro;

  @NonNull
  public final IconTextView realNameAuthRigIcon;

  @NonNull
  public final SFTextView titleTv;

  @NonNull
  public final TextView tvInstro;

  @NonNull
  public final TextView tvRedbag;

  @NonNull
  public final TextView tvRedbagNum;

  @NonNull
  public final VerifyImageView userHead;

  @NonNull
  public final TagSimpleDraweeView userHomepageBg;

  @NonNull
  public final IconTextView userInstroRigIcon;

  @NonNull
  public final ImageView vipTip;

  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order that callers must match. Parameter names need not
   * equal field names: instroTitile is stored in instroTitle and nickNameRight in nicknameRight.
   */
  public SfActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backImg, IconTextView bgRight, IconTextView headRight, TextView instroTitile,
      ImageView ivTips, RelativeLayout layoutNickName, LinearLayout layoutRedbag, View mystatebar,
      IconTextView nickNameRight, TextView realNameAuth, TextView realNameAuthInstro,
      IconTextView realNameAuthRigIcon, SFTextView titleTv, TextView tvInstro, TextView tvRedbag,
      TextView tvRedbagNum, VerifyImageView userHead, TagSimpleDraweeView userHomepageBg,
      IconTextView userInstroRigIcon, ImageView vipTip) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bgRight = bgRight;
    this.headRight = headRight;
    this.instroTitle = instroTitile;
    this.ivTips = ivTips;
    this.layoutNickName = layoutNickName;
    this.layoutRedbag = layoutRedbag;
    this.mystatebar = mystatebar;
    this.nicknameRight = nickNameRight;
    this.realNameAuth = realNameAuth;
    this.realNameAuthInstro = realNameAuthInstro;
    this.realNameAuthRigIcon = realNameAuthRigIcon;
    this.titleTv = titleTv;
    this.tvInstro = tvInstro;
    this.tvRedbag = tvRedbag;
    this.tvRedbagNum = tvRedbagNum;
    this.userHead = userHead;
    this.userHomepageBg = userHomepageBg;
    this.userInstroRigIcon = userInstroRigIcon;
    this.vipTip = vipTip;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SfActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SfActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a root is given.
    return ViewDataBinding.<SfActivityUserinfoBinding>inflateInternal(inflater, R.layout.sf_activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SfActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfActivityUserinfoBinding>inflateInternal(inflater, R.layout.sf_activity_userinfo, null, false, component);
  }

  public static SfActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from sf_activity_userinfo, because the binding is looked
    // up under that layout id.
    return (SfActivityUserinfoBinding)bind(component, view, R.layout.sf_activity_userinfo);
  }
}
