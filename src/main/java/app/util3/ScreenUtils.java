package app.util3;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Pair;

/** Screen and storage sizes for the device info page. */
public class ScreenUtils {

    /** Width and height in pixels, as text. */
    public static Pair<String, String> getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Pair<>(String.valueOf(dm.widthPixels), String.valueOf(dm.heightPixels));
    }

    /** Total and free space of the app's data partition, formatted. */
    public static Pair<String, String> getStorageSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return new Pair<>(formatSize(stat.getTotalBytes(), 1024f), formatSize(stat.getAvailableBytes(), 1024f));
    }

    /** Bytes in B, KB, MB or GB with two decimals, stepping by unit (1024 or 1000). */
    public static String formatSize(long bytes, float unit) {
        String[] names = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int i = 0;
        while (value >= unit && i < names.length - 1) {
            value /= unit;
            i++;
        }
        return String.format("%.2f%s", value, names[i]);
    }
}
