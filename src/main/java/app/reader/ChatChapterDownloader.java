/*
 * Downloads the image and avatar files named by a chat chapter's lines into the novel image cache
 * and reports the outcome through a ReplaySubject. downloadChat builds an instance, and
 * prepareQueue fills urlQueue with the non-empty URLs and calls startOrFinish, which either
 * completes at once for an empty queue or runs startDownload. startDownload puts the missing files
 * on a FileDownloadQueueSet that downloads them one by one. Each completed or failed file, and
 * each skipped URL, removes one queue entry through pollNext, which emits signal 1 and completes
 * once the queue is empty; paused and warn emit and complete at once.
 */
package app.reader;

import android.text.TextUtils;


import app.base.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import app.model2.ChatLine;


import app.ui2.LoadSignal;


import app.util3.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class ChatChapterDownloader {
    
    /**
     * Each callback compares task.getListener() with this field and ignores tasks that belong to a
     * different listener.
     */
    private FileDownloadListener listener;
    private volatile boolean isFinish = false;
    /**
     * Holds one entry per expected file, including those later skipped; each handled file removes
     * one entry, so an empty queue means every entry was handled.
     */
    private Queue<String> urlQueue;
    
    /**
     * A ReplaySubject, so signals emitted inside downloadChat before the caller subscribes are
     * replayed to it.
     */
    private ReplaySubject<LoadSignal> emitter = ReplaySubject.create();
    
    private long novelId;
    private long chapId;
    private List<ChatLine> chatlines;
    
    public ChatChapterDownloader(long novelId, long chapId, List<ChatLine> chatlines) {
        this.novelId = novelId;
        this.chapId = chapId;
        this.chatlines = chatlines;
    }
    
    private FileDownloadListener createListener() {
        return new FileDownloadListener() {
            
            @Override
            public void blockComplete(BaseDownloadTask task) {
                if (task.getListener() != listener) {
                    return;
                }
            }
            
            @Override
            public void completed(BaseDownloadTask task) {
                if (task.getListener() != listener) {
                    return;
                }
                
                // A finished file removes one queue entry; the signal is emitted only after the
                // last one.
                pollNext();
            }
            
            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                       int soFarBytes, int totalBytes) {
                // FileDownloadListener's own connected handler runs before the listener check.
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                
                if (task.getListener() != listener) {
                    return;
                }
            }
            
            @Override
            public void error(BaseDownloadTask task, Throwable ex) {
                
                if (task.getListener() != listener) {
                    return;
                }
                // A failed file is counted like a finished one, so one error does not block
                // completion.
                pollNext();
            }
            
            @Override
            public void paused(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                
                if (task.getListener() != listener) {
                    return;
                }
                
                // A pause emits and completes immediately, even if queue entries remain.
                onTaskDone();
            }
            
            @Override
            public void pending(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                
                if (task.getListener() != listener) {
                    return;
                }
            }
            
            @Override
            public void progress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                
                if (task.getListener() != listener) {
                    return;
                }
            }
            
            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
                                   int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
                
                if (task.getListener() != listener) {
                    return;
                }
            }
            
            @Override
            public void warn(BaseDownloadTask task) {
                if (task.getListener() != listener) {
                    return;
                }
                
                // Same as paused: the subject completes without waiting for the rest of the queue.
                onTaskDone();
            }
        };
    }
    
    
    /**
     * 开始下载队列
     */
    private void startDownload() {
        // Without an account and without privacy consent, this signals success before queuing
        // anything, so the chapter loads without the missing images.
        boolean agreePrivacy=AppConfig.getInstance().isAgreePrivacy();
        if (!AccountManager.getInstance().hasAccount()&&!agreePrivacy) {
           onTaskDone();
           return;
        }
        
        // A new listener each run, so callbacks from tasks made by an earlier listener are
        // filtered out.
        listener = createListener();
        FileDownloadQueueSet queue = new FileDownloadQueueSet(listener);
        int i = 0;
        
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // Empty URLs and files already in the cache are not downloaded. Each skip still polls the
        // queue.
        for (String url : urlQueue) {
            if (TextUtils.isEmpty(url)) {
                pollNext();// 跳过空图片任务
                continue;
            }
            
            // The cache path is built from the novel id and the URL; the same path is checked for
            // existence and used as the download target.
            String path = FileUtils.getNovelImagePath(novelId + "", url, false);
            if (new File(path).exists()) {
                pollNext();// 资源已存在，下一个
                continue;
            }
            
            BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(path);
            // Tags count up from 1 in the order the tasks are added.
            i++;
            tasks.add(task.setTag(i));
        }
        
        if (tasks.size() > 0) {
            // Progress callbacks are turned off, each failed file is retried once, and the files
            // download one after another.
            queue.disableCallbackProgressTimes();
            queue.setAutoRetryTimes(1);
            queue.downloadSequentially(tasks);
            queue.start();
        } else {
            // When every URL was skipped, pollNext has already emitted and completed the subject;
            // a subject ignores onNext and onComplete after completion.
            emitter.onNext(new LoadSignal<>(1));
            emitter.onComplete();
        }
    }
    
    
    /**
     * 开始或结束任务
     */
    private void startOrFinish() {
        // A null or empty queue completes at once with signal 1, so a chapter without images still
        // finishes.
        if (urlQueue == null || urlQueue.size() == 0) {
            isFinish = true;
            emitter.onNext(new LoadSignal<>(1));
            emitter.onComplete();
        } else {
            isFinish = false;
            /* 开始下载队列 */
            startDownload();
        }
    }
    
    /**
     * 任务执行完毕
     */
    private void onTaskDone() {
        emitter.onNext(new LoadSignal<>(1));
        emitter.onComplete();
    }
    
    /**
     * Removes the head of the queue and marks the downloader finished once the queue is empty. It
     * emits a signal and completes only once no items remain.
     */
    private void pollNext() {
        // A null queue is treated as finished.
        if (urlQueue != null) {
            urlQueue.poll();
            if (urlQueue.size() == 0) {
                isFinish = true;
            }
        } else {
            isFinish = true;
        }
        
        if (isFinish) {
            emitter.onNext(new LoadSignal<>(1));
            emitter.onComplete();
        }
    }
    
    /**
     * The work starts before this returns; the subject replays its signal and completion to later
     * subscribers.
     */
    public static Observable<LoadSignal> downloadChat(long novelId, long chapId,
                                                  List<ChatLine> chatlines) {
        final ChatChapterDownloader downloader = new ChatChapterDownloader(novelId, chapId, chatlines);
        downloader.prepareQueue();
        
        return downloader.emitter;
    }
    
    /**
     * 准备下载队列
     */
    private void prepareQueue() {
        // An existing queue is cleared so that entries from an earlier run are not counted.
        if (urlQueue == null) {
            urlQueue = new LinkedBlockingQueue<>();
        } else {
            urlQueue.clear();
        }
        
        // Each line can add up to two entries, image then avatar; a null list leaves the queue
        // empty and completes the subject.
        if (chatlines != null) {
            for (ChatLine chatline : chatlines) {
                String image = chatline.getImage();
                if (!TextUtils.isEmpty(image)) {
                    urlQueue.add(image);
                }
                String avatar = chatline.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    urlQueue.add(avatar);
                }
            }
        }
        
        startOrFinish();
    }
    
    public long getChapId() {
        return chapId;
    }
    
    public List<ChatLine> getChatLines() {
        return chatlines;
    }
    
    public long getNovelId() {
        return novelId;
    }
    
    /**
     * Changing these after downloadChat has no effect on the running download, since prepareQueue
     * reads chatlines only once.
     */
    public void setChapId(long chapId) {
        this.chapId = chapId;
    }
    
    public void setChatLines(List<ChatLine> chatlines) {
        this.chatlines = chatlines;
    }
    
    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
