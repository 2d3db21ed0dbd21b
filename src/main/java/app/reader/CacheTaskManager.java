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

import kp.j_2;

import app.model2.AppDaoSession;
import model.Chapter;
import app.model2.ChapterDetail2;
import app.model2.DatabaseManager;
import app.model2.NovelChapterStatus;

import ok.b0;
import ok.d0;

import sl.b_2;

import app.ui2.LoadSignal;

import tk.c_2;

import wk.g_2;

/**
 * Chapter caching queue kept in the task table. Status 0 is pending, 1 is started, and 2 is set on
 * both success and error.
 */
public class CacheTaskManager extends BaseApiService {
    
    /**
     * startNextDownload stops only when runningCount is greater than this. With four running, a
     * fifth task can still start.
     */
    private static final int MAX_RUNNING = 4;
    
    private Context context;
    private NovelDao novelDao;
    private ChapterDao chapterDao;
    private CacheChapterTaskDao taskDao;
    
    private static CacheTaskManager instance;
    
    /**
     * Subscriptions keyed by chapter id. The map is cleared once no pending task remains.
     */
    private Map<Long, c_2> disposables2 = new ConcurrentHashMap<>();
    
    private AtomicLong sequence = new AtomicLong(0);
    private AtomicInteger runningCount = new AtomicInteger(0);
    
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
     * On first use the counter is seeded from the first row of the priority-ordered query. A
     * missing row or a 0 priority seeds 1, so the first value returned is 2. For example, a stored
     * priority of 10 makes the next call return 11.
     */
    private long nextSequence() {
        if (sequence.get() == 0) {
            List<NovelChapterStatus> lastTasks = taskDao.b0().E(
                CacheChapterTaskDao.Properties.priority).u(1).e().n();
            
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
        // Runs the reset on the b_2.d() scheduler. Errors are only printed.
        b0.r1(d -> resetInterrupted(d)).J5(b_2.d()).b4(
            b_2.d()).A3(new ObjectForwarder(this)).G5(o -> {
        }, throwable -> throwable.printStackTrace(), () -> {
        });
    }
    
    /**
     * 重置被中断的任务
     */
    private void resetInterrupted(d0 d) throws Exception {
        // Status 1 rows left from an earlier run are set back to 0. Status 2 rows are collected
        // separately.
        List<NovelChapterStatus> tasks = taskDao.b0().E(CacheChapterTaskDao.Properties.priority)
            .e().n();
        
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
            
            if (interruptList.size() > 0) {
                com.pridevik.L(interruptList);
            }
            if (finishList.size() > 0) {
                taskDao.m(finishList);
            }
        }
        
        d.onComplete();
    }
    
    public void resumeDownloads() {
        b0.r1(d -> startNextAsync(d)).J5(b_2.d()).b4(
            b_2.d()).G5(o -> {
        }, throwable -> throwable.printStackTrace(), () -> {
        });
    }
    
    /**
     * 开始下载下一个~
     */
    private void startNextAsync(d0 d) throws Exception {
        startNextDownload();
        d.onComplete();
    }
    
    public void addChapters(List<Chapter> chapters) {
        // Groups the chapters by novel so each novel is merged on its own. An empty list merges
        // nothing.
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
        List<NovelChapterStatus> savedTasks = getNovelTasks(novelId);
        LongSparseArray<Long> mapped = new LongSparseArray<>();
        for (NovelChapterStatus item : savedTasks) {
            mapped.put(item.getChapId(), item.getChapId());
        }
        
        List<NovelChapterStatus> taskList = new ArrayList<>();
        // Reserves a block of priorities. With nextSequence() = 11 and 3 chapters, the counter is
        // set to 14 and the tasks get 13, 12, 11 in list order, so earlier chapters rank higher.
        long sequence = nextSequence() + chapters.size();
        this.sequence.set(sequence);
        for (Chapter chapter : chapters) {
            // Only chapters already saved as tasks for this novel are skipped. Duplicates within
            // the input list are not checked, and skipped chapters use up no priority.
            if (mapped.get(chapter.getChapId()) != null) {
                continue;
            }
            
            // A chapter with a rowNumber above 0 gets category 1. startNextDownload sends category
            // 0 to the image downloader and all others to the chat downloader.
            NovelChapterStatus task = new NovelChapterStatus(chapter.getChapId(),
                chapter.getNovelId(), --sequence, 0, chapter.getRowNumber() > 0 ? 1 : 0);
            
            taskList.add(task);
        }
        
        if (taskList.size() > 0) {
            com.pridevik.L(taskList);
        }
        
        startNextDownload();
    }
    
    private synchronized void incrementRunning() {
        runningCount.incrementAndGet();
    }
    
    private synchronized void decrementRunning() {
        runningCount.decrementAndGet();
    }
    
    private List<NovelChapterStatus> queryPendingTasks() {
        j_2<NovelChapterStatus> query = taskDao.b0()
            .M(CacheChapterTaskDao.Properties.status.b(0))
            .E(CacheChapterTaskDao.Properties.priority).u(1).e();
        
        try {
            return query.n();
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
        // Concurrency cap. The check comes before the increment below.
        if (runningCount.get() > MAX_RUNNING) {
            return;
        }
        
        List<NovelChapterStatus> pendingList = queryPendingTasks();
        // With nothing pending, the reset is scheduled again and the stored subscriptions are
        // dropped.
        if (pendingList == null || pendingList.isEmpty()) {
            scheduleInterruptedReset();

            if (disposables2 != null) {
                disposables2.clear();
            }
            
            return;
        }
    
        incrementRunning();
        
        // The first row of the pending query is taken, and its status is set to 1 before the
        // recursive call below queries again.
        NovelChapterStatus next = pendingList.get(0);
        next.setStatus(1);
        taskDao.K(next);
        
        NovelCacheManager.getInstance().fetchChapterContent(next.getNovelId(), next.getChapId())
            .J5(b_2.d()).b4(b_2.d()).l2(result -> {
            if (result.isSuccess()) {
                ChapterDetail2 content = NovelCacheManager.getInstance().getChapterDetail(next.getChapId());
                if (content != null) {
                    if (next.getCategoryId() == 0) {// 小说
                        return ChapterImageDownloader.download(next.getNovelId(),
                            next.getChapId(), content.getContent());
                        
                    } else {// 综合区小说
                        return ChatChapterDownloader.downloadChat(next.getNovelId(),
                            next.getChapId(), content.parseChats());
                        
                    }
                } else {
                    return b0.m3(new LoadSignal<>(-1));
                }
            } else {
                // 401 or 403 with subtype 643 or 644 yields signal 1. Every other failure yields
                // -1.
                if ((result.getRetryDelay() == 403 || result.getRetryDelay() == 401) && (
                    result.getErrorSubtype() == 643 || result.getErrorSubtype() == 644)) {
                    return b0.m3(new LoadSignal<>(1));
                } else {
                    return b0.m3(new LoadSignal<>(-1));
                }
            }
        }).H5(signal -> onTaskSuccess(next, signal),
            error -> onTaskError(next, error), () -> onTaskCancelled(next),
            new g_2<c_2>() {
                @Override
                public void accept(c_2 disposable) throws Exception {
                    /* 保存当前任务引用 */
                    disposables2.put(next.getChapId(), disposable);
                }
            });
        
        // Recursion keeps starting tasks until the cap is hit or nothing is pending. The
        // synchronized lock is reentrant, so this call does not block itself.
        startNextDownload();
    }
    
    /**
     * 任务完成后，更新任务状态
     */
    private void onTaskSuccess(NovelChapterStatus next, LoadSignal d) throws Exception {
        // Status 2 is set whatever the signal value, including -1.
        next.setStatus(2);
        taskDao.K(next);// 更新到数据库中
    }
    
    /**
     * A failed chapter is also marked 2, so it counts as finished and is not picked up again as
     * pending.
     */
    private void onTaskError(final NovelChapterStatus next, Throwable throwable) throws Exception {
        next.setStatus(2);
        taskDao.K(next);
        decrementRunning();
        startNextDownload();
        
        throwable.printStackTrace();
    }
    
    private void onTaskCancelled(NovelChapterStatus next) throws Exception {
        decrementRunning();
        startNextDownload();
        
        if (disposables2 != null && next != null) {
            c_2 disposable = disposables2.get(next.getChapId());
            if (disposable != null && !disposable.c()) {
                disposable.dispose();
            }
        }
    }
    
    /**
     * 清空下载队列
     */
    public void clearAllTasks() {
        b0.r1(d -> clearTaskTable(d)).J5(b_2.d()).b4(
            b_2.d()).G5(o -> {
        }, throwable -> throwable.printStackTrace(), () -> {
        });
    }
    
    private void clearTaskTable(d0 d) throws Exception {
        taskDao.h();
        d.onComplete();
    }
    
    /**
     * 获取所有进度
     */
    public LongSparseArray<DownloadTask> getAllProgress() {
        List<NovelChapterStatus> allTasks = taskDao.b0().e().n();
        LongSparseArray<DownloadTask> progressList = new LongSparseArray<>();
        if (allTasks.isEmpty()) {
            return progressList;
        }
        
        for (NovelChapterStatus t : allTasks) {
            DownloadTask progress = progressList.get(t.getNovelId());
            if (progress == null) {
                progress = new DownloadTask(0, t.getNovelId(), 0, 0, false);
            }
            progress.setTaskCount(progress.getTaskCount() + 1);
            if (t.getStatus() == 2) {
                progress.setFinishCount(progress.getFinishCount() + 1);
            }
            progress.setFinish(progress.getTaskCount() == progress.getFinishCount());
            progressList.put(t.getNovelId(), progress);
        }
        return progressList;
    }
    
    public List<NovelChapterStatus> getNovelTasks(long novelId) {
        return taskDao.b0().M(
            CacheChapterTaskDao.Properties.novelId.b(novelId)).e().n();
    }
    
    /**
     * 获取小说下载进度
     */
    public DownloadTask getNovelProgress(long novelId) {
        List<NovelChapterStatus> allTasks = taskDao.b0().M(
            CacheChapterTaskDao.Properties.novelId.b(novelId)).e().n();
        
        DownloadTask progress = null;
        // A novel with no tasks is reported as finished with 0 of 0.
        if (allTasks.isEmpty()) {
            // 任务已清空，意味着已下载完成
            progress = new DownloadTask(0, novelId, 0, 0, true);
            
        } else {
            long taskCount = 0;
            long finishCount = 0;
            
            for (NovelChapterStatus t : allTasks) {
                taskCount += 1;
                if (t.getStatus() == 2) {
                    finishCount += 1;
                }
            }
            
            // When every task is at status 2, all rows are passed to taskDao.m.
            if (taskCount == finishCount) {
                // 删除已下载完成的任务
                taskDao.m(allTasks);
            }
            
            progress = new DownloadTask(0, novelId, taskCount, finishCount,
                taskCount == finishCount);
        }
        
        return progress;
    }
    
    /* 获取待执行的任务数量 */
    public long countPendingTasks() {
        // Counts only rows with status 0.
        return taskDao.b0().M(
            CacheChapterTaskDao.Properties.status.b(0)).f().f();
    }
    
    // 启动下一个任务后原样返回数据
    private Object startNextAndForward(Object value) throws Exception {
        startNextDownload();
        return value;
    }
    
    /**
     * Triggers startNextDownload and returns the value unchanged. A checked exception is rethrown
     * without wrapping.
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
        throw (T) thrown;
    }
}
