/*
 * Holds one process-wide environment object that init creates from the application, a provider
 * delegate and a config, and that getInstance hands out afterwards, throwing until init has run.
 * Most provider methods forward to the delegate and fall back to fixed defaults when it is null.
 * The environment (sandbox, test or release) is derived from the delegate's flavor, and each host
 * getter switches on it; only the API host can be overridden by a system property. It also keeps
 * an ordered list of activities whose last entry counts as the top one, and a privacy-consent flag
 * persisted through the delegate's key-value store.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.BaseEnvConfig;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppConfig implements BaseEnvProvider {
    /**
     * Target of most provider calls; when it is null, each forwarding method returns its own
     * fallback instead: null, 0, false, the caller's default, or RELEASE_2 for the flavor.
     */
    private BaseEnvProvider delegate ;

    /**
     * Set once by createInstance; a later init call keeps this first instance and its arguments.
     */
    private static AppConfig instance;
    /**
     * Plain int owned by callers through getState and setState; nothing in this class reads it.
     */
    private int state = 0;
    /**
     * In-memory copy of consent: false until loadPrivacy or enablePrivacy runs, and kept in step
     * with the stored "isAgreePrivacy" value by enablePrivacy and disablePrivacy.
     */
    private boolean agreePrivacy = false;
    /**
     * Activities in the order they were added; getTopActivity treats the last one as the top.
     */
    private ArrayList<Activity> activities = new ArrayList<>();

    private Application application;
    private int appNameRes;

    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080/"), replaces the flavor's API
     * host, so a run can talk to a server on this machine.
     */
    public static final String API_BASE_URL_PROPERTY = "app.api.baseUrl";

    public static Application getAppContext() {
        return getApplication();
    }

    /**
     * Goes through getInstance, so it throws BaseEnvException rather than returning null when init
     * has not run.
     */
    public static Application getApplication() {
        return getInstance().application;
    }

    private int flavor; //EnvFlavor

    private BaseEnvConfig config;

    private AppConfig(Application application,BaseEnvProvider delegate,@EnvFlavor int flavor,BaseEnvConfig config) {
        this.application = application;
        this.delegate = delegate;
        this.flavor = flavor;
        this.config = config;
    }

    /**
     * Creates the singleton or reuses an existing one, then returns isConfigValid; a second call
     * validates the first instance, not the new arguments.
     */
    public static boolean init(Application application,BaseEnvProvider delegate,@EnvFlavor int flavor,BaseEnvConfig config){
        AppConfig env =  createInstance(application,delegate,flavor,config);
        return env.isConfigValid();
    }

    /**
     * Throws the unchecked BaseEnvException instead of returning null, so callers need no null
     * check but must call init first.
     */
    public static synchronized AppConfig getInstance() throws BaseEnvException {
        if (instance == null) {
            throw new BaseEnvException("Should call SFBaseEnv.init(this); at Application.onCreate()");
        }
        return instance;
    }

    private static synchronized AppConfig createInstance(Application application,BaseEnvProvider delegate,int flavor,BaseEnvConfig config) {
        if (instance == null) {
            instance = new AppConfig(application,delegate,flavor,config);
        }
        return instance;
    }

    @Override
    public String getToken() {
        // Forwarding pattern used throughout: the delegate answers when present, otherwise a fixed
        // fallback is returned.
        if(delegate!=null)return delegate.getToken();
        return null;
    }


    @Override
    public int getInt(String key, int defaultValue) {
        if(delegate!=null)return delegate.getInt(key,defaultValue);
        return defaultValue ;
    }

    @Override
    public int getEnvFlavor() {
        if(delegate!=null)return delegate.getEnvFlavor();
        // Without a delegate the flavor is RELEASE_2, so getEnvironment reports RELEASE and both
        // isReleaseFlavor and isOnlineFlavor return true.
        return EnvFlavor.RELEASE_2 ;
    }


    @Override
    public String getNickname() {
        if(delegate!=null)return delegate.getNickname();
        return null;
    }

    @Override
    public List<String> getBlockedHosts() {
        if(delegate!=null)return delegate.getBlockedHosts();
        return null;
    }

    @Override
    public String getChannel() {
        if(delegate!=null)return delegate.getChannel();
        return null;
    }

    @Override
    public int getVersionCode() {
        if(delegate!=null)return delegate.getVersionCode();
        return 0;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if(delegate!=null)delegate.onActivityCreate(activity);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Memory is updated even without a delegate; putBoolean then does nothing, so a later
     * loadPrivacy would read back false.
     */
    public void enablePrivacy() {
        agreePrivacy = true;
        putBoolean("isAgreePrivacy",true);
    }

    public void disablePrivacy() {
         agreePrivacy = false;
         putBoolean("isAgreePrivacy",false);
    }

    public ArrayList<Activity> getActivities() {
        return activities;
    }

    public int getState() {
        return state;
    }

    public BaseEnvConfig getConfig(){
       return config;
    }

    /**
     * The number-auth SDK's key; the native key store supplies it under the name "authSdkInfo",
     * like the other security codes.
     */
    public String getAuthSdkInfo() {
        return config.getSecurityCode("authSdkInfo");
    }
    public String getApiBaseUrl() {
        // A non-empty system property wins over every environment; an empty or unset property
        // falls through to the switch.
        String local = System.getProperty(API_BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(local)) {
            return local;
        }
        int env = getEnvironment();
        switch (env) {
            case EnvType.RELEASE:
                return "https://api.reader.example/";
            case EnvType.TEST:
                return "https://testapi.reader.example/";

            case EnvType.SANDBOX:
            default:
                // SANDBOX and any value outside the three types land here; every channel branch
                // returns the same sandbox host, so the channel does not change the result.
                String channel = getChannel();
                if (TextUtils.equals(channel, "boluobao_braberio")) {
                    return "https://sandboxapi2.reader.example/";
                } else if (TextUtils.equals(channel, "boluobao_comic")) {
                    return "https://sandboxapi2.reader.example/";
                } else if (TextUtils.equals(channel, "boluobao")) {
                    return "https://sandboxapi2.reader.example/";
                } else {
                    return "https://sandboxapi2.reader.example/";
                }
        }
    }

    public String getMqUrl() {
        // No system-property override here, since only getApiBaseUrl honours it. RELEASE and TEST
        // share one message-queue host.
        int env = getEnvironment();
        switch (env) {
            case EnvType.RELEASE:
            case EnvType.TEST:
                return "https://mq.reader.example";

            case EnvType.SANDBOX:
            default:
                return "https://sandboxmq2.reader.example";
        }
    }

    public String getPagesUrl() {
        // Every branch ends with "/"; getBaseUrl, getH5BaseUrl and getH5AppBaseUrl return this
        // value as is, and getWebHost strips the slash.
        int env = getEnvironment();
        switch (env) {
            case EnvType.RELEASE:
                return "https://pages.reader.example/";
            case EnvType.TEST:
                return "https://testpages.reader.example/";
            case EnvType.SANDBOX:
            default:
                return "https://sandboxpages.reader.example/";
        }

    }

    @Override
    public String getServerUrl(){
        if(delegate!=null)return delegate.getServerUrl();
        return null;
    }

    public String getFileProviderAuthority() {
        // The authority is the package name plus ".fileprovider", e.g. a package a.b gives
        // "a.b.fileprovider".
        return application.getPackageName() + ".fileprovider";
    }

    public Activity getTopActivity() {
        // The list is never null here, so the check only matters when it is empty. Example: add A,
        // add B, remove B, and A is returned.
        ArrayList<Activity> activities = getActivities();
        if (activities == null || activities.size() == 0) {
            return null;
        }else{
            return activities.get(activities.size()-1);
        }
    }

    public String getNotificationHubUrl() {
        // In every environment this is getWsBaseUrl plus "/notificationHub"; sandbox uses plain
        // http on a fixed address and port 8881.
        int env = getEnvironment();
        switch (env) {
            case EnvType.RELEASE:
                return "https://ws.reader.example/notificationHub";
            case EnvType.TEST:
                return "https://ws.reader.example/notificationHub";
            case EnvType.SANDBOX:
            default:
                return "http://203.0.113.5:8881/notificationHub";
        }
    }

    public String getWsBaseUrl() {
        int env = getEnvironment();
        switch (env) {
            case EnvType.RELEASE:
                return "https://ws.reader.example";

            case EnvType.TEST:
                return "https://ws.reader.example";
            case EnvType.SANDBOX:
            default:
                return "http://203.0.113.5:8881";
        }
    }

    public void loadPrivacy() {
      // Restores consent from the delegate's store, defaulting to false when the key is absent or
      // there is no delegate.
      agreePrivacy = getBoolean2("isAgreePrivacy",false);
    }

    public boolean isAgreePrivacy(){
       return agreePrivacy;
    }

    public boolean isFirstVariant() {
        // True for SANDBOX_1, TEST_1 and RELEASE_1 only.
        switch (getEnvFlavor()) {
            case EnvFlavor.SANDBOX_1:
            case EnvFlavor.TEST_1:
            case EnvFlavor.RELEASE_1:
                return true;
        }
        return false;
    }

    @Override
    public boolean getBoolean2(String key, boolean defaultValue){
        if(delegate!=null)return delegate.getBoolean2(key,defaultValue);
        return defaultValue;
    }


    public boolean isReleaseFlavor() {
        // RELEASE_1 is excluded even though getEnvironment maps it to RELEASE.
        switch (getEnvFlavor()) {
            case EnvFlavor.RELEASE_2:
            case EnvFlavor.RELEASE_3:
                return true;
        }
        return false;
    }

    @Override
    public void onResponse(int codeResponse, Response response) {
        if(delegate!=null)delegate.onResponse(codeResponse,response);
    }

    public boolean isOnlineFlavor() {
        // True for the _2 and _3 flavors of test and release; SANDBOX_2 and every _1 flavor return
        // false.
        switch (getEnvFlavor()) {
            case EnvFlavor.RELEASE_2:
            case EnvFlavor.RELEASE_3:
            case EnvFlavor.TEST_2:
            case EnvFlavor.TEST_3:
                return true;
        }
        return false;
    }

    @Override
    public void onResponseError(int codeResponse, Response response) {
        if(delegate!=null)delegate.onResponseError(codeResponse,response);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public String getUserName() {
        if(delegate!=null)return delegate.getUserName();
        return null;
    }

    public void setState(int state){
        this.state = state;
    }
    @Override
    public void onResponseFinish(int codeResponse, Response response) {
        if(delegate!=null)delegate.onResponseFinish(codeResponse,response);
    }

    @Override
    public boolean isDebug() {
        if(delegate!=null)return delegate.isDebug();
        return false;
    }

    @Override
    public String getAppKey() {
        if(delegate!=null)return delegate.getAppKey();
        return null;
    }

    public boolean isConfigValid(){
        if (instance == null) {
            throw new BaseEnvException("Should call SFBaseEnv.init(this); at Application.onCreate()");
        }
        // Passes 1 to BaseEnvConfig.isValid in sandbox and 3 otherwise; the config decides what
        // each mode requires.
        int mode = 3;

        if (getEnvironment() == EnvType.SANDBOX) {
            mode = 1;
        }
        return config.isValid(mode);
    }

    @Override
    public String getAppName() {
        if(delegate!=null)return delegate.getAppName();
        return null;
    }

    @Override
    public String getWxAppId() {
        if(delegate!=null)return delegate.getWxAppId();
        return null;
    }

    @Override
    public int getEnvironment() {
        // Reads the flavor through getEnvFlavor, so the delegate decides it. Example: TEST_2 (21)
        // gives TEST, and an unlisted value such as 99 falls to RELEASE.
        @EnvFlavor int flavor = getEnvFlavor();
        switch (flavor) {
            case EnvFlavor.SANDBOX_1:
            case EnvFlavor.SANDBOX_2:
                return EnvType.SANDBOX;
            case EnvFlavor.TEST_1:
            case EnvFlavor.TEST_2:
            case EnvFlavor.TEST_3:
                return EnvType.TEST;
            case EnvFlavor.RELEASE_1:
            case EnvFlavor.RELEASE_2:
            case EnvFlavor.RELEASE_3:
            default:
                return EnvType.RELEASE;
        }

    }


    @Override
    public void putString(String key, String component) {
        if(delegate!=null)delegate.putString(key,component);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if(delegate!=null)return delegate.getLong(key,defaultValue);
        return defaultValue;
    }

    @Override
    public void log(Object obj) {
        if(delegate!=null)delegate.log(obj);
    }


    @Override
    public int getBuildNumber() {
        if(delegate!=null)return delegate.getBuildNumber();
        return 0;
    }

    @Override
    public boolean isLoggedIn() {
        if(delegate!=null)return delegate.isLoggedIn();
        return false;
    }

    @Override
    public void putBoolean(String key, boolean defaultValue) {
        if(delegate!=null)delegate.putBoolean(key,defaultValue);
    }

    @Override
    public void clearSession() {
        if(delegate!=null)delegate.clearSession();
    }

    @Override
    public void putInt(String key, int index) {
        if(delegate!=null)delegate.putInt(key,index);
    }

    @Override
    public String getSecureString(String key) {
        if(delegate!=null)return delegate.getSecureString(key);
        // Without a delegate the key itself is returned, not null.
        return key;
    }

    @Override
    public String getCookie() {
        if(delegate!=null)return delegate.getCookie();
        return null;
    }

    @Override
    public String getDeviceUuid() {
        if(delegate!=null)return delegate.getDeviceUuid();
        // The fallback is the empty string, not null, unlike the other string getters.
        return "";
    }

    @Override
    public String getAccessToken() {
        if(delegate!=null)return delegate.getAccessToken();
        return null;
    }

    @Override
    public boolean isFirstLaunch() {
        if(delegate!=null)return delegate.isFirstLaunch();
        return false;
    }

    @Override
    public void putLong(String key, long startTime) {
        if(delegate!=null)delegate.putLong(key,startTime);
    }

    @Override
    public String getSessionId() {
        if(delegate!=null)return delegate.getSessionId();
        return null;
    }

    @Override
    public String getStringByKey(String key) {
        if(delegate!=null)return delegate.getStringByKey(key);
        return null;
    }

    @Override
    public HttpLoggingInterceptor.Level getLogLevel() {
        if(delegate!=null)return delegate.getLogLevel();
        // The default level is BODY when there is no delegate.
        return HttpLoggingInterceptor.Level.BODY;
    }

    /** The H5 pages host, ending with "/". */
    public String getBaseUrl() {
        return getPagesUrl();
    }

    public String getH5BaseUrl() {
        return getPagesUrl();
    }

    public String getH5AppBaseUrl() {
        return getPagesUrl();
    }

    /** The H5 pages host without the trailing "/". */
    public String getWebHost() {
        String url = getPagesUrl();
        // Removes one trailing slash only; e.g. "x/" gives "x", and "x" is returned unchanged.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * Both log switches follow isDebug, so they are false without a delegate.
     */
    public boolean isLogEnabled() {
        return isDebug();
    }

    public boolean isLogToFile() {
        return isDebug();
    }

    /**
     * Stores a string resource id, separate from getAppName, which asks the delegate.
     */
    public void setAppName(int appNameRes) {
        this.appNameRes = appNameRes;
    }

    public int getAppNameRes() {
        return appNameRes;
    }

    public boolean isWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Guards a null ConnectivityManager; true only when the active network is connected and of
        // type Wi-Fi.
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }
}
