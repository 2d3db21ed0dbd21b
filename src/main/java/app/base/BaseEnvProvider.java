/*
 * Contract that AppConfig both implements and forwards to: the host app supplies identity and
 * session values, key-value storage (get and put by key, with caller defaults), build and flavor
 * info, activity and HTTP response callbacks, and the logging level. AppConfig calls the matching
 * method on its delegate for each of these, so an implementation must answer all of them.
 */
package app.base;

import android.app.Activity;

import java.util.List;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public interface BaseEnvProvider {
     String getToken();

     int getInt(String key, int defaultValue);

     /**
      * Expected to return one of the EnvFlavor values; AppConfig maps any unknown value to
      * RELEASE.
      */
     int getEnvFlavor();

     String getNickname();

     List<String> getBlockedHosts();

     String getChannel();

     int getVersionCode() ;

     void onActivityCreate(Activity activity);

     boolean getBoolean2(String key, boolean defaultValue) ;

     void onResponse(int codeResponse, Response response) ;

     void onResponseError(int codeResponse, Response response);

     String getUserName();

     void onResponseFinish(int codeResponse, Response response);

     boolean isDebug();

     String getAppKey();

     String getAppName();

     String getWxAppId();

     int getEnvironment();

     void putString(String key, String component);

     long getLong(String key, long defaultValue);

     void log(Object obj) ;

     int getBuildNumber();

     boolean isLoggedIn();

     void putBoolean(String key, boolean defaultValue) ;

     void clearSession();

     void putInt(String key, int index) ;

     String getSecureString(String key);

     String getCookie();

     String getDeviceUuid();

     String getAccessToken();

     boolean isFirstLaunch();

     void putLong(String key, long startTime);

     String getSessionId();

     String getStringByKey(String key);

     HttpLoggingInterceptor.Level getLogLevel();

     String getServerUrl();
}
