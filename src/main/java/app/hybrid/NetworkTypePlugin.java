/*
 * Answers the getNetworkType bridge action by reading the active network from ConnectivityManager
 * and sending a JSON result through the callback. With no active network the type is NONE, and
 * Wi-Fi gives WIFI. Any other network is sorted by its subtype code into 2G, 3G or 4G, with a
 * message naming the technology, or into UNKNOWN with no message. Each branch sends exactly one
 * success callback.
 */
package app.hybrid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import bridge.Callback;
import bridge.JsonResult;
import bridge.Plugin;

public class NetworkTypePlugin extends Plugin {
    /**
     * These subtype codes are compared with NetworkInfo.getSubtype() and have the values of the
     * platform TelephonyManager NETWORK_TYPE constants. As final primitives with constant
     * initializers they are constant variables, so they can serve as case labels.
     */
    private final int SUBTYPE_1XRTT = 7;
    private final int SUBTYPE_CDMA = 4;
    private final int SUBTYPE_EDGE = 2;
    private final int SUBTYPE_EHRPD = 14;
    private final int SUBTYPE_EVDO_0 = 5;
    private final int SUBTYPE_EVDO_A = 6;
    private final int SUBTYPE_EVDO_B = 12;
    private final int SUBTYPE_GPRS = 1;
    private final int SUBTYPE_HSDPA = 8;
    private final int SUBTYPE_HSPA = 10;
    private final int SUBTYPE_HSPAP = 15;
    private final int SUBTYPE_HSUPA = 9;
    private final int SUBTYPE_IDEN = 11;
    private final int SUBTYPE_LTE = 13;
    private final int SUBTYPE_UMTS = 3;

    @Override
    public boolean execute(String action, String params, Callback callback) {
        if ("getNetworkType".equals(action)) {
            reportNetworkType(callback);
            return true;
        }
        return false;
    }

    public final void reportNetworkType(Callback callback) {
        // The context field comes from Plugin. getActiveNetworkInfo returns null when no network
        // is active, and the first branch covers that case.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        JsonResult result = new JsonResult();
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            result.put("type", "NONE");
            callback.success(result);
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            result.put("type", "WIFI");
            callback.success(result);
        } else {
            // This branch covers any network that is not Wi-Fi. For example, subtype 13 matches
            // SUBTYPE_LTE and yields message LTE with type 4G, while subtype 8 yields HSDPA with
            // type 3G.
            switch (info.getSubtype()) {
                case SUBTYPE_GPRS:
                    result.put("message", "GPRS");
                    result.put("type", "2G");
                    break;
                case SUBTYPE_EDGE:
                    result.put("message", "EDGE");
                    result.put("type", "2G");
                    break;
                case SUBTYPE_UMTS:
                    result.put("message", "UMTS");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_CDMA:
                    result.put("message", "CDMA");
                    result.put("type", "2G");
                    break;
                case SUBTYPE_EVDO_0:
                    result.put("message", "EVDO_0");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_EVDO_A:
                    result.put("message", "EVDO_A");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_1XRTT:
                    result.put("message", "1xRTT");
                    result.put("type", "2G");
                    break;
                case SUBTYPE_HSDPA:
                    result.put("message", "HSDPA");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_HSUPA:
                    result.put("message", "HSUPA");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_HSPA:
                    result.put("message", "HSPA");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_IDEN:
                    result.put("message", "IDEN");
                    result.put("type", "2G");
                    break;
                case SUBTYPE_EVDO_B:
                    result.put("message", "EVDO_B");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_LTE:
                    result.put("message", "LTE");
                    result.put("type", "4G");
                    break;
                case SUBTYPE_EHRPD:
                    result.put("message", "EHRPD");
                    result.put("type", "3G");
                    break;
                case SUBTYPE_HSPAP:
                    result.put("message", "HSPAP");
                    result.put("type", "3G");
                    break;
                // Any unlisted subtype, including 0, reports type UNKNOWN and leaves message
                // unset.
                default:
                    result.put("type", "UNKNOWN");
                    break;
            }
            // The reply is sent after the switch, so every subtype, known or not, gets exactly one
            // reply.
            callback.success(result);
        }
    }
}
