package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.CommonItemViewModelBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioBranchCharacterViewBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioCharacterManageDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioChooseGroupItemBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioConfirmPushSubmitDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioDeleteConfirmDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioEditGroupDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioGroupChooseDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom1BindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioManageBottom2BindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioManageGroupItemBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioSaveConfirmDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutCouponDownloadBindingImpl;
import com.calvitra.braberio.databinding.LayoutDownloadChargeTipsBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexBannerBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexBooklistRecommendBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexMenuBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexRecommendBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexSimpleRecommendBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexTitleBindingImpl;
import com.calvitra.braberio.databinding.LayoutIndexTypeRecommendBindingImpl;
import com.calvitra.braberio.databinding.LayoutMoreRecommendBindingImpl;
import com.calvitra.braberio.databinding.LayoutNewIndexPageTabViewBindingImpl;
import com.calvitra.braberio.databinding.LayoutSelectBarBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignApplyBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignApplyDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignConfirmApplyDialogBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignContactBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignInelligibleBindingImpl;
import com.calvitra.braberio.databinding.LayoutSignRejectApplyDialogBindingImpl;
import com.calvitra.braberio.databinding.MessageRewardDetailBoxBindingImpl;
import com.calvitra.braberio.databinding.RewardFireMoneyDetailBindingImpl;
import com.calvitra.braberio.databinding.SearchHotWordHeaderItemBindingImpl;
import com.calvitra.braberio.databinding.SearchHotWordItemBindingImpl;
import com.calvitra.braberio.databinding.SearchItemHistoryBindingImpl;
import com.calvitra.braberio.databinding.SearchThinkItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityApplyBrabeRioDetailBindingImpl;
import com.calvitra.braberio.databinding.SfActivityApplyBrabeRioSelectedTagsBindingImpl;
import com.calvitra.braberio.databinding.SfActivityApplyedBindingImpl;
import com.calvitra.braberio.databinding.SfActivityAuthorFeedbackBindingImpl;
import com.calvitra.braberio.databinding.SfActivityAuthorGetCashMainBindingImpl;
import com.calvitra.braberio.databinding.SfActivityAuthorGetCashResultBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBlockListBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBlockListItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityChangeNovelNameBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioCharaterManageBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioChooseCharacterItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioChooseCharaterBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioEditContentBindingImpl;

/**
 * Picks the binding class for an inflated view in two steps: the numeric id chooses a case, then
 * the view's tag must name exactly the matching layout, or the case throws. Ids 101 to 150 each
 * map to one layout and one binding class. Any other id makes createBinding return null rather
 * than throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int GROUP_ID_3 = 3;

  // Maps a layout id to the binding implementation for that layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    // Adding a case without its own return or throw would let it run into the following case and
    // build the wrong binding.
    switch (internalId) {
      case  101: {
        // The tag has the form "layout/<layout name>_<variant>", and only variant 0 is accepted.
        // The string constant is on the left, so a null tag gives false and ends in the exception
        // below instead of a NullPointerException.
        if ("layout/layout_chat_novel_branch_character_view_0".equals(tag)) {
          return new LayoutBrabeRioBranchCharacterViewBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the tag as received. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for layout_chat_novel_branch_character_view is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/layout_chat_novel_character_manage_dialog_0".equals(tag)) {
          return new LayoutBrabeRioCharacterManageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_character_manage_dialog is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/layout_chat_novel_choose_group_item_0".equals(tag)) {
          return new LayoutBrabeRioChooseGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_choose_group_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/layout_chat_novel_confirm_push_submit_dialog_0".equals(tag)) {
          return new LayoutBrabeRioConfirmPushSubmitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_confirm_push_submit_dialog is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/layout_chat_novel_delete_confirm_dialog_0".equals(tag)) {
          return new LayoutBrabeRioDeleteConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_delete_confirm_dialog is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/layout_chat_novel_edit_group_dialog_0".equals(tag)) {
          return new LayoutBrabeRioEditGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_edit_group_dialog is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/layout_chat_novel_group_choose_dialog_0".equals(tag)) {
          return new LayoutBrabeRioGroupChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_group_choose_dialog is invalid. Received: " + tag);
      }
      case  108: {
        // The "_1" belongs to the layout name and only the last "_0" is the variant. For example,
        // "layout/layout_chat_novel_manage_bottom_1_0" means layout
        // layout_chat_novel_manage_bottom_1, variant 0. Case 109 follows the same pattern with
        // "_2".
        if ("layout/layout_chat_novel_manage_bottom_1_0".equals(tag)) {
          return new LayoutBrabeRioManageBottom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_manage_bottom_1 is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/layout_chat_novel_manage_bottom_2_0".equals(tag)) {
          return new LayoutBrabeRioManageBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_manage_bottom_2 is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/layout_chat_novel_manage_group_item_0".equals(tag)) {
          return new LayoutBrabeRioManageGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_manage_group_item is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/layout_chat_novel_save_confirm_dialog_0".equals(tag)) {
          return new LayoutBrabeRioSaveConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_save_confirm_dialog is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/layout_chat_novel_setting_branches_jump_node_confirm_dialog_0".equals(tag)) {
          return new LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_setting_branches_jump_node_confirm_dialog is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/layout_coupon_download_0".equals(tag)) {
          return new LayoutCouponDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_download is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/layout_download_charge_tips_0".equals(tag)) {
          return new LayoutDownloadChargeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_charge_tips is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/layout_index_banner_0".equals(tag)) {
          return new LayoutIndexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_banner is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_index_booklist_recommend_0".equals(tag)) {
          return new LayoutIndexBooklistRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_booklist_recommend is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_index_menu_0".equals(tag)) {
          return new LayoutIndexMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_menu is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_index_recommend_0".equals(tag)) {
          return new LayoutIndexRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_recommend is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_index_simple_recommend_0".equals(tag)) {
          return new LayoutIndexSimpleRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_simple_recommend is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/layout_index_title_0".equals(tag)) {
          return new LayoutIndexTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_title is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/layout_index_type_recommend_0".equals(tag)) {
          return new LayoutIndexTypeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_index_type_recommend is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/layout_more_recommend_0".equals(tag)) {
          return new LayoutMoreRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_recommend is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/layout_new_index_page_tab_view_0".equals(tag)) {
          return new LayoutNewIndexPageTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_index_page_tab_view is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/layout_select_bar_0".equals(tag)) {
          return new LayoutSelectBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_bar is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/layout_sign_apply_0".equals(tag)) {
          return new LayoutSignApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_apply is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/layout_sign_apply_dialog_0".equals(tag)) {
          return new LayoutSignApplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_apply_dialog is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/layout_sign_confirm_apply_dialog_0".equals(tag)) {
          return new LayoutSignConfirmApplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_confirm_apply_dialog is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/layout_sign_contact_0".equals(tag)) {
          return new LayoutSignContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_contact is invalid. Received: " + tag);
      }
      case  129: {
        // Tags are compared character for character. The spelling "inelligible" must stay
        // identical in the tag, the layout file name and this string, or the check fails and
        // throws.
        if ("layout/layout_sign_inelligible_0".equals(tag)) {
          return new LayoutSignInelligibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_inelligible is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/layout_sign_reject_apply_dialog_0".equals(tag)) {
          return new LayoutSignRejectApplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_reject_apply_dialog is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/message_reward_detail_box_0".equals(tag)) {
          return new MessageRewardDetailBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reward_detail_box is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/reward_fire_money_detail_0".equals(tag)) {
          return new RewardFireMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_fire_money_detail is invalid. Received: " + tag);
      }
      case  133: {
        // The binding class name has an extra "Item" that the layout name search_hot_word_header
        // lacks. The tag, not the class name, ties this case to its layout.
        if ("layout/search_hot_word_header_0".equals(tag)) {
          return new SearchHotWordHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_word_header is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/search_hot_word_item_0".equals(tag)) {
          return new SearchHotWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_word_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/search_item_history_0".equals(tag)) {
          return new SearchItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_history is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/search_think_item_0".equals(tag)) {
          return new SearchThinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_think_item is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/sf_activity_apply_chat_novel_detail_0".equals(tag)) {
          return new SfActivityApplyBrabeRioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_apply_chat_novel_detail is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/sf_activity_apply_chat_novel_selected_tags_0".equals(tag)) {
          return new SfActivityApplyBrabeRioSelectedTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_apply_chat_novel_selected_tags is invalid. Received: " + tag);
      }
      case  139: {
        // "applyed" is compared exactly as written here. Renaming the layout without changing this
        // string makes every inflation of it throw.
        if ("layout/sf_activity_applyed_0".equals(tag)) {
          return new SfActivityApplyedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_applyed is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/sf_activity_author_feedback_0".equals(tag)) {
          return new SfActivityAuthorFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_author_feedback is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/sf_activity_author_get_cash_main_0".equals(tag)) {
          return new SfActivityAuthorGetCashMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_author_get_cash_main is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/sf_activity_author_get_cash_result_0".equals(tag)) {
          return new SfActivityAuthorGetCashResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_author_get_cash_result is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/sf_activity_block_list_0".equals(tag)) {
          return new SfActivityBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_block_list is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/sf_activity_block_list_item_0".equals(tag)) {
          return new SfActivityBlockListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_block_list_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/sf_activity_change_novel_name_0".equals(tag)) {
          return new SfActivityChangeNovelNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_change_novel_name is invalid. Received: " + tag);
      }
      case  146: {
        // This layout is spelled "charater", while case 147 uses "character". Both spellings are
        // separate layouts and must be kept as written.
        if ("layout/sf_activity_chat_novel_charater_manage_0".equals(tag)) {
          return new SfActivityBrabeRioCharaterManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_charater_manage is invalid. Received: " + tag);
      }
      case  147: {
        // This is the item layout choose_character_item with the full "character" spelling. It is
        // a different layout from choose_charater in case 148, even though the names differ by one
        // letter plus the "_item" suffix.
        if ("layout/sf_activity_chat_novel_choose_character_item_0".equals(tag)) {
          return new SfActivityBrabeRioChooseCharacterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_choose_character_item is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/sf_activity_chat_novel_choose_charater_0".equals(tag)) {
          return new SfActivityBrabeRioChooseCharaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_choose_charater is invalid. Received: " + tag);
      }
      case  149: {
        // The binding class here is CommonItemViewModelBindingImpl, whose name does not follow the
        // layout name sf_activity_chat_novel_common_choose_item. Searching by layout name will not
        // find this class, so search by tag.
        if ("layout/sf_activity_chat_novel_common_choose_item_0".equals(tag)) {
          return new CommonItemViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_common_choose_item is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/sf_activity_chat_novel_edit_content_0".equals(tag)) {
          return new SfActivityBrabeRioEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_edit_content is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of 101 to 150. An unknown id gives null,
    // while a known id with a wrong tag throws, so callers must handle both results.
    return null;
  }

}
