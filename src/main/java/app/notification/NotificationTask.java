/*
 * Keeps one notification's id, title, text and progress, and leaves drawing to the subclass's
 * onUpdate. A progress value is first set as pending; refresh then reports whether it differs from
 * the last value sent and records it as sent. The system NotificationManager is fetched lazily
 * from FileDownloader's app context and used to cancel the notification by its id.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public abstract class NotificationTask {

    private NotificationManager manager;

    /**
     * Set together with maxProgress by updateProgress; when driven by NotificationListener it
     * holds the bytes downloaded so far.
     */
    private int currentProgress;

    /**
     * Value waiting to be reported, while lastProgress holds the value most recently passed to
     * onUpdate; both start at 0.
     */
    private int pendingProgress = 0;

    private int lastProgress = 0;

    private int maxProgress;

    private String title;

    private String content;

    private int notificationId;

    public NotificationTask(int notificationId, String title, String content) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
    }

    /**
     * isUpdate tells whether progress changed since the previous call; syncNow is true from
     * updateProgress and false from the store's status updates.
     */
    public abstract void onUpdate(boolean isUpdate, int progress, boolean syncNow);

    public void cancel() {
        this.getManager().cancel(this.notificationId);
    }

    public String getContent() {
        return this.content;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public int getLastProgress() {
        return this.lastProgress;
    }

    public NotificationManager getManager() {
        if (this.manager == null) {

            this.manager = (NotificationManager)FileDownloadHelper.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        }

        return this.manager;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    /**
     * Marks the pending value as reported and returns it.
     */
    public int syncProgress() {
        return this.lastProgress = this.pendingProgress;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCurrentProgress() {
        return this.currentProgress;
    }

    public boolean hasProgressChanged() {
        return this.lastProgress != this.pendingProgress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setPendingProgress(int pendingProgress) {
        this.pendingProgress = pendingProgress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Argument order matters: hasProgressChanged is evaluated before syncProgress copies pending
     * into last. For example, last 0 and pending 3 give onUpdate(true, 3, ...), and refreshing
     * again with no new value gives onUpdate(false, 3, ...).
     */
    public void refresh(boolean syncNow) {
        this.onUpdate(this.hasProgressChanged(), this.syncProgress(), syncNow);
    }

    /**
     * Always refreshes with syncNow true, even when only the sizes changed and the pending value
     * did not.
     */
    public void updateProgress(int maxProgress, int currentProgress) {
        this.maxProgress = maxProgress;
        this.currentProgress = currentProgress;
        this.refresh(true);
    }

    public void resetPendingProgress(int progress) {
        this.pendingProgress = progress;
    }

}
