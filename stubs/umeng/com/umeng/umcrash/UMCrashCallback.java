// Stand-in for Umeng crash's com.umeng.umcrash.UMCrashCallback (not served): extra text for a crash
// report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
