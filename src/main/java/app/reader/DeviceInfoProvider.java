/*
 * Builds a one-line diagnostic string from bracketed tags about the build, device, network,
 * account, reader settings, time, screen, ABIs and, optionally, cookies. It is a lazily created
 * singleton implementing DeviceInfoProvider2, which can be installed into DeviceInfoService
 * through setProvider. All tag values are computed before anything is appended. If an exception is
 * thrown during that gathering, the result is an empty string; a failure while appending returns
 * whatever was built up to that point.
 */
package app.reader;

import android.os.Build;
import android.util.Pair;

import com.calvitra.SfReaderApplication;

import app.base.AppConfig;
import app.model2.UserInfo;
import app.net.ApiHelper;
import app.reader.style.ReaderStyle;
import app.util3.DateUtils;
import app.util3.PackageUtils;
import app.util3.ScreenUtils;

public class DeviceInfoProvider implements DeviceInfoProvider2 {

    private static DeviceInfoProvider instance;

    public static DeviceInfoProvider create() {
        return getInstance();
    }

    public static synchronized DeviceInfoProvider getInstance() {
        if (instance == null) {
            instance = new DeviceInfoProvider();
        }
        return instance;
    }

    @Override
    public String buildInfo(boolean isSendCookie) {
        StringBuilder builder = new StringBuilder();
        try {
            UserInfo own = AccountManager.getInstance().getAccount();
            // Reported as 0 when no account is present.
            long accountId = 0;
            if (own != null) {
                accountId = own.getAccountId();
            }
            String buildTime = PackageUtils.getBuildTime(SfReaderApplication.getInstance());
            String gitHash = PackageUtils.getGitHash(SfReaderApplication.getInstance());
            String buildNumber = PackageUtils.getBuildNumber(SfReaderApplication.getInstance());

            String channelTag = "[channel:" + ChannelManager.getInstance().getChannelId() + "]";
            String versionTag = "[version:" + PackageUtils.getVersionName(SfReaderApplication.getInstance()) + "]";
            String osTypeTag = "[ostype:android v" + Build.VERSION.RELEASE + "]";
            String machineTypeTag = "[machineType:" + Build.MANUFACTURER + " " + Build.MODEL + "]";
            String packageNameTag = "[packagename:" + SfReaderApplication.getInstance().getPackageName() + "]";
            String accountIdTag = "[accountId:" + String.valueOf(accountId) + "]";
            int networkType = SfReaderApplication.getNetworkType();
            // Network codes map as 0 to no connect, 1 to wifi and 2 to wap, and any other code to
            // net; for example, 3 gives [network:net].
            String networkTag = "[network:" + (networkType == 0 ? "no connect"
                    : networkType == 1 ? "wifi"
                    : networkType == 2 ? "wap" : "net") + "]";
            String readerTag = "[reader:" + ReaderStyle.getInstance().describeSettings() + "]";

            String timeTag = "[time:" + DateUtils.getCurrentTime() + "]";

            // The order is fixed: channel, version, network, OS, machine, package, account,
            // reader, time. For example, output starts like [channel:x][version:y][network:wifi].
            builder.append(channelTag);
            builder.append(versionTag);
            builder.append(networkTag);
            builder.append(osTypeTag);
            builder.append(machineTypeTag);
            builder.append(packageNameTag);
            builder.append(accountIdTag);
            builder.append(readerTag);
            builder.append(timeTag);
            // Cookies for the configured API base URL are added only when the caller asks for
            // them.
            if (isSendCookie) {
                builder.append("[Cookie:");
                String cookies = ApiHelper.getCookieString(AppConfig.getApplication(), AppConfig.getInstance().getApiBaseUrl());
                builder.append(cookies);
                builder.append("]");
            }

            // 系统部分信息
            Pair<String, String> pair = ScreenUtils.getScreenSize(SfReaderApplication.getInstance());
            // Written as the pair's second value, a slash, then the first value.
            builder.append("[Size:");
            builder.append(pair.second);
            builder.append("/");
            builder.append(pair.first);
            builder.append("]");

            builder.append("[abi:");
            builder.append(PackageUtils.getSupportedAbis());
            builder.append("]");

            // Written as build number/git hash@build time.
            builder.append("[Build:");
            builder.append(buildNumber);
            builder.append("/");
            builder.append(gitHash);
            builder.append("@");
            builder.append(buildTime);
            builder.append("]");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return builder.toString();
    }
}
