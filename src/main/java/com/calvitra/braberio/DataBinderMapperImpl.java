/*
 * Turns an inflated root view and the layoutId it came from into the matching ViewDataBinding, and
 * answers the two reverse lookups that DataBinderMapper also asks for. getDataBinder first
 * translates layoutId through layoutIdMap into an internal id from 1 to 412, rejects a root view
 * with no tag, and then sends the id to one of nine switch methods, each owning a run of 50 ids.
 * Every case compares the root tag with a fixed string before constructing anything, so the id and
 * the tag must agree. LayoutIds maps the same tag strings back to layout values for getLayoutId,
 * and BindingKeys maps variable ids to names for convertBrIdToString.
 */
package com.calvitra.braberio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.databinding.ActivityAuthorFeedbackDetailListBindingImpl;
import com.calvitra.braberio.databinding.ActivityAuthorFeedbackListBindingImpl;
import com.calvitra.braberio.databinding.ActivityAutocloseSettingBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioNewTagsSelectBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioPublishLayoutBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicChooseBindingImpl;
import com.calvitra.braberio.databinding.ActivityBrabeRioTopicPolymerBindingImpl;
import com.calvitra.braberio.databinding.ActivityBuyrecordBindingImpl;
import com.calvitra.braberio.databinding.ActivityCreateMyMessageBindingImpl;
import com.calvitra.braberio.databinding.ActivityMessageDetailBindingImpl;
import com.calvitra.braberio.databinding.ActivityMyNovelChapterManagerLayoutBindingImpl;
import com.calvitra.braberio.databinding.ActivityShareBigImageBindingImpl;
import com.calvitra.braberio.databinding.ActivityWelfareCenterBindingImpl;
import com.calvitra.braberio.databinding.AllFanListBindingImpl;
import com.calvitra.braberio.databinding.AllTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.BaseOneTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.BlbReportDetailActivityBindingImpl;
import com.calvitra.braberio.databinding.BlbReportDetailActivityItemBindingImpl;
import com.calvitra.braberio.databinding.BlbReportPersonalDetailActivityBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioAllBranchContainerLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioDownloadBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioItemBranchLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPopMenuBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPreviewBranchInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioPreviewItemBranchInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioTypeBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioTypeFiltrateBindingImpl;
import com.calvitra.braberio.databinding.BrabeRioTypeTopBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioLastPageBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioReaderBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioShareBindingImpl;
import com.calvitra.braberio.databinding.CnActivityBrabeRioTextSizeSettingBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentFooterItemBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentItemBindingImpl;
import com.calvitra.braberio.databinding.CnBrabeRioContentShareItemBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailMainItemBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailReplyItemBindingImpl;
import com.calvitra.braberio.databinding.CommentDetailTabTypeItemBindingImpl;
import com.calvitra.braberio.databinding.CommonItemViewModelBindingImpl;
import com.calvitra.braberio.databinding.ConsSubscriptionDetailItemBindingImpl;
import com.calvitra.braberio.databinding.ConsSubscriptionItemBindingImpl;
import com.calvitra.braberio.databinding.CreateCustomTagBindingImpl;
import com.calvitra.braberio.databinding.DialogConfirmSpecialStorylineInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogCouponBindingImpl;
import com.calvitra.braberio.databinding.DialogCouponTipsBindingImpl;
import com.calvitra.braberio.databinding.DialogDeleteSpecialStorylineConfirmLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogExchangeConfirmLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogFillAddressLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogMyRewardListLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogNovelChapterSubmitTipsBindingImpl;
import com.calvitra.braberio.databinding.DialogNovelTextCountLessTipLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogPrizeDrawBoxResultLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogPrizeDrawRewardListLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogRewardDetailInfoLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogSignIntroLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogSignResultLayoutBindingImpl;
import com.calvitra.braberio.databinding.DialogTalrovoTaskBindingImpl;
import com.calvitra.braberio.databinding.DialogTaskRewardLayoutBindingImpl;
import com.calvitra.braberio.databinding.FanNormalItemBindingImpl;
import com.calvitra.braberio.databinding.FansListItemBindingImpl;
import com.calvitra.braberio.databinding.FansListTopOneItemBindingImpl;
import com.calvitra.braberio.databinding.FeedBackEditPicItemBindingImpl;
import com.calvitra.braberio.databinding.FeedBackRecordItemBindingImpl;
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
import com.calvitra.braberio.databinding.ItemBrabeRioCustomTagsBindingImpl;
import com.calvitra.braberio.databinding.ItemBrabeRioSecondCustomTagsBindingImpl;
import com.calvitra.braberio.databinding.ItemBranchBrabeRioRecommendBindingImpl;
import com.calvitra.braberio.databinding.ItemChapterInfoLayoutBindingImpl;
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
import com.calvitra.braberio.databinding.MessageBaseBindingImpl;
import com.calvitra.braberio.databinding.MessageRewardDetailBoxBindingImpl;
import com.calvitra.braberio.databinding.MyMessageBindingImpl;
import com.calvitra.braberio.databinding.MyTicketDefaultItemBindingImpl;
import com.calvitra.braberio.databinding.MyTicketDetailTopItemBindingImpl;
import com.calvitra.braberio.databinding.MyTicketItemBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeCommonItemBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeFiltrateBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeListBindingImpl;
import com.calvitra.braberio.databinding.NovelTypeTopBindingImpl;
import com.calvitra.braberio.databinding.OneTextOrderManagerBindingImpl;
import com.calvitra.braberio.databinding.OrderManagerItemBindingImpl;
import com.calvitra.braberio.databinding.PayCommonProductItemBindingImpl;
import com.calvitra.braberio.databinding.PayPhoneCardProductItemBindingImpl;
import com.calvitra.braberio.databinding.PayPhoneCardTypeItemBindingImpl;
import com.calvitra.braberio.databinding.PayProductCardBindingImpl;
import com.calvitra.braberio.databinding.PayProductCommonBindingImpl;
import com.calvitra.braberio.databinding.PayProductPhoneCardBindingImpl;
import com.calvitra.braberio.databinding.PersonalHomePageNovelsItemBindingImpl;
import com.calvitra.braberio.databinding.RankNovelItemBindingImpl;
import com.calvitra.braberio.databinding.RankNovelTopOneItemBindingImpl;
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
import com.calvitra.braberio.databinding.SfActivityBrabeRioCharaterManageBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioChooseCharacterItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioChooseCharaterBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioEditContentBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioInformBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioNewTipsBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioPreviewBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharacterItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharaterBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioShowImgeBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortBindingImpl;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortItemBindingImpl;
import com.calvitra.braberio.databinding.SfActivityChangeNovelNameBindingImpl;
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
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioBranchContentBindingImpl;
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioStorylineJumpBindingImpl;
import com.calvitra.braberio.databinding.SfActivityEditChapterBindingImpl;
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
import com.calvitra.braberio.databinding.SfCashRecordBindingImpl;
import com.calvitra.braberio.databinding.SfCashRecordItemBindingImpl;
import com.calvitra.braberio.databinding.SfCashRecordListActivityBindingImpl;
import com.calvitra.braberio.databinding.SfCateItemBindingImpl;
import com.calvitra.braberio.databinding.SfChangeFireRecordItemBindingImpl;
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
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelDalvoriaCommentItemBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentBindingImpl;
import com.calvitra.braberio.databinding.SfFragmentNovelLongCommentItemBindingImpl;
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
import com.calvitra.braberio.databinding.SfSearchNovelContentsItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchPageNovelTitleItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchPageTagTitleItemBindingImpl;
import com.calvitra.braberio.databinding.SfSearchTagContentsItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreManageItemBindingImpl;
import com.calvitra.braberio.databinding.SfSheetStoreManageSubItemBindingImpl;
import com.calvitra.braberio.databinding.SfSocailShareItemBindingImpl;
import com.calvitra.braberio.databinding.SfTagsListGridItemBindingImpl;
import com.calvitra.braberio.databinding.SfTalkTypeItemBindingImpl;
import com.calvitra.braberio.databinding.SysMessageDetailBindingImpl;
import com.calvitra.braberio.databinding.ViewBrabeRioDraftChapBranchesLayoutBindingImpl;
import com.calvitra.braberio.databinding.ViewPrizeDrawLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_ID_27 = 27;

  private static final int GROUP_ID_79 = 79;

  private static final int GROUP_ID_131 = 131;

  private static final int GROUP_ID_183 = 183;

  private static final int GROUP_ID_235 = 235;

  private static final int GROUP_ID_287 = 287;

  private static final int GROUP_ID_339 = 339;

  private static final int GROUP_ID_391 = 391;

  private static final int GROUP_ID_28 = 28;

  private static final int GROUP_ID_80 = 80;

  private static final int GROUP_ID_132 = 132;

  private static final int GROUP_ID_184 = 184;

  private static final int GROUP_ID_236 = 236;

  private static final int GROUP_ID_288 = 288;

  private static final int GROUP_ID_340 = 340;

  private static final int GROUP_ID_392 = 392;

  private static final int GROUP_ID_29 = 29;

  private static final int GROUP_ID_81 = 81;

  private static final int GROUP_ID_133 = 133;

  private static final int GROUP_ID_185 = 185;

  private static final int GROUP_ID_237 = 237;

  private static final int GROUP_ID_289 = 289;

  private static final int GROUP_ID_341 = 341;

  private static final int GROUP_ID_393 = 393;

  private static final int GROUP_ID_30 = 30;

  private static final int GROUP_ID_82 = 82;

  private static final int GROUP_ID_134 = 134;

  private static final int GROUP_ID_186 = 186;

  private static final int GROUP_ID_238 = 238;

  private static final int GROUP_ID_290 = 290;

  private static final int GROUP_ID_342 = 342;

  private static final int GROUP_ID_394 = 394;

  private static final int GROUP_ID_31 = 31;

  private static final int GROUP_ID_83 = 83;

  private static final int GROUP_ID_135 = 135;

  private static final int GROUP_ID_187 = 187;

  private static final int GROUP_ID_239 = 239;

  private static final int GROUP_ID_291 = 291;

  private static final int GROUP_ID_343 = 343;

  private static final int GROUP_ID_395 = 395;

  private static final int GROUP_ID_32 = 32;

  private static final int GROUP_ID_84 = 84;

  private static final int GROUP_ID_136 = 136;

  private static final int GROUP_ID_188 = 188;

  private static final int GROUP_ID_240 = 240;

  private static final int GROUP_ID_292 = 292;

  private static final int GROUP_ID_344 = 344;

  private static final int GROUP_ID_396 = 396;

  private static final int GROUP_ID_33 = 33;

  private static final int GROUP_ID_85 = 85;

  private static final int GROUP_ID_137 = 137;

  private static final int GROUP_ID_189 = 189;

  private static final int GROUP_ID_241 = 241;

  private static final int GROUP_ID_293 = 293;

  private static final int GROUP_ID_345 = 345;

  private static final int GROUP_ID_397 = 397;

  private static final int GROUP_ID_34 = 34;

  private static final int GROUP_ID_86 = 86;

  private static final int GROUP_ID_138 = 138;

  private static final int GROUP_ID_190 = 190;

  private static final int GROUP_ID_242 = 242;

  private static final int GROUP_ID_294 = 294;

  private static final int GROUP_ID_346 = 346;

  private static final int GROUP_ID_398 = 398;

  private static final int GROUP_ID_35 = 35;

  private static final int GROUP_ID_87 = 87;

  private static final int GROUP_ID_139 = 139;

  private static final int GROUP_ID_191 = 191;

  private static final int GROUP_ID_243 = 243;

  private static final int GROUP_ID_295 = 295;

  private static final int GROUP_ID_347 = 347;

  private static final int GROUP_ID_399 = 399;

  private static final int GROUP_ID_36 = 36;

  private static final int GROUP_ID_88 = 88;

  private static final int GROUP_ID_140 = 140;

  private static final int GROUP_ID_192 = 192;

  private static final int GROUP_ID_244 = 244;

  private static final int GROUP_ID_296 = 296;

  private static final int GROUP_ID_348 = 348;

  private static final int GROUP_ID_400 = 400;

  private static final int GROUP_ID_37 = 37;

  private static final int GROUP_ID_89 = 89;

  private static final int GROUP_ID_141 = 141;

  private static final int GROUP_ID_193 = 193;

  private static final int GROUP_ID_245 = 245;

  private static final int GROUP_ID_297 = 297;

  private static final int GROUP_ID_349 = 349;

  private static final int GROUP_ID_401 = 401;

  private static final int GROUP_ID_38 = 38;

  private static final int GROUP_ID_90 = 90;

  private static final int GROUP_ID_142 = 142;

  private static final int GROUP_ID_194 = 194;

  private static final int GROUP_ID_246 = 246;

  private static final int GROUP_ID_298 = 298;

  private static final int GROUP_ID_350 = 350;

  private static final int GROUP_ID_402 = 402;

  private static final int GROUP_ID_39 = 39;

  private static final int GROUP_ID_91 = 91;

  private static final int GROUP_ID_143 = 143;

  private static final int GROUP_ID_195 = 195;

  private static final int GROUP_ID_247 = 247;

  private static final int GROUP_ID_299 = 299;

  private static final int GROUP_ID_351 = 351;

  private static final int GROUP_ID_403 = 403;

  private static final int GROUP_ID_40 = 40;

  private static final int GROUP_ID_92 = 92;

  private static final int GROUP_ID_144 = 144;

  private static final int GROUP_ID_196 = 196;

  private static final int GROUP_ID_248 = 248;

  private static final int GROUP_ID_300 = 300;

  private static final int GROUP_ID_352 = 352;

  private static final int GROUP_ID_404 = 404;

  private static final int GROUP_ID_41 = 41;

  private static final int GROUP_ID_93 = 93;

  private static final int GROUP_ID_145 = 145;

  private static final int GROUP_ID_197 = 197;

  private static final int GROUP_ID_249 = 249;

  private static final int GROUP_ID_301 = 301;

  private static final int GROUP_ID_353 = 353;

  private static final int GROUP_ID_405 = 405;

  private static final int GROUP_ID_42 = 42;

  private static final int GROUP_ID_94 = 94;

  private static final int GROUP_ID_146 = 146;

  private static final int GROUP_ID_198 = 198;

  private static final int GROUP_ID_250 = 250;

  private static final int GROUP_ID_302 = 302;

  private static final int GROUP_ID_354 = 354;

  private static final int GROUP_ID_406 = 406;

  private static final int GROUP_ID_43 = 43;

  private static final int GROUP_ID_95 = 95;

  private static final int GROUP_ID_147 = 147;

  private static final int GROUP_ID_199 = 199;

  private static final int GROUP_ID_251 = 251;

  private static final int GROUP_ID_303 = 303;

  private static final int GROUP_ID_355 = 355;

  private static final int GROUP_ID_407 = 407;

  private static final int GROUP_ID_44 = 44;

  private static final int GROUP_ID_96 = 96;

  private static final int GROUP_ID_148 = 148;

  private static final int GROUP_ID_200 = 200;

  private static final int GROUP_ID_252 = 252;

  private static final int GROUP_ID_304 = 304;

  private static final int GROUP_ID_356 = 356;

  private static final int GROUP_ID_408 = 408;

  private static final int GROUP_ID_45 = 45;

  private static final int GROUP_ID_97 = 97;

  private static final int GROUP_ID_149 = 149;

  private static final int GROUP_ID_201 = 201;

  private static final int GROUP_ID_253 = 253;

  private static final int GROUP_ID_305 = 305;

  private static final int GROUP_ID_357 = 357;

  private static final int GROUP_ID_409 = 409;

  private static final int GROUP_ID_46 = 46;

  private static final int GROUP_ID_98 = 98;

  private static final int GROUP_ID_150 = 150;

  private static final int GROUP_ID_202 = 202;

  private static final int GROUP_ID_254 = 254;

  private static final int GROUP_ID_306 = 306;

  private static final int GROUP_ID_358 = 358;

  private static final int GROUP_ID_410 = 410;

  private static final int GROUP_ID_47 = 47;

  private static final int GROUP_ID_99 = 99;

  private static final int GROUP_ID_151 = 151;

  private static final int GROUP_ID_203 = 203;

  private static final int GROUP_ID_255 = 255;

  private static final int GROUP_ID_307 = 307;

  private static final int GROUP_ID_359 = 359;

  private static final int GROUP_ID_411 = 411;

  private static final int GROUP_ID_48 = 48;

  private static final int GROUP_ID_100 = 100;

  private static final int GROUP_ID_152 = 152;

  private static final int GROUP_ID_204 = 204;

  private static final int GROUP_ID_256 = 256;

  private static final int GROUP_ID_308 = 308;

  private static final int GROUP_ID_360 = 360;

  private static final int GROUP_ID_412 = 412;

  private static final int GROUP_ID_49 = 49;

  private static final int GROUP_ID_101 = 101;

  private static final int GROUP_ID_153 = 153;

  private static final int GROUP_ID_205 = 205;

  private static final int GROUP_ID_257 = 257;

  private static final int GROUP_ID_309 = 309;

  private static final int GROUP_ID_361 = 361;

  private static final int GROUP_ID_50 = 50;

  private static final int GROUP_ID_102 = 102;

  private static final int GROUP_ID_154 = 154;

  private static final int GROUP_ID_206 = 206;

  private static final int GROUP_ID_258 = 258;

  private static final int GROUP_ID_310 = 310;

  private static final int GROUP_ID_362 = 362;

  private static final int GROUP_ID_51 = 51;

  private static final int GROUP_ID_103 = 103;

  private static final int GROUP_ID_155 = 155;

  private static final int GROUP_ID_207 = 207;

  private static final int GROUP_ID_259 = 259;

  private static final int GROUP_ID_311 = 311;

  private static final int GROUP_ID_363 = 363;

  private static final int GROUP_ID_52 = 52;

  private static final int GROUP_ID_104 = 104;

  private static final int GROUP_ID_156 = 156;

  private static final int GROUP_ID_208 = 208;

  private static final int GROUP_ID_260 = 260;

  private static final int GROUP_ID_312 = 312;

  private static final int GROUP_ID_364 = 364;

  private static final int GROUP_ID_1 = 1;

  private static final int GROUP_ID_53 = 53;

  private static final int GROUP_ID_105 = 105;

  private static final int GROUP_ID_157 = 157;

  private static final int GROUP_ID_209 = 209;

  private static final int GROUP_ID_261 = 261;

  private static final int GROUP_ID_313 = 313;

  private static final int GROUP_ID_365 = 365;

  private static final int GROUP_ID_2 = 2;

  private static final int GROUP_ID_54 = 54;

  private static final int GROUP_ID_106 = 106;

  private static final int GROUP_ID_158 = 158;

  private static final int GROUP_ID_210 = 210;

  private static final int GROUP_ID_262 = 262;

  private static final int GROUP_ID_314 = 314;

  private static final int GROUP_ID_366 = 366;

  private static final int GROUP_ID_3 = 3;

  private static final int GROUP_ID_55 = 55;

  private static final int GROUP_ID_107 = 107;

  private static final int GROUP_ID_159 = 159;

  private static final int GROUP_ID_211 = 211;

  private static final int GROUP_ID_263 = 263;

  private static final int GROUP_ID_315 = 315;

  private static final int GROUP_ID_367 = 367;

  private static final int GROUP_ID_4 = 4;

  private static final int GROUP_ID_56 = 56;

  private static final int GROUP_ID_108 = 108;

  private static final int GROUP_ID_160 = 160;

  private static final int GROUP_ID_212 = 212;

  private static final int GROUP_ID_264 = 264;

  private static final int GROUP_ID_316 = 316;

  private static final int GROUP_ID_368 = 368;

  private static final int GROUP_ID_5 = 5;

  private static final int GROUP_ID_57 = 57;

  private static final int GROUP_ID_109 = 109;

  private static final int GROUP_ID_161 = 161;

  private static final int GROUP_ID_213 = 213;

  private static final int GROUP_ID_265 = 265;

  private static final int GROUP_ID_317 = 317;

  private static final int GROUP_ID_369 = 369;

  private static final int GROUP_ID_6 = 6;

  private static final int GROUP_ID_58 = 58;

  private static final int GROUP_ID_110 = 110;

  private static final int GROUP_ID_162 = 162;

  private static final int GROUP_ID_214 = 214;

  private static final int GROUP_ID_266 = 266;

  private static final int GROUP_ID_318 = 318;

  private static final int GROUP_ID_370 = 370;

  private static final int GROUP_ID_7 = 7;

  private static final int GROUP_ID_59 = 59;

  private static final int GROUP_ID_111 = 111;

  private static final int GROUP_ID_163 = 163;

  private static final int GROUP_ID_215 = 215;

  private static final int GROUP_ID_267 = 267;

  private static final int GROUP_ID_319 = 319;

  private static final int GROUP_ID_371 = 371;

  private static final int GROUP_ID_8 = 8;

  private static final int GROUP_ID_60 = 60;

  private static final int GROUP_ID_112 = 112;

  private static final int GROUP_ID_164 = 164;

  private static final int GROUP_ID_216 = 216;

  private static final int GROUP_ID_268 = 268;

  private static final int GROUP_ID_320 = 320;

  private static final int GROUP_ID_372 = 372;

  private static final int GROUP_ID_9 = 9;

  private static final int GROUP_ID_61 = 61;

  private static final int GROUP_ID_113 = 113;

  private static final int GROUP_ID_165 = 165;

  private static final int GROUP_ID_217 = 217;

  private static final int GROUP_ID_269 = 269;

  private static final int GROUP_ID_321 = 321;

  private static final int GROUP_ID_373 = 373;

  private static final int GROUP_ID_10 = 10;

  private static final int GROUP_ID_62 = 62;

  private static final int GROUP_ID_114 = 114;

  private static final int GROUP_ID_166 = 166;

  private static final int GROUP_ID_218 = 218;

  private static final int GROUP_ID_270 = 270;

  private static final int GROUP_ID_322 = 322;

  private static final int GROUP_ID_374 = 374;

  private static final int GROUP_ID_11 = 11;

  private static final int GROUP_ID_63 = 63;

  private static final int GROUP_ID_115 = 115;

  private static final int GROUP_ID_167 = 167;

  private static final int GROUP_ID_219 = 219;

  private static final int GROUP_ID_271 = 271;

  private static final int GROUP_ID_323 = 323;

  private static final int GROUP_ID_375 = 375;

  private static final int GROUP_ID_12 = 12;

  private static final int GROUP_ID_64 = 64;

  private static final int GROUP_ID_116 = 116;

  private static final int GROUP_ID_168 = 168;

  private static final int GROUP_ID_220 = 220;

  private static final int GROUP_ID_272 = 272;

  private static final int GROUP_ID_324 = 324;

  private static final int GROUP_ID_376 = 376;

  private static final int GROUP_ID_13 = 13;

  private static final int GROUP_ID_65 = 65;

  private static final int GROUP_ID_117 = 117;

  private static final int GROUP_ID_169 = 169;

  private static final int GROUP_ID_221 = 221;

  private static final int GROUP_ID_273 = 273;

  private static final int GROUP_ID_325 = 325;

  private static final int GROUP_ID_377 = 377;

  private static final int GROUP_ID_14 = 14;

  private static final int GROUP_ID_66 = 66;

  private static final int GROUP_ID_118 = 118;

  private static final int GROUP_ID_170 = 170;

  private static final int GROUP_ID_222 = 222;

  private static final int GROUP_ID_274 = 274;

  private static final int GROUP_ID_326 = 326;

  private static final int GROUP_ID_378 = 378;

  private static final int GROUP_ID_15 = 15;

  private static final int GROUP_ID_67 = 67;

  private static final int GROUP_ID_119 = 119;

  private static final int GROUP_ID_171 = 171;

  private static final int GROUP_ID_223 = 223;

  private static final int GROUP_ID_275 = 275;

  private static final int GROUP_ID_327 = 327;

  private static final int GROUP_ID_379 = 379;

  private static final int GROUP_ID_16 = 16;

  private static final int GROUP_ID_68 = 68;

  private static final int GROUP_ID_120 = 120;

  private static final int GROUP_ID_172 = 172;

  private static final int GROUP_ID_224 = 224;

  private static final int GROUP_ID_276 = 276;

  private static final int GROUP_ID_328 = 328;

  private static final int GROUP_ID_380 = 380;

  private static final int GROUP_ID_17 = 17;

  private static final int GROUP_ID_69 = 69;

  private static final int GROUP_ID_121 = 121;

  private static final int GROUP_ID_173 = 173;

  private static final int GROUP_ID_225 = 225;

  private static final int GROUP_ID_277 = 277;

  private static final int GROUP_ID_329 = 329;

  private static final int GROUP_ID_381 = 381;

  private static final int GROUP_ID_18 = 18;

  private static final int GROUP_ID_70 = 70;

  private static final int GROUP_ID_122 = 122;

  private static final int GROUP_ID_174 = 174;

  private static final int GROUP_ID_226 = 226;

  private static final int GROUP_ID_278 = 278;

  private static final int GROUP_ID_330 = 330;

  private static final int GROUP_ID_382 = 382;

  private static final int GROUP_ID_19 = 19;

  private static final int GROUP_ID_71 = 71;

  private static final int GROUP_ID_123 = 123;

  private static final int GROUP_ID_175 = 175;

  private static final int GROUP_ID_227 = 227;

  private static final int GROUP_ID_279 = 279;

  private static final int GROUP_ID_331 = 331;

  private static final int GROUP_ID_383 = 383;

  private static final int GROUP_ID_20 = 20;

  private static final int GROUP_ID_72 = 72;

  private static final int GROUP_ID_124 = 124;

  private static final int GROUP_ID_176 = 176;

  private static final int GROUP_ID_228 = 228;

  private static final int GROUP_ID_280 = 280;

  private static final int GROUP_ID_332 = 332;

  private static final int GROUP_ID_384 = 384;

  private static final int GROUP_ID_21 = 21;

  private static final int GROUP_ID_73 = 73;

  private static final int GROUP_ID_125 = 125;

  private static final int GROUP_ID_177 = 177;

  private static final int GROUP_ID_229 = 229;

  private static final int GROUP_ID_281 = 281;

  private static final int GROUP_ID_333 = 333;

  private static final int GROUP_ID_385 = 385;

  private static final int GROUP_ID_22 = 22;

  private static final int GROUP_ID_74 = 74;

  private static final int GROUP_ID_126 = 126;

  private static final int GROUP_ID_178 = 178;

  private static final int GROUP_ID_230 = 230;

  private static final int GROUP_ID_282 = 282;

  private static final int GROUP_ID_334 = 334;

  private static final int GROUP_ID_386 = 386;

  private static final int GROUP_ID_23 = 23;

  private static final int GROUP_ID_75 = 75;

  private static final int GROUP_ID_127 = 127;

  private static final int GROUP_ID_179 = 179;

  private static final int GROUP_ID_231 = 231;

  private static final int GROUP_ID_283 = 283;

  private static final int GROUP_ID_335 = 335;

  private static final int GROUP_ID_387 = 387;

  private static final int GROUP_ID_24 = 24;

  private static final int GROUP_ID_76 = 76;

  private static final int GROUP_ID_128 = 128;

  private static final int GROUP_ID_180 = 180;

  private static final int GROUP_ID_232 = 232;

  private static final int GROUP_ID_284 = 284;

  private static final int GROUP_ID_336 = 336;

  private static final int GROUP_ID_388 = 388;

  private static final int GROUP_ID_25 = 25;

  private static final int GROUP_ID_77 = 77;

  private static final int GROUP_ID_129 = 129;

  private static final int GROUP_ID_181 = 181;

  private static final int GROUP_ID_233 = 233;

  private static final int GROUP_ID_285 = 285;

  private static final int GROUP_ID_337 = 337;

  private static final int GROUP_ID_389 = 389;

  private static final int GROUP_ID_26 = 26;

  private static final int GROUP_ID_78 = 78;

  private static final int GROUP_ID_130 = 130;

  private static final int GROUP_ID_182 = 182;

  private static final int GROUP_ID_234 = 234;

  private static final int GROUP_ID_286 = 286;

  private static final int GROUP_ID_338 = 338;

  private static final int GROUP_ID_390 = 390;

  /**
   * The keys are the layoutId values that callers pass to getDataBinder. The values are the
   * internal ids 1 to 412 that choose a switch case. The static block below fills the map once,
   * and after that the code only reads it. The capacity of 412 equals the number of put calls, one
   * per layout. A layoutId that was never put reads back as 0 from SparseIntArray.get, and both
   * getDataBinder methods treat that 0 as a layout this mapper does not handle and return null.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(412);

    static {
        // Internal ids follow the order of these put calls and do not depend on the layout value.
        // The first entry gets 1 and each following line adds one. Each number here must equal the
        // case label that builds the binding for that layout. Moving an entry without renumbering
        // its case, or giving two layouts the same number, sends a view to the wrong case, where
        // the tag check throws IllegalArgumentException because the tag names a different layout.
        layoutIdMap.put(R.layout.activity_author_feedback_detail_list, 1);
        layoutIdMap.put(R.layout.activity_author_feedback_list, 2);
        layoutIdMap.put(R.layout.activity_autoclose_setting, 3);
        layoutIdMap.put(R.layout.activity_buyrecord, 4);
        layoutIdMap.put(R.layout.activity_chat_novel_new_tags_select, 5);
        layoutIdMap.put(R.layout.activity_chat_novel_publish_layout, 6);
        layoutIdMap.put(R.layout.activity_chat_novel_topic_choose, 7);
        layoutIdMap.put(R.layout.activity_chat_novel_topic_polymer, 8);
        layoutIdMap.put(R.layout.activity_create_custom_tag, 9);
        layoutIdMap.put(R.layout.activity_create_my_message, 10);
        layoutIdMap.put(R.layout.activity_message_detail, 11);
        layoutIdMap.put(R.layout.activity_my_message, 12);
        layoutIdMap.put(R.layout.activity_my_novel_chapter_manager_layout, 13);
        layoutIdMap.put(R.layout.activity_share_big_image, 14);
        layoutIdMap.put(R.layout.activity_welfare_center, 15);
        layoutIdMap.put(R.layout.blb_reader_download_item, 16);
        layoutIdMap.put(R.layout.blb_reader_fragment_download, 17);
        layoutIdMap.put(R.layout.blb_reader_fragment_layout_page_last, 18);
        layoutIdMap.put(R.layout.blb_reader_fragment_menu_talkinput, 19);
        layoutIdMap.put(R.layout.blb_reader_fragment_menu_talkinput_detail, 20);
        layoutIdMap.put(R.layout.blb_reader_fragment_menu_talkinput_list, 21);
        layoutIdMap.put(R.layout.blb_reader_fragment_talkinput_detail_common_item_layout, 22);
        layoutIdMap.put(R.layout.blb_reader_fragment_talkinput_detail_top_item_layout, 23);
        layoutIdMap.put(R.layout.blb_reader_fragment_talkinput_list_item_layout, 24);
        layoutIdMap.put(R.layout.blb_reader_last_page_novel_item, 25);
        layoutIdMap.put(R.layout.blb_report_activity, 26);
        layoutIdMap.put(R.layout.blb_report_detail_activity, 27);
        layoutIdMap.put(R.layout.blb_report_detail_activity_item, 28);
        layoutIdMap.put(R.layout.blb_report_option_item, 29);
        layoutIdMap.put(R.layout.blb_report_personal_detail_activity, 30);
        layoutIdMap.put(R.layout.chat_novel_all_branch_container_layout, 31);
        layoutIdMap.put(R.layout.chat_novel_item_branch_layout, 32);
        layoutIdMap.put(R.layout.chat_novel_preview_branch_info_layout, 33);
        layoutIdMap.put(R.layout.chat_novel_preview_item_branch_info_layout, 34);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_detail, 35);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_download, 36);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_last_page, 37);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_reader, 38);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_share, 39);
        layoutIdMap.put(R.layout.cn_activity_chat_novel_text_size_setting, 40);
        layoutIdMap.put(R.layout.cn_chat_novel_content_footer_item, 41);
        layoutIdMap.put(R.layout.cn_chat_novel_content_item, 42);
        layoutIdMap.put(R.layout.cn_chat_novel_content_share_item, 43);
        layoutIdMap.put(R.layout.cn_reader_menu_pop_list, 44);
        layoutIdMap.put(R.layout.dialog_confirm_special_storyline_info_layout, 45);
        layoutIdMap.put(R.layout.dialog_coupon, 46);
        layoutIdMap.put(R.layout.dialog_coupon_tips, 47);
        layoutIdMap.put(R.layout.dialog_delete_special_storyline_confirm_layout, 48);
        layoutIdMap.put(R.layout.dialog_exchange_confirm_layout, 49);
        layoutIdMap.put(R.layout.dialog_fill_address_layout, 50);
        // dialog_talrovo_task gets 51 although its name sorts after dialog_task_reward_layout,
        // which gets 60; only the number matters for dispatch. Since (51 - 1) / 50 = 1,
        // getDataBinder sends this layout to createLayoutBinding2 and not to the first group. Case
        // 51 in that method holds its tag string, so if the number here changes, the case must
        // move with it, possibly into a different group method.
        layoutIdMap.put(R.layout.dialog_talrovo_task, 51);
        layoutIdMap.put(R.layout.dialog_my_reward_list_layout, 52);
        layoutIdMap.put(R.layout.dialog_novel_chapter_submit_tips, 53);
        layoutIdMap.put(R.layout.dialog_novel_text_count_less_tip_layout, 54);
        layoutIdMap.put(R.layout.dialog_prize_draw_box_result_layout, 55);
        layoutIdMap.put(R.layout.dialog_prize_draw_reward_list_layout, 56);
        layoutIdMap.put(R.layout.dialog_reward_detail_info_layout, 57);
        layoutIdMap.put(R.layout.dialog_sign_intro_layout, 58);
        layoutIdMap.put(R.layout.dialog_sign_result_layout, 59);
        layoutIdMap.put(R.layout.dialog_task_reward_layout, 60);
        layoutIdMap.put(R.layout.fragment_drafts_manager, 61);
        layoutIdMap.put(R.layout.fragment_index_child_hot_layout, 62);
        layoutIdMap.put(R.layout.fragment_index_child_hot_layout_new, 63);
        layoutIdMap.put(R.layout.fragment_index_child_recommend_layout, 64);
        layoutIdMap.put(R.layout.fragment_index_page, 65);
        layoutIdMap.put(R.layout.fragment_normal_chapter_manager, 66);
        layoutIdMap.put(R.layout.fragment_privacy, 67);
        layoutIdMap.put(R.layout.fragment_search_chat_novel, 68);
        layoutIdMap.put(R.layout.fragment_search_content, 69);
        layoutIdMap.put(R.layout.fragment_task_center, 70);
        layoutIdMap.put(R.layout.fragment_under_audit_chapter_manager, 71);
        layoutIdMap.put(R.layout.fragment_welfare_exchange, 72);
        layoutIdMap.put(R.layout.index_child_recommend_chat_novel_item, 73);
        layoutIdMap.put(R.layout.item_bind_storyline_branches_name_layout, 74);
        layoutIdMap.put(R.layout.item_branch_chat_novel_recommend, 75);
        layoutIdMap.put(R.layout.item_chapter_info_layout, 76);
        layoutIdMap.put(R.layout.item_chat_novel_custom_tags, 77);
        layoutIdMap.put(R.layout.item_chat_novel_second_custom_tags, 78);
        layoutIdMap.put(R.layout.item_current_chap_draft_branch_layout, 79);
        layoutIdMap.put(R.layout.item_draft_info_layout, 80);
        layoutIdMap.put(R.layout.item_horizontal_latest_chat_novel, 81);
        layoutIdMap.put(R.layout.item_hot_book_list_recommend_layout, 82);
        layoutIdMap.put(R.layout.item_index_hot_editor_recommend_layout, 83);
        layoutIdMap.put(R.layout.item_index_hot_type_layout, 84);
        layoutIdMap.put(R.layout.item_my_avatar_frame, 85);
        layoutIdMap.put(R.layout.item_my_reward_layout, 86);
        layoutIdMap.put(R.layout.item_personal_homepage_dynamic, 87);
        layoutIdMap.put(R.layout.item_personal_homepage_opus, 88);
        layoutIdMap.put(R.layout.item_preview_whole_novel_branches_chap_draft_info, 89);
        layoutIdMap.put(R.layout.item_prize_draw_machine_reward_list, 90);
        layoutIdMap.put(R.layout.item_prize_draw_reward, 91);
        layoutIdMap.put(R.layout.item_reward_ticket_layout, 92);
        layoutIdMap.put(R.layout.item_storyline_search_content, 93);
        layoutIdMap.put(R.layout.item_type_content_chat_novel_layout, 94);
        layoutIdMap.put(R.layout.item_view_times_chat_novel_layout, 95);
        layoutIdMap.put(R.layout.item_welfare_exchange_layout, 96);
        layoutIdMap.put(R.layout.item_welfare_last_sign_day_layout, 97);
        layoutIdMap.put(R.layout.item_welfare_sign_day_layout, 98);
        layoutIdMap.put(R.layout.item_welfare_task_layout, 99);
        layoutIdMap.put(R.layout.layout_alarm_permission_dialog, 100);
        layoutIdMap.put(R.layout.layout_chat_novel_branch_character_view, 101);
        layoutIdMap.put(R.layout.layout_chat_novel_character_manage_dialog, 102);
        layoutIdMap.put(R.layout.layout_chat_novel_choose_group_item, 103);
        layoutIdMap.put(R.layout.layout_chat_novel_confirm_push_submit_dialog, 104);
        layoutIdMap.put(R.layout.layout_chat_novel_delete_confirm_dialog, 105);
        layoutIdMap.put(R.layout.layout_chat_novel_edit_group_dialog, 106);
        layoutIdMap.put(R.layout.layout_chat_novel_group_choose_dialog, 107);
        layoutIdMap.put(R.layout.layout_chat_novel_manage_bottom_1, 108);
        layoutIdMap.put(R.layout.layout_chat_novel_manage_bottom_2, 109);
        layoutIdMap.put(R.layout.layout_chat_novel_manage_group_item, 110);
        layoutIdMap.put(R.layout.layout_chat_novel_save_confirm_dialog, 111);
        layoutIdMap.put(R.layout.layout_chat_novel_setting_branches_jump_node_confirm_dialog, 112);
        layoutIdMap.put(R.layout.layout_coupon_download, 113);
        layoutIdMap.put(R.layout.layout_download_charge_tips, 114);
        layoutIdMap.put(R.layout.layout_index_banner, 115);
        layoutIdMap.put(R.layout.layout_index_booklist_recommend, 116);
        layoutIdMap.put(R.layout.layout_index_menu, 117);
        layoutIdMap.put(R.layout.layout_index_recommend, 118);
        layoutIdMap.put(R.layout.layout_index_simple_recommend, 119);
        layoutIdMap.put(R.layout.layout_index_title, 120);
        layoutIdMap.put(R.layout.layout_index_type_recommend, 121);
        layoutIdMap.put(R.layout.layout_more_recommend, 122);
        layoutIdMap.put(R.layout.layout_new_index_page_tab_view, 123);
        layoutIdMap.put(R.layout.layout_select_bar, 124);
        layoutIdMap.put(R.layout.layout_sign_apply, 125);
        layoutIdMap.put(R.layout.layout_sign_apply_dialog, 126);
        layoutIdMap.put(R.layout.layout_sign_confirm_apply_dialog, 127);
        layoutIdMap.put(R.layout.layout_sign_contact, 128);
        layoutIdMap.put(R.layout.layout_sign_inelligible, 129);
        layoutIdMap.put(R.layout.layout_sign_reject_apply_dialog, 130);
        layoutIdMap.put(R.layout.message_reward_detail_box, 131);
        layoutIdMap.put(R.layout.reward_fire_money_detail, 132);
        layoutIdMap.put(R.layout.search_hot_word_header, 133);
        layoutIdMap.put(R.layout.search_hot_word_item, 134);
        layoutIdMap.put(R.layout.search_item_history, 135);
        layoutIdMap.put(R.layout.search_think_item, 136);
        layoutIdMap.put(R.layout.sf_activity_apply_chat_novel_detail, 137);
        layoutIdMap.put(R.layout.sf_activity_apply_chat_novel_selected_tags, 138);
        layoutIdMap.put(R.layout.sf_activity_applyed, 139);
        layoutIdMap.put(R.layout.sf_activity_author_feedback, 140);
        layoutIdMap.put(R.layout.sf_activity_author_get_cash_main, 141);
        layoutIdMap.put(R.layout.sf_activity_author_get_cash_result, 142);
        layoutIdMap.put(R.layout.sf_activity_block_list, 143);
        layoutIdMap.put(R.layout.sf_activity_block_list_item, 144);
        layoutIdMap.put(R.layout.sf_activity_change_novel_name, 145);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_charater_manage, 146);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_choose_character_item, 147);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_choose_charater, 148);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_common_choose_item, 149);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_edit_content, 150);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_inform, 151);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_new_tips, 152);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_preview, 153);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_select_character_item, 154);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_select_charater, 155);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_show_imge, 156);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_sort, 157);
        layoutIdMap.put(R.layout.sf_activity_chat_novel_sort_item, 158);
        layoutIdMap.put(R.layout.sf_activity_comment_detail, 159);
        layoutIdMap.put(R.layout.sf_activity_cons_coupon, 160);
        layoutIdMap.put(R.layout.sf_activity_contest_option, 161);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel, 162);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_branch_group_item, 163);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_info, 164);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_info_tag_item, 165);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_main, 166);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_main_type1_item, 167);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_main_type2_item, 168);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_main_type3_item, 169);
        layoutIdMap.put(R.layout.sf_activity_create_chat_novel_main_type_narration_img_item, 170);
        layoutIdMap.put(R.layout.sf_activity_createnovel, 171);
        layoutIdMap.put(R.layout.sf_activity_discount_novel, 172);
        layoutIdMap.put(R.layout.sf_activity_edit_chapter, 173);
        layoutIdMap.put(R.layout.sf_activity_edit_chat_novel_branch_content, 174);
        layoutIdMap.put(R.layout.sf_activity_edit_chat_novel_storyline_jump, 175);
        layoutIdMap.put(R.layout.sf_activity_fan_list, 176);
        layoutIdMap.put(R.layout.sf_activity_feedback, 177);
        layoutIdMap.put(R.layout.sf_activity_fix_author_info, 178);
        layoutIdMap.put(R.layout.sf_activity_focus_recommend, 179);
        layoutIdMap.put(R.layout.sf_activity_help_feedback, 180);
        layoutIdMap.put(R.layout.sf_activity_message, 181);
        layoutIdMap.put(R.layout.sf_activity_message_cmt, 182);
        layoutIdMap.put(R.layout.sf_activity_moneybag_main, 183);
        layoutIdMap.put(R.layout.sf_activity_my_badge, 184);
        layoutIdMap.put(R.layout.sf_activity_my_badge_acquire, 185);
        layoutIdMap.put(R.layout.sf_activity_my_cash_bind_alipay, 186);
        layoutIdMap.put(R.layout.sf_activity_my_cash_confirm, 187);
        layoutIdMap.put(R.layout.sf_activity_my_cash_fail, 188);
        layoutIdMap.put(R.layout.sf_activity_my_cash_main, 189);
        layoutIdMap.put(R.layout.sf_activity_my_cash_main_item, 190);
        layoutIdMap.put(R.layout.sf_activity_my_cash_success, 191);
        layoutIdMap.put(R.layout.sf_activity_my_novel_create, 192);
        layoutIdMap.put(R.layout.sf_activity_my_novel_data_migration, 193);
        layoutIdMap.put(R.layout.sf_activity_my_novel_index, 194);
        layoutIdMap.put(R.layout.sf_activity_my_novel_list_new, 195);
        layoutIdMap.put(R.layout.sf_activity_my_ticket, 196);
        layoutIdMap.put(R.layout.sf_activity_mynovel_noapply, 197);
        layoutIdMap.put(R.layout.sf_activity_novel_chat_type_filtrate, 198);
        layoutIdMap.put(R.layout.sf_activity_novel_comment_manage, 199);
        layoutIdMap.put(R.layout.sf_activity_novel_type_filtrate, 200);
        layoutIdMap.put(R.layout.sf_activity_noveltags, 201);
        layoutIdMap.put(R.layout.sf_activity_noveltype, 202);
        layoutIdMap.put(R.layout.sf_activity_pay_phone_card, 203);
        layoutIdMap.put(R.layout.sf_activity_pay_product_card, 204);
        layoutIdMap.put(R.layout.sf_activity_pay_product_common, 205);
        layoutIdMap.put(R.layout.sf_activity_paymain, 206);
        layoutIdMap.put(R.layout.sf_activity_personal_fans_list, 207);
        layoutIdMap.put(R.layout.sf_activity_personal_focus_list, 208);
        layoutIdMap.put(R.layout.sf_activity_personal_homepage, 209);
        layoutIdMap.put(R.layout.sf_activity_preview_draft_chap_branch, 210);
        layoutIdMap.put(R.layout.sf_activity_preview_whole_novel_branches, 211);
        layoutIdMap.put(R.layout.sf_activity_publish_cmts, 212);
        layoutIdMap.put(R.layout.sf_activity_revenue_sharing, 213);
        layoutIdMap.put(R.layout.sf_activity_search_freiends, 214);
        layoutIdMap.put(R.layout.sf_activity_search_list, 215);
        layoutIdMap.put(R.layout.sf_activity_sys_message, 216);
        layoutIdMap.put(R.layout.sf_activity_update_author_info, 217);
        layoutIdMap.put(R.layout.sf_activity_yali_detail, 218);
        layoutIdMap.put(R.layout.sf_applyed_item, 219);
        layoutIdMap.put(R.layout.sf_author_feedback_detail_item, 220);
        layoutIdMap.put(R.layout.sf_author_feedback_detail_top, 221);
        layoutIdMap.put(R.layout.sf_author_feedback_item_layout, 222);
        layoutIdMap.put(R.layout.sf_author_income_list_activity, 223);
        layoutIdMap.put(R.layout.sf_author_income_list_item_layout, 224);
        layoutIdMap.put(R.layout.sf_author_notice_list_item_layout, 225);
        layoutIdMap.put(R.layout.sf_base_fragment_one_order_manager, 226);
        layoutIdMap.put(R.layout.sf_base_list_activity, 227);
        layoutIdMap.put(R.layout.sf_base_list_fragment, 228);
        layoutIdMap.put(R.layout.sf_bouns_record_item, 229);
        layoutIdMap.put(R.layout.sf_cash_record, 230);
        layoutIdMap.put(R.layout.sf_cash_record_item, 231);
        layoutIdMap.put(R.layout.sf_cash_record_list_activity, 232);
        layoutIdMap.put(R.layout.sf_cate_item, 233);
        layoutIdMap.put(R.layout.sf_change_fire_record_item, 234);
        layoutIdMap.put(R.layout.sf_chat_novel_character_layout, 235);
        layoutIdMap.put(R.layout.sf_chat_novel_character_select_layout, 236);
        layoutIdMap.put(R.layout.sf_chat_novel_character_select_round_layout, 237);
        layoutIdMap.put(R.layout.sf_chat_novel_coordinator_layout_index_fragment_layout, 238);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_author_layout, 239);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_cmt_bot_menu_layout, 240);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_cmt_item_layout, 241);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_cmt_nodata_layout, 242);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_cmt_top_menu_layout, 243);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_discount_layout, 244);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_fans_layout, 245);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_free_layout, 246);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_interact_scene_top_layout, 247);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_lcmt_item_layout, 248);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_like_layout, 249);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_menu_layout, 250);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_mulu_layout, 251);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_mulu_top_layout, 252);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_switch_layout, 253);
        layoutIdMap.put(R.layout.sf_chat_novel_detail_top_layout, 254);
        layoutIdMap.put(R.layout.sf_chat_novel_download_item_layout, 255);
        layoutIdMap.put(R.layout.sf_chat_novel_inform_draft_item, 256);
        layoutIdMap.put(R.layout.sf_chat_novel_inform_item, 257);
        layoutIdMap.put(R.layout.sf_chat_novel_inform_layout, 258);
        layoutIdMap.put(R.layout.sf_chat_novel_inform_section_item, 259);
        layoutIdMap.put(R.layout.sf_chat_novel_interact_mulu_layout, 260);
        layoutIdMap.put(R.layout.sf_chat_novel_polymer_page_top_layout, 261);
        layoutIdMap.put(R.layout.sf_chat_novel_rank_fragment, 262);
        layoutIdMap.put(R.layout.sf_chat_novel_rank_item, 263);
        layoutIdMap.put(R.layout.sf_chat_novel_reader_more_item_layout, 264);
        layoutIdMap.put(R.layout.sf_chat_novel_search_page_anyone_no_data, 265);
        layoutIdMap.put(R.layout.sf_chat_novel_search_page_empty_item, 266);
        layoutIdMap.put(R.layout.sf_cn_reader_dalvoria_list_menu_tab_item, 267);
        layoutIdMap.put(R.layout.sf_coin_cash_detail_item, 268);
        layoutIdMap.put(R.layout.sf_comment_detail_main_item, 269);
        layoutIdMap.put(R.layout.sf_comment_detail_reply_item, 270);
        layoutIdMap.put(R.layout.sf_comment_detail_tab_type_item, 271);
        layoutIdMap.put(R.layout.sf_cons_coupon_item, 272);
        layoutIdMap.put(R.layout.sf_cons_subcription_item, 273);
        layoutIdMap.put(R.layout.sf_cons_subscription_detail_item, 274);
        layoutIdMap.put(R.layout.sf_container_lcmt_fragment, 275);
        layoutIdMap.put(R.layout.sf_container_lcmt_item, 276);
        layoutIdMap.put(R.layout.sf_cp_item_phrase, 277);
        layoutIdMap.put(R.layout.sf_create_character_add_item, 278);
        layoutIdMap.put(R.layout.sf_create_character_item, 279);
        layoutIdMap.put(R.layout.sf_create_character_new_item, 280);
        layoutIdMap.put(R.layout.sf_detail_danmaku_item_layout, 281);
        layoutIdMap.put(R.layout.sf_detail_list_gather_item, 282);
        layoutIdMap.put(R.layout.sf_feed_cmt_item, 283);
        layoutIdMap.put(R.layout.sf_feed_forward_item, 284);
        layoutIdMap.put(R.layout.sf_feed_item, 285);
        layoutIdMap.put(R.layout.sf_feed_lcmt_item, 286);
        layoutIdMap.put(R.layout.sf_feed_novel_item, 287);
        layoutIdMap.put(R.layout.sf_feed_post_image_item, 288);
        layoutIdMap.put(R.layout.sf_feed_post_item, 289);
        layoutIdMap.put(R.layout.sf_fragment_all_order_manager, 290);
        layoutIdMap.put(R.layout.sf_fragment_cash, 291);
        layoutIdMap.put(R.layout.sf_fragment_change_fire_record, 292);
        layoutIdMap.put(R.layout.sf_fragment_conscoupon_record, 293);
        layoutIdMap.put(R.layout.sf_fragment_feedback, 294);
        layoutIdMap.put(R.layout.sf_fragment_firemoney, 295);
        layoutIdMap.put(R.layout.sf_fragment_get_cash_record, 296);
        layoutIdMap.put(R.layout.sf_fragment_index_chat_rank, 297);
        layoutIdMap.put(R.layout.sf_fragment_index_chat_type_content, 298);
        layoutIdMap.put(R.layout.sf_fragment_index_latest_list, 299);
        layoutIdMap.put(R.layout.sf_fragment_index_latest_list_new, 300);
        layoutIdMap.put(R.layout.sf_fragment_index_tag_list, 301);
        layoutIdMap.put(R.layout.sf_fragment_library, 302);
        layoutIdMap.put(R.layout.sf_fragment_mine, 303);
        layoutIdMap.put(R.layout.sf_fragment_my_avatar_frame, 304);
        layoutIdMap.put(R.layout.sf_fragment_my_novel_list_loading, 305);
        layoutIdMap.put(R.layout.sf_fragment_mycomment_edit, 306);
        layoutIdMap.put(R.layout.sf_fragment_novel_chat_type, 307);
        layoutIdMap.put(R.layout.sf_fragment_novel_cmt, 308);
        layoutIdMap.put(R.layout.sf_fragment_novel_comment, 309);
        layoutIdMap.put(R.layout.sf_fragment_novel_comment_item, 310);
        layoutIdMap.put(R.layout.sf_fragment_novel_comment_manage, 311);
        layoutIdMap.put(R.layout.sf_fragment_novel_long_comment, 312);
        layoutIdMap.put(R.layout.sf_fragment_novel_long_comment_item, 313);
        layoutIdMap.put(R.layout.sf_fragment_novel_dalvoria_comment, 314);
        layoutIdMap.put(R.layout.sf_fragment_novel_dalvoria_comment_item, 315);
        layoutIdMap.put(R.layout.sf_fragment_novel_type, 316);
        layoutIdMap.put(R.layout.sf_fragment_novel_type_common_list, 317);
        layoutIdMap.put(R.layout.sf_fragment_novelchaps_edit, 318);
        layoutIdMap.put(R.layout.sf_fragment_noveldetail_edit, 319);
        layoutIdMap.put(R.layout.sf_fragment_one_order_manager, 320);
        layoutIdMap.put(R.layout.sf_fragment_shelf, 321);
        layoutIdMap.put(R.layout.sf_fragment_systag_finished, 322);
        layoutIdMap.put(R.layout.sf_fragment_systag_hot, 323);
        layoutIdMap.put(R.layout.sf_fragment_systag_stroy, 324);
        layoutIdMap.put(R.layout.sf_fragment_systag_update, 325);
        layoutIdMap.put(R.layout.sf_fragment_talk_recommend, 326);
        layoutIdMap.put(R.layout.sf_fragment_top_menu, 327);
        layoutIdMap.put(R.layout.sf_index_chat_flash_item, 328);
        layoutIdMap.put(R.layout.sf_index_chat_rank_item, 329);
        layoutIdMap.put(R.layout.sf_index_chat_type_content_day, 330);
        layoutIdMap.put(R.layout.sf_index_chat_type_content_item, 331);
        layoutIdMap.put(R.layout.sf_index_chat_type_girl_footer_item, 332);
        layoutIdMap.put(R.layout.sf_index_hot_tags_item, 333);
        layoutIdMap.put(R.layout.sf_index_sex_setting_dialog, 334);
        layoutIdMap.put(R.layout.sf_info_fragment, 335);
        layoutIdMap.put(R.layout.sf_item_emoji_panel, 336);
        layoutIdMap.put(R.layout.sf_item_fans_rank_layout, 337);
        layoutIdMap.put(R.layout.sf_item_fans_rank_topone_layout, 338);
        layoutIdMap.put(R.layout.sf_item_feedback_edit_pic, 339);
        layoutIdMap.put(R.layout.sf_item_feedback_item, 340);
        layoutIdMap.put(R.layout.sf_item_feedback_record, 341);
        layoutIdMap.put(R.layout.sf_item_focus_recommend, 342);
        layoutIdMap.put(R.layout.sf_item_friends, 343);
        layoutIdMap.put(R.layout.sf_item_help, 344);
        layoutIdMap.put(R.layout.sf_item_info, 345);
        layoutIdMap.put(R.layout.sf_item_message, 346);
        layoutIdMap.put(R.layout.sf_item_novel_chat_type_top, 347);
        layoutIdMap.put(R.layout.sf_item_novel_type_common_layout, 348);
        layoutIdMap.put(R.layout.sf_item_novel_type_top, 349);
        layoutIdMap.put(R.layout.sf_item_pay_common_product, 350);
        layoutIdMap.put(R.layout.sf_item_pay_phone_product, 351);
        layoutIdMap.put(R.layout.sf_item_pay_phone_type, 352);
        layoutIdMap.put(R.layout.sf_item_personal_cards_layout, 353);
        layoutIdMap.put(R.layout.sf_item_personal_cmt_layout, 354);
        layoutIdMap.put(R.layout.sf_item_personal_focus_fans, 355);
        layoutIdMap.put(R.layout.sf_item_personal_lcmt_layout, 356);
        layoutIdMap.put(R.layout.sf_item_personal_marks_layout, 357);
        layoutIdMap.put(R.layout.sf_item_personal_novels_layout, 358);
        layoutIdMap.put(R.layout.sf_item_ranking_novel_layout, 359);
        layoutIdMap.put(R.layout.sf_item_ranking_novel_top_one_layout, 360);
        layoutIdMap.put(R.layout.sf_item_sysmessage, 361);
        layoutIdMap.put(R.layout.sf_item_sysmessage_detai_album_novel_comic_item, 362);
        layoutIdMap.put(R.layout.sf_item_sysmessage_detai_web_item, 363);
        layoutIdMap.put(R.layout.sf_item_sysmessage_detai_web_with_img_item, 364);
        layoutIdMap.put(R.layout.sf_item_sysmessage_detail_item, 365);
        layoutIdMap.put(R.layout.sf_item_sysmessage_detail_textlink_item, 366);
        layoutIdMap.put(R.layout.sf_item_this_book_fan_normal, 367);
        layoutIdMap.put(R.layout.sf_layout_announcement_view, 368);
        layoutIdMap.put(R.layout.sf_layout_attendance, 369);
        layoutIdMap.put(R.layout.sf_layout_attendance_tips, 370);
        layoutIdMap.put(R.layout.sf_layout_my_novel_index_question, 371);
        layoutIdMap.put(R.layout.sf_layout_simple_title, 372);
        layoutIdMap.put(R.layout.sf_layout_simple_title_no_bgcolor, 373);
        layoutIdMap.put(R.layout.sf_layout_yellow_simple_title, 374);
        layoutIdMap.put(R.layout.sf_manage_favorites_activity, 375);
        layoutIdMap.put(R.layout.sf_manage_pocket_activity, 376);
        layoutIdMap.put(R.layout.sf_manage_pocket_item, 377);
        layoutIdMap.put(R.layout.sf_mulu_item, 378);
        layoutIdMap.put(R.layout.sf_my_novel_bouns_list_activity, 379);
        layoutIdMap.put(R.layout.sf_my_novel_list_item, 380);
        layoutIdMap.put(R.layout.sf_my_ticket_default_tip_item, 381);
        layoutIdMap.put(R.layout.sf_my_ticket_detail_top_item, 382);
        layoutIdMap.put(R.layout.sf_my_ticket_item, 383);
        layoutIdMap.put(R.layout.sf_mymessage_item, 384);
        layoutIdMap.put(R.layout.sf_mynovel_contest_option_item, 385);
        layoutIdMap.put(R.layout.sf_mynovel_tags_item, 386);
        layoutIdMap.put(R.layout.sf_mynovel_type_item, 387);
        layoutIdMap.put(R.layout.sf_new_dalvoria_empty_item_layout, 388);
        layoutIdMap.put(R.layout.sf_noapplyed_item, 389);
        layoutIdMap.put(R.layout.sf_novel_chat_type_flash_item, 390);
        layoutIdMap.put(R.layout.sf_novel_cmt_item, 391);
        layoutIdMap.put(R.layout.sf_novel_list_item, 392);
        layoutIdMap.put(R.layout.sf_order_manager_item, 393);
        layoutIdMap.put(R.layout.sf_pay_record_item, 394);
        layoutIdMap.put(R.layout.sf_paymain_item, 395);
        layoutIdMap.put(R.layout.sf_polymer_page_tag_item, 396);
        layoutIdMap.put(R.layout.sf_rank_chat_novel_rank_activity, 397);
        layoutIdMap.put(R.layout.sf_rank_novel_list_recommend_item, 398);
        layoutIdMap.put(R.layout.sf_record_subscription, 399);
        layoutIdMap.put(R.layout.sf_search_list_item, 400);
        layoutIdMap.put(R.layout.sf_search_novel_contents_item, 401);
        layoutIdMap.put(R.layout.sf_search_page_novel_title_item, 402);
        layoutIdMap.put(R.layout.sf_search_page_tag_title_item, 403);
        layoutIdMap.put(R.layout.sf_search_tag_contents_item, 404);
        layoutIdMap.put(R.layout.sf_sheet_store_item, 405);
        layoutIdMap.put(R.layout.sf_sheet_store_manage_item, 406);
        layoutIdMap.put(R.layout.sf_sheet_store_manage_sub_item, 407);
        layoutIdMap.put(R.layout.sf_socail_share_item, 408);
        layoutIdMap.put(R.layout.sf_tags_list_grid_item, 409);
        layoutIdMap.put(R.layout.sf_talk_type_item, 410);
        layoutIdMap.put(R.layout.view_chat_novel_draft_chap_branches_layout, 411);
        // 412 is the highest entry and so sets the range of the dispatch: (412 - 1) / 50 = 8 is
        // the largest group index getDataBinder uses, and bindLayouts401To450 serves it. A new
        // layout numbered 413 would still fall in group 8 and need a case there. An id of 451 or
        // more would give group 9, reach the default branch, and return null without an error, so
        // a layout added that far out would silently produce no binding.
        layoutIdMap.put(R.layout.view_prize_draw_layout, 412);
    }

  /**
   * Maps a layout's internal id and root-view tag to its binding class. Each case pairs exactly one
   * layout name with one class, and every case follows the same steps: test the tag, construct on a
   * match, otherwise throw.
   */
    // Creates the binding for internal layout ids 1..50, checking the view's layout tag first.
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // When getDataBinder calls this method, internalId is always a value read from
        // layoutIdMap, and the group arithmetic guarantees it is between 1 and 50. Each case
        // either returns a new binding or throws, so control never falls through from one case
        // into the next. An id with no case here skips the whole switch and reaches the null
        // return at the end.
        switch (internalId) {
            // Id 1 comes from the first put in layoutIdMap, for
            // activity_author_feedback_detail_list. In getDataBinder, (1 - 1) / 50 = 0, so group 0
            // routes it here. The root view's tag must then read exactly
            // layout/activity_author_feedback_detail_list_0, the same text LayoutIds stores as the
            // key for this layout, or the binding is not built.
            case 1: {
                // The literal is on the left of equals, so the test works for any tag object. A
                // tag that is not a String, or a String with different text, makes equals return
                // false, and control goes to the throw below. The trailing _0 is part of the
                // expected text, so a tag that differs only in that suffix is rejected too.
                if ("layout/activity_author_feedback_detail_list_0".equals(tag)) {
                    return new ActivityAuthorFeedbackDetailListBindingImpl(bindingComponent, view);
                }
                // This throw runs when the id points at activity_author_feedback_detail_list but
                // the root carries some other tag, for example a view inflated from a different
                // layout. The message names the expected layout and appends the received tag
                // through string concatenation, so a tag of any type can appear in the text. The
                // same pattern closes every case in every group method.
                throw new IllegalArgumentException("The tag for activity_author_feedback_detail_list is invalid. Received: " + tag);
            }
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
            // Id 4, activity_buyrecord, builds ActivityBuyrecordBindingImpl. buyrecord is one word
            // in the layout name, so the class has a lowercase r in Buyrecord. A search for
            // BuyRecord with a capital R will not find it. The tag string keeps the layout
            // spelling, layout/activity_buyrecord_0.
            case 4: {
                if ("layout/activity_buyrecord_0".equals(tag)) {
                    return new ActivityBuyrecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buyrecord is invalid. Received: " + tag);
            }
            // Id 5 is the first layout with chat_novel in its name.
            // activity_chat_novel_new_tags_select binds to
            // ActivityBrabeRioNewTagsSelectBindingImpl, with BrabeRio standing where the layout
            // has chat_novel. Ids 6 to 8 follow the same pattern for the publish, topic choose and
            // topic polymer layouts, so each class name can be found from its layout name by that
            // one substitution.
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
            // Id 9 pairs activity_create_custom_tag with CreateCustomTagBindingImpl, a class name
            // without the Activity prefix that the neighbouring ids keep. A search for
            // ActivityCreateCustomTag will not find the class. This case and its tag string are
            // the only place in the mapper where the two names are tied together.
            case 9: {
                if ("layout/activity_create_custom_tag_0".equals(tag)) {
                    return new CreateCustomTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_custom_tag is invalid. Received: " + tag);
            }
            // Id 10, activity_create_my_message, keeps every word in
            // ActivityCreateMyMessageBindingImpl. Id 12, activity_my_message, drops Activity and
            // becomes MyMessageBindingImpl, so two similar layouts follow different naming. The
            // class for one cannot be guessed from the class of the other.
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
            // activity_my_message at id 12 binds to MyMessageBindingImpl. The tag literal
            // layout/activity_my_message_0 differs from id 10's
            // layout/activity_create_my_message_0 only by the create word. equals compares the
            // whole string, so the two cases never accept each other's views.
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
            // Id 14, activity_share_big_image, builds ActivityShareBigImageBindingImpl with every
            // word kept. Ids 13 to 15 need no renaming between layout and class. Under the
            // getDataBinder trace, (14 - 1) / 50 = 0, so this method handles the id.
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
            // Ids 16 to 25 all start with blb_reader in their layout names, but their classes
            // start with Reader and leave out blb. Ids 17 to 24 also leave out the fragment word.
            // Here blb_reader_download_item becomes ReaderDownloadItemBindingImpl. Renaming either
            // the layout or the class means editing this case by hand.
            case 16: {
                if ("layout/blb_reader_download_item_0".equals(tag)) {
                    return new ReaderDownloadItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_download_item is invalid. Received: " + tag);
            }
            // blb_reader_fragment_download at id 17 builds ReaderDownloadBindingImpl, while id 16
            // builds ReaderDownloadItemBindingImpl. The two class names differ only by Item.
            // Swapping them while editing would still compile, because the tag test looks only at
            // the tag string and never at which class is constructed.
            case 17: {
                if ("layout/blb_reader_fragment_download_0".equals(tag)) {
                    return new ReaderDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_download is invalid. Received: " + tag);
            }
            // Id 18 maps blb_reader_fragment_layout_page_last to ReaderLastPagerBindingImpl, and
            // id 25 maps blb_reader_last_page_novel_item to ReaderLastPagerNovelItemBindingImpl.
            // The class names use Pager where the layout names use page, and id 18's layout puts
            // last after page. A text search for last_page finds only id 25's layout and neither
            // class.
            case 18: {
                if ("layout/blb_reader_fragment_layout_page_last_0".equals(tag)) {
                    return new ReaderLastPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_layout_page_last is invalid. Received: " + tag);
            }
            // Ids 19 to 21 are the three menu talkinput layouts: the plain one, detail and list.
            // They build ReaderMenuTalkInputPage, ReaderMenuTalkInputDetailPage and
            // ReaderMenuTalkInputListPage bindings in that order. The classes add Page, which the
            // layouts lack, and write talkinput as two capitalised words, TalkInput.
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
            // Id 21 is the list variant. Its tag,
            // layout/blb_reader_fragment_menu_talkinput_list_0, shares a long prefix with ids 19
            // and 20. Because equals compares the whole string, a view inflated from the detail
            // layout and passed with id 21 still fails here and reports its detail tag in the
            // message.
            case 21: {
                if ("layout/blb_reader_fragment_menu_talkinput_list_0".equals(tag)) {
                    return new ReaderMenuTalkInputListPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_fragment_menu_talkinput_list is invalid. Received: " + tag);
            }
            // Ids 22 to 24 are item layouts of the talkinput screens.
            // blb_reader_fragment_talkinput_detail_common_item_layout builds
            // ReaderTalkInputDetailCommonItemBindingImpl. The class drops blb, fragment and the
            // trailing layout word. The layout name is the longest in this group, and the tag
            // literal repeats it in full.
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
            // Id 25, blb_reader_last_page_novel_item, is the last blb_reader layout. Its class,
            // ReaderLastPagerNovelItemBindingImpl, uses Pager like id 18's class, so the two
            // classes sort together even though their layout names put last and page in different
            // orders.
            case 25: {
                if ("layout/blb_reader_last_page_novel_item_0".equals(tag)) {
                    return new ReaderLastPagerNovelItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_reader_last_page_novel_item is invalid. Received: " + tag);
            }
            // blb_report_activity at id 26 maps to ReportBindingImpl. Ids 27, 28 and 30 keep the
            // full layout wording, as in BlbReportDetailActivityBindingImpl. Id 29 drops the
            // prefix the same way this one does and becomes ReportOptionItemBindingImpl. Within
            // this run of report layouts, only the class names show which form each one took.
            case 26: {
                if ("layout/blb_report_activity_0".equals(tag)) {
                    return new ReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blb_report_activity is invalid. Received: " + tag);
            }
            // Id 27, blb_report_detail_activity, builds BlbReportDetailActivityBindingImpl. This
            // class keeps the Blb prefix that ReportBindingImpl at id 26 drops, so the report
            // classes do not share one prefix.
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
            // Id 29, blb_report_option_item, builds ReportOptionItemBindingImpl without Blb. Id
            // 28, blb_report_detail_activity_item, keeps it as
            // BlbReportDetailActivityItemBindingImpl. The two item layouts of the report screens
            // therefore have class names with different prefixes.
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
            // From id 31 on, layouts whose names start with chat_novel bind to classes that start
            // with BrabeRio. chat_novel_all_branch_container_layout becomes
            // BrabeRioAllBranchContainerLayoutBindingImpl. The tag string keeps the chat_novel
            // wording, so a new tag literal must be written from the layout name and not from the
            // class name.
            case 31: {
                if ("layout/chat_novel_all_branch_container_layout_0".equals(tag)) {
                    return new BrabeRioAllBranchContainerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chat_novel_all_branch_container_layout is invalid. Received: " + tag);
            }
            // Id 32, chat_novel_item_branch_layout, builds BrabeRioItemBranchLayoutBindingImpl.
            // Ids 33 and 34 are the preview branch info layouts with and without item. Their
            // classes keep item in the same position, so
            // BrabeRioPreviewItemBranchInfoLayoutBindingImpl belongs to id 34.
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
            // Ids 35 to 40 are the cn_activity_chat_novel layouts. Most build CnActivityBrabeRio
            // classes, such as CnActivityBrabeRioDetailBindingImpl here. Id 36 is the exception,
            // as its own note says. With (35 - 1) / 50 = 0, the whole run sits in this first
            // group.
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
            // Ids 41 to 43 are the cn_chat_novel content item layouts: footer, plain and share.
            // They build CnBrabeRioContentFooterItem, CnBrabeRioContentItem and
            // CnBrabeRioContentShareItem bindings. The Cn prefix stays and no Activity word is
            // added, since the layouts have none.
            case 41: {
                if ("layout/cn_chat_novel_content_footer_item_0".equals(tag)) {
                    return new CnBrabeRioContentFooterItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cn_chat_novel_content_footer_item is invalid. Received: " + tag);
            }
            // Id 42, cn_chat_novel_content_item, is the plain content item. Its tag,
            // layout/cn_chat_novel_content_item_0, is a prefix of neither neighbour's tag once the
            // _0 suffix is counted, so the full-string equals cannot confuse it with ids 41 or 43.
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
            // Id 45 starts the dialog layouts. dialog_confirm_special_storyline_info_layout builds
            // DialogConfirmSpecialStorylineInfoLayoutBindingImpl. Storyline is one word in both
            // names, and the class keeps the trailing Layout.
            case 45: {
                if ("layout/dialog_confirm_special_storyline_info_layout_0".equals(tag)) {
                    return new DialogConfirmSpecialStorylineInfoLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_special_storyline_info_layout is invalid. Received: " + tag);
            }
            // Ids 46 and 47 are dialog_coupon and dialog_coupon_tips, built as
            // DialogCouponBindingImpl and DialogCouponTipsBindingImpl. The tag literals differ by
            // _tips before the _0 suffix, so each case accepts only its own layout.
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
            // Id 50 is the last id this method handles. (50 - 1) / 50 = 0 keeps it in group 0,
            // while id 51 gives 50 / 50 = 1 and moves to createLayoutBinding2. The boundary
            // between groups falls between 50 and 51, and every group method's case range has to
            // match that arithmetic.
            case 50: {
                if ("layout/dialog_fill_address_layout_0".equals(tag)) {
                    return new DialogFillAddressLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fill_address_layout is invalid. Received: " + tag);
            }
        }
        // Only ids outside 1 to 50 reach this line, because every case above ends in return or
        // throw. On the path through getDataBinder that cannot happen: group 0 holds only ids 1 to
        // 50, since stored ids are at least 1.
        return null;
    }

  /**
   * Maps a layout's internal id and its view's tag to the matching generated ViewDataBinding
   * implementation. The method shown here handles the block of ids from 51 to 100; ids outside that
   * block are left to other code.
   */
  // Creates the generated binding for layout IDs 51 to 100 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This is group 1 of getDataBinder. (51 - 1) / 50 through (100 - 1) / 50 all give 1, so every
    // call from there carries an id from 51 to 100. The cases appear in numeric order and cover
    // each of those ids once.
    switch (internalId) {
      // Id 51 is dialog_talrovo_task. Its layoutIdMap entry comes right after
      // dialog_fill_address_layout, so this case opens the group although the name sorts after
      // several dialogs that follow. The class keeps the layout words in the same order, as
      // DialogTalrovoTaskBindingImpl.
      case 51: {
        if ("layout/dialog_talrovo_task_0".equals(tag)) {
          return new DialogTalrovoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_talrovo_task is invalid. Received: " + tag);
      }
      // Ids 52 to 60 are the remaining dialog layouts. Each class is Dialog followed by the other
      // layout words in camel case, with Layout kept where the layout name ends in layout.
      // dialog_my_reward_list_layout becomes DialogMyRewardListLayoutBindingImpl.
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
      // Id 60, dialog_task_reward_layout, is the last dialog in layoutIdMap. Its class,
      // DialogTaskRewardLayoutBindingImpl, follows the same word-for-word pattern as ids 52 to 59,
      // so only id 51 in this dialog run stands out, and only by its position in the numbering.
      case 60: {
        if ("layout/dialog_task_reward_layout_0".equals(tag)) {
          return new DialogTaskRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward_layout is invalid. Received: " + tag);
      }
      // Ids 61 to 72 are the fragment layouts of this group. fragment_drafts_manager becomes
      // FragmentDraftsManagerBindingImpl, keeping the plural Drafts. The getDataBinder trace for
      // 61 is (61 - 1) / 50 = 1, which lands here.
      case 61: {
        if ("layout/fragment_drafts_manager_0".equals(tag)) {
          return new FragmentDraftsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drafts_manager is invalid. Received: " + tag);
      }
      // Ids 62 and 63 are fragment_index_child_hot_layout and the same name with _new. Their
      // classes differ only by New before BindingImpl. The tag literals differ only by _new before
      // _0, which the exact equals tells apart.
      case 62: {
        if ("layout/fragment_index_child_hot_layout_0".equals(tag)) {
          return new FragmentIndexChildHotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_child_hot_layout is invalid. Received: " + tag);
      }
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
      // Id 65, fragment_index_page, builds FragmentIndexPageBindingImpl.
      // layout_new_index_page_tab_view at id 123 is a separate layout with its own case in
      // createBinding, and the two share only the index page words.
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
      // fragment_search_chat_novel at id 68 maps to FragmentSearchBrabeRioBindingImpl, with
      // chat_novel in the layout name appearing as BrabeRio in the class. Id 69,
      // fragment_search_content, keeps its words unchanged, so the two search fragments are easy
      // to mix up when only one name is known.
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
      // Id 71, fragment_under_audit_chapter_manager, builds
      // FragmentUnderAuditChapterManagerBindingImpl. Id 66, fragment_normal_chapter_manager, is
      // its counterpart with normal in place of under_audit. Both sit in this group, at (66 - 1) /
      // 50 = 1 and (71 - 1) / 50 = 1.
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
      // Id 73 is index_child_recommend_chat_novel_item, bound to
      // IndexChildRecommendBrabeRioItemBindingImpl. Here chat_novel sits in the middle of the
      // name, and BrabeRio takes the same position in the class. The trace is (73 - 1) / 50 = 1,
      // so this method and not the first group has to hold the case.
      case 73: {
        if ("layout/index_child_recommend_chat_novel_item_0".equals(tag)) {
          return new IndexChildRecommendBrabeRioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_child_recommend_chat_novel_item is invalid. Received: " + tag);
      }
      // Ids 74 to 99 are the item layouts of this group. item_bind_storyline_branches_name_layout
      // builds ItemBindStorylineBranchesNameLayoutBindingImpl, every word kept in order. Ids 75,
      // 77, 78, 81, 94 and 95 contain chat_novel and take BrabeRio in their classes.
      case 74: {
        if ("layout/item_bind_storyline_branches_name_layout_0".equals(tag)) {
          return new ItemBindStorylineBranchesNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_storyline_branches_name_layout is invalid. Received: " + tag);
      }
      // Id 75, item_branch_chat_novel_recommend, builds ItemBranchBrabeRioRecommendBindingImpl.
      // Because chat_novel sits between branch and recommend, a search for ItemBrabeRio does not
      // find this class, although it does find ids 77 and 78.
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
      // Ids 77 and 78 are the two custom tag item layouts, the first and the second. Their classes
      // replace chat_novel with BrabeRio and keep Second in the same position, so
      // ItemBrabeRioSecondCustomTagsBindingImpl pairs with item_chat_novel_second_custom_tags.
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
      // Id 81, item_horizontal_latest_chat_novel, ends in chat_novel, so its class ends in
      // BrabeRio before BindingImpl, as ItemHorizontalLatestBrabeRioBindingImpl. The trace for 81
      // is (81 - 1) / 50 = 1.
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
      // Id 89 has one of the longest layout names in this group,
      // item_preview_whole_novel_branches_chap_draft_info. Its class keeps each word, including
      // the short Chap. The same words appear in sf_activity_preview_whole_novel_branches at id
      // 211, whose case is in internalGetViewDataBinding3.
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
      // Ids 90 and 91 are the prize draw item layouts. item_prize_draw_reward builds
      // ItemPrizeDrawRewardBindingImpl. The related view_prize_draw_layout at id 412 is one of the
      // two layouts bound from an array of views.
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
      // Ids 94 and 95 end in chat_novel_layout, and their classes end in BrabeRioLayout:
      // item_view_times_chat_novel_layout builds ItemViewTimesBrabeRioLayoutBindingImpl.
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
      // Ids 96 to 99 are the welfare item layouts. item_welfare_last_sign_day_layout at 97 and
      // item_welfare_sign_day_layout at 98 differ only by last, and so do their classes,
      // ItemWelfareLastSignDayLayoutBindingImpl and ItemWelfareSignDayLayoutBindingImpl.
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
      // Id 100 closes group 1: (100 - 1) / 50 = 1, while 101 gives 2 and goes to createBinding.
      // layout_alarm_permission_dialog maps to LayoutAlarmPermissionDialogBindingImpl word for
      // word.
      case 100: {
        if ("layout/layout_alarm_permission_dialog_0".equals(tag)) {
          return new LayoutAlarmPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_permission_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first group, every case returns or throws, so this null is reached only for ids
    // outside 51 to 100, and getDataBinder never passes such an id to this method.
    return null;
  }

  /**
   * Picks the binding class for an inflated view in two steps: the numeric id chooses a case, then
   * the view's tag must name exactly the matching layout, or the case throws. Ids 101 to 150 each
   * map to one layout and one binding class. Any other id makes createBinding return null rather
   * than throw.
   */
  // Maps a layout id to the binding implementation for that layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This is group 2: ids 101 to 150 arrive here because (101 - 1) / 50 = 2 and (150 - 1) / 50 =
    // 2. Ids 101 to 112 are the layout_chat_novel layouts, whose classes read LayoutBrabeRio
    // followed by the rest of the layout name.
    switch (internalId) {
      // Id 101, layout_chat_novel_branch_character_view, builds
      // LayoutBrabeRioBranchCharacterViewBindingImpl. The expected tag,
      // layout/layout_chat_novel_branch_character_view_0, contains layout twice: once as the tag
      // prefix and once as the first word of the layout name.
      case  101: {
        if ("layout/layout_chat_novel_branch_character_view_0".equals(tag)) {
          return new LayoutBrabeRioBranchCharacterViewBindingImpl(component, view);
        }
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
      // Ids 108 and 109 are layout_chat_novel_manage_bottom_1 and _2. The digit becomes part of
      // the class name, as LayoutBrabeRioManageBottom1BindingImpl and
      // LayoutBrabeRioManageBottom2BindingImpl. In the tag, the digit sits before the _0 suffix,
      // giving layout/layout_chat_novel_manage_bottom_1_0.
      case  108: {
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
      // Id 112 has the longest layout name in this group. The tag literal, the layout name in the
      // exception message, the layoutIdMap entry and the LayoutIds key each spell it out
      // separately. A rename has to reach all four places for getDataBinder and getLayoutId to
      // keep agreeing.
      case  112: {
        if ("layout/layout_chat_novel_setting_branches_jump_node_confirm_dialog_0".equals(tag)) {
          return new LayoutBrabeRioSettingBranchesJumpNodeConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_novel_setting_branches_jump_node_confirm_dialog is invalid. Received: " + tag);
      }
      // Id 113, layout_coupon_download, builds LayoutCouponDownloadBindingImpl. From here to id
      // 130 the layout names start with layout_ and have no chat_novel, and each class is the
      // camel-case form of the full layout name.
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
      // Ids 115 to 123 are the layout_index layouts: banner, booklist recommend, menu, recommend,
      // simple recommend, title, type recommend, then more recommend and new index page tab view.
      // booklist stays one word, so its class is LayoutIndexBooklistRecommendBindingImpl with a
      // lowercase l.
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
      // Ids 125 to 130 are the layout_sign layouts. layout_sign_apply at 125 and
      // layout_sign_apply_dialog at 126 differ by the dialog suffix, and their tag literals differ
      // the same way before _0, so each view is accepted only by its own case.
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
      // Id 129, layout_sign_inelligible, builds LayoutSignInelligibleBindingImpl. The class copies
      // the layout's spelling, so a search must use inelligible as written in both names.
      case  129: {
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
      // Id 131, message_reward_detail_box, builds MessageRewardDetailBoxBindingImpl. Id 132,
      // reward_fire_money_detail, builds RewardFireMoneyDetailBindingImpl. Both keep every layout
      // word, unlike several later layouts in this method.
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
      // search_hot_word_header at id 133 maps to SearchHotWordHeaderItemBindingImpl, which adds
      // Item to the layout words. Id 134, search_hot_word_item, already ends in item and maps to
      // SearchHotWordItemBindingImpl. The two class names differ only by Header.
      case  133: {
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
      // Ids 137 and 138 are the apply chat_novel layouts. sf_activity_apply_chat_novel_detail
      // becomes SfActivityApplyBrabeRioDetailBindingImpl, which keeps the Sf prefix. The sf_
      // layouts in this group keep Sf in their class names except at 149.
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
      // Ids 143 and 144 are sf_activity_block_list and its item. SfActivityBlockListBindingImpl
      // and SfActivityBlockListItemBindingImpl differ only by Item. The tags differ by _item
      // before _0, which the exact equals relies on.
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
      // Ids 146 to 148 use charater in two layout names and character in one. The classes copy
      // each layout's spelling, so SfActivityBrabeRioCharaterManageBindingImpl and
      // SfActivityBrabeRioChooseCharacterItemBindingImpl spell the word differently. Searches must
      // follow each name exactly.
      case  146: {
        if ("layout/sf_activity_chat_novel_charater_manage_0".equals(tag)) {
          return new SfActivityBrabeRioCharaterManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_charater_manage is invalid. Received: " + tag);
      }
      case  147: {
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
      // Id 149, sf_activity_chat_novel_common_choose_item, builds CommonItemViewModelBindingImpl,
      // a class name that shares only Common and Item with the layout name. This case and its tag
      // literal are the one place in the mapper that ties the two names together.
      case  149: {
        if ("layout/sf_activity_chat_novel_common_choose_item_0".equals(tag)) {
          return new CommonItemViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_common_choose_item is invalid. Received: " + tag);
      }
      // Id 150 is the top of group 2: (150 - 1) / 50 = 2, while 151 gives 3 and is handled by
      // createBinding151To200. sf_activity_chat_novel_edit_content builds
      // SfActivityBrabeRioEditContentBindingImpl.
      case  150: {
        if ("layout/sf_activity_chat_novel_edit_content_0".equals(tag)) {
          return new SfActivityBrabeRioEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_edit_content is invalid. Received: " + tag);
      }
    }
    // getDataBinder is the only caller shown. On that path group 2 never carries an id outside 101
    // to 150, so this return is not reached there.
    return null;
  }

  /**
   * Maps data binding layout ids to their binding classes and builds a binding for a root view. The
   * view's tag is checked before anything is constructed, so a view inflated from a different layout
   * is rejected instead of being bound to fields it does not have.
   */
  // Creates the binding for the internal layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Group 3 covers ids 151 to 200. The cases are written with 192 to 200 first and 151 to 191
    // after them. A switch matches on the labels alone, so this order changes nothing, and each id
    // from 151 to 200 appears exactly once.
    switch (layoutId) {
      // sf_activity_my_novel_create is at id 192. (192 - 1) / 50 = 3, so getDataBinder routes it
      // here even though the case sits at the top of the switch rather than in numeric order.
      case 192: {
        if ("layout/sf_activity_my_novel_create_0".equals(tag)) {
          return new SfActivityMyNovelCreateBindingImpl(bindingComponent, view);
        }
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
      // Id 197, sf_activity_mynovel_noapply, keeps mynovel as one word, so its class is
      // SfActivityMynovelNoapplyBindingImpl with lowercase novel. Ids 192 to 195 write my_novel as
      // two words and get MyNovel in their classes.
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
      // Id 200 maps sf_activity_novel_type_filtrate to NovelTypeFiltrateBindingImpl, dropping the
      // sf_activity prefix. Id 198, sf_activity_novel_chat_type_filtrate, differs by chat and
      // binds to BrabeRioTypeFiltrateBindingImpl. The pair must not be swapped when either case is
      // edited.
      case 200: {
        if ("layout/sf_activity_novel_type_filtrate_0".equals(tag)) {
          return new NovelTypeFiltrateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_novel_type_filtrate is invalid. Received: " + tag);
      }
      // Id 151 starts the numeric range of group 3: (151 - 1) / 50 = 3.
      // sf_activity_chat_novel_inform binds to SfActivityBrabeRioInformBindingImpl, with
      // chat_novel replaced by BrabeRio and every other word kept.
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
        if ("layout/sf_activity_chat_novel_select_charater_0".equals(tag)) {
          return new SfActivityBrabeRioSelectCharaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_chat_novel_select_charater is invalid. Received: " + tag);
      }
      // Id 156, sf_activity_chat_novel_show_imge, builds SfActivityBrabeRioShowImgeBindingImpl.
      // The class copies the layout's spelling Imge, and the tag literal does the same, so both
      // must keep it for the case to match.
      case 156: {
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
      // Id 159, sf_activity_comment_detail, builds CommentDetailBindingImpl without the SfActivity
      // prefix. The item layouts with comment_detail in their names, ids 269 to 271, also use
      // CommentDetail class names, and their cases sit in bindLayouts251To300.
      case 159: {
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
      // Ids 162 to 170 are the create chat_novel layouts. sf_activity_create_chat_novel builds
      // SfActivityCreateBrabeRioBindingImpl. The others add branch group item, info, info tag
      // item, main and the four main type items after the same prefix.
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
      // Ids 167 to 169 differ only by the digit in type1, type2 and type3, and their classes
      // differ only by Type1, Type2 and Type3. A wrong digit in the tag literal would send each
      // view to a sibling's exception instead of its binding.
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
      // Id 170, sf_activity_create_chat_novel_main_type_narration_img_item, builds
      // SfActivityCreateBrabeRioMainTypeNarrationImgItemBindingImpl. It is the fourth main type
      // item, with the words narration_img in place of a digit.
      case 170: {
        if ("layout/sf_activity_create_chat_novel_main_type_narration_img_item_0".equals(tag)) {
          return new SfActivityCreateBrabeRioMainTypeNarrationImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_create_chat_novel_main_type_narration_img_item is invalid. Received: " + tag);
      }
      // Id 171, sf_activity_createnovel, writes createnovel as one word, so its class is
      // SfActivityCreatenovelBindingImpl. It is a separate layout from
      // sf_activity_create_chat_novel at 162 and from sf_activity_my_novel_create at 192.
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
      // sf_activity_fan_list at id 176 binds to AllFanListBindingImpl, and All appears only in the
      // class name. Ids 207 and 337 are other fan layouts with their own classes, so this mapping
      // cannot be worked out from the names alone.
      case 176: {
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
      // Id 181, sf_activity_message, binds to MessageBaseBindingImpl. Id 182,
      // sf_activity_message_cmt, keeps its full name as SfActivityMessageCmtBindingImpl. The
      // literal layout/sf_activity_message_0 cannot accept the _cmt tag, since equals compares the
      // whole string.
      case 181: {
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
      // Ids 184 and 185 are sf_activity_my_badge and sf_activity_my_badge_acquire. Their classes
      // are SfActivityMyBadgeBindingImpl and SfActivityMyBadgeAcquireBindingImpl, differing by
      // Acquire.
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
      // Id 191 is the last case in source order but not the highest id; 200 is. getDataBinder
      // sends 151 to 200 here no matter where each case sits in the switch.
      case 191: {
        if ("layout/sf_activity_my_cash_success_0".equals(tag)) {
          return new SfActivityMyCashSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_my_cash_success is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which group 3 of getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Maps an internal layout id and a view's root tag to the ViewDataBinding subclass for that
   * layout. Every case follows one rule: the tag must equal "layout/" plus the layout name plus
   * "_0", otherwise an IllegalArgumentException is thrown.
   */
  // Builds the binding for internal layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This is group 4: ids 201 to 250 give (id - 1) / 50 = 4. The switch lists them in numeric
    // order, and every id in the range has a case.
    switch(internalId) {
      // Id 201, sf_activity_noveltags, binds to SfActivityNoveltagsBindingImpl. noveltags is one
      // word in both names, so the class has a lowercase t. Id 202, sf_activity_noveltype, follows
      // the same pattern.
      case  201: {
        if ("layout/sf_activity_noveltags_0".equals(tag)) {
          return new SfActivityNoveltagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_noveltags is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/sf_activity_noveltype_0".equals(tag)) {
          return new SfActivityNoveltypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_noveltype is invalid. Received: " + tag);
      }
      // Ids 203 to 205 are the pay activity layouts, and their classes start with Pay and drop
      // SfActivity. sf_activity_pay_phone_card becomes PayProductPhoneCardBindingImpl, which adds
      // Product and puts it before PhoneCard.
      case  203: {
        if ("layout/sf_activity_pay_phone_card_0".equals(tag)) {
          return new PayProductPhoneCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_pay_phone_card is invalid. Received: " + tag);
      }
      // Id 204, sf_activity_pay_product_card, builds PayProductCardBindingImpl. Next to 203's
      // PayProductPhoneCardBindingImpl, the two class names differ only by Phone, while the layout
      // names differ in more than that.
      case  204: {
        if ("layout/sf_activity_pay_product_card_0".equals(tag)) {
          return new PayProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_activity_pay_product_card is invalid. Received: " + tag);
      }
      // sf_activity_pay_product_common at id 205 builds PayProductCommonBindingImpl. Item layouts
      // with pay in their names, ids 350 to 352, are handled by createLayoutBinding4 and
      // bindingForLayoutId.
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
      // Ids 207 to 209 are the personal layouts: fans list, focus list and homepage. Each keeps
      // its words in an SfActivityPersonal class. Id 207 is a different layout from
      // sf_activity_fan_list at 176, whose class is AllFanListBindingImpl.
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
      // Id 212, sf_activity_publish_cmts, builds SfActivityPublishCmtsBindingImpl. cmts stays
      // abbreviated in both names, as cmt does in other layouts such as ids 182 and 240.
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
      // Id 214, sf_activity_search_freiends, builds SfActivitySearchFreiendsBindingImpl. The class
      // copies the layout's spelling, and the tag literal must keep it to match.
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
      // Id 216, sf_activity_sys_message, builds SysMessageDetailBindingImpl. Detail appears in the
      // class but not in the layout name. The sysmessage item layouts, ids 361 to 366, keep Sf in
      // their classes.
      case  216: {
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
      // Ids 219 to 225 are sf_ item and list layouts that keep every word. Here sf_applyed_item
      // builds SfApplyedItemBindingImpl, and id 389, sf_noapplyed_item, is its counterpart in
      // bindingForLayoutId.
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
      // Id 223, sf_author_income_list_activity, builds SfAuthorIncomeListActivityBindingImpl.
      // Activity comes at the end of this layout name, not after sf as in most activity layouts,
      // and the class keeps that order.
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
      // sf_base_fragment_one_order_manager at id 226 binds to BaseOneTextOrderManagerBindingImpl,
      // which adds Text and drops Sf and Fragment. Ids 290 and 320 follow the same pattern for the
      // all and one order manager layouts.
      case  226: {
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
      // Id 229, sf_bouns_record_item, builds SfBounsRecordItemBindingImpl, copying the layout's
      // spelling. Id 379, sf_my_novel_bouns_list_activity, uses the same word.
      case  229: {
        if ("layout/sf_bouns_record_item_0".equals(tag)) {
          return new SfBounsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_bouns_record_item is invalid. Received: " + tag);
      }
      // Ids 230 to 232 are sf_cash_record, its item, and its list activity. The classes add Item
      // and ListActivity to SfCashRecord, so the three tag literals differ only in what follows
      // record.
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
      // Ids 235 to 237 are the chat_novel character layouts: plain, select, and select round.
      // Their classes start with SfBrabeRioCharacter. As in the other groups, chat_novel in the
      // layout name maps to BrabeRio in the class name.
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
      // Id 238, sf_chat_novel_coordinator_layout_index_fragment_layout, contains layout twice in
      // its name. Its class keeps both, as
      // SfBrabeRioCoordinatorLayoutIndexFragmentLayoutBindingImpl.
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
      // Ids 239 to 254 are the chat_novel detail layouts. Each becomes SfBrabeRioDetail followed
      // by the remaining words. They span this method and bindLayouts251To300, because 251 starts
      // group 5.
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
      // Id 250 closes group 4: (250 - 1) / 50 = 4, and 251 gives 5, moving to bindLayouts251To300.
      // sf_chat_novel_detail_menu_layout builds SfBrabeRioDetailMenuLayoutBindingImpl.
      case  250: {
        if ("layout/sf_chat_novel_detail_menu_layout_0".equals(tag)) {
          return new SfBrabeRioDetailMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_chat_novel_detail_menu_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, which group 4 of getDataBinder never passes to this
    // method.
    return null;
  }

  private static final int LAYOUT_6 = 6;

  // Maps internal layout ids 251 to 300 to their binding implementations after checking the view's tag.
  private final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Group 5 handles 251 to 300. Unlike the groups before it, an unmatched id leaves through the
    // default branch at the bottom of the switch instead of a return after it. The result is null
    // in both forms.
    switch(internalId) {
      // Id 251, sf_chat_novel_detail_mulu_layout, binds to SfBrabeRioDetailMuluLayoutBindingImpl.
      // mulu stays unchanged in both names. Id 252 adds top, and id 260,
      // sf_chat_novel_interact_mulu_layout, is a separate mulu layout.
      case 251: {
        if ("layout/sf_chat_novel_detail_mulu_layout_0".equals(tag)) {
          return new SfBrabeRioDetailMuluLayoutBindingImpl(component, view);
        }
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
      // Id 255, sf_chat_novel_download_item_layout, builds
      // SfBrabeRioDownloadItemLayoutBindingImpl. It is not the same class as
      // BrabeRioDownloadBindingImpl at id 36, which lacks the Sf prefix and the item words.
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
      // Ids 256 to 259 are the chat_novel inform layouts: draft item, item, layout and section
      // item. Each builds an SfBrabeRioInform class that keeps the rest of its layout words.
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
      // Id 267, sf_cn_reader_dalvoria_list_menu_tab_item, keeps every word in
      // SfCnReaderDalvoriaListMenuTabItemBindingImpl, including cn, which stays as Cn.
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
      // Ids 269 to 271 bind the comment detail item layouts to classes named CommentDetail plus
      // MainItem, ReplyItem or TabTypeItem, without Sf. They share that naming with
      // CommentDetailBindingImpl at id 159.
      case 269: {
        if ("layout/sf_comment_detail_main_item_0".equals(tag)) {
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
      // Id 273's layout is spelled sf_cons_subcription_item, and the tag literal keeps that
      // spelling. The class is ConsSubscriptionItemBindingImpl, spelled differently. Renaming the
      // layout would require changing the tag literal here, the layoutIdMap entry and the
      // LayoutIds key together.
      case 273: {
        if ("layout/sf_cons_subcription_item_0".equals(tag)) {
          return new ConsSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_cons_subcription_item is invalid. Received: " + tag);
      }
      // Id 274, sf_cons_subscription_detail_item, spells subscription in full in both its layout
      // and its class, ConsSubscriptionDetailItemBindingImpl. Its tag literal therefore differs in
      // spelling from id 273's as well as in the detail word.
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
      // Id 277, sf_cp_item_phrase, builds SfCpItemPhraseBindingImpl. cp stays as Cp in the class,
      // as written.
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
      // Id 281, sf_detail_danmaku_item_layout, builds SfDetailDanmakuItemLayoutBindingImpl with
      // each word kept.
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
      // Ids 283 to 289 are the sf_feed item layouts. sf_feed_item builds SfFeedItemBindingImpl.
      // Its siblings insert cmt, forward, lcmt, novel, post image or post before item, and the
      // classes mirror those words.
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
      // Id 290, sf_fragment_all_order_manager, builds AllTextOrderManagerBindingImpl, with Text
      // added and SfFragment dropped, in line with ids 226 and 320.
      case 290: {
        if ("layout/sf_fragment_all_order_manager_0".equals(tag)) {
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
      // Ids 297 and 298 are the index chat fragments, rank and type content. They keep every word,
      // as SfFragmentIndexChatRankBindingImpl and SfFragmentIndexChatTypeContentBindingImpl.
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
      // Ids 299 and 300 are sf_fragment_index_latest_list and the same name with _new. Their
      // classes differ only by New, and they are the last two ids this method handles.
      case 299: {
        if ("layout/sf_fragment_index_latest_list_0".equals(tag)) {
          return new SfFragmentIndexLatestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_latest_list is invalid. Received: " + tag);
      }
      // Id 300 closes group 5: (300 - 1) / 50 = 5, and 301 moves on to createLayoutBinding4.
      case 300: {
        if ("layout/sf_fragment_index_latest_list_new_0".equals(tag)) {
          return new SfFragmentIndexLatestListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_fragment_index_latest_list_new is invalid. Received: " + tag);
      }
      // Ids outside 251 to 300 end here. getDataBinder never sends such an id to group 5.
      default:
        return null;
    }
  }

  /**
   * Maps internal layout ids 301 to 350 to their generated binding classes,
   * validating each view tag before construction.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Group 6 handles 301 to 350, from (301 - 1) / 50 = 6 to (350 - 1) / 50 = 6. Several cases
    // here bind to classes named quite differently from their layouts, so each pairing has to be
    // read from its own case.
    switch(internalId) {
      // Id 301, sf_fragment_index_tag_list, builds SfFragmentIndexTagListBindingImpl with every
      // word kept.
      case 301: {
        if ("layout/sf_fragment_index_tag_list_0".equals(tag)) {
          return new SfFragmentIndexTagListBindingImpl(component, view);
        }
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
      // Id 304, sf_fragment_my_avatar_frame, builds SfFragmentMyAvatarFrameBindingImpl. Id 85,
      // item_my_avatar_frame, is the matching item layout, handled in createLayoutBinding2.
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
      // sf_fragment_novel_chat_type at id 307 binds to BrabeRioTypeBindingImpl. Id 316,
      // sf_fragment_novel_type, binds to NovelTypeBindingImpl, so the chat word alone decides
      // between the BrabeRio and Novel class names.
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
      // Ids 308 to 315 are the novel comment fragments and items. cmt, comment, long_comment and
      // dalvoria_comment variants each keep their words in SfFragmentNovel classes.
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
      // Ids 316 and 317 build NovelTypeBindingImpl and NovelTypeListBindingImpl. The sf_fragment
      // prefix is dropped, and common in sf_fragment_novel_type_common_list does not appear in the
      // class name.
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
      // Id 320, sf_fragment_one_order_manager, builds OneTextOrderManagerBindingImpl. Id 226's
      // layout, sf_base_fragment_one_order_manager, uses BaseOneTextOrderManagerBindingImpl. The
      // two layouts and the two classes differ by base.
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
      // Ids 322 to 325 are the systag fragments: finished, hot, stroy and update. Each keeps its
      // layout word in an SfFragmentSystag class, with id 324 using Stroy as written.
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
      // Ids 328 to 332 are the index chat item layouts. sf_index_chat_flash_item builds
      // SfIndexChatFlashItemBindingImpl. Id 390, sf_novel_chat_type_flash_item, is a different
      // flash item layout handled in bindingForLayoutId.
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
      // Id 335, sf_info_fragment, builds SfInfoFragmentBindingImpl. Here fragment ends the layout
      // name, and the class keeps that order.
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
      // Ids 337 and 338 are the fans rank layouts. They build FansListItemBindingImpl and
      // FansListTopOneItemBindingImpl: where the layout says rank, the class says List, and topone
      // becomes TopOne.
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
      // Ids 339 and 341, the feedback edit pic and record items, bind to
      // FeedBackEditPicItemBindingImpl and FeedBackRecordItemBindingImpl with a capital B. Id 340
      // between them keeps its layout words as SfItemFeedbackItemBindingImpl.
      case 339: {
        if ("layout/sf_item_feedback_edit_pic_0".equals(tag)) {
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
      // Ids 347 to 349 are the type top and common layouts. sf_item_novel_chat_type_top builds
      // BrabeRioTypeTopBindingImpl, while the layout without chat, id 349, builds
      // NovelTypeTopBindingImpl.
      case 347: {
        if ("layout/sf_item_novel_chat_type_top_0".equals(tag)) {
          return new BrabeRioTypeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_novel_chat_type_top is invalid. Received: " + tag);
      }
      // Id 348, sf_item_novel_type_common_layout, builds NovelTypeCommonItemBindingImpl, with Item
      // added and Layout dropped.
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
      // Id 350 closes group 6: (350 - 1) / 50 = 6, and 351 goes to bindingForLayoutId.
      // sf_item_pay_common_product binds to PayCommonProductItemBindingImpl.
      case 350: {
        if ("layout/sf_item_pay_common_product_0".equals(tag)) {
          return new PayCommonProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_pay_common_product is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, which group 6 of getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Maps a layout's internal ID to its generated binding, checking the tag of the view.
   */
  private static final int BINDING_GROUP_COUNT = 8;

  /**
   * The LAYOUT_ constants below name the internal ids 351 to 400 and serve as bindingForLayoutId's
   * case labels. Each value must equal the number layoutIdMap assigns to the layout the case
   * checks. 351 matches the put for sf_item_pay_phone_product.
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

  private static final int LAYOUT_SFMYTICKETDEFAULTTIPITEM = 381;

  private static final int LAYOUT_SFMYTICKETDETAILTOPITEM = 382;

  private static final int LAYOUT_SFMYTICKETITEM = 383;

  private static final int LAYOUT_SFMYMESSAGEITEM = 384;

  private static final int LAYOUT_SFMYNOVELCONTESTOPTIONITEM = 385;

  private static final int LAYOUT_SFMYNOVELTAGSITEM = 386;

  private static final int LAYOUT_SFMYNOVELTYPEITEM = 387;

  /**
   * The name of this constant does not spell its layout. The case it labels checks
   * sf_new_dalvoria_empty_item_layout, which layoutIdMap assigns 388. Only the value takes part in
   * dispatch, so the name has no effect at run time.
   */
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
   * 400 is the last id of group 7. (400 - 1) / 50 = 7, and 401 falls into group 8, handled by
   * bindLayouts401To450.
   */
  private static final int LAYOUT_SFSEARCHLISTITEM = 400;

  private final ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Group 7 handles 351 to 400. The labels are the constants declared above rather than
    // literals. As static final ints with constant initializers they are valid case labels, and
    // two constants with equal values would make the switch fail to compile.
    switch(internalId) {
      // LAYOUT_SFITEMPAYPHONEPRODUCT is 351, the id of sf_item_pay_phone_product, which binds to
      // PayPhoneCardProductItemBindingImpl. The class adds Card and Item to the layout words.
      case LAYOUT_SFITEMPAYPHONEPRODUCT: {
        if ("layout/sf_item_pay_phone_product_0".equals(tag)) {
          return new PayPhoneCardProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_pay_phone_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMPAYPHONETYPE: {
        if ("layout/sf_item_pay_phone_type_0".equals(tag)) {
          return new PayPhoneCardTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_pay_phone_type is invalid. Received: " + tag);
      }
      // Ids 353 to 357 are the personal item layouts, cards, cmt, focus fans, lcmt and marks. Each
      // keeps its words in an SfItemPersonal class. Only 358, the novels layout, departs from that
      // pattern.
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
      // Id 358, sf_item_personal_novels_layout, builds PersonalHomePageNovelsItemBindingImpl,
      // while ids 353 to 357 keep their SfItemPersonal names. HomePage appears only in the class
      // name.
      case  LAYOUT_SFITEMPERSONALNOVELSLAYOUT: {
        if ("layout/sf_item_personal_novels_layout_0".equals(tag)) {
          return new PersonalHomePageNovelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_personal_novels_layout is invalid. Received: " + tag);
      }
      // Ids 359 and 360 map the ranking novel layouts to RankNovelItemBindingImpl and
      // RankNovelTopOneItemBindingImpl. ranking becomes Rank, and the sf_item prefix is dropped.
      case  LAYOUT_SFITEMRANKINGNOVELLAYOUT: {
        if ("layout/sf_item_ranking_novel_layout_0".equals(tag)) {
          return new RankNovelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_ranking_novel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFITEMRANKINGNOVELTOPONELAYOUT: {
        if ("layout/sf_item_ranking_novel_top_one_layout_0".equals(tag)) {
          return new RankNovelTopOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_ranking_novel_top_one_layout is invalid. Received: " + tag);
      }
      // Ids 361 to 366 are the sysmessage layouts. Three of them use detai and two use detail, and
      // the classes copy each spelling, as in SfItemSysmessageDetaiWebItemBindingImpl next to
      // SfItemSysmessageDetailItemBindingImpl.
      case  LAYOUT_SFITEMSYSMESSAGE: {
        if ("layout/sf_item_sysmessage_0".equals(tag)) {
          return new SfItemSysmessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_sysmessage is invalid. Received: " + tag);
      }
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
      // Id 367, sf_item_this_book_fan_normal, builds FanNormalItemBindingImpl, keeping only Fan
      // and Normal from the layout name.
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
      // Id 369 is one of two layouts whose binding takes an array of views instead of one view;
      // 412 is the other. Here the single root is wrapped in a one-element array, while the View[]
      // form of getDataBinder passes the caller's array as it is.
      case  LAYOUT_SFLAYOUTATTENDANCE: {
        if ("layout/sf_layout_attendance_0".equals(tag)) {
          // Wrapping view in new View[]{view} lets this single-view path reach the constructor
          // that the array path uses. The tag check has already read view, which becomes element
          // 0, in the same way the array path reads the tag of views[0].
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
      // Ids 372 to 374 are the simple title layouts: plain, no bgcolor, and yellow. The classes
      // keep the words in order, so the yellow variant is SfLayoutYellowSimpleTitleBindingImpl
      // with Yellow before SimpleTitle.
      case  LAYOUT_SFLAYOUTSIMPLETITLE: {
        if ("layout/sf_layout_simple_title_0".equals(tag)) {
          return new SfLayoutSimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_layout_simple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SFLAYOUTSIMPLETITLENOBGCOLOR: {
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
      // Ids 376 and 377 are sf_manage_pocket_activity and its item. Their classes differ by
      // Activity and Item, and id 375, sf_manage_favorites_activity, is a separate manage screen.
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
      // Ids 381 to 383 are the ticket layouts. They bind to MyTicket classes without Sf.
      // sf_my_ticket_default_tip_item becomes MyTicketDefaultItemBindingImpl, dropping Tip.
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
      // LAYOUT_SFNEWTSUKKOMIEMPTYITEMLAYOUT labels the sf_new_dalvoria_empty_item_layout case. Its
      // class, SfNewDalvoriaEmptyItemLayoutBindingImpl, follows the layout name and not the
      // constant name.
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
      // Id 393, sf_order_manager_item, builds OrderManagerItemBindingImpl without Sf. It joins the
      // order manager bindings at 226, 290 and 320, which also drop Sf.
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
      // Id 397, sf_rank_chat_novel_rank_activity, builds SfRankBrabeRioRankActivityBindingImpl.
      // rank appears twice in both names, and chat_novel becomes BrabeRio.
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
      // Id 400 closes group 7. sf_search_list_item binds to SfSearchListItemBindingImpl.
      case  LAYOUT_SFSEARCHLISTITEM: {
        if ("layout/sf_search_list_item_0".equals(tag)) {
          return new SfSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400, which group 7 of getDataBinder never passes to this
    // method.
    return null;
  }

  private static final int LAYOUT_ID_ONE = 1;

  private static final int LAYOUT_ID_TWO = 2;

  private static final int LAYOUT_ID_THREE = 3;

  private static final int LAYOUT_ID_FOUR = 4;

  private static final int LAYOUT_ID_FIVE = 5;

  private static final int LAYOUT_ID_SIX = 6;

  private static final int LAYOUT_ID_SEVEN = 7;

  private static final int LAYOUT_ID_EIGHT = 8;

  private static final int LAYOUT_ID_NINE = 9;

  // Binds the layouts with internal ids 401 to 450.
  private final ViewDataBinding bindLayouts401To450(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Group 8 is reached when (id - 1) / 50 = 8, which covers 401 to 450, but layoutIdMap stops at
    // 412, so only the twelve cases below can be reached. An id from 413 to 450, if layoutIdMap
    // held one, would arrive here and leave through the default branch.
    switch(internalId) {
      // Id 401, sf_search_novel_contents_item, builds SfSearchNovelContentsItemBindingImpl. The
      // search layouts 401 to 404 keep all their words in their class names.
      case  401: {
        if ("layout/sf_search_novel_contents_item_0".equals(tag)) {
          return new SfSearchNovelContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_novel_contents_item is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/sf_search_page_novel_title_item_0".equals(tag)) {
          return new SfSearchPageNovelTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_page_novel_title_item is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/sf_search_page_tag_title_item_0".equals(tag)) {
          return new SfSearchPageTagTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_page_tag_title_item is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/sf_search_tag_contents_item_0".equals(tag)) {
          return new SfSearchTagContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_search_tag_contents_item is invalid. Received: " + tag);
      }
      // Ids 405 to 407 are the sheet store layouts: item, manage item and manage sub item. The
      // classes keep each word, so the sub item is SfSheetStoreManageSubItemBindingImpl.
      case  405: {
        if ("layout/sf_sheet_store_item_0".equals(tag)) {
          return new SfSheetStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_item is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/sf_sheet_store_manage_item_0".equals(tag)) {
          return new SfSheetStoreManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_manage_item is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/sf_sheet_store_manage_sub_item_0".equals(tag)) {
          return new SfSheetStoreManageSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_sheet_store_manage_sub_item is invalid. Received: " + tag);
      }
      // Id 408, sf_socail_share_item, builds SfSocailShareItemBindingImpl. The class and tag
      // literal copy the layout's spelling.
      case  408: {
        if ("layout/sf_socail_share_item_0".equals(tag)) {
          return new SfSocailShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_socail_share_item is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/sf_tags_list_grid_item_0".equals(tag)) {
          return new SfTagsListGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_tags_list_grid_item is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/sf_talk_type_item_0".equals(tag)) {
          return new SfTalkTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_talk_type_item is invalid. Received: " + tag);
      }
      // Id 411, view_chat_novel_draft_chap_branches_layout, builds
      // ViewBrabeRioDraftChapBranchesLayoutBindingImpl. The related activity layout
      // sf_activity_preview_draft_chap_branch is at id 210.
      case  411: {
        if ("layout/view_chat_novel_draft_chap_branches_layout_0".equals(tag)) {
          return new ViewBrabeRioDraftChapBranchesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_novel_draft_chap_branches_layout is invalid. Received: " + tag);
      }
      // Id 412 is the second layout whose binding takes an array of views, along with 369. Both
      // also appear in the View[] form of getDataBinder.
      case  412: {
        if ("layout/view_prize_draw_layout_0".equals(tag)) {
          // As with id 369, the single view is wrapped in a one-element array for the array
          // constructor. A single-root call and an array call with one view therefore reach the
          // same constructor.
          return new ViewPrizeDrawLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_prize_draw_layout is invalid. Received: " + tag);
      }
      // Ids other than 401 to 412 end here with null.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper objects, and nothing is kept between calls. The
    // capacity of 4 equals the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper comes from the AndroidX data binding base adapters library. The other three
    // are mapper classes from three other packages. The returned list keeps this fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sf.login.DataBinderMapperImpl());
    result.add(new com.calvitra.base.DataBinderMapperImpl());
    result.add(new com.calvitra.chatpanel.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name is passed through as found in BindingKeys.KEYS.
    String tmpVal = BindingKeys.KEYS.get(localId);
    // BindingKeys.KEYS holds ids 0 to 6. For localId 6 this returns viewModel. For an id with no
    // entry, such as 7, SparseArray.get returns null, and that null goes to the caller unchanged.
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // layoutIdMap.get returns 0 for a layoutId that was never put, so 0 means the layout is not
    // one of this mapper's 412. Every stored value is between 1 and 412, which keeps the group
    // arithmetic below within 0 to 8.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive ids are bound. For 0 the method skips the tag read and returns null without
    // touching view.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and passed to the chosen group method, which compares it
      // with the expected tag string for that id.
      final Object tag = view.getTag();
      // A root with no tag is rejected with a RuntimeException before any group method runs, so
      // group methods never see a null tag on this path. This differs from the
      // IllegalArgumentException thrown when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal ids are bound in chunks of 50 per method.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds ids 1 to 50. For example, activity_buyrecord maps to 4, and (4 - 1) / 50 =
        // 0 selects createFirstGroupBinding. Subtracting 1 first keeps 50 in group 0; without it,
        // 50 / 50 would give 1.
        case 0:
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        // Group 1 holds ids 51 to 100. fragment_privacy maps to 67, and (67 - 1) / 50 = 1.
        case 1:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        // Group 2 holds ids 101 to 150. layout_index_menu maps to 117, and (117 - 1) / 50 = 2.
        case 2:
          return createBinding(component, view, localizedLayoutId, tag);
        // Group 3 holds ids 151 to 200. sf_activity_feedback maps to 177, and (177 - 1) / 50 = 3.
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        // Group 4 holds ids 201 to 250. sf_cate_item maps to 233, and (233 - 1) / 50 = 4.
        case 4:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Group 5 holds ids 251 to 300. sf_feed_item maps to 285, and (285 - 1) / 50 = 5.
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Group 6 holds ids 301 to 350. sf_fragment_shelf maps to 321, and (321 - 1) / 50 = 6.
        case 6:
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        // Group 7 holds ids 351 to 400. sf_layout_attendance maps to 369, and (369 - 1) / 50 = 7.
        // Its case there wraps the view in an array.
        case 7:
          return bindingForLayoutId(component, view, localizedLayoutId, tag);
        // Group 8 holds ids 401 to 450. view_prize_draw_layout maps to 412, and (412 - 1) / 50 =
        // 8.
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        // With the current table this branch is never taken, because the highest id, 412, gives
        // group 8. A larger id would break out here, and the method would return null.
        default:
          break;
      }
    }
    // Null comes back for a layoutId missing from layoutIdMap. A known id with a wrong tag never
    // gets here, because its case throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the table. 0 is also the answer for a tag with no
    // entry, so a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the full tag string, including the layout/ prefix and the _0 suffix, as
    // stored in LayoutIds. A bare layout name such as dialog_coupon finds nothing.
    Integer tmpVal = LayoutIds.INSTANCE.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIdMap is consulted; otherwise views[0] below
    // would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view getDataBinder. An unknown layoutId gives 0,
    // and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // constructor without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch tests the internal id directly instead of using the group methods, because
      // only 369 and 412 bind from an array. Any other known id, such as 4, passes the null-tag
      // check and then falls out of the switch to the null return.
      switch(localizedLayoutId) {
        // For id 369, sf_layout_attendance, the whole array goes to SfLayoutAttendanceBindingImpl.
        // The single-view path in bindingForLayoutId reaches the same constructor by wrapping its
        // one view.
        case  369: {
          if ("layout/sf_layout_attendance_0".equals(tag)) {
            return new SfLayoutAttendanceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for sf_layout_attendance is invalid. Received: " + tag);
        }
        // Id 412, view_prize_draw_layout, mirrors case 412 of bindLayouts401To450, passing the
        // caller's whole array.
        case  412: {
          if ("layout/view_prize_draw_layout_0".equals(tag)) {
            return new ViewPrizeDrawLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_prize_draw_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a known one other than 369 and 412.
    return null;
  }

  // Nested tables that map layout tags to layout resource IDs and binding ids to their names.
  public static class LayoutIds {
    /**
     * Maps each tag string that the binding cases compare against back to its layout value, for
     * getLayoutId. Its 412 entries are the same layouts as layoutIdMap. Adding a layout therefore
     * means an entry here, an entry in layoutIdMap and a case in the right group method. The
     * static block fills the map once, when LayoutIds is first used.
     */
    public static final HashMap<String, Integer> INSTANCE = new HashMap<String, Integer>(412);

    static {
      // Each key is layout/, then the layout name, then _0, the same text the group methods
      // compare with equals. A key that differed from its case's literal would make getLayoutId
      // and getDataBinder disagree about the same view.
      INSTANCE.put("layout/activity_author_feedback_detail_list_0", R.layout.activity_author_feedback_detail_list);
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
      // The last key matches id 412 in layoutIdMap. Both tables list the layouts in the same
      // order, so the two can be compared line by line.
      INSTANCE.put("layout/view_prize_draw_layout_0", R.layout.view_prize_draw_layout);
    }

    /**
     * The private constructor leaves the static INSTANCE map as the only way to use this class.
     */
    private LayoutIds() {}
  }

  /**
   * Holds the names of the seven binding variable ids that convertBrIdToString reports, keyed 0 to
   * 6.
   */
  public static class BindingKeys {
    /**
     * The capacity of 7 equals the seven put calls below, and the ids run without gaps from 0 to
     * 6.
     */
    public static final SparseArray<String> KEYS = new SparseArray<String>(7);

    static {
      // Id 0 carries the name _all. The other six are variable names in alphabetical order, from
      // errorTips to viewModel.
      KEYS.put(0, "_all");
      KEYS.put(1, "errorTips");
      KEYS.put(2, "isNightMode");
      KEYS.put(3, "menuViewModel");
      KEYS.put(4, "personalHomePageDetailItemViewModel");
      KEYS.put(5, "styleBean");
      // viewModel at 6 is the highest id, so convertBrIdToString returns null for 7 and above.
      KEYS.put(6, "viewModel");
    }

    /**
     * The private constructor leaves the static KEYS table as the only way to use this class.
     */
    private BindingKeys() {}
  }
}
