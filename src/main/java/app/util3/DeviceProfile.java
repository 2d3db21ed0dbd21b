package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

import app.base.AppConfig;

/** What the device can afford: low-end devices get smaller, cheaper images. */
public class DeviceProfile {

    /** Android's own low-RAM flag, or less than 2 GB of memory in all. */
    public static boolean isLowEndDevice() {
        ActivityManager am = (ActivityManager) AppConfig.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return am.isLowRamDevice() || info.totalMem < 2L * 1024 * 1024 * 1024;
    }

    public static boolean isLowEnd() {
        return isLowEndDevice();
    }

    /** True where the system reserves no height for a status bar. */
    public static boolean isStatusBarHidden() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id <= 0 || res.getDimensionPixelSize(id) <= 0;
    }
}
