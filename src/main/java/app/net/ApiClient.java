/*
 * Produces Retrofit service proxies from one lazily created, process-wide configuration. That
 * configuration is an OkHttp builder with a cookie jar, retry on connection failure, 60-second
 * timeouts, a header interceptor and a logging interceptor, plus a Retrofit builder with scalar
 * and Gson converters and an RxJava2 call adapter. createService fetches the instance through
 * getInstance, then builds a new OkHttpClient and Retrofit from the stored builders on every call.
 * Arguments given once the instance exists are ignored until resetInstance clears it.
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

public class ApiClient {

    private static ApiClient instance;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder clientBuilder;
    private String baseUrl;

    public static <S> S createService(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider,
            Class<S> serviceClass) {
        ApiClient instance = getInstance(application, baseUrl, token, logLevel, logger, headerProvider);
        OkHttpClient client = instance.clientBuilder.build();
        // client() replaces the client on the shared Retrofit builder, so the Retrofit built here
        // uses the client just built.
        Retrofit retrofit = instance.retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * The next getInstance call then builds a fresh configuration from its own arguments, such as
     * a new token or base URL; services already created keep the old one.
     */
    public static synchronized void resetInstance() {
        ApiClient.instance = null;
    }

    public static synchronized ApiClient getInstance(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider) {
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient(application, baseUrl, token, logLevel, logger, headerProvider);
        }
        return ApiClient.instance;
    }

    private ApiClient(
            Application application,
            String baseUrl,
            final String token,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            final RequestHeaderProvider headerProvider) {
        this.baseUrl = baseUrl;
        SfCookieJar cookieJar = SfCookieJar.getInstance(application);

        clientBuilder = new OkHttpClient.Builder().cookieJar(cookieJar);
        clientBuilder.retryOnConnectionFailure(true);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Read on each request, so new values from the provider apply without rebuilding,
                // whereas the Authorization token is fixed when the instance is built.
                String sfSecuritykey = headerProvider.getSecurityToken();
                String userAgent = headerProvider.getUserAgent();

                // header() replaces any value already set under that name, and OkHttp rejects a
                // null value, so the provider must return non-null strings.
                Request newRequest = chain.request().newBuilder()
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
        // Added after the header interceptor, so the logger sees the request with those headers.
        clientBuilder.addInterceptor(logger2);

        // Retrofit uses the first converter factory that accepts a type, so scalars handle String
        // and primitive bodies before Gson, which accepts any type.
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Returns the live builder: changes made to it apply to clients built by later createService
     * calls.
     */
    public OkHttpClient.Builder getClientBuilder() {
        return clientBuilder;
    }
}
