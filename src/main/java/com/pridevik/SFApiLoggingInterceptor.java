/*
 * Logs the request line, then optional headers and body, before proceeding. It then logs the
 * status line with elapsed time, the response headers and a copied response body, passing each
 * line to the Logger together with the method and URL. The level read at the start of a call
 * governs that whole call.
 */
package com.pridevik;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;

/**
 * Logs API calls as okhttp's HttpLoggingInterceptor does (same levels), handing each line to a
 * Logger with the request's method and url: level 0 for request/response lines and headers,
 * level 1 for bodies, so the logger can hide the bodies of sensitive endpoints.
 */
public class SFApiLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String httpMethod, HttpUrl httpUrl, int level, String message);
    }

    /**
     * peekBody copies at most this many bytes without consuming the response, so the caller still
     * reads all of it; longer bodies are logged cut at 64 KiB.
     */
    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;

    public SFApiLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        this.level = level == null ? HttpLoggingInterceptor.Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once into a local so a concurrent setLevel cannot change the level partway through
        // one call.
        HttpLoggingInterceptor.Level level = this.level;
        if (level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        // HEADERS and BODY log headers; BASIC logs only the request and status lines.
        boolean headers = level != HttpLoggingInterceptor.Level.BASIC;
        boolean bodies = level == HttpLoggingInterceptor.Level.BODY;
        String method = request.method();
        HttpUrl url = request.url();

        logger.log(method, url, 0, "--> " + method + ' ' + url);
        if (headers) {
            logHeaders(method, url, request.headers());
        }
        if (bodies && request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is written out whole, without the MAX_BODY cap, and decoded as
            // UTF-8.
            request.body().writeTo(buffer);
            logger.log(method, url, 1, buffer.readUtf8());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(method, url, 0, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // Nanoseconds become whole milliseconds by truncation: 25,900,000 ns logs as 25ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        logger.log(method, url, 0, "<-- " + response.code() + ' ' + response.message() + ' ' + url + " (" + tookMs + "ms)");
        if (headers) {
            logHeaders(method, url, response.headers());
        }
        if (bodies && response.body() != null) {
            logger.log(method, url, 1, response.peekBody(MAX_BODY).string());
        }
        return response;
    }

    private void logHeaders(String method, HttpUrl url, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            logger.log(method, url, 0, headers.name(i) + ": " + headers.value(i));
        }
    }
}
