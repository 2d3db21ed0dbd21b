/*
 * Reads facts about this app and other packages from PackageManager. These include install and
 * update times, version code and name, the signing signature, manifest meta-data values, and
 * whether packages or permissions are present. Meta-data lookups accept String or Integer values.
 * The channel comes from meta-data and is then handed to ChannelHelper.resolveChannel for the
 * final value. Most getters catch lookup failures and return a fallback such as null, 0 or a
 * default string instead of throwing.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pridevik.L;

import java.lang.reflect.Method;

import channel.ChannelHelper;

public class PackageUtils {


    /**
     * Key names for package descriptions. Within this class, only KEY_UMENG_CHANNEL and the three
     * build keys are read.
     */
    public final static String KEY_PKG_NAME = "pkgName";
    public final static String KEY_VERSION_CODE = "versionCode";
    public final static String KEY_CHANNEL = "ch";
    public final static String KEY_GAME_ID = "gameId";
    public final static String KEY_APP_NAME = "appName";
    public final static String KEY_FILE_SIZE = "fileSize";
    public final static String KEY_UMENG_CHANNEL = "UMENG_CHANNEL";
    //BuildNumber
    public static final String KEY_BUILD_NUMBER = "SF_BUILD_NUMBER";
    //BuildTime
    public static final String KEY_BUILD_TIME = "SF_BUILD_TIME";
    //GitHash
    public static final String KEY_GIT_HASH = "SF_GIT_HASH";

    /**
     * Created on the first getSystemPackages call and then shared by all callers.
     */
    private static java.util.ArrayList<String> systemPackages;
    /**
     * Makes isPackageExists perform its package lookups one at a time.
     */
    private static final Object lock = new Object();

    public static boolean isPackageInstalled(Context context, String pkgName) {
        return getPackageInfo2(context, pkgName) != null;
    }


    public static boolean hasPermission(Context context, String permission) {
        // From API 23, checkSelfPermission is invoked by reflection on the Context. A reflection
        // failure or a denial falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            {
                try {
                    Class<?> clazz = Class.forName("android.content.Context");
                    Method method = clazz.getMethod("checkSelfPermission", String.class);
                    int result = (int) method.invoke(context, permission);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        } else {
            PackageManager packageManager = context.getPackageManager();
            // Below API 23, the grant is checked against this app's own package name.
            if (packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static java.util.ArrayList<String> getSystemPackages() {
        if (systemPackages == null) {
            // The same mutable list is returned each time, so an addition by one caller is seen by
            // every later caller.
            systemPackages = new java.util.ArrayList<>(java.util.Arrays.asList(new String[]{"android", "com.android.mms", "com.android.phone"}));
        }

        return systemPackages;
    }

    public static String getChannel(Context app) {
        // The manifest channel, or its default, is passed to ChannelHelper, which decides the
        // returned value.
        String ch = getUmengChannel(app);
        return ChannelHelper.resolveChannel(app, ch);
    }

    private static String getUmengChannel(Context context) {

        // Fallback used when the key is missing, holds another type, or the lookup fails.
        String channel = "HomePage";

        try {
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object valueObject = applicationInfo.metaData.get(KEY_UMENG_CHANNEL);
            if (valueObject instanceof String) {
                channel = (String) valueObject;
            } else if (valueObject instanceof Integer) {
                // Purely numeric manifest meta-data values arrive as Integer, so they are turned
                // back into text; for example, 123 becomes "123".
                channel = String.valueOf((int) valueObject);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channel;
    }

    private static String getMetaData(Context context, String key) {
        String value = null;

        try {
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // Returns null when the key is absent or holds neither a String nor an Integer.
            Object valueObject = applicationInfo.metaData.get(key);
            if (valueObject instanceof String) {
               value= (String) valueObject;
            } else if (valueObject instanceof Integer) {
               value=String.valueOf((int) valueObject);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static long getFirstInstallTime(Context context) {
        long fInstallTime = 0;
        String packageName = context.getPackageName();
        try {
            PackageManager mPackageManager = context.getPackageManager();
            PackageInfo info = mPackageManager.getPackageInfo(packageName, 0);
            // Stays 0 if the lookup throws, and getLastUpdateTime behaves the same way.
            fInstallTime = info.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fInstallTime;
    }

    public static long getLastUpdateTime(Context context) {
        long lInstallTime = 0;
        String packageName = context.getPackageName();
        try {
            PackageManager mPackageManager = context.getPackageManager();
            PackageInfo info = mPackageManager.getPackageInfo(packageName, 0);
            lInstallTime = info.lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lInstallTime;
    }

    /**
     * Returns null for an unknown package name, and isPackageInstalled relies on that null.
     */
    public static PackageInfo getPackageInfo2(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        PackageManager pm = context.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo;
    }

    public static String getBuildNumber(Context context) {
        return getMetaData(context, KEY_BUILD_NUMBER);
    }

    public static String getBuildTime(Context context) {
        return getMetaData(context, KEY_BUILD_TIME);
    }

    public static String getGitHash(Context context) {
        return getMetaData(context, KEY_GIT_HASH);
    }

    public static String getSignature(Context context) {
        String mSignature = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is encoded; toCharsString gives its hex text.
            mSignature = packageInfo.signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return mSignature;
    }

    public static String getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Joins the ABIs with commas in the platform's listed order, for example
            // "arm64-v8a,armeabi-v7a". Before API 21 only the single CPU_ABI is returned.
            String[] abis = Build.SUPPORTED_ABIS;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < abis.length; i++) {
                String abi = abis[i];
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(abi);
            }
            return sb.toString();
        } else {
            return Build.CPU_ABI;
        }

    }


    public static String getVersionCodeAsString(Context context) {
        String versionCodeStr = null;
        try {
            Context app = context;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // Null is returned if the lookup throws, while getVersionCode gives 0 in the same
            // case.
            versionCodeStr = String.valueOf(info.versionCode);
        } catch (Exception e) {
            L.w(e);
        }
        return versionCodeStr;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            Context app = context;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            L.w(e);
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            Context app = context;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            L.w(e);
        }
        return versionName;
    }


    public static boolean isPackageExists(String pkgName, Context context) {
        if (context == null) return false;

        // A RuntimeException from the package manager is treated the same as an absent package.
        synchronized (lock) {

            try {
                context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {

            } catch (RuntimeException runtimeException) {

            }
        }

        return false;
    }


    public static boolean isNeverUpdated(Context context) {
        // True when the first install time equals the last update time. If both lookups fail, both
        // are 0 and the result is also true.
        return getFirstInstallTime(context) == getLastUpdateTime(context);
    }


}
