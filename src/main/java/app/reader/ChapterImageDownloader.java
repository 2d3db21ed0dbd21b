/*
 * Finds image URLs in chapter text written as [img]URL[/img] or [img=N,N]URL[/img], queues them,
 * downloads the ones not yet on disk one after another with FileDownloader into the novel's image
 * path, and reports through a ReplaySubject. The entry point download() runs the constructor, then
 * parseImages, then startDownload, then enqueueDownloads. Completion is a LoadSignal with state 1
 * followed by onComplete, and because the subject replays, a late subscriber still receives it.
 * Each download callback first checks that its task belongs to the listener currently in use, and
 * ignores it otherwise.
 */
package app.reader;


import android.text.TextUtils;

import app.base.AppConfig;

import app.ui2.LoadSignal;

import app.util3.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;



public class ChapterImageDownloader {
    private long novelId;
    private long chapterId;
    private String content;
    /**
     * The listener created by the latest enqueueDownloads; callbacks from tasks bound to any other
     * listener are ignored.
     */
    private FileDownloadListener downloadListener;
    /**
     * The queue's size works as a count of URLs still unhandled; processNext removes its head as
     * each one is skipped or finished.
     */
    private Queue<String> pendingUrls;
    private ReplaySubject<LoadSignal> resultSubject = ReplaySubject.create();
    /**
     * Volatile because FileDownloader callbacks may run on a different thread than the one that
     * started the download.
     */
    private volatile boolean finished = false;

    public ChapterImageDownloader(long novelId, long chapId, String content) {
        this.novelId = novelId;
        this.chapterId = chapId;
        this.content = content;
    }

    private FileDownloadListener createListener() {
        return new FileDownloadListener() {
            // Completion is handled in completed, so the block callback does nothing beyond the
            // ownership check.
            @Override
            public void blockComplete(BaseDownloadTask task) {
                if (task.getListener() != downloadListener) {
                    return;
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (task.getListener() != downloadListener) {
                    return;
                }

                // A failed image counts as handled, so one bad URL does not block the chapter from
                // finishing.
                processNext();
            }

            @Override
            public void paused(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                if (task.getListener() != downloadListener) {
                    return;
                }

                // A pause ends the whole batch as a success, even if images remain.
                finishWithSuccess();
            }

            @Override
            public void completed(BaseDownloadTask task) {
                if (task.getListener() != downloadListener) {
                    return;
                }

                // Each finished download moves the queue on, and the last one triggers the success
                // signal.
                processNext();
            }

            @Override
            public void pending(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                if (task.getListener() != downloadListener) {
                    return;
                }
            }

            @Override
            public void progress(BaseDownloadTask task, int sofarBytes, int totalBytes) {
                if (task.getListener() != downloadListener) {
                    return;
                }
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int sofarBytes, int totalBytes) {
                // Passes the call on to the base listener before the ownership check.
                super.connected(task, etag, isContinue, sofarBytes, totalBytes);

                if (task.getListener() != downloadListener) {
                    return;
                }
            }

            @Override
            public void warn(BaseDownloadTask task) {
                if (task.getListener() != downloadListener) {
                    return;
                }

                // A warning also ends the batch as a success.
                finishWithSuccess();
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable cause, int retryingTimes, int soFarBytes) {
                super.retry(task, cause, retryingTimes, soFarBytes);

                if (task.getListener() != downloadListener) {
                    return;
                }
            }
        };
    }


    private void enqueueDownloads() {
        boolean agreePrivacy = AppConfig.getInstance().isAgreePrivacy();

        // Without an account and without privacy consent, returns before queuing anything and
        // signals success so the chapter loads without the missing images.
        if (!AccountManager.getInstance().hasAccount() && !agreePrivacy) {
            finishWithSuccess();
            return;
        }

        // The field is set before any task is created, so every callback from this batch passes
        // the ownership check.
        FileDownloadListener downloadListener = createListener();
        this.downloadListener = downloadListener;

        FileDownloadQueueSet downloadQueue = new FileDownloadQueueSet(downloadListener);

        List<BaseDownloadTask> tasks = new ArrayList<>();

        int numOfDownloads = 0;
        for (String url : pendingUrls) {
            // Empty or already-downloaded URLs are counted off through processNext without queuing
            // a task; for example, with two URLs where one file exists, one task is queued and the
            // queue size drops to 1.
            if (TextUtils.isEmpty(url)) {
                processNext();
                continue;
            }

            // The image path comes from the novel id and the URL, so images are shared across
            // chapters of the same novel.
            String path = FileUtils.getImagePath(novelId + "", url, false);
            File file = new File(path);
            if (file.exists()) {
                processNext();
                continue;
            }

            // Tags count up from 1 in the order the tasks are queued.
            tasks.add(FileDownloader.getImpl().create(url).setPath(path).setTag(++numOfDownloads));
        }

        if (tasks.size() > 0) {
            // Downloads run one at a time, with one automatic retry each and without progress
            // callbacks.
            downloadQueue.disableCallbackProgressTimes();
            downloadQueue.setAutoRetryTimes(1);
            downloadQueue.downloadSequentially(tasks);
            downloadQueue.start();
        } else {
            resultSubject.onNext(new LoadSignal<>(1));
            resultSubject.onComplete();
        }
    }

    private void startDownload() {
        // Chapter text without image tags finishes right away with the success signal.
        if (pendingUrls == null || pendingUrls.size() == 0) {
            finished = true;
            resultSubject.onNext(new LoadSignal<>(1));
            resultSubject.onComplete();
            return;
        }

        finished = false;
        enqueueDownloads();
    }

    private void finishWithSuccess() {
        resultSubject.onNext(new LoadSignal<>(1));
        resultSubject.onComplete();
    }

    /**
     * Drops the head URL and marks the downloader finished once the queue is empty or absent. A
     * success signal is emitted only once finished.
     */
    private void processNext() {
        if (pendingUrls != null) {
            pendingUrls.poll();
            if (pendingUrls.size() == 0) {
                finished = true;
            }
        } else {
            finished = true;
        }

        if (finished) {
            resultSubject.onNext(new LoadSignal<>(1));
            resultSubject.onComplete();
        }
    }

    /**
     * Parsing and downloading begin at once inside this call; the caller just subscribes to the
     * returned subject.
     */
    public static Observable<LoadSignal> download(long novelId, long chapId, String content) {
        ChapterImageDownloader downloader = new ChapterImageDownloader(novelId, chapId, content);
        downloader.parseImages();
        return downloader.resultSubject;
    }

    private void parseImages() {
        if (pendingUrls == null) {
            pendingUrls = new LinkedBlockingQueue<>();
        } else {
            pendingUrls.clear();
        }

        // Group 5 is the text between the tags, and the lazy match keeps neighbouring tags apart;
        // for example, "x[img]a.png[/img]y[img=3,4]b.png[/img]" queues "a.png" and then "b.png".
        Pattern p = Pattern.compile("(\\[img(=(\\d+),(\\d+))?])(.*?)(\\[/img])");
        Matcher m = p.matcher(content);
        for (; m != null && m.find(); ) {
            String url = m.group(5);
            // Tags with nothing between them are not queued.
            if (url != null && !url.isEmpty()) {
                pendingUrls.add(url);
            }
        }

        startDownload();
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setChapterId(long chapId) {
        this.chapterId = chapId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
