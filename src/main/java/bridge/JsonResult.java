package bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data a bridge call answers to the page, as a JSON object.
 */
public class JsonResult {

    private final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
