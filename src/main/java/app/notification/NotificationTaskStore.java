/*
 * Holds active notification tasks in a SparseArray keyed by notification id and routes status
 * updates, size updates and cancellation to them. Updates and cancels for an id with no stored
 * task do nothing.
 */
package app.notification;

import android.util.SparseArray;

public class NotificationTaskStore<T extends NotificationTask> {

    private final SparseArray<T> tasks = new SparseArray();

    public NotificationTaskStore() {
    }

    /**
     * Replaces any task already stored under the same notification id.
     */
    public void add(T event) {
        this.tasks.remove(((NotificationTask)event).getNotificationId());
        this.tasks.put(((NotificationTask)event).getNotificationId(), event);
    }

    public void cancel(int id) {
        NotificationTask event = (NotificationTask)this.remove(id);
        if (event != null) {
            event.cancel();
        }

    }

    /**
     * Works on a copy and empties the store first, so the store is already clear while each
     * notification is cancelled.
     */
    public void cancelAll() {
        SparseArray<T> cloned = this.tasks.clone();
        this.tasks.clear();
        int count = cloned.size();

        for(int i = 0; i < count; ++i) {
            NotificationTask event = (NotificationTask)cloned.get(cloned.keyAt(i));
            event.cancel();
        }

    }

    public boolean contains(int id) {
        return this.get(id) != null;
    }

    public T get(int id) {
        return this.tasks.get(id);
    }

    /**
     * Returns the removed task, or null when none was stored; the notification itself is not
     * cancelled.
     */
    public T remove(int id) {
        NotificationTask event = (NotificationTask)this.get(id);
        if (event != null) {
            this.tasks.remove(id);
            return (T) event;
        } else {
            return null;
        }
    }

    /**
     * Sets the value as pending and refreshes without syncNow; onUpdate sees isUpdate true only
     * when the value differs from the last one reported.
     */
    public void updateProgress(int id, int progress) {
        NotificationTask task = this.get(id);
        if (task != null) {
            task.resetPendingProgress(progress);
            task.refresh(false);
        }
    }

    /**
     * Sets pending to the fixed value 3 before applying the new max and current values, so
     * onUpdate receives 3 as progress along with the updated sizes.
     */
    public void updateProgressWithMax(int id, int newMaxProgress, int newProgress) {
        NotificationTask event = this.get(id);
        if (event != null) {
            event.resetPendingProgress(3);
            event.updateProgress(newMaxProgress, newProgress);
        }

    }

}
