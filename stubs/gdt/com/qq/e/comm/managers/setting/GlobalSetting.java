// Stand-in for the GDT ads SDK's com.qq.e.comm.managers.setting.GlobalSetting (not served): keeps
// the SDK-wide switch the app sets.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile boolean collectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
