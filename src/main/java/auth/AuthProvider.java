package auth;

import org.json.JSONObject;

import app.config.BaseEnvConfig;

/** Keys and the integrity check that a native library supplies (see com.sf.security.AuthConfig). */
public interface AuthProvider extends BaseEnvConfig {
    JSONObject getConfigJson();

    String getLibraryName();
}
