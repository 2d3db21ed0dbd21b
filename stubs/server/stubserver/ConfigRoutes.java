// Stand-in backend for tests and the start runner: the app's online configuration (the newest app
// version for the version check), computed from the versions published in the Store.
package stubserver;

import org.json.JSONObject;

final class ConfigRoutes {

    private ConfigRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // The newest published version; versionCode 0 when none is published.
        s.route("GET", "android/config", r -> {
            JSONObject newest = Store.obj("versionCode", 0, "downloadUrl", "", "description", "", "isLoggedIn", false);
            for (JSONObject version : st.appVersions) {
                if (version.optInt("versionCode") > newest.optInt("versionCode")) {
                    newest = version;
                }
            }
            return newest;
        });
    }
}
