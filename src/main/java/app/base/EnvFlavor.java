/*
 * Source-only int constants for build flavors, grouped 1x sandbox, 2x test and 3x release,
 * matching how getEnvironment maps them.
 */
package app.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnvFlavor {
    int  SANDBOX_1  = 10;
    int  SANDBOX_2  = 11;
    int  TEST_1     = 20;
    int  TEST_2   = 21;
    int  TEST_3   = 22;
    int RELEASE_1   = 30;
    int RELEASE_2   = 31;
    int RELEASE_3   = 32;
}
