package com.calvitra.braberio;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.databinding.ActivityAuthorFeedbackDetailListBindingImpl;
import com.calvitra.braberio.databinding.ActivityAuthorFeedbackListBindingImpl;
import com.calvitra.braberio.databinding.ActivityAutocloseSettingBindingImpl;
import com.calvitra.braberio.databinding.ActivityBuyrecordBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioNewTagsSelectBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioPublishLayoutBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicChooseBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicPolymerBindingImpl;
import com.calvitra.braberio.databinding.ActivityCreateMyMessageBindingImpl;
import com.calvitra.braberio.databinding.ActivityMessageDetailBindingImpl;
import com.calvitra.braberio.databinding.ActivityMyNovelChapterManagerLayoutBindingImpl;
import com.calvitra.braberio.databinding.ActivityShareBigImageBindingImpl;
import com.calvitra.braberio.databinding.ActivityWelfareCenterBindingImpl;
import com.calvitra.braberio.databinding.BlbReportDetailActivityBindingImpl;
import com.calvitra.braberio.databinding.BlbReportDetailActivityItemBindingImpl;
import com.calvitra.braberio.databinding.BlbReportPersonalDetailActivityBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioAllBranchContainerLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioDownloadBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioItemBranchLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPopMenuBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPreviewBranchInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPreviewItemBranchInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioLastPageBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioReaderBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioShareBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioTextSizeSettingBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentFooterItemBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentItemBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentShareItemBindingImpl;
import com.calvitra.braberio.databinding.CreateCustomTagBindingImpl;
import com.calvitra.braberio.databinding.DialogConfirmSpecialStorylineInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogCouponBindingImpl;
import com.calvitra.braberio.databinding.DialogCouponTipsBindingImpl;
import com.calvitra.braberio.databinding.DialogDeleteSpecialStorylineConfirmLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogExchangeConfirmLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogFillAddressLayoutBindingImpl;
import com.calvitra.braberio.databinding.MyMessageBindingImpl;
import com.calvitra.braberio.databinding.ReaderDownloadBindingImpl;
import com.calvitra.braberio.databinding.ReaderDownloadItemBindingImpl;
import com.calvitra.braberio.databinding.ReaderLastPagerBindingImpl;
import com.calvitra.braberio.databinding.ReaderLastPagerNovelItemBindingImpl;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputDetailPageBindingImpl;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputListPageBindingImpl;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputPageBindingImpl;
import com.calvitra.braberio.databinding.ReaderTalkInputDetailCommonItemBindingImpl;
import com.calvitra.braberio.databinding.ReaderTalkInputDetailTopItemBindingImpl;
import com.calvitra.braberio.databinding.ReaderTalkInputListItemBindingImpl;
import com.calvitra.braberio.databinding.ReportBindingImpl;
import com.calvitra.braberio.databinding.ReportOptionItemBindingImpl;

/**
 * Maps a layout's internal id and root-view tag to its binding class. Each case pairs exactly one
 * layout name with one class, and every case follows the same steps: test the tag, construct on a
 * match, otherwise throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int GROUP_ID_1 = 1;

    // Creates the binding for internal layout ids 1..50, checking the view's layout tag first.
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The case number is the layout's internal id. The ids run in alphabetical order of the
        // layout file name, not of the binding class name. Several classes carry a name that
        // differs from their layout (cases 9, 12, 16 to 26, 29, 36 and 44), so look up a layout by
        // the file name in the tag string rather than by the class.
        switch (internalId) {
            case 1: {
                // The tag must match this case's layout exactly, including the "layout/" folder
                // prefix and the "_0" suffix. equals is called on the literal, so a null tag fails
                // the test and reaches the throw instead of raising a NullPointerException. Only
                // the tag from the default layout folder is accepted, so a root tagged from a
                // qualified folder variant also ends in the throw.
                if ("layout/activity_author_feedback_detail_list_0".equals(tag)) {
                    return new ActivityAuthorFeedbackDetailListBindingImpl(bindingComponent, view);
                }
                // This throws rather than returning null, so a view whose tag names another
                // layout, or no layout, is never handed to this binding class's constructor. The
                // message embeds the raw tag, so a null tag reads "Received: null".
                throw new IllegalArgumentException("The tag for activity_author_feedback_detail_list is invalid. Received: " + tag);
            }
            // activity_author_feedback_list takes id 2, after activity_author_feedback_detail_list
            // at id 1. The names are compared character by character, and at the first difference
            // "d" sorts before "l".
            case 2: {
                if ("layout/activity_author_feedback_list_0".equals(tag)) {
                    return new ActivityAuthorFeedbackListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_feedback_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_autoclose_setting_0".equals(tag)) {
                    return new ActivityAutocloseSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_autoclose_setting is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_buyrecord_0".equals(tag)) {
                    return new ActivityBuyrecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buyrecord is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_chat_novel_new_tags_select_0".equals(tag)) {
                    return new ActivityBrabeRioNewTagsSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_novel_new_tags_select is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_chat_novel_publish_layout_0".equals(tag)) {
                    return new ActivityBrabeRioPublishLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_novel_publish_layout is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_chat_novel_topic_choose_0".equals(tag)) {
                    return new ActivityBrabeRioTopicChooseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_novel_topic_choose is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_chat_novel_topic_polymer_0".equals(tag)) {
                    return new ActivityBrabeRioTopicPolymerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_novel_topic_polymer is invalid. Received: " + tag);
            }
            // The layout activity_create_custom_tag binds to CreateCustomTagBindingImpl. The class
            // name lacks the Activity part, so a search among the Activity classes will not find
            // this case.
            case 9: {
                if ("layout/activity_create_custom_tag_0".equals(tag)) {
                    return new CreateCustomTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_custom_tag is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_create_my_message_0".equals(tag)) {
                    return new ActivityCreateMyMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_my_message is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new ActivityMessageDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            // The layout activity_my_message binds to MyMessageBindingImpl, which sorts apart from
            // the other Activity classes in the imports even though its id falls among the
            // activity_ layouts.
            case 12: {
                if ("layout/activity_my_message_0".equals(tag)) {
                    return new MyMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_my_novel_chapter_manager_layout_0".equals(tag)) {
                    return new ActivityMyNovelChapterManagerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_novel_chapter_manager_layout is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_share_big_image_0".equals(tag)) {
                    return new ActivityShareBigImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_big_image is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_welfare_center_0".equals(tag)) {
                    return new ActivityWelfareCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_center is invalid. Received: " + tag);
            }
            // Cases 16 through 26, and case 29, use blb_ layout names but bind to Reader and
            // Report classes. Those class names drop the blb_ prefix and the fragment wording, so
            // the class alone does not lead back to the layout.
            case 16: {
                if ("layout/blb_reader_download_item_0".equals(tag)) {
                    return new ReaderDownloadItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_download_item is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/blb_reader_fragment_download_0".equals(tag)) {
                    return new ReaderDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_download is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/blb_reader_fragment_layout_page_last_0".equals(tag)) {
                    return new ReaderLastPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_layout_page_last is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/blb_reader_fragment_menu_talkinput_0".equals(tag)) {
                    return new ReaderMenuTalkInputPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_menu_talkinput is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/blb_reader_fragment_menu_talkinput_detail_0".equals(tag)) {
                    return new ReaderMenuTalkInputDetailPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_menu_talkinput_detail is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/blb_reader_fragment_menu_talkinput_list_0".equals(tag)) {
                    return new ReaderMenuTalkInputListPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_menu_talkinput_list is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/blb_reader_fragment_talkinput_detail_common_item_layout_0".equals(tag)) {
                    return new ReaderTalkInputDetailCommonItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_talkinput_detail_common_item_layout is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/blb_reader_fragment_talkinput_detail_top_item_layout_0".equals(tag)) {
                    return new ReaderTalkInputDetailTopItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_talkinput_detail_top_item_layout is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/blb_reader_fragment_talkinput_list_item_layout_0".equals(tag)) {
                    return new ReaderTalkInputListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_talkinput_list_item_layout is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/blb_reader_last_page_novel_item_0".equals(tag)) {
                    return new ReaderLastPagerNovelItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_last_page_novel_item is invalid. Received: " + tag);
            }
            // The layout blb_report_activity binds to ReportBindingImpl, while the neighbouring
            // report layouts in cases 27, 28 and 30 keep the Blb prefix in their class names.
            case 26: {
                if ("layout/blb_report_activity_0".equals(tag)) {
                    return new ReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_activity is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/blb_report_detail_activity_0".equals(tag)) {
                    return new BlbReportDetailActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_detail_activity is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/blb_report_detail_activity_item_0".equals(tag)) {
                    return new BlbReportDetailActivityItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_detail_activity_item is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/blb_report_option_item_0".equals(tag)) {
                    return new ReportOptionItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_option_item is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/blb_report_personal_detail_activity_0".equals(tag)) {
                    return new BlbReportPersonalDetailActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_personal_detail_activity is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/chat_novel_all_branch_container_layout_0".equals(tag)) {
                    return new BrabeRioAllBranchContainerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_novel_all_branch_container_layout is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/chat_novel_item_branch_layout_0".equals(tag)) {
                    return new BrabeRioItemBranchLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_novel_item_branch_layout is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/chat_novel_preview_branch_info_layout_0".equals(tag)) {
                    return new BrabeRioPreviewBranchInfoLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_novel_preview_branch_info_layout is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/chat_novel_preview_item_branch_info_layout_0".equals(tag)) {
                    return new BrabeRioPreviewItemBranchInfoLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_novel_preview_item_branch_info_layout is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/cn_activity_chat_novel_detail_0".equals(tag)) {
                    return new CnActivityBrabeRioDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_detail is invalid. Received: " + tag);
            }
            // The layout cn_activity_chat_novel_download binds to BrabeRioDownloadBindingImpl.
            // The class drops the Cn and Activity parts that the classes in cases 35 and 37 to 40
            // keep.
            case 36: {
                if ("layout/cn_activity_chat_novel_download_0".equals(tag)) {
                    return new BrabeRioDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_download is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/cn_activity_chat_novel_last_page_0".equals(tag)) {
                    return new CnActivityBrabeRioLastPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_last_page is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/cn_activity_chat_novel_reader_0".equals(tag)) {
                    return new CnActivityBrabeRioReaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_reader is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/cn_activity_chat_novel_share_0".equals(tag)) {
                    return new CnActivityBrabeRioShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_share is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/cn_activity_chat_novel_text_size_setting_0".equals(tag)) {
                    return new CnActivityBrabeRioTextSizeSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_activity_chat_novel_text_size_setting is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/cn_chat_novel_content_footer_item_0".equals(tag)) {
                    return new CnBrabeRioContentFooterItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_chat_novel_content_footer_item is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/cn_chat_novel_content_item_0".equals(tag)) {
                    return new CnBrabeRioContentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_chat_novel_content_item is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/cn_chat_novel_content_share_item_0".equals(tag)) {
                    return new CnBrabeRioContentShareItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_chat_novel_content_share_item is invalid. Received: " + tag);
            }
            // The layout cn_reader_menu_pop_list binds to BrabeRioPopMenuBindingImpl. The two
            // names differ in both wording and word order, so renaming either side means updating
            // this pairing by hand.
            case 44: {
                if ("layout/cn_reader_menu_pop_list_0".equals(tag)) {
                    return new BrabeRioPopMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_reader_menu_pop_list is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/dialog_confirm_special_storyline_info_layout_0".equals(tag)) {
                    return new DialogConfirmSpecialStorylineInfoLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_special_storyline_info_layout is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/dialog_coupon_0".equals(tag)) {
                    return new DialogCouponBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/dialog_coupon_tips_0".equals(tag)) {
                    return new DialogCouponTipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon_tips is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/dialog_delete_special_storyline_confirm_layout_0".equals(tag)) {
                    return new DialogDeleteSpecialStorylineConfirmLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_special_storyline_confirm_layout is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/dialog_exchange_confirm_layout_0".equals(tag)) {
                    return new DialogExchangeConfirmLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_exchange_confirm_layout is invalid. Received: " + tag);
            }
            // Case 50 is the highest id this method handles. An id of 51 or more falls through to
            // the null return below, not to any throw.
            case 50: {
                if ("layout/dialog_fill_address_layout_0".equals(tag)) {
                    return new DialogFillAddressLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fill_address_layout is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId is outside 1..50, including 0 and negative values,
        // because every matched case either returns or throws. An unknown id therefore yields null
        // rather than an exception, and callers must check the result.
        return null;
    }
}
