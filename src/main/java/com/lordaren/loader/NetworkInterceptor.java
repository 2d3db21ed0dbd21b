/*
 * Wraps each Glide image response body so that the bytes the image decoder pulls through it are
 * counted. After every read it hands the running total and the declared length to
 * ImageDownloader.report under the request URL, so progress advances only as fast as the body is
 * consumed.
 */
package com.lordaren.loader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptor for Glide's image requests: counts the bytes of each response as they are
 * read and reports them to ImageDownloader under the request's URL.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        // Reports are keyed by this string, so a listener is reached only when the URL passed to
        // ImageDownloader.download equals HttpUrl.toString() exactly.
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressBody(url, body)).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        /**
         * Built once and cached, so repeated source() calls share one stream and one byte count.
         */
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // End of stream gives -1 and adds nothing. A 1000-byte body read as 600
                        // then 400 bytes reports 60 and then 100, and an unknown length of -1
                        // makes report drop every call.
                        if (n > 0) {
                            read += n;
                            ImageDownloader.report(url, read, contentLength());
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
