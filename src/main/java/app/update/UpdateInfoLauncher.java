/*
 * Reports update-related events for a package to a fixed info endpoint. Each public show method
 * picks an sdkaction value and passes it to startInfoRequest, which starts a new
 * InfoRequestThread. That thread calls buildInfoUrl, which appends buildQueryParams and the action
 * to the base address. The query carries the package's version code, OS level and APK MD5, device
 * identifiers, and whether a particular store package is installed and its daemon process running.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import app.update.util.AppContextProvider;
import app.update.util.DeviceInfo;
import app.update.util.FileMd5;
import app.update.util.Logger2;
import app.update.util.PackageHelper;
import app.update.util.ProcessChecker;

/**
 * 发起一次更新信息请求。
 */
public class UpdateInfoLauncher {

    private static String buildInfoUrlBase() {
        if (Logger2.isDebug()) {
        }

        // The address ends in '?', so buildQueryParams output can be appended directly after it.
        return "https://s.360.cn/appstore/info.htm?";
    }

    /**
     * Returns at once; the request runs on its own thread and nothing is reported back.
     */
    public static void showUpdateInfo(Context context, String packageName) {
        startInfoRequest(context, packageName, "sdkaction=show");
    }

    public static void showInstallStartInfo(Context context, String packageName) {
        startInfoRequest(context, packageName, "sdkaction=installstart");

    }

    /**
     * Every call starts a fresh thread, with no queueing or deduplication, so repeated calls send
     * repeated requests.
     */
    public static void startInfoRequest(final Context context, final String packageName,
            final String action) {

        new InfoRequestThread(context, packageName, action).start();
    }

    public static String buildInfoUrl(Context context, String packageName, String action) {
        String url = buildInfoUrlBase();

        StringBuilder sbInfoUrl = new StringBuilder(url);
        sbInfoUrl.append(buildQueryParams(context, packageName));

        // A null or empty action adds nothing. Otherwise the action is joined with '&', giving for
        // example ...&src=update&zs=0&sdkaction=show.
        if (!TextUtils.isEmpty(action)) {
            sbInfoUrl.append("&" + action);
        }

        return sbInfoUrl.toString();
    }

    public static void showSllgxInfo(Context context, String packageName) {
        startInfoRequest(context, packageName, "sdkaction=sllgx");

    }

    public static String buildQueryParams(Context context, String packageName) {

        StringBuilder sbParams = new StringBuilder();
        sbParams.append("package=");
        sbParams.append(packageName);

        // The same version code is sent under two parameter names, apkversion and apk_version.
        int apkVersion = DeviceInfo.getVersionCode(context, packageName);
        sbParams.append("&apkversion=");
        sbParams.append(apkVersion);

        sbParams.append("&apk_version=");
        sbParams.append(apkVersion);

        sbParams.append("&os=");
        sbParams.append(Build.VERSION.SDK_INT);

        String mdString = FileMd5.getApkMd5(context, packageName);
        sbParams.append("&md5=");
        sbParams.append(mdString);

        String imei = DeviceInfo.getImei(context);
        sbParams.append("&m=");
        sbParams.append(imei);

        String mac = DeviceInfo.getMac(context);
        sbParams.append("&m2=");
        sbParams.append(mac);

        // The sdk_version and src values are constants in this code, not read from the running
        // app.
        String sdkVer = "7.0.3";
        sbParams.append("&sdk_version=");
        sbParams.append(sdkVer);

        String src = "update";
        sbParams.append("&src=");
        sbParams.append(src);

        // The zs value is 0 when the store package is absent, 1 when it is installed but its
        // daemon process is not running, and 2 when both are present. The v parameter is sent only
        // in the installed case and is empty if no PackageInfo comes back.
        if (PackageHelper.isInstalled(AppContextProvider.getContext(),
                "com.qihoo.appstore")) {
            PackageHelper.refreshPackage("com.qihoo.appstore");
            PackageInfo packageInfo = PackageHelper.getPackageInfo(context, "com.qihoo.appstore");
            String versionName = "";
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
            sbParams.append("&v=");
            sbParams.append(versionName);
            if (!ProcessChecker
                    .isRunning("com.qihoo.daemon")) {

                sbParams.append("&zs=");
                sbParams.append(1);
            } else {
                sbParams.append("&zs=");
                sbParams.append(2);
            }

        } else {
            sbParams.append("&zs=");

            sbParams.append(0);
        }

        return sbParams.toString();
    }

}
