/*
 * Read-only view of one download task's state: identity, status, byte progress, retries, priority,
 * outcome and any error.
 */
package app.download;

public interface TaskSnapshot {

    byte getStatus();

    int getRetryCount();

    long getTotalBytes();

    boolean isLarge();

    boolean isPaused();

    String getTargetPath();

    boolean isSuccessful();

    String getFileName();

    int getId();

    int getPriority();

    int getErrorCode();

    long getSoFarBytes();

    Throwable getThrowable();
}
