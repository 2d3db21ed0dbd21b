/*
 * Drives a reader's last page: a recommendation section, share targets, reward and monthly-ticket
 * actions, and a periodic status refresh. Construction loads recommendations for the novel id
 * asynchronously and starts a 10-second timer. Results arrive on the main thread and feed
 * updateItems, which either fills the single-novel fields or rebuilds the adapter rows, with
 * displayMode choosing between them. Clicks either act here (refresh list, open dialogs, comments)
 * or go to the host through sendSignal codes. Reward and ticket posts share a lock that blocks a
 * second request until the first errors or completes, and close() must be called to stop the
 * timer.
 */
package com.sf.ui.novel.reader.reading.layout.last;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.BookDetailDaShangBox;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.TicketDialog;

import app.model2.Novel;

import app.net.ApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;
import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import io.reactivex.disposables.Disposable;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class LastPagerViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> tipText = new ObservableField<>("");
    public final ObservableField<String> author = new ObservableField<>("");
    public final ObservableField<String> coverUrl = new ObservableField<>("");
    public final ObservableField<String> singleCoverUrl = new ObservableField<>("");
    public final ObservableField<String> singleTitle = new ObservableField<>("");
    public final ObservableField<String> newNovelIntro = new ObservableField<>("");

    /**
     * Starts at 0, before any list arrives; updateItems sets 1 for one novel in single mode and 2
     * for the list, and a random refresh always sets 2.
     */
    public final ObservableInt displayMode = new ObservableInt(0);
    /**
     * Mirrors the night-mode setting, read once in each constructor and not updated afterwards.
     */
    public final ObservableBoolean showSignal = new ObservableBoolean(false);

    public final ObservableBoolean flagA = new ObservableBoolean(false);
    /**
     * True only when the reader's page animation type equals 2.
     */
    public final ObservableBoolean isSerial = new ObservableBoolean(false);
    public final ObservableBoolean showShelf = new ObservableBoolean(true);


    /**
     * Routes every bound click through onClick, which dispatches on the view id.
     */
    public View.OnClickListener clickListener = view -> onClick(view);

    /**
     * Null until initAdapter runs; until then updateItems still switches modes but builds no rows.
     */
    public LastPagerNovelListAdapter adapter;

    private PagerContent pagerContent;
    /**
     * Last non-empty recommendation list received; initAdapter rebuilds rows from it when the
     * adapter is created later.
     */
    private List<Novel> items = new ArrayList<>();

    /**
     * Kept so startRefreshTimer can replace an existing timer and close() can dispose it.
     */
    private Disposable refreshTimer;


    private Context context;

    private long novelId;
    private TicketDialog ticketDialog;
    private BookDetailDaShangBox rewardBox;


    /**
     * Takes the title, progress text and novel id from the page content; the novelId-only
     * constructor below leaves title and author empty. Both constructors start the list load and
     * the timer straight away, so close() is needed in either case.
     */
    public LastPagerViewModel(PagerContent pagerContent, Context ctx) {
        this.pagerContent = pagerContent;
        this.context = ctx;
        this.title.set(pagerContent.getChapterTitle());
        this.author.set(pagerContent.getNovelProgressText());
        this.novelId = this.pagerContent.getChapter().getNovelId();

        loadInitialState();
        loadNovelList(false);
        startRefreshTimer();


        ReaderStyle.getInstance();
        showSignal.set(ReaderStyleSettings.isNightMode());
        isSerial.set(ReaderStyle.getInstance().getPageAnimateType() == 2);
        boolean IsDirState = ReaderStyle.getInstance().isVertical();
        showShelf.set(IsDirState);

    }

    public LastPagerViewModel(long novelId, Context ctx) {
        this.context = ctx;
        this.novelId = novelId;
        loadInitialState();
        loadNovelList(false);
        startRefreshTimer();


        ReaderStyle.getInstance();
        showSignal.set(ReaderStyleSettings.isNightMode());
        isSerial.set(ReaderStyle.getInstance().getPageAnimateType() == 2);
        boolean IsDirState = ReaderStyle.getInstance().isVertical();
        showShelf.set(IsDirState);

    }

    /**
     * Refreshes the text and novel id for a new page but does not reload the list or restart the
     * timer.
     */
    public void updatePagerContent(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
        this.title.set(pagerContent.getChapterTitle());
        this.author.set(pagerContent.getNovelProgressText());
        this.novelId = this.pagerContent.getChapter().getNovelId();

        isSerial.set(ReaderStyle.getInstance().getPageAnimateType() == 2);
        boolean IsDirState = ReaderStyle.getInstance().isVertical();
        showShelf.set(IsDirState);
    }


    /**
     * Creates a fresh adapter and fills it from items only when more than one novel is held, so a
     * single or empty result leaves it empty. With that guard the ternary below always resolves to
     * 2.
     */
    public void initAdapter(Context ctx) {
        this.context = ctx;
        this.adapter = new LastPagerNovelListAdapter(ctx);

        if (items != null && items.size() > 1) {
            List<LastPagerNovelItemViewModel> list = new ArrayList<>();
            for (Novel item : items) {
                LastPagerNovelItemViewModel viewModel = new LastPagerNovelItemViewModel(this.context);
                viewModel.bindNovel(item);
                list.add(viewModel);
            }
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(list);
            }
            displayMode.set(list.size() == 1 ? 1 : 2); // 1:show single 2:show list
        }

    }

    /**
     * Offers four share targets and keeps those that ShareManager reports as available. Example:
     * if only two of the four are available, the adapter ends with those two in the listed order.
     * The adapter is cleared first, so repeated calls do not duplicate entries.
     */
    public void fillShareItems(SocialShareAdapter shareAdapter) {
        if (shareAdapter == null) {
            return;
        }
        shareAdapter.clear();
        List<SocialShareItemViewModel> list = new ArrayList<>();
        list.add(new SocialShareItemViewModel(6,3, R.drawable.reader_last_page_share_weixin,"微信"));
        list.add(new SocialShareItemViewModel(1,3, R.drawable.reader_last_page_share_qq));
        list.add(new SocialShareItemViewModel(4,3, R.drawable.reader_last_page_share_qzon));
        list.add(new SocialShareItemViewModel(2,3, R.drawable.reader_last_page_share_weibo,"微博"));
        // Unavailable entries are collected and removed after the loop, because removing them from
        // list while iterating it would throw ConcurrentModificationException.
        List<SocialShareItemViewModel> removeList = new ArrayList<>();
        for (SocialShareItemViewModel shareItemViewModel : list) {
            if (!ShareManager.getInstance().isShareAvailable(SfReaderApplication.getInstance(), shareItemViewModel.getShareType())) {
                removeList.add(shareItemViewModel);
            }
        }
        list.removeAll(removeList);
        shareAdapter.addAll(list);
    }

    @Override
    public void close() {
        stopRefreshTimer();
    }

    /**
     * The request runs on an io thread and its result is handled on the main thread, so
     * onListLoaded may safely set observables and change the adapter. random is passed through to
     * updateItems, where it forces list mode.
     */
    public void loadNovelList(boolean random) {
        NovelCacheManager.getInstance().getRecommendNovels(novelId, random, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onListLoaded(random, result),
                        error -> onListError(error)
                );
    }

    /**
     * A null or empty list changes nothing, so the previous items and mode remain on screen after
     * an empty refresh.
     */
    private void updateItems(List<Novel> newItems, boolean random) {
        if (newItems != null && !newItems.isEmpty()) {
            this.items = newItems;
            // A random refresh always rebuilds the rows and shows list mode, even when only one
            // novel comes back.
            if (random) {
                List<LastPagerNovelItemViewModel> list = new ArrayList<>();
                for (Novel item : items) {
                    LastPagerNovelItemViewModel viewModel = new LastPagerNovelItemViewModel(this.context);
                    viewModel.bindNovel(item);
                    list.add(viewModel);
                }
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(list);
                }
                displayMode.set(2); // switch to list mode
                return;
            }
            // A single result fills the dedicated cover, title and intro fields instead of
            // building adapter rows.
            if (newItems.size() == 1) {
                Novel novel = newItems.get(0);
                singleCoverUrl.set(novel.getNovelCover());
                String coverUrl = novel.getCoverUrl();
                if (coverUrl != null && coverUrl.startsWith("http://")) {
                    coverUrl = coverUrl.replace("http://", "https://");
                }
                this.coverUrl.set(coverUrl);
                singleTitle.set(novel.getNovelName());
                newNovelIntro.set(novel.getIntro());
                displayMode.set(1); // show single mode
            } else {
                List<LastPagerNovelItemViewModel> list = new ArrayList<>();
                for (Novel item : items) {
                    LastPagerNovelItemViewModel viewModel = new LastPagerNovelItemViewModel(this.context);
                    viewModel.bindNovel(item);
                    list.add(viewModel);
                }
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(list);
                }
                displayMode.set(2); // show list mode
            }
        }
    }

    /**
     * Disposes any running timer first, so repeated calls keep at most one ticking. interval waits
     * 10 seconds before the first tick, and the constructor's own loadInitialState call covers
     * that gap.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
        refreshTimer = Observable.interval(10L, java.util.concurrent.TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> onTimerTick(tick),
                        error -> {
                            error.printStackTrace();
                            L.e(Log.getStackTraceString(error));
                        }
                );
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
    }

    /**
     * Puts the current time in the tip text and sends signal 0. Each timer tick repeats this.
     */
    private void loadInitialState() {
        tipText.set(DateUtils.getCurrentTime());
        sendSignal(0);
    }

    /**
     * Lets layouts bind android:layout_height to a float. The view must already have layout
     * params, or the field access throws NullPointerException.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates, so 48.7 becomes 48 pixels.
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Expects the success payload to be a JSONArray and parses each element into a Novel in order.
     * A failed result sends signal -1 with the server message instead.
     */
    private void onListLoaded(boolean isRandom, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray arr = (JSONArray) result.getData();
            List<Novel> list = new ArrayList<>();
            for (int idx = 0; idx < arr.length(); idx++) {
                list.add(Novel.fromJson(arr.getJSONObject(idx)));
            }
            updateItems(list, isRandom);
        } else {
            sendSignal(-1, result.getMessage());
        }
    }

    /**
     * Reports a network or parse failure through the same -1 signal as an unsuccessful result.
     */
    private void onListError(Throwable error) throws Exception {
        sendSignal(-1, error.getLocalizedMessage());
        error.printStackTrace();
    }

    /**
     * Each action is wired to a pair of view ids. Ids not listed are ignored.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.fresh_new_list:
            case R.id.fresh_new_list2:
                loadNovelList(true);
                break;
            case R.id.pay_btn:
            case R.id.pay_btn2:
                showRewardDialog(view);
                break;
            case R.id.ticket_btn:
            case R.id.ticket_btn2:
                showTicketDialog(view);
                break;
            case R.id.cmt_btn:
            case R.id.cmt_btn2:
                AppNavigator.openCommentGather(view.getContext(), novelId, null, 0);
                break;
            // Shelf and return are handled by the host through signals 3 and 1, not here.
            case R.id.shelf_p:
            case R.id.shelf_p2:
                sendSignal(3);
                return;
            case R.id.single_pager_return_p:
                sendSignal(1);
                return;
        }
    }

    /**
     * Requires a signed-in account; otherwise it opens the login prompt and shows no dialog.
     */
    private void showRewardDialog(final View view) {
        if (AccountManager.getInstance().hasAccount()) {
            rewardBox = new BookDetailDaShangBox(view.getContext());
            rewardBox.setCallback(new BookDetailDaShangBox.DonateDialogCallback() {
                @Override
                public void onPay(Object data) {
                    if (!AppUtils.isNetworkAvailable()) {
                        ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
                    } else {
                        // The dialog's payload is cast to int, so it must be an Integer.
                        postReward(view, novelId, (int)data);
                    }
                }

                @Override
                public void onCancel() {
                    rewardBox.dismissIfShowing();
                }
            });
            rewardBox.show();
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_reward_click");
        } else {
            AppNavigator.showLoginRequired(view.getContext());
        }
    }

    /**
     * Same account gate as the reward dialog. The text typed in the dialog is sent as a comment
     * along with the vote.
     */
    private void showTicketDialog(final View view) {
        if (AccountManager.getInstance().hasAccount()) {
            ticketDialog = new TicketDialog(view.getContext(), "\u7d66\u672c\u4e66\u6295\u6708\u7968");
            ticketDialog.setListener(new TicketDialog.Listener() {
                @Override
                public void onConfirm(int num) {
                    if (!AppUtils.isNetworkAvailable()) {
                        ToastUtil.showError(StringUtils.getString(R.string.newwork_load_failed_again));
                    } else {
                        String cmtBody = ticketDialog.getInputText();
                        postTicket(view, novelId, num, cmtBody);
                    }
                }

                @Override
                public void onCancel() {
                    ticketDialog.dismissIfShowing();
                }
            });
            ticketDialog.setCanceledOnTouchOutside(true);
            ticketDialog.show();

            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_ticket_click");
        } else {
            AppNavigator.showLoginRequired(view.getContext());
        }
    }

    /**
     * Proceeds only while isPostLock() returns true, then sets it false so repeated taps send no
     * second gift until onRewardError or onRewardComplete restores it.
     */
    private void postReward(final View view, long novelId, int num) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        NovelCacheManager.getInstance()
                .sendGift(novelId, num, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onRewardResult(view, result),
                        error -> onRewardError(error),
                        () -> onRewardComplete()
                );
    }

    /**
     * Uses the same lock as postReward, so a pending reward also blocks a ticket vote and the
     * reverse.
     */
    private void postTicket(final View view, final long novelId, int num, final String cmtBody) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        NovelCacheManager.getInstance()
                .voteTicket(novelId, num, cmtBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onTicketResult(view, novelId, result),
                        error -> onTicketError(error),
                        () -> onTicketComplete()
                );
    }

    /**
     * An error type of 401 sends the user to login and returns early. Otherwise a subtype of 200
     * counts as success, and any other subtype shows the server message as an error toast.
     */
    private void onRewardResult(View view, ApiResult result) throws Exception {
        int statusCode = result.getErrorSubtype();
        String message = result.getMessage();
        if (result.getErrorType() == 401) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        if (statusCode == 200) {
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_reward_sucess");
            // The server message is preferred when present; otherwise a built-in thanks string is
            // shown. The dialog is closed only on success, so the user can retry after a failure.
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.thanks_your_encourage));
            }
            if (rewardBox != null) {
                rewardBox.dismissIfShowing();
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Releases the lock on error, since no completion call follows an error.
     */
    private void onRewardError(Throwable error) throws Exception {
        setPostLock(true);
        error.printStackTrace();
    }

    private void onRewardComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Follows the same 401 and 200 handling as onRewardResult, using the novelId captured at post
     * time.
     */
    private void onTicketResult(View view, long novelId, ApiResult result) throws Exception {
        int statusCode = result.getErrorSubtype();
        String message = result.getMessage();

        if (result.getErrorType() == 401) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        if (statusCode == 200) {
            AnalyticsUtils.onEventWithStat(view.getContext(), "count_novel_detail_ticket_sucess");
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.toupiao_action_success));
            }

            // After a successful vote it drops the cached novel data and reloads the user's ticket
            // balance, so later screens show the new counts.
            AppConfigManager2.getInstance().removeNovelCache(novelId);
            AccountManager.getInstance().loadUserTicketsAndNotify();
            if (ticketDialog != null) {
                ticketDialog.dismissIfShowing();
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onTicketError(Throwable error) throws Exception {
        setPostLock(true);
        error.printStackTrace();
    }

    /**
     * Releases the lock once the vote stream ends normally.
     */
    private void onTicketComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * The tick count is ignored; every tick only refreshes the time text and re-sends signal 0.
     */
    private void onTimerTick(Long tick) throws Exception {
        loadInitialState();
    }
}
