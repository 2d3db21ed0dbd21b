/*
 * Turns FileDownloader callbacks into notification updates kept in a NotificationTaskStore. A task
 * is made by the subclass's createTask and added when a download turns pending or is restored by
 * id. Started, retry and pending pass the download status to the task, and progress passes byte
 * counts. Completed, error and paused record the final status, remove the task from the store and
 * cancel its notification. shouldIgnore and handleCustomCancel are hooks a subclass can override
 * to skip downloads or keep a notification.
 */
package app.notification;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

public abstract class NotificationListener extends FileDownloadListener {

    /**
     * Tasks are looked up by the download's id, so createTask must give each NotificationTask a
     * notification id equal to that download id for later updates to reach it.
     */
    private final NotificationTaskStore store;

    public NotificationListener(NotificationTaskStore helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        } else {
            this.store = helper;
        }
    }

    public NotificationTaskStore getStore() {
        return this.store;
    }

    public void updateProgress(BaseDownloadTask task) {
        if (!this.shouldIgnore(task)) {
            this.store.updateProgress(task.getId(), task.getStatus());
        }
    }

    /**
     * Ignores the speed and percent it is given and passes total and downloaded byte counts, which
     * the store sets as max and current progress.
     */
    public void updateFullProgress(BaseDownloadTask task, int downloadSpeed, int progressPercent) {
        if (!this.shouldIgnore(task)) {
            this.store.updateProgressWithMax(task.getId(), task.getSmallFileTotalBytes(), task.getSmallFileSoFarBytes());
        }
    }

    /**
     * Returning true keeps the notification after its task is removed; the default false lets
     * handleUpdate cancel it.
     */
    public boolean handleCustomCancel(BaseDownloadTask task, NotificationTask ntask) {
        return false;
    }

    /**
     * May return null; then nothing is stored, and later updates for that download find no task.
     */
    public abstract NotificationTask createTask(BaseDownloadTask task);

    @Override
    public void completed(BaseDownloadTask task) {
        this.handleUpdate(task);
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }

    @Override
    public void error(BaseDownloadTask task, Throwable throwable) {
        this.handleUpdate(task);
    }

    @Override
    public void paused(BaseDownloadTask task, int value1, int value2) {
        this.handleUpdate(task);
    }

    /**
     * Adds the task before updating it, since updateProgress only reaches tasks already in the
     * store.
     */
    @Override
    public void pending(BaseDownloadTask task, int value1, int value2) {
        this.addTask(task);
        this.updateProgress(task);
    }

    @Override
    public void progress(BaseDownloadTask task, int downloadSpeed, int progressPercent) {
        this.updateFullProgress(task, downloadSpeed, progressPercent);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable throwable, int value1, int value2) {
        super.retry(task, throwable, value1, value2);
        this.updateProgress(task);
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        this.updateProgress(task);
    }

    @Override
    public void warn(BaseDownloadTask task) {
    }

    public boolean shouldIgnore(BaseDownloadTask task) {
        return false;
    }

    /**
     * Id 0 is skipped; otherwise a download still listed as running in FileDownloader is added
     * back through createTask.
     */
    public void restoreById(int id) {
        if (id != 0) {
            BaseDownloadTask.IRunningTask vo = FileDownloadList.getImpl().get(id);
            if (vo != null) {
                this.addTask(vo.getOrigin());
            }

        }
    }

    public void addTask(BaseDownloadTask task) {
        if (!this.shouldIgnore(task)) {
            NotificationTask ntask = this.createTask(task);
            if (ntask != null) {
                this.store.add(ntask);
            }

        }
    }

    /**
     * Order matters: the status is pushed while the task is still stored, then the task is removed
     * so no later callback updates it, and only then is its notification cancelled unless the hook
     * keeps it.
     */
    public void handleUpdate(BaseDownloadTask task) {
        if (!this.shouldIgnore(task)) {
            this.store.updateProgress(task.getId(), task.getStatus());
            NotificationTask ntask = this.store.remove(task.getId());
            if (!this.handleCustomCancel(task, ntask)) {
                if (ntask != null) {
                    ntask.cancel();
                }

            }
        }
    }

}
