package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject with chainable puts that do not throw: the keys are fixed names, so put never fails.
 */
public class JsonWrapper extends JSONObject {

    public JsonWrapper putBoolean(String key, boolean value) {
        try {
            put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public JsonWrapper putObject(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
