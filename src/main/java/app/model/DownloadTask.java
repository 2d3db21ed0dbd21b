/*
 * Tracks progress of one download for an object id, counting either finished items or finished
 * bytes. The type code decides which pair isComplete compares. The five-argument constructor fills
 * only the count pair, while the seven-argument one fills both pairs.
 */
package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadTask {
    /**
     * SIZE and SIZE_ALT judge completion by bytes. COUNT, COUNT_ALT, COUNT_EXTRA and any other
     * value judge it by counts.
     */
    public static final int TYPE_COUNT = 0;
    public static final int TYPE_SIZE = 1;
    public static final int TYPE_COUNT_ALT = 2;
    public static final int TYPE_SIZE_ALT = 3;
    public static final int TYPE_COUNT_EXTRA = 4;

    private long finishCount;
    private long finishSize;
    private long objectId;
    private long taskCount;
    private int type;
    private long taskSize;
    private boolean finish;

    /**
     * Leaves taskSize and finishSize at 0, so for a size type isComplete returns true from the
     * start unless setTaskSize or setFinishSize changes them.
     */
    public DownloadTask(int type, long objectId, long taskCount, long finishCount, boolean finish) {
        this.type = type;
        this.objectId = objectId;
        this.taskCount = taskCount;
        this.finishCount = finishCount;
        this.finish = finish;
    }

    public long getFinishCount() {
        return finishCount;
    }

    public long getFinishSize() {
        return finishSize;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getTaskCount() {
        return taskCount;
    }

    public long getTaskSize() {
        return taskSize;
    }

    public int getType() {
        return type;
    }

    /**
     * For a size type the task is done when finishSize equals taskSize or finish is set; for
     * example, taskSize 500, finishSize 300 and finish true gives true. For every other type only
     * taskCount == finishCount counts, and finish is ignored.
     */
    public boolean isComplete() {
        return (type == TYPE_SIZE || type == TYPE_SIZE_ALT) ? (taskSize == finishSize || finish)
                : taskCount == finishCount;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setFinishCount(long finishCount) {
        this.finishCount = finishCount;
    }

    public void setFinishSize(long finishSize) {
        this.finishSize = finishSize;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setTaskCount(long taskCount) {
        this.taskCount = taskCount;
    }

    public void setTaskSize(long taskSize) {
        this.taskSize = taskSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DownloadTask(int type, long objectId, long taskSize, long finishSize, long taskCount, long finishCount,
                        boolean finish) {
        this.type = type;
        this.objectId = objectId;
        this.taskSize = taskSize;
        this.finishSize = finishSize;
        this.taskCount = taskCount;
        this.finishCount = finishCount;
        this.finish = finish;
    }

    /**
     * A source-retention marker annotation with no members; it is discarded at compile time and
     * has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskTypeDef {}
}
