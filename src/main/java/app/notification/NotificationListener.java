package app.notification;

import download.DownloadListener;
import download.DownloadTask;
import download.VipProducerFactory;

public abstract class NotificationListener extends DownloadListener {

    private final NotificationTaskStore store;

    public NotificationListener(NotificationTaskStore helper) {
        // A null store is rejected here, so later calls never check it.
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        } else {
            this.store = helper;
        }
    }

    public NotificationTaskStore getStore() {
        return this.store;
    }

    public void updateProgress(DownloadTask task) {
        if (!this.shouldIgnore(task)) {
            // The status is stored as pending progress, so onUpdate reports isUpdate when the
            // status changes.
            this.store.updateProgress(task.getId(), task.getStatus());
        }
    }

    public void updateFullProgress(DownloadTask task, int downloadSpeed, int progressPercent) {
        if (!this.shouldIgnore(task)) {
            this.store.updateProgressWithMax(task.getId(), task.getTotal(), task.getSoFar());
        }
    }

    public boolean handleCustomCancel(DownloadTask task, NotificationTask ntask) {
        return false;
    }

    public abstract NotificationTask createTask(DownloadTask task);

    @Override
    public void onCompleted(DownloadTask task) {
        this.handleUpdate(task);
    }

    @Override
    public void onBlockComplete(DownloadTask task) {
    }

    @Override
    public void onError(DownloadTask task, Throwable throwable) {
        this.handleUpdate(task);
    }

    @Override
    public void onPaused(DownloadTask task, int value1, int value2) {
        this.handleUpdate(task);
    }

    @Override
    public void onPending(DownloadTask task, int value1, int value2) {
        // The task must be in the store first; the store ignores progress for unknown ids.
        this.addTask(task);
        this.updateProgress(task);
    }

    @Override
    public void onProgress(DownloadTask task, int downloadSpeed, int progressPercent) {
        this.updateFullProgress(task, downloadSpeed, progressPercent);
    }

    @Override
    public void onRetry(DownloadTask task, Throwable throwable, int value1, int value2) {
        super.onRetry(task, throwable, value1, value2);
        this.updateProgress(task);
    }

    @Override
    public void onStarted(DownloadTask task) {
        super.onStarted(task);
        this.updateProgress(task);
    }

    @Override
    public void onWarn(DownloadTask task) {
    }

    /**
     * Checked at every entry point; returning true skips the task entirely.
     */
    public boolean shouldIgnore(DownloadTask task) {
        return false;
    }

    public void restoreById(int id) {
        // Id 0 is skipped; nothing is added when no running task exists for the id.
        if (id != 0) {
            DownloadTask.RunningTask vo = VipProducerFactory.getInstance().get(id);
            if (vo != null) {
                this.addTask(vo.getTask());
            }

        }
    }

    public void addTask(DownloadTask task) {
        if (!this.shouldIgnore(task)) {
            NotificationTask ntask = this.createTask(task);
            if (ntask != null) {
                this.store.add(ntask);
            }

        }
    }

    public void handleUpdate(DownloadTask task) {
        if (!this.shouldIgnore(task)) {
            this.store.updateProgress(task.getId(), task.getStatus());
            // The task leaves the store before it is cancelled, so later progress for this id is
            // ignored until it is added again.
            NotificationTask ntask = this.store.remove(task.getId());
            // Returning true keeps the notification shown; ntask may be null when the id was never
            // added.
            if (!this.handleCustomCancel(task, ntask)) {
                if (ntask != null) {
                    ntask.cancel();
                }

            }
        }
    }

}
