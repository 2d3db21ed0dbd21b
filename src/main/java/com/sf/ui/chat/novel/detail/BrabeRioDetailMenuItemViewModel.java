/*
 * Backs the menu row of a novel detail screen, with data-binding fields for counts, tab state and
 * collect/like state, and turns clicks into network requests. Constructing it with a novel, or
 * calling setNovel, runs refresh. Refresh copies counts from the Novel into the observable fields
 * and fetches favourite state and reward points. Like, reward and ticket clicks check login and
 * network, then send one request at a time. The base view model's post lock guards this: each send
 * clears the lock, and its error or completion callback sets it again. Successful gifts and
 * tickets update local counts, push a barrage item for the novel and report back through
 * MenuClickInterface.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.ui.LocalTyrantCertificateBox;
import com.calvitra.ui.NovelDanmakuRewardBox;

import app.model.CommentItem;

import app.model2.Novel;
import app.model2.UserInfo;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.BarrageManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;

import app.ui2.ActivityTracker;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public class BrabeRioDetailMenuItemViewModel extends BaseViewModel {
    /**
     * True when the novel reports zero or fewer chapters; it is recomputed by refresh only while a
     * novel is set.
     */
    public final ObservableBoolean noChapters;
    /**
     * 选项卡点击
     */
    public final ObservableBoolean isTableTabSelected;
    public final ObservableBoolean isDetailTabSelected;
    /**
     * 是否已经点赞收藏了
     */
    public final ObservableBoolean hasCollected = new ObservableBoolean(false);
    /** The menu's own tab row, shown while the danmaku item (which carries the tabs) is not listed. */
    public final ObservableBoolean showMenu = new ObservableBoolean(true);
    /**
     * Favourite count text, rewritten from the Novel on refresh and after each successful
     * favourite request.
     */
    public final ObservableField<String> favCount;
    /** The novel's mark count, shown beside the collect button. */
    public final ObservableField<String> markCount;
    /**
     * View count text, refreshed together with markCount and hasCollected.
     */
    public final ObservableField<String> viewCount;
    /**
     * Ticket count text; refreshing it also starts a fetch of reward points.
     */
    public final ObservableField<String> ticketCount;
    /**
     * Reward points as a decimal string, read from the point field of a successful points
     * response, or 0 when that field is absent.
     */
    public final ObservableField<String> points;
    public final ObservableField<String> rewardCount;
    /**
     * Formatted word count; formatWordCount applies the ten-thousand threshold.
     */
    public final ObservableField<String> wordCount;
    /**
     * May be null. Every refresh helper returns early when it is, while novelId is kept
     * separately, so clicks that only need the id still send requests.
     */
    private Novel novel;
    /**
     * Whether the user has favourited the novel. The favourite-state check sets it, and a
     * successful favourite request sets it to true.
     */
    public ObservableBoolean hasFaved;
    /**
     * Id sent with every request. A value of 0 makes the reward and ticket clicks return before
     * any dialog is built.
     */
    public long novelId;
    public View.OnClickListener collectClick;
    public View.OnClickListener likeClick;
    public View.OnClickListener rewardClick;
    public View.OnClickListener ticketClick;
    public View.OnClickListener tableTabClick;
    public View.OnClickListener detailTabClick;
    /**
     * Optional receiver of menu events; each call through it is null-checked, so the menu works
     * without one.
     */
    private MenuClickInterface menuClickListener;
    /**
     * Receives page 0 from the table tab and page 1 from the detail tab.
     */
    private SwitchInterface detailSwitchListener;
    /**
     * The dialog opened by the latest reward or ticket click. Each click replaces it, and result
     * handlers dismiss or clear whichever dialog is stored at that moment.
     */
    private NovelDanmakuRewardBox rewardDialog;

    /**
     * Creates every field and click listener before assigning the novel, because refresh writes to
     * those fields. With a null novel nothing loads until setNovel supplies one.
     */
    public BrabeRioDetailMenuItemViewModel(final Novel novel, final long novelId) {
        rewardCount = new ObservableField<>();
        favCount = new ObservableField<>();
        markCount = new ObservableField<>();
        viewCount = new ObservableField<>();
        ticketCount = new ObservableField<>();
        points = new ObservableField<>();
        wordCount = new ObservableField<>();
        noChapters = new ObservableBoolean(false);
        this.hasFaved = new ObservableBoolean(false);
        this.collectClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onCollectClick(view);
            }
        };
        this.likeClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onLikeClick(view);
            }
        };
        this.rewardClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onRewardClick(view);
            }
        };
        this.ticketClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onTicketClick(view);
            }
        };
        // The table tab starts selected, so the first detail tab click switches pages and a first
        // table tab click is ignored.
        this.isTableTabSelected = new ObservableBoolean(true);
        this.isDetailTabSelected = new ObservableBoolean(true);
        this.tableTabClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onTableTabClick(view);
            }
        };
        this.detailTabClick = new View.OnClickListener() {
            public void onClick(final View view) {
                BrabeRioDetailMenuItemViewModel.this.onDetailTabClick(view);
            }
        };
        this.novel = novel;
        this.novelId = novelId;
        if (this.novel != null) {
            this.refresh();
        }
    }

    /**
     * These static accessors let the anonymous dialog listeners reach this instance's private
     * dialog, listener and send methods.
     */
    public static NovelDanmakuRewardBox getRewardDialog(final BrabeRioDetailMenuItemViewModel brabeRioDetailMenuItemViewModel) {
        return brabeRioDetailMenuItemViewModel.rewardDialog;
    }

    public static void postTicket(final BrabeRioDetailMenuItemViewModel brabeRioDetailMenuItemViewModel, final View view, final long novelId, final int num, final String cmtBody) {
        brabeRioDetailMenuItemViewModel.sendTicket(view, novelId, num, cmtBody);
    }

    public static void postReward(final BrabeRioDetailMenuItemViewModel brabeRioDetailMenuItemViewModel, final View view, final long novelId, final int fireMoney) {
        brabeRioDetailMenuItemViewModel.sendReward(view, novelId, fireMoney);
    }

    public static MenuClickInterface getMenuClickListener(final BrabeRioDetailMenuItemViewModel brabeRioDetailMenuItemViewModel) {
        return brabeRioDetailMenuItemViewModel.menuClickListener;
    }

    /**
     * Returns an empty string when no novel is set. Counts above ten thousand are shown as whole
     * ten-thousands with the translated W+ suffix, using integer division. For example, 25300
     * gives 2 followed by the suffix, while exactly 10000 is not above the threshold and prints as
     * 10000.
     */
    private String formatWordCount(final long wordCount) {
        if (this.novel == null) {
            return "";
        }
        if (wordCount > 10000L) {
            return wordCount / 10000L + ResourceUtils.translate("W+");
        }
        return "" + wordCount;
    }

    /**
     * Checks the network first and then the login. After both pass, it refreshes the view and mark
     * counts and then sets hasCollected to true. That flag is set after refreshViewCount because
     * the refresh recomputes it from the pocket state.
     */
    private void onCollectClick(final View view) {
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        app.reader.AppConfigManager2.getInstance().canDownloadNovel(this.novelId, 1);
        this.refreshViewCount();
        this.hasCollected.set(true);
        if (this.menuClickListener != null) {
            this.menuClickListener.onCollectSuccess();
        }
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_chat_fiction_detail_collect_sucess");
    }

    /**
     * Acts only while the table tab is selected, so repeated taps on the detail tab send no
     * duplicate page switch or analytics event.
     */
    private void onDetailTabClick(final View view) {
        if (!this.isTableTabSelected.get()) {
            return;
        }
        this.isTableTabSelected.set(false);
        if (this.detailSwitchListener != null) {
            this.detailSwitchListener.onPageSelected(1);
        }
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_chat_fiction_detail_detail_tab");
    }

    /**
     * The completion and error callbacks reopen the post lock so the next favourite can be sent;
     * an error is only printed.
     */
    private void onFavComplete() throws Exception {
        this.setPostLock(true);
    }

    private void onFavError(final Throwable t) throws Exception {
        this.setPostLock(true);
        t.printStackTrace();
    }

    /**
     * Runs on the main thread. A 401 error type opens login. An error subtype of 200 counts as
     * success: it adds one to the local favourite count (41 becomes 42), marks the novel as
     * favourited, shows the server message or a default text, and drops the cached copy of the
     * novel. Any other subtype shows the server message as an error.
     */
    private void onFavResult(final View view, final ApiResult apiResult) throws Exception {
        final int errorType = apiResult.getErrorType();
        final int errorSubtype = apiResult.getErrorSubtype();
        final String message = apiResult.getMessage();
        if (errorType == 401) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        if (errorSubtype == 200) {
            // Without a novel there is no count to update, so the success result is dropped with
            // no toast.
            if (this.novel == null) {
                return;
            }
            this.novel.setFavCount(this.novel.getFavCount() + 1L);
            this.refreshFavCount();
            this.setHasFaved(true);
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_fav_success");
            if (!ResourceUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(ResourceUtils.getString(R.string.fav_action_success));
            }
            NovelCacheManager.getInstance().removeNovelCache(this.novelId);
            return;
        }
        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
    }

    /**
     * Treats the novel as not favourited unless the call succeeded and its data object has
     * hasFaved set to true, so a failed call clears the flag.
     */
    private void onHasFavedResult(final ApiResult apiResult) throws Exception {
        boolean b = false;
        if (apiResult.isSuccess()) {
            final Object data = apiResult.getData();
            if (data != null) {
                b = ((JSONObject) data).optBoolean("hasFaved", false);
            }
        }
        this.setHasFaved(b);
    }

    /**
     * Sends a favourite only when there is both an account and network. Without an account it
     * opens login; with an account but no network it shows the retry error.
     */
    private void onLikeClick(final View view) {
        if (AccountManager.getInstance().hasAccount() && SfReaderApplication.getInstance().isNetworkAvailable()) {
            this.doUmStat("count_chat_fiction_detail_like_click");
            this.sendFavorite(view);
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
    }

    /**
     * Reads point from the data object of a successful result only; a failed result leaves the
     * previous text in place.
     */
    private void onPointsResult(final ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            this.points.set(String.valueOf(((JSONObject) apiResult.getData()).optInt("point")));
        }
    }

    /**
     * Requires login, then records the click before checking the id, so a click with novelId 0 is
     * counted but opens nothing. It builds a new dialog with 1 as the third constructor argument,
     * where the ticket click passes 0. Both wire the same listener, so either a gift or a ticket
     * can be sent from the dialog.
     */
    private void onRewardClick(final View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        this.doUmStat("count_chat_fiction_detail_reward_click_click");
        if (this.novelId == 0L) {
            return;
        }
        (this.rewardDialog = new NovelDanmakuRewardBox(view.getContext(), this.novelId, 1, false)).setInputHint(ResourceUtils.translate("好看！月票支持一下！"));
        // The listener reaches the dialog through the static accessor, so onTicketSelected reads
        // the comment from whichever dialog is stored when it fires.
        this.rewardDialog.setListener(new NovelDanmakuRewardBox.RewardListener() {
            @Override
            public void onCancel() {
                BrabeRioDetailMenuItemViewModel.getRewardDialog(BrabeRioDetailMenuItemViewModel.this).dismissBox();
                if (BrabeRioDetailMenuItemViewModel.getMenuClickListener(BrabeRioDetailMenuItemViewModel.this) != null) {
                    BrabeRioDetailMenuItemViewModel.getMenuClickListener(BrabeRioDetailMenuItemViewModel.this).onRewardSuccess();
                }
            }

            @Override
            public void onRewardSelected(final int fireMoney) {
                // The network is checked again when an option is selected; without it nothing is
                // sent and the retry error is shown.
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    BrabeRioDetailMenuItemViewModel.postReward(BrabeRioDetailMenuItemViewModel.this, view, BrabeRioDetailMenuItemViewModel.this.novelId, fireMoney);
                    return;
                }
                ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
            }

            @Override
            public void onTicketSelected(final int ticketNum) {
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    BrabeRioDetailMenuItemViewModel.postTicket(BrabeRioDetailMenuItemViewModel.this, view, BrabeRioDetailMenuItemViewModel.this.novelId, ticketNum, BrabeRioDetailMenuItemViewModel.getRewardDialog(BrabeRioDetailMenuItemViewModel.this).getInputText());
                    return;
                }
                ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
            }
        });
        this.rewardDialog.setCanceledOnTouchOutside(true);
        this.rewardDialog.show();
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_reward_click");
        if (this.menuClickListener != null) {
            this.menuClickListener.onDialogShown();
        }
    }

    private void onRewardComplete() throws Exception {
        this.setPostLock(true);
    }

    /**
     * Forwards the dismissal of the certificate box to the menu listener.
     */
    private void onRewardDialogDismiss(final DialogInterface dialogInterface) {
        if (this.menuClickListener != null) {
            this.menuClickListener.onRewardDialogDismiss();
        }
    }

    /**
     * Reopens the post lock and prints the error; a failed gift request shows no toast.
     */
    private void onRewardError(final Throwable t) throws Exception {
        this.setPostLock(true);
        t.printStackTrace();
    }

    /**
     * novelId and fireMoney are the values captured when the gift was sent. On subtype 200 it
     * builds a barrage item of type 1 from the logged-in account, with the gift amount, and sends
     * it for that novel. Gifts of 100000 or more show a certificate box instead of a toast, close
     * the reward dialog and call onRewardSuccess. Smaller gifts show the server message or a
     * default thank-you text.
     */
    private void onRewardResult(final View view, final int fireMoney, long novelId, final ApiResult apiResult) throws Exception {
        final int errorSubtype = apiResult.getErrorSubtype();
        final String message = apiResult.getMessage();
        if (apiResult.getErrorType() == 401) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        if (errorSubtype == 200) {

            final CommentItem commentItem = new CommentItem();
            final UserInfo account = AccountManager.getInstance().getAccount();
            commentItem.setNickName(account.getNickName());
            commentItem.setCreateDate(DateUtils.getNowString());
            commentItem.setNum(fireMoney);
            commentItem.setType(1);
            commentItem.setUserId(account.getAccountId());
            commentItem.setAvatar(account.getAvatar());
            commentItem.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(account.getAccountId()));
            BarrageManager.getInstance().sendBarrage(novelId, commentItem);

            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_reward_sucess");

            if (fireMoney >= 100000) {
                // Registers the activity with the tracker only when the view's context is an
                // Activity.
                if (view.getContext() instanceof Activity) {
                    ActivityTracker.getInstance().setActivity((Activity) view.getContext());
                }
                LocalTyrantCertificateBox localTyrantCertificateBox = new LocalTyrantCertificateBox(view.getContext(), this.novel, fireMoney);
                localTyrantCertificateBox.setOnDismissListener(dialogInterface -> onRewardDialogDismiss(dialogInterface));
                final Novel novel = this.novel;
                // The server message is shown as tips only for novel types 1 and 4.
                if (novel != null && (1 == novel.getNovelType() || 4 == this.novel.getNovelType())) {
                    localTyrantCertificateBox.setTips(message);
                }
                localTyrantCertificateBox.show();
                if (this.rewardDialog != null) {
                    this.rewardDialog.dismissBox();
                }
                if (this.menuClickListener != null) {
                    this.menuClickListener.onRewardSuccess();
                }
            } else if (!ResourceUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(ResourceUtils.translate("感谢你的礼物支持！"));
            }
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Mirror of onDetailTabClick: it acts only while the detail tab is showing, then selects page
     * 0.
     */
    private void onTableTabClick(final View view) {
        if (this.isTableTabSelected.get()) {
            return;
        }
        this.isTableTabSelected.set(true);
        if (this.detailSwitchListener != null) {
            this.detailSwitchListener.onPageSelected(0);
        }
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_chat_fiction_detail_table_tab");
    }

    /**
     * Follows the same flow as onRewardClick but passes 0 as the dialog's third argument, and it
     * also posts a one-time guide event.
     */
    private void onTicketClick(final View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        this.doUmStat("count_chat_fiction_detail_monthly_ticket_click");
        if (this.novelId == 0L) {
            return;
        }
        (this.rewardDialog = new NovelDanmakuRewardBox(view.getContext(), this.novelId, 0, false)).setInputHint(ResourceUtils.translate("好看！月票支持一下！"));
        this.rewardDialog.setListener(new NovelDanmakuRewardBox.RewardListener() {
            @Override
            public void onCancel() {
                BrabeRioDetailMenuItemViewModel.getRewardDialog(BrabeRioDetailMenuItemViewModel.this).dismissBox();
                if (BrabeRioDetailMenuItemViewModel.getMenuClickListener(BrabeRioDetailMenuItemViewModel.this) != null) {
                    BrabeRioDetailMenuItemViewModel.getMenuClickListener(BrabeRioDetailMenuItemViewModel.this).onRewardSuccess();
                }
            }

            @Override
            public void onRewardSelected(final int fireMoney) {
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    BrabeRioDetailMenuItemViewModel.postReward(BrabeRioDetailMenuItemViewModel.this, view, BrabeRioDetailMenuItemViewModel.this.novelId, fireMoney);
                    return;
                }
                ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
            }

            @Override
            public void onTicketSelected(final int ticketNum) {
                if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                    BrabeRioDetailMenuItemViewModel.postTicket(BrabeRioDetailMenuItemViewModel.this, view, BrabeRioDetailMenuItemViewModel.this.novelId, ticketNum, BrabeRioDetailMenuItemViewModel.getRewardDialog(BrabeRioDetailMenuItemViewModel.this).getInputText());
                    return;
                }
                ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
            }
        });
        this.rewardDialog.setCanceledOnTouchOutside(true);
        this.rewardDialog.show();
        // The first ticket click while the guide flag is unset stores the flag and posts the
        // SF_NOVEL_DETAIL_NOTIFY_DATA event. Later clicks find the flag true and skip this.
        if (!AppSettingManager.getInstance().getBoolean("guide.novel.detail.yuepiao", false)) {
            AppSettingManager.getInstance().putBoolean("guide.novel.detail.yuepiao", true);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_DETAIL_NOTIFY_DATA, null));
        }
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_ticket_click");
        if (this.menuClickListener != null) {
            this.menuClickListener.onDialogShown();
        }
    }

    /**
     * Both callbacks reopen the post lock; a failed ticket request only prints its error.
     */
    private void onTicketComplete() throws Exception {
        this.setPostLock(true);
    }

    private void onTicketError(final Throwable t) throws Exception {
        this.setPostLock(true);
        t.printStackTrace();
    }

    /**
     * ticketNum, comment and novelId are all captured at send time.
     */
    private void onTicketResult(final View view, final int ticketNum, final String comment, final long novelId, final ApiResult apiResult) throws Exception {
        // A 401 opens login, and any other subtype than 200 shows the server error. On success the
        // toast comes first, so it shows even when no novel is set. The count update, the type 0
        // barrage item carrying the comment, cache removal, ticket reload and input clearing all
        // run only when a novel is set.
        final int errorSubtype = apiResult.getErrorSubtype();
        final String message = apiResult.getMessage();
        if (apiResult.getErrorType() == 401) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        if (errorSubtype == 200) {
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_ticket_sucess");
            if (!ResourceUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            }
            else {
                ToastUtil.showSuccess(ResourceUtils.getString(R.string.toupiao_action_success));
            }
            if (this.novel == null) {
                return;
            }
            // Adds the tickets locally instead of reloading: a count of 120 with 3 tickets becomes
            // 123, and refreshTicketCount then refetches reward points.
            this.novel.setTicketCount(this.novel.getTicketCount() + ticketNum);
            this.refreshTicketCount();
            final CommentItem commentItem = new CommentItem();
            final UserInfo account = AccountManager.getInstance().getAccount();
            commentItem.setNickName(account.getNickName());
            commentItem.setCreateDate(DateUtils.getNowString());
            commentItem.setNum(ticketNum);
            commentItem.setType(0);
            commentItem.setUserId(account.getAccountId());
            commentItem.setContent(comment);
            commentItem.setAvatar(account.getAvatar());
            commentItem.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(account.getAccountId()));
            BarrageManager.getInstance().sendBarrage(novelId, commentItem);
            NovelCacheManager.getInstance().removeNovelCache(novelId);
            AccountManager.getInstance().loadUserTicketsAndNotify();
            // Clears the typed comment in the stored dialog, which this path does not dismiss.
            if (this.rewardDialog != null) {
                this.rewardDialog.clearInput();
            }
            return;
        }
        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
    }

    private void refreshFavCount() {
        if (this.novel == null) {
            return;
        }
        this.favCount.set(String.valueOf(this.novel.getFavCount()));
    }

    /**
     * Also calls loadPoints, so every refresh and every successful vote fetches points again.
     */
    private void refreshTicketCount() {
        if (this.novel == null) {
            return;
        }
        this.ticketCount.set(String.valueOf(this.novel.getTicketCount()));
        this.loadPoints();
    }

    /**
     * hasCollected is true only when there is an account and the pocket holds this novel's id.
     */
    private void refreshViewCount() {
        if (this.novel == null) {
            return;
        }
        this.viewCount.set(String.valueOf(this.novel.getViewCount()));
        this.markCount.set(String.valueOf(this.novel.getMarkCount()));
        this.hasCollected.set(AccountManager.getInstance().hasAccount() && PocketManager.getInstance().isNovelInPocket(this.novel.getNovelId()));
    }

    private void refreshWordCount() {
        if (this.novel == null) {
            return;
        }
        this.wordCount.set(ResourceUtils.translate(this.formatWordCount(this.novel.getWordCount())));
    }

    /**
     * The post lock keeps a single favourite request in flight; it stays closed until the error or
     * completion callback runs.
     */
    private void sendFavorite(final View view) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(view.getContext());
            return;
        }
        if (!this.isPostLock()) {
            return;
        }
        this.setPostLock(false);
        AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_fav_click");
        NovelCacheManager.getInstance().favoriteNovel(this.novelId).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> onFavResult(view, apiResult), e -> onFavError(e), () -> onFavComplete());
    }

    /**
     * Shares the post lock with favourites and tickets, so a gift is dropped while any other
     * request is pending. Each of the eight listed amounts maps to a fixed wish text, and any
     * other amount sends an empty wish. For amounts of 100000 or more, onRewardStart is called
     * before the request goes out.
     */
    private void sendReward(final View view, final long novelId, final int fireMoney) {
        if (!this.isPostLock()) {
            return;
        }
        this.setPostLock(false);
        String wish = "";
        switch (fireMoney) {
            case 100:
                wish = "冰阔落";
                break;
            case 500:
                wish = "菠萝包";
                break;
            case 1000:
                wish = "灵感胶囊";
                break;
            case 5000:
                wish = "生发营养液";
                break;
            case 10000:
                wish = "催更小皮鞭";
                break;
            case 50000:
                wish = "女装大佬";
                break;
            case 100000:
                wish = "娅娅比心";
                break;
            case 500000:
                wish = "娅娅打call";
                break;

        }
        if (fireMoney >= 100000) {
            if (this.menuClickListener != null) {
                this.menuClickListener.onRewardStart();
            }
        }
        NovelCacheManager.getInstance().sendGift(novelId, fireMoney, wish).observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onRewardResult(view, fireMoney, novelId, apiResult), e -> onRewardError(e), () -> onRewardComplete());
    }

    /**
     * They reach onTicketResult reordered as ticketNum, comment, novelId.
     */
    private void sendTicket(final View view, final long novelId, final int ticketNum, final String comment) {
        // Returns without sending while another request holds the post lock. The comment is
        // whatever the dialog held when the ticket was chosen.
        if (!this.isPostLock()) {
            return;
        }
        this.setPostLock(false);
        NovelCacheManager.getInstance().voteTicket(novelId, ticketNum, comment).observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onTicketResult(view, ticketNum, comment, novelId, apiResult), e -> onTicketError(e), () -> onTicketComplete());
    }

    private void setHasFaved(final boolean hasFaved) {
        this.hasFaved.set(hasFaved);
    }

    /**
     * Skipped when there is no novel or no account, so logged-out users keep hasFaved false. The
     * result is observed on the io scheduler rather than the main thread.
     */
    public void checkFavStatus() {
        if (this.novel == null) {
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        NovelCacheManager.getInstance().loadFavState(this.novel.getNovelId()).observeOn(Schedulers.io())
                .subscribe(apiResult -> onHasFavedResult(apiResult), Throwable::printStackTrace, () -> {
                });
    }

    public Novel getNovel() {
        return this.novel;
    }

    /**
     * The subscription goes into the base view model's disposable list; errors are logged and
     * leave the points text unchanged.
     */
    public void loadPoints() {
        getDisposableArrayList().add(NovelCacheManager.getInstance().fetchRewardPoints(this.novelId, 50, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> onPointsResult(apiResult), e->L.e(e), () -> {
        }));
    }

    /**
     * noChapters becomes true for a chapter total of 0 or less. With a null novel every step
     * returns early, so nothing changes and no request is sent.
     */
    public void refresh() {
        if (this.novel != null) {
            if (this.novel.getChapterTotal() <= 0L) {
                this.noChapters.set(true);
            } else {
                this.noChapters.set(false);
            }
        }
        this.refreshWordCount();
        this.refreshViewCount();
        this.refreshFavCount();
        this.checkFavStatus();
        this.refreshTicketCount();
    }

    public void setDetailSwitchListener(final SwitchInterface detailSwitchListener) {
        this.detailSwitchListener = detailSwitchListener;
    }

    public void setMenuClickListener(final MenuClickInterface menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Setting null keeps the previous field values, since refresh runs only for a non-null novel.
     */
    public void setNovel(final Novel novel) {
        this.novel = novel;
        if (this.novel != null) {
            this.refresh();
        }
    }



    /**
     * Callbacks to the host. onRewardSuccess is called after a large gift and also when either
     * dialog is cancelled; onRewardStart is called only for gifts of 100000 or more.
     */
    public interface MenuClickInterface {
        void onDialogShown();

        void onRewardStart();

        void onRewardDialogDismiss();

        void onRewardSuccess();

        void onCollectSuccess();
    }

}
