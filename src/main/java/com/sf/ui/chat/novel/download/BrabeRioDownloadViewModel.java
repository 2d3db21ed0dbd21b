/*
 * Drives the chapter download screen for one novel: it loads the chapter rows, tracks which rows
 * are selected, starts a cache download for the selected chapters and polls its progress. Rows
 * come from the cached chapter list after requestPage fetches chapters, as a single page.
 * Selection changes arrive through the event bus from row clicks and through the select-all
 * button, and both are ignored while a download runs. A download starts polling every three
 * seconds, which updates progress and marks finished rows. close must be called to stop that
 * polling and unregister from the bus.
 */
package com.sf.ui.chat.novel.download;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.EventMessage;
import app.model.DownloadTask;
import app.model2.Chapter;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.CacheTaskManager;
import app.reader.NovelCacheManager;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class BrabeRioDownloadViewModel extends BaseListViewModel {

    public final ObservableField<Spanned> progressText = new ObservableField<>();
    public final ObservableField<String> selectAllText = new ObservableField<String>();
    public final ObservableBoolean downloading = new ObservableBoolean(false);
    public final ObservableField<String> downloadButtonText = new ObservableField<String>();
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableInt maxProgress = new ObservableInt(100);

    /**
     * Remembers the last select-all choice; it flips on each select-all click and is not reset by
     * single toggles, so the next click still follows this flag.
     */
    private boolean allSelected = false;
    private long novelId;
    /**
     * Handle of the polling subscription; at most one is kept, and it is disposed on completion,
     * on restart and in close.
     */
    private Disposable progressTimer;

    public View.OnClickListener selectAllClick = v -> onSelectAllClick(v);
    public View.OnClickListener downloadClick = v -> onDownloadClick(v);

    public BrabeRioDownloadViewModel(Context context, long novelId) {
        super(context, "BrabeRioDownloadViewModel", 0);
        this.novelId = novelId;
        setId(novelId);

        selectAllText.set(StringUtils.getString(com.calvitra.base.R.string.selected_all));
        downloadButtonText.set(StringUtils.getString(com.calvitra.base.R.string.download_now_txt));

        // Progress is restored first, so reopening the screen during a running download shows it
        // as downloading and resumes polling.
        restoreDownloadState();
        app.event.EventBus.getBus().register(this);
    }

    /**
     * Disposes any previous timer before subscribing, so repeated starts never leave two polls
     * running.
     */
    private void startProgressPolling() {
        if (null != progressTimer) {
            if (!progressTimer.isDisposed()) {
                progressTimer.dispose();
            }
            progressTimer = null;
        }

        // interval emits every 3 seconds, so status is checked until the timer is disposed. Both stages
        // run on io, so the observable fields are set from that thread. Errors are only logged.
        progressTimer = Observable.interval(3, 3, TimeUnit.SECONDS).flatMap(aLong -> fetchDownloadStatus(aLong)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(downloadTask -> onDownloadStatus(downloadTask), e -> {
            e.printStackTrace();
            L.e(e.getLocalizedMessage());
        }, () -> {
        });

    }

    /**
     * Flips the row whose id matches, recounts the selected rows across the whole list and shows
     * that count in the progress text. An id with no matching row changes nothing but still
     * refreshes the count.
     */
    private void toggleItemSelected(long id) {
        BrabeRioDownloadItemViewModel item;
        int selectedCount = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (BrabeRioDownloadItemViewModel) adapter.getItem(i);
            if (item != null) {
                if (item.getId() == id) {
                    item.isSelected.set(!item.isSelected.get());
                }
                if (item.isSelected.get()) {
                    selectedCount++;
                }
            }
        }

        progressText.set(Html.fromHtml(StringUtils.toDisplayText("已选 <font color='#ff403a'>" + selectedCount + "</font> 话")));
    }

    /**
     * Sets every non-null row to the given state. The count is the number of such rows when
     * selecting and zero when clearing, and the select-all text then offers the opposite action.
     */
    private void selectAllItems(boolean selectAll) {
        BrabeRioDownloadItemViewModel item;
        int selectedCount = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (BrabeRioDownloadItemViewModel) adapter.getItem(i);

            if (item != null) {
                item.isSelected.set(selectAll);
                if (selectAll) {
                    selectedCount++;
                }
            }
        }
        progressText.set(Html.fromHtml(StringUtils.toDisplayText("已选 <font color='#ff403a'>" + selectedCount + "</font> 话")));
        selectAllText.set(StringUtils.getString(selectAll ? com.calvitra.base.R.string.deselect_all : com.calvitra.base.R.string.selected_all));
    }

    /**
     * Wraps a single progress snapshot for the novel, so each timer tick yields one task.
     */
    private ObservableSource<DownloadTask> fetchDownloadStatus(Long aLong) throws Exception {
        DownloadTask task = CacheTaskManager.getInstance().getNovelProgress(this.novelId);
        return Observable.just(task);
    }

    /**
     * updateProgress runs first. On completion this then resets to idle and stops the timer, and
     * then downloaded rows are marked.
     */
    private void onDownloadStatus(DownloadTask task) throws Exception {
        updateProgress(task);
        if (task.isComplete()) {
            resetDownloadState();
            if (null != progressTimer) {
                if (!progressTimer.isDisposed()) {
                    progressTimer.dispose();
                }
                progressTimer = null;
            }
        }

        // This lookup runs on every tick, not only on completion, so rows turn cached as their
        // chapters finish.
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapterList(this.novelId);
        if (chapters.size() > 0) {
            ((BrabeRioDownloadAdapter) adapter).markDownloadedItems(chapters);
        }
    }

    private void onSelectAllClick(View view) {

        if (downloading.get()) {
            return;
        }
        // The flag is flipped before use, so the first click selects every row.
        selectAllItems(allSelected = !allSelected);
    }

    /**
     * Called from the constructor. Resumes the downloading state only when the novel's task has
     * chapters and is not complete; otherwise the screen starts idle.
     */
    private void restoreDownloadState() {
        DownloadTask task = CacheTaskManager.getInstance().getNovelProgress(this.novelId);

        if (task.getTaskCount() > 0 && !task.isComplete()) {
            downloading.set(true);
            downloadButtonText.set(StringUtils.getString(com.calvitra.base.R.string.download_backgroud_txt));
            updateProgress(task);
            startProgressPolling();
        }
    }

    /**
     * A tap during a download sends signal 0, which the activity treats as a request to close.
     * Otherwise it collects the selected chapters that are not yet downloaded; if there are none,
     * an error toast is shown and nothing starts. Progress shows 1 percent right away, so the bar
     * is not empty before the first poll three seconds later.
     */
    private void onDownloadClick(View view) {
        if (novelId == 0) {
            return;
        }
        if (downloading.get()) {
            sendSignal(0);
            return;
        }

        NovelCacheManager.getInstance().refreshNovelDetail(this.id);

        List<Chapter> chapters = new ArrayList<>();

        Chapter chapter;
        BrabeRioDownloadItemViewModel item;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (BrabeRioDownloadItemViewModel) adapter.getItem(i);
            if (item == null || !item.isSelected.get()) {
                continue;
            }
            chapter = item.getChapter();
            if (chapter != null && !chapter.isDownloaded()) {
                chapters.add(chapter);
            }
        }

        if (chapters.isEmpty()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.not_download_chapter));
            return;
        }

        downloading.set(true);
        progress.set(1);
        progressText.set(Html.fromHtml(StringUtils.toDisplayText("正在下载 <font color='#ff403a'>" + progress.get() + "%</font>")));
        downloadButtonText.set(StringUtils.getString(com.calvitra.base.R.string.download_backgroud_txt));

        // This call is made only for logged-in users, in addition to queuing the chapters;
        // logged-out users still have their chapters queued.
        if (AccountManager.getInstance().isLoggedIn()) {
            AppConfigManager2.getInstance().tryDownloadNovel(this.id, 1, false, false);
        }

        CacheTaskManager.getInstance().addChapters(chapters);

        ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.download_start_tip));

        startProgressPolling();

    }

    @Override
    public JSONArray toJsonArray(Object object) {
        JSONObject data = (JSONObject) object;
        return data.optJSONArray("volumeList");
    }

    @Override
    public void appendData(JSONArray array) {
        // Ignores the given array and builds the rows from the chapter list that NovelCacheManager
        // holds for this novel.
        List<Chapter> chapterList = NovelCacheManager.getInstance().getChapterList(this.novelId);
        List<BrabeRioDownloadItemViewModel> list = new ArrayList<>();

        for (Chapter chapter : chapterList) {
            list.add(new BrabeRioDownloadItemViewModel(chapter));
        }
        adapter.addAll(list);
    }


    @Override
    public Observable<ApiResult> requestPage(int pageIndex) {
        return NovelCacheManager.getInstance().fetchChapters(this.novelId);
    }


    /**
     * Computes whole percent as finished times 100 over total, using long arithmetic so large
     * counts do not overflow an int: 3 of 8 gives 300 / 8 = 37. A complete task is forced to 100,
     * and a task with no chapters resets the screen to idle instead.
     */
    public void updateProgress(DownloadTask task) {
        if (task.getTaskCount() == 0) {
            resetDownloadState();
            return;
        }
        int newProgress = (int) (task.getFinishCount() * 100L / task.getTaskCount());

        if (task.isComplete()) {
            newProgress = 100;
        }

        progress.set(newProgress);
        progressText.set(Html.fromHtml(StringUtils.toDisplayText("正在下载 <font color='#ff403a'>" + progress.get() + "%</font>")));
    }

    /**
     * Unregisters from the bus and disposes the timer after the base close, so no further bus
     * events or poll ticks reach this object.
     */
    @Override
    public void close() {
        super.close();
        app.event.EventBus.getBus().unregister(this);

        if (null != progressTimer) {
            if (!progressTimer.isDisposed()) {
                progressTimer.dispose();
            }
            progressTimer = null;
        }
    }

    @Override
    public String getCachePrefix() {
        // Keys the list cache by the novel id followed directly by the account id.
        return "chatnovellist_" + novelId + AccountManager.getInstance().getAccountId();
    }

    /**
     * Returns the screen to idle: a full bar, no progress text and the download-now label.
     */
    public void resetDownloadState() {
        progress.set(100);
        progressText.set(null);
        downloading.set(false);
        downloadButtonText.set(StringUtils.getString(com.calvitra.base.R.string.download_now_txt));
    }

    @Override
    public boolean canLoadMore() {
        // Chapters load as one page, so no further pages are requested.
        return false;
    }


    @Override
    public void initAdapter(Context context) {
        adapter = new BrabeRioDownloadAdapter(context);
    }

    /**
     * Only code 13, which an uncached row click posts with its id, is handled. It is ignored while
     * downloading, so the selection cannot change during a download.
     */
    @Subscribe
    public void onReceiveEventBusEvent(EventMessage message) {
        if (message.getCode() == 13) {
            if (downloading.get()) {
                return;
            }
            toggleItemSelected((long) message.getData());
        }
    }

}
