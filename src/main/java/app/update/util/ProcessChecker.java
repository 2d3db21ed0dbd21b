package app.update.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether a process of the given name runs; Android only lists the app's own processes, so others
 * count as not running.
 */
public final class ProcessChecker {

    private ProcessChecker() {
    }

    public static boolean isRunning(String processName) {
        ActivityManager manager = (ActivityManager) AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (processName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
