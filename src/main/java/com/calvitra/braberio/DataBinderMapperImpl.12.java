package com.calvitra.braberio;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Nested tables that map layout tags to layout resource IDs and binding ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_ID_1 = 1;

  /**
   * Holder class. The JVM runs its static block only when LayoutIds is first used, not when the
   * outer mapper class loads, so none of the puts below happen until a tag is first looked up.
   * Class initialization is also serialized by the JVM, so every thread that reaches INSTANCE sees
   * the map fully filled.
   */
  public static class LayoutIds {
    /**
     * The constructor argument is a sizing hint, not a limit. It equals the number of puts below
     * (412), so keep it in step when layouts are added or removed; a put beyond that count still
     * succeeds. Keys are compared by exact string equality, so get returns null for a tag that is
     * absent or spelled differently. A caller that unboxes that result to int would throw
     * NullPointerException.
     */
    public static final HashMap<String, Integer> INSTANCE = new HashMap<String, Integer>(412);

    static {
      // Each key is "layout/" + the layout resource name + "_0", and each value is the matching
      // R.layout constant, auto-boxed to Integer. For example, tag "layout/activity_buyrecord_0"
      // yields R.layout.activity_buyrecord. The key text and the constant must name the same
      // resource, and nothing here checks that they agree.
      INSTANCE.put("layout/activity_author_feedback_detail_list_0", R.layout.activity_author_feedback_detail_list);
      // Entries are listed in name order only to make them easier to read; HashMap lookup ignores
      // insertion order. If two puts used the same key, the later value would silently replace the
      // earlier one, so each new entry needs a tag that is not already present.
      INSTANCE.put("layout/activity_author_feedback_list_0", R.layout.activity_author_feedback_list);
      INSTANCE.put("layout/activity_autoclose_setting_0", R.layout.activity_autoclose_setting);
      INSTANCE.put("layout/activity_buyrecord_0", R.layout.activity_buyrecord);
      INSTANCE.put("layout/activity_chat_novel_new_tags_select_0", R.layout.activity_chat_novel_new_tags_select);
      INSTANCE.put("layout/activity_chat_novel_publish_layout_0", R.layout.activity_chat_novel_publish_layout);
      INSTANCE.put("layout/activity_chat_novel_topic_choose_0", R.layout.activity_chat_novel_topic_choose);
      INSTANCE.put("layout/activity_chat_novel_topic_polymer_0", R.layout.activity_chat_novel_topic_polymer);
      INSTANCE.put("layout/activity_create_custom_tag_0", R.layout.activity_create_custom_tag);
      INSTANCE.put("layout/activity_create_my_message_0", R.layout.activity_create_my_message);
      INSTANCE.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      INSTANCE.put("layout/activity_my_message_0", R.layout.activity_my_message);
      INSTANCE.put("layout/activity_my_novel_chapter_manager_layout_0", R.layout.activity_my_novel_chapter_manager_layout);
      INSTANCE.put("layout/activity_share_big_image_0", R.layout.activity_share_big_image);
      INSTANCE.put("layout/activity_welfare_center_0", R.layout.activity_welfare_center);
      INSTANCE.put("layout/blb_reader_download_item_0", R.layout.blb_reader_download_item);
      INSTANCE.put("layout/blb_reader_fragment_download_0", R.layout.blb_reader_fragment_download);
      INSTANCE.put("layout/blb_reader_fragment_layout_page_last_0", R.layout.blb_reader_fragment_layout_page_last);
      INSTANCE.put("layout/blb_reader_fragment_menu_talkinput_0", R.layout.blb_reader_fragment_menu_talkinput);
      INSTANCE.put("layout/blb_reader_fragment_menu_talkinput_detail_0", R.layout.blb_reader_fragment_menu_talkinput_detail);
      INSTANCE.put("layout/blb_reader_fragment_menu_talkinput_list_0", R.layout.blb_reader_fragment_menu_talkinput_list);
      INSTANCE.put("layout/blb_reader_fragment_talkinput_detail_common_item_layout_0", R.layout.blb_reader_fragment_talkinput_detail_common_item_layout);
      INSTANCE.put("layout/blb_reader_fragment_talkinput_detail_top_item_layout_0", R.layout.blb_reader_fragment_talkinput_detail_top_item_layout);
      INSTANCE.put("layout/blb_reader_fragment_talkinput_list_item_layout_0", R.layout.blb_reader_fragment_talkinput_list_item_layout);
      INSTANCE.put("layout/blb_reader_last_page_novel_item_0", R.layout.blb_reader_last_page_novel_item);
      INSTANCE.put("layout/blb_report_activity_0", R.layout.blb_report_activity);
      INSTANCE.put("layout/blb_report_detail_activity_0", R.layout.blb_report_detail_activity);
      INSTANCE.put("layout/blb_report_detail_activity_item_0", R.layout.blb_report_detail_activity_item);
      INSTANCE.put("layout/blb_report_option_item_0", R.layout.blb_report_option_item);
      INSTANCE.put("layout/blb_report_personal_detail_activity_0", R.layout.blb_report_personal_detail_activity);
      INSTANCE.put("layout/chat_novel_all_branch_container_layout_0", R.layout.chat_novel_all_branch_container_layout);
      INSTANCE.put("layout/chat_novel_item_branch_layout_0", R.layout.chat_novel_item_branch_layout);
      INSTANCE.put("layout/chat_novel_preview_branch_info_layout_0", R.layout.chat_novel_preview_branch_info_layout);
      INSTANCE.put("layout/chat_novel_preview_item_branch_info_layout_0", R.layout.chat_novel_preview_item_branch_info_layout);
      INSTANCE.put("layout/cn_activity_chat_novel_detail_0", R.layout.cn_activity_chat_novel_detail);
      INSTANCE.put("layout/cn_activity_chat_novel_download_0", R.layout.cn_activity_chat_novel_download);
      INSTANCE.put("layout/cn_activity_chat_novel_last_page_0", R.layout.cn_activity_chat_novel_last_page);
      INSTANCE.put("layout/cn_activity_chat_novel_reader_0", R.layout.cn_activity_chat_novel_reader);
      INSTANCE.put("layout/cn_activity_chat_novel_share_0", R.layout.cn_activity_chat_novel_share);
      INSTANCE.put("layout/cn_activity_chat_novel_text_size_setting_0", R.layout.cn_activity_chat_novel_text_size_setting);
      INSTANCE.put("layout/cn_chat_novel_content_footer_item_0", R.layout.cn_chat_novel_content_footer_item);
      INSTANCE.put("layout/cn_chat_novel_content_item_0", R.layout.cn_chat_novel_content_item);
      INSTANCE.put("layout/cn_chat_novel_content_share_item_0", R.layout.cn_chat_novel_content_share_item);
      INSTANCE.put("layout/cn_reader_menu_pop_list_0", R.layout.cn_reader_menu_pop_list);
      INSTANCE.put("layout/dialog_confirm_special_storyline_info_layout_0", R.layout.dialog_confirm_special_storyline_info_layout);
      INSTANCE.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      INSTANCE.put("layout/dialog_coupon_tips_0", R.layout.dialog_coupon_tips);
      INSTANCE.put("layout/dialog_delete_special_storyline_confirm_layout_0", R.layout.dialog_delete_special_storyline_confirm_layout);
      INSTANCE.put("layout/dialog_exchange_confirm_layout_0", R.layout.dialog_exchange_confirm_layout);
      INSTANCE.put("layout/dialog_fill_address_layout_0", R.layout.dialog_fill_address_layout);
      INSTANCE.put("layout/dialog_talrovo_task_0", R.layout.dialog_talrovo_task);
      INSTANCE.put("layout/dialog_my_reward_list_layout_0", R.layout.dialog_my_reward_list_layout);
      INSTANCE.put("layout/dialog_novel_chapter_submit_tips_0", R.layout.dialog_novel_chapter_submit_tips);
      INSTANCE.put("layout/dialog_novel_text_count_less_tip_layout_0", R.layout.dialog_novel_text_count_less_tip_layout);
      INSTANCE.put("layout/dialog_prize_draw_box_result_layout_0", R.layout.dialog_prize_draw_box_result_layout);
      INSTANCE.put("layout/dialog_prize_draw_reward_list_layout_0", R.layout.dialog_prize_draw_reward_list_layout);
      INSTANCE.put("layout/dialog_reward_detail_info_layout_0", R.layout.dialog_reward_detail_info_layout);
      INSTANCE.put("layout/dialog_sign_intro_layout_0", R.layout.dialog_sign_intro_layout);
      INSTANCE.put("layout/dialog_sign_result_layout_0", R.layout.dialog_sign_result_layout);
      INSTANCE.put("layout/dialog_task_reward_layout_0", R.layout.dialog_task_reward_layout);
      INSTANCE.put("layout/fragment_drafts_manager_0", R.layout.fragment_drafts_manager);
      INSTANCE.put("layout/fragment_index_child_hot_layout_0", R.layout.fragment_index_child_hot_layout);
      INSTANCE.put("layout/fragment_index_child_hot_layout_new_0", R.layout.fragment_index_child_hot_layout_new);
      INSTANCE.put("layout/fragment_index_child_recommend_layout_0", R.layout.fragment_index_child_recommend_layout);
      INSTANCE.put("layout/fragment_index_page_0", R.layout.fragment_index_page);
      INSTANCE.put("layout/fragment_normal_chapter_manager_0", R.layout.fragment_normal_chapter_manager);
      INSTANCE.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      INSTANCE.put("layout/fragment_search_chat_novel_0", R.layout.fragment_search_chat_novel);
      INSTANCE.put("layout/fragment_search_content_0", R.layout.fragment_search_content);
      INSTANCE.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      INSTANCE.put("layout/fragment_under_audit_chapter_manager_0", R.layout.fragment_under_audit_chapter_manager);
      INSTANCE.put("layout/fragment_welfare_exchange_0", R.layout.fragment_welfare_exchange);
      INSTANCE.put("layout/index_child_recommend_chat_novel_item_0", R.layout.index_child_recommend_chat_novel_item);
      INSTANCE.put("layout/item_bind_storyline_branches_name_layout_0", R.layout.item_bind_storyline_branches_name_layout);
      INSTANCE.put("layout/item_branch_chat_novel_recommend_0", R.layout.item_branch_chat_novel_recommend);
      INSTANCE.put("layout/item_chapter_info_layout_0", R.layout.item_chapter_info_layout);
      INSTANCE.put("layout/item_chat_novel_custom_tags_0", R.layout.item_chat_novel_custom_tags);
      INSTANCE.put("layout/item_chat_novel_second_custom_tags_0", R.layout.item_chat_novel_second_custom_tags);
      INSTANCE.put("layout/item_current_chap_draft_branch_layout_0", R.layout.item_current_chap_draft_branch_layout);
      INSTANCE.put("layout/item_draft_info_layout_0", R.layout.item_draft_info_layout);
      INSTANCE.put("layout/item_horizontal_latest_chat_novel_0", R.layout.item_horizontal_latest_chat_novel);
      INSTANCE.put("layout/item_hot_book_list_recommend_layout_0", R.layout.item_hot_book_list_recommend_layout);
      INSTANCE.put("layout/item_index_hot_editor_recommend_layout_0", R.layout.item_index_hot_editor_recommend_layout);
      INSTANCE.put("layout/item_index_hot_type_layout_0", R.layout.item_index_hot_type_layout);
      INSTANCE.put("layout/item_my_avatar_frame_0", R.layout.item_my_avatar_frame);
      INSTANCE.put("layout/item_my_reward_layout_0", R.layout.item_my_reward_layout);
      INSTANCE.put("layout/item_personal_homepage_dynamic_0", R.layout.item_personal_homepage_dynamic);
      INSTANCE.put("layout/item_personal_homepage_opus_0", R.layout.item_personal_homepage_opus);
      INSTANCE.put("layout/item_preview_whole_novel_branches_chap_draft_info_0", R.layout.item_preview_whole_novel_branches_chap_draft_info);
      INSTANCE.put("layout/item_prize_draw_machine_reward_list_0", R.layout.item_prize_draw_machine_reward_list);
      INSTANCE.put("layout/item_prize_draw_reward_0", R.layout.item_prize_draw_reward);
      INSTANCE.put("layout/item_reward_ticket_layout_0", R.layout.item_reward_ticket_layout);
      INSTANCE.put("layout/item_storyline_search_content_0", R.layout.item_storyline_search_content);
      INSTANCE.put("layout/item_type_content_chat_novel_layout_0", R.layout.item_type_content_chat_novel_layout);
      INSTANCE.put("layout/item_view_times_chat_novel_layout_0", R.layout.item_view_times_chat_novel_layout);
      INSTANCE.put("layout/item_welfare_exchange_layout_0", R.layout.item_welfare_exchange_layout);
      INSTANCE.put("layout/item_welfare_last_sign_day_layout_0", R.layout.item_welfare_last_sign_day_layout);
      INSTANCE.put("layout/item_welfare_sign_day_layout_0", R.layout.item_welfare_sign_day_layout);
      INSTANCE.put("layout/item_welfare_task_layout_0", R.layout.item_welfare_task_layout);
      INSTANCE.put("layout/layout_alarm_permission_dialog_0", R.layout.layout_alarm_permission_dialog);
      INSTANCE.put("layout/layout_chat_novel_branch_character_view_0", R.layout.layout_chat_novel_branch_character_view);
      INSTANCE.put("layout/layout_chat_novel_character_manage_dialog_0", R.layout.layout_chat_novel_character_manage_dialog);
      INSTANCE.put("layout/layout_chat_novel_choose_group_item_0", R.layout.layout_chat_novel_choose_group_item);
      INSTANCE.put("layout/layout_chat_novel_confirm_push_submit_dialog_0", R.layout.layout_chat_novel_confirm_push_submit_dialog);
      INSTANCE.put("layout/layout_chat_novel_delete_confirm_dialog_0", R.layout.layout_chat_novel_delete_confirm_dialog);
      INSTANCE.put("layout/layout_chat_novel_edit_group_dialog_0", R.layout.layout_chat_novel_edit_group_dialog);
      INSTANCE.put("layout/layout_chat_novel_group_choose_dialog_0", R.layout.layout_chat_novel_group_choose_dialog);
      // The "_1" and "_2" in these two names belong to the resource names; only the final "_0" is
      // the suffix every key carries. For example, "layout/layout_chat_novel_manage_bottom_1_0"
      // minus the prefix and suffix is layout_chat_novel_manage_bottom_1, which is the resource
      // given as the value.
      INSTANCE.put("layout/layout_chat_novel_manage_bottom_1_0", R.layout.layout_chat_novel_manage_bottom_1);
      INSTANCE.put("layout/layout_chat_novel_manage_bottom_2_0", R.layout.layout_chat_novel_manage_bottom_2);
      INSTANCE.put("layout/layout_chat_novel_manage_group_item_0", R.layout.layout_chat_novel_manage_group_item);
      INSTANCE.put("layout/layout_chat_novel_save_confirm_dialog_0", R.layout.layout_chat_novel_save_confirm_dialog);
      INSTANCE.put("layout/layout_chat_novel_setting_branches_jump_node_confirm_dialog_0", R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog);
      INSTANCE.put("layout/layout_coupon_download_0", R.layout.layout_coupon_download);
      INSTANCE.put("layout/layout_download_charge_tips_0", R.layout.layout_download_charge_tips);
      INSTANCE.put("layout/layout_index_banner_0", R.layout.layout_index_banner);
      INSTANCE.put("layout/layout_index_booklist_recommend_0", R.layout.layout_index_booklist_recommend);
      INSTANCE.put("layout/layout_index_menu_0", R.layout.layout_index_menu);
      INSTANCE.put("layout/layout_index_recommend_0", R.layout.layout_index_recommend);
      INSTANCE.put("layout/layout_index_simple_recommend_0", R.layout.layout_index_simple_recommend);
      INSTANCE.put("layout/layout_index_title_0", R.layout.layout_index_title);
      INSTANCE.put("layout/layout_index_type_recommend_0", R.layout.layout_index_type_recommend);
      INSTANCE.put("layout/layout_more_recommend_0", R.layout.layout_more_recommend);
      INSTANCE.put("layout/layout_new_index_page_tab_view_0", R.layout.layout_new_index_page_tab_view);
      INSTANCE.put("layout/layout_select_bar_0", R.layout.layout_select_bar);
      INSTANCE.put("layout/layout_sign_apply_0", R.layout.layout_sign_apply);
      INSTANCE.put("layout/layout_sign_apply_dialog_0", R.layout.layout_sign_apply_dialog);
      INSTANCE.put("layout/layout_sign_confirm_apply_dialog_0", R.layout.layout_sign_confirm_apply_dialog);
      INSTANCE.put("layout/layout_sign_contact_0", R.layout.layout_sign_contact);
      INSTANCE.put("layout/layout_sign_inelligible_0", R.layout.layout_sign_inelligible);
      INSTANCE.put("layout/layout_sign_reject_apply_dialog_0", R.layout.layout_sign_reject_apply_dialog);
      INSTANCE.put("layout/message_reward_detail_box_0", R.layout.message_reward_detail_box);
      INSTANCE.put("layout/reward_fire_money_detail_0", R.layout.reward_fire_money_detail);
      INSTANCE.put("layout/search_hot_word_header_0", R.layout.search_hot_word_header);
      INSTANCE.put("layout/search_hot_word_item_0", R.layout.search_hot_word_item);
      INSTANCE.put("layout/search_item_history_0", R.layout.search_item_history);
      INSTANCE.put("layout/search_think_item_0", R.layout.search_think_item);
      INSTANCE.put("layout/sf_activity_apply_chat_novel_detail_0", R.layout.sf_activity_apply_chat_novel_detail);
      INSTANCE.put("layout/sf_activity_apply_chat_novel_selected_tags_0", R.layout.sf_activity_apply_chat_novel_selected_tags);
      INSTANCE.put("layout/sf_activity_applyed_0", R.layout.sf_activity_applyed);
      INSTANCE.put("layout/sf_activity_author_feedback_0", R.layout.sf_activity_author_feedback);
      INSTANCE.put("layout/sf_activity_author_get_cash_main_0", R.layout.sf_activity_author_get_cash_main);
      INSTANCE.put("layout/sf_activity_author_get_cash_result_0", R.layout.sf_activity_author_get_cash_result);
      INSTANCE.put("layout/sf_activity_block_list_0", R.layout.sf_activity_block_list);
      INSTANCE.put("layout/sf_activity_block_list_item_0", R.layout.sf_activity_block_list_item);
      INSTANCE.put("layout/sf_activity_change_novel_name_0", R.layout.sf_activity_change_novel_name);
      INSTANCE.put("layout/sf_activity_chat_novel_charater_manage_0", R.layout.sf_activity_chat_novel_charater_manage);
      INSTANCE.put("layout/sf_activity_chat_novel_choose_character_item_0", R.layout.sf_activity_chat_novel_choose_character_item);
      INSTANCE.put("layout/sf_activity_chat_novel_choose_charater_0", R.layout.sf_activity_chat_novel_choose_charater);
      INSTANCE.put("layout/sf_activity_chat_novel_common_choose_item_0", R.layout.sf_activity_chat_novel_common_choose_item);
      INSTANCE.put("layout/sf_activity_chat_novel_edit_content_0", R.layout.sf_activity_chat_novel_edit_content);
      INSTANCE.put("layout/sf_activity_chat_novel_inform_0", R.layout.sf_activity_chat_novel_inform);
      INSTANCE.put("layout/sf_activity_chat_novel_new_tips_0", R.layout.sf_activity_chat_novel_new_tips);
      INSTANCE.put("layout/sf_activity_chat_novel_preview_0", R.layout.sf_activity_chat_novel_preview);
      INSTANCE.put("layout/sf_activity_chat_novel_select_character_item_0", R.layout.sf_activity_chat_novel_select_character_item);
      INSTANCE.put("layout/sf_activity_chat_novel_select_charater_0", R.layout.sf_activity_chat_novel_select_charater);
      INSTANCE.put("layout/sf_activity_chat_novel_show_imge_0", R.layout.sf_activity_chat_novel_show_imge);
      INSTANCE.put("layout/sf_activity_chat_novel_sort_0", R.layout.sf_activity_chat_novel_sort);
      INSTANCE.put("layout/sf_activity_chat_novel_sort_item_0", R.layout.sf_activity_chat_novel_sort_item);
      INSTANCE.put("layout/sf_activity_comment_detail_0", R.layout.sf_activity_comment_detail);
      INSTANCE.put("layout/sf_activity_cons_coupon_0", R.layout.sf_activity_cons_coupon);
      INSTANCE.put("layout/sf_activity_contest_option_0", R.layout.sf_activity_contest_option);
      INSTANCE.put("layout/sf_activity_create_chat_novel_0", R.layout.sf_activity_create_chat_novel);
      INSTANCE.put("layout/sf_activity_create_chat_novel_branch_group_item_0", R.layout.sf_activity_create_chat_novel_branch_group_item);
      INSTANCE.put("layout/sf_activity_create_chat_novel_info_0", R.layout.sf_activity_create_chat_novel_info);
      INSTANCE.put("layout/sf_activity_create_chat_novel_info_tag_item_0", R.layout.sf_activity_create_chat_novel_info_tag_item);
      INSTANCE.put("layout/sf_activity_create_chat_novel_main_0", R.layout.sf_activity_create_chat_novel_main);
      // The same rule covers digits inside names: type1, type2 and type3 are three distinct
      // resources, and each has its own "_0" key.
      INSTANCE.put("layout/sf_activity_create_chat_novel_main_type1_item_0", R.layout.sf_activity_create_chat_novel_main_type1_item);
      INSTANCE.put("layout/sf_activity_create_chat_novel_main_type2_item_0", R.layout.sf_activity_create_chat_novel_main_type2_item);
      INSTANCE.put("layout/sf_activity_create_chat_novel_main_type3_item_0", R.layout.sf_activity_create_chat_novel_main_type3_item);
      INSTANCE.put("layout/sf_activity_create_chat_novel_main_type_narration_img_item_0", R.layout.sf_activity_create_chat_novel_main_type_narration_img_item);
      INSTANCE.put("layout/sf_activity_createnovel_0", R.layout.sf_activity_createnovel);
      INSTANCE.put("layout/sf_activity_discount_novel_0", R.layout.sf_activity_discount_novel);
      INSTANCE.put("layout/sf_activity_edit_chapter_0", R.layout.sf_activity_edit_chapter);
      INSTANCE.put("layout/sf_activity_edit_chat_novel_branch_content_0", R.layout.sf_activity_edit_chat_novel_branch_content);
      INSTANCE.put("layout/sf_activity_edit_chat_novel_storyline_jump_0", R.layout.sf_activity_edit_chat_novel_storyline_jump);
      INSTANCE.put("layout/sf_activity_fan_list_0", R.layout.sf_activity_fan_list);
      INSTANCE.put("layout/sf_activity_feedback_0", R.layout.sf_activity_feedback);
      INSTANCE.put("layout/sf_activity_fix_author_info_0", R.layout.sf_activity_fix_author_info);
      INSTANCE.put("layout/sf_activity_focus_recommend_0", R.layout.sf_activity_focus_recommend);
      INSTANCE.put("layout/sf_activity_help_feedback_0", R.layout.sf_activity_help_feedback);
      INSTANCE.put("layout/sf_activity_message_0", R.layout.sf_activity_message);
      INSTANCE.put("layout/sf_activity_message_cmt_0", R.layout.sf_activity_message_cmt);
      INSTANCE.put("layout/sf_activity_moneybag_main_0", R.layout.sf_activity_moneybag_main);
      INSTANCE.put("layout/sf_activity_my_badge_0", R.layout.sf_activity_my_badge);
      INSTANCE.put("layout/sf_activity_my_badge_acquire_0", R.layout.sf_activity_my_badge_acquire);
      INSTANCE.put("layout/sf_activity_my_cash_bind_alipay_0", R.layout.sf_activity_my_cash_bind_alipay);
      INSTANCE.put("layout/sf_activity_my_cash_confirm_0", R.layout.sf_activity_my_cash_confirm);
      INSTANCE.put("layout/sf_activity_my_cash_fail_0", R.layout.sf_activity_my_cash_fail);
      INSTANCE.put("layout/sf_activity_my_cash_main_0", R.layout.sf_activity_my_cash_main);
      INSTANCE.put("layout/sf_activity_my_cash_main_item_0", R.layout.sf_activity_my_cash_main_item);
      INSTANCE.put("layout/sf_activity_my_cash_success_0", R.layout.sf_activity_my_cash_success);
      INSTANCE.put("layout/sf_activity_my_novel_create_0", R.layout.sf_activity_my_novel_create);
      INSTANCE.put("layout/sf_activity_my_novel_data_migration_0", R.layout.sf_activity_my_novel_data_migration);
      INSTANCE.put("layout/sf_activity_my_novel_index_0", R.layout.sf_activity_my_novel_index);
      INSTANCE.put("layout/sf_activity_my_novel_list_new_0", R.layout.sf_activity_my_novel_list_new);
      INSTANCE.put("layout/sf_activity_my_ticket_0", R.layout.sf_activity_my_ticket);
      INSTANCE.put("layout/sf_activity_mynovel_noapply_0", R.layout.sf_activity_mynovel_noapply);
      INSTANCE.put("layout/sf_activity_novel_chat_type_filtrate_0", R.layout.sf_activity_novel_chat_type_filtrate);
      INSTANCE.put("layout/sf_activity_novel_comment_manage_0", R.layout.sf_activity_novel_comment_manage);
      INSTANCE.put("layout/sf_activity_novel_type_filtrate_0", R.layout.sf_activity_novel_type_filtrate);
      INSTANCE.put("layout/sf_activity_noveltags_0", R.layout.sf_activity_noveltags);
      INSTANCE.put("layout/sf_activity_noveltype_0", R.layout.sf_activity_noveltype);
      INSTANCE.put("layout/sf_activity_pay_phone_card_0", R.layout.sf_activity_pay_phone_card);
      INSTANCE.put("layout/sf_activity_pay_product_card_0", R.layout.sf_activity_pay_product_card);
      INSTANCE.put("layout/sf_activity_pay_product_common_0", R.layout.sf_activity_pay_product_common);
      INSTANCE.put("layout/sf_activity_paymain_0", R.layout.sf_activity_paymain);
      INSTANCE.put("layout/sf_activity_personal_fans_list_0", R.layout.sf_activity_personal_fans_list);
      INSTANCE.put("layout/sf_activity_personal_focus_list_0", R.layout.sf_activity_personal_focus_list);
      INSTANCE.put("layout/sf_activity_personal_homepage_0", R.layout.sf_activity_personal_homepage);
      INSTANCE.put("layout/sf_activity_preview_draft_chap_branch_0", R.layout.sf_activity_preview_draft_chap_branch);
      INSTANCE.put("layout/sf_activity_preview_whole_novel_branches_0", R.layout.sf_activity_preview_whole_novel_branches);
      INSTANCE.put("layout/sf_activity_publish_cmts_0", R.layout.sf_activity_publish_cmts);
      INSTANCE.put("layout/sf_activity_revenue_sharing_0", R.layout.sf_activity_revenue_sharing);
      INSTANCE.put("layout/sf_activity_search_freiends_0", R.layout.sf_activity_search_freiends);
      INSTANCE.put("layout/sf_activity_search_list_0", R.layout.sf_activity_search_list);
      INSTANCE.put("layout/sf_activity_sys_message_0", R.layout.sf_activity_sys_message);
      INSTANCE.put("layout/sf_activity_update_author_info_0", R.layout.sf_activity_update_author_info);
      INSTANCE.put("layout/sf_activity_yali_detail_0", R.layout.sf_activity_yali_detail);
      INSTANCE.put("layout/sf_applyed_item_0", R.layout.sf_applyed_item);
      INSTANCE.put("layout/sf_author_feedback_detail_item_0", R.layout.sf_author_feedback_detail_item);
      INSTANCE.put("layout/sf_author_feedback_detail_top_0", R.layout.sf_author_feedback_detail_top);
      INSTANCE.put("layout/sf_author_feedback_item_layout_0", R.layout.sf_author_feedback_item_layout);
      INSTANCE.put("layout/sf_author_income_list_activity_0", R.layout.sf_author_income_list_activity);
      INSTANCE.put("layout/sf_author_income_list_item_layout_0", R.layout.sf_author_income_list_item_layout);
      INSTANCE.put("layout/sf_author_notice_list_item_layout_0", R.layout.sf_author_notice_list_item_layout);
      INSTANCE.put("layout/sf_base_fragment_one_order_manager_0", R.layout.sf_base_fragment_one_order_manager);
      INSTANCE.put("layout/sf_base_list_activity_0", R.layout.sf_base_list_activity);
      INSTANCE.put("layout/sf_base_list_fragment_0", R.layout.sf_base_list_fragment);
      INSTANCE.put("layout/sf_bouns_record_item_0", R.layout.sf_bouns_record_item);
      INSTANCE.put("layout/sf_cash_record_0", R.layout.sf_cash_record);
      INSTANCE.put("layout/sf_cash_record_item_0", R.layout.sf_cash_record_item);
      INSTANCE.put("layout/sf_cash_record_list_activity_0", R.layout.sf_cash_record_list_activity);
      INSTANCE.put("layout/sf_cate_item_0", R.layout.sf_cate_item);
      INSTANCE.put("layout/sf_change_fire_record_item_0", R.layout.sf_change_fire_record_item);
      INSTANCE.put("layout/sf_chat_novel_character_layout_0", R.layout.sf_chat_novel_character_layout);
      INSTANCE.put("layout/sf_chat_novel_character_select_layout_0", R.layout.sf_chat_novel_character_select_layout);
      INSTANCE.put("layout/sf_chat_novel_character_select_round_layout_0", R.layout.sf_chat_novel_character_select_round_layout);
      INSTANCE.put("layout/sf_chat_novel_coordinator_layout_index_fragment_layout_0", R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_author_layout_0", R.layout.sf_chat_novel_detail_author_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_cmt_bot_menu_layout_0", R.layout.sf_chat_novel_detail_cmt_bot_menu_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_cmt_item_layout_0", R.layout.sf_chat_novel_detail_cmt_item_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_cmt_nodata_layout_0", R.layout.sf_chat_novel_detail_cmt_nodata_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_cmt_top_menu_layout_0", R.layout.sf_chat_novel_detail_cmt_top_menu_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_discount_layout_0", R.layout.sf_chat_novel_detail_discount_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_fans_layout_0", R.layout.sf_chat_novel_detail_fans_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_free_layout_0", R.layout.sf_chat_novel_detail_free_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_interact_scene_top_layout_0", R.layout.sf_chat_novel_detail_interact_scene_top_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_lcmt_item_layout_0", R.layout.sf_chat_novel_detail_lcmt_item_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_like_layout_0", R.layout.sf_chat_novel_detail_like_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_menu_layout_0", R.layout.sf_chat_novel_detail_menu_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_mulu_layout_0", R.layout.sf_chat_novel_detail_mulu_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_mulu_top_layout_0", R.layout.sf_chat_novel_detail_mulu_top_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_switch_layout_0", R.layout.sf_chat_novel_detail_switch_layout);
      INSTANCE.put("layout/sf_chat_novel_detail_top_layout_0", R.layout.sf_chat_novel_detail_top_layout);
      INSTANCE.put("layout/sf_chat_novel_download_item_layout_0", R.layout.sf_chat_novel_download_item_layout);
      INSTANCE.put("layout/sf_chat_novel_inform_draft_item_0", R.layout.sf_chat_novel_inform_draft_item);
      INSTANCE.put("layout/sf_chat_novel_inform_item_0", R.layout.sf_chat_novel_inform_item);
      INSTANCE.put("layout/sf_chat_novel_inform_layout_0", R.layout.sf_chat_novel_inform_layout);
      INSTANCE.put("layout/sf_chat_novel_inform_section_item_0", R.layout.sf_chat_novel_inform_section_item);
      INSTANCE.put("layout/sf_chat_novel_interact_mulu_layout_0", R.layout.sf_chat_novel_interact_mulu_layout);
      INSTANCE.put("layout/sf_chat_novel_polymer_page_top_layout_0", R.layout.sf_chat_novel_polymer_page_top_layout);
      INSTANCE.put("layout/sf_chat_novel_rank_fragment_0", R.layout.sf_chat_novel_rank_fragment);
      INSTANCE.put("layout/sf_chat_novel_rank_item_0", R.layout.sf_chat_novel_rank_item);
      INSTANCE.put("layout/sf_chat_novel_reader_more_item_layout_0", R.layout.sf_chat_novel_reader_more_item_layout);
      INSTANCE.put("layout/sf_chat_novel_search_page_anyone_no_data_0", R.layout.sf_chat_novel_search_page_anyone_no_data);
      INSTANCE.put("layout/sf_chat_novel_search_page_empty_item_0", R.layout.sf_chat_novel_search_page_empty_item);
      INSTANCE.put("layout/sf_cn_reader_dalvoria_list_menu_tab_item_0", R.layout.sf_cn_reader_dalvoria_list_menu_tab_item);
      INSTANCE.put("layout/sf_coin_cash_detail_item_0", R.layout.sf_coin_cash_detail_item);
      INSTANCE.put("layout/sf_comment_detail_main_item_0", R.layout.sf_comment_detail_main_item);
      INSTANCE.put("layout/sf_comment_detail_reply_item_0", R.layout.sf_comment_detail_reply_item);
      INSTANCE.put("layout/sf_comment_detail_tab_type_item_0", R.layout.sf_comment_detail_tab_type_item);
      INSTANCE.put("layout/sf_cons_coupon_item_0", R.layout.sf_cons_coupon_item);
      INSTANCE.put("layout/sf_cons_subcription_item_0", R.layout.sf_cons_subcription_item);
      INSTANCE.put("layout/sf_cons_subscription_detail_item_0", R.layout.sf_cons_subscription_detail_item);
      INSTANCE.put("layout/sf_container_lcmt_fragment_0", R.layout.sf_container_lcmt_fragment);
      INSTANCE.put("layout/sf_container_lcmt_item_0", R.layout.sf_container_lcmt_item);
      INSTANCE.put("layout/sf_cp_item_phrase_0", R.layout.sf_cp_item_phrase);
      INSTANCE.put("layout/sf_create_character_add_item_0", R.layout.sf_create_character_add_item);
      INSTANCE.put("layout/sf_create_character_item_0", R.layout.sf_create_character_item);
      INSTANCE.put("layout/sf_create_character_new_item_0", R.layout.sf_create_character_new_item);
      INSTANCE.put("layout/sf_detail_danmaku_item_layout_0", R.layout.sf_detail_danmaku_item_layout);
      INSTANCE.put("layout/sf_detail_list_gather_item_0", R.layout.sf_detail_list_gather_item);
      INSTANCE.put("layout/sf_feed_cmt_item_0", R.layout.sf_feed_cmt_item);
      INSTANCE.put("layout/sf_feed_forward_item_0", R.layout.sf_feed_forward_item);
      INSTANCE.put("layout/sf_feed_item_0", R.layout.sf_feed_item);
      INSTANCE.put("layout/sf_feed_lcmt_item_0", R.layout.sf_feed_lcmt_item);
      INSTANCE.put("layout/sf_feed_novel_item_0", R.layout.sf_feed_novel_item);
      INSTANCE.put("layout/sf_feed_post_image_item_0", R.layout.sf_feed_post_image_item);
      INSTANCE.put("layout/sf_feed_post_item_0", R.layout.sf_feed_post_item);
      INSTANCE.put("layout/sf_fragment_all_order_manager_0", R.layout.sf_fragment_all_order_manager);
      INSTANCE.put("layout/sf_fragment_cash_0", R.layout.sf_fragment_cash);
      INSTANCE.put("layout/sf_fragment_change_fire_record_0", R.layout.sf_fragment_change_fire_record);
      INSTANCE.put("layout/sf_fragment_conscoupon_record_0", R.layout.sf_fragment_conscoupon_record);
      INSTANCE.put("layout/sf_fragment_feedback_0", R.layout.sf_fragment_feedback);
      INSTANCE.put("layout/sf_fragment_firemoney_0", R.layout.sf_fragment_firemoney);
      INSTANCE.put("layout/sf_fragment_get_cash_record_0", R.layout.sf_fragment_get_cash_record);
      INSTANCE.put("layout/sf_fragment_index_chat_rank_0", R.layout.sf_fragment_index_chat_rank);
      INSTANCE.put("layout/sf_fragment_index_chat_type_content_0", R.layout.sf_fragment_index_chat_type_content);
      INSTANCE.put("layout/sf_fragment_index_latest_list_0", R.layout.sf_fragment_index_latest_list);
      INSTANCE.put("layout/sf_fragment_index_latest_list_new_0", R.layout.sf_fragment_index_latest_list_new);
      INSTANCE.put("layout/sf_fragment_index_tag_list_0", R.layout.sf_fragment_index_tag_list);
      INSTANCE.put("layout/sf_fragment_library_0", R.layout.sf_fragment_library);
      INSTANCE.put("layout/sf_fragment_mine_0", R.layout.sf_fragment_mine);
      INSTANCE.put("layout/sf_fragment_my_avatar_frame_0", R.layout.sf_fragment_my_avatar_frame);
      INSTANCE.put("layout/sf_fragment_my_novel_list_loading_0", R.layout.sf_fragment_my_novel_list_loading);
      INSTANCE.put("layout/sf_fragment_mycomment_edit_0", R.layout.sf_fragment_mycomment_edit);
      INSTANCE.put("layout/sf_fragment_novel_chat_type_0", R.layout.sf_fragment_novel_chat_type);
      INSTANCE.put("layout/sf_fragment_novel_cmt_0", R.layout.sf_fragment_novel_cmt);
      INSTANCE.put("layout/sf_fragment_novel_comment_0", R.layout.sf_fragment_novel_comment);
      INSTANCE.put("layout/sf_fragment_novel_comment_item_0", R.layout.sf_fragment_novel_comment_item);
      INSTANCE.put("layout/sf_fragment_novel_comment_manage_0", R.layout.sf_fragment_novel_comment_manage);
      INSTANCE.put("layout/sf_fragment_novel_long_comment_0", R.layout.sf_fragment_novel_long_comment);
      INSTANCE.put("layout/sf_fragment_novel_long_comment_item_0", R.layout.sf_fragment_novel_long_comment_item);
      INSTANCE.put("layout/sf_fragment_novel_dalvoria_comment_0", R.layout.sf_fragment_novel_dalvoria_comment);
      INSTANCE.put("layout/sf_fragment_novel_dalvoria_comment_item_0", R.layout.sf_fragment_novel_dalvoria_comment_item);
      INSTANCE.put("layout/sf_fragment_novel_type_0", R.layout.sf_fragment_novel_type);
      INSTANCE.put("layout/sf_fragment_novel_type_common_list_0", R.layout.sf_fragment_novel_type_common_list);
      INSTANCE.put("layout/sf_fragment_novelchaps_edit_0", R.layout.sf_fragment_novelchaps_edit);
      INSTANCE.put("layout/sf_fragment_noveldetail_edit_0", R.layout.sf_fragment_noveldetail_edit);
      INSTANCE.put("layout/sf_fragment_one_order_manager_0", R.layout.sf_fragment_one_order_manager);
      INSTANCE.put("layout/sf_fragment_shelf_0", R.layout.sf_fragment_shelf);
      INSTANCE.put("layout/sf_fragment_systag_finished_0", R.layout.sf_fragment_systag_finished);
      INSTANCE.put("layout/sf_fragment_systag_hot_0", R.layout.sf_fragment_systag_hot);
      INSTANCE.put("layout/sf_fragment_systag_stroy_0", R.layout.sf_fragment_systag_stroy);
      INSTANCE.put("layout/sf_fragment_systag_update_0", R.layout.sf_fragment_systag_update);
      INSTANCE.put("layout/sf_fragment_talk_recommend_0", R.layout.sf_fragment_talk_recommend);
      INSTANCE.put("layout/sf_fragment_top_menu_0", R.layout.sf_fragment_top_menu);
      INSTANCE.put("layout/sf_index_chat_flash_item_0", R.layout.sf_index_chat_flash_item);
      INSTANCE.put("layout/sf_index_chat_rank_item_0", R.layout.sf_index_chat_rank_item);
      INSTANCE.put("layout/sf_index_chat_type_content_day_0", R.layout.sf_index_chat_type_content_day);
      INSTANCE.put("layout/sf_index_chat_type_content_item_0", R.layout.sf_index_chat_type_content_item);
      INSTANCE.put("layout/sf_index_chat_type_girl_footer_item_0", R.layout.sf_index_chat_type_girl_footer_item);
      INSTANCE.put("layout/sf_index_hot_tags_item_0", R.layout.sf_index_hot_tags_item);
      INSTANCE.put("layout/sf_index_sex_setting_dialog_0", R.layout.sf_index_sex_setting_dialog);
      INSTANCE.put("layout/sf_info_fragment_0", R.layout.sf_info_fragment);
      INSTANCE.put("layout/sf_item_emoji_panel_0", R.layout.sf_item_emoji_panel);
      INSTANCE.put("layout/sf_item_fans_rank_layout_0", R.layout.sf_item_fans_rank_layout);
      INSTANCE.put("layout/sf_item_fans_rank_topone_layout_0", R.layout.sf_item_fans_rank_topone_layout);
      INSTANCE.put("layout/sf_item_feedback_edit_pic_0", R.layout.sf_item_feedback_edit_pic);
      INSTANCE.put("layout/sf_item_feedback_item_0", R.layout.sf_item_feedback_item);
      INSTANCE.put("layout/sf_item_feedback_record_0", R.layout.sf_item_feedback_record);
      INSTANCE.put("layout/sf_item_focus_recommend_0", R.layout.sf_item_focus_recommend);
      INSTANCE.put("layout/sf_item_friends_0", R.layout.sf_item_friends);
      INSTANCE.put("layout/sf_item_help_0", R.layout.sf_item_help);
      INSTANCE.put("layout/sf_item_info_0", R.layout.sf_item_info);
      INSTANCE.put("layout/sf_item_message_0", R.layout.sf_item_message);
      INSTANCE.put("layout/sf_item_novel_chat_type_top_0", R.layout.sf_item_novel_chat_type_top);
      INSTANCE.put("layout/sf_item_novel_type_common_layout_0", R.layout.sf_item_novel_type_common_layout);
      INSTANCE.put("layout/sf_item_novel_type_top_0", R.layout.sf_item_novel_type_top);
      INSTANCE.put("layout/sf_item_pay_common_product_0", R.layout.sf_item_pay_common_product);
      INSTANCE.put("layout/sf_item_pay_phone_product_0", R.layout.sf_item_pay_phone_product);
      INSTANCE.put("layout/sf_item_pay_phone_type_0", R.layout.sf_item_pay_phone_type);
      INSTANCE.put("layout/sf_item_personal_cards_layout_0", R.layout.sf_item_personal_cards_layout);
      INSTANCE.put("layout/sf_item_personal_cmt_layout_0", R.layout.sf_item_personal_cmt_layout);
      INSTANCE.put("layout/sf_item_personal_focus_fans_0", R.layout.sf_item_personal_focus_fans);
      INSTANCE.put("layout/sf_item_personal_lcmt_layout_0", R.layout.sf_item_personal_lcmt_layout);
      INSTANCE.put("layout/sf_item_personal_marks_layout_0", R.layout.sf_item_personal_marks_layout);
      INSTANCE.put("layout/sf_item_personal_novels_layout_0", R.layout.sf_item_personal_novels_layout);
      INSTANCE.put("layout/sf_item_ranking_novel_layout_0", R.layout.sf_item_ranking_novel_layout);
      INSTANCE.put("layout/sf_item_ranking_novel_top_one_layout_0", R.layout.sf_item_ranking_novel_top_one_layout);
      INSTANCE.put("layout/sf_item_sysmessage_0", R.layout.sf_item_sysmessage);
      INSTANCE.put("layout/sf_item_sysmessage_detai_album_novel_comic_item_0", R.layout.sf_item_sysmessage_detai_album_novel_comic_item);
      INSTANCE.put("layout/sf_item_sysmessage_detai_web_item_0", R.layout.sf_item_sysmessage_detai_web_item);
      INSTANCE.put("layout/sf_item_sysmessage_detai_web_with_img_item_0", R.layout.sf_item_sysmessage_detai_web_with_img_item);
      INSTANCE.put("layout/sf_item_sysmessage_detail_item_0", R.layout.sf_item_sysmessage_detail_item);
      INSTANCE.put("layout/sf_item_sysmessage_detail_textlink_item_0", R.layout.sf_item_sysmessage_detail_textlink_item);
      INSTANCE.put("layout/sf_item_this_book_fan_normal_0", R.layout.sf_item_this_book_fan_normal);
      INSTANCE.put("layout/sf_layout_announcement_view_0", R.layout.sf_layout_announcement_view);
      INSTANCE.put("layout/sf_layout_attendance_0", R.layout.sf_layout_attendance);
      INSTANCE.put("layout/sf_layout_attendance_tips_0", R.layout.sf_layout_attendance_tips);
      INSTANCE.put("layout/sf_layout_my_novel_index_question_0", R.layout.sf_layout_my_novel_index_question);
      INSTANCE.put("layout/sf_layout_simple_title_0", R.layout.sf_layout_simple_title);
      INSTANCE.put("layout/sf_layout_simple_title_no_bgcolor_0", R.layout.sf_layout_simple_title_no_bgcolor);
      INSTANCE.put("layout/sf_layout_yellow_simple_title_0", R.layout.sf_layout_yellow_simple_title);
      INSTANCE.put("layout/sf_manage_favorites_activity_0", R.layout.sf_manage_favorites_activity);
      INSTANCE.put("layout/sf_manage_pocket_activity_0", R.layout.sf_manage_pocket_activity);
      INSTANCE.put("layout/sf_manage_pocket_item_0", R.layout.sf_manage_pocket_item);
      INSTANCE.put("layout/sf_mulu_item_0", R.layout.sf_mulu_item);
      INSTANCE.put("layout/sf_my_novel_bouns_list_activity_0", R.layout.sf_my_novel_bouns_list_activity);
      INSTANCE.put("layout/sf_my_novel_list_item_0", R.layout.sf_my_novel_list_item);
      INSTANCE.put("layout/sf_my_ticket_default_tip_item_0", R.layout.sf_my_ticket_default_tip_item);
      INSTANCE.put("layout/sf_my_ticket_detail_top_item_0", R.layout.sf_my_ticket_detail_top_item);
      INSTANCE.put("layout/sf_my_ticket_item_0", R.layout.sf_my_ticket_item);
      INSTANCE.put("layout/sf_mymessage_item_0", R.layout.sf_mymessage_item);
      INSTANCE.put("layout/sf_mynovel_contest_option_item_0", R.layout.sf_mynovel_contest_option_item);
      INSTANCE.put("layout/sf_mynovel_tags_item_0", R.layout.sf_mynovel_tags_item);
      INSTANCE.put("layout/sf_mynovel_type_item_0", R.layout.sf_mynovel_type_item);
      INSTANCE.put("layout/sf_new_dalvoria_empty_item_layout_0", R.layout.sf_new_dalvoria_empty_item_layout);
      INSTANCE.put("layout/sf_noapplyed_item_0", R.layout.sf_noapplyed_item);
      INSTANCE.put("layout/sf_novel_chat_type_flash_item_0", R.layout.sf_novel_chat_type_flash_item);
      INSTANCE.put("layout/sf_novel_cmt_item_0", R.layout.sf_novel_cmt_item);
      INSTANCE.put("layout/sf_novel_list_item_0", R.layout.sf_novel_list_item);
      INSTANCE.put("layout/sf_order_manager_item_0", R.layout.sf_order_manager_item);
      INSTANCE.put("layout/sf_pay_record_item_0", R.layout.sf_pay_record_item);
      INSTANCE.put("layout/sf_paymain_item_0", R.layout.sf_paymain_item);
      INSTANCE.put("layout/sf_polymer_page_tag_item_0", R.layout.sf_polymer_page_tag_item);
      INSTANCE.put("layout/sf_rank_chat_novel_rank_activity_0", R.layout.sf_rank_chat_novel_rank_activity);
      INSTANCE.put("layout/sf_rank_novel_list_recommend_item_0", R.layout.sf_rank_novel_list_recommend_item);
      INSTANCE.put("layout/sf_record_subscription_0", R.layout.sf_record_subscription);
      INSTANCE.put("layout/sf_search_list_item_0", R.layout.sf_search_list_item);
      INSTANCE.put("layout/sf_search_novel_contents_item_0", R.layout.sf_search_novel_contents_item);
      INSTANCE.put("layout/sf_search_page_novel_title_item_0", R.layout.sf_search_page_novel_title_item);
      INSTANCE.put("layout/sf_search_page_tag_title_item_0", R.layout.sf_search_page_tag_title_item);
      INSTANCE.put("layout/sf_search_tag_contents_item_0", R.layout.sf_search_tag_contents_item);
      INSTANCE.put("layout/sf_sheet_store_item_0", R.layout.sf_sheet_store_item);
      INSTANCE.put("layout/sf_sheet_store_manage_item_0", R.layout.sf_sheet_store_manage_item);
      INSTANCE.put("layout/sf_sheet_store_manage_sub_item_0", R.layout.sf_sheet_store_manage_sub_item);
      INSTANCE.put("layout/sf_socail_share_item_0", R.layout.sf_socail_share_item);
      INSTANCE.put("layout/sf_tags_list_grid_item_0", R.layout.sf_tags_list_grid_item);
      INSTANCE.put("layout/sf_talk_type_item_0", R.layout.sf_talk_type_item);
      INSTANCE.put("layout/view_chat_novel_draft_chap_branches_layout_0", R.layout.view_chat_novel_draft_chap_branches_layout);
      // This is the last entry; together with those above it makes 412, matching the capacity
      // given when the map is created.
      INSTANCE.put("layout/view_prize_draw_layout_0", R.layout.view_prize_draw_layout);
    }

    /**
     * Private constructor: LayoutIds only holds the static table, so no instance can be made
     * outside this class.
     */
    private LayoutIds() {}
  }

  /**
   * Maps binding variable ids to variable names. The ids run without gaps from 0 to 6. Key 0 holds
   * "_all", and the named variables follow from 1.
   */
  public static class BindingKeys {
    /**
     * The capacity of 7 equals the number of puts below; SparseArray grows if more are added. It
     * keeps its int keys in a sorted array and finds them by binary search, so the keys are not
     * boxed.
     */
    public static final SparseArray<String> KEYS = new SparseArray<String>(7);

    static {
      // Puts go in ascending key order, so each one appends to the end of SparseArray's sorted key
      // array instead of shifting earlier entries. get on an id outside 0 to 6 returns null.
      KEYS.put(0, "_all");
      // Ids 1 to 6 follow the variable names in alphabetical order.
      KEYS.put(1, "errorTips");
      KEYS.put(2, "isNightMode");
      KEYS.put(3, "menuViewModel");
      KEYS.put(4, "personalHomePageDetailItemViewModel");
      KEYS.put(5, "styleBean");
      KEYS.put(6, "viewModel");
    }

    /**
     * Private constructor: as with LayoutIds, this class only holds a static table and is never
     * instantiated.
     */
    private BindingKeys() {}
  }

}
