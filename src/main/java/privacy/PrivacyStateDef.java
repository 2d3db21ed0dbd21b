/*
 * Source-only annotation holding five int privacy state constants, from STATE_NONE (0) to
 * STATE_CLOSED (4).
 */
package privacy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrivacyStateDef {
    int STATE_NONE = 0;
    int STATE_SHOWN = 1;
    int STATE_AGREED = 2;
    int STATE_REJECTED = 3;
    int STATE_CLOSED = 4;
}
