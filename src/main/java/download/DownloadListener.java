/*
 * Callbacks for a download: overall and per-album progress, error, completion, failure, and
 * whether to retry after an exception.
 */
package download;

import app.model2.Album2;

public interface DownloadListener {

    void onProgress(long progress);

    void onTaskProgress(Album2 albumInfo, long progress, long totalSize);

    void onError(Exception e);

    void onComplete();

    void onFailure(Exception e);

    boolean shouldRetry(Exception e);
}
