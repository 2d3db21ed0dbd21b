// Stand-in for Umeng crash's com.umeng.umcrash.UMCrash (not served): keeps the app's callback; no
// crash reports are sent.
package com.umeng.umcrash;

public class UMCrash {
    private static volatile UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
