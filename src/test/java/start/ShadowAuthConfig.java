package start;

import android.content.Context;

import com.sf.security.AuthConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The start tests' own shadow of AuthConfig's native library (sfdata can't be had): no library is
 * loaded and the integrity check answers what the test sets in {@link #valid}. Only tests that name
 * this shadow in their @Config use it.
 */
@Implements(AuthConfig.class)
public class ShadowAuthConfig {

    public static boolean valid = true;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean validation(Context context, int level) {
        return valid;
    }

    @Implementation
    protected String getConfig(Context context, int appId) {
        return "{}";
    }

    @Implementation
    protected String getAuthKey(Context context, int appId) {
        return "";
    }

    @Implementation
    protected String getSFSecurity(Context context, String name) {
        return "";
    }
}
