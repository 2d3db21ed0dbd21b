package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.AllFanListBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioTypeFiltrateBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailBindingImpl;
import com.calvitra.braberio.databinding.MessageBaseBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeFiltrateBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioInformBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioNewTipsBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioPreviewBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharacterItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharaterBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioShowImgeBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityConsCouponBindingImpl;
import com.calvitra.braberio.databinding.SfActivityContestOptionBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioBranchGroupItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioInfoBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioInfoTagItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType1ItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType2ItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainType3ItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainTypeNarrationImgItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityCreatenovelBindingImpl;
import com.calvitra.braberio.databinding.SfActivityDiscountNovelBindingImpl;
import com.calvitra.braberio.databinding.SfActivityEditChapterBindingImpl;
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioBranchContentBindingImpl;
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioStorylineJumpBindingImpl;
import com.calvitra.braberio.databinding.SfActivityFeedbackBindingImpl;
import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBindingImpl;
import com.calvitra.braberio.databinding.SfActivityFocusRecommendBindingImpl;
import com.calvitra.braberio.databinding.SfActivityHelpFeedbackBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMessageCmtBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMoneybagMainBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyBadgeAcquireBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyBadgeBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashBindAlipayBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashConfirmBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashFailBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashMainBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashMainItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyCashSuccessBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyNovelCreateBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyNovelDataMigrationBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyNovelIndexBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyNovelListNewBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMyTicketBindingImpl;
import com.calvitra.braberio.databinding.SfActivityMynovelNoapplyBindingImpl;
import com.calvitra.braberio.databinding.SfActivityNovelCommentManageBindingImpl;

/**
 * Maps data binding layout ids to their binding classes and builds a binding for a root view. The
 * view's tag is checked before anything is constructed, so a view inflated from a different layout
 * is rejected instead of being bound to fields it does not have.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int GROUP_ID_4 = 4;

  // Creates the binding for the internal layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The switch has no default branch, so any id below 151 or above 200 reaches the null return
    // at the end. Callers must read null as "this method does not handle the id", not as a failed
    // bind. Every id from 151 to 200 has a case, so inside that range the method either constructs
    // a binding or throws, and never returns null.
    switch (layoutId) {
      // Cases 192 to 200 are listed before 151 to 191. Java matches a switch by value, not by
      // position, so the order has no effect and blocks can be moved freely. A duplicated label
      // will not compile.
      case 192: {
        // The literal is the receiver of equals, so a null tag fails the comparison and reaches
        // the throw instead of raising a NullPointerException. The tag is compared as an Object,
        // so only a String with exactly this text matches. The "_0" suffix must be present, and a
        // tag with any other suffix is rejected just like an unrelated one.
        if ("layout/sf_activity_my_novel_create_0".equals(tag)) {
          // A new binding instance is built on every call; nothing is cached in this method.
          return new SfActivityMyNovelCreateBindingImpl(bindingComponent, view);
        }
        // Every case ends in a return or a throw, so control never falls into the next case. The
        // message names the layout without the "layout/" prefix and "_0" suffix but prints the
        // received tag in full. For example, a ticket view passed under id 192 gives "Received:
        // layout/sf_activity_my_ticket_0".
        throw new IllegalArgumentException("The tag for sf_activity_my_novel_create is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/sf_activity_my_novel_data_migration_0".equals(tag)) {
          return new SfActivityMyNovelDataMigrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_novel_data_migration is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/sf_activity_my_novel_index_0".equals(tag)) {
          return new SfActivityMyNovelIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_novel_index is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/sf_activity_my_novel_list_new_0".equals(tag)) {
          return new SfActivityMyNovelListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_novel_list_new is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/sf_activity_my_ticket_0".equals(tag)) {
          return new SfActivityMyTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_ticket is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/sf_activity_mynovel_noapply_0".equals(tag)) {
          return new SfActivityMynovelNoapplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_mynovel_noapply is invalid. Received: " + tag);
      }
      case 198: {
        // This binding class is not named after its layout: sf_activity_novel_chat_type_filtrate
        // maps to BrabeRioTypeFiltrateBindingImpl. The id and the tag string are the only link,
        // so renaming the layout or the class must be mirrored in this case.
        if ("layout/sf_activity_novel_chat_type_filtrate_0".equals(tag)) {
          return new BrabeRioTypeFiltrateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_novel_chat_type_filtrate is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/sf_activity_novel_comment_manage_0".equals(tag)) {
          return new SfActivityNovelCommentManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_novel_comment_manage is invalid. Received: " + tag);
      }
      case 200: {
        // sf_activity_novel_type_filtrate builds NovelTypeFiltrateBindingImpl, whose name drops
        // the sf_activity prefix. Ids 198 and 200 return different classes even though their
        // layout names differ only by "chat_".
        if ("layout/sf_activity_novel_type_filtrate_0".equals(tag)) {
          return new NovelTypeFiltrateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_novel_type_filtrate is invalid. Received: " + tag);
      }
      // Ids 151 to 191 follow here, after the higher ids; see the note on case order at the first
      // case.
      case 151: {
        if ("layout/sf_activity_chat_novel_inform_0".equals(tag)) {
          return new SfActivityBrabeRioInformBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_inform is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/sf_activity_chat_novel_new_tips_0".equals(tag)) {
          return new SfActivityBrabeRioNewTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_new_tips is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/sf_activity_chat_novel_preview_0".equals(tag)) {
          return new SfActivityBrabeRioPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_preview is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/sf_activity_chat_novel_select_character_item_0".equals(tag)) {
          return new SfActivityBrabeRioSelectCharacterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_select_character_item is invalid. Received: " + tag);
      }
      case 155: {
        // The tag for 155 is spelled select_charater, while 154 uses select_character. Each must
        // match its own layout's tag character for character, so neither spelling can be changed
        // on one side only.
        if ("layout/sf_activity_chat_novel_select_charater_0".equals(tag)) {
          return new SfActivityBrabeRioSelectCharaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_select_charater is invalid. Received: " + tag);
      }
      case 156: {
        // The tag text "show_imge" must stay exactly as written to match the layout's tag.
        if ("layout/sf_activity_chat_novel_show_imge_0".equals(tag)) {
          return new SfActivityBrabeRioShowImgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_show_imge is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/sf_activity_chat_novel_sort_0".equals(tag)) {
          return new SfActivityBrabeRioSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_sort is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/sf_activity_chat_novel_sort_item_0".equals(tag)) {
          return new SfActivityBrabeRioSortItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_sort_item is invalid. Received: " + tag);
      }
      case 159: {
        // sf_activity_comment_detail builds CommentDetailBindingImpl, another class whose name
        // does not follow its layout.
        if ("layout/sf_activity_comment_detail_0".equals(tag)) {
          return new CommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_comment_detail is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/sf_activity_cons_coupon_0".equals(tag)) {
          return new SfActivityConsCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_cons_coupon is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/sf_activity_contest_option_0".equals(tag)) {
          return new SfActivityContestOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_contest_option is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/sf_activity_create_chat_novel_0".equals(tag)) {
          return new SfActivityCreateBrabeRioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/sf_activity_create_chat_novel_branch_group_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioBranchGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_branch_group_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/sf_activity_create_chat_novel_info_0".equals(tag)) {
          return new SfActivityCreateBrabeRioInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/sf_activity_create_chat_novel_info_tag_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioInfoTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_info_tag_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/sf_activity_create_chat_novel_main_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/sf_activity_create_chat_novel_main_type1_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainType1ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main_type1_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/sf_activity_create_chat_novel_main_type2_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainType2ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main_type2_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/sf_activity_create_chat_novel_main_type3_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainType3ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main_type3_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/sf_activity_create_chat_novel_main_type_narration_img_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainTypeNarrationImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main_type_narration_img_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/sf_activity_createnovel_0".equals(tag)) {
          return new SfActivityCreatenovelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_createnovel is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/sf_activity_discount_novel_0".equals(tag)) {
          return new SfActivityDiscountNovelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_discount_novel is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/sf_activity_edit_chapter_0".equals(tag)) {
          return new SfActivityEditChapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_edit_chapter is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/sf_activity_edit_chat_novel_branch_content_0".equals(tag)) {
          return new SfActivityEditBrabeRioBranchContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_edit_chat_novel_branch_content is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/sf_activity_edit_chat_novel_storyline_jump_0".equals(tag)) {
          return new SfActivityEditBrabeRioStorylineJumpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_edit_chat_novel_storyline_jump is invalid. Received: " + tag);
      }
      case 176: {
        // sf_activity_fan_list builds AllFanListBindingImpl, so the class name carries a word the
        // layout name does not.
        if ("layout/sf_activity_fan_list_0".equals(tag)) {
          return new AllFanListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_fan_list is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/sf_activity_feedback_0".equals(tag)) {
          return new SfActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_feedback is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/sf_activity_fix_author_info_0".equals(tag)) {
          return new SfActivityFixAuthorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_fix_author_info is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/sf_activity_focus_recommend_0".equals(tag)) {
          return new SfActivityFocusRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_focus_recommend is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/sf_activity_help_feedback_0".equals(tag)) {
          return new SfActivityHelpFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_help_feedback is invalid. Received: " + tag);
      }
      case 181: {
        // sf_activity_message builds MessageBaseBindingImpl, so a search by layout name will not
        // find this class.
        if ("layout/sf_activity_message_0".equals(tag)) {
          return new MessageBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_message is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/sf_activity_message_cmt_0".equals(tag)) {
          return new SfActivityMessageCmtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_message_cmt is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/sf_activity_moneybag_main_0".equals(tag)) {
          return new SfActivityMoneybagMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_moneybag_main is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/sf_activity_my_badge_0".equals(tag)) {
          return new SfActivityMyBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_badge is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/sf_activity_my_badge_acquire_0".equals(tag)) {
          return new SfActivityMyBadgeAcquireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_badge_acquire is invalid. Received: " + tag);
      }
      case 186: {
        // The tag must match the full layout name, including the alipay part, for the cash binding
        // to be built.
        if ("layout/sf_activity_my_cash_bind_alipay_0".equals(tag)) {
          return new SfActivityMyCashBindAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_bind_alipay is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/sf_activity_my_cash_confirm_0".equals(tag)) {
          return new SfActivityMyCashConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_confirm is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/sf_activity_my_cash_fail_0".equals(tag)) {
          return new SfActivityMyCashFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_fail is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/sf_activity_my_cash_main_0".equals(tag)) {
          return new SfActivityMyCashMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_main is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/sf_activity_my_cash_main_item_0".equals(tag)) {
          return new SfActivityMyCashMainItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_main_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/sf_activity_my_cash_success_0".equals(tag)) {
          return new SfActivityMyCashSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_success is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, since each case inside the range returns or throws.
    // Null signals that this method does not handle the id.
    return null;
  }

}
