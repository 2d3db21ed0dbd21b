package app.config;

/**
 * The app's secrets and its integrity check, as AppConfig and the API services ask for them.
 * The API key is the auth token; a security token is the security code for a name.
 */
public interface BaseEnvConfig {
    boolean isValid(int level);

    String getSecurityCode(String key);

    String getAuthToken();

    default String getApiKey() {
        return getAuthToken();
    }

    default String createSecurityToken(String name) {
        return getSecurityCode(name);
    }
}
