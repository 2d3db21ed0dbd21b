/*
 * Holds one page route as a path, its parameters and a unique id. A route is built either through
 * Builder or by copying FlutterBoost's route options with from, and FlutterBoostManager.open reads
 * it back through the getters.
 */
package boost;

import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * A route of the app: the page path, its parameters and the container's unique id.
 */
public class RouteOptions {

    private final String path;

    private final Map<String, Object> params;

    private final String uniqueId;

    private RouteOptions(String path, Map<String, Object> params, String uniqueId) {
        this.path = path;
        this.params = params;
        this.uniqueId = uniqueId;
    }

    /**
     * Copies pageName, arguments and uniqueId field by field, so null arguments become an empty
     * map through build.
     */
    public static RouteOptions from(FlutterBoostRouteOptions options) {
        return new Builder().path(options.pageName()).params(options.arguments()).uniqueId(options.uniqueId()).build();
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        // The map is handed out as stored, so changes a caller makes to it show up in this route.
        return params;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String path;
        private Map<String, Object> params;
        private String uniqueId;

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * A missing parameter map becomes an empty one that callers may add to.
         */
        public RouteOptions build() {
            // A map that was given is stored without copying.
            return new RouteOptions(path, params != null ? params : new HashMap<>(), uniqueId);
        }
    }
}
