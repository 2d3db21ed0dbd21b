/*
 * Backs a chapter download screen for one novel. It loads the chapter list through
 * NovelCacheManager, builds cached DownloadItemViewModel rows on an IO thread and hands them to
 * the DownloadAdapter. It also exposes observable fields for the price, balance, selected-count
 * and button texts. viewType decides whether rows show checkboxes and which chapters are listed,
 * and mode 2 ignores refresh and retry. buyAndDownload orders the paid selected chapters and
 * queues the selection with CacheTaskManager, and a once-per-second poll then reports progress.
 * init must run first because it sets novelId, which every load and poll reads; close disposes the
 * load group and the poll timer.
 */
package com.sf.ui.chat.novel.download;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;

import app.event.model.NovelIdHolder;
import app.event.model.PayloadValue;
import app.model.DownloadTask;
import app.model2.Chapter;
import app.model2.Novel;
import app.model2.ReadingSession;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.CacheTaskManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;
import app.reader.ReadProgressManager;
import app.net.ApiResult;
import app.support.ReaderStyleSettings;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Inherits isRefreshing, errorType and errorMessage from BaseViewModel; they drive the spinner and
 * the empty layout.
 */
public class DownloadViewModel extends BaseViewModel {
    /**
     * Two %s slots, filled by onBalanceLoaded with the coin balance and then the coupon balance;
     * balanceText starts with both shown as "0".
     */
    public static final String BALANCE_FORMAT = "账户余额：%s火券/%s代券";
    /**
     * Set only by the constructor; selection, sums, original price and row updates all come from
     * it.
     */
    private com.sf.ui.chat.novel.download.DownloadAdapter adapter;
    /**
     * Holds the single live progress poll. startProgressPolling disposes any earlier one before
     * replacing it, and a complete task or close() disposes it and sets it to null.
     */
    private Disposable timerDisposable;
    private Novel novel;
    public long novelId = 0;
    /**
     * Select-all state flipped by toggleSelectAll. Reloads clear it, so the next toggle selects
     * rather than deselects.
     */
    private boolean selectAllChecked = false;
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Screen mode set by init. 0 shows checkboxes, 2 lists only downloaded chapters and blocks
     * refresh and retry, and 1 lists only downloaded chapters while couponChecked is set.
     */
    public final ObservableInt viewType = new ObservableInt(0);
    public final ObservableField<String> downloadButtonText = new ObservableField<>(StringUtils.localize("立即下载"));
    public final ObservableField<SpannableString> priceHint = new ObservableField<>();
    public final ObservableField<String> selectAllText = new ObservableField<>(StringUtils.localize("全选"));
    public final ObservableBoolean selectAllFlag = new ObservableBoolean(false);
    public final ObservableField<Spanned> selectedCountText = new ObservableField<>();
    public final ObservableBoolean couponChecked = new ObservableBoolean(false);
    public final ObservableField<String> onekeyDownloadText = new ObservableField<>(StringUtils.localize("一键下载最新"));
    public final ObservableBoolean downloadEnabled = new ObservableBoolean(true);
    /**
     * Row view-models keyed by "c-" plus the chapter id. They are reused across reloads so each
     * chapter keeps one instance, and entries are only ever added.
     */
    private HashMap<String, com.sf.ui.chat.novel.download.DownloadItemViewModel> itemModels = new HashMap<>();
    /**
     * False only when a logged-in user's coin plus coupon balance is below the last needed amount
     * passed to updateCoinAffordable.
     */
    public final ObservableBoolean coinAffordable = new ObservableBoolean(true);
    public final ObservableField<String> balanceText = new ObservableField<>(StringUtils.localize(String.format("账户余额：%s火券/%s代券", "0", "0")));
    public final ObservableField<String> couponHintText = new ObservableField<>(StringUtils.localize(""));
    public final ObservableBoolean couponHintVisible = new ObservableBoolean(false);
    /**
     * Set by startOnekeyDownload so that the completion toast shows once and then clears.
     */
    private boolean downloadPending = false;
    /**
     * When true, select-all uses the adapter's coupon sums, the price line shows a struck-through
     * original, and orders carry couponRecordId.
     */
    private boolean useCoupon = false;
    private long couponRecordId = 0;
    /**
     * Pull-to-refresh reloads from the network and posts the catalogue change events, but returns
     * at once in mode 2. Select-all is cleared and is not reapplied.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (viewType.get() == 2) {
            return;
        }
        selectAllChecked = false;
        loadData(false, true);
    };
    public View.OnClickListener onCouponClickListener = view -> onCouponToggle(view);
    public View.OnClickListener onNovelClickListener = view -> onNovelClick(view);
    public View.OnClickListener onCatalogClickListener = view -> onCatalogClick(view);
    public View.OnClickListener onDownloadClickListener = view -> onDownloadClick(view);
    public View.OnClickListener onRetryClickListener = view -> onRetryClick(view);
    /** The edit button: the delete-downloads screen for this novel. */
    public View.OnClickListener onEditClickListener = view -> AppNavigator.openDelNovelDownload(view.getContext(), novelId);
    @Deprecated
    public View.OnClickListener onSelectAllClickListener = view -> onSelectAllClick(view);
    /**
     * Last-read chapter from ReadProgressManager and its 1-based position among the shown rows;
     * both are set while building rows and adjusted by restoreProgress.
     */
    private long currentChapterId = 0;
    private int currentChapterIndex = 0;
    /**
     * Group for load subscriptions. disposeTasks sets it to null, and getDisposableGroup makes a
     * new one lazily so later loads are still tracked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    public View.OnClickListener onScrollClickListener = view -> onScrollButtonClick(view);

    @Override
    public long getId() {
        return this.novelId;
    }

    public DownloadViewModel(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Network reload that posts no change events.
     */
    public void loadNovelData(final boolean isSeletdAll) {
        loadData(isSeletdAll, false);
    }

    /**
     * Sets isRefreshing, fetches chapters for novelId, then handles the result on the main thread.
     * isSendRefresh decides whether the two catalogue events and a NovelIdHolder are posted, and
     * isSeletdAll selects every row once they are built. Both error and completion clear
     * isRefreshing.
     */
    public void loadData(final boolean isSeletdAll, final boolean isSendRefresh) {
        isRefreshing.set(true);
        Disposable disposable = NovelCacheManager.getInstance().fetchChapters(novelId).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResult -> {
            onRefreshDataLoaded(isSendRefresh, isSeletdAll, apiResult);
        }, throwable -> {
            onRefreshError(throwable);
        }, () -> {
            onRefreshComplete();
        });
        getDisposableGroup().add(disposable);
    }

    private void onRefreshDataLoaded(boolean isSendRefresh, boolean isSeletdAll, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            if (isSendRefresh) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, novelId));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, novelId));
                EventBus.getDefault().post(new NovelIdHolder(novelId));
            }
            // Rows are built from the cached list for novelId, not from the response payload.
            List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(novelId);
            loadChapterItems(chapters, viewType.get() == 0, isSeletdAll);
        } else {
            ToastUtil.showResult(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Logs the error and stops the spinner; the rows already shown stay as they are.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        isRefreshing.set(false);
        throwable.printStackTrace();
        L.e(throwable.getLocalizedMessage());
    }

    private void onRefreshComplete() throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Shows cached chapters at once when there are any, and with an empty cache falls back to a
     * network load instead. checkChapters adds a background fetch whose result rebuilds the rows
     * and posts change events.
     */
    public void loadChapters(final long id, boolean checkChapters) {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(id);
        if(chapters.size()==0){
            loadNovelData(false);
        }else{
            loadChapterItems(chapters, viewType.get() == 0, false);
            if (checkChapters) {
                // Subscribes and observes on IO, so onNewChaptersChecked runs off the main thread;
                // loadChapterItems then moves its own result back to the main thread.
                Disposable disposable = NovelCacheManager.getInstance().fetchChapters(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(apiResult -> {
                            onNewChaptersChecked(id, apiResult);
                        }, throwable -> {
                            throwable.printStackTrace();
                            L.e(throwable.getLocalizedMessage());
                        }, () -> { });
                getDisposableGroup().add(disposable);
            }
        }
    }

    /**
     * Rebuilds rows from the cache and posts both catalogue events even when the fetch failed;
     * only a successful result also posts the NovelIdHolder event.
     */
    private void onNewChaptersChecked(long id, ApiResult apiResult) throws Exception {
        List<Chapter> list = NovelCacheManager.getInstance().getChapters(id);
        loadChapterItems(list, viewType.get() == 0, false);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, id));//发送刷新目录
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, id));//发送刷新目录
        if (apiResult.isSuccess()) {
            EventBus.getDefault().post(new NovelIdHolder(id));
        }
    }

    /**
     * Builds rows on an IO thread and applies them on the main thread through onChaptersLoaded.
     * isShowCheck goes to every row, and isSelectedAll triggers a select-all after loading.
     */
    public void loadChapterItems(final List<Chapter> chapterList, final boolean isShowCheck, final boolean isSelectedAll) {
        Disposable disposable = Observable.create(emitter -> {
            buildChapterItems(chapterList, isShowCheck, emitter);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> onChaptersLoaded(isSelectedAll, result), throwable -> {
            throwable.printStackTrace();
            L.e(throwable.getLocalizedMessage());
        }, () -> { });
        getDisposableGroup().add(disposable);
    }

    @SuppressWarnings("unchecked")
    private void onChaptersLoaded(boolean isSelectedAll, Object result) throws Exception {
        List<DownloadItemViewModel> chapterItems = (List<DownloadItemViewModel>) result;
        // Forcing the flag to false first means toggleSelectAll here always selects and never
        // deselects.
        if (isSelectedAll) {
            selectAllChecked = false;
            toggleSelectAll();
        }
        // An empty list shows the empty state, and setItems is skipped, so the adapter keeps its
        // earlier items.
        if (chapterItems.size() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        if(adapter!=null && !chapterItems.isEmpty()) {
            ObservableArrayList<DownloadItemViewModel> array = new ObservableArrayList<>();
            array.addAll(chapterItems);
            adapter.setItems(array);
        }
        // Once rows are in place, it re-prices the selection and updates the count, sends signal 1
        // to the view, and restarts the progress poll.
        isRefreshing.set(false);
        refreshSelection();
        sendSignal(1);
        startProgressPolling();
    }

    /**
     * Runs on an IO thread. For each chapter that passes the mode filter it reuses the row from
     * itemModels or creates one. Reused rows are rebound with the current checkbox flag and the
     * last read time, and the last-read chapter's row is expanded and recoloured. It emits the
     * whole list once, then completes.
     */
    private void buildChapterItems(List chapters, boolean isShowCheck, ObservableEmitter emitter) throws Exception {
        List<DownloadItemViewModel> chapterItems = new ArrayList<>();
        currentChapterId = ReadProgressManager.getInstance().getChapterId(novelId);

        ReadingSession session = ReadProgressManager.getInstance().getProgress(String.valueOf(novelId));
        for(int i=0;i<chapters.size();i++){
            Chapter chapter = (Chapter) chapters.get(i);
            // A chapter is hidden only when it is not downloaded and the screen is in mode 2, or
            // in mode 1 with couponChecked set. For example, in mode 1 with couponChecked false,
            // an undownloaded chapter is still shown.
            boolean displayable = !((viewType.get() == 1 && couponChecked.get()) || viewType.get() == 2) || chapter.isDownloaded();
            if(!displayable)
                continue;
            String key = "c-"+chapter.getChapterId();
            DownloadItemViewModel itemViewModel = itemModels.get(key);
            if(itemViewModel==null) {
                // Read time is null when no saved session exists for this novel.
                itemViewModel = new DownloadItemViewModel(chapter, viewType.get(), isShowCheck, session!=null?session.getReadTime():null);
                itemModels.put(key, itemViewModel);
            }
            else
                itemViewModel.bind(chapter, isShowCheck, session!=null?session.getReadTime():null);

            chapterItems.add(itemViewModel);
            if(currentChapterId == chapter.getChapterId()){
                // The index is the list size right after adding, so it is 1-based: a match on the
                // third shown row gives 3.
                currentChapterIndex = chapterItems.size();
                itemViewModel.expanded.set(true);
                itemViewModel.updateTextColor();
            }
        }
        emitter.onNext(chapterItems);
        emitter.onComplete();
    }


    public int getCurrentChapterIndex(){

        return currentChapterIndex;
    }

    /**
     * Replaces any running poll with a new one. Every second it reads this novel's DownloadTask on
     * IO and handles it on the main thread. The task read here, before the timer starts, is the
     * one whose count the completion toast reports.
     */
    private void startProgressPolling() {
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }

        DownloadTask task = CacheTaskManager.getInstance().getNovelProgress(novelId);
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .flatMap(this::fetchChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> onDownloadProgress(task, progress), throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable.getLocalizedMessage());
                }, () -> { });
    }

    /**
     * Called once per tick by flatMap, so each tick wraps a newly read DownloadTask for novelId.
     */
    private ObservableSource<DownloadTask> fetchChapters(Long tick) throws Exception {
        DownloadTask task = CacheTaskManager.getInstance().getNovelProgress(novelId);
        return Observable.just(task);
    }

    /**
     * On completion it stops the poll and shows 100% in the count line. It shows the success toast
     * once if a download was queued, resets the one-key text and re-prices. Otherwise it switches
     * the button to the background-download text, hides the coupon hint and shows the progress
     * percentage. Either way the adapter receives the cached chapter list so rows reflect newly
     * downloaded chapters.
     */
    private void onDownloadProgress(DownloadTask task, DownloadTask progress) throws Exception {
        if (progress.isComplete()) {
            if (timerDisposable != null) {
                if (!timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                timerDisposable = null;
            }
            String percent = "100%";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(StringUtils.localize("正在下载 " + percent));
            // Colours everything after the first space, which is the percentage.
            stringBuilder.setSpan(new ForegroundColorSpan(StringUtils.getColor(com.sf.login.R.color.money_bag_red_bg)),
                    stringBuilder.toString().indexOf(" ") + 1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            selectedCountText.set(stringBuilder);
            if (downloadPending) {
                ToastUtil.showSuccess("共"+task.getTaskCount()+"章下载成功");
                downloadPending = false;
            }
            onekeyDownloadText.set(StringUtils.getString(com.calvitra.braberio.R.string.download_onekey_newest));
            refreshSelection();
        }else{
            downloadButtonText.set(StringUtils.localize("后台下载"));
            couponHintVisible.set(false);
            // Skipped when the task count is 0, which avoids dividing by zero. Example: 3 of 8
            // finished gives 37.5, shown as 37%.
            if (progress.getTaskCount() > 0) {
                double percentage = (progress.getFinishCount() * 1.0 / progress.getTaskCount()) * 100;
                String percent = ((int)percentage) + "%";
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(StringUtils.localize("正在下载 " + percent));
                stringBuilder.setSpan(new ForegroundColorSpan(StringUtils.getColor(com.sf.login.R.color.money_bag_red_bg)),
                        stringBuilder.toString().indexOf(" ") + 1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectedCountText.set(stringBuilder);
                // Reached when the finished count meets the total but the task is not yet flagged
                // complete; the one-key text is then restored.
                if(percentage >= 100){
                    onekeyDownloadText.set(StringUtils.getString(com.calvitra.braberio.R.string.download_onekey_newest));
                }else{
                    onekeyDownloadText.set(StringUtils.localize("下载中... " + ((int)percentage) + "%"));
                }
               L.d("progress:"+percentage);
            }
        }

        List<Chapter> list = NovelCacheManager.getInstance().getChapters(novelId);
        if (list.size() > 0) {
            adapter.updateChapters(list);
        }
    }

    /**
     * Deletes the adapter's selected chapters from the cache and clears the selection. It then
     * reloads from the cache without a network check and tells other screens that the downloaded
     * items changed.
     */
    public void onEditFinished() {
        if(adapter==null)
            return;
        NovelCacheManager.getInstance().deleteChapters(adapter.getSelectedItems());
        adapter.setAllSelected(false); // an empty reload keeps the deleted rows (behind the notice), not their picks
        selectAllChecked = false;
        loadChapters(novelId, false);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_FRESH_DOWLOAD_EDIT_ITEMS, novelId));
    }

    /**
     * Returns an empty Observable after a toast when offline, when the novel is limited-free, or
     * when nothing is selected. If there are chapter ids to order, it requires login, then orders
     * them and chains into handlePurchaseResult, which runs only once the caller subscribes. With
     * no ids to order, it queues the selection straight away, before returning.
     */
    public Observable<ApiResult> buyAndDownload(){
        if(!SfReaderApplication.getInstance().isNetworkAvailable()) {
            ToastUtil.show(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return Observable.empty();
        }

        if(novel!=null && novel.isLimitedFree()){
            ToastUtil.show(StringUtils.localize("(*╹▽╹*)限时免费的作品不能下载哦"));
            return Observable.empty();
        }

        // Runs before the selection checks, so it happens even when nothing ends up queued.
        NovelCacheManager.getInstance().updateNovelRecord(novelId);
        // chapIds are the ids sent in the order; missedList is every selected chapter, and it is
        // checked for emptiness.
        List<Long> chapIds = adapter.getSelectedDownloadableIds();
        List<Chapter> missedList = adapter.getSelectedItems();
        if (missedList.isEmpty()) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.not_download_chapter));
            return Observable.empty();
        }
        if (!chapIds.isEmpty()) {
            if (!AccountManager.getInstance().isLoggedIn()) {
                ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.login_then_buy));
                // Signal 0 tells the view that login is required.
                sendSignal(0);
                return Observable.empty();
            }

            if(chapIds.size()>0){
                // The order covers only the listed chapters, with no whole-book or automatic
                // ordering; the coupon record id is added only in coupon mode.
                HashMap<String, Object> data = new HashMap<>();
                data.put("chapIds", chapIds);
                data.put("orderAll", Boolean.FALSE);
                data.put("autoOrder", Boolean.FALSE);
                data.put("novelId", novelId);
                data.put("orderType", "readOrder");
                if(useCoupon){
                    data.put("generalCouponRecordId", couponRecordId);
                }
                isRefreshing.set(true);
                return NovelCacheManager.getInstance().orderChapters(novelId, data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .onErrorReturn(e -> ApiResult.fromThrowable(e))
                        .flatMap(apiResult -> handlePurchaseResult(data, apiResult));

            }else{
                return startOnekeyDownload();
            }
        } else {
            return startOnekeyDownload();
        }
    }

    /**
     * Runs on an IO thread. On success it refreshes the account and balance and posts the purchase
     * payload. It sends signal 4 for a novel priced -1 that is not limited-free, adds the novel to
     * the pocket if it is absent, then downloads. Error subtype 671 skips the account steps but
     * still posts the payload and downloads. Any other failure is passed on as the result.
     */
    private ObservableSource handlePurchaseResult(HashMap data, ApiResult apiResult) throws Exception {
        isRefreshing.set(false);
        if (apiResult.isSuccess()) {
            AccountManager.getInstance().refreshAccount();
            refreshBalance();
            EventBus.getDefault().post(new PayloadValue(12, 0, data));
            if (getNovel() != null && -1 == getNovel().getPrice() && !getNovel().isLimitedFree()) {
                sendSignal(4);
            }
            if(!PocketManager.getInstance().contains(novelId)){
                 PocketManager.getInstance().addNovelToPocket(-1, novelId, PocketManager.TYPE_NOVEL).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
            }
            return resetAndDownload();
        }else if(apiResult.getErrorSubtype() == 671){
            EventBus.getDefault().post(new PayloadValue(12, 0, data));
            return resetAndDownload();
        }
        return Observable.just(apiResult);
    }

    /**
     * For a logged-in user whose novel is missing from the cached novel list, it starts loading
     * the novel without waiting for it. It then queues the adapter's selected chapters and
     * restarts polling. It always returns an empty Observable, so callers receive no ApiResult
     * from this path.
     */
    private Observable<ApiResult> startOnekeyDownload() {
        if (AccountManager.getInstance().isLoggedIn() && !isNovelDownloaded(novelId)) {
             NovelCacheManager.getInstance().loadNovel(novelId).subscribe(novel -> {}, Throwable::printStackTrace);
        }
        List<Chapter> list = adapter.getSelectedItems();
        if (list.isEmpty()) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.not_download_chapter));
        } else {
            CacheTaskManager.getInstance().addChapters(list);
        }
        downloadPending = true;
        startProgressPolling();
        return   Observable.empty();
    }


    /**
     * Calls adapter.downloadSelected and refreshSelection, posts payload 30, then queues through
     * startOnekeyDownload.
     */
    private Observable<ApiResult> resetAndDownload() {
        adapter.downloadSelected();
        refreshSelection();
        EventBus.getDefault().post(new PayloadValue(30));

        return startOnekeyDownload();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * Shows the network error state when offline but reloads in both cases; mode 2 ignores retry.
     */
    private void onRetryClick(View sender) {
        if (viewType.get() == 2) {
            return;
        }

        if(!SfReaderApplication.getInstance().isNetworkAvailable()) {
            errorType.set(EmptyLayout.STATE_ERROR);
            errorMessage.set(StringUtils.getString(com.calvitra.braberio.R.string.error_view_network_error_click_to_refresh));
        } else
            errorType.set(EmptyLayout.STATE_GONE);
        loadData(false, true);
    }

    /**
     * Queues every cached chapter whose price is not above 0 and that is not yet downloaded,
     * ignoring the row selection. It returns early without a novel id, for a limited-free novel,
     * or when there is nothing to queue. It does not set downloadPending, so its completion can
     * show no toast of its own.
     */
    private void onDownloadClick(View view) {
        if(novelId==0)
            return;
        if(novel!=null && novel.isLimitedFree()){
            ToastUtil.show(StringUtils.localize("(*╹▽╹*)限时免费的作品不能下载哦"));
            return;
        }
        List<Chapter> list = NovelCacheManager.getInstance().getChapters(novelId);
        if(!list.isEmpty()) {
            List<Chapter> tasks = new ArrayList<>();
            for(Chapter chapter : list){
                if(chapter.getPrice()>0 || chapter.isDownloaded())
                    continue;
                tasks.add(chapter);
            }
            if(tasks.isEmpty())
                return;
            CacheTaskManager.getInstance().addChapters(tasks);
            startProgressPolling();
        }
    }

    private void onCatalogClick(View view) {
        if (novelId == 0) return;
        AppNavigator.openBrabeRioDetail(view.getContext(), novelId);
    }

    private void onNovelClick(View view) {
        if (novelId == 0) return;
        AppNavigator.openBrabeRioDetail(view.getContext(), novelId);
    }

    /**
     * Maps scroll buttons to view signals: 5 for bottom, 3 for top and 2 for the current position;
     * any other id does nothing.
     */
    private void onScrollButtonClick(View view) {
        switch (view.getId()) {
            case com.calvitra.braberio.R.id.goto_bottom:
                sendSignal(5);
                break;
            case com.calvitra.braberio.R.id.goto_top:
                sendSignal(3);
                break;
            case com.pridevik.R.id.position:
                sendSignal(2);
                break;
        }
    }

    /**
     * Loads the novel asynchronously for the limited-free and price checks. viewType is set before
     * loadChapters because row building reads it. Earlier load subscriptions are disposed before
     * the cached chapters are shown and a network check starts.
     */
    public void init(final long novelId,final int viewType) {
        this.novelId = novelId;
        NovelCacheManager.getInstance().loadNovel(this.novelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(novel -> {
                    setNovel(novel);
                }, Throwable::printStackTrace, () -> { });
        this.viewType.set(viewType);
        disposeTasks();
        loadChapters(novelId, true);
    }

    /**
     * Disposes the load group and sets it to null; getDisposableGroup makes a new one on the next
     * load. The progress timer is separate and stays running.
     */
    private void disposeTasks() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Both select paths return the coins the selection needs. Coupon mode prices it through
     * selectAllItemsCouponSum.
     */
    public void toggleSelectAll() {
        // The flag flips first so the adapter sums use the new state; the returned amount then
        // drives the button and the price line.
        selectAllChecked = !selectAllChecked;

        int needCoin = 0;
        if (useCoupon) {
            needCoin = adapter.selectAllItemsCouponSum(selectAllChecked);
        } else {
            needCoin = adapter.selectAllItemsSum(selectAllChecked);
        }
        updateSelectAllState(needCoin);
    }

    /**
     * Selecting all with a positive cost enables download and shows the price. Selecting all at
     * zero cost, or deselecting, disables download and clears the price. The count line and
     * affordability update in every case.
     */
    private void updateSelectAllState(int needCoin) {
        if (selectAllChecked) {
            selectAllText.set(StringUtils.getString(com.calvitra.base.R.string.deselect_all));
            if (needCoin > 0) {
                downloadEnabled.set(true);
                updateDownloadCost(needCoin);
            } else {
                downloadEnabled.set(false);
                resetDownloadButton();
            }
        } else {
            downloadEnabled.set(false);
            selectAllText.set(StringUtils.getString(com.calvitra.base.R.string.selected_all));
            //加载默认的金额
            resetDownloadButton();
        }
        //多选状态
        selectAllFlag.set(selectAllChecked);

        updateSelectedCount();
        updateCoinAffordable(needCoin);
    }

    public void updateDownloadCost(int needCoin){
        downloadButtonText.set(StringUtils.localize("立即下载"));
        showCoinCost(needCoin);
    }

    /**
     * Builds the price line "需 <amount> 火券", or in coupon mode "需 <original> <amount> 火券" with the
     * original struck through and resized. A cost below 1 clears the line and hides the coupon
     * hint.
     */
    private void showCoinCost(int needCoin){
        if(needCoin<1) {
            priceHint.set(new SpannableString(""));
            couponHintText.set("");
            couponHintVisible.set(false);
            return;
        }

        int strikeMoney = useCoupon ? adapter.getOriginalPrice() : 0;
        String strikePrompt = useCoupon ? "需 " + strikeMoney + " " : "需 ";
        String money = needCoin + "";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(strikePrompt + money + " 火券");
        if (useCoupon) {
            // Span 2 to length-1 covers exactly the original amount between "需 " and its trailing
            // space. Example: an original of 120 gives "需 120 ", so characters 2 to 5.
            stringBuilder.setSpan(new StrikethroughSpan(), 2, strikePrompt.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new AbsoluteSizeSpan(StringUtils.getDimension(com.sf.service.R.dimen.sf_px_28)), 2, strikePrompt.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Highlights the needed amount, which starts right after the prompt.
        stringBuilder.setSpan(new ForegroundColorSpan(StringUtils.getColor(com.calvitra.base.R.color.color_FFBA26)),
                strikePrompt.length(), strikePrompt.length() + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        long fcoins = AccountManager.getInstance().getCouponBalance();
        long coupons = AccountManager.getInstance().getCouponBalance();
        String title;
        // The hint splits the cost against the balance read into coupons. With 30 and a cost of 50
        // it reads 20 and 30; a balance at or above the cost puts all of it in the second part.
        if(coupons>= (long)needCoin){
            title = "实付0火券+"+needCoin+"代券";
        }else{
            long sfcoins = (long)needCoin-coupons;
            title = "实付"+sfcoins+"火券+"+coupons+"代券";
        }
        this.couponHintText.set(StringUtils.localize(title));
        // The hint is visible only when that balance is above 0.
        couponHintVisible.set(coupons > 0);

        // The prompt and the trailing 3 characters (the space plus the unit) get the text colour
        // for day or night mode.
        stringBuilder.setSpan(new ForegroundColorSpan(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? com.calvitra.base.R.color.color_808080 : com.sf.sfutil.R.color.color_181818)),
                0, strikePrompt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(StringUtils.getColor(!ReaderStyleSettings.isNightMode() ? com.sf.sfutil.R.color.color_181818 : com.calvitra.base.R.color.color_808080)),
                strikePrompt.length() + money.length(), strikePrompt.length() + money.length() + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceHint.set(SpannableString.valueOf(stringBuilder));
    }


    /**
     * Takes adapter.getSelectedSize() as the needed amount. A positive value shows the price and
     * enables download, and zero resets and disables it. Runs after loads, download completion,
     * purchases and balance updates.
     */
    public void refreshSelection() {
        int needCoin = adapter.getSelectedSize();
        if (needCoin > 0) {
            if (needCoin > 0) {
                updateDownloadCost(needCoin);
            } else {
                resetDownloadButton();
            }
            downloadEnabled.set(true);
        } else {
            resetDownloadButton();
            downloadEnabled.set(false);
        }
        updateSelectedCount();
        updateCoinAffordable(needCoin);
    }

    /**
     * The count comes from countSelectedDownloadable and is coloured through the HTML font tag.
     */
    public void updateSelectedCount() {
        String html = "已选 <font color='#FFBA26'>" + adapter.countSelectedDownloadable() + "</font> 章";
        selectedCountText.set(Html.fromHtml(StringUtils.localize(html)));
    }

    /**
     * showCoinCost(0) also clears the price line and hides the coupon hint.
     */
    public void resetDownloadButton() {

        downloadButtonText.set("立即下载");
        showCoinCost(0);
    }

    @Override
    public void close() {
        super.close();
        disposeTasks();
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }
    }

    private CompositeDisposable getDisposableGroup() {
        if (disposables == null)
            disposables = new CompositeDisposable();
        return disposables;
    }

    /**
     * Looks up novelId in NovelCacheManager.getNovels(-1L) by id; an empty list gives false.
     */
    private boolean isNovelDownloaded(long novelId) {
        List<Novel> novels = NovelCacheManager.getInstance().getNovels(-1L);
        boolean result = false;
        for(Novel novel:novels){
            if(novelId == novel.getNovelId()) {
                result = true;
                break;
            }
        }

        return result;
    }

    public Novel getNovel() {
        return novel;
    }

    private void setNovel(Novel novel) throws Exception {
        this.novel = novel;
    }

    /**
     * Adopts the chapter id the adapter marks. The index changes only when the returned position
     * is not -1, and a null result changes nothing.
     */
    public void restoreProgress(){
        Pair<Long, Integer> result = adapter.markCurrentArticle(novelId, currentChapterId);
        if(result!=null){
            currentChapterId = result.first;
            if (result.second != -1) {
                currentChapterIndex = result.second;
            }
        }
    }

    public Observable<ApiResult> buyCoupon(long novelId, long couponId){
        // Results arrive on the main thread; the caller subscribes and handles them.
        return NovelCacheManager.getInstance().buyCoupon(novelId, couponId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pushes the cached chapters to the adapter when there are any, then always re-prices the
     * selection.
     */
    public void refreshAdapter(){
        List<Chapter> list = NovelCacheManager.getInstance().getChapters(novelId);
        if(list!=null && !list.isEmpty()) {
            adapter.updateChapters(list);
        }
        refreshSelection();
    }

    /**
     * Only for logged-in users. It fetches the account money, and onBalanceLoaded then rewrites
     * the balance text and re-prices.
     */
    public void refreshBalance(){
        if(AccountManager.getInstance().isLoggedIn()){
            AccountManager.getInstance().fetchUserMoney()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(apiResult -> {
                        onBalanceLoaded(apiResult);
                    })
                    .subscribe(aBoolean -> {
                    }, throwable -> {
                        throwable.printStackTrace();
                        L.e(throwable);
                    });
        }
    }

    private void onBalanceLoaded(ApiResult apiResult) throws Exception {
        // The balances come from AccountManager, not from the ApiResult.
        balanceText.set(StringUtils.localize(String.format(BALANCE_FORMAT, AccountManager.getInstance().getCoinBalance(), AccountManager.getInstance().getCouponBalance())));
        refreshSelection();
    }

    /**
     * Logged-out users always count as able to pay. Otherwise the coin plus coupon balance is
     * compared with the amount: 40 and 10 against 60 gives false, and against 50 gives true.
     */
    private void updateCoinAffordable(int needCoin){
        if(!AccountManager.getInstance().isLoggedIn()){
            coinAffordable.set(true);
            return;
        }
        long money = AccountManager.getInstance().getCoinBalance() + AccountManager.getInstance().getCouponBalance();
        boolean affordable = true;
        if(money < needCoin){
            affordable = false;
        }
        coinAffordable.set(affordable);
    }

    /**
     * Keeps the adapter's coupon flag in step, because select-all sums and the original price come
     * from the adapter.
     */
    public void setUseCoupon(boolean useCoupon){
        this.useCoupon = useCoupon;
        if(adapter!=null){
            adapter.setUseCoupon(useCoupon);
        }
    }

    public void setCouponRecordId(long couponId){
        this.couponRecordId = couponId;
    }

    /**
     * Flipping couponChecked changes the mode 1 filter, so rows are rebuilt from the cache without
     * a network check.
     */
    private void onCouponToggle(View v){
        couponChecked.set(!couponChecked.get());
        loadChapters(novelId, false);
    }
}
