/*
 * Reports a share's start, result or error, each with its platform id.
 */
package app.share;

public interface ShareCallback {
    void onStart(int platform);

    void onResult(int platform);

    void onError(int platform, Throwable throwable);
}
