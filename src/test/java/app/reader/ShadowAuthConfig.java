package app.reader;

import android.content.Context;

import com.sf.security.AuthConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tests' own shadow of AuthConfig's native library: no library is loaded, and the natives
 * answer fixed test values. Only tests that name this shadow use it.
 */
@Implements(AuthConfig.class)
public class ShadowAuthConfig {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String getAuthKey(Context context, int appId) {
        return "test-key";
    }

    @Implementation
    protected String getConfig(Context context, int appId) {
        return "{}";
    }

    @Implementation
    protected boolean validation(Context context, int level) {
        return true;
    }

    @Implementation
    protected String getSFSecurity(Context context, String name) {
        return "test-security";
    }
}
