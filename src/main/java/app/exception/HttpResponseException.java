/*
 * An IOException for an HTTP response with an unexpected status code. It keeps the code plus
 * copies of the request and response headers, so a handler can inspect both after the failure.
 */
package app.exception;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class HttpResponseException
        extends IOException {

    private final int responseCode;
    private final Map<String, List<String>> requestHeaders;
    private final Map<String, List<String>> responseHeaders;

    public HttpResponseException(
            int responseCode, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders
    ) {
        // The message is formatted from the maps as passed in, so a null response-header map shows
        // as "null" in the text even though the field holds an empty map.
        super(String.format("response code error: %d, \n request headers: %s \n response headers: %s", responseCode, requestHeaders, responseHeaders));
        this.responseCode = responseCode;
        // copyHeaders iterates its argument, so requestHeaders must not be null. responseHeaders
        // may be null.
        this.requestHeaders = copyHeaders(requestHeaders);
        this.responseHeaders = responseHeaders == null ? new HashMap<>() : copyHeaders(responseHeaders);
    }

    /**
     * Copies the map and each header's value list, so later changes to the caller's lists do not
     * reach the stored headers.
     */
    private static Map<String, List<String>> copyHeaders(Map<String, List<String>> headers) {
        Map<String, List<String>> ret = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            ret.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return ret;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }
}
