/*
 * Extends BaseTask with a download's local file state and a staged url, path and byte count, which
 * commitPending copies into the inherited task fields.
 */
package app.download2;

import android.text.TextUtils;

import java.util.concurrent.Future;

import task.BaseTask;

public class DownloadTaskState extends BaseTask
{
    public Future future;

    public String filePath;
    public String tempPath;
    public long downloadedBytes;
    public boolean active = true;

    public String pendingUrl;
    public String pendingPath;
    public long pendingBytes;
    public String title;
    public int state;
    public String description;
    public int progress;

    public boolean hasFilePath()
    {
        // False for both a null and an empty path.
        return !TextUtils.isEmpty(filePath);
    }

    // Moves the pending values into the task and clears the pending and file state.
    public void commitPending()
    {
        url = pendingUrl;
        size = pendingBytes;
        path = pendingPath;
        data = null;
        filePath = null;
        tempPath = null;
        // Zeroing the counter together with the paths means the next download is counted from the
        // start.
        downloadedBytes = 0;
        pendingUrl = null;
        pendingPath = null;
        pendingBytes = 0;
    }
}
