/*
 * Keeps a database-backed queue of chapter cache tasks and runs at most four downloads at a time.
 * addChapters groups chapters by novel and mergeChapters inserts rows for chapters not yet queued,
 * giving earlier chapters higher priorities. startNextDownload takes the highest-priority row with
 * status 0, marks it 1, fetches the chapter through NovelCacheManager and passes the content to
 * ChapterImageDownloader or ChatChapterDownloader; the result handlers store status 2 and free the
 * running slot, which starts the next task. The sequence and runningCount counters and the
 * disposables2 map are shared across io threads, and startNextDownload is synchronized. The
 * progress queries count status-2 rows per novel.
 */
package app.reader;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.collection.LongSparseArray;

import app.model.DownloadTask;

import com.sf.model.CacheChapterTaskDao;
import com.sf.model.ChapterDao;
import com.sf.model.NovelDao;
import com.calvitra.SfReaderApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;


import app.model2.AppDaoSession;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.DatabaseManager;
import app.model2.NovelChapterStatus;



import app.ui2.LoadSignal;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.greendao.query.Query;



public class CacheTaskManager extends BaseApiService {
    
    /**
     * startNextDownload stops once runningCount reaches this. With four running, no further task
     * starts.
     */
    private static final int MAX_RUNNING = 4;
    
    private Context context;
    private NovelDao novelDao;
    private ChapterDao chapterDao;
    /**
     * Holds the task rows as NovelChapterStatus: status 0 is queried as pending, 1 is set when a
     * download starts, and 2 is counted as finished.
     */
    private CacheChapterTaskDao taskDao;
    
    /**
     * Built once by getInstance; the constructor also schedules resetInterrupted.
     */
    private static CacheTaskManager instance;
    
    /**
     * Maps a chapter id to the subscription of its download; filled on subscribe, looked up in
     * onTaskCancelled and emptied when nothing is pending.
     */
    private Map<Long, Disposable> disposables2 = new ConcurrentHashMap<>();
    
    /**
     * Last priority handed out; 0 means it has not yet been seeded from the table.
     */
    private AtomicLong sequence = new AtomicLong(0);
    /**
     * Count of downloads started and not yet released; startNextDownload compares it with
     * MAX_RUNNING.
     */
    private AtomicInteger runningCount = new AtomicInteger(0);
    
    /**
     * Synchronized so that concurrent first calls still build only one instance, with the
     * application context rather than an activity.
     */
    public static synchronized CacheTaskManager getInstance() {
        if (instance == null) {
            Context context = SfReaderApplication.getInstance();
            instance = new CacheTaskManager(context.getApplicationContext());
        }
        return instance;
    }
    
    private CacheTaskManager(Context context) {
        this.context = context;
        AppDaoSession daoSession = DatabaseManager.getInstance().getSessionDao();
        novelDao = daoSession.getNovelDao();
        chapterDao = daoSession.getChapterDao();
        taskDao = daoSession.getCacheChapterTaskDao();
        
        scheduleInterruptedReset();
    }
    
    /**
     * The first call seeds the counter from the highest stored priority, or from 1 when the table
     * is empty or that priority is 0, then increments it. Example: a stored maximum of 7 returns
     * 8; an empty table returns 2.
     */
    private long nextSequence() {
        if (sequence.get() == 0) {
            List<NovelChapterStatus> lastTasks = taskDao.queryBuilder().orderDesc(
                CacheChapterTaskDao.Properties.priority).limit(1).build().list();
            
            if (lastTasks.isEmpty()) {
                sequence.set(1);
            } else {
                NovelChapterStatus lastTask = lastTasks.get(0);
                sequence.set(lastTask.getPriority());
                if (sequence.get() == 0) {
                    sequence.set(1);
                }
            }
        }
        
        return sequence.incrementAndGet();
    }
    
    /**
     * 重新载入已中断的任务
     */
    private void scheduleInterruptedReset() {
        // Runs the reset on the Schedulers.io() scheduler. Errors are only printed.
        Observable.create(d -> resetInterrupted(d)).subscribeOn(Schedulers.io()).observeOn(
            Schedulers.io()).map(new ObjectForwarder(this)).subscribe(o -> {
        }, throwable -> ((Throwable) throwable).printStackTrace(), () -> {
        });
    }
    
    /**
     * 重置被中断的任务
     */
    private void resetInterrupted(ObservableEmitter d) throws Exception {
        // Rows still at status 1 go back to 0 so queryPendingTasks can pick them again, and rows
        // at status 2 are deleted, which also drops them from the progress counts.
        List<NovelChapterStatus> tasks = taskDao.queryBuilder().orderDesc(CacheChapterTaskDao.Properties.priority)
            .build().list();
        
        if (!tasks.isEmpty()) {
            List<NovelChapterStatus> finishList = new ArrayList<>();
            List<NovelChapterStatus> interruptList = new ArrayList<>();
            
            for (NovelChapterStatus task : tasks) {
                if (task.getStatus() == 2) {
                    finishList.add(task);
                }
                if (task.getStatus() == 1) {
                    task.setStatus(0);
                    interruptList.add(task);
                }
            }
            
            // Both writes run as transactions and are skipped when their list is empty.
            if (interruptList.size() > 0) {
                taskDao.insertOrReplaceInTx(interruptList);
            }
            if (finishList.size() > 0) {
                taskDao.deleteInTx(finishList);
            }
        }
        
        d.onComplete();
    }
    
    /**
     * Runs startNextDownload on an io thread instead of the caller's thread; errors are only
     * printed.
     */
    public void resumeDownloads() {
        Observable.create(d -> startNextAsync(d)).subscribeOn(Schedulers.io()).observeOn(
            Schedulers.io()).subscribe(o -> {
        }, throwable -> throwable.printStackTrace(), () -> {
        });
    }
    
    /**
     * 开始下载下一个~
     */
    private void startNextAsync(ObservableEmitter d) throws Exception {
        startNextDownload();
        d.onComplete();
    }
    
    /**
     * Groups chapters by novel id so that each novel is merged once. Example: chapters of novels
     * 5, 5 and 9 give two mergeChapters calls. An empty list merges nothing, and startNextDownload
     * is not called.
     */
    public void addChapters(List<Chapter> chapters) {
        LongSparseArray<List<Chapter>> novelChapterMap = new LongSparseArray<>();
        for (Chapter chapter : chapters) {
            List<Chapter> chapters2 = novelChapterMap.get(chapter.getNovelId());
            if (chapters2 == null) {
                chapters2 = new ArrayList<>();
            }
            
            chapters2.add(chapter);
            novelChapterMap.put(chapter.getNovelId(), chapters2);
        }
        
        for (int i = 0; i < novelChapterMap.size(); i++) {
            Long novelId = novelChapterMap.keyAt(i);
            List<Chapter> chapters2 = novelChapterMap.get(novelId);
            mergeChapters(novelId, chapters2);
        }
    }
    
    /**
     * 合并新的章节
     */
    private void mergeChapters(long novelId, List<Chapter> chapters) {
        // mapped holds the chapter ids already queued for this novel; such chapters are skipped,
        // so calling this twice with the same chapters inserts nothing new.
        List<NovelChapterStatus> savedTasks = getNovelTasks(novelId);
        LongSparseArray<Long> mapped = new LongSparseArray<>();
        for (NovelChapterStatus item : savedTasks) {
            mapped.put(item.getChapId(), item.getChapId());
        }
        
        List<NovelChapterStatus> taskList = new ArrayList<>();
        // Reserves one block of priorities and hands it out in descending order, so the first
        // chapter in the list is fetched first. Example: nextSequence returns 11 for three
        // chapters, the field becomes 14 and the tasks get 13, 12 and 11. Skipped chapters still
        // use up a number.
        long sequence = nextSequence() + chapters.size();
        this.sequence.set(sequence);
        for (Chapter chapter : chapters) {
            if (mapped.get(chapter.getChapId()) != null) {
                continue;
            }
            
            NovelChapterStatus task = new NovelChapterStatus(chapter.getChapId(),
                chapter.getNovelId(), --sequence, 0, chapter.getRowNumber() > 0 ? 1 : 0);
            
            taskList.add(task);
        }
        
        if (taskList.size() > 0) {
            taskDao.insertOrReplaceInTx(taskList);
        }
        
        // Runs even when no new row was inserted, so any pending work resumes.
        startNextDownload();
    }
    
    private synchronized void incrementRunning() {
        runningCount.incrementAndGet();
    }
    
    private synchronized void decrementRunning() {
        runningCount.decrementAndGet();
    }
    
    /**
     * Returns at most one row, the status-0 row with the highest priority; a failed query returns
     * an empty list, which startNextDownload treats as nothing pending.
     */
    private List<NovelChapterStatus> queryPendingTasks() {
        Query<NovelChapterStatus> query = taskDao.queryBuilder()
            .where(CacheChapterTaskDao.Properties.status.eq(0))
            .orderDesc(CacheChapterTaskDao.Properties.priority).limit(1).build();
        
        try {
            return query.list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return new ArrayList<>();
    }
    
    /**
     * 开始下一个任务
     */
    @SuppressLint("CheckResult")
    private synchronized void startNextDownload() {
        if (runningCount.get() >= MAX_RUNNING) {
            return;
        }
        
        List<NovelChapterStatus> pendingList = queryPendingTasks();
        // With nothing pending, the reset is scheduled again once no task is running, and the
        // stored subscriptions are dropped.
        if (pendingList == null || pendingList.isEmpty()) {
            if (runningCount.get() == 0) {
                scheduleInterruptedReset();
            }

            if (disposables2 != null) {
                disposables2.clear();
            }
            
            return;
        }
    
        // The slot is taken before the fetch starts, so the recursive call below sees it.
        incrementRunning();
        
        NovelChapterStatus next = pendingList.get(0);
        // Storing status 1 before the fetch keeps the next query from picking the same row again.
        next.setStatus(1);
        taskDao.insertOrReplace(next);
        
        // Fetches the chapter text, then downloads its images or chat files; failures and missing
        // content become a single LoadSignal instead of an error.
        NovelCacheManager.getInstance().fetchChapterContent(next.getNovelId(), next.getChapId())
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(result -> {
            if (result.isSuccess()) {
                ChapterDetail2 content = NovelCacheManager.getInstance().getChapterDetail(next.getChapId());
                if (content != null) {
                    // Category 0 sends the text content to ChapterImageDownloader; any other
                    // category sends the parsed chat lines to ChatChapterDownloader.
                    if (next.getCategoryId() == 0) {// 小说
                        return ChapterImageDownloader.download(next.getNovelId(),
                            next.getChapId(), content.getContent());
                        
                    } else {// 综合区小说
                        return ChatChapterDownloader.downloadChat(next.getNovelId(),
                            next.getChapId(), content.parseChats());
                        
                    }
                } else {
                    return Observable.just(new LoadSignal<>(-1));
                }
            } else {
                // Only the listed getRetryDelay and getErrorSubtype pairs give signal 1, and every
                // other failure gives -1; onTaskSuccess ignores the value, so both end with status
                // 2.
                if ((result.getRetryDelay() == 403 || result.getRetryDelay() == 401) && (
                    result.getErrorSubtype() == 643 || result.getErrorSubtype() == 644)) {
                    return Observable.just(new LoadSignal<>(1));
                } else {
                    return Observable.just(new LoadSignal<>(-1));
                }
            }
        }).subscribe(signal -> onTaskSuccess(next, signal),
            error -> onTaskError(next, error), () -> onTaskCancelled(next),
            new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    /* 保存当前任务引用 */
                    disposables2.put(next.getChapId(), disposable);
                }
            });
        
        // Recursion fills the remaining slots. Example: with none running and six rows pending,
        // nested calls start four tasks and the fifth call returns at the cap; the monitor is
        // reentrant, so the nested calls do not block.
        startNextDownload();
    }
    
    /**
     * 任务完成后，更新任务状态
     */
    private void onTaskSuccess(NovelChapterStatus next, LoadSignal d) throws Exception {
        // Runs for each emitted signal; the running slot is freed in onTaskCancelled, which runs
        // when the stream completes.
        next.setStatus(2);
        taskDao.insertOrReplace(next);// 更新到数据库中
    }
    
    /**
     * A failed chapter is also stored with status 2, so it counts as finished and is not picked
     * again; the slot is freed here because an error ends the stream without onComplete.
     */
    private void onTaskError(final NovelChapterStatus next, Throwable throwable) throws Exception {
        next.setStatus(2);
        taskDao.insertOrReplace(next);
        decrementRunning();
        startNextDownload();
        
        throwable.printStackTrace();
    }
    
    /**
     * Passed as the onComplete handler, so after a normal finish it frees the slot, starts the
     * next task and disposes the stored subscription for this chapter.
     */
    private void onTaskCancelled(NovelChapterStatus next) throws Exception {
        decrementRunning();
        startNextDownload();
        
        if (disposables2 != null && next != null) {
            Disposable disposable = disposables2.get(next.getChapId());
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
    
    /**
     * 清空下载队列
     */
    public void clearAllTasks() {
        // Deletes every task row on an io thread; downloads already running keep their
        // subscriptions.
        Observable.create(d -> clearTaskTable(d)).subscribeOn(Schedulers.io()).observeOn(
            Schedulers.io()).subscribe(o -> {
        }, throwable -> throwable.printStackTrace(), () -> {
        });
    }
    
    private void clearTaskTable(ObservableEmitter d) throws Exception {
        taskDao.deleteAll();
        d.onComplete();
    }
    
    /**
     * 获取所有进度
     */
    public LongSparseArray<DownloadTask> getAllProgress() {
        // Builds one DownloadTask per novel. Example: a novel with rows at status 2, 2 and 0 gets
        // task count 3, finish count 2 and finish false.
        List<NovelChapterStatus> allTasks = taskDao.queryBuilder().build().list();
        LongSparseArray<DownloadTask> progressList = new LongSparseArray<>();
        if (allTasks.isEmpty()) {
            return progressList;
        }
        
        for (NovelChapterStatus t : allTasks) {
            DownloadTask progress = progressList.get(t.getNovelId());
            if (progress == null) {
                progress = new DownloadTask(DownloadTask.TYPE_COUNT, t.getNovelId(), 0, 0, false);
            }
            progress.setTaskCount(progress.getTaskCount() + 1);
            if (t.getStatus() == 2) {
                progress.setFinishCount(progress.getFinishCount() + 1);
            }
            // Recomputed for every row, so the stored flag reflects all rows of that novel seen so
            // far.
            progress.setFinish(progress.getTaskCount() == progress.getFinishCount());
            progressList.put(t.getNovelId(), progress);
        }
        return progressList;
    }
    
    public List<NovelChapterStatus> getNovelTasks(long novelId) {
        return taskDao.queryBuilder().where(
            CacheChapterTaskDao.Properties.novelId.eq(novelId)).build().list();
    }
    
    /**
     * 获取小说下载进度
     */
    public DownloadTask getNovelProgress(long novelId) {
        // With no rows, the novel counts as fully downloaded with zero counts.
        List<NovelChapterStatus> allTasks = taskDao.queryBuilder().where(
            CacheChapterTaskDao.Properties.novelId.eq(novelId)).build().list();
        
        DownloadTask progress = null;
        if (allTasks.isEmpty()) {
            // 任务已清空，意味着已下载完成
            progress = new DownloadTask(DownloadTask.TYPE_COUNT, novelId, 0, 0, true);
            
        } else {
            long taskCount = 0;
            long finishCount = 0;
            
            for (NovelChapterStatus t : allTasks) {
                taskCount += 1;
                if (t.getStatus() == 2) {
                    finishCount += 1;
                }
            }
            
            // Once every row is at status 2 the rows are deleted, so the next call for this novel
            // takes the empty branch and also reports finished.
            if (taskCount == finishCount) {
                // 删除已下载完成的任务
                taskDao.deleteInTx(allTasks);
            }
            
            progress = new DownloadTask(0, novelId, taskCount, finishCount,
                taskCount == finishCount);
        }
        
        return progress;
    }
    
    /* 获取待执行的任务数量 */
    public long countPendingTasks() {
        return taskDao.queryBuilder().where(
            CacheChapterTaskDao.Properties.status.eq(0)).buildCount().count();
    }
    
    // 启动下一个任务后原样返回数据
    private Object startNextAndForward(Object value) throws Exception {
        startNextDownload();
        return value;
    }
    
    /**
     * Public entry that starts the next download and returns value unchanged; a checked exception
     * from startNextAndForward is rethrown without wrapping.
     */
    public Object forward(Object value) {
        try {
            startNextAndForward(value);
            return value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
