/*
 * Static entry points that funnel every stats call into StatsTracker.getInstance().track with a
 * fixed kind code: the click methods pass 1, the view methods 2, and the plain event methods 0.
 * Variants differ only in which of position, extID and extend they take; any not taken is sent as
 * the empty string, 0 or null. Session start and end, enabling and flushing pass straight to the
 * tracker.
 */
package app.stats;

import android.content.Context;

import java.util.Map;

public class StatsFacade {

    private StatsFacade() {}

    public static void setEnabled(boolean enable) {
        StatsTracker.getInstance().setEnabled(enable);
    }

    /**
     * Sends the same arguments as logClickWithPosition, so the two are interchangeable.
     */
    public static void logClick(Context context, String eventName, int entityType, long entityID, String position) {
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, position, 0, null);
    }

    public static void logClickWithExtend(Context context, String eventName, int entityType, long entityID, String position,
        Map<String,String> extend) {
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, position, 0, extend);
    }

    public static void logView(Context context, String eventName, int entityType, long entityID, String position) {
        StatsTracker.getInstance().track(context, 2, eventName, entityType, entityID, position, 0, null);
    }

    public static void logViewWithExtend(Context context, String eventName, int entityType, long entityID, String position,
        Map<String,String> extend) {
        StatsTracker.getInstance().track(context, 2, eventName, entityType, entityID, position, 0, extend);
    }

    public static void startSession(Context context) {
        StatsTracker.getInstance().startSession(context);
    }

    public static void logEvent(Context context, String eventName, int entityType, long entityID) {
        // Plain event with no position: position is "", extID 0 and extend null.
        StatsTracker.getInstance().track(context, 0, eventName, entityType, entityID, "", 0, null);
    }

    /**
     * Event kind 0 with a caller-supplied position and extra ID but no extend map.
     */
    public static void logEventWithExtId(Context context, String eventName, int entityType, long entityID, String position,
        long extID) {
        StatsTracker.getInstance().track(context, 0, eventName, entityType, entityID, position, extID, null);
    }

    public static void logEventWithExtend(Context context, String eventName, int entityType, long entityID, String position, long extID,
        Map<String,String> extend) {
        StatsTracker.getInstance().track(context, 0, eventName, entityType, entityID, position, extID, extend);
    }

    /**
     * Any exception from the flush is swallowed, so callers never see a failure.
     */
    public static void flushStats() {
        try {
            StatsTracker.getInstance().flush();
        } catch (Exception e) {

        }
    }

    public static void logViewSimple(Context context, String eventName) {
        // Passes entity type -1 and entity ID 0 for events with no entity, reaching track through
        // logViewEntity.
        logViewEntity(context, eventName, -1, 0);
    }

    public static void logClickSimple(Context context, String eventName) {
        // Like logViewSimple but routed through logClickEntity, so the kind code is 1.
        logClickEntity(context, eventName, -1, 0);
    }

    public static void endSession(Context context) {
        StatsTracker.getInstance().endSession(context);
    }

    public static void logClickEntity(Context context, String eventName, int entityType, long entityID) {
        // Click without position or extras: position "", extID 0, extend null.
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, "", 0, null);
    }

    public static void logClickWithPosition(Context context, String eventName, int entityType, long entityID, String position) {
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, position, 0, null);
    }

    public static void logClickWithExtId(Context context, String eventName, int entityType, long entityID, String position, long extID) {
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, position, extID, null);
    }

    public static void logClickWithExtIdAndExtend(Context context, String eventName, int entityType, long entityID, String position,
        long extID, Map<String,String> extend) {
        StatsTracker.getInstance().track(context, 1, eventName, entityType, entityID, position, extID, extend);
    }

    public static void logViewEntity(Context context, String eventName, int entityType, long entityID) {
        // View counterpart of logClickEntity, with kind code 2.
        StatsTracker.getInstance().track(context, 2, eventName, entityType, entityID, "", 0, null);
    }

    public static void logViewWithExtId(Context context, String eventName, int entityType, long entityID, String position, long extID) {
        StatsTracker.getInstance().track(context, 2, eventName, entityType, entityID, position, extID, null);
    }

    /**
     * The fullest view variant: every track argument comes from the caller except the kind code 2.
     */
    public static void logViewWithExtIdAndExtend(Context context, String eventName, int entityType, long entityID, String position,
        long extID, Map<String,String> extend) {
        StatsTracker.getInstance().track(context, 2, eventName, entityType, entityID, position, extID, extend);
    }

}
