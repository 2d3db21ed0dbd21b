/*
 * Serializable bean wrapping a string-keyed HashMap, which it stores and returns exactly as given,
 * null included.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;

public class MapHolder implements Serializable {

    private HashMap<String, Object> map;

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }
}
