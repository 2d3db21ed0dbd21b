package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.DialogTalrovoTaskBindingImpl;
import com.calvitra.braberio.databinding.DialogMyRewardListLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogNovelChapterSubmitTipsBindingImpl;
import com.calvitra.braberio.databinding.DialogNovelTextCountLessTipLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogPrizeDrawBoxResultLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogPrizeDrawRewardListLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogRewardDetailInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogSignIntroLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogSignResultLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogTaskRewardLayoutBindingImpl;
import com.calvitra.braberio.databinding.FragmentDraftsManagerBindingImpl;
import com.calvitra.braberio.databinding.FragmentIndexChildHotLayoutBindingImpl;
import com.calvitra.braberio.databinding.FragmentIndexChildHotLayoutNewBindingImpl;
import com.calvitra.braberio.databinding.FragmentIndexChildRecommendLayoutBindingImpl;
import com.calvitra.braberio.databinding.FragmentIndexPageBindingImpl;
import com.calvitra.braberio.databinding.FragmentNormalChapterManagerBindingImpl;
import com.calvitra.braberio.databinding.FragmentPrivacyBindingImpl;
import com.calvitra.braberio.databinding.FragmentSearchBrabeRioBindingImpl;
import com.calvitra.braberio.databinding.FragmentSearchContentBindingImpl;
import com.calvitra.braberio.databinding.FragmentTaskCenterBindingImpl;
import com.calvitra.braberio.databinding.FragmentUnderAuditChapterManagerBindingImpl;
import com.calvitra.braberio.databinding.FragmentWelfareExchangeBindingImpl;
import com.calvitra.braberio.databinding.IndexChildRecommendBrabeRioItemBindingImpl;
import com.calvitra.braberio.databinding.ItemBindStorylineBranchesNameLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemBranchBrabeRioRecommendBindingImpl;
import com.calvitra.braberio.databinding.ItemChapterInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemBrabeRioCustomTagsBindingImpl;
import com.calvitra.braberio.databinding.ItemBrabeRioSecondCustomTagsBindingImpl;
import com.calvitra.braberio.databinding.ItemCurrentChapDraftBranchLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemDraftInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemHorizontalLatestBrabeRioBindingImpl;
import com.calvitra.braberio.databinding.ItemHotBookListRecommendLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemIndexHotEditorRecommendLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemIndexHotTypeLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemMyAvatarFrameBindingImpl;
import com.calvitra.braberio.databinding.ItemMyRewardLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemPersonalHomepageDynamicBindingImpl;
import com.calvitra.braberio.databinding.ItemPersonalHomepageOpusBindingImpl;
import com.calvitra.braberio.databinding.ItemPreviewWholeNovelBranchesChapDraftInfoBindingImpl;
import com.calvitra.braberio.databinding.ItemPrizeDrawMachineRewardListBindingImpl;
import com.calvitra.braberio.databinding.ItemPrizeDrawRewardBindingImpl;
import com.calvitra.braberio.databinding.ItemRewardTicketLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemStorylineSearchContentBindingImpl;
import com.calvitra.braberio.databinding.ItemTypeContentBrabeRioLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemViewTimesBrabeRioLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemWelfareExchangeLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemWelfareLastSignDayLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemWelfareSignDayLayoutBindingImpl;
import com.calvitra.braberio.databinding.ItemWelfareTaskLayoutBindingImpl;
import com.calvitra.braberio.databinding.LayoutAlarmPermissionDialogBindingImpl;

/**
 * Maps a layout's internal id and its view's tag to the matching generated ViewDataBinding
 * implementation. The method shown here handles the block of ids from 51 to 100; ids outside that
 * block are left to other code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Its value, 2, matches the suffix of createLayoutBinding2, the method that covers ids 51 to
   * 100.
   */
  private static final int GROUP_ID_2 = 2;

  // Creates the generated binding for layout IDs 51 to 100 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be unique, and each id must stay paired with one tag literal and one
    // binding class. If the id, the tag string and the constructed class disagree, views get bound
    // with the wrong generated class, or valid views are rejected with an exception.
    switch (internalId) {
      // Cases 51 to 60 are dialog layouts and cases 61 to 72 are fragment layouts. Later cases
      // mostly build list-item bindings; 73 and 100 follow the same pattern under other prefixes.
      // The ids run without gaps, so a new layout added to this block needs an unused number
      // within 51 to 100.
      case 51: {
        // equals is called on the literal, so a null tag never throws NullPointerException here.
        // It fails the match and reaches the IllegalArgumentException below, whose message then
        // ends in "Received: null". The match is exact, including the "layout/" prefix and the
        // "_0" suffix, so a tag with any other prefix or suffix is rejected the same way.
        if ("layout/dialog_talrovo_task_0".equals(tag)) {
          return new DialogTalrovoTaskBindingImpl(component, view);
        }
        // A known id with the wrong tag throws, while an id with no case returns null at the end
        // of the method, so callers can tell a mismatched view from an id this method does not
        // cover. For example, id 65 with tag "layout/fragment_privacy_0" throws "The tag for
        // fragment_index_page is invalid. Received: layout/fragment_privacy_0", even though that
        // tag is valid for id 67.
        throw new IllegalArgumentException("The tag for dialog_talrovo_task is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_my_reward_list_layout_0".equals(tag)) {
          return new DialogMyRewardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_reward_list_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_novel_chapter_submit_tips_0".equals(tag)) {
          return new DialogNovelChapterSubmitTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_novel_chapter_submit_tips is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_novel_text_count_less_tip_layout_0".equals(tag)) {
          return new DialogNovelTextCountLessTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_novel_text_count_less_tip_layout is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_prize_draw_box_result_layout_0".equals(tag)) {
          return new DialogPrizeDrawBoxResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prize_draw_box_result_layout is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_prize_draw_reward_list_layout_0".equals(tag)) {
          return new DialogPrizeDrawRewardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prize_draw_reward_list_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_reward_detail_info_layout_0".equals(tag)) {
          return new DialogRewardDetailInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_detail_info_layout is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_sign_intro_layout_0".equals(tag)) {
          return new DialogSignIntroLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_intro_layout is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_sign_result_layout_0".equals(tag)) {
          return new DialogSignResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_result_layout is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_task_reward_layout_0".equals(tag)) {
          return new DialogTaskRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_drafts_manager_0".equals(tag)) {
          return new FragmentDraftsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drafts_manager is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_index_child_hot_layout_0".equals(tag)) {
          return new FragmentIndexChildHotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_child_hot_layout is invalid. Received: " + tag);
      }
      // This tag differs from case 62's only by the "_new" part. Because of the exact equals
      // match, a view inflated from one of these two layouts is never accepted under the other's
      // id; it throws instead.
      case 63: {
        if ("layout/fragment_index_child_hot_layout_new_0".equals(tag)) {
          return new FragmentIndexChildHotLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_child_hot_layout_new is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_index_child_recommend_layout_0".equals(tag)) {
          return new FragmentIndexChildRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_child_recommend_layout is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_index_page_0".equals(tag)) {
          return new FragmentIndexPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_page is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_normal_chapter_manager_0".equals(tag)) {
          return new FragmentNormalChapterManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_chapter_manager is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_search_chat_novel_0".equals(tag)) {
          return new FragmentSearchBrabeRioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_chat_novel is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_search_content_0".equals(tag)) {
          return new FragmentSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_content is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_under_audit_chapter_manager_0".equals(tag)) {
          return new FragmentUnderAuditChapterManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_under_audit_chapter_manager is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_welfare_exchange_0".equals(tag)) {
          return new FragmentWelfareExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_exchange is invalid. Received: " + tag);
      }
      case 73: {
        // This layout's name does not start with "item_", but it is handled exactly like the item
        // layouts after it. Its tag must still be the "layout/"-prefixed name with the "_0"
        // suffix.
        if ("layout/index_child_recommend_chat_novel_item_0".equals(tag)) {
          return new IndexChildRecommendBrabeRioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_child_recommend_chat_novel_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_bind_storyline_branches_name_layout_0".equals(tag)) {
          return new ItemBindStorylineBranchesNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_storyline_branches_name_layout is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_branch_chat_novel_recommend_0".equals(tag)) {
          return new ItemBranchBrabeRioRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch_chat_novel_recommend is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_chapter_info_layout_0".equals(tag)) {
          return new ItemChapterInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_info_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_chat_novel_custom_tags_0".equals(tag)) {
          return new ItemBrabeRioCustomTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_novel_custom_tags is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_chat_novel_second_custom_tags_0".equals(tag)) {
          return new ItemBrabeRioSecondCustomTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_novel_second_custom_tags is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_current_chap_draft_branch_layout_0".equals(tag)) {
          return new ItemCurrentChapDraftBranchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_chap_draft_branch_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_draft_info_layout_0".equals(tag)) {
          return new ItemDraftInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_info_layout is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_horizontal_latest_chat_novel_0".equals(tag)) {
          return new ItemHorizontalLatestBrabeRioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_latest_chat_novel is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_hot_book_list_recommend_layout_0".equals(tag)) {
          return new ItemHotBookListRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_book_list_recommend_layout is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_index_hot_editor_recommend_layout_0".equals(tag)) {
          return new ItemIndexHotEditorRecommendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_editor_recommend_layout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_index_hot_type_layout_0".equals(tag)) {
          return new ItemIndexHotTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_type_layout is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_my_avatar_frame_0".equals(tag)) {
          return new ItemMyAvatarFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_avatar_frame is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_my_reward_layout_0".equals(tag)) {
          return new ItemMyRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reward_layout is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_personal_homepage_dynamic_0".equals(tag)) {
          return new ItemPersonalHomepageDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_homepage_dynamic is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_personal_homepage_opus_0".equals(tag)) {
          return new ItemPersonalHomepageOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_homepage_opus is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_preview_whole_novel_branches_chap_draft_info_0".equals(tag)) {
          return new ItemPreviewWholeNovelBranchesChapDraftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_whole_novel_branches_chap_draft_info is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_prize_draw_machine_reward_list_0".equals(tag)) {
          return new ItemPrizeDrawMachineRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_draw_machine_reward_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_prize_draw_reward_0".equals(tag)) {
          return new ItemPrizeDrawRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_draw_reward is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_reward_ticket_layout_0".equals(tag)) {
          return new ItemRewardTicketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_ticket_layout is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_storyline_search_content_0".equals(tag)) {
          return new ItemStorylineSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storyline_search_content is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_type_content_chat_novel_layout_0".equals(tag)) {
          return new ItemTypeContentBrabeRioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_content_chat_novel_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_view_times_chat_novel_layout_0".equals(tag)) {
          return new ItemViewTimesBrabeRioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_times_chat_novel_layout is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_welfare_exchange_layout_0".equals(tag)) {
          return new ItemWelfareExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_exchange_layout is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_welfare_last_sign_day_layout_0".equals(tag)) {
          return new ItemWelfareLastSignDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_last_sign_day_layout is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_welfare_sign_day_layout_0".equals(tag)) {
          return new ItemWelfareSignDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_sign_day_layout is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_welfare_task_layout_0".equals(tag)) {
          return new ItemWelfareTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_task_layout is invalid. Received: " + tag);
      }
      case 100: {
        // This is the last case in the block, at id 100. Ids above 100 get no binding from this
        // method and return null from the final line.
        if ("layout/layout_alarm_permission_dialog_0".equals(tag)) {
          return new LayoutAlarmPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_permission_dialog is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this line, meaning anything below 51 or above 100. Every case
    // from 51 to 100 either returns a binding or throws, so none of them falls through to here.
    // Callers must therefore handle a null result.
    return null;
  }

}
