/*
 * Produces a device identifier whose source depends on privacy consent. getDeviceId returns an
 * AppConfig-cached value unless the environment is 2, and otherwise goes through
 * getDeviceIdWithPrivacy. With consent, that path starts the OAID fetch and user-agent capture,
 * then returns generateUuid, built from ANDROID_ID, IMEI or OAID and stored in device_id.xml.
 * Without consent, it returns a random UUID kept under a separate key. The static uuid,
 * privacyUuid, oaid and userAgent fields are shared by all methods, so generateUuid can only use
 * an OAID that has already arrived.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.pridevik.L;
import com.umeng.commonsdk.UMConfigure;

import app.base.AppConfig;

import app.ui.ResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 获取当前设备id
 */
public class DeviceIdUtils {

    /**
     * Key looked up in AppConfig's string store by getCachedDeviceId; nothing in this class writes
     * it.
     */
    private static String DEVICE_ID_CACHE_KEY = "self.device.id.cache.key";

    public static final String DEVICE_ID_FILE_NAME = "device_id.xml";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String DEVICE_ID_DIS_AGREE_PRIVACY_KEY = "device_id_dis_agree_privacy";
    /**
     * Returns null when every character is '0', so "0000" gives null, while "0a00", empty and null
     * come back unchanged. Callers can then treat all-zero identifiers as absent.
     */
    private static String extractFildString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        } else {
            int length = str.length();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append("0");
            }
            String filterStr = sb.toString();
            if (filterStr.equalsIgnoreCase(str)) {
                return null;
            }
            return str;
        }
    }


    /**
     * Removes dashes and zeros only for the emptiness test in generateUuid, so an OAID made of
     * nothing else counts as missing. The stripped form is never used to build the id.
     */
    private static String extractAndroidId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return androidId.replaceAll("-", "").replaceAll("0", "");
    }

    private static String getAndroidId(Context context) {
        try {
            // Any exception, SecurityException included, is printed and ends in null.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getDeviceId(Context context) {
        // Environment 2 always takes the consent-dependent path; any other value prefers the
        // cached id.
        if (AppConfig.getInstance().getEnvironment() == 2) {
            return getDeviceIdWithPrivacy(context);
        } else {
            return getCachedDeviceId(context);
        }
    }

    private static String getPhoneDeviceId(Context context) {
        String deviceId = null;

        // From Android 10 on, returns ANDROID_ID, or the static uuid when ANDROID_ID is empty or
        // equals the rejected fixed value. uuid is still null if generateUuid has not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String id = getAndroidId(context);
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                //android_id异常，使用uuid
                id = uuid;
            }

            return id;
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (telephonyManager != null) {
                    List<String> ids = new ArrayList<>();
                    // Each slot's IMEI is read and empty or all-zero ones are dropped. The
                    // smallest in string order is taken, so slot order does not matter: slots "B2"
                    // and "A1" yield "A1".
                    for (int i = 0; i < telephonyManager.getPhoneCount(); i++) {
                        String id = extractFildString(telephonyManager.getDeviceId(i));
                        if (!TextUtils.isEmpty(id)) {
                            ids.add(id);
                        }
                    }
                    if (!ids.isEmpty()) {
                        //多卡手机使用排序的第一个
                        Collections.sort(ids);
                        deviceId = ids.get(0);
                    }
                }
            } else {
                // Before M, a null TelephonyManager throws here, the exception is caught below,
                // and deviceId stays null for the fallback.
                deviceId = extractFildString(telephonyManager.getDeviceId());
            }

        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a usable IMEI, falls back to ANDROID_ID and then to uuid by the same rule as on
        // Android 10 and later.
        if (TextUtils.isEmpty(deviceId)) {
            //平板等无法获取IMEI的用ANDROID id
            String id = getAndroidId(context);
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                //android_id异常，使用uuid
                id = uuid;
            }
            deviceId = id;
        }
        return deviceId;
    }

    /**
     * Same lookup as getPhoneDeviceId, but it drops exceptions silently and has no ANDROID_ID
     * fallback below Android 10, so it can return null.
     */
    public static String getPhoneDeviceIdQuiet(Context context) {
        String deviceId = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String id = getAndroidId(context);
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                //android_id异常，使用uuid
                id = uuid;
            }

            return id;
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (telephonyManager != null) {
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < telephonyManager.getPhoneCount(); i++) {
                        String id = extractFildString(telephonyManager.getDeviceId(i));
                        if (!TextUtils.isEmpty(id)) {
                            ids.add(id);
                        }
                    }
                    if (!ids.isEmpty()) {
                        //多卡手机使用排序的第一个
                        Collections.sort(ids);
                        deviceId = ids.get(0);
                    }
                }
            } else {
                deviceId = extractFildString(telephonyManager.getDeviceId());
            }

        } catch (Exception e) {
        }

        return deviceId;
    }

    public static void fetchOaid(Context context, ResultCallback<String> callback) {
        // A cached OAID is handed back at once. Otherwise Umeng is asked, and the answer reaches
        // the callback even when empty; only a non-empty value is cached, so the next call asks
        // again.
        if (TextUtils.isEmpty(oaid)) {
            UMConfigure.getOaid(context, oaid -> {
                L.e("======>> OAID:" + oaid);
                if (!TextUtils.isEmpty(oaid)) {
                    DeviceIdUtils.oaid = oaid;
                }

                if (callback != null) {
                    callback.onResult(oaid);
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(oaid);
            }
        }
    }

    public static void initDeviceInfo(Context context) {
        // isLoadingOaid stops a second request while one is pending. The callback clears it
        // whether or not an OAID arrived, so a later call can retry.
        if (TextUtils.isEmpty(oaid) && !isLoadingOaid) {
            isLoadingOaid = true;
            fetchOaid(context, v -> isLoadingOaid = false);
        }
        if (TextUtils.isEmpty(userAgent)) {
            // The WebView is built on the UI thread, as WebView requires; userAgent stays null
            // until that posted task has run.
            ResourceUtils.runOnUiThread(() -> {
                try {
                    WebView webView = new WebView(context);
                    userAgent = webView.getSettings().getUserAgentString();
                    webView.destroy();
                } catch (Exception e) {
                    L.e(e);
                }
            });
        }
    }

    public static String uuid;
    public static String privacyUuid;
    public static String oaid;
    private static boolean isLoadingOaid;

    public static String getOaid() {
        return oaid;
    }


    /**
     * 支持隐私协议的 DeviceId
     */
    public static String getDeviceIdWithPrivacy(Context context) {
        // Consent selects the id family, so one device can report a random id before consent and a
        // generated one after.
        if (AppConfig.getInstance().isAgreePrivacy()) {
            initDeviceInfo(context);
            return generateUuid(context);
        } else {
            return getRandomUuid(context);
        }
    }

    /**
     * 生成随机 Id
     *
     * @return id
     */
    private static synchronized String getRandomUuid(Context context) {
        // Static synchronized, so concurrent first calls create only one UUID. The value is
        // written with apply() and then reused until the preferences file is cleared.
        if (TextUtils.isEmpty(privacyUuid)) {
            SharedPreferences preferences = context.getSharedPreferences(DEVICE_ID_FILE_NAME, Context.MODE_PRIVATE);
            String uuid = preferences.getString(DEVICE_ID_DIS_AGREE_PRIVACY_KEY, "");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                preferences.edit().putString(DEVICE_ID_DIS_AGREE_PRIVACY_KEY, uuid).apply();
            }

            privacyUuid = uuid;
        }

        return privacyUuid;
    }

    /**
     * 优先读取缓存的DeviceId
     *
     * @return id
     */
    private static String getCachedDeviceId(Context context) {
        // A cached value is returned as is. When it is empty, the computed id is not written back
        // here, so each call goes through getDeviceIdWithPrivacy, which caches in static fields.
        String cacheId = AppConfig.getInstance().getStringByKey(DEVICE_ID_CACHE_KEY);
        if (TextUtils.isEmpty(cacheId)) {
            String deviceId = getDeviceIdWithPrivacy(context);
            return deviceId;
        } else {
            return cacheId;
        }
    }

    /**
     * 生成DeviceId
     *
     * @return DeviceId
     */
    private static synchronized String generateUuid(Context context) {
        if (TextUtils.isEmpty(uuid)) {
            SharedPreferences preferences = context.getSharedPreferences(DEVICE_ID_FILE_NAME, Context.MODE_PRIVATE);
            String udid = preferences.getString(DEVICE_ID_KEY, "");
            // A stored id equal to this fixed value is treated as absent, so a new one is
            // generated.
            if ("1e4a1b03-d1b6-3d8a-974a-826f76e009f4".equalsIgnoreCase(udid)) {
                udid = "";
            }
            if (TextUtils.isEmpty(udid)) {
                try {
                    String androidId =  null;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (SecurityException se){
                        se.printStackTrace();
                    }
                    String extractAndroidId = extractFildString(androidId);
                    // ANDROID_ID wins when present, not all zeros and not the rejected value.
                    // nameUUIDFromBytes gives a name-based MD5 UUID, so the same ANDROID_ID always
                    // maps to the same id.
                    if (!TextUtils.isEmpty(extractAndroidId) && !"9774d56d682e549c".equals(extractAndroidId)) {
                        uuid = UUID.nameUUIDFromBytes(extractAndroidId.getBytes(StandardCharsets.UTF_8)).toString();
                        L.d("[UUID]+++++++use Secure.ANDROID_ID create uuid+++++androidId=" + extractAndroidId + "+++uuid=" + uuid);
                    }else {
                        //优先使用IMEI
                        String deviceId = null;
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (telephonyManager != null) {
                                    List<String> ids = new ArrayList<>();
                                    for (int i = 0; i < telephonyManager.getPhoneCount(); i++) {
                                        String id = extractFildString(telephonyManager.getDeviceId(i));
                                        if (!TextUtils.isEmpty(id)) {
                                            ids.add(id);
                                        }
                                    }
                                    if (!ids.isEmpty()) {
                                        //多卡手机使用排序的第一个
                                        Collections.sort(ids);
                                        deviceId = ids.get(0);
                                    }
                                }
                            } else {
                                if (telephonyManager != null) {
                                    deviceId = extractFildString(telephonyManager.getDeviceId());
                                }
                            }
                        } catch (SecurityException se) {
                            se.printStackTrace();
                        }

                        if (TextUtils.isEmpty(deviceId)) {

                            //使用OAID
                            String androidOAID = extractAndroidId(oaid);
                            // OAID is used only if something remains after stripping dashes and
                            // zeros, and the UUID is then built from the raw OAID. If neither
                            // ANDROID_ID, IMEI nor OAID is usable, the random consent-less id is
                            // taken, so both preference keys then hold the same value.
                            if (TextUtils.isEmpty(androidOAID)) {
                                // 无完全无法用 Android id 和 IMEI 生成 Device Id
                                uuid = getRandomUuid(context);
                                L.d("[UUID]+++++++getRandomUUID4DisagreePrivacy++++++++uuid=" + uuid);
                            } else {
                                uuid = UUID.nameUUIDFromBytes(oaid.getBytes(StandardCharsets.UTF_8)).toString();
                                L.d("[UUID]+++++++use oaid create uuid+++++oaid="+oaid+"+++uuid="+uuid);
                            }
                        } else {
                            uuid = UUID.nameUUIDFromBytes(deviceId.getBytes(StandardCharsets.UTF_8)).toString();
                            L.d("[UUID]+++++++use deviceId create uuid+++++deviceId="+deviceId+"+++uuid="+uuid);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Covers an exception above that left uuid empty.
                if (TextUtils.isEmpty(uuid)) {
                    uuid = getRandomUuid(context);
                    L.d("[UUID]+++++++getRandomUUID4DisagreePrivacy++++++++uuid=" + uuid);

                }

                // commit() writes synchronously, so the id is stored before returning; later
                // processes read it back instead of recomputing.
                preferences.edit().putString(DEVICE_ID_KEY, uuid).commit();
            } else {
                uuid = udid;
            }
        }
        return uuid;
    }

    public static String userAgent;

    public static String getUserAgent() {
        return userAgent;
    }

    public static String fetchUserAgent(Context context) {
        try {
            // Creates the WebView on the calling thread, so callers must be on the main thread; on
            // failure the earlier userAgent, possibly null, is returned.
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        } catch (Exception e) {
            L.e(e);
        }
        return userAgent;
    }


}
