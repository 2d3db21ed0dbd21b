/*
 * Source-only annotation holding five int privacy mode constants, numbered 0 to 4.
 */
package privacy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrivacyModeDef {
    int MODE_NONE = 0;
    int MODE_AGREE = 1;
    int MODE_BROWSE = 2;
    int MODE_REJECT = 3;
    int MODE_LATER = 4;
}
