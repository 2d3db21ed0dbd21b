package app.stats;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * Records the app's own stats events as JSON lines through LogWriter, while both this tracker
 * (setEnabled) and the online switch (StatsConfig.isEnabled) allow it. Actions: 0 event, 1 click,
 * 2 view.
 */
public class StatsTracker {
    private static StatsTracker instance;

    private boolean enabled;
    private LogWriter writer;
    private String sessionId = "";

    public static synchronized StatsTracker getInstance() {
        if (instance == null) {
            instance = new StatsTracker();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A new session id for the lines that follow. */
    public void startSession(Context context) {
        sessionId = UUID.randomUUID().toString();
        track(context, 0, "session_start", -1, 0, "", 0, null);
    }

    /** Marks the end of the session and writes what is buffered. */
    public void endSession(Context context) {
        track(context, 0, "session_end", -1, 0, "", 0, null);
        flush();
    }

    public synchronized void track(Context context, int action, String eventName, int entityType, long entityID,
                                   String position, long extID, Map<String, String> extend) {
        if (!enabled || !StatsConfig.getInstance().isEnabled()) {
            return;
        }
        JSONObject line = new JSONObject();
        try {
            line.put("time", System.currentTimeMillis());
            line.put("session", sessionId);
            line.put("action", action);
            line.put("event", eventName);
            line.put("entityType", entityType);
            line.put("entityId", entityID);
            line.put("position", position == null ? "" : position);
            line.put("extId", extID);
            if (extend != null) {
                line.put("extend", new JSONObject(extend));
            }
        } catch (JSONException e) {
            return;
        }
        writer().append(line.toString());
    }

    public synchronized void flush() {
        if (writer != null) {
            writer.flush();
        }
    }

    private LogWriter writer() {
        if (writer == null) {
            writer = new LogWriter();
        }
        return writer;
    }
}
