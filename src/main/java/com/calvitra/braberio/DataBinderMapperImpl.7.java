package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.BaseOneTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.PayProductCardBindingImpl;
import com.calvitra.braberio.databinding.PayProductCommonBindingImpl;
import com.calvitra.braberio.databinding.PayProductPhoneCardBindingImpl;
import com.calvitra.braberio.databinding.SfActivityNoveltagsBindingImpl;
import com.calvitra.braberio.databinding.SfActivityNoveltypeBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPaymainBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPersonalFansListBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPersonalFocusListBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPreviewDraftChapBranchBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPreviewWholeNovelBranchesBindingImpl;
import com.calvitra.braberio.databinding.SfActivityPublishCmtsBindingImpl;
import com.calvitra.braberio.databinding.SfActivityRevenueSharingBindingImpl;
import com.calvitra.braberio.databinding.SfActivitySearchFreiendsBindingImpl;
import com.calvitra.braberio.databinding.SfActivitySearchListBindingImpl;
import com.calvitra.braberio.databinding.SfActivityUpdateAuthorInfoBindingImpl;
import com.calvitra.braberio.databinding.SfActivityYaliDetailBindingImpl;
import com.calvitra.braberio.databinding.SfApplyedItemBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorFeedbackDetailItemBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorFeedbackDetailTopBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorFeedbackItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorIncomeListActivityBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorIncomeListItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfAuthorNoticeListItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBaseListActivityBindingImpl;
import com.calvitra.braberio.databinding.SfBaseListFragmentBindingImpl;
import com.calvitra.braberio.databinding.SfBounsRecordItemBindingImpl;
import com.calvitra.braberio.databinding.SfCashRecordBindingImpl;
import com.calvitra.braberio.databinding.SfCashRecordItemBindingImpl;
import com.calvitra.braberio.databinding.SfCashRecordListActivityBindingImpl;
import com.calvitra.braberio.databinding.SfCateItemBindingImpl;
import com.calvitra.braberio.databinding.SfChangeFireRecordItemBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioCharacterLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioCharacterSelectLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioCharacterSelectRoundLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailAuthorLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtBotMenuLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtNodataLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtTopMenuLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailDiscountLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailFansLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailFreeLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailInteractSceneTopLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailLcmtItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailLikeLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMenuLayoutBindingImpl;
import com.calvitra.braberio.databinding.SysMessageDetailBindingImpl;

/**
 * Maps an internal layout id and a view's root tag to the ViewDataBinding subclass for that
 * layout. Every case follows one rule: the tag must equal "layout/" plus the layout name plus
 * "_0", otherwise an IllegalArgumentException is thrown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_ID_5 = 5;

  // Builds the binding for internal layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id chooses the binding class and the tag confirms the view came from that layout; both
    // must agree or the call fails. Ids in this range follow the alphabetical order of their
    // layout names, from sf_activity_noveltags at 201 to sf_chat_novel_detail_menu_layout at 250.
    // Each case block must keep its id, tag literal and class in step with one another.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag never raises NullPointerException.
        // It compares false and reaches the throw below, with "Received: null" in the message. The
        // match is exact, so a tag for the same layout with any suffix other than _0 is rejected
        // as well.
        if ("layout/sf_activity_noveltags_0".equals(tag)) {
          // Each call constructs a new binding object and this method keeps no reference to it.
          // Calling twice for the same view yields two separate bindings.
          return new SfActivityNoveltagsBindingImpl(component, view);
        }
        // Throwing here stops a binding class from being built over a view tree inflated from a
        // different layout. That tree's child views would not match the fields the class expects.
        // The message names the layout without the "layout/" prefix or the "_0" suffix. For
        // example, tag "layout/other_0" gives "The tag for sf_activity_noveltags is invalid.
        // Received: layout/other_0".
        throw new IllegalArgumentException("The tag for sf_activity_noveltags is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/sf_activity_noveltype_0".equals(tag)) {
          return new SfActivityNoveltypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_noveltype is invalid. Received: " + tag);
      }
      case  203: {
        // From here through 205 the binding class names do not follow the layout names.
        // sf_activity_pay_phone_card builds PayProductPhoneCardBindingImpl. The next two cases map
        // sf_activity_pay_product_card and sf_activity_pay_product_common to
        // PayProductCardBindingImpl and PayProductCommonBindingImpl. Searching by layout name will
        // not find these classes.
        if ("layout/sf_activity_pay_phone_card_0".equals(tag)) {
          return new PayProductPhoneCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_pay_phone_card is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/sf_activity_pay_product_card_0".equals(tag)) {
          return new PayProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_pay_product_card is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/sf_activity_pay_product_common_0".equals(tag)) {
          return new PayProductCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_pay_product_common is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/sf_activity_paymain_0".equals(tag)) {
          return new SfActivityPaymainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_paymain is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/sf_activity_personal_fans_list_0".equals(tag)) {
          return new SfActivityPersonalFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_personal_fans_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/sf_activity_personal_focus_list_0".equals(tag)) {
          return new SfActivityPersonalFocusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_personal_focus_list is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/sf_activity_personal_homepage_0".equals(tag)) {
          return new SfActivityPersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_personal_homepage is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/sf_activity_preview_draft_chap_branch_0".equals(tag)) {
          return new SfActivityPreviewDraftChapBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_preview_draft_chap_branch is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/sf_activity_preview_whole_novel_branches_0".equals(tag)) {
          return new SfActivityPreviewWholeNovelBranchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_preview_whole_novel_branches is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/sf_activity_publish_cmts_0".equals(tag)) {
          return new SfActivityPublishCmtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_publish_cmts is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/sf_activity_revenue_sharing_0".equals(tag)) {
          return new SfActivityRevenueSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_revenue_sharing is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/sf_activity_search_freiends_0".equals(tag)) {
          return new SfActivitySearchFreiendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_search_freiends is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/sf_activity_search_list_0".equals(tag)) {
          return new SfActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_search_list is invalid. Received: " + tag);
      }
      case  216: {
        // The class name differs from the layout here too: sf_activity_sys_message builds
        // SysMessageDetailBindingImpl, so the two must be renamed together by hand.
        if ("layout/sf_activity_sys_message_0".equals(tag)) {
          return new SysMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_sys_message is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/sf_activity_update_author_info_0".equals(tag)) {
          return new SfActivityUpdateAuthorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_update_author_info is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/sf_activity_yali_detail_0".equals(tag)) {
          return new SfActivityYaliDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_yali_detail is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/sf_applyed_item_0".equals(tag)) {
          return new SfApplyedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_applyed_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/sf_author_feedback_detail_item_0".equals(tag)) {
          return new SfAuthorFeedbackDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_feedback_detail_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/sf_author_feedback_detail_top_0".equals(tag)) {
          return new SfAuthorFeedbackDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_feedback_detail_top is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/sf_author_feedback_item_layout_0".equals(tag)) {
          return new SfAuthorFeedbackItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_feedback_item_layout is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/sf_author_income_list_activity_0".equals(tag)) {
          return new SfAuthorIncomeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_income_list_activity is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/sf_author_income_list_item_layout_0".equals(tag)) {
          return new SfAuthorIncomeListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_income_list_item_layout is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/sf_author_notice_list_item_layout_0".equals(tag)) {
          return new SfAuthorNoticeListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_author_notice_list_item_layout is invalid. Received: " + tag);
      }
      case  226: {
        // sf_base_fragment_one_order_manager builds BaseOneTextOrderManagerBindingImpl, another
        // class not named after its layout.
        if ("layout/sf_base_fragment_one_order_manager_0".equals(tag)) {
          return new BaseOneTextOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_base_fragment_one_order_manager is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/sf_base_list_activity_0".equals(tag)) {
          return new SfBaseListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_base_list_activity is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/sf_base_list_fragment_0".equals(tag)) {
          return new SfBaseListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_base_list_fragment is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/sf_bouns_record_item_0".equals(tag)) {
          return new SfBounsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_bouns_record_item is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/sf_cash_record_0".equals(tag)) {
          return new SfCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cash_record is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/sf_cash_record_item_0".equals(tag)) {
          return new SfCashRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cash_record_item is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/sf_cash_record_list_activity_0".equals(tag)) {
          return new SfCashRecordListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cash_record_list_activity is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/sf_cate_item_0".equals(tag)) {
          return new SfCateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cate_item is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/sf_change_fire_record_item_0".equals(tag)) {
          return new SfChangeFireRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_change_fire_record_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/sf_chat_novel_character_layout_0".equals(tag)) {
          return new SfBrabeRioCharacterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_character_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/sf_chat_novel_character_select_layout_0".equals(tag)) {
          return new SfBrabeRioCharacterSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_character_select_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/sf_chat_novel_character_select_round_layout_0".equals(tag)) {
          return new SfBrabeRioCharacterSelectRoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_character_select_round_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/sf_chat_novel_coordinator_layout_index_fragment_layout_0".equals(tag)) {
          return new SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_coordinator_layout_index_fragment_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/sf_chat_novel_detail_author_layout_0".equals(tag)) {
          return new SfBrabeRioDetailAuthorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_author_layout is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/sf_chat_novel_detail_cmt_bot_menu_layout_0".equals(tag)) {
          return new SfBrabeRioDetailCmtBotMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_cmt_bot_menu_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/sf_chat_novel_detail_cmt_item_layout_0".equals(tag)) {
          return new SfBrabeRioDetailCmtItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_cmt_item_layout is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/sf_chat_novel_detail_cmt_nodata_layout_0".equals(tag)) {
          return new SfBrabeRioDetailCmtNodataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_cmt_nodata_layout is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/sf_chat_novel_detail_cmt_top_menu_layout_0".equals(tag)) {
          return new SfBrabeRioDetailCmtTopMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_cmt_top_menu_layout is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/sf_chat_novel_detail_discount_layout_0".equals(tag)) {
          return new SfBrabeRioDetailDiscountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_discount_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/sf_chat_novel_detail_fans_layout_0".equals(tag)) {
          return new SfBrabeRioDetailFansLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_fans_layout is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/sf_chat_novel_detail_free_layout_0".equals(tag)) {
          return new SfBrabeRioDetailFreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_free_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/sf_chat_novel_detail_interact_scene_top_layout_0".equals(tag)) {
          return new SfBrabeRioDetailInteractSceneTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_interact_scene_top_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/sf_chat_novel_detail_lcmt_item_layout_0".equals(tag)) {
          return new SfBrabeRioDetailLcmtItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_lcmt_item_layout is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/sf_chat_novel_detail_like_layout_0".equals(tag)) {
          return new SfBrabeRioDetailLikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_like_layout is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/sf_chat_novel_detail_menu_layout_0".equals(tag)) {
          return new SfBrabeRioDetailMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_menu_layout is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 ends up here and returns null rather than throwing, so a caller
    // must null-check the result. Only a known id paired with a wrong tag throws.
    return null;
  }

}
