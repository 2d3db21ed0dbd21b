/*
 * Holds the outcome of an API call in mutable fields: success flag, codes, message, payload,
 * headers and the raw OkHttp response. The factories fill only code, success and message. failure
 * and success set code -1, and fromThrowable sets code 1 and turns a network exception into a
 * user-facing message. getHttpCode, getErrorCode and getMsg read retryDelay, errorSubtype and
 * message.
 */
package app.net;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertPathValidatorException;
import java.util.Date;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public class ApiResult {

    private int code;
    private boolean success;
    private int status;
    private Response response;
    private Headers headers;
    private int retryDelay;

    private int errorType;
    private int errorSubtype;

    private String message;
    private Object data;
    private String extra;
    private int type;

    /**
     * Leaves status, headers, data and error fields at their defaults (0 or null).
     */
    public static ApiResult failure(String message) {
        ApiResult result = new ApiResult();
        result.setCode(-1);
        result.setSuccess(false);
        result.setMessage(message);
        return result;
    }

    public static ApiResult fromThrowable(Throwable throwable) {
        // The default message, kept when no check below matches; it may be null for an exception
        // created without a message.
        String localizedMessage = throwable.getLocalizedMessage();

        // Each check is applied in turn; a later match overrides an earlier one.
        if (throwable instanceof UnknownHostException) {
            localizedMessage = "没有可用的网络";
        }
        // Any other IOException gets the generic network message, and the more specific checks
        // below then overwrite it. For example, a SocketTimeoutException passes this check and
        // later gets the timeout message. An UnknownHostException keeps the no-network message set
        // above.
        if (throwable instanceof IOException && !(throwable instanceof UnknownHostException)) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof SocketException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof ConnectException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof ProtocolException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof SocketException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof UnknownServiceException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof SSLPeerUnverifiedException) {
            localizedMessage = "网络异常，请稍候重试！";
        }
        if (throwable instanceof SocketTimeoutException) {
            localizedMessage = "网络请求超时...";
        }
        // These HTTP/2 failures are IOExceptions too, so they arrive here already holding the
        // generic message.
        if (throwable instanceof StreamResetException) {
            localizedMessage = "网络中断了";
        }
        if (throwable instanceof ConnectionShutdownException) {
            localizedMessage = "网络中断了";
        }
        // Checked last so it wins over the generic message. Only the direct cause is inspected, so
        // a CertPathValidatorException nested deeper yields the plain certificate message.
        if (throwable instanceof SSLHandshakeException) {
            Throwable cause = throwable.getCause();
            if (cause instanceof CertPathValidatorException) {
                localizedMessage = "SSL证书验证错误";
            } else {
                localizedMessage = "SSL证书错误";
            }
        }

        ApiResult result = new ApiResult();
        // Uses code 1, whereas failure and success use -1, so callers can tell these results apart
        // by code.
        result.setCode(1);
        result.setSuccess(false);
        result.setMessage(localizedMessage);

        return result;
    }

    /**
     * Unlike failure, sets success to true; code is still -1.
     */
    public static ApiResult success(String message) {
        ApiResult result = new ApiResult();
        result.setCode(-1);
        result.setSuccess(true);
        result.setMessage(message);
        return result;
    }

    public ApiResult() {
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public Object getData() {
        return data;
    }

    public int getErrorSubtype() {
        return errorSubtype;
    }

    public Headers getHeaders() {
        return headers;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Returns null when headers are unset, and OkHttp's getDate returns null when the Date header
     * is missing or cannot be parsed.
     */
    public Date getDate() {
        if (headers == null) {
            return null;
        }
        return headers.getDate("Date");
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrorSubtype(int errorSubtype) {
        this.errorSubtype = errorSubtype;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** The HTTP status of the reply (ApiHelper stores it in retryDelay). */
    public int getHttpCode() {
        return retryDelay;
    }

    /** The envelope's business error code (ApiHelper stores it in errorSubtype). */
    public int getErrorCode() {
        return errorSubtype;
    }

    public String getMsg() {
        return message;
    }

    /** A caller's own value carried with the result. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
