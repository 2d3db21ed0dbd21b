/*
 * Produces Retrofit service proxies the same way as ApiClient but from its own lazily created
 * singleton. It holds an OkHttp builder with a cookie jar, connection-failure retry, 60-second
 * timeouts, a header interceptor and a logging interceptor, plus a Retrofit builder with scalar
 * and Gson converters and an RxJava2 adapter. Its header interceptor also sends Cache-Control:
 * no-cache. createService fetches the instance via getInstance and builds a new client and
 * Retrofit on each call; arguments passed after creation are ignored until resetInstance.
 */
package app.net;

import android.app.Application;

import com.pridevik.SFApiLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.gson.GsonFactory;
import app.cookie.SfCookieJar;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CachedApiClient {

    /**
     * Separate from ApiClient's instance, so resetting one leaves the other in place.
     */
    private static CachedApiClient instance;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder clientBuilder;

    public static <S> S createService(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider,
            Class<S> serviceClass) {
        CachedApiClient instance = getInstance(application, baseUrl, token, logLevel, logger, headerProvider);
        // A new client per call, built from the shared builder with the settings made in the
        // constructor.
        OkHttpClient client = instance.clientBuilder.build();
        Retrofit retrofit = instance.retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    public static synchronized void resetInstance() {
        instance = null;
    }

    public static synchronized CachedApiClient getInstance(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider) {
        // Only the first call's base URL, token, log settings and provider are used.
        if (instance == null) {
            instance = new CachedApiClient(application, baseUrl, token, logLevel, logger, headerProvider);
        }
        return instance;
    }

    private CachedApiClient(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider) {
        SfCookieJar cookieJar = SfCookieJar.getInstance(application);

        clientBuilder = new OkHttpClient.Builder().cookieJar(cookieJar);
        clientBuilder.retryOnConnectionFailure(true);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Fetched per request, so provider changes apply at once; the token behind
                // Authorization is captured at construction.
                String sfSecuritykey = headerProvider.getSecurityToken();
                String userAgent = headerProvider.getUserAgent();

                Request newRequest = chain.request().newBuilder()
                        .header("Cache-Control", "no-cache")
                        .header("Accept-Charset", "UTF-8")
                        .header("Authorization", ApiHelper.authorization(token))
                        .header("Accept", ApiHelper.acceptHeader())
                        .header("User-Agent", userAgent)
                        .header("SFSecurity", sfSecuritykey)
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(newRequest);
            }
        });
        SFApiLoggingInterceptor logger2 = new SFApiLoggingInterceptor(logger);
        logger2.setLevel(logLevel);
        // Runs after the header interceptor, so logs show the added headers.
        clientBuilder.addInterceptor(logger2);

        // Scalars come first because Retrofit picks the first converter that accepts a type, and
        // Gson accepts any type.
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
