/*
 * Answers Android version questions from Build.VERSION.SDK_INT.
 */
package app.reader;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkVersions {

    public static boolean isAndroid13OrLater() {//Android 13
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * True on Android 13 and later. On Android 11 and 12 it is true only when the R SDK extension
     * version is at least 2; below that it is false.
     */
    public static boolean isPhotoPickerAvailable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
        }
        return false;
    }
}
