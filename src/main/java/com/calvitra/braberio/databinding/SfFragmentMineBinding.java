/*
 * Holds direct references to the views of the sf_fragment_mine layout and to the MineViewModel
 * bound to it, so a fragment can reach each view without looking it up by id. A binding comes
 * either from inflating that layout through an inflateView overload or from wrapping an already
 * inflated view with bindView. Both routes end in ViewDataBinding, which returns the concrete
 * subclass that implements setViewModel. The view model stays unset until that setter runs.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.mine.MineViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * Abstract because setViewModel is left to a concrete subclass; this type only fixes the public
 * view fields and the static entry points.
 */
public abstract class SfFragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned once in the constructor and never
   * reassigned, so passing null for one breaks that promise for the whole life of the binding.
   */
  @NonNull
  public final RelativeLayout dayNightLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView icMyBadge;

  @NonNull
  public final ImageView ivAddNovelGuide;

  @NonNull
  public final ImageView ivAuthorCenterGuide;

  @NonNull
  public final ImageView ivDefaultAvatar;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout lltMenut;

  @NonNull
  public final LinearLayout lltUserContoiner;

  @NonNull
  public final IconTextView messageMoreIcon;

  @NonNull
  public final TextView messageNumText;

  @NonNull
  public final SFTextView messageTv;

  @NonNull
  public final LinearLayout mineCreativeCenterButton;

  @NonNull
  public final RelativeLayout mineTopMenuLayout;

  @NonNull
  public final RelativeLayout myHelpLayout;

  @NonNull
  public final RelativeLayout myMessageLayout;

  @NonNull
  public final RelativeLayout myReadTimeLayout;

  @NonNull
  public final RelativeLayout mySettingLayout;

  @NonNull
  public final ImageView mymessageIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nightModeIcon;

  @NonNull
  public final ImageView personEntranceBtn;

  @NonNull
  public final ImageView readTimeIcon;

  @NonNull
  public final SFTextView readTimeTv;

  @NonNull
  public final RelativeLayout rltAddNovelGuide;

  @NonNull
  public final RelativeLayout rltAuthorCenterGuide;

  @NonNull
  public final RelativeLayout rltGuide;

  @NonNull
  public final RelativeLayout rltRecharge;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final SFTextView settingTitle;

  @NonNull
  public final ImageView signInBtn;

  @NonNull
  public final ToggleButton switchDayNightMode;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FrameLayout topMenuButtonLayout;

  @NonNull
  public final RelativeLayout topMenuLoginLayout;

  @NonNull
  public final TextView tvHasReply;

  @NonNull
  public final SFTextView tvHelp;

  @NonNull
  public final TextView tvLoin;

  @NonNull
  public final TextView tvloginTips;

  @NonNull
  public final VerifyImageView userHeadLayout;

  @NonNull
  public final TextView userIntro;

  @NonNull
  public final SFTextView vipTip;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view under the field of the same name. Argument order is the only link
   * between a caller's views and these fields, so two views of the same type swapped in a call
   * would be stored under each other's names without any error.
   */
  public SfFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dayNightLayout, ImageView helpIcon, ImageView icMyBadge, ImageView ivAddNovelGuide,
      ImageView ivAuthorCenterGuide, ImageView ivDefaultAvatar, ImageView ivVipFlag,
      LinearLayout listLayout, LinearLayout lltMenut, LinearLayout lltUserContoiner,
      IconTextView messageMoreIcon, TextView messageNumText, SFTextView messageTv,
      LinearLayout mineCreativeCenterButton, RelativeLayout mineTopMenuLayout, RelativeLayout myHelpLayout,
      RelativeLayout myMessageLayout, RelativeLayout myReadTimeLayout, RelativeLayout mySettingLayout,
      ImageView mymessageIcon, TextView nickname, ImageView nightModeIcon, ImageView personEntranceBtn,
      ImageView readTimeIcon, SFTextView readTimeTv, RelativeLayout rltAddNovelGuide,
      RelativeLayout rltAuthorCenterGuide, RelativeLayout rltGuide, RelativeLayout rltRecharge,
      NestedScrollView scrollContent, ImageView settingIcon, SFTextView settingTitle,
      ImageView signInBtn, ToggleButton switchDayNightMode, RelativeLayout topLayout,
      FrameLayout topMenuButtonLayout, RelativeLayout topMenuLoginLayout, TextView tvHasReply,
      SFTextView tvHelp, TextView tvLoin, TextView tvloginTips, VerifyImageView userHeadLayout,
      TextView userIntro, SFTextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayNightLayout = dayNightLayout;
    this.helpIcon = helpIcon;
    this.icMyBadge = icMyBadge;
    this.ivAddNovelGuide = ivAddNovelGuide;
    this.ivAuthorCenterGuide = ivAuthorCenterGuide;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.ivVipFlag = ivVipFlag;
    this.listLayout = listLayout;
    this.lltMenut = lltMenut;
    this.lltUserContoiner = lltUserContoiner;
    this.messageMoreIcon = messageMoreIcon;
    this.messageNumText = messageNumText;
    this.messageTv = messageTv;
    this.mineCreativeCenterButton = mineCreativeCenterButton;
    this.mineTopMenuLayout = mineTopMenuLayout;
    this.myHelpLayout = myHelpLayout;
    this.myMessageLayout = myMessageLayout;
    this.myReadTimeLayout = myReadTimeLayout;
    this.mySettingLayout = mySettingLayout;
    this.mymessageIcon = mymessageIcon;
    this.nickname = nickname;
    this.nightModeIcon = nightModeIcon;
    this.personEntranceBtn = personEntranceBtn;
    this.readTimeIcon = readTimeIcon;
    this.readTimeTv = readTimeTv;
    this.rltAddNovelGuide = rltAddNovelGuide;
    this.rltAuthorCenterGuide = rltAuthorCenterGuide;
    this.rltGuide = rltGuide;
    this.rltRecharge = rltRecharge;
    this.scrollContent = scrollContent;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
    this.signInBtn = signInBtn;
    this.switchDayNightMode = switchDayNightMode;
    this.topLayout = topLayout;
    this.topMenuButtonLayout = topMenuButtonLayout;
    this.topMenuLoginLayout = topMenuLoginLayout;
    this.tvHasReply = tvHasReply;
    this.tvHelp = tvHelp;
    this.tvLoin = tvLoin;
    this.tvloginTips = tvloginTips;
    this.userHeadLayout = userHeadLayout;
    this.userIntro = userIntro;
    this.vipTip = vipTip;
  }

  /**
   * Left to the concrete subclass; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null before any model has been stored.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached copy of the layout: it forwards with the default component, and that
   * overload passes a null parent and false for attaching.
   */
  @NonNull
  public static SfFragmentMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in DataBindingUtil's default component. With a null parent nothing is attached, and the
   * root's layout parameters from the layout file are dropped, because LayoutInflater needs a
   * parent to build them.
   */
  @NonNull
  public static SfFragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument carries custom binding adapters into the binding; the overloads without
   * it use the default one.
   */
  @Deprecated
  @NonNull
  public static SfFragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMineBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_mine, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SfFragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SfFragmentMineBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from sf_fragment_mine, using the default component.
   */
  public static SfFragmentMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since bind is asked for it by this layout id, and the
   * result is cast to this type.
   */
  @Deprecated
  public static SfFragmentMineBinding bindView(@NonNull View view, @Nullable Object component) {
    return (SfFragmentMineBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_fragment_mine);
  }
}
