/*
 * Turns a view inflated from one of this module's data binding layouts into its binding class.
 * getDataBinder looks the layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small
 * internal number, checks the view's tag against the one tag that layout may carry, and constructs
 * the matching BindingImpl. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable variable ids through InnerBrLookup.
 * Layouts this mapper does not know give null or 0, and collectDependencies names the library
 * mapper to consult as well.
 */
package com.calvitra.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.databinding.ActivitySystemAccountBindingImpl;
import com.calvitra.base.databinding.DialogComicReaderProductsConfirmBindingImpl;
import com.calvitra.base.databinding.DialogSecondLevelTagListLayoutBindingImpl;
import com.calvitra.base.databinding.FragmentAccountAppealFirstStepBindingImpl;
import com.calvitra.base.databinding.FragmentAccountAppealSecondStepBindingImpl;
import com.calvitra.base.databinding.FragmentAccountAppealThirdStepBindingImpl;
import com.calvitra.base.databinding.LayoutPushMyNotifyBindingImpl;
import com.calvitra.base.databinding.LayoutPushNotifyBindingImpl;
import com.calvitra.base.databinding.SfActivityAccountAppealBindingImpl;
import com.calvitra.base.databinding.SfActivityBindingBindingImpl;
import com.calvitra.base.databinding.SfActivityBindingByPwdBindingImpl;
import com.calvitra.base.databinding.SfActivityBindingChangePwdBindingImpl;
import com.calvitra.base.databinding.SfActivityBindingPhoneBindingImpl;
import com.calvitra.base.databinding.SfActivityCardShowBindingImpl;
import com.calvitra.base.databinding.SfActivityCompletefindpswBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccCheckpswBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccConfirmBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccFinishBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccNopowerBindingImpl;
import com.calvitra.base.databinding.SfActivityDelaccVerifyPhoneBindingImpl;
import com.calvitra.base.databinding.SfActivityEmailRegisterBindingImpl;
import com.calvitra.base.databinding.SfActivityFindpswBindingImpl;
import com.calvitra.base.databinding.SfActivityModifyNicknameBindingImpl;
import com.calvitra.base.databinding.SfActivityRebindingBindingImpl;
import com.calvitra.base.databinding.SfActivitySysDialogBindingImpl;
import com.calvitra.base.databinding.SfActivityUserInfoEditIntroBindingImpl;
import com.calvitra.base.databinding.SfActivityUserinfoBindBindingImpl;
import com.calvitra.base.databinding.SfActivityUserinfoBindingImpl;
import com.calvitra.base.databinding.SfDialogMultiLoginBindingImpl;
import com.calvitra.base.databinding.SfDialogUpdateVersionBindingImpl;
import com.calvitra.base.databinding.SfFragmentCardShowBindingImpl;
import com.calvitra.base.databinding.SfListDelaccNoPowerItemBindingImpl;
import com.calvitra.base.databinding.UserAvatarBoxBindingImpl;
import com.calvitra.base.databinding.UserAvatarBoxEmptyBindingImpl;
import com.calvitra.base.databinding.UserAvatarBoxItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base module's layout resource ids and binding tags to their binding classes. The
 * numbered constants, the two lookup tables and the switch cases must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 36 and never use 0, because SparseIntArray.get answers 0 for an
   * absent key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITY_SYSTEM_ACCOUNT = 1;

  private static final int LAYOUT_DIALOG_COMIC_READER_PRODUCTS_CONFIRM = 2;

  private static final int LAYOUT_DIALOG_SECOND_LEVEL_TAG_LIST_LAYOUT = 3;

  /**
   * Numbers 4 to 6 are the three account appeal fragment layouts. Each number appears once in the
   * lookup table and once as a case label.
   */
  private static final int LAYOUT_FRAGMENT_ACCOUNT_APPEAL_FIRST_STEP = 4;

  private static final int LAYOUT_FRAGMENT_ACCOUNT_APPEAL_SECOND_STEP = 5;

  private static final int LAYOUT_FRAGMENT_ACCOUNT_APPEAL_THIRD_STEP = 6;

  /**
   * 7 and 8 are the two push notify layouts; LAYOUT appears twice in these names because the
   * layout names themselves start with layout_.
   */
  private static final int LAYOUT_LAYOUT_PUSH_MY_NOTIFY = 7;

  private static final int LAYOUT_LAYOUT_PUSH_NOTIFY = 8;

  private static final int LAYOUT_SF_ACTIVITY_ACCOUNT_APPEAL = 9;

  /**
   * 10 to 13 are the binding screens. Their classes, such as SfActivityBindingBindingImpl, carry
   * Binding twice because the layout name already contains binding.
   */
  private static final int LAYOUT_SF_ACTIVITY_BINDING = 10;

  private static final int LAYOUT_SF_ACTIVITY_BINDING_BY_PWD = 11;

  private static final int LAYOUT_SF_ACTIVITY_BINDING_CHANGE_PWD = 12;

  private static final int LAYOUT_SF_ACTIVITY_BINDING_PHONE = 13;

  private static final int LAYOUT_SF_ACTIVITY_CARD_SHOW = 14;

  private static final int LAYOUT_SF_ACTIVITY_COMPLETEFINDPSW = 15;

  /**
   * 16 to 21 are the delacc screens, numbered in the alphabetical order of their layout names, as
   * all the constants are.
   */
  private static final int LAYOUT_SF_ACTIVITY_DELACC = 16;

  private static final int LAYOUT_SF_ACTIVITY_DELACC_CHECKPSW = 17;

  private static final int LAYOUT_SF_ACTIVITY_DELACC_CONFIRM = 18;

  private static final int LAYOUT_SF_ACTIVITY_DELACC_FINISH = 19;

  private static final int LAYOUT_SF_ACTIVITY_DELACC_NOPOWER = 20;

  private static final int LAYOUT_SF_ACTIVITY_DELACC_VERIFY_PHONE = 21;

  private static final int LAYOUT_SF_ACTIVITY_EMAIL_REGISTER = 22;

  private static final int LAYOUT_SF_ACTIVITY_FINDPSW = 23;

  private static final int LAYOUT_SF_ACTIVITY_MODIFY_NICKNAME = 24;

  private static final int LAYOUT_SF_ACTIVITY_REBINDING = 25;

  private static final int LAYOUT_SF_ACTIVITY_SYS_DIALOG = 26;

  /**
   * The layout sf_activity_user_avatar_box is bound by UserAvatarBoxBindingImpl, whose name does
   * not follow the layout name, so the layout cannot be found from the class name alone.
   */
  private static final int LAYOUT_SF_ACTIVITY_USER_AVATAR_BOX = 27;

  private static final int LAYOUT_SF_ACTIVITY_USER_INFO_EDIT_INTRO = 28;

  private static final int LAYOUT_SF_ACTIVITY_USERINFO = 29;

  private static final int LAYOUT_SF_ACTIVITY_USERINFO_BIND = 30;

  /**
   * 31 and 32 are the multi-login and update-version dialogs, placed after the activities by that
   * same alphabetical numbering.
   */
  private static final int LAYOUT_SF_DIALOG_MULTI_LOGIN = 31;

  private static final int LAYOUT_SF_DIALOG_UPDATE_VERSION = 32;

  private static final int LAYOUT_SF_FRAGMENT_CARD_SHOW = 33;

  private static final int LAYOUT_SF_LIST_DELACC_NO_POWER_ITEM = 34;

  /**
   * 35 and 36 likewise map the avatar box list layouts to UserAvatarBoxEmptyBindingImpl and
   * UserAvatarBoxItemBindingImpl.
   */
  private static final int LAYOUT_SF_USER_AVATAR_BOX_LIST_EMPTY = 35;

  /**
   * 36 is the largest number and equals the count of layouts, which is also the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_SF_USER_AVATAR_BOX_LIST_ITEM = 36;

  /**
   * Maps each R.layout resource id to its internal number. The capacity of 36 only sizes the first
   * allocation and does not limit the entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The static block fills the table when the class initializes, before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.activity_system_account, LAYOUT_ACTIVITY_SYSTEM_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.dialog_comic_reader_products_confirm, LAYOUT_DIALOG_COMIC_READER_PRODUCTS_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.dialog_second_level_tag_list_layout, LAYOUT_DIALOG_SECOND_LEVEL_TAG_LIST_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.fragment_account_appeal_first_step, LAYOUT_FRAGMENT_ACCOUNT_APPEAL_FIRST_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.fragment_account_appeal_second_step, LAYOUT_FRAGMENT_ACCOUNT_APPEAL_SECOND_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.fragment_account_appeal_third_step, LAYOUT_FRAGMENT_ACCOUNT_APPEAL_THIRD_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.layout_push_my_notify, LAYOUT_LAYOUT_PUSH_MY_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.layout_push_notify, LAYOUT_LAYOUT_PUSH_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_account_appeal, LAYOUT_SF_ACTIVITY_ACCOUNT_APPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_binding, LAYOUT_SF_ACTIVITY_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_binding_by_pwd, LAYOUT_SF_ACTIVITY_BINDING_BY_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_binding_change_pwd, LAYOUT_SF_ACTIVITY_BINDING_CHANGE_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_binding_phone, LAYOUT_SF_ACTIVITY_BINDING_PHONE);
    // A layout left out of this table is never bound by this mapper, even if the switch below has
    // a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_card_show, LAYOUT_SF_ACTIVITY_CARD_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_completefindpsw, LAYOUT_SF_ACTIVITY_COMPLETEFINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc, LAYOUT_SF_ACTIVITY_DELACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc_checkpsw, LAYOUT_SF_ACTIVITY_DELACC_CHECKPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc_confirm, LAYOUT_SF_ACTIVITY_DELACC_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc_finish, LAYOUT_SF_ACTIVITY_DELACC_FINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc_nopower, LAYOUT_SF_ACTIVITY_DELACC_NOPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_delacc_verify_phone, LAYOUT_SF_ACTIVITY_DELACC_VERIFY_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_email_register, LAYOUT_SF_ACTIVITY_EMAIL_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_findpsw, LAYOUT_SF_ACTIVITY_FINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_modify_nickname, LAYOUT_SF_ACTIVITY_MODIFY_NICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_rebinding, LAYOUT_SF_ACTIVITY_REBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_sys_dialog, LAYOUT_SF_ACTIVITY_SYS_DIALOG);
    // The avatar box layout maps to 27, and that case builds UserAvatarBoxBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_user_avatar_box, LAYOUT_SF_ACTIVITY_USER_AVATAR_BOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_user_info_edit_intro, LAYOUT_SF_ACTIVITY_USER_INFO_EDIT_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_userinfo, LAYOUT_SF_ACTIVITY_USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_activity_userinfo_bind, LAYOUT_SF_ACTIVITY_USERINFO_BIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_dialog_multi_login, LAYOUT_SF_DIALOG_MULTI_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_dialog_update_version, LAYOUT_SF_DIALOG_UPDATE_VERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_fragment_card_show, LAYOUT_SF_FRAGMENT_CARD_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_list_delacc_no_power_item, LAYOUT_SF_LIST_DELACC_NO_POWER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_user_avatar_box_list_empty, LAYOUT_SF_USER_AVATAR_BOX_LIST_EMPTY);
    // A layout added to the module needs an entry here, a constant, a case and a tag entry in
    // InnerLayoutIdLookup; without this entry getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitra.base.R.layout.sf_user_avatar_box_list_item, LAYOUT_SF_USER_AVATAR_BOX_LIST_ITEM);
  }

  /**
   * Single-root lookup: an id not in the table gives null, a known id with a missing or wrong tag
   * throws, and a match gives a new binding for the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, for example a layout of another module, and
    // that skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was inflated from. It is compared with
      // equals, so a tag that is not a String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view did not come from one of this module's data binding layouts,
        // and here that throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name between "layout/" and "_0". There is no
      // default case, since every number from 1 to 36 has its own case.
      switch(localizedLayoutId) {
        // With activity_system_account's id and the tag "layout/activity_system_account_0", this
        // case builds ActivitySystemAccountBindingImpl.
        case  LAYOUT_ACTIVITY_SYSTEM_ACCOUNT: {
          if ("layout/activity_system_account_0".equals(tag)) {
            return new ActivitySystemAccountBindingImpl(component, view);
          }
          // If another layout's tag, say "layout/layout_push_notify_0", arrives with this layout's
          // id, this throws and puts the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_system_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COMIC_READER_PRODUCTS_CONFIRM: {
          if ("layout/dialog_comic_reader_products_confirm_0".equals(tag)) {
            return new DialogComicReaderProductsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comic_reader_products_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SECOND_LEVEL_TAG_LIST_LAYOUT: {
          if ("layout/dialog_second_level_tag_list_layout_0".equals(tag)) {
            return new DialogSecondLevelTagListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_second_level_tag_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACCOUNT_APPEAL_FIRST_STEP: {
          // The three appeal steps are separate layouts, so a first-step tag passed with the
          // second step's id throws in that case.
          if ("layout/fragment_account_appeal_first_step_0".equals(tag)) {
            return new FragmentAccountAppealFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_appeal_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACCOUNT_APPEAL_SECOND_STEP: {
          if ("layout/fragment_account_appeal_second_step_0".equals(tag)) {
            return new FragmentAccountAppealSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_appeal_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ACCOUNT_APPEAL_THIRD_STEP: {
          if ("layout/fragment_account_appeal_third_step_0".equals(tag)) {
            return new FragmentAccountAppealThirdStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_appeal_third_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_PUSH_MY_NOTIFY: {
          if ("layout/layout_push_my_notify_0".equals(tag)) {
            return new LayoutPushMyNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_push_my_notify is invalid. Received: " + tag);
        }
        // push_my_notify and push_notify have separate tags, so a view of one passed with the
        // other's id throws.
        case  LAYOUT_LAYOUT_PUSH_NOTIFY: {
          if ("layout/layout_push_notify_0".equals(tag)) {
            return new LayoutPushNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_push_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_ACCOUNT_APPEAL: {
          if ("layout/sf_activity_account_appeal_0".equals(tag)) {
            return new SfActivityAccountAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_account_appeal is invalid. Received: " + tag);
        }
        // Cases follow the constant numbers in order. The order does not affect the lookup, but it
        // keeps the three places easy to compare.
        case  LAYOUT_SF_ACTIVITY_BINDING: {
          if ("layout/sf_activity_binding_0".equals(tag)) {
            return new SfActivityBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_BINDING_BY_PWD: {
          if ("layout/sf_activity_binding_by_pwd_0".equals(tag)) {
            return new SfActivityBindingByPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_binding_by_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_BINDING_CHANGE_PWD: {
          if ("layout/sf_activity_binding_change_pwd_0".equals(tag)) {
            return new SfActivityBindingChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_binding_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_BINDING_PHONE: {
          if ("layout/sf_activity_binding_phone_0".equals(tag)) {
            return new SfActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_binding_phone is invalid. Received: " + tag);
        }
        // sf_activity_card_show and sf_fragment_card_show (33) are distinct layouts with distinct
        // binding classes.
        case  LAYOUT_SF_ACTIVITY_CARD_SHOW: {
          if ("layout/sf_activity_card_show_0".equals(tag)) {
            return new SfActivityCardShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_card_show is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_COMPLETEFINDPSW: {
          if ("layout/sf_activity_completefindpsw_0".equals(tag)) {
            return new SfActivityCompletefindpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_completefindpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC: {
          if ("layout/sf_activity_delacc_0".equals(tag)) {
            return new SfActivityDelaccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC_CHECKPSW: {
          if ("layout/sf_activity_delacc_checkpsw_0".equals(tag)) {
            return new SfActivityDelaccCheckpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc_checkpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC_CONFIRM: {
          if ("layout/sf_activity_delacc_confirm_0".equals(tag)) {
            return new SfActivityDelaccConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC_FINISH: {
          if ("layout/sf_activity_delacc_finish_0".equals(tag)) {
            return new SfActivityDelaccFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC_NOPOWER: {
          if ("layout/sf_activity_delacc_nopower_0".equals(tag)) {
            return new SfActivityDelaccNopowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc_nopower is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_DELACC_VERIFY_PHONE: {
          if ("layout/sf_activity_delacc_verify_phone_0".equals(tag)) {
            return new SfActivityDelaccVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_delacc_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_EMAIL_REGISTER: {
          if ("layout/sf_activity_email_register_0".equals(tag)) {
            return new SfActivityEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_FINDPSW: {
          if ("layout/sf_activity_findpsw_0".equals(tag)) {
            return new SfActivityFindpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_findpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_MODIFY_NICKNAME: {
          if ("layout/sf_activity_modify_nickname_0".equals(tag)) {
            return new SfActivityModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_REBINDING: {
          if ("layout/sf_activity_rebinding_0".equals(tag)) {
            return new SfActivityRebindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_rebinding is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_SYS_DIALOG: {
          if ("layout/sf_activity_sys_dialog_0".equals(tag)) {
            return new SfActivitySysDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_sys_dialog is invalid. Received: " + tag);
        }
        // The tag and the layout here follow sf_activity_user_avatar_box while the class is
        // UserAvatarBoxBindingImpl, so renaming either side must keep this pairing.
        case  LAYOUT_SF_ACTIVITY_USER_AVATAR_BOX: {
          if ("layout/sf_activity_user_avatar_box_0".equals(tag)) {
            return new UserAvatarBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_user_avatar_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_USER_INFO_EDIT_INTRO: {
          if ("layout/sf_activity_user_info_edit_intro_0".equals(tag)) {
            return new SfActivityUserInfoEditIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_user_info_edit_intro is invalid. Received: " + tag);
        }
        // sf_activity_userinfo and sf_activity_userinfo_bind differ only by a suffix. Tags must
        // match exactly, so neither is taken for the other.
        case  LAYOUT_SF_ACTIVITY_USERINFO: {
          if ("layout/sf_activity_userinfo_0".equals(tag)) {
            return new SfActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_ACTIVITY_USERINFO_BIND: {
          if ("layout/sf_activity_userinfo_bind_0".equals(tag)) {
            return new SfActivityUserinfoBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_activity_userinfo_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_DIALOG_MULTI_LOGIN: {
          if ("layout/sf_dialog_multi_login_0".equals(tag)) {
            return new SfDialogMultiLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_dialog_multi_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_DIALOG_UPDATE_VERSION: {
          if ("layout/sf_dialog_update_version_0".equals(tag)) {
            return new SfDialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_FRAGMENT_CARD_SHOW: {
          if ("layout/sf_fragment_card_show_0".equals(tag)) {
            return new SfFragmentCardShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_fragment_card_show is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_LIST_DELACC_NO_POWER_ITEM: {
          if ("layout/sf_list_delacc_no_power_item_0".equals(tag)) {
            return new SfListDelaccNoPowerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_list_delacc_no_power_item is invalid. Received: " + tag);
        }
        // The avatar box list's empty and item layouts also use UserAvatarBox class names.
        case  LAYOUT_SF_USER_AVATAR_BOX_LIST_EMPTY: {
          if ("layout/sf_user_avatar_box_list_empty_0".equals(tag)) {
            return new UserAvatarBoxEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sf_user_avatar_box_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SF_USER_AVATAR_BOX_LIST_ITEM: {
          if ("layout/sf_user_avatar_box_list_item_0".equals(tag)) {
            return new UserAvatarBoxItemBindingImpl(component, view);
          }
          // The last case; an unmatched tag throws here as in every other case.
          throw new IllegalArgumentException("The tag for sf_user_avatar_box_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every case either returns or throws.
    return null;
  }

  /**
   * Passing several root views yields null here, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource id, where 0 stands for unknown, as in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, so the boxed value is checked before unboxing,
    // which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an id it does not hold. For example, 7 gives null, because
    // only 0 and 6 are listed.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the data binding library's base adapters mapper is made on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for bindable variable ids, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    // The ids of app.base.BR.
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". The ids and names here must agree with the module's BR constants.
      sKeys.put(0, "_all");
      // 6 maps to "viewModel". A variable added to the layouts needs its id and name here too, or
      // convertBrIdToString cannot name it.
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor keeps the holder from being instantiated, so only its static map is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each tag to a resource id, pairing every case's tag with that layout's id in
   * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {

    /**
     * A HashMap sized 36 gets 64 buckets and resizes only after 48 entries, so the 36 tags fit
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must equal the string its case compares, character for character, or getLayoutId
      // and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_system_account_0", com.calvitra.base.R.layout.activity_system_account);
      sKeys.put("layout/dialog_comic_reader_products_confirm_0", com.calvitra.base.R.layout.dialog_comic_reader_products_confirm);
      sKeys.put("layout/dialog_second_level_tag_list_layout_0", com.calvitra.base.R.layout.dialog_second_level_tag_list_layout);
      sKeys.put("layout/fragment_account_appeal_first_step_0", com.calvitra.base.R.layout.fragment_account_appeal_first_step);
      sKeys.put("layout/fragment_account_appeal_second_step_0", com.calvitra.base.R.layout.fragment_account_appeal_second_step);
      sKeys.put("layout/fragment_account_appeal_third_step_0", com.calvitra.base.R.layout.fragment_account_appeal_third_step);
      sKeys.put("layout/layout_push_my_notify_0", com.calvitra.base.R.layout.layout_push_my_notify);
      sKeys.put("layout/layout_push_notify_0", com.calvitra.base.R.layout.layout_push_notify);
      sKeys.put("layout/sf_activity_account_appeal_0", com.calvitra.base.R.layout.sf_activity_account_appeal);
      sKeys.put("layout/sf_activity_binding_0", com.calvitra.base.R.layout.sf_activity_binding);
      sKeys.put("layout/sf_activity_binding_by_pwd_0", com.calvitra.base.R.layout.sf_activity_binding_by_pwd);
      sKeys.put("layout/sf_activity_binding_change_pwd_0", com.calvitra.base.R.layout.sf_activity_binding_change_pwd);
      sKeys.put("layout/sf_activity_binding_phone_0", com.calvitra.base.R.layout.sf_activity_binding_phone);
      sKeys.put("layout/sf_activity_card_show_0", com.calvitra.base.R.layout.sf_activity_card_show);
      // completefindpsw and findpsw are separate layouts, each with its own key.
      sKeys.put("layout/sf_activity_completefindpsw_0", com.calvitra.base.R.layout.sf_activity_completefindpsw);
      sKeys.put("layout/sf_activity_delacc_0", com.calvitra.base.R.layout.sf_activity_delacc);
      sKeys.put("layout/sf_activity_delacc_checkpsw_0", com.calvitra.base.R.layout.sf_activity_delacc_checkpsw);
      sKeys.put("layout/sf_activity_delacc_confirm_0", com.calvitra.base.R.layout.sf_activity_delacc_confirm);
      sKeys.put("layout/sf_activity_delacc_finish_0", com.calvitra.base.R.layout.sf_activity_delacc_finish);
      sKeys.put("layout/sf_activity_delacc_nopower_0", com.calvitra.base.R.layout.sf_activity_delacc_nopower);
      sKeys.put("layout/sf_activity_delacc_verify_phone_0", com.calvitra.base.R.layout.sf_activity_delacc_verify_phone);
      sKeys.put("layout/sf_activity_email_register_0", com.calvitra.base.R.layout.sf_activity_email_register);
      sKeys.put("layout/sf_activity_findpsw_0", com.calvitra.base.R.layout.sf_activity_findpsw);
      sKeys.put("layout/sf_activity_modify_nickname_0", com.calvitra.base.R.layout.sf_activity_modify_nickname);
      sKeys.put("layout/sf_activity_rebinding_0", com.calvitra.base.R.layout.sf_activity_rebinding);
      sKeys.put("layout/sf_activity_sys_dialog_0", com.calvitra.base.R.layout.sf_activity_sys_dialog);
      // The avatar box tag follows the layout name, not the UserAvatarBox class name.
      sKeys.put("layout/sf_activity_user_avatar_box_0", com.calvitra.base.R.layout.sf_activity_user_avatar_box);
      sKeys.put("layout/sf_activity_user_info_edit_intro_0", com.calvitra.base.R.layout.sf_activity_user_info_edit_intro);
      sKeys.put("layout/sf_activity_userinfo_0", com.calvitra.base.R.layout.sf_activity_userinfo);
      sKeys.put("layout/sf_activity_userinfo_bind_0", com.calvitra.base.R.layout.sf_activity_userinfo_bind);
      sKeys.put("layout/sf_dialog_multi_login_0", com.calvitra.base.R.layout.sf_dialog_multi_login);
      sKeys.put("layout/sf_dialog_update_version_0", com.calvitra.base.R.layout.sf_dialog_update_version);
      sKeys.put("layout/sf_fragment_card_show_0", com.calvitra.base.R.layout.sf_fragment_card_show);
      sKeys.put("layout/sf_list_delacc_no_power_item_0", com.calvitra.base.R.layout.sf_list_delacc_no_power_item);
      sKeys.put("layout/sf_user_avatar_box_list_empty_0", com.calvitra.base.R.layout.sf_user_avatar_box_list_empty);
      // The last of 36 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/sf_user_avatar_box_list_item_0", com.calvitra.base.R.layout.sf_user_avatar_box_list_item);
    }

    /**
     * Private, like InnerBrLookup's constructor, so only the static map can be reached.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
