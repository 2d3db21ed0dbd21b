/*
 * Supplies a device identifier to Dart through the sf_device_info method channel, choosing between
 * two ids by an in-memory consent flag. With consent, getStoredDeviceId returns an id from its
 * static memo, or else from shared preferences. Failing both, it derives a name-based UUID from
 * the Android ID or from the smallest sorted telephony id, falls back to the anonymous id, and
 * persists the result. Without consent, getAnonymousId returns a random UUID kept under a separate
 * preferences key. Both memos are static and shared by every caller in the process, and the two
 * getters lock on the class.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.base.AppConfig;
import app.plugin.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceInfoPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private MethodChannel channel;
    /**
     * Names the shared preferences file; DEVICE_ID_KEY holds the same string and is used as the
     * key inside that file.
     */
    public static final String PREFS_NAME = "device_id";
    public static final String DEVICE_ID_KEY = "device_id";
    /**
     * Key for the id used while consent is not given, kept apart from DEVICE_ID_KEY so writing one
     * id does not overwrite the other.
     */
    public static final String DISAGREE_PRIVACY_KEY = "device_id_dis_agree_privacy";
    /**
     * Memo filled by getStoredDeviceId; the legacy readers also fall back to it, so their last
     * resort is null until getStoredDeviceId has run.
     */
    public static String cached_device_id;
    /**
     * Memo of the anonymous id, filled at most once per process by getAnonymousId unless cleared.
     */
    public static String cached_anonymous_device_id;
    /**
     * Starts false at each process start and nothing here persists it, so consent has to be set
     * again after a restart.
     */
    public static boolean AGREE_PRIVACY = false;
    private static String CACHE_KEY = "self.device.id.cache.key";

    /**
     * Turns an id made only of zeros into null so callers treat it as absent: "0000" becomes null
     * while "00a0" is returned unchanged; null or empty input is returned as is.
     */
    private static String normalizeDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            int length = deviceId.length();
            StringBuilder zeroDeviceIdBuilder = new StringBuilder();

            for (int i = 0; i < length; ++i) {
                zeroDeviceIdBuilder.append("0");
            }
            String zeroDeviceId = zeroDeviceIdBuilder.toString();
            return zeroDeviceId.equalsIgnoreCase(deviceId) ? null : deviceId;
        }
    }

    /**
     * Removes every hyphen and every zero character, so "a0-b" becomes "ab"; null or empty input
     * yields an empty string rather than null.
     */
    private static String stripIdChars(String id) {
        if (TextUtils.isEmpty(id)) return "";
        return id.replaceAll("-", "").replaceAll("0", "");
    }

    /**
     * Any exception is printed and swallowed, so callers see null instead of a failure.
     */
    private static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    "android_id");
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * 同意隐私协议时返回持久化的设备id，否则返回匿名id
     */
    public static String getDeviceId(Context context) {
        // Delegates to resolveDeviceId, so two calls can return different ids if setAgreePrivacy
        // runs between them.
        return resolveDeviceId(context);
    }

    /**
     * Returns a raw, unhashed id, taken from the Android ID on Android 10 and later and from
     * telephony before that. Unlike getStoredDeviceId, it neither hashes, persists nor memoizes
     * anything.
     */
    private static String readLegacyDeviceId(Context context) {
        String deviceId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android10之后，deviceId无法获取，替代值为androidId
            deviceId = getAndroidId(context);
            // An empty Android ID or this specific rejected value falls back to the consented
            // memo, which may itself be null.
            if (TextUtils.isEmpty(deviceId) || "9774d56d682e549c".equals(deviceId)) {
                deviceId = cached_device_id;
            }
        } else {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 双卡双待需求，取序第一位的imei
                    if (tm != null) {
                        // Ids from every SIM slot are collected with empty and all-zero ones
                        // dropped, then sorted in String order so slot order does not matter:
                        // slots giving "862" and "357" yield "357".
                        List<String> deviceIds = new ArrayList<>();
                        for (int i = 0; i < tm.getPhoneCount(); i++) {
                            String id = normalizeDeviceId(tm.getDeviceId(i));
                            if (!TextUtils.isEmpty(id)) {
                                deviceIds.add(id);
                            }
                        }
                        if (!deviceIds.isEmpty()) {
                            Collections.sort(deviceIds);
                            deviceId = deviceIds.get(0);
                        }
                    }
                } else {
                    // Below Android M only the single-slot call exists; a null manager throws
                    // here, and that exception is printed and swallowed like a missing permission.
                    deviceId = normalizeDeviceId(tm.getDeviceId());
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Before Android 10, a missing telephony id gets the same Android ID and memo fallback
            // as the newer branch.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getAndroidId(context);
                if (TextUtils.isEmpty(deviceId) || "9774d56d682e549c".equals(deviceId)) {
                    deviceId = cached_device_id;
                }
            }
        }
        return deviceId;
    }

    /**
     * Same telephony lookup as readLegacyDeviceId, but exceptions are dropped silently. Before
     * Android 10 it has no Android ID or memo fallback, so it returns null when no telephony id is
     * found.
     */
    public static String readLegacyDeviceIdQuiet(Context context) {
        String deviceId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = getAndroidId(context);
            if (TextUtils.isEmpty(deviceId) || "9774d56d682e549c".equals(deviceId)) {
                deviceId = cached_device_id;
            }
        } else {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (tm != null) {
                        List<String> deviceIds = new ArrayList<>();
                        for (int i = 0; i < tm.getPhoneCount(); i++) {
                            String id = normalizeDeviceId(tm.getDeviceId(i));
                            if (!TextUtils.isEmpty(id)) {
                                deviceIds.add(id);
                            }
                        }
                        if (!deviceIds.isEmpty()) {
                            Collections.sort(deviceIds);
                            deviceId = deviceIds.get(0);
                        }
                    }
                } else {
                    deviceId = normalizeDeviceId(tm.getDeviceId());
                }
            } catch (Exception ignored) {
            }
        }
        return deviceId;
    }

    private static String resolveDeviceId(Context context) {
        // The flag is read on each call, so changing consent switches which id the next call
        // returns.
        if (isAgreePrivacy()) {
            String realId = getStoredDeviceId(context);
            return realId;
        } else {
            String anonymousId = getAnonymousId(context);
            return anonymousId;
        }
    }

    /**
     * Locking on the class means concurrent first calls create a single UUID; apply persists
     * asynchronously, and the memo lets later calls skip preferences.
     */
    private static synchronized String getAnonymousId(Context context) {
        if (TextUtils.isEmpty(cached_anonymous_device_id)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String storedId = prefs.getString(DISAGREE_PRIVACY_KEY, "");
            if (TextUtils.isEmpty(storedId)) {
                storedId = UUID.randomUUID().toString();
                prefs.edit().putString(DISAGREE_PRIVACY_KEY, storedId).apply();
            }
            cached_anonymous_device_id = storedId;
        }
        return cached_anonymous_device_id;
    }

    /**
     * Holds the same class lock as getAnonymousId, so the nested calls to it below simply
     * re-enter.
     */
    private static synchronized String getStoredDeviceId(Context context) {
        if (TextUtils.isEmpty(cached_device_id)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String deviceId = prefs.getString(DEVICE_ID_KEY, "");
            // a known invalid stored id is discarded
            if ("1e4a1b03-d1b6-3d8a-974a-826f76e009f4".equalsIgnoreCase(deviceId)) {
                deviceId = "";
            }
            if (TextUtils.isEmpty(deviceId)) {
                try {
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        androidId = null;
                    }
                    // An all-zero Android ID becomes null here, so it takes the telephony path
                    // below, as do empty values and the rejected value.
                    androidId = normalizeDeviceId(androidId);
                    if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                        byte[] input = androidId.getBytes(StandardCharsets.UTF_8);

                        // nameUUIDFromBytes yields a name-based MD5 UUID, so the same Android ID
                        // always maps to the same stored id and the raw value itself is not
                        // stored.
                        UUID uuid = UUID.nameUUIDFromBytes(input);
                        cached_device_id = uuid.toString();
                    } else {
                        deviceId = null;
                        try {
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // 双卡双待需求，取序第一位的imei
                                if (tm != null) {
                                    List<String> deviceIds = new ArrayList<>();
                                    for (int i = 0; i < tm.getPhoneCount(); i++) {
                                        String id = normalizeDeviceId(tm.getDeviceId(i));
                                        if (!TextUtils.isEmpty(id)) {
                                            deviceIds.add(id);
                                        }
                                    }
                                    if (!deviceIds.isEmpty()) {
                                        Collections.sort(deviceIds);
                                        deviceId = deviceIds.get(0);
                                    }
                                }
                            } else {
                                // Below Android M a null manager raises a NullPointerException
                                // that this inner catch does not handle; the outer catch absorbs
                                // it, and the anonymous fallback below then applies.
                                deviceId = normalizeDeviceId(tm.getDeviceId());
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(deviceId)) {
                            // With no telephony id either, the anonymous id also becomes the
                            // consented id, so both preference keys end up holding the same value.
                            cached_device_id = getAnonymousId(context);
                        } else {
                            byte[] input = deviceId.getBytes(StandardCharsets.UTF_8);

                            UUID uuid = UUID.nameUUIDFromBytes(input);
                            cached_device_id = uuid.toString();
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Covers any exception thrown above before cached_device_id was assigned.
                if (TextUtils.isEmpty(cached_device_id)) {
                    cached_device_id = getAnonymousId(context);
                }
                // commit writes synchronously, so the id is on disk before it is returned and
                // later processes read it back instead of deriving it again.
                prefs.edit().putString(DEVICE_ID_KEY, cached_device_id).commit();
            } else {
                // A stored id is used as is and never re-derived, even if the Android ID has since
                // changed.
                cached_device_id = deviceId;
            }
        }
        return cached_device_id;
    }

    /**
     * 是否同意隐私协议
     */
    private static boolean isAgreePrivacy() {
        return AGREE_PRIVACY;
    }

    /**
     * 设置是否同意隐私协议
     */
    public static void setAgreePrivacy(boolean state) {
        // Only the flag changes; neither memo is cleared, so ids computed earlier stay in place.
        AGREE_PRIVACY = state;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "sf_device_info");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("getDeviceId")) {
            String deviceId = getDeviceId(AppConfig.getApplication());
            result.success(deviceId);
        } else if (call.method.equals("isAgreePrivacy")) {
            boolean isAgree = isAgreePrivacy();
            result.success(isAgree);
        } else if (call.method.equals("setAgreePrivacy")) {
            // A missing "isAgree" argument is answered through result.error with code
            // parameter_not_null, and consent stays unchanged.
            if (!call.hasArgument("isAgree")) {
                result.error("parameter_not_null", "parameter not null", "");
                return;
            }
            // Boolean.TRUE.equals turns a null or non-Boolean argument into false instead of
            // throwing.
            setAgreePrivacy(Boolean.TRUE.equals(call.argument("isAgree")));
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

}
