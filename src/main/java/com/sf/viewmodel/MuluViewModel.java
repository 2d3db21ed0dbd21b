/*
 * Drives the table-of-contents list for one novel id held in muluId. setMuluId shows cached
 * chapters first: they are turned, off the main thread, into rows with a volume header before each
 * new volume id and published into items on the main thread. An empty cache falls back to a
 * network refresh instead. After every publish a 3-second poll reads download progress and marks
 * newly downloaded chapters as cached, stopping when the task reports completion or close runs.
 * lastReadChapterId and currentIndex track the highlighted last-read chapter and its position in
 * items, and selectCurrentChapter moves them when reading progress changes.
 */
package com.sf.viewmodel;

import androidx.collection.LongSparseArray;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.ui.EmptyLayout;
import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.DownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model2.Chapter;
import app.model2.VolumeRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import app.reader.NovelCacheManager;
import app.reader.ReadProgressManager;
import app.reader.CacheTaskManager;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import app.event.MessageEvent;

@Deprecated
public class MuluViewModel extends BaseViewModel {
    /**
     * Rows are replaced wholesale by onItemsLoaded; header rows and chapter rows share this list.
     */
    public final ObservableList<MuluItemViewModel> items = new ObservableArrayList<>();
    /**
     * Pull-to-refresh fetches with thenSend true, so a successful result also posts both change
     * events.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> refresh(true);
    /**
     * At most one poll subscription is kept; it is replaced by scheduleRefresh and cleared on
     * completion or close.
     */
    private Disposable refreshDisposable;
    private long muluId;
    private long lastReadChapterId = 0;  // 当前高亮的章节 ID
    private int currentIndex = 0;  // 上次高亮显示的位置
    /**
     * Written by close and read in onItemsLoaded so rows built after close are dropped; volatile
     * makes the write visible across threads.
     */
    private volatile boolean closed = false;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setMuluId(long id) {
        // The id is stored before loading because the poll, refresh and progress lookups all read
        // muluId instead of taking an argument.
        this.muluId = id;
        loadData(id, true);
    }

    /**
     * 每 3 秒轮询一次下载进度并更新缓存状态，下载完成后停止轮询
     */
    private void scheduleRefresh() {
        // onItemsLoaded calls this after every publish, so the previous poll is disposed first to
        // keep only one interval running.
        if (refreshDisposable != null) {
            if (!refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
            refreshDisposable = null;
        }
        refreshDisposable =
            Observable
                .interval(3L, TimeUnit.SECONDS)
                .flatMap((i) -> loadChapters(i))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(task -> onProgressUpdate(task),
                    throwable -> throwable.printStackTrace(),
                    () -> {
                    });
    }

    private ObservableSource<DownloadTask> loadChapters(Long i) throws Exception {
        return Observable.just(CacheTaskManager.getInstance().getNovelProgress(muluId));
    }

    private void onProgressUpdate(final DownloadTask task) throws Exception {
        // A finished task stops the poll, but the cache-state update below still runs once, so the
        // last chapters downloaded still get marked.
        if (task.isComplete()) {
            if (refreshDisposable != null) {
                if (!refreshDisposable.isDisposed()) {
                    refreshDisposable.dispose();
                }
                refreshDisposable = null;
            }
        }

        List<Chapter> list = NovelCacheManager.getInstance().getChapters(muluId);
        if (list.size() > 0) {
            updateCachedState(list);
        }
    }

    @Override
    public void close() {
        super.close();
        closed = true;
        if (refreshDisposable != null) {
            if (!refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
            refreshDisposable = null;
        }
    }

    @Override
    public long getId() {
        return muluId;
    }

    public void loadData(final long novelId, boolean thenRefresh) {
        if (novelId <= 0 && this.muluId != novelId) {
            return;
        }
        final List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(novelId);
        // With no cached chapters it runs a silent network refresh that posts no events; otherwise
        // it shows the cache at once and, if thenRefresh, fetches in the background and rebuilds
        // through onDownloadChanged.
        if (chapters.size() == 0) {
            refreshSilently();
        } else {
            showChapters(chapters);
            if (thenRefresh) {
                NovelCacheManager
                    .getInstance()
                    .fetchChapters(novelId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(apiResult -> onDownloadChanged(novelId, apiResult),
                        throwable -> throwable.printStackTrace(),
                        () -> {
                        });
            }
        }
    }

    public void showChapters(final List<Chapter> chapters) {
        // Rows are built on an io thread and published on the main thread, because items is bound
        // to the UI.
        Observable
            .create(emitter -> buildItems(chapters, emitter))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(list -> onItemsLoaded(list),
                throwable -> throwable.printStackTrace(),
                () -> {
                });
    }

    /**
     * Builds a chapter-id to downloaded map from the fresh list, then for each chapter row with a
     * true entry clears its selection and sets the cached label. Rows are never reset to uncached
     * here, and ids missing from the map are left alone. Example: if chapter 42 is downloaded in
     * the list, its row becomes unselected and shows the cached label.
     */
    public void updateCachedState(List<Chapter> chapters) {
        LongSparseArray<Boolean> cachedChapterArray = new LongSparseArray<>();
        for (Chapter item : chapters) {
            cachedChapterArray.put(item.getChapId(), item.isDownloaded());
        }
        for (MuluItemViewModel itemViewModel : items) {
            if (itemViewModel != null && !itemViewModel.isVolumeMode()) {
                long id = itemViewModel.getChapter().getChapId();
                // get returns null for ids not in the map, so it is checked before unboxing.
                if (cachedChapterArray.get(id) != null && cachedChapterArray.get(id)) {
                    itemViewModel.selected.set(false);
                    itemViewModel.statusText.set(StringUtils.toDisplayText("已缓存"));
                }
            }
        }
    }

    private void buildItems(List chapters, ObservableEmitter emitter) throws Exception {
        String p = ReadProgressManager.getInstance().getChapterIdString(muluId + "");
        // Missing or unparsable progress leaves lastReadChapterId at its previous value.
        if (p != null) {
            try {
                lastReadChapterId = Long.parseLong(p);
            } catch (Exception e) {
            }
        }

        List<Object> items = new ArrayList<>();
        long currentVolumeId = 0;
        for (int i = 0; i < chapters.size(); i++) {
            Chapter item = (Chapter) chapters.get(i);
            // A header is inserted whenever the volume id differs from the last header's. If the
            // volume lookup returns null, no header is added and currentVolumeId is unchanged, so
            // the next chapter of that volume retries the lookup. Example: volume ids 1, 1, 2 give
            // header 1, chapter, chapter, header 2, chapter.
            if (item.getVolumeId() != currentVolumeId) {
                VolumeRecord volume = NovelCacheManager.getInstance().getVolume(item.getVolumeId());
                if (volume != null) {
                    items.add(new MuluItemViewModel(volume, false));
                    currentVolumeId = item.getVolumeId();
                }
            }
            MuluItemViewModel itemViewModel = new MuluItemViewModel(item, false);
            if (lastReadChapterId == item.getChapId()) {
                // The index is taken before the add, so it is the row's position in the final
                // list, headers included. Example: header, chapter A, header, then the last-read
                // chapter B gives currentIndex 3.
                currentIndex = items.size();
                itemViewModel.highlighted.set(true);
                itemViewModel.refreshState();
            }
            items.add(itemViewModel);
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    private void onItemsLoaded(Object obj) throws Exception {
        // Rows built after close are discarded, so a closed view model never repopulates items or
        // restarts the poll.
        if (closed) {
            return;
        }
        List list = (List) obj;
        items.clear();
        items.addAll(list);

        // An empty result switches the layout to its empty state; any rows switch it off.
        if (items.size() == 0) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
        isRefreshing.set(false);
        sendSignal(1);

        // The poll restarts after every publish, including publishes from refresh results.
        scheduleRefresh();
    }

    /**
     * Runs on an io thread; showChapters does its own thread switching. Both change events carry
     * the novel id.
     */
    private void onDownloadChanged(final long novelId, ApiResult apiResult) throws Exception {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(novelId);
        showChapters(chapters);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.DOWNLOAD_MULU_DATA_CHANGE, novelId));
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, novelId));
    }

    /**
     * flag separates a pull refresh, which posts both change events, from a silent one, which only
     * rebuilds rows. On failure the server message is shown if present, otherwise a generic
     * failure text.
     */
    private void onRefreshResult(boolean flag, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(muluId);
            showChapters(chapters);
            if (flag) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, muluId));
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.DOWNLOAD_MULU_DATA_CHANGE, muluId));
            }
        } else {
            if (!StringUtils.isEmpty(apiResult.getMessage())) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.toDisplayText("刷新目录失败"));
            }
        }
    }

    private void onRefreshError(Throwable t) throws Exception {
        // The spinner is cleared here and in onRefreshComplete because an error ends the stream
        // without completion.
        isRefreshing.set(false);
        t.printStackTrace();
        L.e(t.getLocalizedMessage());
        ToastUtil.showError(StringUtils.toDisplayText("刷新目录失败：") + t.getLocalizedMessage());
    }

    private void onRefreshComplete() throws Exception {
        isRefreshing.set(false);
    }

    public void refreshSilently() {
        refresh(false);
    }

    public void refresh(final boolean thenSend) {
        // The spinner is set before the request and cleared by completion, error, or onItemsLoaded
        // once the rebuilt rows are published.
        isRefreshing.set(true);
        NovelCacheManager
            .getInstance()
            .fetchChapters(this.muluId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((it) -> {
                    onRefreshResult(thenSend, it);
                },
                t -> onRefreshError(t),
                () -> onRefreshComplete()
            );
    }

    /**
     * Moves the highlight to the chapter saved in read progress: it unhighlights the row of the
     * previous lastReadChapterId, highlights the new one and records its index. count also counts
     * null and header rows, so position matches items. Missing or unparsable progress returns
     * early and leaves all state unchanged; if no row matches, currentIndex becomes 0.
     */
    public void selectCurrentChapter() {
        String p = ReadProgressManager.getInstance().getChapterIdString(muluId + "");
        long cid = 0;
        if (p != null) {
            try {
                cid = Long.parseLong(p);
            } catch (Exception e) {
            }
        }
        if (cid == 0) {
            return;
        }
        long lastCid = lastReadChapterId;

        int position = 0;
        int count = 0;
        for (MuluItemViewModel item : items) {
            if (item == null || item.isVolumeMode()) {
                count++;
                continue;
            }
            long id = item.getChapter().getChapId();
            if (lastCid == id) {  // 取消上次高亮
                item.highlighted.set(false);
                item.refreshState();
            }
            if (cid == id) {  // 高亮显示
                item.highlighted.set(true);
                item.refreshState();
                position = count;
            }
            count++;
        }
        lastReadChapterId = cid;
        currentIndex = position;
    }
}
