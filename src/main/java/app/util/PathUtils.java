package app.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Resolves app storage paths. When the platform returns null, it falls back to a folder built
 * under the data directory.
 */
public final class PathUtils {

    /**
     * Returns the path of the code cache directory, falling back to the cache directory
     * and then to "cache" under the data directory.
     *
     * @param context The context to be used.
     * @return The path of the code cache directory.
     */
    @NonNull
    public static String getCodeCacheDirPath(@NonNull Context context) {
        File result = null;
        // getCodeCacheDir exists only from API 21, so older versions use the cache directory
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result = context.getCodeCacheDir();
            if (result == null) {
                result = context.getCacheDir();
            }
        } else {
            result = context.getCacheDir();
        }

        // Last fallback, for example dataDir/cache, used when every platform call returned null.
        if (result == null) {
            result = new File(getDataDirPath(context), "cache");
        }
        return result.getPath();
    }

    private static String getDataDirPath(Context context) {
        // getDataDir exists only from API 24. Older versions read dataDir from ApplicationInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getDataDir().getPath();
        } else {
            return context.getApplicationInfo().dataDir;
        }
    }

    /**
     * Returns the path of the `app_flutter` directory.
     *
     * @param context The context to be used.
     * @return the path of the `app_flutter` directory.
     */
    @NonNull
    public static String getFlutterDirPath(@NonNull Context context) {
        // getDir prefixes "app_", so "flutter" maps to app_flutter, the same name the fallback
        // builds.
        File result = context.getDir("flutter", Context.MODE_PRIVATE);
        if (result == null) {
            result = new File(getDataDirPath(context), "app_flutter");
        }
        return result.getPath();
    }

    /**
     * Returns the path of the files directory, as returned by
     * <pre>Context.getFilesDir()</pre>
     * with "files" under the data directory as fallback.
     *
     * @param context The context to be used.
     * @return The path of the files directory.
     */
    @NonNull
    public static String getFilesDirPath(@NonNull Context context) {
        File result = context.getFilesDir();
        if (result == null) {
            result = new File(getDataDirPath(context), "files");
        }
        return result.getPath();
    }

}
