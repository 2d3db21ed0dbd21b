/*
 * Static routing helpers that build explicit Intents for the app's screens and start them from a
 * caller-supplied Context, packing arguments into named extras that the target page must read by
 * the same keys. Many methods are thin wrappers that fix defaults and delegate to a fuller
 * variant, as in the reader, web, comment-detail, search and preview chains, so each chain sets
 * its extras in one method. Some routes check AccountManager login state and call a login helper
 * instead of opening the page. Several add FLAG_ACTIVITY_NEW_TASK so they can run from a
 * non-Activity context. handleLinkType and openLinkByType turn string type codes from pushes and
 * home links into these routes, and some routes pass data through shared singletons (TextSelector,
 * DalvoriaRepository) or the static loadingDialog field instead of the Intent.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.pridevik.L;
import com.net.model.HomePush;
import com.sf.bean.CustomTag;
import com.sf.login.BrabeRioLoginActivity;
import com.sf.login.LoginActivity;
import com.sf.login.UserInfoActivity;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.download.DelNovelDownloadActivity;
import com.sf.ui.chat.novel.download.ReaderDownloadActivity;
import com.sf.ui.chat.novel.download.ReaderOneKeyCacheActivity;
import com.sf.ui.chat.novel.last.page.BrabeRioLastPageActivity;
import com.sf.ui.chat.novel.more.BrabeRioReaderMoreActivity;
import com.sf.ui.chat.novel.ranking.BrabeRioRankListActivity;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingActivity;
import com.sf.ui.chat.novel.reader.SearchFriendsActivity;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaDetailActivity;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListActivity;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaPublishActivity;
import com.sf.ui.chat.novel.share.BrabeRioShareActivity;
import com.sf.ui.comment.detail.CommentDetailActivity;
import com.sf.ui.fan.AllFanListActivity;
import com.sf.ui.info.InfoActivity;
import com.sf.ui.main.HomeLayout;
import com.sf.ui.main.MainActivity;
import com.sf.ui.main.SFFragmentContainerActivity;
import com.sf.ui.main.mine.welfare.WelfareCenterActivity;
import com.sf.ui.main.novel.talk.BrabeRioRankActivity;
import com.sf.ui.main.novel.talk.BrabeRioTypeContainerActivity;
import com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateActivity;
import com.sf.ui.message.MessageActivity;
import com.sf.ui.message.comment.MyCommentListActivity;
import com.sf.ui.message.detail.SysMessageDetailListActivity;
import com.sf.ui.message.fav.MyFavListActivity;
import com.sf.ui.message.message.CreateMyMessageActivity;
import com.sf.ui.message.message.MyMessageDetailActivity;
import com.sf.ui.message.message.MyMessageListActivity;
import com.sf.ui.message.repost.MyRepostListActivity;
import com.sf.ui.my.badge.MyBadgeAcquireActivity;
import com.sf.ui.my.badge.MyDressUpActivity;
import com.sf.ui.my.cash.CashBindAliPayActivity;
import com.sf.ui.my.cash.CashConfirmActivity;
import com.sf.ui.my.cash.CashFailActivity;
import com.sf.ui.my.cash.CashMainActivity;
import com.sf.ui.my.cash.CashRecordActivity;
import com.sf.ui.my.cash.CashSuccessActivity;
import com.sf.ui.my.help.HelpFeedBackActivity;
import com.sf.ui.my.help.author.AuthorCreateFeedBackActivity;
import com.sf.ui.my.help.author.AuthorFeedBackDetailListActivity;
import com.sf.ui.my.help.author.AuthorFeedBackListActivity;
import com.sf.ui.my.help.feedback.FeedBackActivity;
import com.sf.ui.my.novel.AuthorCashFailActivity;
import com.sf.ui.my.novel.AuthorCashMainActivity;
import com.sf.ui.my.novel.AuthorCashResultActivity;
import com.sf.ui.my.novel.AuthorIncomeListActivity;
import com.sf.ui.my.novel.AuthorNoticeListActivity;
import com.sf.ui.my.novel.ChangeFireRecordActivity;
import com.sf.ui.my.novel.FixAuthorInfoActivity;
import com.sf.ui.my.novel.GetCashRecordActivity;
import com.sf.ui.my.novel.MyNovelContestOptionActivity;
import com.sf.ui.my.novel.MyNovelIndexActivity;
import com.sf.ui.my.novel.MyNovelListNewActivity;
import com.sf.ui.my.novel.MyNovelMigrationActivity;
import com.sf.ui.my.novel.MyNovelTagsActivity;
import com.sf.ui.my.novel.MyNovelTypeActivity;
import com.sf.ui.my.novel.RevenueSharingIndexActivity;
import com.sf.ui.my.novel.apply.MyNovelNoApplyedActivity;
import com.sf.ui.my.novel.manage.EditChapterActivity;
import com.sf.ui.my.novel.manage.MyNovelApplyedActivity;
import com.sf.ui.my.record.ConsSubscriptionDetailActivity;
import com.sf.ui.my.record.DetailListGatherActivity;
import com.sf.ui.my.register.FocusRecommendActivity;
import com.sf.ui.my.ticket.MyTicketActivity;
import com.sf.ui.my.ticket.MyTicketRecordActivity;
import com.sf.ui.novel.comment.CommentGatherActivity;
import com.sf.ui.novel.discount.DiscountNovelListActivity;
import com.sf.ui.novel.publish.PublishCmtActivity;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.sf.ui.pay.MoneyBagMainActivity;
import com.sf.ui.pay.PayMainActivity;
import com.sf.ui.pay.phone.PayProductPhoneCardActivity;
import com.sf.ui.personal.PersonalHomePageListActivity;
import com.sf.ui.personal.fans.PersonalFansListActivity;
import com.sf.ui.personal.focus.PersonalFocusListActivity;
import com.sf.ui.report.ReportActivity;
import com.sf.ui.search.SearchActivity;
import com.sf.ui.web.FullScreenActivity;
import com.sf.view.activity.AutoCloseSetActivity;
import com.sf.view.activity.BounsRecordActivity;
import com.sf.view.activity.ChangeNovelNameActivity;
import com.sf.view.activity.CreateNovelActivity;
import com.sf.view.activity.ShareImageActivity;
import com.sf.view.activity.TagChildActivity;
import com.sf.view.activity.UpdateAuthorInfoActivity;
import com.sf.view.activity.WebViewActivity;
import com.sf.view.activity.braberio.BrabeRioApplyedDetailActivity;
import com.sf.view.activity.braberio.BrabeRioEditContentActivity;
import com.sf.view.activity.braberio.BrabeRioInformActivity;
import com.sf.view.activity.braberio.BrabeRioNewTipsActivity;
import com.sf.view.activity.braberio.BrabeRioPreviewActivity;
import com.sf.view.activity.braberio.BrabeRioPreviewSubActivity;
import com.sf.view.activity.braberio.BrabeRioPublishActivity;
import com.sf.view.activity.braberio.BrabeRioSelectCharacterActivity;
import com.sf.view.activity.braberio.BrabeRioShowImageActivity;
import com.sf.view.activity.braberio.BrabeRioSortActivity;
import com.sf.view.activity.braberio.BrabeRioTopicChooseActivity;
import com.sf.view.activity.braberio.BrabeRioTopicPolymerActivity;
import com.sf.view.activity.braberio.CreateBrabeRioCharacterActivity;
import com.sf.view.activity.braberio.CreateBrabeRioInfoActivity;
import com.sf.view.activity.braberio.CreateBrabeRioMainActivity;
import com.sf.view.activity.braberio.CreateCustomTagActivity;
import com.sf.view.activity.braberio.EditBrabeRioActivity;
import com.sf.view.activity.braberio.EditBrabeRioBranchActivity;
import com.sf.view.activity.braberio.EditBrabeRioStorylineJumpActivity;
import com.sf.view.activity.braberio.MyNovelChapterManagerActivity;
import com.sf.view.activity.braberio.MyNovelSelectedTagsActivity;
import com.sf.view.activity.braberio.NovelCommentManageActivity;
import com.sf.view.activity.braberio.PreviewDraftChapBranchActivity;
import com.sf.view.activity.braberio.PreviewWholeNovelBranchesActivity;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.ui.SysDialogActivity;

import app.base.AppConfig;

import app.tts.TextSelector;

import app.event.EventBus;
import app.event.EventMessage;

import app.login.ui.ServiceHolder;

import app.model.DalvoriaItem;

import app.model2.Novel;
import app.model2.TypeInfo2;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.NovelRepository;
import app.reader.DalvoriaRepository;

import app.ui.NovelInfoMessage;

import privacy.PrivacyDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class name; the only state kept here is the static
 * loadingDialog field, shared by every caller.
 */
public class AppNavigator {

    /**
     * 打开历史提现页
     *
     * @param context
     */
    public static void openCashMain(Context context) {
        // No extras and no task flag are set, so this uses the plain context.startActivity launch,
        // unlike the NEW_TASK routes further down.
        context.startActivity(new Intent(context, CashMainActivity.class));
    }

    /**
     * 打开段落跳转选择界面
     *
     * @param context
     * @param selectedJumpMode
     * @param selectedSpecialStoryline
     */
    public static void openStorylineJumpForResult(Context context,
                                                  int requestCode,
                                                  ArrayList<CreateBrabeRioMainViewModel> contextContent,
                                                  int selectedJumpMode,
                                                  CreateBrabeRioMainViewModel selectedSpecialStoryline) {
        // Only an Activity can start a page for a result, so any other Context type is skipped
        // silently: no page opens and no exception is raised. The ArrayList of storyline view
        // models goes in through the Serializable putExtra overload, since ArrayList is
        // Serializable.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, EditBrabeRioStorylineJumpActivity.class);
            intent.putExtra("contextContent", contextContent);
            intent.putExtra("selectedJumpMode", selectedJumpMode);
            intent.putExtra("selectedSpecialStoryline", selectedSpecialStoryline);
            // The chosen jump mode comes back to the calling activity's onActivityResult under the
            // requestCode the caller supplied, so the caller must match on that same code.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // 打开粉丝列表
    public static void openPersonalFansList(Context context, long accountId, boolean needRefresh) {
        // The refresh flag travels under the key "refreshing", not "needRefresh", so any reader of
        // this extra has to use that name.
        Intent intent = new Intent();
        intent.setClass(context, PersonalFansListActivity.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("refreshing", needRefresh);
        context.startActivity(intent);
    }

    // 打开提现记录
    public static void openCashRecord(Context context) {
        context.startActivity(new Intent(context, CashRecordActivity.class));
    }

    // 打开未申请投稿页面
    public static void openMyNovelNoApplyed(Context context, long novelId, String applyStatus) {
        // The novel id goes under "mynovelId", the same key openBrabeRioApplyedDetail uses, and
        // applyStatus is passed through unchanged, null included.
        Intent activity_intent = new Intent(context, MyNovelNoApplyedActivity.class);
        activity_intent.putExtra("mynovelId", novelId);
        activity_intent.putExtra("applyStatus", applyStatus);
        context.startActivity(activity_intent);
    }

    // 打开关注列表
    public static void openPersonalFocusList(Context context, long accountId) {
        Intent intent = new Intent();
        intent.setClass(context, PersonalFocusListActivity.class);
        // Only the account id is sent; unlike openPersonalFansList there is no refresh flag.
        intent.putExtra("accountId", accountId);
        context.startActivity(intent);
    }

    // 打开提现成功
    public static void openCashSuccess(Context context) {
        context.startActivity(new Intent(context, CashSuccessActivity.class));
    }

    // 打开全部粉丝榜
    public static void openAllFanList(final Activity activity, final long novelId) {

        // Takes an Activity rather than a Context, so the page is started from, and stacked
        // within, the caller's own task.
        Intent intent = new Intent(activity, AllFanListActivity.class);
        intent.putExtra("novelId", novelId);
        activity.startActivity(intent);
    }

    // 打开个人主页
    public static void openPersonalHomePage(final Context context, long accountId) {
        Intent intent = new Intent(context, PersonalHomePageListActivity.class);
        // The id is not checked, so 0 or a negative value still opens the page with that value.
        intent.putExtra("accountId", accountId);
        context.startActivity(intent);
    }

    // 打开签约收益变化记录页
    public static void openChangeFireRecord(Context context) {
        context.startActivity(new Intent(context, ChangeFireRecordActivity.class));
    }

    /**
     * 打开帮助反馈页
     *
     * @param context
     * @param hasReply
     */
    public static void openFeedBack(Context context, boolean hasReply) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        // hasReply is passed as given; openHelpFeedBack sends the same key to HelpFeedBackActivity
        // instead.
        intent.putExtra("hasReply", hasReply);
        context.startActivity(intent);
    }

    /**
     * 预览草稿章节分支
     *
     * @param context
     * @param title
     */
    public static void openPreviewDraftBranches(Context context, int requestCode, ArrayList<CreateBrabeRioMainViewModel> currentContentBranches, String title) {
        // Same guard as openStorylineJumpForResult: a non-Activity context opens nothing, because
        // startActivityForResult exists only on Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, PreviewDraftChapBranchActivity.class);
            intent.putExtra("currentContentBranches", currentContentBranches);
            intent.putExtra("title", title);
            // The preview result returns under the caller's requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开修改小说名
     *
     * @param context
     * @param novelId
     * @param riskId
     */
    public static void openChangeNovelName(Context context,
                                           long novelId,
                                           long riskId) {

        Intent intent = new Intent(context, ChangeNovelNameActivity.class);
        intent.putExtra("novelId", novelId);
        // riskId is a plain long extra; openEditChapterWithVip writes its reviewStatus argument
        // under this same key, so both pages read one name.
        intent.putExtra("riskId", riskId);
        context.startActivity(intent);
    }

    /**
     * 打开投稿评论列表
     *
     * @param context
     * @param strJson
     */
    public static void openAuthorFeedBackDetailList(Context context,
                                                    String strJson) {
        Intent intent = new Intent(context, AuthorFeedBackDetailListActivity.class);
        // The JSON text is handed over as a raw string; nothing parses or validates it before
        // launch.
        intent.putExtra("strJson", strJson);
        context.startActivity(intent);
    }

    /**
     * 预览整部小说的分支
     *
     * @param context
     * @param novelId
     */
    public static void openPreviewWholeNovelBranches(Context context,
                                                     long novelId) {
        Intent intent = new Intent(context, PreviewWholeNovelBranchesActivity.class);
        intent.putExtra("novelId", novelId);
        context.startActivity(intent);
    }

    /**
     * 跳转到已投稿详情页
     *
     * @param context
     * @param activityId
     */
    public static void openBrabeRioApplyedDetail(Context context,
                                                  long activityId,
                                                  String applyStatus) {
        // The parameter is named activityId but is stored under "mynovelId", matching
        // openMyNovelNoApplyed.
        Intent intent = new Intent(context, BrabeRioApplyedDetailActivity.class);
        intent.putExtra("mynovelId", activityId);
        intent.putExtra("applyStatus", applyStatus);
        context.startActivity(intent);
    }

    /**
     * 打开修改作家信息
     *
     * @param context
     */
    public static void openFixAuthorInfo(Context context) {
        context.startActivity(new Intent(context, FixAuthorInfoActivity.class));
    }

    /**
     * 专题单个发布评论
     *
     * @param context
     * @param albumId
     */
    public static void openPublishCommentForAlbum(Context context,
                                                  long albumId) {
        Intent intent = new Intent(context, PublishCmtActivity.class);
        // PublishCmtActivity is shared by three routes, each setting a different id key: "albumId"
        // here, "comicId" in openPublishCommentForComic and "novelId" in openPublishComment. Only
        // openPublishComment checks login first.
        intent.putExtra("albumId", albumId);
        context.startActivity(intent);
    }

    /**
     * 投稿打开章节管理
     *
     * @param context
     * @param activityId
     * @param applyStatus
     * @param isVipNovel
     */
    public static void openChapterManager(Context context, long activityId, String applyStatus, boolean isVipNovel, LinkedHashSet<Integer> characterIdList) {
        Intent intent = new Intent();
        intent.setClass(context, MyNovelChapterManagerActivity.class);
        intent.putExtra("novelId", activityId);
        intent.putExtra("applyStatus", applyStatus);
        intent.putExtra("isVipNovel", isVipNovel);
        // The character set is attached only when it holds at least one id, so null or empty
        // leaves "characterIdSet" absent rather than present but empty; the three edit-content
        // routes attach it unconditionally.
        if (characterIdList != null && !characterIdList.isEmpty()) {
            intent.putExtra("characterIdSet", characterIdList);
        }
        context.startActivity(intent);
    }


    /**
     * 推荐关注
     *
     * @param context
     * @param accountId
     */
    public static void openFocusRecommend(final Context context,
                                          long accountId) {
        Intent intent = new Intent(context, FocusRecommendActivity.class);
        // handleLinkType also reaches this route for the "recommendUsers" push type, passing the
        // logged-in account's id from AccountManager.
        intent.putExtra("accountId", accountId);
        context.startActivity(intent);
    }

    /**
     * 单个漫画详情发布评论
     *
     * @param context
     * @param novelId
     */
    public static void openPublishCommentForComic(Context context,
                                                  long novelId) {
        Intent intent = new Intent(context, PublishCmtActivity.class);
        // The novelId argument is stored under "comicId", so the page receives it by that key and
        // not by "novelId".
        intent.putExtra("comicId", novelId);
        context.startActivity(intent);
    }

    /**
     * 专题选择页
     */
    public static void openTopicChoose(Context context,
                                       int topicId) {
        Intent intent = new Intent(context, BrabeRioTopicChooseActivity.class);
        // topicId is an int, while most ids in this class are long; a long id has to be narrowed
        // by the caller.
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    /**
     * 打开碎片界面
     *
     * @param context
     */
    public static void openFragmentContainer(Context context, int type) {
        Intent intent = new Intent(context, SFFragmentContainerActivity.class);
        // The int type is forwarded unchecked; it is the only extra the container receives.
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    /**
     * 单个小说详情发布评论
     *
     * @param context
     * @param novelId
     * @param novelName
     */
    public static void openPublishComment(Context context,
                                          long novelId,
                                          String novelName) {

        // Publishing needs a logged-in account: when AccountManager reports no login, no intent is
        // built and showLoginRequired runs instead.
        if (AccountManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, PublishCmtActivity.class);
            intent.putExtra("novelId", novelId);
            intent.putExtra("novelName", novelName);
            context.startActivity(intent);
        } else {
            showLoginRequired(context);
        }
    }

    /**
     * 打开编辑界面
     *
     * @param context
     * @param type
     * @param content
     * @param novelId
     * @param charId
     */
    public static void openEditContentForResult(Context context, String type, String content, long novelId, int charId, boolean isNewCreate, LinkedHashSet<Integer> characterIdList) {
        // The cast further down assumes the context is an Activity; any other Context type throws
        // ClassCastException there. The result comes back with the fixed request code 1, which
        // this route shares with openEditContentWithType, openEditContentFromBranch,
        // openSelectCharacter, openBrabeRioSort and both character-edit routes.
        Intent intent = new Intent(context, BrabeRioEditContentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("novelId", novelId);
        intent.putExtra("charId", charId);
        intent.putExtra("isNewCreate", isNewCreate);
        // The character set is stored as given, even when null or empty, in contrast to
        // openChapterManager, which omits it in those cases.
        intent.putExtra("characterIdSet", characterIdList);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 全屏页打开网页
     *
     * @param context
     * @param linkStr
     */
    public static void openFullScreenWeb(Context context,
                                         String linkStr) {
        // A null context or a null link ends the call with nothing opened. An empty link still
        // launches the full-screen page, unlike openWebViewNewTask, which also rejects empty text.
        if (context == null) {
            return;
        }
        if (linkStr == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("linkStr", linkStr);
        intent.setClass(context, FullScreenActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开对话小说阅读页
     *
     * @param context
     * @param novelId
     */
    public static void openBrabeRioReaderFromStart(Context context,
                                                    long novelId) {
        // Passes chapter id 0 to openBrabeRioReader, which then calls openBrabeRioReaderWithReset
        // with reset true, so the reader gets chapterId 0 and reset true.
        openBrabeRioReader(context, novelId, 0);
    }


    /**
     * 打开编辑界面
     *
     * @param context
     * @param type
     * @param content
     * @param novelId
     * @param charId
     */
    public static void openEditContentWithType(Context context, String type, String content, long novelId, int charId, boolean isNewCreate, LinkedHashSet<Integer> characterIdList, String brabeRioType) {
        // Same extras as openEditContentForResult plus "brabeRioType"; the Activity cast and
        // request code 1 apply in the same way.
        Intent intent = new Intent(context, BrabeRioEditContentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("novelId", novelId);
        intent.putExtra("charId", charId);
        intent.putExtra("isNewCreate", isNewCreate);
        intent.putExtra("characterIdSet", characterIdList);
        intent.putExtra("brabeRioType", brabeRioType);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 打开提现记录
     *
     * @param context
     */
    public static void openGetCashRecord(Context context) {
        context.startActivity(new Intent(context, GetCashRecordActivity.class));
    }

    /**
     * 打开对话小说阅读页
     *
     * @param context
     * @param novelId
     * @param charId
     */
    public static void openBrabeRioReader(Context context,
                                           long novelId,
                                           long charId) {

        // Always sends reset true; openBrabeRioReaderWithReset is the only route that lets a
        // caller pass false.
        openBrabeRioReaderWithReset(context, novelId, charId, true);
    }


    /**
     * 打开编辑界面
     *
     * @param context
     * @param type
     * @param content
     * @param novelId
     * @param charId
     */
    public static void openEditContentFromBranch(Context context, String type, String content, long novelId, int charId, boolean isNewCreate, LinkedHashSet<Integer> characterIdList, String brabeRioType, boolean isFromBranchEditPage) {
        // Adds "isFromBranchEditPage" on top of the openEditContentWithType extras. The three
        // edit-content routes differ only in which of these last two extras they set.
        Intent intent = new Intent(context, BrabeRioEditContentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("novelId", novelId);
        intent.putExtra("charId", charId);
        intent.putExtra("isNewCreate", isNewCreate);
        intent.putExtra("characterIdSet", characterIdList);
        intent.putExtra("brabeRioType", brabeRioType);
        intent.putExtra("isFromBranchEditPage", isFromBranchEditPage);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 打开反馈页
     *
     * @param context
     * @param hasReply
     */
    public static void openHelpFeedBack(Context context, boolean hasReply) {

        Intent intent = new Intent(context, HelpFeedBackActivity.class);
        // hasReply is the only extra, under the same key openFeedBack uses.
        intent.putExtra("hasReply", hasReply);
        context.startActivity(intent);

    }

    /**
     * 打开对话小说阅读页
     *
     * @param context
     * @param novelId
     * @param charId
     * @param reset
     */
    public static void openBrabeRioReaderWithReset(Context context,
                                                    long novelId,
                                                    long charId,
                                                    boolean reset) {

        Intent intent = new Intent();

        intent.putExtra("novelId", novelId);
        // The charId parameter is stored under "chapterId"; openBrabeRioLastPage stores its charId
        // under the same key.
        intent.putExtra("chapterId", charId);
        // reset is forwarded as given; both shorter reader routes reach this point with true.
        intent.putExtra("reset", reset);
        intent.setClass(context, BrabeRioReaderActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开对话小说通知页
     *
     * @param context
     * @param novelId
     */
    public static void openBrabeRioInform(Context context,
                                           long novelId) {

        // Status 0 is what this shorter route sends; openBrabeRioInformWithStatus forwards any int
        // the caller gives.
        openBrabeRioInformWithStatus(context, novelId, 0);
    }

    /**
     * 展示未登录状态，引导打开登录界面
     *
     * @param context
     */
    public static void showLoginRequired(Context context) {

        // Goes through AppUtils.openLogin rather than this class's openLogin; openReport calls the
        // same helper directly on its not-logged-in path.
        AppUtils.openLogin(context);
    }

    // 打开阅读下载页
    public static void openReaderDownload(Context context, long novelId) {

        Intent intent = new Intent();

        // No "isBrabeRio" extra is set here; openReaderDownloadChat is the variant that sends one
        // to the same page.
        intent.putExtra("novelId", novelId);
        intent.setClass(context, ReaderDownloadActivity.class);
        context.startActivity(intent);


    }

    /**
     * 打开对话小说通知页
     *
     * @param context
     * @param novelId
     * @param status
     */
    public static void openBrabeRioInformWithStatus(Context context,
                                                     long novelId,
                                                     int status) {
        Intent intent = new Intent(context, BrabeRioInformActivity.class);
        intent.putExtra("novelId", novelId);
        // status is forwarded without a range check.
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * 启动主页
     */
    public static void openMain(Context context) {

        Intent intent = new Intent();

        // Plain explicit intent with no extras and no flags.
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    // 打开阅读下载页
    public static void openReaderDownloadChat(Context context,
                                              long novelId,
                                              boolean isBrabeRio) {

        Intent intent = new Intent();

        intent.putExtra("novelId", novelId);
        // Same page as openReaderDownload; the only difference is this boolean extra.
        intent.putExtra("isBrabeRio", isBrabeRio);
        intent.setClass(context, ReaderDownloadActivity.class);
        context.startActivity(intent);


    }

    /**
     * 打开对话小说最后一页
     *
     * @param context
     * @param novelId
     * @param charId
     */
    public static void openBrabeRioLastPage(Context context,
                                             long novelId,
                                             long charId) {

        Intent intent = new Intent();
        intent.putExtra("novelId", novelId);
        // charId goes under "chapterId", matching openBrabeRioReaderWithReset.
        intent.putExtra("chapterId", charId);

        intent.setClass(context, BrabeRioLastPageActivity.class);
        context.startActivity(intent);
    }

    // 打开我的消息界面
    public static void openMessage(Context context) {

        Intent intent = new Intent();

        intent.setClass(context, MessageActivity.class);

        context.startActivity(intent);
    }

    // 打开一键缓存页面
    public static void openReaderOneKeyCache(Context context,
                                             boolean isBrabeRio,
                                             long novelId) {

        Intent intent = new Intent();

        // The parameter order here is (isBrabeRio, novelId), the reverse of
        // openReaderDownloadChat; because the types differ, a swapped call does not compile.
        intent.putExtra("novelId", novelId);
        intent.putExtra("isBrabeRio", isBrabeRio);

        intent.setClass(context, ReaderOneKeyCacheActivity.class);

        context.startActivity(intent);
    }

    /**
     * 打开更新记录
     *
     * @param context
     */
    public static void openBrabeRioNewTips(Context context) {

        context.startActivity(new Intent(context, BrabeRioNewTipsActivity.class));
    }

    // 打开私信详情
    public static void openMyMessageDetail(Context context, long relateAccountId, String toNickName) {

        Intent intent = new Intent();

        // Both the partner's account id and nickname go into the intent; the nickname is not
        // checked for null.
        intent.putExtra("relateAccountId", relateAccountId);
        intent.putExtra("toNickName", toNickName);

        intent.setClass(context, MyMessageDetailActivity.class);
        context.startActivity(intent);

    }

    // 打开举报界面
    public static void openReport(final Context context,
                                  int type,
                                  long objId,
                                  String name, String defaultContent) {
        // Reporting needs a logged-in account; otherwise the else branch calls AppUtils.openLogin
        // and nothing is reported.
        if (AccountManager.getInstance().isLogin()) {

            // The prefill text is capped at 200 characters. A 250-character string keeps only its
            // first 200; a string of 200 or fewer, or null, is left alone.
            if (defaultContent != null && defaultContent.length() > 200) {

                defaultContent = defaultContent.substring(0, 200);
            }

            final Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("objId", objId);
            intent.putExtra("name", name);
            // Null or empty text adds no "content" extra at all, so the page receives the key only
            // when there is something to prefill.
            if (!TextUtils.isEmpty(defaultContent)) {
                intent.putExtra("content", defaultContent);
            }
            context.startActivity(intent);

            // The analytics event is sent after startActivity, and only on the logged-in path.
            AnalyticsUtils.onEvent(context, "count_other_report");
        } else {

            AppUtils.openLogin(context);
        }
    }

    /**
     * 打开对话小说预览页
     *
     * @param context
     * @param typeName
     * @param isAudit
     * @param novelId
     * @param chatId
     */
    public static void openBrabeRioPreview(Context context,
                                            String typeName,
                                            boolean isAudit,
                                            long novelId,
                                            long chatId,
                                            long draftId,
                                            String draftsCacheId,
                                            String title,
                                            boolean isBranchChapter) {

        Intent intent = new Intent();
        intent.setClass(context, BrabeRioPreviewActivity.class);
        // typeName travels under "type"; every argument is sent as given.
        intent.putExtra("type", typeName);
        intent.putExtra("isAudit", isAudit);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chatId", chatId);

        // draftId is a long and draftsCacheId a String; both are stored unchanged, including 0 or
        // null.
        intent.putExtra("draftId", draftId);
        intent.putExtra("draftsCacheId", draftsCacheId);
        intent.putExtra("title", title);

        intent.putExtra("isBranchChapter", isBranchChapter);
        context.startActivity(intent);
    }

    // 跳转徽章领取界面
    public static void openBadgeAcquire(Context context, Serializable data) {

        // Only logged-in users reach the badge page; the Serializable payload passes through
        // untouched and is not checked for null.
        if (AccountManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, MyBadgeAcquireActivity.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        } else {
            showLoginRequired(context);
        }

    }

    // 打开签约分成界面
    public static void openRevenueSharing(Context context) {
        context.startActivity(new Intent(context, RevenueSharingIndexActivity.class));
    }

    /**
     * 打开对话小说预览页
     *
     * @param context
     * @param typeName
     * @param isAudit
     * @param novelId
     * @param chatId
     */
    public static void openBrabeRioPreviewWithContent(Context context,
                                                       String typeName,
                                                       boolean isAudit,
                                                       long novelId,
                                                       long chatId,
                                                       long draftId,
                                                       String draftsCacheId,
                                                       String title,
                                                       boolean isBranchChapter,
                                                       String content) {

        Intent intent = new Intent();
        intent.setClass(context, BrabeRioPreviewActivity.class);
        intent.putExtra("type", typeName);
        intent.putExtra("isAudit", isAudit);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chatId", chatId);

        intent.putExtra("draftId", draftId);
        intent.putExtra("draftsCacheId", draftsCacheId);
        intent.putExtra("title", title);

        intent.putExtra("isBranchChapter", isBranchChapter);
        // Same extras as openBrabeRioPreview, plus the content string under "currentContent".
        intent.putExtra("currentContent", content);
        context.startActivity(intent);
    }

    /**
     * 跳转装扮界面
     *
     * @param context
     */
    public static void openDressUpDefault(Context context) {
        // Logged-in users open the dress-up page at position 1; others get showLoginRequired.
        // openDressUp itself performs no login check.
        if (AccountManager.getInstance().isLogin()) {
            openDressUp(context, 1);
        } else {
            showLoginRequired(context);
        }
    }

    /**
     * 搜索
     *
     * @param context
     */
    public static void openSearch(Context context, int searType) {

        // Passes an empty hint, so "searchHint" is present on this path and holds "" rather than
        // null.
        openSearchWithHint(context, searType, "");
    }

    /**
     * 打开对话小说预览页
     *
     * @param context
     * @param typeName
     * @param isAudit
     * @param novelId
     * @param chatId
     */
    public static void openBrabeRioPreviewWithVip(Context context,
                                                   String typeName,
                                                   boolean isAudit,
                                                   long novelId,
                                                   long chatId,
                                                   long draftId,
                                                   String draftsCacheId,
                                                   String title,
                                                   boolean isBranchChapter,
                                                   boolean isVipNovel,
                                                   boolean isVipChapter,
                                                   boolean hasPlanPublish) {

        Intent intent = new Intent();
        intent.setClass(context, BrabeRioPreviewActivity.class);
        intent.putExtra("type", typeName);
        intent.putExtra("isAudit", isAudit);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chatId", chatId);

        intent.putExtra("draftId", draftId);
        intent.putExtra("draftsCacheId", draftsCacheId);
        intent.putExtra("title", title);

        // The first eight extras match openBrabeRioPreview.
        intent.putExtra("isBranchChapter", isBranchChapter);

        // The three VIP and publish-plan flags are added on top of the plain preview extras; the
        // other two preview routes leave these keys absent.
        intent.putExtra("isVipNovel", isVipNovel);
        intent.putExtra("isVipChapter", isVipChapter);
        intent.putExtra("hasPlanPublish", hasPlanPublish);

        context.startActivity(intent);
    }

    /**
     * 跳转佩戴界面
     *
     * @param context
     */
    public static void openDressUp(Context context, int defaultPosition) {

        Intent intent = new Intent(context, MyDressUpActivity.class);
        // defaultPosition is forwarded unchecked; openDressUpDefault calls this with 1.
        intent.putExtra("defaultPosition", defaultPosition);
        context.startActivity(intent);
    }


    /**
     * 搜索
     *
     * @param context
     */
    public static void openSearchWithHint(Context context, int searType, String type) {

        Intent intent = new Intent(context, SearchActivity.class);
        // searType goes under "searchType", and the third parameter, named type, is the hint text
        // stored under "searchHint".
        intent.putExtra("searchType", searType);
        intent.putExtra("searchHint", type);
        context.startActivity(intent);
    }

    /**
     * 打开预览子页面
     *
     * @param context
     * @param type
     * @param content
     */
    public static void openBrabeRioPreviewSub(Context context,
                                               String type,
                                               String content,
                                               boolean isBranchChapter) {
        Intent intent = new Intent();
        intent.setClass(context, BrabeRioPreviewSubActivity.class);
        // The parameter named type is stored under "title".
        intent.putExtra("title", type);
        intent.putExtra("content", content);
        intent.putExtra("isBranchChapter", isBranchChapter);
        context.startActivity(intent);
    }

    // 打开我的私信列表
    public static void openMyMessageList(Context context) {

        Intent intent = new Intent();

        intent.setClass(context, MyMessageListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转搜索好友界面
     *
     * @param context
     */
    public static void openSearchFriends(Context context) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        // The calling context's toString() text is sent as "type", so the value depends on which
        // context makes the call.
        intent.putExtra("type", context.toString());
        context.startActivity(intent);
    }

    /**
     * 跳转发布界面
     *
     * @param context
     * @param novelId
     * @param chatContents
     * @param isChapter    是否为章节发布
     */
    public static void openBrabeRioPublish(Context context,
                                            long novelId,
                                            ArrayList<CreateBrabeRioMainViewModel> chatContents,
                                            boolean isChapter) {
        Intent intent = new Intent(context, BrabeRioPublishActivity.class);
        // The novel id goes under the key "id", not "novelId".
        intent.putExtra("id", novelId);

        // The list of chat contents is attached only when non-null; isChapter is always sent.
        if (chatContents != null) {
            intent.putExtra("chatContents", chatContents);
        }

        intent.putExtra("isChapter", isChapter);

        context.startActivity(intent);
    }

    /**
     * 投稿打开小说列表
     *
     * @param context
     */
    public static void openMyNovelList(Context context) {
        context.startActivity(new Intent(context, MyNovelListNewActivity.class));
    }

    // 打开分享图片页
    public static void openShareImage(Context context,
                                      long novelId,
                                      int fireMoney) {

        Intent intent = new Intent(context, ShareImageActivity.class);
        // The novel id is sent only when it is positive. For novelId 0 or -1 the key is absent,
        // while fireMoney is always attached.
        if (novelId > 0) {
            intent.putExtra("novelId", novelId);
        }
        intent.putExtra("fireMoney", fireMoney);
        context.startActivity(intent);
    }

    /**
     * 打开排行榜
     *
     * @param context
     */
    public static void openChatRank(Context context, int type) {
        // The int goes under "type"; openChatRankList sends its int to a different page under
        // "pageType".
        Intent intent = new Intent(context, BrabeRioRankActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 投稿打开小说列表
     *
     * @param context
     */
    public static void openMyNovelListToCreate(Context context, boolean toCreate) {

        Intent intent = new Intent(context, MyNovelListNewActivity.class);
        // toCreate is the only extra; openMyNovelList opens the same page without it.
        intent.putExtra("toCreate", toCreate);
        context.startActivity(intent);
    }

    // 打开系统弹窗
    public static void openSysDialog(Context context, String content) {

        Intent intent = new Intent(context, SysDialogActivity.class);
        intent.putExtra("content", content);
        // setFlags replaces any existing flags with NEW_TASK alone. That flag lets the dialog page
        // start from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 根据 type 参数打开不同的 排行榜 列表
     *
     * @param context
     * @param type
     */
    public static void openChatRankList(Context context, int type) {
        Intent intent = new Intent(context, BrabeRioRankListActivity.class);
        // The type is stored under "pageType", not "type", unlike openChatRank.
        intent.putExtra("pageType", type);
        context.startActivity(intent);
    }

    /**
     * 投稿我的小说进入章节管理
     *
     * @param context
     * @param activityId
     */
    public static void openChapterManagerById(Context context, long activityId) {
        Intent intent = new Intent(context, MyNovelChapterManagerActivity.class);
        // Only the novel id is sent; the applyStatus, isVipNovel and characterIdSet extras that
        // openChapterManager adds are absent.
        intent.putExtra("novelId", activityId);
        context.startActivity(intent);
    }

    /**
     * 打开系统消息详情
     *
     * @param context
     * @param relateAccountId 相关联的账户ID
     * @param toNickName
     */
    public static void openSysMessageDetail(Context context, long relateAccountId, String toNickName) {
        Intent intent = new Intent();
        intent.setClass(context, SysMessageDetailListActivity.class);
        intent.putExtra("relateAccountId", relateAccountId);
        intent.putExtra("toNickName", toNickName);
        // NEW_TASK is added only when the nickname is null or empty. handleLinkType's "sysmsg"
        // branch passes "", so push-driven opens get a new task while callers that pass a nickname
        // do not.
        if (TextUtils.isEmpty(toNickName)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * 跳转参与角色
     *
     * @param context
     */
    public static void openSelectCharacter(Context context) {
        // Casts to Activity, so any other Context type throws ClassCastException; no extras are
        // sent and the selection returns under request code 1.
        Intent intent = new Intent(context, BrabeRioSelectCharacterActivity.class);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 投稿打开类型选择
     *
     * @param context
     * @param initTypeId
     * @param type
     */
    public static void openContestOption(Context context, long initTypeId, int type) {
        Intent intent = new Intent(context, MyNovelContestOptionActivity.class);
        // The key is spelled "seletedSysTagId", and a reader must use that exact spelling;
        // initTypeId and type are both forwarded unchecked.
        intent.putExtra("seletedSysTagId", initTypeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // 打开章节吐槽列表界面
    public static void openDalvoriaList(Context context,
                                        long novelId,
                                        int rowNum,
                                        long chapId,
                                        PagerContent mPagerContent,
                                        int DalvoriaNum) {
        // isBrabeRioDalvoria defaults to false.
        openDalvoriaListWithState(context, novelId, rowNum, chapId, mPagerContent, DalvoriaNum, false);
    }

    /**
     * Opens the image page for a URL with setFlags(NEW_TASK), so it works from a non-Activity
     * context; the url is passed without a null or empty check.
     */
    public static void openShowImage(Context context, String url) {

        Intent intent = new Intent(context, BrabeRioShowImageActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开已选标签
     *
     * @param context
     */
    public static void openSelectedTags(Context context, ArrayList sysIds, ArrayList ceIds) {
        Intent intent = new Intent(context, MyNovelSelectedTagsActivity.class);
        // The ceIds list is attached under "selectedIpTagIds" only when it has at least one entry.
        if (ceIds != null && ceIds.size() > 0) {
            intent.putExtra("selectedIpTagIds", ceIds);
        }

        context.startActivity(intent);
    }

    // 打开章节吐槽列表界面
    public static void openDalvoriaListWithState(Context context,
                                                 long novelId,
                                                 int rowNum,
                                                 long chapId,
                                                 PagerContent mPagerContent,
                                                 int DalvoriaNum,
                                                 boolean isBrabeRioDalvoria) {
        // The row, chapter id, pager content and count are written into the shared TextSelector
        // instance rather than the intent, replacing whatever an earlier call stored. They are set
        // before startActivity, so they are in place when the page is created.
        TextSelector.getInstance().setShareChapterRow(rowNum);
        TextSelector.getInstance().setShareChapterId(chapId);

        TextSelector.getInstance().setPagerContent(mPagerContent);
        TextSelector.getInstance().setDalvoriaNum(DalvoriaNum);


        // Only the novel id and the dialog-novel flag travel in the intent itself.
        Intent intent = new Intent(context, DalvoriaListActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("isBrabeRioDalvoria", isBrabeRioDalvoria);
        context.startActivity(intent);
    }


    /**
     * 跳转段落调序编辑界面
     *
     * @param context
     */
    public static void openBrabeRioSort(Context context, long novelId) {
        // Casts to Activity, so any other Context type throws ClassCastException; the reordered
        // result returns under request code 1.
        Intent intent = new Intent(context, BrabeRioSortActivity.class);
        intent.putExtra("novelId", novelId);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 投稿小说
     */
    public static void openMyNovelEntry(Context context) {
        // The entry point depends on local drafts: if any exist, the migration page opens;
        // otherwise the novel index page opens.
        if (NovelRepository.getInstance().hasLocalDrafts()) {
            openMyNovelMigration(context);
        } else {
            openMyNovelIndex(context);
        }
    }

    /**
     * 打开章节吐槽详情列表界面
     *
     * @param context
     * @param novelId
     * @param dalvoria
     * @param dalvoriaContent
     */
    public static void openDalvoriaDetail(Context context,
                                          long novelId,
                                          DalvoriaItem dalvoria,
                                          String dalvoriaContent) {

        // isBrabeRioDalvoria defaults to false.
        openDalvoriaDetailWithState(context, novelId, dalvoria, dalvoriaContent, false);
    }

    /**
     * 打开对话小说类型页
     *
     * @param context
     * @param typeId
     */
    public static void openBrabeRioTypeContainer(Context context,
                                                  long typeId) {

        Intent intent = new Intent(context, BrabeRioTypeContainerActivity.class);
        // typeId is the only extra and is forwarded unchecked.
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    /**
     * Opens the draft migration page with no extras; openMyNovelEntry routes here when local
     * drafts exist.
     */
    public static void openMyNovelMigration(Context context) {
        context.startActivity(new Intent(context, MyNovelMigrationActivity.class));
    }

    /**
     * 打开章节吐槽详情列表界面
     *
     * @param context
     * @param novelId
     * @param dalvoria
     * @param dalvoriaContent
     */
    public static void openDalvoriaDetailWithState(Context context,
                                                   long novelId,
                                                   DalvoriaItem dalvoria,
                                                   String dalvoriaContent,
                                                   boolean isBrabeRioDalvoria) {

        // The item and text are held by the shared DalvoriaRepository instance rather than the
        // Intent. They are set before the page starts and are replaced on every call.
        DalvoriaRepository.getInstance().setDalvoria(dalvoria);
        DalvoriaRepository.getInstance().setContent(dalvoriaContent);

        Intent intent = new Intent(context, DalvoriaDetailActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("isBrabeRioDalvoria", isBrabeRioDalvoria);
        context.startActivity(intent);
    }

    /**
     * 处理推送跳转；应用未就绪时先保存推送类型和链接
     *
     * @param context
     * @param type
     * @param content
     */
    public static void handleLinkType(Context context, String type, String content) {
        // A null context ends the call before anything is stored or opened.
        if (context == null) {
            return;
        }

        // If the main activity does not exist yet, the push type and link are saved in
        // AppConfigManager2 and the call returns without opening anything.
        if (!SfReaderApplication.getInstance().hasMainActivity()) {
            AppConfigManager2.getInstance().setUmengPushType(type);
            AppConfigManager2.getInstance().setUmengPushLink(content);

            return;
        }

        // TextUtils.equals handles null, so a null or unknown type matches none of these branches
        // and falls through to the final else.
        if (TextUtils.equals(type, "web")) {
            openWebViewNewTask(context, content);
        } else if (TextUtils.equals(type, "pay")) {
            // Pay links need a logged-in account; the else branch saves the type and link before
            // calling openLogin.
            if (AccountManager.getInstance().isLogin()) {
                openMoneyBagNewTask(context);
            } else {
                AppConfigManager2.getInstance().setUmengPushType(type);
                AppConfigManager2.getInstance().setUmengPushLink(content);
                openLogin(context);
            }
        } else if (TextUtils.equals(type, "pm")) {
            // Private-message pushes follow the same pattern as "pay": open directly when logged
            // in, otherwise save the push and call openLogin.
            if (AccountManager.getInstance().isLogin()) {
                openMyMessageListNewTask(context);
            } else {
                AppConfigManager2.getInstance().setUmengPushType(type);
                AppConfigManager2.getInstance().setUmengPushLink(content);
                openLogin(context);
            }
        } else if (TextUtils.equals(type, "longCmt")) {
            // The content string is the comment id; openLongCommentDetail throws
            // NumberFormatException when it is not numeric.
            openLongCommentDetail(context, content);
        } else if (TextUtils.equals(type, "shortCmt")) {
            // Unlike the long-comment branch, openShortCommentDetail catches a parse failure and
            // falls back to id 0.
            openShortCommentDetail(context, content);
        } else if (TextUtils.equals(type, "at")) {
            // Both "at" and "notifyCmt" call empty methods, so these pushes neither open a page
            // nor close others.
            ignoreSysAction(context);
        } else if (TextUtils.equals(type, "notifyCmt")) {
            ignoreNotifyAction(context);
        } else if (TextUtils.equals(type, "myTickets")) {
            // openMyTicketCleared opens the account page with the isClearCache flag in a new task.
            openMyTicketCleared(context);
        } else if (TextUtils.equals(type, "pocket") || TextUtils.equals(type, "signin")) {
            // Closes every activity except the main one first, then posts event code 28 with value
            // 0; "novelHome" and unknown types post the same code with value 1.
            SfReaderApplication.getInstance().finishActivitiesExceptMain();

            EventBus.post(new EventMessage(28, Integer.valueOf(0)));
        } else if (TextUtils.equals(type, "recommendUsers")) {
            // Uses the current account's id from AccountManager, not the push content.
            openFocusRecommend(context, AccountManager.getInstance().getAccountId());
        } else if (TextUtils.equals(type, "novelHome")) {
            SfReaderApplication.getInstance().finishActivitiesExceptMain();

            EventBus.post(new EventMessage(28, Integer.valueOf(1)));
        } else if (TextUtils.equals(type, "binding")) {
            // "binding", "uploadAvatar" and "novelAuthor" route through helpers outside this class
            // and ignore the content string.
            AppUtils.openUserInfoBind(context);
        } else if (TextUtils.equals(type, "uploadAvatar")) {
            CommonUtils.startActivity(context, UserInfoActivity.class);
        } else if (TextUtils.equals(type, "novelAuthor")) {
            CommonUtils.startActivity(context, MyNovelListNewActivity.class);
        } else if (TextUtils.equals(type, "sysmsg")) {
            // The content must be a decimal long; otherwise Long.parseLong throws
            // NumberFormatException out of this method. The empty nickname makes
            // openSysMessageDetail add NEW_TASK.
            openSysMessageDetail(context, Long.parseLong(content), "");
        } else {
            // Unknown and null types get the same handling as "novelHome": other activities close
            // and event 28 is posted with value 1.
            SfReaderApplication.getInstance().finishActivitiesExceptMain();

            EventBus.post(new EventMessage(28, Integer.valueOf(1)));
        }
    }

    /**
     * 打开评论详情（类型 3）
     *
     * @param context
     * @param commentId
     * @param objectId
     * @param objectName
     */
    public static void openCommentDetailForNovel(Context context, long commentId, long objectId, String objectName) {
        // The four typed wrappers fix the comment type at 1 (ForObject), 2 (ForChapter), 3
        // (ForNovel) and 4 (ForReport), and all of them funnel into openCommentDetail.
        openCommentDetail(context, commentId, 3, objectId, objectName);
    }

    /**
     * 打开选择tag界面
     *
     * @param context
     * @param selectedIpTagIds
     */
    public static void openMyNovelTags(Context context, ArrayList<String> selectedIpTagIds) {
        Intent intent = new Intent(context, MyNovelTagsActivity.class);

        // A null or empty list leaves the key out; the list is stored under "selectedSysTagIds"
        // even though the parameter is named selectedIpTagIds.
        if (selectedIpTagIds != null && selectedIpTagIds.size() != 0) {
            intent.putExtra("selectedSysTagIds", selectedIpTagIds);
        }
        context.startActivity(intent);
    }

    /**
     * 回复一条吐槽回复；类型 7 为对话小说的吐槽。作者昵称与内容只供调用方展示，发布页只读回复 id
     */
    public static void openReply(Context context, int type, long replyId, String nickName, String content) {
        Intent intent = new Intent(context, DalvoriaPublishActivity.class);
        // The flag is derived from the type: 7 gives true, and any other value, for example 3,
        // gives false.
        intent.putExtra("isBrabeRioDalvoria", type == 7);
        intent.putExtra("replyReplyId", replyId);
        // The reply id goes under "replyReplyId".
        context.startActivity(intent);
    }

    /**
     * 打开文章吐槽界面
     *
     * @param context
     */
    public static void openDalvoriaPublish(Context context) {
        // isBrabeRioDalvoria defaults to false.
        openDalvoriaPublishWithState(context, false);
    }

    /**
     * 跳转到我的小说首页
     */
    public static void openMyNovelIndex(Context context) {
        context.startActivity(new Intent(context, MyNovelIndexActivity.class));
    }

    /**
     * 打开评论详情
     *
     * @param context
     * @param commentId
     * @param type
     * @param objectId
     * @param flag
     */
    public static void openCommentDetailWithFlags(Context context,
                                                  long commentId,
                                                  int type,
                                                  long objectId,
                                                  int flag) {
        Intent intent = new Intent();
        intent.setClass(context, CommentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("commentId", commentId);
        intent.putExtra("objectId", objectId);
        // addFlags ORs the caller's flag into the intent, so 0 adds nothing. The long- and
        // short-comment routes pass NEW_TASK here. Unlike openCommentDetail, no "objectName" is
        // sent.
        intent.addFlags(flag);

        context.startActivity(intent);
    }

    /**
     * 打开选择类型界面
     *
     * @param context
     * @param typeInfo
     */
    public static void openMyNovelType(Context context, TypeInfo2 typeInfo) {
        Intent intent = new Intent(context, MyNovelTypeActivity.class);
        // A null typeInfo leaves "seletedTypeId" absent; otherwise its typeId is sent under that
        // key.
        if (typeInfo != null) {
            intent.putExtra("seletedTypeId", typeInfo.getTypeId());
        }
        context.startActivity(intent);
    }

    /**
     * 打开文章吐槽界面
     *
     * @param context
     * @param isBrabeRioDalvoria
     */
    public static void openDalvoriaPublishWithState(Context context, boolean isBrabeRioDalvoria) {
        Intent intent = new Intent(context, DalvoriaPublishActivity.class);
        // The flag is the only extra; openDalvoriaPublish passes false.
        intent.putExtra("isBrabeRioDalvoria", isBrabeRioDalvoria);
        context.startActivity(intent);
    }

    /**
     * 启动广告界面
     *
     * @param context
     * @param view
     */
    public static void openOpeningAd(Context context, HomeLayout view) {
        // All four settings default to "" when absent. For example, if nothing is stored, type is
        // "", no branch matches and nothing opens.
        String link = AppSettingManager.getInstance().getString("openingAD.link", "");
        String type = AppSettingManager.getInstance().getString("openingAD.type", "");
        String imgUrl = AppSettingManager.getInstance().getString("openingAD.imgUrl", "");
        String desc = AppSettingManager.getInstance().getString("openingAD.desc", "");

        // Only "androidweb" opens a page: the web view gets an empty title, the stored description
        // as desc and the image URL as the icon.
        if ("androidweb".equals(type)) {
            openWebLinkWithDesc(context, link, "", desc, imgUrl);
        } else if ("social".equals(type)) {

        }
    }

    /**
     * 打开评论详情
     *
     * @param context
     * @param commentId
     * @param type
     * @param objectId
     * @param objectName
     */
    public static void openCommentDetail(Context context,
                                         long commentId,
                                         int type,
                                         long objectId,
                                         String objectName) {
        Intent intent = new Intent();
        intent.setClass(context, CommentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("commentId", commentId);
        intent.putExtra("objectId", objectId);
        // A null name leaves "objectName" out; all four typed wrappers reach this point, and the
        // numeric-id wrappers pass null.
        if (objectName != null) {
            intent.putExtra("objectName", objectName);
        }
        context.startActivity(intent);
    }

    /**
     * 打开我的账户
     *
     * @param context
     */
    public static void openMyTicket(Context context) {
        context.startActivity(new Intent(context, MyTicketActivity.class));
    }

    /**
     * 打开作者信息
     *
     * @param context
     * @param createNovel
     */
    public static void openUpdateAuthorInfoForCreate(Context context, boolean createNovel) {

        // Casts to Activity, so any other Context type throws ClassCastException; request code 0
        // is shared with openUpdateAuthorInfoOnly, and the two differ only in their boolean extra.
        Intent intent = new Intent(context, UpdateAuthorInfoActivity.class);
        intent.putExtra("isCreateNovel", createNovel);
        ((Activity) context).startActivityForResult(intent, 0);

    }

    /**
     * 安装APK
     */
    public static void installApk(File file, Context context) {
        // The APK is exposed through a FileProvider content URI built from the configured
        // authority, and the read-URI grant lets the installer open it. FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE")
                .setDataAndType(
                        FileProvider.getUriForFile(context, AppConfig.getInstance().getFileProviderAuthority(), file),
                        "application/vnd.android.package-archive").addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // No NEW_TASK flag is added, so the call relies on context.startActivity from the given
        // context.
        context.startActivity(intent);
    }

    /**
     * 跳转评论汇总列表
     *
     * @param c        上下文
     * @param novelId  小说id
     * @param novelName 小说name
     * @param position 标签位置，超出 0~1 时取 0
     */
    public static void openCommentGather(Context c, long novelId, String novelName, int position) {
        // The position is clamped before sending: 0 and 1 stay as they are, while 2 or -1 become
        // 0.
        int i = position > 1 || position < 0 ? 0 : position;
        Intent intent = new Intent(c, CommentGatherActivity.class);
        // The id is sent as a String under "bookId": 42 becomes "42". The name goes under
        // "bookTitle" and the clamped position under "index".
        intent.putExtra("bookId", String.valueOf(novelId));
        intent.putExtra("bookTitle", novelName);
        intent.putExtra("index", i);
        c.startActivity(intent);
    }

    /**
     * 打开我的账户流水界面
     *
     * @param context
     */
    public static void openMyTicketRecord(Context context) {
        context.startActivity(new Intent(context, MyTicketRecordActivity.class));
    }

    /**
     * 启动用户评论列表
     *
     * @param context
     * @param needRefresh
     */
    public static void openMyCommentList(Context context, boolean needRefresh) {

        Intent intent = new Intent();

        intent.setClass(context, MyCommentListActivity.class);
        // needRefresh is stored as "isClearCache", the same key openMyFavList and openMyRepostList
        // use.
        intent.putExtra("isClearCache", needRefresh);

        context.startActivity(intent);
    }

    // 打开信息界面
    public static void openInfo(Context context) {
        context.startActivity(new Intent(context, InfoActivity.class));
    }

    // 打开activity
    public static void openActivityClass(Context context, Class<?> activityClz) {

        // A generic launcher for any activity class, always with NEW_TASK so it can be called from
        // a non-Activity context.
        Intent intent = new Intent(context, activityClz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * 打开小说评论列表
     *
     * @param context
     * @param commentId 评论id
     * @param novelId   小说id
     */
    public static void openNovelCommentDetail(Context context, long commentId, long novelId) {
        // Delegates to the type 2 wrapper with a null name, so the detail page gets no
        // "objectName".
        openCommentDetailForChapter(context, commentId, novelId, null);
    }

    /**
     * 启动用户收藏列表
     *
     * @param context
     * @param needRefresh
     */
    public static void openMyFavList(Context context, boolean needRefresh) {

        Intent intent = new Intent();

        intent.setClass(context, MyFavListActivity.class);
        intent.putExtra("isClearCache", needRefresh);

        context.startActivity(intent);
    }

    /**
     * One dialog reference shared by all callers; each show method replaces it, and it is the only
     * state this class keeps.
     */
    private static PrivacyDialog loadingDialog;

    /**
     * Dismisses a tracked dialog that is still showing, then creates and shows a new PrivacyDialog
     * on the given context. A tracked dialog that is no longer showing is replaced without a
     * dismiss call.
     */
    public static void showLoadingDialog(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        loadingDialog = new PrivacyDialog(context);
        loadingDialog.show();
    }

    // 打开消费订阅查询
    public static void openConsSubscriptionDetail(Context context, long articleId, int categoryId) {
        Intent intent = new Intent(context, ConsSubscriptionDetailActivity.class);
        // articleId is stored under "entityId", and categoryId goes through unchanged.
        intent.putExtra("entityId", articleId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    // 打开小说评论列表
    public static void openCommentDetailWithPosition(Context context, long commentId, long novelId, int position) {
        // Makes the same call as openNovelCommentDetail: a type 2 comment detail for this novel,
        // with no name.
        openCommentDetailForChapter(context, commentId, novelId, null);
    }

    /**
     * 启动用户转发列表
     *
     * @param context
     * @param needRefresh
     */
    public static void openMyRepostList(Context context, boolean needRefresh) {

        Intent intent = new Intent();

        intent.setClass(context, MyRepostListActivity.class);
        intent.putExtra("isClearCache", needRefresh);

        context.startActivity(intent);
    }

    // 显示弹窗并设置监听
    public static void showLoadingDialogWithListener(WeakReference<Context> contextWeakReference,
                                                     PrivacyDialog.PrivacyDialogListener listener) {

        // Same replace step as showLoadingDialog, so at most one dialog is tracked at a time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // The context is taken from the weak reference at this point, and the listener is set
        // before show() so it is attached when the dialog appears.
        loadingDialog = new PrivacyDialog(contextWeakReference.get());
        loadingDialog.setListener(listener);
        loadingDialog.show();
    }

    // 打开角色编辑界面
    public static void openCreateCharacter(final Context context,
                                           String type,
                                           long novelId) {

        // Casts to Activity, so any other Context type throws ClassCastException; the character
        // result returns under request code 1.
        Intent intent = new Intent(context, CreateBrabeRioCharacterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("novelId", novelId);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 跳转批量管理界面
     *
     * @param context
     * @param novelId
     */
    public static void openCommentManage(Context context, long novelId) {
        Intent intent = new Intent(context, NovelCommentManageActivity.class);
        intent.putExtra("novelId", novelId);
        // NEW_TASK lets the batch-manage page open from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * 打开网页
     * <p/>
     * linkStr 网址
     */
    public static void openWebView(Activity activity, String linkStr, String title) {
        // A null activity returns before any intent is built; the link itself is not checked.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("linkStr", linkStr);
        intent.putExtra("webTitle", title);
        intent.setClass(activity, WebViewActivity.class);

        // The built intent goes to CommonUtils.startActivityForResultCompat with request code 0.
        // Only link and title are set, without the desc, icon and referer extras that openWebPage
        // adds.
        CommonUtils.startActivityForResultCompat(activity, WebViewActivity.class, intent, 0);
    }

    /**
     * 打开首页广告
     */
    public static void openHomePush(Context context, HomePush push) {
        // A null push opens nothing; otherwise its type, link, description and image URL go to
        // openLinkByType.
        if (push == null) {
            return;
        }
        // The push description becomes the web title and its image URL the icon URL.
        openLinkByType(context, push.getType(), push.getLink(), push.getDesc(), push.getImgUrl());
    }

    /**
     * 跳转角色编辑界面
     *
     * @param context
     */
    public static void openCreateCharacterEdit(Context context,
                                               boolean isEdit,
                                               long novelId) {
        // Casts to Activity, so any other Context type throws ClassCastException; same page and
        // request code as openCreateCharacter but with "isEdit" instead of "type".
        Intent intent = new Intent(context, CreateBrabeRioCharacterActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("novelId", novelId);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * 打开铃铛评论详情
     *
     * @param context
     * @param commentId
     */
    public static void openCommentDetailDefault(Context context, long commentId) {
        // Routes to the type 1 wrapper with objectId 0 and no name.
        openCommentDetailForObject(context, commentId, 0, null);
    }

    /**
     * 打开网页
     * <p/>
     * linkStr 网址
     */
    public static void openWebLink(Context context, String linkStr, String title) {
        // Fills desc, icon and referer with empty strings so openWebPage always writes all of its
        // extras.
        openWebPage(context, linkStr, title, "", "", "");
    }

    /**
     * 根据链接类型跳转
     */
    public static void openLinkByType(Context context, String type, String link, String webTitle, String iconUrl) {
        // Matching ignores case, so "BrabeRio" and "braberio" both match. A null or unknown type
        // matches nothing, so nothing opens. The numeric types need a numeric link; otherwise
        // Long.parseLong or Integer.parseInt throws NumberFormatException.
        if ("braberio".equalsIgnoreCase(type)) {
            openBrabeRioDetail(context, Long.parseLong(link));
        } else if ("androidweb".equalsIgnoreCase(type) || "androidcontest".equalsIgnoreCase(type)) {
            openWebLinkWithDesc(context, link, webTitle, "", iconUrl);
        } else if ("chatnovelchapter".equalsIgnoreCase(type)) {
            openBrabeRioReaderFromStart(context, Long.parseLong(link));
        } else if ("chatnoveltopicpage".equalsIgnoreCase(type)) {
            // The topic and custom-tag types open the same polymer page and differ only in the
            // pageType string passed along.
            openBrabeRioTopicPolymer(context, webTitle, Integer.parseInt(link), "topic_page");
        } else if ("chatnovelcustomtagpage".equalsIgnoreCase(type)) {
            openBrabeRioTopicPolymer(context, webTitle, Integer.parseInt(link), "custom_tag_page");
        }
    }

    /**
     * 跳转创建界面
     *
     * @param context
     * @param draftId
     */
    public static void openCreateBrabeRioInfo(Context context,
                                               long draftId) {
        Intent intent = new Intent(context, CreateBrabeRioInfoActivity.class);
        // draftId is the only extra.
        intent.putExtra("draftId", draftId);
        context.startActivity(intent);
    }

    /**
     * 打开铃铛评论详情
     *
     * @param context
     * @param commentId
     * @param extraPosition
     */
    public static void openCommentDetailIndexed(Context context, long commentId, int extraPosition, int personalHomePagePosition) {
        // The two position arguments are not forwarded; this makes the same type 1 call as
        // openCommentDetailDefault.
        openCommentDetailForObject(context, commentId, 0, null);
    }

    /**
     * 打开网页
     * <p/>
     * linkStr 网址
     */
    public static void openWebLinkWithReferer(Context context, String linkStr, String title, String referer) {
        // Only the referer is set; desc and icon stay empty.
        openWebPage(context, linkStr, title, "", "", referer);
    }

    /**
     * 调用系统浏览器打开url地址
     *
     * @param context
     * @param url
     */
    public static void openExternalUrl(Context context, String url) {
        // The URL goes out as an implicit ACTION_VIEW intent, so the system chooses which app
        // handles it.
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showError(StringUtils.getString(R.string.load_web_faile));
        }
    }

    /**
     * 跳转创建界面
     *
     * @param context
     * @param activityId
     * @param draftId
     */
    public static void openCreateBrabeRioMain(Context context,
                                               long activityId,
                                               long draftId) {
        Intent intent = new Intent(context, CreateBrabeRioMainActivity.class);
        // activityId is stored under "novelId".
        intent.putExtra("novelId", activityId);
        intent.putExtra("draftId", draftId);
        context.startActivity(intent);
    }

    /**
     * 打开评论详情（类型 1）
     *
     * @param context
     * @param commentId
     * @param objectId
     * @param objectName
     */
    public static void openCommentDetailForObject(Context context, long commentId, long objectId, String objectName) {
        // Type 1 comment detail; the numeric-id wrappers pass a null name.
        openCommentDetail(context, commentId, 1, objectId, objectName);
    }

    /**
     * 打开网页
     * <p/>
     * linkstr 网址
     * iconUrl 打开按钮logo地址
     * desc    描述
     */
    public static void openWebLinkWithDesc(Context context, String linkStr, String title, String desc, String iconUrl) {
        // The referer is left empty; openOpeningAd and openLinkByType come through here.
        openWebPage(context, linkStr, title, desc, iconUrl, "");
    }

    /**
     * 打开字体设置
     *
     * @param context
     */
    public static void openTextSizeSetting(Context context) {
        context.startActivity(new Intent(context, BrabeRioTextSizeSettingActivity.class));
    }

    /**
     * 从二级聚合页打开创作主页
     *
     * @param context
     * @param activityId
     * @param draftId
     * @param isFromPolymer
     */
    public static void openCreateBrabeRioMainFromPolymer(Context context,
                                                          long activityId,
                                                          long draftId,
                                                          boolean isFromPolymer) {
        Intent intent = new Intent(context, CreateBrabeRioMainActivity.class);
        // Same extras as openCreateBrabeRioMain plus the "isFromPolymerPage" flag.
        intent.putExtra("novelId", activityId);
        intent.putExtra("draftId", draftId);
        intent.putExtra("isFromPolymerPage", isFromPolymer);
        context.startActivity(intent);
    }

    /**
     * 打开评论详情（类型 2）
     *
     * @param context
     * @param commentId
     * @param objectId
     * @param objectName
     */
    public static void openCommentDetailForChapter(Context context, long commentId, long objectId, String objectName) {
        // Type 2 comment detail; openNovelCommentDetail and openCommentDetailWithPosition both
        // route here with a null name.
        openCommentDetail(context, commentId, 2, objectId, objectName);
    }

    /**
     * 打开网页
     * <p/>
     * linkstr 网址
     * iconUrl 打开按钮logo地址
     * desc    描述
     */
    public static void openWebPage(Context context, String linkStr, String title, String desc, String iconUrl, String referer) {
        // Only a null context is rejected; a null or empty link is still sent to the web page.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();

        L.d("====>> to web: " + linkStr);

        intent.setClass(context, WebViewActivity.class);
        // All five extras are always written. The wrappers pass "" for fields they don't use, so
        // the page never sees these keys missing.
        intent.putExtra("linkStr", linkStr);
        intent.putExtra("webTitle", title);
        intent.putExtra("desc", desc);
        intent.putExtra("iconUrl", iconUrl);
        intent.putExtra("referer", referer);
        context.startActivity(intent);
    }

    /**
     * 带参跳转
     *
     * @param data
     * @throws JSONException
     */
    public static void openJsonLink(Activity activity, String data, String webUrl) throws JSONException {
        // Invalid JSON makes the constructor throw JSONException, which this method declares and
        // passes on to the caller.
        JSONObject jsonObject = new JSONObject(data);
        String url = jsonObject.optString("url");
        // optString returns "" for a missing key, so a payload without "url" shows the link-failed
        // toast and opens nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showError(StringUtils.getString(R.string.linked_faile));
            return;
        }

        boolean isHttp = url.startsWith("http://") || url.startsWith("https://");
        if (!isHttp) {
            //相对路径
            url = webUrl + url;
        }

        String title = jsonObject.optString("title");

        // optInt returns 0 when "browser" is missing, so a payload without it opens the in-app web
        // view; 1 opens the system browser.
        int defaultBrowser = jsonObject.optInt("browser");
        switch (defaultBrowser) {
            case 0:
                openWebView(activity, url, title);
                break;
            case 1:
                openExternalUrl(activity, url);
                break;
            // Any other browser value also uses the in-app web view.
            default:
                openWebView(activity, url, title);
                break;
        }
    }

    /**
     * 打开对话小说编辑页
     *
     * @param context
     * @param typeName
     * @param novelId
     * @param chatId
     * @param currentContent_name
     */
    public static void openEditBrabeRio(Context context,
                                         String typeName,
                                         long novelId,
                                         long chatId,
                                         long draftId,
                                         HashSet<Integer> set,
                                         String currentContent_name,
                                         String title) {


        // Forwards to openEditBrabeRioDetail with isAudit false; all other arguments pass through
        // in the same order.
        openEditBrabeRioDetail(context, typeName, false, novelId, chatId, draftId, set, currentContent_name, title);
    }

    /**
     * 打开标签子页面
     */
    public static void openTagChild(Context context, long id, String tagName) {
        Intent intent = new Intent();
        intent.putExtra("tagId", id);
        intent.putExtra("tagName", tagName);

        intent.setClass(context, TagChildActivity.class);
        context.startActivity(intent);

    }

    /**
     * 福利中心
     *
     * @param context
     */
    public static void openWelfareCenter(Context context) {
        context.startActivity(new Intent(context, WelfareCenterActivity.class));
    }

    /**
     * 打开评论详情（类型 4）
     *
     * @param context
     * @param commentId
     * @param objectId
     * @param objectName
     */
    public static void openCommentDetailForReport(Context context, long commentId, long objectId, String objectName) {
        // Type 4 comment detail.
        openCommentDetail(context, commentId, 4, objectId, objectName);
    }

    /**
     * 打开对话小说编辑页
     *
     * @param context
     * @param typeName
     * @param isAudit
     * @param novelId
     * @param chatId
     * @param currentContent_name
     */
    public static void openEditBrabeRioDetail(Context context,
                                               String typeName,
                                               boolean isAudit,
                                               long novelId,
                                               long chatId,
                                               long draftsCacheId,
                                               HashSet<Integer> set,
                                               String currentContent_name,
                                               String title) {

        Intent intent = new Intent(context, EditBrabeRioActivity.class);
        intent.putExtra("type", typeName);
        intent.putExtra("isAudit", isAudit);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chatId", chatId);
        // The long parameter named draftsCacheId is stored under "draftId", and further down the
        // String currentContent_name goes under "draftsCacheId".
        intent.putExtra("draftId", draftsCacheId);

        // A null or empty character set leaves "characterIdSet" absent.
        if (set != null && !set.isEmpty()) {
            intent.putExtra("characterIdSet", set);
        }

        intent.putExtra("draftsCacheId", currentContent_name);

        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    /**
     * 打开类型筛选界面
     *
     * @param context
     */
    public static void openNovelTypeFiltrate(Context context,
                                             long typeId,
                                             String typeName) {
        Intent intent = new Intent(context, NovelTypeFiltrateActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    /**
     * 跳转提现失败
     *
     * @param context
     */
    public static void openAuthorCashFail(Context context) {
        context.startActivity(new Intent(context, AuthorCashFailActivity.class));
    }

    /**
     * 跳转对话小说编辑页
     *
     * @param context
     * @param typeName
     * @param isAudit
     * @param novelId
     * @param chatId
     * @param draftId
     * @param set
     * @param currentContent_name
     * @param title
     * @param isVipNovel
     * @param isVipChapter
     * @param hasPlanPublish
     */
    public static void openEditBrabeRioWithVip(Context context,
                                                String typeName,
                                                boolean isAudit,
                                                long novelId,
                                                long chatId,
                                                long draftId,
                                                HashSet<Integer> set,
                                                String currentContent_name,
                                                String title,
                                                boolean isVipNovel,
                                                boolean isVipChapter,
                                                boolean hasPlanPublish) {

        Intent intent = new Intent(context, EditBrabeRioActivity.class);
        intent.putExtra("type", typeName);
        intent.putExtra("isAudit", isAudit);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatId", chatId);
        intent.putExtra("draftId", draftId);

        // A null or empty set leaves "characterIdSet" absent. draftId and currentContent_name use
        // the same keys as openEditBrabeRioDetail.
        if (set != null && !set.isEmpty()) {
            intent.putExtra("characterIdSet", set);
        }

        intent.putExtra("draftsCacheId", currentContent_name);
        intent.putExtra("title", title);

        // The three VIP and publish-plan flags are extras that openEditBrabeRioDetail does not
        // send.
        intent.putExtra("isVipNovel", isVipNovel);
        intent.putExtra("isVipChapter", isVipChapter);
        intent.putExtra("hasPlanPublish", hasPlanPublish);

        context.startActivity(intent);
    }

    /**
     * 只更新作者信息
     *
     * @param context
     */
    public static void openUpdateAuthorInfoOnly(Context context) {
        // "onlyUpdate" is always true on this route. Same page and request code 0 as
        // openUpdateAuthorInfoForCreate, and the same Activity cast rule.
        Intent intent = new Intent(context, UpdateAuthorInfoActivity.class);
        intent.putExtra("onlyUpdate", true);
        ((Activity) context).startActivityForResult(intent, 0);

    }

    // 短评
    public static void openShortCommentDetail(Context context, String objectId) {
        // A null context or an empty id opens nothing.
        if (context == null || TextUtils.isEmpty(objectId)) {
            return;
        }

        Intent intent = new Intent();
        long parseLong = 0;
        // A non-numeric id is caught and leaves the id at 0. For example, "abc" prints a stack
        // trace and opens comment detail for id 0.
        try {
            parseLong = Long.parseLong(objectId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Type 2 with objectId 0 and NEW_TASK, so push handling can open it from any context.
        openCommentDetailWithFlags(context, parseLong, 2, 0, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // 打开作者的签约收益结算界面
    public static void openAuthorCashMain(Context context) {
        Intent intent = new Intent(context, AuthorCashMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开创建标签界面
     *
     * @param context
     * @param requestCode
     * @param createTagName
     */
    public static void openCreateCustomTag(Activity context, int requestCode, String createTagName, ArrayList<CustomTag> fristCustomTags, boolean showSecondTagStyle) {
        // Takes an Activity directly, so no cast is needed, and the result returns under the
        // caller's requestCode. The tag list key is spelled "fristCustomTags".
        Intent intent = new Intent(context, CreateCustomTagActivity.class);
        intent.putExtra("createTagName", createTagName);
        intent.putExtra("fristCustomTags", fristCustomTags);
        intent.putExtra("showSecondTagStyle", showSecondTagStyle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开对话小说详情页
     *
     * @param context
     * @param novelId
     */
    public static void openBrabeRioDetail(Context context,
                                           long novelId) {

        Intent intent = new Intent();
        // Plain detail route: novelId only, no flags.
        intent.putExtra("novelId", novelId);
        intent.setClass(context, BrabeRioDetailActivity.class);
        context.startActivity(intent);
    }

    // 长评
    public static void openLongCommentDetail(Context context, String data) {
        // A null context or an empty string opens nothing; any other text must parse as a long, or
        // NumberFormatException propagates.
        if (context == null || TextUtils.isEmpty(data)) {
            return;
        }
        // Type 1 with objectId 0 and NEW_TASK.
        openCommentDetailWithFlags(context, Long.parseLong(data), 1, 0, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Opens the author cash result page with no extras.
     */
    public static void openAuthorCashResult(Context context) {
        context.startActivity(new Intent(context, AuthorCashResultActivity.class));
    }

    // 打开创建私信
    @Deprecated
    public static void openCreateMyMessage(Context context) {

        Intent intent = new Intent();

        // No extras are sent.
        intent.setClass(context, CreateMyMessageActivity.class);
        context.startActivity(intent);
    }

    // 从 Flutter 页面打开对话小说详情页
    public static void openBrabeRioDetailFromFlutter(Context context,
                                                      long novelId) {

        Intent intent = new Intent();
        intent.putExtra("novelId", novelId);
        // Same page as openBrabeRioDetail, with "isFromFlutterPage" set to true.
        intent.putExtra("isFromFlutterPage", true);
        intent.setClass(context, BrabeRioDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开登录界面
     *
     * @param context
     */
    public static void openLogin(Context context) {
        // A null context opens nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // Login page type 2 selects BrabeRioLoginActivity; every other value selects
        // LoginActivity.
        if (ServiceHolder.getInstance().getService().getAppType() == 2) {
            intent.setClass(context, BrabeRioLoginActivity.class);
        } else {
            intent.setClass(context, LoginActivity.class);
        }
        // NEW_TASK is added whichever login page was chosen, so a non-Activity context can open
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so the slide-up enter animation is
        // applied only when the caller is one; 0 means no exit animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.open_activity_from_botton, 0);
        }
    }

    /**
     * 跳转作者反馈创建界面
     *
     * @param context
     */
    public static void openAuthorCreateFeedBack(Context context) {
        context.startActivity(new Intent(context, AuthorCreateFeedBackActivity.class));
    }


    /**
     * 跳转创建小说
     *
     * @param context
     */
    public static void openCreateNovel(Context context) {
        context.startActivity(new Intent(context, CreateNovelActivity.class));
    }

    /**
     * 打开对话小说详情页
     *
     * @param context
     * @param novelId
     */
    public static void openBrabeRioDetailTwoPage(Context context,
                                                  long novelId, boolean isNeedToFinishTwoPage) {

        Intent intent = new Intent();
        intent.putExtra("novelId", novelId);
        // The flag is forwarded under "needToFinishTwoPage".
        intent.putExtra("needToFinishTwoPage", isNeedToFinishTwoPage);
        intent.setClass(context, BrabeRioDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 以新任务打开私信列表
     *
     * @param context
     */
    public static void openMyMessageListNewTask(Context context) {

        // A null context opens nothing; NEW_TASK below makes the route usable from
        // handleLinkType's "pm" branch with any context.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();

        intent.setClass(context, MyMessageListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转作者反馈列表
     *
     * @param context
     */
    public static void openAuthorFeedBackList(Context context) {
        context.startActivity(new Intent(context, AuthorFeedBackListActivity.class));
    }

    /**
     * 移除章节下载
     *
     * @param context
     * @param novelId
     */
    public static void openDelNovelDownload(Context context, long novelId) {

        Intent intent = new Intent();

        intent.putExtra("novelId", novelId);
        intent.setClass(context, DelNovelDownloadActivity.class);
        context.startActivity(intent);
    }

    // 打开阅读下载页
    public static void openDownloadNovel(Context context, long novelId) {
        // Same route as openReaderDownload, so no "isBrabeRio" extra is sent.
        openReaderDownload(context, novelId);
    }

    /**
     * Called from handleLinkType for "notifyCmt", so that push type neither opens a page nor
     * closes others.
     */
    public static void ignoreNotifyAction(Context context) {

        // 不做处理
    }

    /**
     * 打开作者收益列表
     *
     * @param activity
     * @param viewType 列表类型
     */
    public static void openAuthorIncomeList(Context activity, final int viewType) {
        Intent intent = new Intent(activity, AuthorIncomeListActivity.class);
        // viewType is the only extra; openAuthorIncomeListByDate adds the date fields to the same
        // page.
        intent.putExtra("viewType", viewType);
        activity.startActivity(intent);
    }

    /**
     * 移除章节下载
     *
     * @param context
     * @param novelId
     */
    public static void openDelNovelDownloadChat(Context context,
                                                long novelId,
                                                boolean isBrabeRio) {

        Intent intent = new Intent();

        intent.putExtra("novelId", novelId);
        // Same as openDelNovelDownload plus the "isBrabeRio" flag.
        intent.putExtra("isBrabeRio", isBrabeRio);

        intent.setClass(context, DelNovelDownloadActivity.class);
        context.startActivity(intent);
    }

    /**
     * 按日期打开作者收益列表
     *
     * @param activity
     * @param viewType
     * @param year     查询条件中的年份
     * @param month    查询条件中的月份
     * @param day      查询条件中的日
     */
    public static void openAuthorIncomeListByDate(Context activity, final int viewType, final int year, final int month, final int day) {
        // Year, month and day are sent as ints with no range or validity check.
        Intent intent = new Intent(activity, AuthorIncomeListActivity.class);
        intent.putExtra("viewType", viewType);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        activity.startActivity(intent);
    }

    /**
     * Opens the reader's more-options page with the novel id, chapter id under "chapId" and
     * whether to show the auto-play button.
     */
    public static void openBrabeRioReaderMore(Context context, long novelId, long chapId, boolean showAutoPlayBtn) {
        Intent intent = new Intent(context, BrabeRioReaderMoreActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("chapId", chapId);
        intent.putExtra("showAutoPlayBtn", showAutoPlayBtn);
        context.startActivity(intent);
    }

    /**
     * 跳转收支明细
     *
     * @param context
     * @param type
     */
    public static void openDetailListGather(Context context, int type) {
        // Requires a logged-in account; otherwise showLoginRequired runs and no page opens.
        if (AccountManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, DetailListGatherActivity.class);
            intent.putExtra("pageType", type);
            context.startActivity(intent);
        } else {
            showLoginRequired(context);
        }
    }

    /**
     * Called from handleLinkType for the "at" push type, which therefore has no effect.
     */
    public static void ignoreSysAction(Context context) {

        // 不做处理
    }

    // 以新任务打开我的账户页并清除缓存
    public static void openMyTicketCleared(Context context) {

        // A null context opens nothing. The "myTickets" push type lands here, so NEW_TASK is
        // needed for non-Activity callers.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();

        intent.setClass(context, MyTicketActivity.class);
        // isClearCache is always true on this route, while openMyTicket sends no extras.
        intent.putExtra("isClearCache", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    // 打开对话小说分享界面
    public static void openBrabeRioShare(Context context,
                                          long novelId,
                                          long chapterId) {

        Intent intent = new Intent();
        intent.putExtra("novelId", novelId);
        intent.putExtra("chapterId", chapterId);
        // novelId and chapterId are the only extras.
        intent.setClass(context, BrabeRioShareActivity.class);
        context.startActivity(intent);
    }

    // 以新任务打开对话小说详情页
    public static void openBrabeRioDetailFlag(Context context,
                                               String data) {
        // Null context or empty data opens nothing; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        if (context == null || TextUtils.isEmpty(data)) {
            return;
        }

        long parseLong = Long.parseLong(data);

        Intent intent = new Intent();
        intent.putExtra("novelId", parseLong);
        intent.setClass(context, BrabeRioDetailActivity.class);
        // NEW_TASK lets this detail route start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转通知列表
     */
    public static void openAuthorNoticeList(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthorNoticeListActivity.class);
        context.startActivity(intent);
    }

    public static void openDiscountNovelList(Context context) {
        // A null context opens nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DiscountNovelListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 根据小说类型跳转
     *
     * @param context
     * @param novel
     */
    public static void openBrabeRioByNovel(Context context, Novel novel) {
        // A null novel opens nothing.
        if (novel == null) {
            return;
        }
        // Only a non-zero novel type opens the dialog-novel reader, starting from chapter 0; type
        // 0 does nothing here.
        if (novel.getNovelType() != 0) {
            openBrabeRioReaderFromStart(context, novel.getNovelId());
        }
    }

    // 跳转到钱包页
    public static void openMoneyBagNewTask(Context context) {

        // A null context opens nothing; unlike openMoneyBagPage, no "pageIndex" extra is sent and
        // NEW_TASK is added.
        if (context == null) {
            return;
        }

        Intent intent = new Intent();

        intent.setClass(context, MoneyBagMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开自动关闭设置
     *
     * @param context
     */
    public static void openAutoCloseSet(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, AutoCloseSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转已投稿界面
     *
     * @param context
     * @param mid     小说id
     * @param reviewStatus
     */
    public static void openMyNovelApplyed(Context context, long mid, String reviewStatus) {
        Intent activity_intent = new Intent(context, MyNovelApplyedActivity.class);
        activity_intent.putExtra("mynovelId", mid);
        // The review status is stored under "signStatus", and the id under "mynovelId".
        activity_intent.putExtra("signStatus", reviewStatus);
        context.startActivity(activity_intent);
    }

    // 校验完成后打开对话小说阅读页
    @SuppressLint("CheckResult")
    public static void openBrabeRioAfterCheck(final Context context,
                                               final Novel novel,
                                               int connectChapId) {

        // The returned disposable is not kept, which is what the CheckResult suppression covers;
        // the reader opens only after loadAuthorInfo emits.
        NovelInfoMessage.loadAuthorInfo(novel, connectChapId)
                .subscribe(new Consumer<Boolean>() {
                    // The emitted Boolean is not examined: every emission opens the reader from
                    // the start for this novel.
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        openBrabeRioReaderFromStart(context, novel.getNovelId());
                    }
                });
    }

    /**
     * 打开Web
     * <p/>
     * linkStr 网址
     */
    public static void openWebViewNewTask(Context context, String linkStr) {
        // A null context or an empty link opens nothing; the title is fixed to "" and NEW_TASK is
        // added so push handling can call it.
        if (context == null || TextUtils.isEmpty(linkStr)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("linkStr", linkStr);
        intent.putExtra("webTitle", "");
        intent.setClass(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 列出所有打赏记录
     *
     * @param context
     * @param novelId
     */
    public static void openBounsRecord(final Context context,
                                       long novelId) {
        Intent intent = new Intent(context, BounsRecordActivity.class);
        intent.putExtra("novelId", novelId);
        // NEW_TASK lets the reward-record page start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 跳转对话小说编辑界面
    public static void openEditBrabeRioJump(final Context context,
                                             String type,
                                             long novelId,
                                             long chapId,
                                             String title,
                                             int jumpLineNum) {
        Intent intent = new Intent(context, EditBrabeRioActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("novelId", novelId);
        // chapId is stored under "chatId", the key the other EditBrabeRioActivity routes use, and
        // the jump line number is sent as given.
        intent.putExtra("chatId", chapId);
        intent.putExtra("jumpLineNum", jumpLineNum);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 专题、站内标签聚合页
     * @param context
     * @param pageTitle
     * @param pageContentId
     */
    public static void openBrabeRioTopicPolymer(Context context, String pageTitle, int pageContentId, String pageType) {
        Intent intent = new Intent(context, BrabeRioTopicPolymerActivity.class);
        // pageType is a free string; openLinkByType passes either "topic_page" or
        // "custom_tag_page".
        intent.putExtra("pageTitle", pageTitle);
        intent.putExtra("pageContentId", pageContentId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * 绑定支付宝
     *
     * @param context
     */
    public static void openCashBindAliPay(Context context) {

        context.startActivity(new Intent(context, CashBindAliPayActivity.class));
    }

    /**
     * 跳转编辑章节
     *
     * @param context
     * @param novelId
     * @param volumeid
     * @param chapter_id
     * @param reviewStatus
     * @param draftChapterId
     */
    public static void openEditChapter(Context context, long novelId, long volumeid, long chapter_id, long reviewStatus, long draftChapterId) {

        // Delegates with isVip false; every other argument is forwarded in the same order.
        openEditChapterWithVip(context, novelId, volumeid, chapter_id, reviewStatus, draftChapterId, false);
    }

    /**
     * 打开充值页
     */
    public static void openRecharge(Context context) {
        context.startActivity(new Intent(context, PayMainActivity.class));
    }

    /**
     * 打开钱包
     * @param context
     */
    public static void openMoneyBag(Context context) {

        // Opens the money bag at page index 0.
        openMoneyBagPage(context, 0);
    }

    /**
     * 确认提现
     *
     * @param context
     * @param accountID
     * @param accountName
     * @param money
     */
    public static void openCashConfirm(Context context, String accountID, String accountName, String money) {
        Intent intent = new Intent(context, CashConfirmActivity.class);
        // Account id, name and amount are all Strings and are forwarded without checks.
        intent.putExtra("accountID", accountID);
        intent.putExtra("accountName", accountName);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    // 跳转编辑章节
    public static void openEditChapterWithVip(Context context,
                                              long novelId,
                                              long volumeid,
                                              long chapter_id,
                                              long reviewStatus,
                                              long draftChapterId,
                                              boolean isVip) {
        Intent intent = new Intent(context, EditChapterActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("volumeId", volumeid);
        intent.putExtra("chapterId", chapter_id);
        // The reviewStatus argument goes under "riskId", the key openChangeNovelName also uses;
        // volumeid is stored as "volumeId".
        intent.putExtra("riskId", reviewStatus);
        intent.putExtra("draftChapterId", draftChapterId);
        intent.putExtra("isVip", isVip);
        context.startActivity(intent);
    }

    /**
     * 跳转充值中心
     *
     * @param context
     * @param pageIndex
     */
    public static void openMoneyBagPage(Context context, int pageIndex) {

        Intent intent = new Intent();
        intent.setClass(context, MoneyBagMainActivity.class);
        // pageIndex is forwarded unchecked; openMoneyBag passes 0.
        intent.putExtra("pageIndex", pageIndex);
        context.startActivity(intent);
    }

    /**
     * 打开提现失败
     *
     * @param context
     * @param error
     */
    public static void openCashFail(Context context, String error) {
        Intent intent = new Intent(context, CashFailActivity.class);
        // A null error becomes "", so the page never receives null under "errorTips".
        intent.putExtra("errorTips", error == null ? "" : error);
        context.startActivity(intent);
    }

    /**
     * 打开分支编辑界面
     *
     * @param context
     * @param currentContent_name
     * @param brabeRioId
     * @param chapId
     * @param draftId
     * @param branchContent
     * @param contextContent
     * @param set
     * @param type
     * @param mCharPickerRequestCode
     */
    public static void openEditBrabeRioBranch(Context context,
                                               final String currentContent_name,
                                               final long brabeRioId,
                                               long chapId,
                                               long draftId,
                                               final BranchesContent branchContent,
                                               final ArrayList<CreateBrabeRioMainViewModel> contextContent,
                                               HashSet<Integer> set,
                                               String type,
                                               int mCharPickerRequestCode) {

        // A non-Activity context is skipped silently, because a result needs
        // Activity.startActivityForResult.
        if (context instanceof Activity) {

            Activity activity = (Activity) context;

            Intent intent = new Intent(activity, EditBrabeRioBranchActivity.class);
            intent.putExtra("novelId", brabeRioId);
            intent.putExtra("draftId", draftId);
            intent.putExtra("chatId", chapId);
            intent.putExtra("itemBranchName", currentContent_name);

            intent.putExtra("branchContent", branchContent);
            intent.putExtra("contextContent", contextContent);

            // The character set is stored as given, even when null or empty, unlike
            // openEditBrabeRioDetail, which omits it in those cases.
            intent.putExtra("characterIdSet", set);
            intent.putExtra("type", type);

            // The result returns under the caller-supplied request code rather than a fixed one.
            activity.startActivityForResult(intent, mCharPickerRequestCode);
        }
    }

    /**
     * 电话充值
     *
     * @param context
     */
    public static void openProductPhoneCard(Context context) {
        context.startActivity(new Intent(context, PayProductPhoneCardActivity.class));
    }
}
