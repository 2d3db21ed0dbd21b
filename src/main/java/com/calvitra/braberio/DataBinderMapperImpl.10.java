package com.calvitra.braberio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitra.braberio.databinding.FanNormalItemBindingImpl;
import com.calvitra.braberio.databinding.MyTicketDefaultItemBindingImpl;
import com.calvitra.braberio.databinding.MyTicketDetailTopItemBindingImpl;
import com.calvitra.braberio.databinding.MyTicketItemBindingImpl;
import com.calvitra.braberio.databinding.OrderManagerItemBindingImpl;
import com.calvitra.braberio.databinding.PayPhoneCardProductItemBindingImpl;
import com.calvitra.braberio.databinding.PayPhoneCardTypeItemBindingImpl;
import com.calvitra.braberio.databinding.PersonalHomePageNovelsItemBindingImpl;
import com.calvitra.braberio.databinding.RankNovelItemBindingImpl;
import com.calvitra.braberio.databinding.RankNovelTopOneItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemPersonalCardsLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfItemPersonalCmtLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfItemPersonalFocusFansBindingImpl;
import com.calvitra.braberio.databinding.SfItemPersonalLcmtLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfItemPersonalMarksLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiAlbumNovelComicItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiWebItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageDetaiWebWithImgItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageDetailItemBindingImpl;
import com.calvitra.braberio.databinding.SfItemSysmessageDetailTextlinkItemBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutAnnouncementViewBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutAttendanceBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutAttendanceTipsBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutMyNovelIndexQuestionBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutSimpleTitleBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutSimpleTitleNoBgcolorBindingImpl;
import com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBindingImpl;
import com.calvitra.braberio.databinding.SfManageFavoritesActivityBindingImpl;
import com.calvitra.braberio.databinding.SfManagePocketActivityBindingImpl;
import com.calvitra.braberio.databinding.SfManagePocketItemBindingImpl;
import com.calvitra.braberio.databinding.SfMuluItemBindingImpl;
import com.calvitra.braberio.databinding.SfMyNovelBounsListActivityBindingImpl;
import com.calvitra.braberio.databinding.SfMyNovelListItemBindingImpl;
import com.calvitra.braberio.databinding.SfMymessageItemBindingImpl;
import com.calvitra.braberio.databinding.SfMynovelContestOptionItemBindingImpl;
import com.calvitra.braberio.databinding.SfMynovelTagsItemBindingImpl;
import com.calvitra.braberio.databinding.SfMynovelTypeItemBindingImpl;
import com.calvitra.braberio.databinding.SfNewDalvoriaEmptyItemLayoutBindingImpl;
import com.calvitra.braberio.databinding.SfNoapplyedItemBindingImpl;
import com.calvitra.braberio.databinding.SfNovelChatTypeFlashItemBindingImpl;
import com.calvitra.braberio.databinding.SfNovelCmtItemBindingImpl;
import com.calvitra.braberio.databinding.SfNovelListItemBindingImpl;
import com.calvitra.braberio.databinding.SfPayRecordItemBindingImpl;
import com.calvitra.braberio.databinding.SfPaymainItemBindingImpl;
import com.calvitra.braberio.databinding.SfPolymerPageTagItemBindingImpl;
import com.calvitra.braberio.databinding.SfRankBrabeRioRankActivityBindingImpl;
import com.calvitra.braberio.databinding.SfRankNovelListRecommendItemBindingImpl;
import com.calvitra.braberio.databinding.SfRecordSubscriptionBindingImpl;
import com.calvitra.braberio.databinding.SfSearchListItemBindingImpl;

/**
 * Maps a layout's internal ID to its generated binding, checking the tag of the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int BINDING_GROUP_COUNT = 8;

  /**
   * Internal layout IDs used only as case labels in bindingForLayoutId. They are not resource IDs.
   * Each value must be distinct, since a repeated case label in the switch is a compile error.
   */
  private static final int LAYOUT_SFITEMPAYPHONEPRODUCT = 351;

  private static final int LAYOUT_SFITEMPAYPHONETYPE = 352;

  private static final int LAYOUT_SFITEMPERSONALCARDSLAYOUT = 353;

  private static final int LAYOUT_SFITEMPERSONALCMTLAYOUT = 354;

  private static final int LAYOUT_SFITEMPERSONALFOCUSFANS = 355;

  private static final int LAYOUT_SFITEMPERSONALLCMTLAYOUT = 356;

  private static final int LAYOUT_SFITEMPERSONALMARKSLAYOUT = 357;

  private static final int LAYOUT_SFITEMPERSONALNOVELSLAYOUT = 358;

  private static final int LAYOUT_SFITEMRANKINGNOVELLAYOUT = 359;

  private static final int LAYOUT_SFITEMRANKINGNOVELTOPONELAYOUT = 360;

  private static final int LAYOUT_SFITEMSYSMESSAGE = 361;

  private static final int LAYOUT_SFITEMSYSMESSAGEDETAIALBUMNOVELCOMICITEM = 362;

  private static final int LAYOUT_SFITEMSYSMESSAGEDETAIWEBITEM = 363;

  private static final int LAYOUT_SFITEMSYSMESSAGEDETAIWEBWITHIMGITEM = 364;

  private static final int LAYOUT_SFITEMSYSMESSAGEDETAILITEM = 365;

  private static final int LAYOUT_SFITEMSYSMESSAGEDETAILTEXTLINKITEM = 366;

  private static final int LAYOUT_SFITEMTHISBOOKFANNORMAL = 367;

  private static final int LAYOUT_SFLAYOUTANNOUNCEMENTVIEW = 368;

  private static final int LAYOUT_SFLAYOUTATTENDANCE = 369;

  private static final int LAYOUT_SFLAYOUTATTENDANCETIPS = 370;

  private static final int LAYOUT_SFLAYOUTMYNOVELINDEXQUESTION = 371;

  private static final int LAYOUT_SFLAYOUTSIMPLETITLE = 372;

  private static final int LAYOUT_SFLAYOUTSIMPLETITLENOBGCOLOR = 373;

  private static final int LAYOUT_SFLAYOUTYELLOWSIMPLETITLE = 374;

  private static final int LAYOUT_SFMANAGEFAVORITESACTIVITY = 375;

  private static final int LAYOUT_SFMANAGEPOCKETACTIVITY = 376;

  private static final int LAYOUT_SFMANAGEPOCKETITEM = 377;

  private static final int LAYOUT_SFMULUITEM = 378;

  private static final int LAYOUT_SFMYNOVELBOUNSLISTACTIVITY = 379;

  private static final int LAYOUT_SFMYNOVELLISTITEM = 380;

  /**
   * The IDs run in character order of the layout names, not of the constant names. That is why
   * sf_my_ticket_* (381 to 383) comes before sf_mymessage_item (384): '_' sorts before 'm'. The
   * same rule puts sf_pay_record_item (394) before sf_paymain_item (395). The switch does not
   * depend on this order, only on each value being unique.
   */
  private static final int LAYOUT_SFMYTICKETDEFAULTTIPITEM = 381;

  private static final int LAYOUT_SFMYTICKETDETAILTOPITEM = 382;

  private static final int LAYOUT_SFMYTICKETITEM = 383;

  private static final int LAYOUT_SFMYMESSAGEITEM = 384;

  private static final int LAYOUT_SFMYNOVELCONTESTOPTIONITEM = 385;

  private static final int LAYOUT_SFMYNOVELTAGSITEM = 386;

  private static final int LAYOUT_SFMYNOVELTYPEITEM = 387;

  private static final int LAYOUT_SFNEWTSUKKOMIEMPTYITEMLAYOUT = 388;

  private static final int LAYOUT_SFNOAPPLYEDITEM = 389;

  private static final int LAYOUT_SFNOVELCHATTYPEFLASHITEM = 390;

  private static final int LAYOUT_SFNOVELCMTITEM = 391;

  private static final int LAYOUT_SFNOVELLISTITEM = 392;

  private static final int LAYOUT_SFORDERMANAGERITEM = 393;

  private static final int LAYOUT_SFPAYRECORDITEM = 394;

  private static final int LAYOUT_SFPAYMAINITEM = 395;

  private static final int LAYOUT_SFPOLYMERPAGETAGITEM = 396;

  private static final int LAYOUT_SFRANKCHATNOVELRANKACTIVITY = 397;

  private static final int LAYOUT_SFRANKNOVELLISTRECOMMENDITEM = 398;

  private static final int LAYOUT_SFRECORDSUBSCRIPTION = 399;

  /**
   * Last ID in the block. The block covers 351 to 400 inclusive, which is 400 - 351 + 1 = 50
   * layouts. Each one has exactly one case below.
   */
  private static final int LAYOUT_SFSEARCHLISTITEM = 400;

  /**
   * Builds the binding for one inflated root view. The internal ID picks the layout, and the
   * view's tag must then match that layout's expected tag string. Returns null for an unknown ID
   * and throws IllegalArgumentException for a known ID with a wrong or missing tag. Every
   * successful path creates a new binding instance around the given view and component.
   */
  private final ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body either returns or throws, so no case falls through into the next one. A new
    // case has to keep that shape, or it would run into the following layout's tag check.
    switch(internalId) {
      case LAYOUT_SFITEMPAYPHONEPRODUCT: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore falls through to the
        // IllegalArgumentException below, whose message reads "Received: null". The match is exact
        // and case-sensitive. A tag with a different folder prefix or a different trailing index
        // is rejected even when the layout name matches.
        if ("layout/sf_item_pay_phone_product_0".equals(tag)) {
          return new PayPhoneCardProductItemBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation.
        // A non-String tag is shown through its toString(), and a null tag appears as the text
        // null.
        throw new IllegalArgumentException("The tag for sf_item_pay_phone_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPAYPHONETYPE: {
        // Same pattern as above: the exact tag string is required, and the class name drops the
        // sf_item prefix.
        if ("layout/sf_item_pay_phone_type_0".equals(tag)) {
          return new PayPhoneCardTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_pay_phone_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALCARDSLAYOUT: {
        if ("layout/sf_item_personal_cards_layout_0".equals(tag)) {
          return new SfItemPersonalCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_cards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALCMTLAYOUT: {
        if ("layout/sf_item_personal_cmt_layout_0".equals(tag)) {
          return new SfItemPersonalCmtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_cmt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALFOCUSFANS: {
        if ("layout/sf_item_personal_focus_fans_0".equals(tag)) {
          return new SfItemPersonalFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_focus_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALLCMTLAYOUT: {
        if ("layout/sf_item_personal_lcmt_layout_0".equals(tag)) {
          return new SfItemPersonalLcmtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_lcmt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALMARKSLAYOUT: {
        if ("layout/sf_item_personal_marks_layout_0".equals(tag)) {
          return new SfItemPersonalMarksLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_marks_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPERSONALNOVELSLAYOUT: {
        if ("layout/sf_item_personal_novels_layout_0".equals(tag)) {
          // The binding class name here does not follow the layout file name.
          // sf_item_personal_novels_layout maps to PersonalHomePageNovelsItemBindingImpl. The same
          // applies to the pay phone, ranking, fan, ticket and order manager cases. Searching for
          // a layout by its derived class name will miss these, so look them up through this
          // table.
          return new PersonalHomePageNovelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_novels_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMRANKINGNOVELLAYOUT: {
        if ("layout/sf_item_ranking_novel_layout_0".equals(tag)) {
          return new RankNovelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_ranking_novel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMRANKINGNOVELTOPONELAYOUT: {
        if ("layout/sf_item_ranking_novel_top_one_layout_0".equals(tag)) {
          // This top-one variant is a separate layout with its own ID and tag. A view inflated
          // from sf_item_ranking_novel_layout that reaches this case fails the tag check.
          return new RankNovelTopOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_ranking_novel_top_one_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMSYSMESSAGE: {
        if ("layout/sf_item_sysmessage_0".equals(tag)) {
          return new SfItemSysmessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage is invalid. Received: " + tag);
      }
      // The layout name spells detai without the l, and the tag literal and class name use the
      // same spelling. Correcting it in only one of those places would make the tag check fail at
      // runtime.
      case  LAYOUT_SFITEMSYSMESSAGEDETAIALBUMNOVELCOMICITEM: {
        if ("layout/sf_item_sysmessage_detai_album_novel_comic_item_0".equals(tag)) {
          return new SfItemSysmessageDetaiAlbumNovelComicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage_detai_album_novel_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMSYSMESSAGEDETAIWEBITEM: {
        if ("layout/sf_item_sysmessage_detai_web_item_0".equals(tag)) {
          return new SfItemSysmessageDetaiWebItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage_detai_web_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMSYSMESSAGEDETAIWEBWITHIMGITEM: {
        if ("layout/sf_item_sysmessage_detai_web_with_img_item_0".equals(tag)) {
          return new SfItemSysmessageDetaiWebWithImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage_detai_web_with_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMSYSMESSAGEDETAILITEM: {
        if ("layout/sf_item_sysmessage_detail_item_0".equals(tag)) {
          return new SfItemSysmessageDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMSYSMESSAGEDETAILTEXTLINKITEM: {
        if ("layout/sf_item_sysmessage_detail_textlink_item_0".equals(tag)) {
          return new SfItemSysmessageDetailTextlinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage_detail_textlink_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMTHISBOOKFANNORMAL: {
        if ("layout/sf_item_this_book_fan_normal_0".equals(tag)) {
          return new FanNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_this_book_fan_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTANNOUNCEMENTVIEW: {
        if ("layout/sf_layout_announcement_view_0".equals(tag)) {
          return new SfLayoutAnnouncementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_announcement_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTATTENDANCE: {
        if ("layout/sf_layout_attendance_0".equals(tag)) {
          // Unlike every other case, this binding's constructor takes an array of views, so the
          // single root view is wrapped in a one-element array. Passing the bare view here would
          // not compile, and copying this line into another case would not compile either.
          return new SfLayoutAttendanceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for sf_layout_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTATTENDANCETIPS: {
        if ("layout/sf_layout_attendance_tips_0".equals(tag)) {
          return new SfLayoutAttendanceTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_attendance_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTMYNOVELINDEXQUESTION: {
        if ("layout/sf_layout_my_novel_index_question_0".equals(tag)) {
          return new SfLayoutMyNovelIndexQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_my_novel_index_question is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTSIMPLETITLE: {
        if ("layout/sf_layout_simple_title_0".equals(tag)) {
          return new SfLayoutSimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_simple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTSIMPLETITLENOBGCOLOR: {
        // The no_bgcolor and yellow variants share the simple_title prefix but are separate
        // layouts with separate tags. A view of one cannot be bound through another's ID.
        if ("layout/sf_layout_simple_title_no_bgcolor_0".equals(tag)) {
          return new SfLayoutSimpleTitleNoBgcolorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_simple_title_no_bgcolor is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTYELLOWSIMPLETITLE: {
        if ("layout/sf_layout_yellow_simple_title_0".equals(tag)) {
          return new SfLayoutYellowSimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_yellow_simple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMANAGEFAVORITESACTIVITY: {
        if ("layout/sf_manage_favorites_activity_0".equals(tag)) {
          return new SfManageFavoritesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_manage_favorites_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMANAGEPOCKETACTIVITY: {
        if ("layout/sf_manage_pocket_activity_0".equals(tag)) {
          return new SfManagePocketActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_manage_pocket_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMANAGEPOCKETITEM: {
        if ("layout/sf_manage_pocket_item_0".equals(tag)) {
          return new SfManagePocketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_manage_pocket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMULUITEM: {
        if ("layout/sf_mulu_item_0".equals(tag)) {
          return new SfMuluItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_mulu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYNOVELBOUNSLISTACTIVITY: {
        if ("layout/sf_my_novel_bouns_list_activity_0".equals(tag)) {
          return new SfMyNovelBounsListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_my_novel_bouns_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYNOVELLISTITEM: {
        if ("layout/sf_my_novel_list_item_0".equals(tag)) {
          return new SfMyNovelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_my_novel_list_item is invalid. Received: " + tag);
      }
      // The tag keeps _tip_ from the layout name, while the class name
      // MyTicketDefaultItemBindingImpl leaves it out.
      case  LAYOUT_SFMYTICKETDEFAULTTIPITEM: {
        if ("layout/sf_my_ticket_default_tip_item_0".equals(tag)) {
          return new MyTicketDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_my_ticket_default_tip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYTICKETDETAILTOPITEM: {
        if ("layout/sf_my_ticket_detail_top_item_0".equals(tag)) {
          return new MyTicketDetailTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_my_ticket_detail_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYTICKETITEM: {
        if ("layout/sf_my_ticket_item_0".equals(tag)) {
          return new MyTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_my_ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYMESSAGEITEM: {
        if ("layout/sf_mymessage_item_0".equals(tag)) {
          return new SfMymessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_mymessage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYNOVELCONTESTOPTIONITEM: {
        if ("layout/sf_mynovel_contest_option_item_0".equals(tag)) {
          return new SfMynovelContestOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_mynovel_contest_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYNOVELTAGSITEM: {
        if ("layout/sf_mynovel_tags_item_0".equals(tag)) {
          return new SfMynovelTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_mynovel_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFMYNOVELTYPEITEM: {
        if ("layout/sf_mynovel_type_item_0".equals(tag)) {
          return new SfMynovelTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_mynovel_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFNEWTSUKKOMIEMPTYITEMLAYOUT: {
        if ("layout/sf_new_dalvoria_empty_item_layout_0".equals(tag)) {
          return new SfNewDalvoriaEmptyItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_new_dalvoria_empty_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFNOAPPLYEDITEM: {
        if ("layout/sf_noapplyed_item_0".equals(tag)) {
          return new SfNoapplyedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_noapplyed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFNOVELCHATTYPEFLASHITEM: {
        if ("layout/sf_novel_chat_type_flash_item_0".equals(tag)) {
          return new SfNovelChatTypeFlashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_novel_chat_type_flash_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFNOVELCMTITEM: {
        if ("layout/sf_novel_cmt_item_0".equals(tag)) {
          return new SfNovelCmtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_novel_cmt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFNOVELLISTITEM: {
        if ("layout/sf_novel_list_item_0".equals(tag)) {
          return new SfNovelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_novel_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFORDERMANAGERITEM: {
        if ("layout/sf_order_manager_item_0".equals(tag)) {
          return new OrderManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_order_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFPAYRECORDITEM: {
        if ("layout/sf_pay_record_item_0".equals(tag)) {
          return new SfPayRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_pay_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFPAYMAINITEM: {
        if ("layout/sf_paymain_item_0".equals(tag)) {
          return new SfPaymainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_paymain_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFPOLYMERPAGETAGITEM: {
        if ("layout/sf_polymer_page_tag_item_0".equals(tag)) {
          return new SfPolymerPageTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_polymer_page_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFRANKCHATNOVELRANKACTIVITY: {
        if ("layout/sf_rank_chat_novel_rank_activity_0".equals(tag)) {
          return new SfRankBrabeRioRankActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_rank_chat_novel_rank_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SFRANKNOVELLISTRECOMMENDITEM: {
        if ("layout/sf_rank_novel_list_recommend_item_0".equals(tag)) {
          return new SfRankNovelListRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_rank_novel_list_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SFRECORDSUBSCRIPTION: {
        if ("layout/sf_record_subscription_0".equals(tag)) {
          return new SfRecordSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_record_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_SFSEARCHLISTITEM: {
        if ("layout/sf_search_list_item_0".equals(tag)) {
          return new SfSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_list_item is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches no case, meaning a value outside 351..400. In that case
    // no exception is thrown and the caller gets null. A tag mismatch for a known ID never gets
    // here, because each case either returns or throws.
    return null;
  }

}
