/*
 * A ResponseCallback that forwards each outcome and its code to AppConfig: success to onResponse,
 * error to onResponseError and cancel to onResponseFinish.
 */
package app.reader;

import app.base.AppConfig;
import app.net.ResponseCallback;

import okhttp3.Response;

public class PushLogForwarder implements ResponseCallback {

    @Override
    public void onSuccess(int i, Response response) {
        AppConfig.getInstance().onResponse(i, response);
    }

    @Override
    public void onError(int i, Response response) {
        AppConfig.getInstance().onResponseError(i, response);
    }

    @Override
    public void onCancel(int i, Response response) {
        AppConfig.getInstance().onResponseFinish(i, response);
    }
}
