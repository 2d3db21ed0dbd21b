package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.AllTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailMainItemBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailReplyItemBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailTabTypeItemBindingImpl;
import com.calvitra.braberio.databinding.ConsSubscriptionDetailItemBindingImpl;
import com.calvitra.braberio.databinding.ConsSubscriptionItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMuluLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMuluTopLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailSwitchLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailTopLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDownloadItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioInformDraftItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioInformItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioInformLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioInformSectionItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioInteractMuluLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioPolymerPageTopLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioRankFragmentBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioRankItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioReaderMoreItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioSearchPageAnyoneNoDataBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioSearchPageEmptyItemBindingImpl;
import com.calvitra.braberio.databinding.SfCnReaderDalvoriaListMenuTabItemBindingImpl;
import com.calvitra.braberio.databinding.SfCoinCashDetailItemBindingImpl;
import com.calvitra.braberio.databinding.SfConsCouponItemBindingImpl;
import com.calvitra.braberio.databinding.SfContainerLcmtFragmentBindingImpl;
import com.calvitra.braberio.databinding.SfContainerLcmtItemBindingImpl;
import com.calvitra.braberio.databinding.SfCpItemPhraseBindingImpl;
import com.calvitra.braberio.databinding.SfCreateCharacterAddItemBindingImpl;
import com.calvitra.braberio.databinding.SfCreateCharacterItemBindingImpl;
import com.calvitra.braberio.databinding.SfCreateCharacterNewItemBindingImpl;
import com.calvitra.braberio.databinding.SfDetailDanmakuItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfDetailListGatherItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedCmtItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedForwardItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedLcmtItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedNovelItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedPostImageItemBindingImpl;
import com.calvitra.braberio.databinding.SfFeedPostItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentCashBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentChangeFireRecordBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentConscouponRecordBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentFeedbackBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentFiremoneyBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentGetCashRecordBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentIndexChatRankBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentIndexChatTypeContentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentIndexLatestListBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentIndexLatestListNewBindingImpl;

/**
 * Maps a data-binding layout id and the root view's tag to the generated binding class for that
 * layout. This file shows only the ids 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_6 = 6;

  // Maps internal layout ids 251 to 300 to their binding implementations after checking the view's tag.
  private final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id has exactly one layout. Out-of-range ids fall through to the default and return null
    // instead of throwing, so a caller can hand the id on to another range or mapper. A wrong tag
    // for an id inside the range always throws.
    switch(internalId) {
      case 251: {
        // The literal comes first, so a null tag just fails the comparison and reaches the throw
        // below with "Received: null" instead of raising a NullPointerException. Only the exact
        // "layout/<name>_0" form is accepted. A tag with any other suffix or prefix is rejected,
        // even when the layout name matches.
        if ("layout/sf_chat_novel_detail_mulu_layout_0".equals(tag)) {
          // The binding is built directly on the passed view and component. Nothing is cached, so
          // each call with a valid tag returns a new binding instance.
          return new SfBrabeRioDetailMuluLayoutBindingImpl(component, view);
        }
        // The message names the layout expected for this id and echoes the received tag. A
        // mismatch between id and tag can then be traced from the log without a debugger.
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_mulu_layout is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/sf_chat_novel_detail_mulu_top_layout_0".equals(tag)) {
          return new SfBrabeRioDetailMuluTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_mulu_top_layout is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/sf_chat_novel_detail_switch_layout_0".equals(tag)) {
          return new SfBrabeRioDetailSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_switch_layout is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/sf_chat_novel_detail_top_layout_0".equals(tag)) {
          return new SfBrabeRioDetailTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_top_layout is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/sf_chat_novel_download_item_layout_0".equals(tag)) {
          return new SfBrabeRioDownloadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_download_item_layout is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/sf_chat_novel_inform_draft_item_0".equals(tag)) {
          return new SfBrabeRioInformDraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_inform_draft_item is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/sf_chat_novel_inform_item_0".equals(tag)) {
          return new SfBrabeRioInformItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_inform_item is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/sf_chat_novel_inform_layout_0".equals(tag)) {
          return new SfBrabeRioInformLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_inform_layout is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/sf_chat_novel_inform_section_item_0".equals(tag)) {
          return new SfBrabeRioInformSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_inform_section_item is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/sf_chat_novel_interact_mulu_layout_0".equals(tag)) {
          return new SfBrabeRioInteractMuluLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_interact_mulu_layout is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/sf_chat_novel_polymer_page_top_layout_0".equals(tag)) {
          return new SfBrabeRioPolymerPageTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_polymer_page_top_layout is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/sf_chat_novel_rank_fragment_0".equals(tag)) {
          return new SfBrabeRioRankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_rank_fragment is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/sf_chat_novel_rank_item_0".equals(tag)) {
          return new SfBrabeRioRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_rank_item is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/sf_chat_novel_reader_more_item_layout_0".equals(tag)) {
          return new SfBrabeRioReaderMoreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_reader_more_item_layout is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/sf_chat_novel_search_page_anyone_no_data_0".equals(tag)) {
          return new SfBrabeRioSearchPageAnyoneNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_search_page_anyone_no_data is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/sf_chat_novel_search_page_empty_item_0".equals(tag)) {
          return new SfBrabeRioSearchPageEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_search_page_empty_item is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/sf_cn_reader_dalvoria_list_menu_tab_item_0".equals(tag)) {
          return new SfCnReaderDalvoriaListMenuTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cn_reader_dalvoria_list_menu_tab_item is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/sf_coin_cash_detail_item_0".equals(tag)) {
          return new SfCoinCashDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_coin_cash_detail_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/sf_comment_detail_main_item_0".equals(tag)) {
          // From here to 271, the binding class name drops the sf_ prefix that the layout name
          // carries. Case 290 and cases 273 to 274 do the same. When renaming a layout or class,
          // keep the tag string and the constructor in step, because only this switch ties them
          // together.
          return new CommentDetailMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_comment_detail_main_item is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/sf_comment_detail_reply_item_0".equals(tag)) {
          return new CommentDetailReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_comment_detail_reply_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/sf_comment_detail_tab_type_item_0".equals(tag)) {
          return new CommentDetailTabTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_comment_detail_tab_type_item is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/sf_cons_coupon_item_0".equals(tag)) {
          return new SfConsCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cons_coupon_item is invalid. Received: " + tag);
      }
      case 273: {
        // The tag spells "subcription" without the second s, while the next case spells
        // "subscription". The string must match the tag exactly as written on the view. Correcting
        // the spelling here alone would make every inflation of this layout throw.
        if ("layout/sf_cons_subcription_item_0".equals(tag)) {
          return new ConsSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cons_subcription_item is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/sf_cons_subscription_detail_item_0".equals(tag)) {
          return new ConsSubscriptionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cons_subscription_detail_item is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/sf_container_lcmt_fragment_0".equals(tag)) {
          return new SfContainerLcmtFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_container_lcmt_fragment is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/sf_container_lcmt_item_0".equals(tag)) {
          return new SfContainerLcmtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_container_lcmt_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/sf_cp_item_phrase_0".equals(tag)) {
          return new SfCpItemPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cp_item_phrase is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/sf_create_character_add_item_0".equals(tag)) {
          return new SfCreateCharacterAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_create_character_add_item is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/sf_create_character_item_0".equals(tag)) {
          return new SfCreateCharacterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_create_character_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/sf_create_character_new_item_0".equals(tag)) {
          return new SfCreateCharacterNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_create_character_new_item is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/sf_detail_danmaku_item_layout_0".equals(tag)) {
          return new SfDetailDanmakuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_detail_danmaku_item_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/sf_detail_list_gather_item_0".equals(tag)) {
          return new SfDetailListGatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_detail_list_gather_item is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/sf_feed_cmt_item_0".equals(tag)) {
          return new SfFeedCmtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_cmt_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/sf_feed_forward_item_0".equals(tag)) {
          return new SfFeedForwardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_forward_item is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/sf_feed_item_0".equals(tag)) {
          return new SfFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/sf_feed_lcmt_item_0".equals(tag)) {
          return new SfFeedLcmtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_lcmt_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/sf_feed_novel_item_0".equals(tag)) {
          return new SfFeedNovelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_novel_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/sf_feed_post_image_item_0".equals(tag)) {
          return new SfFeedPostImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_post_image_item is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/sf_feed_post_item_0".equals(tag)) {
          return new SfFeedPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_feed_post_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/sf_fragment_all_order_manager_0".equals(tag)) {
          // The layout sf_fragment_all_order_manager is paired with
          // AllTextOrderManagerBindingImpl, a class whose name does not follow the layout name.
          // Look up this pairing by id or tag, not by class name.
          return new AllTextOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_all_order_manager is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/sf_fragment_cash_0".equals(tag)) {
          return new SfFragmentCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_cash is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/sf_fragment_change_fire_record_0".equals(tag)) {
          return new SfFragmentChangeFireRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_change_fire_record is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/sf_fragment_conscoupon_record_0".equals(tag)) {
          return new SfFragmentConscouponRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_conscoupon_record is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/sf_fragment_feedback_0".equals(tag)) {
          return new SfFragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_feedback is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/sf_fragment_firemoney_0".equals(tag)) {
          return new SfFragmentFiremoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_firemoney is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/sf_fragment_get_cash_record_0".equals(tag)) {
          return new SfFragmentGetCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_get_cash_record is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/sf_fragment_index_chat_rank_0".equals(tag)) {
          return new SfFragmentIndexChatRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_chat_rank is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/sf_fragment_index_chat_type_content_0".equals(tag)) {
          return new SfFragmentIndexChatTypeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_chat_type_content is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/sf_fragment_index_latest_list_0".equals(tag)) {
          return new SfFragmentIndexLatestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_latest_list is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/sf_fragment_index_latest_list_new_0".equals(tag)) {
          return new SfFragmentIndexLatestListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_latest_list_new is invalid. Received: " + tag);
      }
      // Returning null, not throwing, marks the id as not handled in this range. Callers must
      // check for null before using the result.
      default:
        return null;
    }
  }
}
