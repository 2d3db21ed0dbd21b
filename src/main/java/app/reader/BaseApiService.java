/*
 * Base for API service classes, built around static factories that create service proxies of a
 * given interface type through ApiClient, CachedApiClient or WeixinApiClient. All factories share
 * one HTTP logger, and the two main clients also get a header provider that supplies a security
 * token derived from the device id and a user agent string. Each instance has an enabled flag, a
 * CompositeDisposable for subscriptions that releaseResources disposes, and a PublishSubject that
 * broadcasts LoadSignal states to whoever is subscribed at the time.
 */
package app.reader;

import android.app.Application;
import android.os.Build;

import com.pridevik.L;
import com.pridevik.SFApiLoggingInterceptor;

import app.base.AppConfig;


import app.ui2.LoadSignal;


import app.util3.DeviceIdUtils;
import app.util3.PackageUtils;

import app.net.ApiClient;
import app.net.CachedApiClient;
import app.net.RequestHeaderProvider;
import app.net.WeixinApiClient;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;


public class BaseApiService {

    /**
     * Logger
     */
    public static SFApiLoggingInterceptor.Logger httpLogger = (httpMethod, httpUrl, level, message) -> {
        // Level 0 messages are always logged in full; masking applies only to other levels on the
        // online flavor.
        if (level == 0) {
            L.i(message);
        } else {
            if (AppConfig.getInstance().isOnlineFlavor()) {
                // 敏感接口的内容不打印
                String path = httpUrl.encodedPath();
                boolean secret = false;

                // Prefix checks (startsWith) cover /sessions and, for GET, /user/authorInfo,
                // /Chaps/ and /volumes/; the other paths must match exactly, ignoring case, so a
                // POST to "/user/x" is still logged.
                if ("POST".equalsIgnoreCase(httpMethod)) {
                    if (path.startsWith("/sessions")) {
                        secret = true;
                    }

                    if ("/user".equalsIgnoreCase(path)) {
                        secret = true;
                    }

                    if ("/static/images".equalsIgnoreCase(path)) {
                        secret = true;
                    }

                    if ("/feedbackimages".equalsIgnoreCase(path)) {
                        secret = true;
                    }
                }

                if ("PUT".equalsIgnoreCase(httpMethod)) {
                    if ("/user".equalsIgnoreCase(path)) {
                        secret = true;
                    }

                    if ("/password".equalsIgnoreCase(path)) {
                        secret = true;
                    }

                    if ("/user/backgroundpic".equalsIgnoreCase(path)) {
                        secret = true;
                    }
                }

                if ("GET".equalsIgnoreCase(httpMethod)) {
                    if (path.startsWith("/user/authorInfo")) {
                        secret = true;
                    }

                    if (path.startsWith("/Chaps/")) {
                        secret = true;
                    }

                    String query = httpUrl.encodedQuery();
                    // Volume GETs are masked only when they expand chat lines or content; for
                    // example, "/volumes/7" with the query "expand=chatlines" is masked, while
                    // "/volumes/7" with no query is logged.
                    if (path.startsWith("/volumes/") && query != null && query.contains("expand=") &&
                            (query.contains("chatlines") || query.contains("content"))) {
                        secret = true;
                    }
                }

                if (!secret) {
                    L.i(message);
                } else {
                    L.i("[SECRET BODY]");
                }
            } else {
                L.i(message);
            }
        }
    };

    private boolean enabled = true;

    /**
     * Subclasses add their subscriptions here so releaseResources can dispose them together; once
     * disposed, the container also disposes anything added later.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A PublishSubject keeps no history, so a state posted before a subscriber attaches is never
     * seen by it.
     */
    private PublishSubject<LoadSignal> stateSubject = PublishSubject.create();

    public BaseApiService() {

    }

    /**
     * The header provider calls the static getChannelName and getUserAgent each time it is asked,
     * so their values reflect the device and config at that moment.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return ApiClient.createService(
                AppConfig.getApplication(),
                AppConfig.getInstance().getApiBaseUrl(),
                AppConfig.getInstance().getConfig().getApiKey(),
                AppConfig.getInstance().getLogLevel(),
                httpLogger,
                new RequestHeaderProvider() {
                    @Override
                    public String getSecurityToken() {
                        return getChannelName();
                    }

                    @Override
                    public String getUserAgent() {
                        return BaseApiService.getUserAgent();
                    }
                },
                serviceClass
        );
    }

    /**
     * The Weixin client gets only the application, log level and logger, with no base URL, API key
     * or header provider.
     */
    public static <S> S createServiceSimple(Class<S> serviceClass) {
        Application application = AppConfig.getApplication();
        AppConfig.getInstance().getApiBaseUrl();
        return WeixinApiClient.createWeixinService(
                application,
                AppConfig.getInstance().getLogLevel(),
                httpLogger,
                serviceClass
        );
    }

    /**
     * Upper-cases the device id before handing it to the config's createSecurityToken.
     */
    public static String getChannelName() {
        String channelName = DeviceIdUtils.getDeviceId(AppConfig.getApplication()).toUpperCase();
        return AppConfig.getInstance().getConfig().createSecurityToken(channelName);
    }

    /**
     * A configured user name, if not null, is used as the whole user agent; otherwise it becomes
     * "novelreader/" plus the app version, "(android;" plus the SDK level, then the channel id,
     * device id and channel name separated by slashes, for example
     * "novelreader/1.0(android;30)/…".
     */
    public static String getUserAgent() {
        String userAgent = AppConfig.getInstance().getUserName();

        if (userAgent == null) {
            String appVersion = PackageUtils.getVersionName(AppConfig.getApplication());
            String appTag = ChannelManager.getInstance().getChannelId();
            String channelName = ChannelManager.getInstance().getChannelOrDefault();
            String deviceId = DeviceIdUtils.getDeviceId(AppConfig.getApplication());

            userAgent = "novelreader/" + appVersion + "(android;" + Build.VERSION.SDK_INT + ")/" + appTag + "/" + deviceId + "/" + channelName;
        }

        return userAgent;
    }

    /**
     * Disposes the subscriptions when the object is garbage-collected, in case releaseResources
     * was never called.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();

        releaseResources();
    }

    /**
     * Same arguments as createService, but built by CachedApiClient.
     */
    public static <S> S createServiceWithAgent(Class<S> serviceClass) {
        return CachedApiClient.createService(
                AppConfig.getApplication(),
                AppConfig.getInstance().getApiBaseUrl(),
                AppConfig.getInstance().getConfig().getApiKey(),
                AppConfig.getInstance().getLogLevel(),
                httpLogger,
                new RequestHeaderProvider() {
                    @Override
                    public String getSecurityToken() {
                        return getChannelName();
                    }

                    @Override
                    public String getUserAgent() {
                        return BaseApiService.getUserAgent();
                    }
                },
                serviceClass
        );
    }

    /**
     * Same service as createService; used for HEAD requests whose answer is read from the headers.
     */
    public static <S> S createRawService(Class<S> serviceClass) {
        return createService(serviceClass);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Observable<LoadSignal> getStateObservable() {
        return stateSubject;
    }

    public void postState(int state) {
        stateSubject.onNext(new LoadSignal<>(state));
    }

    public void postStateWithMessage(int state, String message) {
        stateSubject.onNext(new LoadSignal<>(state, message));
    }

    public void postStateWithData(int state, String message, Object data) {
        stateSubject.onNext(new LoadSignal<>(state, message, data));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Safe to call more than once, because dispose runs only while the container is not yet
     * disposed.
     */
    public void releaseResources() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
