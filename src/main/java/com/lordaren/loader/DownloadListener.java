package com.lordaren.loader;

/**
 * Hears how far the download of one image has come.
 */
public interface DownloadListener {

    /** progressRate: 0..100. */
    void onProgress(int progressRate);
}
