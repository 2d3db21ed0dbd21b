/*
 * Reports success, error or cancellation with a code and the response.
 */
package app.net;

import okhttp3.Response;

public interface ResponseCallback {
    void onSuccess(int code, Response response);
    void onError(int code, Response response);
    void onCancel(int code, Response response);
}
