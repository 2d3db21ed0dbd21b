/*
 * Handles the "beep" bridge action by reading a count from the JSON param and starting a
 * BeepThread that plays that many beeps. It reports success as soon as the thread starts, without
 * waiting for the beeps to finish.
 */
package app.hybrid;

import bridge.Callback;
import bridge.Plugin;
import org.json.JSONException;
import org.json.JSONObject;
import util.WebLog;

public class BeepPlugin extends Plugin {
    @Override
    public boolean execute(String action, String param, Callback callback) {
        if (!"beep".equals(action)) {
            return false;
        }
        beep(param, callback);
        return true;
    }

    public final void beep(String param, Callback callback) {
        String countStr = null;
        int count;
        try {
            // If "count" is missing or not numeric, parseInt throws, so that case takes the same
            // error path as malformed JSON and no thread is started.
            countStr = new JSONObject(param).optString("count");
            count = Integer.parseInt(countStr);
        } catch (JSONException | NumberFormatException e) {
            WebLog.d("WVNotification", "openWindow: param parse to JSON error, param=" + param);
            callback.error("param error");
            return;
        }
        new BeepThread(this, count).start();
        callback.success("{}");
    }
}
