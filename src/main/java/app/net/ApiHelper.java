package app.net;

import android.app.Application;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.List;

import app.cookie.SfCookieJar;
import io.reactivex.Observable;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns the API's replies into ApiResult and makes the request headers. Every reply, success or
 * error, carries the same JSON envelope:
 * <pre>
 * {"status": {"httpCode": 200, "errorCode": 200, "msgType": 0, "msg": "..."}, "data": {...} | [...] | null}
 * </pre>
 * httpCode repeats the HTTP status; errorCode is the business code (e.g. 643 chapter not bought);
 * msgType says how msg is shown (1 in a dialog, else as a toast); data is the payload.
 */
public class ApiHelper {

    /** ApiResult.code of a result made from a server reply. */
    public static final int CODE_SERVER = 0;

    public static String authorization(String apiKey) {
        return apiKey == null ? "" : "Basic " + apiKey;
    }

    public static String acceptHeader() {
        return "application/json";
    }

    /** The cookies the app would send to url, as a Cookie header value ("a=1; b=2"). */
    public static String getCookieString(Application application, String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return "";
        }
        List<Cookie> cookies = SfCookieJar.getInstance(application).loadForRequest(httpUrl);
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookies) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    /**
     * Maps each reply to an ApiResult and reports it to the callback: onSuccess or onError with
     * the HTTP status, then onCancel (the end of the call). Network failures stay errors of the
     * stream (ApiResult.fromThrowable turns them into results).
     */
    public static Observable<ApiResult> request(ResponseCallback callback, Observable<Response<String>> observable) {
        return observable.map(response -> report(callback, toResult(response)));
    }

    public static Observable<ApiResult> wrap(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> toResult(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> convert(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> mapResponse(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> toApiResult(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> requestWithHeaders(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }
    public static Observable<ApiResult> toResultWithHeaders(ResponseCallback callback, Observable<Response<String>> observable) { return request(callback, observable); }

    /** For calls without a body (HEAD): the result has the status and headers, and the envelope of an error body. */
    public static Observable<ApiResult> requestVoid(ResponseCallback callback, Observable<Response<Void>> observable) {
        return observable.map(response -> report(callback, toResult(response)));
    }

    public static Observable<ApiResult> mapEmptyResponse(ResponseCallback callback, Observable<Response<Void>> observable) { return requestVoid(callback, observable); }

    private static ApiResult report(ResponseCallback callback, ApiResult result) {
        if (callback != null) {
            if (result.isSuccess()) {
                callback.onSuccess(result.getHttpCode(), result.getResponse());
            } else {
                callback.onError(result.getHttpCode(), result.getResponse());
            }
            callback.onCancel(result.getHttpCode(), result.getResponse());
        }
        return result;
    }

    /**
     * One reply as an ApiResult: success when the HTTP status and the envelope's httpCode are
     * both 2xx. A body that is not the envelope leaves message and data null.
     */
    public static ApiResult toResult(Response<?> response) {
        ApiResult result = new ApiResult();
        result.setCode(CODE_SERVER);
        result.setResponse(response.raw());
        result.setHeaders(response.headers());
        int httpCode = response.code();

        String body = null;
        if (response.body() instanceof String) {
            body = (String) response.body();
        } else if (!response.isSuccessful()) {
            body = readError(response.errorBody());
        }
        JSONObject envelope = parseObject(body);
        JSONObject status = envelope == null ? null : envelope.optJSONObject("status");
        if (status != null) {
            httpCode = status.optInt("httpCode", httpCode);
            result.setErrorSubtype(status.optInt("errorCode"));
            result.setStatus(status.optInt("msgType"));
            result.setMessage(status.isNull("msg") ? null : status.optString("msg"));
        }
        if (envelope != null) {
            Object data = envelope.opt("data");
            result.setData(data == JSONObject.NULL ? null : data);
        }
        result.setRetryDelay(httpCode);
        result.setErrorType(httpCode);
        result.setSuccess(response.isSuccessful() && httpCode >= 200 && httpCode < 300);
        return result;
    }

    private static String readError(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            return null;
        }
    }

    private static JSONObject parseObject(String body) {
        if (body == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(body).nextValue();
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
