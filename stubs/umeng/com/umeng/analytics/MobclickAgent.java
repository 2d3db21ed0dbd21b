// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (not served): nothing is sent
// anywhere; events, pages and errors go to the log when debug mode is on.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static volatile boolean debug;

    public enum PageMode {
        AUTO,
        MANUAL
    }

    /**
     * Empty in this stub; in Umeng's SDK it chooses between automatic page collection and manual
     * onPageStart/onPageEnd calls.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    private static void log(String what) {
        if (debug) {
            Log.d("MobclickAgent", what);
        }
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        log("event " + eventId + " " + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        log("event " + eventId + " " + map + " value " + value);
    }

    public static void reportError(Context context, Throwable error) {
        log("error " + Log.getStackTraceString(error));
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }
}
