package download;

/**
 * Both onError and onFailure receive the exception; shouldRetry decides about retrying.
 */
public interface DownloadListener {

    void onProgress(long progress);

    void onTaskProgress(AlbumInfo albumInfo, long progress, long totalSize);

    void onError(Exception e);

    void onComplete();

    void onFailure(Exception e);

    boolean shouldRetry(Exception e);
}
