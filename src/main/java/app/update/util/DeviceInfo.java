package app.update.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Device and package facts sent with an update query. Android gives apps neither the IMEI nor the
 * MAC address, so those are sent empty.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = PackageHelper.getPackageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
