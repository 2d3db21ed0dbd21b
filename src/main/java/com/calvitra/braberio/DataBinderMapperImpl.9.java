package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.BrabeRioTypeBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioTypeTopBindingImpl;
import com.calvitra.braberio.databinding.FansListItemBindingImpl;
import com.calvitra.braberio.databinding.FansListTopOneItemBindingImpl;
import com.calvitra.braberio.databinding.FeedBackEditPicItemBindingImpl;
import com.calvitra.braberio.databinding.FeedBackRecordItemBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeCommonItemBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeListBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeTopBindingImpl;
import com.calvitra.braberio.databinding.OneTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.PayCommonProductItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentIndexTagListBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentLibraryBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentMineBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentMyAvatarFrameBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentMyNovelListLoadingBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentMycommentEditBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelCmtBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelCommentManageBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelchapsEditBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNoveldetailEditBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentShelfBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentSystagFinishedBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentSystagHotBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentSystagStroyBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentSystagUpdateBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentTalkRecommendBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentTopMenuBindingImpl;
import com.calvitra.braberio.databinding.SfIndexChatFlashItemBindingImpl;
import com.calvitra.braberio.databinding.SfIndexChatRankItemBindingImpl;
import com.calvitra.braberio.databinding.SfIndexChatTypeContentDayBindingImpl;
import com.calvitra.braberio.databinding.SfIndexChatTypeContentItemBindingImpl;
import com.calvitra.braberio.databinding.SfIndexChatTypeGirlFooterItemBindingImpl;
import com.calvitra.braberio.databinding.SfIndexHotTagsItemBindingImpl;
import com.calvitra.braberio.databinding.SfIndexSexSettingDialogBindingImpl;
import com.calvitra.braberio.databinding.SfInfoFragmentBindingImpl;
import com.calvitra.braberio.databinding.SfItemEmojiPanelBindingImpl;
import com.calvitra.braberio.databinding.SfItemFeedbackItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemFocusRecommendBindingImpl;
import com.calvitra.braberio.databinding.SfItemFriendsBindingImpl;
import com.calvitra.braberio.databinding.SfItemHelpBindingImpl;
import com.calvitra.braberio.databinding.SfItemInfoBindingImpl;
import com.calvitra.braberio.databinding.SfItemMessageBindingImpl;

/**
 * Turns an internal layout id plus the root view's tag into a binding instance. Each id is tied to
 * exactly one layout name and one binding class, so changing a layout's id, its tag string or its
 * binding class means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int GROUP_ID_7 = 7;

  /**
   * Maps internal layout ids 301 to 350 to their generated binding classes,
   * validating each view tag before construction.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case block ends in either a return or a throw. That is why no break is needed and no
    // case can fall through into the next one. A new case must keep that shape.
    switch(internalId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw below, with "null" in the message, rather than causing a NullPointerException.
        // The match is exact and case-sensitive, and only the tag ending in "_0" is accepted for
        // each layout. Any other tag for the same layout is rejected.
        if ("layout/sf_fragment_index_tag_list_0".equals(tag)) {
          return new SfFragmentIndexTagListBindingImpl(component, view);
        }
        // A wrong tag is reported instead of binding the view with a class built for a different
        // layout. The message names the layout expected for this id and the tag actually found.
        throw new IllegalArgumentException("The tag for sf_fragment_index_tag_list is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/sf_fragment_library_0".equals(tag)) {
          return new SfFragmentLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_library is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/sf_fragment_mine_0".equals(tag)) {
          return new SfFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_mine is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/sf_fragment_my_avatar_frame_0".equals(tag)) {
          return new SfFragmentMyAvatarFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_my_avatar_frame is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/sf_fragment_my_novel_list_loading_0".equals(tag)) {
          return new SfFragmentMyNovelListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_my_novel_list_loading is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/sf_fragment_mycomment_edit_0".equals(tag)) {
          return new SfFragmentMycommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_mycomment_edit is invalid. Received: " + tag);
      }
      // Here the binding class name does not follow the layout name. The same is true for ids 316,
      // 317, 320, 337 to 339, 341 and 347 to 350. A search by layout name will not find these
      // classes, so this switch is the place that links the two.
      case 307: {
        if ("layout/sf_fragment_novel_chat_type_0".equals(tag)) {
          return new BrabeRioTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_chat_type is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/sf_fragment_novel_cmt_0".equals(tag)) {
          return new SfFragmentNovelCmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_cmt is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/sf_fragment_novel_comment_0".equals(tag)) {
          return new SfFragmentNovelCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_comment is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/sf_fragment_novel_comment_item_0".equals(tag)) {
          return new SfFragmentNovelCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_comment_item is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/sf_fragment_novel_comment_manage_0".equals(tag)) {
          return new SfFragmentNovelCommentManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_comment_manage is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/sf_fragment_novel_long_comment_0".equals(tag)) {
          return new SfFragmentNovelLongCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_long_comment is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/sf_fragment_novel_long_comment_item_0".equals(tag)) {
          return new SfFragmentNovelLongCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_long_comment_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/sf_fragment_novel_dalvoria_comment_0".equals(tag)) {
          return new SfFragmentNovelDalvoriaCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_dalvoria_comment is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/sf_fragment_novel_dalvoria_comment_item_0".equals(tag)) {
          return new SfFragmentNovelDalvoriaCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_dalvoria_comment_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/sf_fragment_novel_type_0".equals(tag)) {
          return new NovelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_type is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/sf_fragment_novel_type_common_list_0".equals(tag)) {
          return new NovelTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novel_type_common_list is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/sf_fragment_novelchaps_edit_0".equals(tag)) {
          return new SfFragmentNovelchapsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_novelchaps_edit is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/sf_fragment_noveldetail_edit_0".equals(tag)) {
          return new SfFragmentNoveldetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_noveldetail_edit is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/sf_fragment_one_order_manager_0".equals(tag)) {
          return new OneTextOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_one_order_manager is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/sf_fragment_shelf_0".equals(tag)) {
          return new SfFragmentShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_shelf is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/sf_fragment_systag_finished_0".equals(tag)) {
          return new SfFragmentSystagFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_systag_finished is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/sf_fragment_systag_hot_0".equals(tag)) {
          return new SfFragmentSystagHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_systag_hot is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/sf_fragment_systag_stroy_0".equals(tag)) {
          return new SfFragmentSystagStroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_systag_stroy is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/sf_fragment_systag_update_0".equals(tag)) {
          return new SfFragmentSystagUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_systag_update is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/sf_fragment_talk_recommend_0".equals(tag)) {
          return new SfFragmentTalkRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_talk_recommend is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/sf_fragment_top_menu_0".equals(tag)) {
          return new SfFragmentTopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_top_menu is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/sf_index_chat_flash_item_0".equals(tag)) {
          return new SfIndexChatFlashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_chat_flash_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/sf_index_chat_rank_item_0".equals(tag)) {
          return new SfIndexChatRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_chat_rank_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/sf_index_chat_type_content_day_0".equals(tag)) {
          return new SfIndexChatTypeContentDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_chat_type_content_day is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/sf_index_chat_type_content_item_0".equals(tag)) {
          return new SfIndexChatTypeContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_chat_type_content_item is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/sf_index_chat_type_girl_footer_item_0".equals(tag)) {
          return new SfIndexChatTypeGirlFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_chat_type_girl_footer_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/sf_index_hot_tags_item_0".equals(tag)) {
          return new SfIndexHotTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_hot_tags_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/sf_index_sex_setting_dialog_0".equals(tag)) {
          return new SfIndexSexSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_index_sex_setting_dialog is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/sf_info_fragment_0".equals(tag)) {
          return new SfInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_info_fragment is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/sf_item_emoji_panel_0".equals(tag)) {
          return new SfItemEmojiPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_emoji_panel is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/sf_item_fans_rank_layout_0".equals(tag)) {
          return new FansListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_fans_rank_layout is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/sf_item_fans_rank_topone_layout_0".equals(tag)) {
          return new FansListTopOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_fans_rank_topone_layout is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/sf_item_feedback_edit_pic_0".equals(tag)) {
          // The cases run in alphabetical order of layout name, from sf_fragment_index_tag_list at
          // 301 to sf_item_pay_common_product at 350. A layout inserted into this range has to
          // receive the id that its callers pass, not just the next free number.
          return new FeedBackEditPicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_feedback_edit_pic is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/sf_item_feedback_item_0".equals(tag)) {
          return new SfItemFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_feedback_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/sf_item_feedback_record_0".equals(tag)) {
          return new FeedBackRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_feedback_record is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/sf_item_focus_recommend_0".equals(tag)) {
          return new SfItemFocusRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_focus_recommend is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/sf_item_friends_0".equals(tag)) {
          return new SfItemFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_friends is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/sf_item_help_0".equals(tag)) {
          return new SfItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_help is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/sf_item_info_0".equals(tag)) {
          return new SfItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_info is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/sf_item_message_0".equals(tag)) {
          return new SfItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_message is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/sf_item_novel_chat_type_top_0".equals(tag)) {
          return new BrabeRioTypeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_novel_chat_type_top is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/sf_item_novel_type_common_layout_0".equals(tag)) {
          return new NovelTypeCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_novel_type_common_layout is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/sf_item_novel_type_top_0".equals(tag)) {
          return new NovelTypeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_novel_type_top is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/sf_item_pay_common_product_0".equals(tag)) {
          return new PayCommonProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_pay_common_product is invalid. Received: " + tag);
      }
    }
    // Any id outside 301 to 350 falls through the switch and returns null instead of throwing.
    // Callers must treat null as "not handled in this range" and must not use the result without
    // checking it.
    return null;
  }
}
