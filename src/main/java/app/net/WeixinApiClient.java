/*
 * Produces Retrofit service proxies for WeChat's JSON API from one lazily created instance. Unlike
 * the other clients, its interceptor sets only Accept-Charset and Accept, with no token, user
 * agent or security header. createWeixinService picks the base URL from a system property, falling
 * back to WeChat's host, and passes it to createService. createService fetches the instance and
 * builds a new OkHttpClient and Retrofit on each call. Nothing in this class clears the instance,
 * so the first base URL, log level and logger stay in use for later calls.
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

public class WeixinApiClient {

    /** The setting that points WeChat's API at another host (a stand-in on this machine). */
    public static final String BASE_URL_PROPERTY = "app.weixin.baseUrl";

    private static WeixinApiClient instance;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder clientBuilder;
    private String baseUrl;

    /**
     * Uses WeChat's host, or the one the setting names, only if no instance exists yet. An instance created earlier through
     * createService keeps its own base URL.
     */
    public static <S> S createWeixinService(
            Application application,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            Class<S> serviceClass) {
        // System.getProperty returns the default when the property is unset.
        return createService(application, System.getProperty(BASE_URL_PROPERTY, "https://api.weixin.qq.com/"), logLevel, logger, serviceClass);
    }

    public static <S> S createService(
            Application application,
            String baseUrl,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger,
            Class<S> serviceClass) {
        WeixinApiClient instance = getInstance(application, baseUrl, logLevel, logger);
        // Each call builds its own client from the shared builder.
        OkHttpClient client = instance.clientBuilder.build();
        Retrofit retrofit = instance.retrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    public static synchronized WeixinApiClient getInstance(
            Application application,
            String baseUrl,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger) {
        // Later arguments are ignored once an instance exists.
        if (WeixinApiClient.instance == null) {
            WeixinApiClient.instance = new WeixinApiClient(application, baseUrl, logLevel, logger);
        }
        return WeixinApiClient.instance;
    }

    private WeixinApiClient(
            Application application,
            String baseUrl,
            HttpLoggingInterceptor.Level logLevel,
            SFApiLoggingInterceptor.Logger logger) {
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
                // Any existing values for these two headers are replaced; other headers on the
                // request pass through unchanged.
                Request newRequest = chain.request().newBuilder()
                        .header("Accept-Charset", "UTF-8")
                        .header("Accept", "application/json;")
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(newRequest);
            }
        });
        SFApiLoggingInterceptor logger2 = new SFApiLoggingInterceptor(logger);
        logger2.setLevel(logLevel);
        // Added after the header interceptor, so the logger sees both headers.
        clientBuilder.addInterceptor(logger2);

        // Retrofit rejects a base URL it cannot parse or whose path lacks a trailing slash; since
        // this runs inside getInstance, such a URL fails when the instance is first built. Scalars
        // precede Gson because the first converter that accepts a type is used.
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
