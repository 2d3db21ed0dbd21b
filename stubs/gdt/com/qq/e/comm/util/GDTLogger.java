// Stand-in for the GDT ads SDK's com.qq.e.comm.util.GDTLogger (not served): writes to the log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void e(String message, Throwable t) {
        Log.e("gdt_ad_mob", message, t);
    }
}
