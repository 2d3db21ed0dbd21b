package com.lordaren.loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows image downloads by URL: download(url, listener) registers for the progress that
 * NetworkInterceptor reports while Glide fetches that URL, cancel(url) stops following it.
 */
public final class ImageDownloader {

    private static final Map<String, DownloadListener> LISTENERS = new ConcurrentHashMap<>();

    private ImageDownloader() {
    }

    public static void download(String url, DownloadListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void cancel(String url) {
        LISTENERS.remove(url);
    }

    /** Called from the network layer: read of total bytes (total -1 when unknown). */
    static void report(String url, long read, long total) {
        DownloadListener listener = LISTENERS.get(url);
        if (listener != null && total > 0) {
            listener.onProgress((int) (read * 100 / total));
        }
    }
}
