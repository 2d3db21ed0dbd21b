/*
 * Answers the shared base layer's BaseEnvProvider questions by passing each one to one of the
 * reader's singletons or to AppConfig. The class keeps no state of its own: every call looks its
 * store or manager up again. The token and session id are cut out of the cookie string stored for
 * the API base URL. A 401 reported through onResponseError logs the account out, while the other
 * response hooks and onActivityCreate do nothing.
 */
package app.reader.core;

import android.app.Activity;
import android.app.Application;

import com.pridevik.L;

import java.util.ArrayList;
import java.util.List;

import app.base.AppConfig;
import app.base.BaseEnvProvider;
import app.base.EnvFlavor;
import app.base.EnvType;
import app.net.ApiHelper;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.BuildConfig;
import app.reader.ChannelManager;
import app.reader.PrefsHolder;
import app.util3.DeviceIdUtils;
import app.util3.PackageUtils;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The application's answers to AppConfig: the flavor, settings kept in the settings store (the
 * boolean flags, which the Application reads at start, in the client preferences: the settings
 * database opens only after the launcher's migration check), the login state from AccountManager
 * and the channel from ChannelManager.
 * The flavor is RELEASE_2 unless the system property "sfreader.flavor" names another EnvFlavor value.
 */
public class AppEnvironmentProvider implements BaseEnvProvider {

    public static final String FLAVOR_PROPERTY = "sfreader.flavor";

    private static final String SESSION_COOKIE = ".SFCommunity";

    private Application app() {
        return AppConfig.getApplication();
    }

    @Override
    public int getEnvFlavor() {
        try {
            // Any integer in the property is accepted as it stands. For example, "12" yields 12,
            // which getEnvType puts in the sandbox group. A missing property falls back to the
            // RELEASE_2 string, and a non-numeric one reaches the catch below.
            return Integer.parseInt(System.getProperty(FLAVOR_PROPERTY, String.valueOf(EnvFlavor.RELEASE_2)));
        } catch (NumberFormatException e) {
            return EnvFlavor.RELEASE_2;
        }
    }

    /**
     * The flavor; SfReaderApplication hands it to AppConfig.init.
     */
    @Override
    public int getEnvironment() {
        return getEnvFlavor();
    }

    /**
     * The environment group of the flavor: 10s sandbox, 20s test, the rest release.
     */
    public int getEnvType() {
        // Integer division keeps only the tens digit. 25 / 10 is 2, giving TEST. 7 / 10 is 0, and
        // -15 / 10 is -1, so both fall through to RELEASE.
        switch (getEnvFlavor() / 10) {
            case 1:
                return EnvType.SANDBOX;
            case 2:
                return EnvType.TEST;
            default:
                return EnvType.RELEASE;
        }
    }

    @Override
    public String getToken() {
        // The token is the session cookie value, so it is null whenever getSessionId finds no
        // cookie or no matching entry.
        return getSessionId();
    }

    @Override
    public String getSessionId() {
        String cookie = getCookie();
        if (cookie == null) {
            return null;
        }
        // The cookie is read as "name=value" parts separated by semicolons. Trimming drops the
        // space after each semicolon, and the limit of 2 keeps any further "=" in the value. For
        // example, "a=1; .SFCommunity=abc=d" yields "abc=d". The first matching part wins, and
        // parts without "=" are skipped.
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                return pair[1];
            }
        }
        return null;
    }

    @Override
    public String getCookie() {
        return ApiHelper.getCookieString(app(), AppConfig.getInstance().getApiBaseUrl());
    }

    @Override
    public String getAccessToken() {
        // Unlike getWxAppId, a missing access token comes back as null rather than an empty
        // string.
        return AppSettingManager.getInstance().getString("accessToken", null);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return AppSettingManager.getInstance().getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        AppSettingManager.getInstance().putInt(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return AppSettingManager.getInstance().getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        AppSettingManager.getInstance().putLong(key, value);
    }

    @Override
    public boolean getBoolean2(String key, boolean defaultValue) {
        // The boolean flags live in the client preferences rather than AppSettingManager, so
        // getBoolean2 and putBoolean must stay on the same store as each other.
        return PrefsHolder.getInstance().getCommonPrefs().getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // commit writes synchronously and blocks the calling thread until the preferences file is
        // saved.
        PrefsHolder.getInstance().getCommonPrefs().edit().putBoolean(key, value).commit();
    }

    @Override
    public void putString(String key, String value) {
        AppSettingManager.getInstance().putString(key, value);
    }

    @Override
    public String getStringByKey(String key) {
        return AppSettingManager.getInstance().getString(key, null);
    }

    /**
     * There is no separate secure store; the key stands for itself, as AppConfig does without a
     * provider.
     */
    @Override
    public String getSecureString(String key) {
        return key;
    }

    @Override
    public String getNickname() {
        return AccountManager.getInstance().getNickName();
    }

    /**
     * Null, so that BaseApiService builds the user agent itself.
     */
    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLogin();
    }

    @Override
    public void clearSession() {
        AccountManager.getInstance().clearLoginData();
    }

    @Override
    public List<String> getBlockedHosts() {
        // A new empty list is built on every call, so a caller that adds to it changes nothing
        // here.
        return new ArrayList<>();
    }

    @Override
    public String getChannel() {
        return ChannelManager.getInstance().getChannelOrDefault();
    }

    @Override
    public int getVersionCode() {
        return PackageUtils.getVersionCode(app());
    }

    @Override
    public int getBuildNumber() {
        try {
            // Any failure to parse, including a null build number, yields 0.
            return Integer.parseInt(PackageUtils.getBuildNumber(app()));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getAppKey() {
        return AppConfig.getInstance().getConfig().getApiKey();
    }

    @Override
    public String getAppName() {
        return app().getApplicationInfo().loadLabel(app().getPackageManager()).toString();
    }

    @Override
    public String getWxAppId() {
        // Returns an empty string, never null, when no id is stored.
        return AppSettingManager.getInstance().getString("wxAppId", "");
    }

    @Override
    public String getDeviceUuid() {
        return DeviceIdUtils.getDeviceId(app());
    }

    @Override
    public boolean isFirstLaunch() {
        return AppConfigManager2.getInstance().isFirstLaunch();
    }

    @Override
    public String getServerUrl() {
        return AppConfig.getInstance().getApiBaseUrl();
    }

    @Override
    public HttpLoggingInterceptor.Level getLogLevel() {
        // BODY logs full request and response bodies, so it is limited to debug builds; release
        // builds log nothing.
        return isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onResponse(int code, Response response) {
    }

    /**
     * A 401 answer means the session has ended: the account is logged out.
     */
    @Override
    public void onResponseError(int code, Response response) {
        if (code == 401) {
            AccountManager.getInstance().onAuthExpired(response);
        }
    }

    @Override
    public void onResponseFinish(int code, Response response) {
    }

    @Override
    public void log(Object obj) {
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        L.i(String.valueOf(obj));
    }
}
