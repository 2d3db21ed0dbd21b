/*
 * An IOException thrown when a download does not fit in local storage. It keeps the free space,
 * the required space and the byte offset reached, so a handler can report the shortfall or resume
 * later.
 */
package app.exception;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.IOException;


/**
 * 本地存储空间不足，若硬盘空间不足，会抛出IOException
 */

public class StorageSpaceException
        extends IOException {
    /**
     * IOException(String, Throwable) exists on Android from API 9 (Gingerbread), hence the
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public StorageSpaceException(long freeSpace, long requiredSpace, long breakPoint, Throwable cause) {
        // The message lists the values in a different order from the parameters. For example, free
        // 100, required 500 and breakpoint 20 read "breakpoint in bytes: 20, required space in
        // bytes: 500, but free space in bytes: 100".
        super(String.format("The file is too large to store, breakpoint in bytes:  %d, required space in bytes: %d, but free space in bytes: %d", breakPoint, requiredSpace, freeSpace),
                cause);
        initSizes(freeSpace, requiredSpace, breakPoint);
    }

    /**
     * Both constructors store the sizes here after super returns.
     */
    private void initSizes(long freeSpace, long requiredSpace, long breakPoint) {
        this.freeSpace = freeSpace;
        this.requiredSpace = requiredSpace;
        this.breakPoint = breakPoint;
    }

    /**
     * @return 当前的进度
     */
    public long getBreakPoint() {
        return breakPoint;
    }

    /**
     * @return 现存空间大小
     */
    public long getFreeSpace() {
        return freeSpace;
    }

    /**
     * @return 需要的空间大小
     */
    public long getRequiredSpace() {
        return requiredSpace;
    }

    private long freeSpace;
    private long requiredSpace;
    private long breakPoint;

    public StorageSpaceException(long freeSpace, long requiredSpace, long breakPoint) {
        super(String.format("The file is too large to store, breakpoint in bytes:  %d, required space in bytes: %d, but free space in bytes: %d", breakPoint, requiredSpace, freeSpace));
        initSizes(freeSpace, requiredSpace, breakPoint);
    }
}
