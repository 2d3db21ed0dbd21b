/*
 * Keeps one PackageInfo per package name in a static map, storing null for a package that is not
 * installed, so repeated checks ask PackageManager once. isInstalled reads through the same cache,
 * and refreshPackage drops one entry so the next lookup asks again.
 */
package app.update.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Installed packages, looked up once and kept until refreshPackage asks again.
 */
public final class PackageHelper {

    private static final Map<String, PackageInfo> CACHE = new HashMap<>();

    private PackageHelper() {
    }

    /**
     * Synchronized together with refreshPackage, so a lookup and a removal never touch the map at
     * the same time.
     */
    public static synchronized PackageInfo getPackageInfo(Context context, String packageName) {
        // containsKey rather than a null check, so a cached null for a missing package is not
        // looked up again.
        if (!CACHE.containsKey(packageName)) {
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
            CACHE.put(packageName, info);
        }
        return CACHE.get(packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static synchronized void refreshPackage(String packageName) {
        CACHE.remove(packageName);
    }
}
