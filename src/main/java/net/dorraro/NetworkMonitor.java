/*
 * Detects the device's network type through ConnectivityManager and TelephonyManager, and caches
 * the first result in a static field. getNetworkType and isNetworkAvailable detect on their first
 * call and then return the cached value, so later connectivity changes do not show up there.
 * getNetState detects afresh each time without touching the cache. Detection picks the active
 * network or, failing that, an available Wi-Fi or mobile network, and maps mobile subtypes to 2G,
 * 3G or 4G. It also records extra info and the operator name on the returned enum constant.
 */
package net.dorraro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.pridevik.L;

import app.base.AppConfig;

/**
 * 网络状态检测，首次检测的结果缓存在静态变量中
 *
 */

public class NetworkMonitor {
    private static NetworkMonitor instance;
    /**
     * Null until the first detection; once set, nothing in this class clears it.
     */
    private static NetworkType currentType;

    private NetworkMonitor() {
    }

    /**
     * Prefers the network's extra info and falls back to the subtype name when that is null.
     */
    private static String getNetworkName(NetworkInfo networkInfo) {
        String modeStr;
        String telephony = networkInfo.getExtraInfo();
        if (telephony == null) {
            modeStr = networkInfo.getSubtypeName();
        } else
            modeStr = telephony;
        return modeStr;
    }


    public static NetworkType getNetworkType() {
        if (currentType == null) {
            currentType = detectNetworkType(AppConfig.getApplication());
        }
        return currentType;
    }

    private static NetworkType detectNetworkType(Context context) {
        NetworkType type = null;
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null) {
                // Without an active network, falls back to Wi-Fi first, then mobile, whichever
                // reports itself available.
                NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiInfo != null && wifiInfo.isAvailable()) {
                    networkInfo = wifiInfo;
                } else if (mobileInfo != null && mobileInfo.isAvailable()) {
                    networkInfo = mobileInfo;
                }
            }

            if (null != networkInfo) {
                // A roaming network counts even if it is not connected or connecting.
                if (networkInfo.isConnectedOrConnecting() || networkInfo.isRoaming()) {
                    // Network types other than Wi-Fi and mobile leave type null, so they end up
                    // UNAVAILABLE.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        type = NetworkType.WIFI;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Unknown, GPRS, EDGE, CDMA, 1xRTT, iDEN and GSM count as 2G, LTE and NR
                        // map to NET_4G, and the other subtypes (UMTS, EVDO, HSPA ...) to NET_3G.
                        int subtype = networkInfo.getSubtype();
                        // The range test relies on subtype numbering: 0 to 4 are UNKNOWN, GPRS,
                        // EDGE, UMTS and CDMA. For example, EDGE (2) yields 2G, while HSPA (10)
                        // falls through to 3G.
                        if ((subtype <= TelephonyManager.NETWORK_TYPE_CDMA && subtype != TelephonyManager.NETWORK_TYPE_UMTS)
                                || subtype == TelephonyManager.NETWORK_TYPE_1xRTT || subtype == TelephonyManager.NETWORK_TYPE_IDEN
                                || subtype == TelephonyManager.NETWORK_TYPE_GSM) {  //2g网络
                            // A 2G link whose extra info contains "wap" is tagged as the WAP
                            // variant.
                            if (isWapProxy(networkInfo.getExtraInfo())) {
                                type = NetworkType.NET_2G_WAP;
                            } else {
                                type = NetworkType.NET_2G;
                            }
                        } else if (subtype == TelephonyManager.NETWORK_TYPE_LTE || subtype == TelephonyManager.NETWORK_TYPE_NR) {
                            type = NetworkType.NET_4G;
                        } else {
                            type = NetworkType.NET_3G;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null connectivity service, is logged. Detection then
            // continues with whatever type was set, usually null, which becomes UNAVAILABLE.
            L.w(e);
        }
        if (null == type) {
            type = NetworkType.UNAVAILABLE;
        }

        // Extra info is written onto the shared enum constant, so every holder of that constant
        // sees it, and the next detection overwrites it.
        if (type == NetworkType.WIFI) {
            type.setExtraInfo("wifi");
        } else {
            if (null != networkInfo) {
                // This also runs for UNAVAILABLE when a network was found but not connected.
                type.setExtraInfo(getNetworkName(networkInfo));
            }
        }

        // The operator lookup sits outside the try block, so an exception here propagates to the
        // caller.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName;
        operatorName = telephonyManager.getNetworkOperatorName();
        if (operatorName == null || operatorName.length() == 0) {
            type.setOperatorName("unknown");
        } else {
            type.setOperatorName(operatorName);
        }

        return type;
    }

    /**
     * 网络是否可用，首次调用时检测并缓存网络类型
     *
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable() {
        if (currentType == null) {
            currentType = detectNetworkType(AppConfig.getApplication());
        }
        // Any type other than UNAVAILABLE counts as available, including 2G WAP.
        return currentType != NetworkType.UNAVAILABLE;
    }

    private static boolean isWapProxy(String apn) {
        return apn != null && apn.contains("wap");
    }

    /**
     * synchronized ensures only one instance is created even if several threads call this.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
    }

    public enum NetState {
        NET_NO, NET_WIFI, NET_MOBILE
    }

    /**
     * Detects afresh on each call (for network change callbacks); the cached type stays as it is.
     */
    public static NetState getNetState(Context context) {
        // This detection also rewrites extra info and operator name on the shared constants, which
        // may include the constant held in the cache.
        NetworkType type = detectNetworkType(context);
        if (type == NetworkType.UNAVAILABLE) {
            return NetState.NET_NO;
        }
        // Every cellular type maps to NET_MOBILE.
        return type == NetworkType.WIFI ? NetState.NET_WIFI : NetState.NET_MOBILE;
    }
}
